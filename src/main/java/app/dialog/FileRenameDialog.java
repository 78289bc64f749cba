/*
 * Shows a text-input dialog with a title, a guide line, an edit field limited to 25 characters and
 * two buttons. The constructor stores the texts and calls initView, which inflates the layout,
 * binds the views and creates the AlertDialog. showDialog then displays it at 80% of the screen
 * width. The buttons do not dismiss the dialog themselves; they only forward to the optional
 * PhotoRecoverView listener, which can read the input through getEditText. After any dismissal, a
 * delayed check hides the soft keyboard if it is still showing.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.recover.core.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.xw.repo.XEditText;

public class FileRenameDialog {

    public String title = null;
    /**
     * When a button text is null or empty, the label set in the layout stays in place.
     */
    public String leftText = null;
    public String rightText = null;
    public String guide = null;
    public Context context;
    public PhotoRecoverView dialogListener;
    public TextView titleView;
    public TextView guideView;
    public TextView leftButton;
    public TextView rightButton;
    public XEditText editText;
    public AlertDialog dialog;

    /**
     * context is cast to Activity in toggleKeyboard, so it must be an Activity or a dismissal ends
     * in ClassCastException.
     */
    public FileRenameDialog(Context context, String title, String guide, String btnLeftText, String btnRightText) {
        this.context = context;
        this.title = title;
        this.guide = guide;
        this.leftText = btnLeftText;
        this.rightText = btnRightText;
        initView();
    }

    /**
     * Both button handlers only notify the listener, so closing is left to the listener or caller
     * through dismissDialog.
     */
    private void onLeftClick(View v) {
        if (dialogListener != null) {
            dialogListener.onLeftClick();
        }
    }

    private void onRightClick(View v) {
        if (dialogListener != null) {
            dialogListener.onRightClick();
        }
    }

    private void onDismiss(DialogInterface dialogInterface) {
        // new Handler() binds to the looper of the thread delivering the dismiss callback. The
        // keyboard state is then checked 200 ms after dismissal rather than immediately.
        new Handler().postDelayed(this::toggleKeyboard, 200);
    }

    private void toggleKeyboard() {
        // toggleSoftInput flips the keyboard state, so this visibility check makes it act only as
        // a hide and keeps it from opening the keyboard after dismissal.
        if (KeyboardUtils.isSoftInputVisible((Activity) context)) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setOnDialogClickListener(PhotoRecoverView mOnDialogClickListener) {
        dialogListener = mOnDialogClickListener;
    }

    public void showDialog() {
        dialog.show();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (dm.widthPixels * 0.8);
        // Unlike ExportAdDialog, touches outside the window do not cancel this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
    }


    /**
     * type 类型: 0 普通样式, 1 红色警告
     */
    public void setRightButtonStyle(int type) {
        // Only type 1 turns the text red; 0 and every other value fall through to blue.
        switch (type) {
            case 1:
                rightButton.setTextColor(context.getResources().getColor(R.color.text_red_FA2222));
                break;
            default:
                rightButton.setTextColor(context.getResources().getColor(R.color.text_blue_1E90FF));
        }

    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    public void setGuide(String guide) {
        this.guide = guide;
        guideView.setText(guide);
    }

    public XEditText getEditText() {
        return editText;
    }

    public final void initView() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context, R.style.inputDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_export_file_rename, null);

        titleView = view.findViewById(R.id.tv_dialog_title);
        guideView = view.findViewById(R.id.tv_guide);
        editText = view.findViewById(R.id.ed_dialog);
        leftButton = view.findViewById(R.id.tv_dialog_left_btn);
        rightButton = view.findViewById(R.id.tv_dialog_right_btn);
        editText.requestFocus();
        // The field asks for focus while it is still detached. The length filter truncates any
        // input, pasted text included, so pasting 30 characters keeps the first 25.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});

        titleView.setText(title);
        guideView.setText(guide);
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }

        rightButton.setOnClickListener(this::onRightClick);
        leftButton.setOnClickListener(this::onLeftClick);

        builder.setView(view);
        dialog = builder.create();
        // A transparent background leaves only the inflated layout visible, without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Registered once here, so the keyboard check runs on every dismissal, whether it comes
        // from dismissDialog or from the back key cancelling the dialog.
        dialog.setOnDismissListener(this::onDismiss);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Callbacks for the two buttons, named by their position. Each fires only after a listener is
     * set through setOnDialogClickListener.
     */
    public interface PhotoRecoverView {

        void onLeftClick();

        void onRightClick();
    }

}
