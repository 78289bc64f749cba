/*
 * Builds a permission prompt dialog from an inflated layout that has a message and two text
 * buttons, and reports the user's choice to a Listener the caller passes in. The constructor
 * inflates and wires everything through initView, so show() can be called right after
 * construction. Either button dismisses the dialog first, then calls onConfirm (right button) or
 * onCancel (left button) if a listener was given. One phrase in the layout's message is
 * recoloured, and show() sizes the window to 80% of the screen width.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;

import listener.ClickListener;

public class PermissionDialog {
    public TextView contentView;
    public TextView rightButton;
    public TextView leftButton;

    public Context context;
    public AlertDialog dialog;
    public Listener listener;

    public PermissionDialog(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        initView();
    }

    /**
     * The click handlers read the dialog field only when a button is tapped, so it is fine that
     * dialog is assigned later in this method. With a null listener the buttons only dismiss.
     */
    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_android_r_permission, null);
        contentView = view.findViewById(R.id.tv_dialog_content);
        leftButton = view.findViewById(R.id.tv_dialog_left_btn);
        rightButton = view.findViewById(R.id.tv_dialog_right_btn);

        highlightUsageHint(contentView);

        rightButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        leftButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        builder.setView(view);
        dialog = builder.create();
        // Clearing the window background leaves only the inflated layout visible, without the
        // default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void show() {
        dialog.show();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // The width is 80% of the screen width in pixels, truncated to an int: a 1080 px wide
        // display gives 864.
        attributes.width = (int) (width * 0.8);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * Copies the TextView's current text into a spannable and colours the first occurrence of the
     * target phrase. The text must already hold the layout's string when this is called.
     */
    public final void highlightUsageHint(TextView tv) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        String content = tv.getText().toString();
        style.append(content);
        String target = "【使用此文件夹】";
        int index = content.indexOf(target);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#1E90FF")), index, index + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(style);
    }

    public void dismiss2() {
        dialog.dismiss();
    }

    public interface Listener {
        void onConfirm();
        void onCancel();
    }
}
