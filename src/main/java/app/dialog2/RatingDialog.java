/*
 * Shows a star-rating dialog, built once in the constructor, that reports to one OnRatingListener.
 * A star choice by the user goes to onRating while the dialog stays open. The close icon dismisses
 * the dialog and then calls cancel.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.recover.core.R;

/**
 * 评分弹窗：用户选定星级后把星级交给监听，关闭按钮只关闭弹窗
 */
public class RatingDialog {
    public Context context;
    public AlertDialog dialog;
    public RatingBar ratingBar;
    public OnRatingListener listener;

    public RatingDialog(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Builds a fresh dialog, so the stars start empty again.
     */
    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rating, null);
        ratingBar = view.findViewById(R.id.rating_bar);
        // Only a rating the user picks is reported, not the reset to zero.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser && listener != null) {
                listener.onRating(rating);
            }
        });
        // Dismissing first means the dialog is already closed when cancel runs.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        builder.setView(view);
        dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setOnDialogClickListener(OnRatingListener listener) {
        this.listener = listener;
    }

    /**
     * Guarded so a second call while the dialog is showing does nothing.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * onRating can fire several times per showing, once for each star change the user makes, since
     * rating does not close the dialog.
     */
    public interface OnRatingListener {
        void onRating(float rating);

        void cancel();
    }
}
