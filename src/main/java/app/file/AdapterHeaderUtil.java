package app.file;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import cn.misatix.data.business.base.R;

import com.blankj.utilcode.util.IntentUtils;

/**
 * Dialogs and tips the screens share.
 */
public class AdapterHeaderUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showPermissionRefuseDialog(Context context, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");

        // 设置内容
        builder.setMessage(content);

        //设置确定按钮
        builder.setPositiveButton(context.getResources().getString(R.string.dialog_go_setting), (dialogInterface, which) -> {
            // 跳转应用程序设置界面
            Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName());
            context.startActivity(intent);
        });
        //使能显示构建的AlertDialog
        builder.show();
    }
}
