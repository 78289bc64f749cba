/*
 * Builds a dialog from the shared hint layout with a fixed title, fixed text and fixed labels.
 * Both buttons only call the listener, so the caller decides what each does and must call dismiss
 * itself. The listener is read at click time, so it can be set after construction, and with none
 * set the buttons do nothing. Note that the interface lists onCancel before onConfirm, the reverse
 * of the other hint dialog.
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
 * 体验特权弹框：两个按钮只报给监听
 */
public class ProbeHelperThree {

    public AlertDialog dialog;
    public ExperienceDialogListener listener;

    public ProbeHelperThree(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_my_hit, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("体验特权");
        ((TextView) view.findViewById(R.id.tv_content)).setText("好评后可免费体验会员特权");
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView confirmView = view.findViewById(R.id.tv_confirm);
        cancelView.setText("残忍离开");
        confirmView.setText("去体验");
        cancelView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirmView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        // Created after the handlers because they never touch the dialog, only the listener field.
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Replaces any earlier listener; null makes both buttons no-ops.
     */
    public void setOnDialogClickListener(ExperienceDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ExperienceDialogListener {
        void onCancel();

        void onConfirm();
    }
}
