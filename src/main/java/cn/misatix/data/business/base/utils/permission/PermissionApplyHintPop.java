package cn.misatix.data.business.base.utils.permission;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.misatix.data.business.base.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * A banner at the top of the screen that says why a permission is asked while the system's
 * permission request is showing.
 */
public class PermissionApplyHintPop extends BasePopupWindow {
    public TextView permissionText;

    public PermissionApplyHintPop(Context context, String hint) {
        super(context);
        setContentView(createPopupById(R.layout.popup_permission_apply_hint));
        setPopupGravity(Gravity.TOP);
        setOutSideDismiss(false);
        permissionText = findViewById(R.id.tv_permission_hint);
        setPermissionText(hint);
    }

    public void setPermissionText(String hint) {
        permissionText.setText(hint);
    }
}
