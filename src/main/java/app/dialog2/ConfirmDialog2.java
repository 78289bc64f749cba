/*
 * Builds a reusable two-button message dialog whose clicks go to a DialogClickListener. The
 * constructor runs initViews first because that creates the dialog and assigns the text views,
 * which the constructor then fills with the message and both labels. setStyle only recolours the
 * two buttons. setMessage, setCancelable and setCanceledOnTouchOutside can be used before or after
 * show. The buttons never dismiss the dialog, so a listener that wants it gone calls dismiss.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.misatix.data.business.base.R;

/**
 * Two-button confirm dialog: the left button cancels, the right one confirms.
 */
public class ConfirmDialog2 {

    /**
     * Left button grey, right button in the accent colour.
     */
    public static final int STYLE_DEFAULT = 0;
    /**
     * The right button does something that can't be undone, so it shows in the warning colour.
     */
    public static final int STYLE_WARN = 1;
    /**
     * Both buttons weigh the same.
     */
    public static final int STYLE_EQUAL = 2;

    public AlertDialog dialog;
    public Context context;
    public TextView contentView;
    public TextView leftView;
    public TextView rightView;
    public DialogClickListener listener;

    public ConfirmDialog2(Context context, String msg, String left, String right) {
        this.context = context;
        initViews();
        contentView.setText(msg);
        leftView.setText(left);
        rightView.setText(right);
    }

    public final void initViews() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm2, null);
        contentView = view.findViewById(R.id.tv_dialog_content);
        leftView = view.findViewById(R.id.tv_dialog_left);
        rightView = view.findViewById(R.id.tv_dialog_right);
        // The dialog stays up after a click; the listener decides whether to dismiss it.
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        builder.setView(view);
        dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Applied here so the buttons have colours even when a caller never calls setStyle.
        setStyle(STYLE_DEFAULT);
    }

    public void setMessage(String msg) {
        contentView.setText(msg);
    }

    /**
     * Looks up all three colours on each call, then picks a pair: DEFAULT gives grey and accent,
     * WARN gives grey and warn, and EQUAL gives accent on both. Any other value gives the DEFAULT
     * result.
     */
    public void setStyle(int style) {
        int grey = ContextCompat.getColor(context, R.color.confirm2_text_grey);
        int accent = ContextCompat.getColor(context, R.color.confirm2_text_accent);
        int warn = ContextCompat.getColor(context, R.color.confirm2_text_warn);
        leftView.setTextColor(style == STYLE_EQUAL ? accent : grey);
        rightView.setTextColor(style == STYLE_WARN ? warn : accent);
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * The guard keeps a repeated call from showing the dialog twice, while the width is set again
     * on every call.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // 80% of the screen width, applied once the window exists.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (screenWidth * 0.8);
        dialog.getWindow().setAttributes(params);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * onCancel comes only from the left button; closing the dialog by back or an outside tap calls
     * neither method.
     */
    public interface DialogClickListener {
        void onConfirm();

        void onCancel();
    }
}
