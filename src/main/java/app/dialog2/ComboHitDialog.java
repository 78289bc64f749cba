/*
 * Builds an alert dialog from a layout with a title, red-highlighted content, a confirm button and
 * an optional agreement checkbox, all driven by an AdditionConfigBean. bindConfig fills the views
 * and wires the confirm area, and must run before show, which reads the config's countdown. While
 * a countdown runs, a Timer thread ticks each second and posts label updates to the UI thread,
 * keeping the confirm area unclickable until it ends. Confirming calls the ConfirmListener and
 * then dismisses.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.AdditionConfigBean;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import helper.AgreementTipHelper;
import listener.ClickListener;

public class ComboHitDialog {

    public TextView titleText;
    public TextView contentText;
    public TextView leftButton;
    public CheckBox agreeCheckBox;
    public Context context;
    public AlertDialog dialog;
    /**
     * Lazy match of one bracketed run, so "[a][b]" yields two separate matches rather than one
     * spanning both.
     */
    public String bracketPattern = "(\\[(.*?)])";
    public ConfirmListener listener;
    public AdditionConfigBean config;
    /**
     * Seconds left before the confirm area unlocks; set by show and decremented on the timer
     * thread.
     */
    public int countdown = 0;
    public RelativeLayout agreeLayout;
    public LinearLayout agreeProtocolLayout;
    public BaseActivity activity;
    private Timer countdownTimer;

    public ComboHitDialog(Context context) {
        this.context = context;
        // The context must be a BaseActivity or this cast throws; the activity posts timer updates
        // to the UI thread and shows the agreement tip.
        activity = (BaseActivity) context;
        initView();
    }

    public void show() {
        dialog.show();
        // Cancel any timer left from an earlier show so two tasks never decrement the same
        // countdown.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdown = config.getCountdown();
        // With a countdown of 3 the task fires at 1s (3 to 2) and 2s (2 to 1), then at 3s sees 1,
        // restores the button and stops; zero or a negative value skips locking entirely.
        if (countdown > 0) {
            agreeLayout.setClickable(false);
            leftButton.setAlpha(0.7f);
            leftButton.setText("我知道了（" + countdown + "s）");
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (countdown <= 1) {
                        activity.runOnUiThread(() -> {
                            agreeLayout.setClickable(true);
                            leftButton.setAlpha(1f);
                            leftButton.setText("我知道了");
                            // Inside the TimerTask, cancel() refers to the task itself, stopping
                            // its further runs.
                            cancel();
                        });
                        countdownTimer.cancel();
                    } else {
                        activity.runOnUiThread(() -> leftButton.setText("我知道了（" + countdown + "s）"));
                    }
                    countdown--;
                }
            }, 1000, 1000);
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Size the window to 80% of the screen width, e.g. 864px on a 1080px display, applied
        // after dialog.show().
        lp.width = (int) (width * 0.8);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(lp);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setContent(String content) {
        // Turns brackets into red font tags and newlines into breaks before HTML parsing: "Pay
        // [10]\nok" becomes "Pay  <font color=\"#F4313A\">10</font><br>ok", with a space added
        // before each opening tag.
        String replace = content.replaceAll("\\[", " <font color=\\\"#F4313A\\\">").replaceAll("]", "</font>").replaceAll("\n", "<br>");
        contentText.setText(Html.fromHtml(replace), TextView.BufferType.SPANNABLE);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void bindConfig(AdditionConfigBean config) {
        this.config = config;
        setTitle(config.getHit_title());
        setContent(config.getHit_des());
        leftButton.setText(config.getHit_bottom_txt());
        // Reset to unchecked on every bind so an earlier agreement does not carry over.
        agreeCheckBox.setChecked(false);
        agreeCheckBox.setVisibility(config.getIs_show_checkbox() == 1 ? View.VISIBLE : View.GONE);
        agreeLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When the checkbox is shown but unchecked, show the agreement tip and leave the
                // dialog open without calling the listener.
                if (config.getIs_show_checkbox() == 1) {
                    if (!agreeCheckBox.isChecked()) {
                        AgreementTipHelper.show(activity);
                        return;
                    }
                }
                if (listener != null) {
                    listener.onConfirm();
                }
                dismissDialog();
            }
        });
    }

    public void highlightContent(String content) {
        SpannableStringBuilder stylebuilder = new SpannableStringBuilder();
        // Spans index into the bracket-free text: "Get [3] free" becomes "Get 3 free" and the
        // match "3" is coloured from 4 to 5.
        String noSymbol = content.replaceAll("\\[", "").replaceAll("]", "");
        stylebuilder.append(noSymbol);
        Matcher matcher = Pattern.compile(bracketPattern).matcher(content);
        while (matcher.find()) {
            String text = matcher.group();
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#F4313A"));
            String redText = text.replaceAll("\\[", "").replaceAll("]", "");
            int index = noSymbol.indexOf(redText);
            stylebuilder.setSpan(redSpan, index, index + redText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(stylebuilder);
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_combo_hit_v2, null);
        leftButton = view.findViewById(R.id.tv_dialog_left_btn);

        contentText = view.findViewById(R.id.tv_content);
        titleText = view.findViewById(R.id.tv_title);
        agreeCheckBox = view.findViewById(R.id.ck_agree);
        agreeLayout = view.findViewById(R.id.rl_agree);
        agreeProtocolLayout = view.findViewById(R.id.ll_hit_agree_protocol);
        // The close icon only dismisses; the listener is not called.
        view.findViewById(R.id.iv_close).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissDialog();
            }
        });
        builder.setView(view);
        dialog = builder.create();
        // Transparent window background so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Called when the confirm area is tapped and any required agreement is checked, just before
     * the dialog is dismissed.
     */
    public interface ConfirmListener {

        void onConfirm();
    }
}
