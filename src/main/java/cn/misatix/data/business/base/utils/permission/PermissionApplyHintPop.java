package cn.misatix.data.business.base.utils.permission;

import android.Manifest;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.misatix.data.business.base.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The note at the top of the screen that says why a permission is asked, shown while the system's
 * permission dialog is up. It takes the permissions asked, or the note's own text.
 */
public class PermissionApplyHintPop extends BasePopupWindow {

    public TextView hintText;

    public PermissionApplyHintPop(Context context, String... permissions) {
        super(context);
        setContentView(R.layout.pop_permission_apply_hint);
        setPopupGravity(Gravity.TOP);
        hintText = findViewById(R.id.tv_permission_hint);
        setPermissionText(permissions);
    }

    public void setPermissionText(String... permissions) {
        StringBuilder text = new StringBuilder();
        for (String permission : permissions) {
            String line = describe(permission);
            if (text.indexOf(line) < 0) {
                text.append(text.length() > 0 ? "\n" : "").append(line);
            }
        }
        hintText.setText(text);
    }

    public static String describe(String permission) {
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储权限：用于扫描、恢复和保存手机中的照片与文件";
            case Manifest.permission.CAMERA:
                return "相机权限：用于拍摄证件照和扫描文档";
            default:
                return permission;
        }
    }

    public void show() {
        showPopupWindow();
    }
}
