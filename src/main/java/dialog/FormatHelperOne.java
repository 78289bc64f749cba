/*
 * Builds a dialog from the shared hint layout whose buttons act on their own instead of reporting
 * to a listener. Continue only closes the dialog. Leave closes it and then finishes the activity
 * passed in, so the caller cannot step in before that. Title and content are set after
 * construction, and show is the only way to open it.
 */
package dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

/**
 * 购买页的挽留弹框：继续开通只关掉弹框，残忍离开关掉页面
 */
public class FormatHelperOne {

    public AlertDialog dialog;
    public TextView titleView;
    public TextView contentView;

    public FormatHelperOne(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_my_hit, null);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView confirmView = view.findViewById(R.id.tv_confirm);
        cancelView.setText("残忍离开");
        confirmView.setText("继续开通");
        // The lambda reads the dialog field when clicked; the field is assigned further down,
        // before the dialog can be shown and clicked.
        cancelView.setOnClickListener(v -> {
            // The dialog is closed before the activity finishes, so its window does not outlive
            // the activity.
            dialog.dismiss();
            activity.finish();
        });
        confirmView.setOnClickListener(v -> dialog.dismiss());
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void show() {
        dialog.show();
    }
}
