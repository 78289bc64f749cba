/*
 * Builds a styled AlertDialog with a title, a text field and two buttons, and reports button taps
 * to an optional listener without closing the dialog. The constructor stores the texts and calls
 * initViews, which fills in the title, replaces button labels only when non-empty texts are given,
 * and limits input to 20 characters until setMaxLength changes it. show sizes the window to 80% of
 * the screen width. After a dismissal, a check runs 200 ms later and hides the soft keyboard if it
 * is still visible, which requires the context to be an Activity.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.xw.repo.XEditText;

public class InputDialog {

    public XEditText editText;
    public TextView leftButton;
    public TextView rightButton;
    public AlertDialog dialog;
    public String title;
    public String leftText = null;
    public String rightText = null;
    public Context context;
    public OnInputDialogListener listener;

    public void setOnDialogClickListener(OnInputDialogListener listener) {
        this.listener = listener;
    }

    /**
     * A value of 1 selects the first color; any other value, including 0, selects the second.
     */
    public void setRightButtonHighlight(int highlight) {
        if (highlight == 1) {

            rightButton.setTextColor(Color.parseColor("#FA2222"));
        } else {

            rightButton.setTextColor(Color.parseColor("#1E90FF"));
        }
    }

    public void show() {
        dialog.show();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams superParams = dialog.getWindow().getAttributes();
        superParams.width = (int) (screenWidth * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(superParams);
    }


    public InputDialog(Context context, String title, String leftText, String rightText) {
        this.context = context;
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
        initViews();
    }

    public final void initViews() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.inputDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        TextView title = view.findViewById(R.id.tv_dialog_title);
        editText = (XEditText) view.findViewById(R.id.ed_dialog);
        leftButton = (TextView) view.findViewById(R.id.tv_dialog_left_btn);
        rightButton = (TextView) view.findViewById(R.id.tv_dialog_right_btn);
        editText.requestFocus();
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        title.setText(this.title);
        // A null or empty label leaves the text the layout defines.
        if (!TextUtils.isEmpty(leftText))
            leftButton.setText(leftText);
        if (!TextUtils.isEmpty(rightText))
            rightButton.setText(rightText);
        rightButton.setOnClickListener(v -> onRightClick(v));
        leftButton.setOnClickListener(v -> onLeftClick(v));
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setOnDismissListener(this::onDismiss);
    }

    /**
     * Taps leave the dialog open, so closing it is up to the caller through dismiss.
     */
    private void onRightClick(View view) {
        if (listener != null)
            listener.onConfirm();
    }

    private void onLeftClick(View view) {
        if (listener != null)
            listener.onCancel();
    }


    public void dismiss() {
        dialog.dismiss();
    }


    public void setMaxLength(int num) {
        // Replaces the whole filter array, so the default 20-character cap is dropped along with
        // any other filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
    }

    public XEditText getEditText() {
        return editText;
    }


    private void onDismiss(DialogInterface dialog) {

        // The keyboard check runs 200 ms after dismissal, on a Handler tied to the calling
        // thread's Looper.
        new Handler().postDelayed(() -> showKeyboard(), 200);
    }


    // Toggles the soft keyboard off if it is still visible after the dialog closed
    private void showKeyboard() {
        // The cast requires the constructor's context to be an Activity; any other Context type
        // throws ClassCastException here.
        if (KeyboardUtils.isSoftInputVisible((Activity) context)) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state, so it runs only after the
            // visibility check above.
            inputMethodManager.toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }




    public interface OnInputDialogListener {
        void onConfirm();

        void onCancel();
    }
}
