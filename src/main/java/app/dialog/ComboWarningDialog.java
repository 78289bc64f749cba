/*
 * Shows a modal warning dialog whose OK button can be held disabled for a countdown before the
 * user may dismiss it. initView inflates the layout and wires the clicks, setContent can split a
 * title off the body text, and showDialog opens the dialog and drives the countdown with a
 * background Timer. Each tick hands its UI changes to the activity's UI thread. Callers set the
 * count, close option and listener before calling showDialog.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.recover.core.R;

import java.util.Timer;
import java.util.TimerTask;

import listener.ClickListener;

/**
 * 套餐警告弹窗
 */
public class ComboWarningDialog {
    public TextView contentText;
    public boolean showClose;
    public ComboWarningListener okListener;
    public TextView okButton;
    public int countDown;
    public TextView titleText;
    public ImageView closeIcon;
    public AlertDialog dialog;
    public Context context;
    public BaseActivity activity;
    /**
     * Holds the timer of the latest showDialog call, so a repeat call can cancel it and two timers
     * never decrement countDown together.
     */
    private Timer countdownTimer;

    /**
     * The context must be a BaseActivity, or the cast throws ClassCastException; the activity is
     * needed for runOnUiThread.
     */
    public ComboWarningDialog(Context context) {
        this.context = context;
        activity = (BaseActivity) context;
        initView();
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    /**
     * With a '#', text before the first '#' goes to the title and the next segment to the body.
     * For "Tip#Body#X", the title is "Tip", the body "Body", and "X" is not shown.
     */
    public void setContent(String content) {
        if (titleText != null && content.contains("#")) {
            String[] strings = content.split("#", -1);
            String head = strings[0];
            String footor = strings[1];
            titleText.setText(head);
            contentText.setText(footor);
        } else {
            contentText.setText(content);
        }
    }

    /**
     * showClose only takes effect here, when the countdown ends, so it does nothing when countDown
     * is zero or less.
     */
    public void showDialog() {
        dialog.show();
        if (countDown > 0) {
            okButton.setClickable(false);
            okButton.setAlpha(0.7f);
            okButton.setText("我知道了（" + countDown + "s）");
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            Timer timer = new Timer();
            countdownTimer = timer;
            // Ticks start after one second and repeat every second, on the Timer's own thread.
            timer.schedule(new TimerTask() {
                private void updateCountText() {
                    okButton.setText("我知道了（" + countDown + "s）");
                }

                private void onFinish() {
                    okButton.setClickable(true);
                    okButton.setAlpha(1f);
                    okButton.setText("我知道了");
                    if (showClose){
                        closeIcon.setVisibility(View.VISIBLE);
                    }
                    this.cancel();
                }

                @Override
                public void run() {
                    // With countDown 3, the label reads 3s at show time and again at the first
                    // tick, then 2s. The third tick finishes and stops the timer.
                    if (countDown <= 1) {
                        //在主ui线程执行方法
                        activity.runOnUiThread(this::onFinish);
                        timer.cancel();
                    } else {
                        activity.runOnUiThread(this::updateCountText);
                    }
                    // The field is left at 0 after finishing, so a later showDialog without
                    // setCountDown shows no countdown.
                    countDown--;
                }
            }, 1000, 1000);
        }
        // Sets the window to 80% of the screen width, for example 864 px on a 1080 px screen.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (width * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Runs once from the constructor, so the view fields are set before any setter or showDialog
     * uses them.
     */
    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_before_combo, null);
        contentText = dialogView.findViewById(R.id.tv_content);
        titleText = dialogView.findViewById(R.id.tv_title);
        closeIcon = dialogView.findViewById(R.id.iv_close);
        okButton = dialogView.findViewById(R.id.tv_ok);

        closeIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        dialogView.findViewById(R.id.tv_ok).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                if (okListener != null) {
                    okListener.onOk();
                }
            }
        });
        TextView close = dialogView.findViewById(R.id.tv_close);
        // The layout may lack tv_close, so its listener is attached only when the view exists.
        if (close != null) {
            close.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dismiss();
                    // Exceptions from onClose are printed, so they do not escape the click
                    // handler.
                    try {
                        if (okListener != null) {
                            okListener.onClose();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // 设置背景颜色为透明

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setOkListener(ComboWarningListener okClickListener) {
        this.okListener = okClickListener;
    }

    /**
     * onOk fires after the OK button dismisses the dialog, and onClose after tv_close does. The
     * corner close icon dismisses without calling either one.
     */
    public interface ComboWarningListener {

        void onClose();

        void onOk();

    }

    /**
     * Read when showDialog runs, so it must be set before that call.
     */
    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }
}
