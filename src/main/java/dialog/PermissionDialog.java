/*
 * Builds a permission hint dialog with fixed title, text and labels. Cancel only closes it. The
 * settings button closes it and then opens the system app details screen for this app's own
 * package. Because a plain Context is accepted, the settings intent is asked for as a new task.
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.IntentUtils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

/**
 * 权限被禁止询问后的提示：去设置打开本应用的系统设置页
 */
public class PermissionDialog {

    public AlertDialog dialog;

    public PermissionDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_hit, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("权限申请");
        ((TextView) view.findViewById(R.id.tv_content)).setText("该权限已被禁止，请到系统设置中手动开启");
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView confirmView = view.findViewById(R.id.tv_confirm);
        cancelView.setText("取消");
        confirmView.setText("去设置");
        cancelView.setOnClickListener(v -> dialog.dismiss());
        confirmView.setOnClickListener(v -> {
            dialog.dismiss();
            // The true asks for a new-task intent, which a non-activity context needs in order to
            // start an activity.
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        });
        dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        dialog.show();
    }
}
