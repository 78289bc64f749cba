/*
 * Shows a centred one-button dialog whose title, body and button text come from chained setters.
 * The setters only store strings. onCreate copies them into the dialog_confirm views once, so they
 * must be called before the first show, and later calls do not change what is displayed. Tapping
 * the button dismisses the dialog and then calls the ConfirmListener.
 */
package cn.misatix.data.business.base.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;

public class SingleBtnDialog extends AlertDialog {

    public String contentText;
    public String titleText;
    public String btnText;
    public TextView contentView;
    public TextView titleView;

    public SingleBtnDialog(Context context) {
        super(context);
    }

    public TextView rightButton;
    public ConfirmListener confirmListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // A colour of 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_confirm);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        rightButton = findViewById(R.id.tv_dialog_right_btn);
        titleView.setText(titleText);
        contentView.setText(contentText);
        rightButton.setText(btnText);
        rightButton.setOnClickListener(this::onConfirmClick);
    }

    public SingleBtnDialog setContent(String content) {
        this.contentText = content;
        return this;
    }

    public SingleBtnDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public SingleBtnDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public SingleBtnDialog setBtnText(String btnText) {
        this.btnText = btnText;
        return this;
    }

    private void onConfirmClick(View v){
        // Dismisses first, so the listener runs after the dialog has closed, and a ConfirmListener
        // must be set before the button is tapped.
        dismiss();
        this.confirmListener.onConfirm();
    }


    public interface ConfirmListener{
        void onConfirm();
    }
}
