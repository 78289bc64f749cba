/*
 * Wraps an AlertDialog that the constructor builds once from the feedback layout, with a
 * transparent window background so the layout draws its own frame. Submit passes the raw,
 * untrimmed text of both fields to the listener and leaves the dialog open; cancel dismisses it.
 * show clears both fields on every call and then sizes the window to 80% of the screen width.
 */
package cn.misatix.app.general.module.mvp.feedback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.app.general.module.R;

/**
 * Feedback form: the text and an optional contact. Submit hands both to the listener, which checks
 * them and dismisses the dialog; cancel closes it.
 */
public class FeedbackDialog {

    public AlertDialog dialog;
    public Context context;
    public TextView titleView;
    public EditText contentEdit;
    public EditText contactEdit;
    public OnDialogClickListener listener;

    public FeedbackDialog(Context context) {
        this.context = context;
        initViews();
    }

    public final void initViews() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null);
        titleView = view.findViewById(R.id.tv_dialog_title);
        contentEdit = view.findViewById(R.id.et_feedback_content);
        contactEdit = view.findViewById(R.id.et_feedback_contact);
        view.findViewById(R.id.tv_dialog_left).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_dialog_right).setOnClickListener(v -> {
            // With no listener set, submit does nothing and the dialog stays open.
            if (listener != null) {
                listener.onSubmit(contentEdit.getText().toString(), contactEdit.getText().toString());
            }
        });
        builder.setView(view);
        dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * setContent and setTitleText only write the title; they never touch the two input fields.
     */
    public void setContent(String title) {
        setTitle(title);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the form empty.
     */
    public void show() {
        // The fields are cleared even when the dialog is already showing, so calling show again,
        // as updateHint does, wipes what the user typed.
        contentEdit.setText("");
        contactEdit.setText("");
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // 80% of the screen width, applied once the window exists.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The cast truncates: a screen 1079 pixels wide gives 863.2, which is stored as 863.
        params.width = (int) (screenWidth * 0.8);
        dialog.getWindow().setAttributes(params);
    }

    public void updateHint() {
        show();
    }

    /**
     * The cancel button uses this, and after a submit the listener must call this or dismissDialog
     * to close the form.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    public interface OnDialogClickListener {
        void onSubmit(String content, String contact);
    }
}
