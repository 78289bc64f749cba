/*
 * Builds a dialog from the shared hint layout, with a title and content set by the caller and
 * fixed button labels. Neither button closes the dialog: each only calls the listener, so the
 * caller must call dismiss when it wants the dialog gone. The listener is read at click time, so
 * it can be set after construction, and clicks do nothing while it is null. The window background
 * is made transparent so only the inflated view draws.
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
 * 购买页的提示弹框：标题、内容与两个按钮，按钮只报给监听
 */
public class BugHitDialog {

    public AlertDialog dialog;
    public TextView titleView;
    public TextView contentView;
    public OnDialogClickListener mOnDialogClickListener;

    public BugHitDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_my_hit, null);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView confirmView = view.findViewById(R.id.tv_confirm);
        cancelView.setText("取消");
        confirmView.setText("我知道了");
        cancelView.setOnClickListener(v -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onCancel();
            }
        });
        confirmView.setOnClickListener(v -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onConfirm();
            }
        });
        // The dialog is built after the click handlers are set, because the handlers never touch
        // it and only reach the listener field.
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        // Without the transparent window background, the default dialog frame would show around
        // the inflated view.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The listener replaces any earlier one; passing null turns both buttons back into no-ops.
     */
    public void setmOnDialogClickListener(OnDialogClickListener listener) {
        this.mOnDialogClickListener = listener;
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

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }
}
