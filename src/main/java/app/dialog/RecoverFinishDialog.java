/*
 * Wraps an AlertDialog that the constructor builds from the recover-finish layout, whose left and
 * right buttons forward to the listener's onCancel and onConfirm. The listener is read only when a
 * button is clicked, so setListener may be called before or after construction. showDialog shows
 * the dialog, then narrows its window to 270dp and turns off cancel-on-outside-touch, printing any
 * exception instead of throwing it.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.recover.core.R;

import app.dialog2.ConfirmDialog2;

import listener.ClickListener;

public class RecoverFinishDialog {
    public Context context;
    public AlertDialog dialog;
    public ConfirmDialog2.DialogClickListener listener;

    public void setListener(ConfirmDialog2.DialogClickListener listener) {
        this.listener = listener;
    }

    public RecoverFinishDialog(Context context) {
        this.context = context;
        createDialog();
    }

    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }
    public void showDialog() {
        try {
            dialog.show();
            int width = context.getResources().getDisplayMetrics().widthPixels;
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // The width is set after show(), so it replaces the window size the dialog had when it
            // was shown.
            layoutParams.width = com.blankj.utilcode.util.SizeUtils.dp2px(270);
            // This overrides setCancelable for outside touches: even after setCancelable(true), a
            // touch outside does not close a shown dialog, though Back still can.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void dismissDialog() {
        dialog.dismiss();
    }

    public final void createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recover_finish_hit, null);
        View left = view.findViewById(R.id.tv_dialog_left_btn);
        View right = view.findViewById(R.id.tv_dialog_right_btn);
        left.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no listener set, a click does nothing, and neither handler dismisses the
                // dialog itself.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        right.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        builder.setView(view);
        dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible,
        // without the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}
