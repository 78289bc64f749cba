/*
 * Builds a payment confirm dialog from its own layout, with three buttons: confirm, cancel and
 * retry. None of them closes the dialog. Each only calls the matching listener method, and does
 * nothing while the listener is null. The caller controls whether back or an outside touch may
 * cancel it, and shows and dismisses it through the two wrapper methods.
 */
package dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.app.general.module.R;

/**
 * 支付确认弹框：已完成支付、取消、重新查询，三个按钮只报给监听
 */
public class LoadingDialog {

    public AlertDialog dialog;
    public DialogClickListener listener;

    public LoadingDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_confirm, null);
        // The listener is read on each click, so it may be set or replaced after construction.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmClick();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
        });
        view.findViewById(R.id.tv_retry).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRetryClick();
            }
        });
        dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * With false, the back key no longer cancels the dialog, and outside touches no longer cancel
     * it either.
     */
    public void setDialogCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * This governs only touches outside the dialog; it has effect only while the dialog is
     * cancelable.
     */
    public void setDialogCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public interface DialogClickListener {
        void onConfirmClick();

        void onCancelClick();

        void onRetryClick();
    }
}
