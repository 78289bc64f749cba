/*
 * Builds and runs a limited-time promotion payment dialog: the constructor inflates the layout,
 * formats prices from the caller's strings and chooses the visible payment channel, and show()
 * then displays it and starts a countdown that closes it when the time runs out. The selected
 * channel code (1, 2 or 6) is kept in selectedChannel and passed to the listener when the pay area
 * is tapped. Two stored values are shared: "time_interval" gives the offer length in seconds and
 * "show_promotiondialog" gives a millisecond timestamp. Dismissal always clears the activity dim
 * and disposes the countdown, so the timer cannot outlive the dialog.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import schedulers.RxSchedulers;

public class PromotionDialog {
    public Context context;
    public AlertDialog dialog;
    public FrameLayout payContainer;
    // 支付渠道布局
    public LinearLayout wxH5Layout, aliLayout, wxLayout;
    //关闭按钮
    public ImageView closeImage;
    public OnDialogClickListener listener;
    /**
     * Channel code of the current choice, set only through selectChannel; 1 goes with the WeChat
     * row, 2 with the Alipay row and 6 with the H5 row.
     */
    public int selectedChannel = 1; // 默认微信
    /**
     * Set by refreshPayChannels and read only there to decide row visibility and the default
     * selection.
     */
    public boolean showWx, showWxH5, showAli;
    public TextView hintText, oldPriceText, newPriceText, priceText;
    public TextView hourText, minuteText, secondText;
    public ImageView ivWx, ivAli, ivWxH5;// 微信, 支付宝, 微信H5
    public TextView tvWx, tvAli, tvWxH5;// 支付渠道文案
    /**
     * Holds the running countdown so a new start or any dismissal can dispose it first.
     */
    public Disposable countdownDisposable;
    public String oldPrice, newPrice;
    public Activity activity;
    public String goodsName;

    private void onWxClick(View view) {
        selectChannel(1);
    }

    private void onAliClick(View view) {
        selectChannel(2);
    }

    private void onWxH5Click(View view) {
        selectChannel(6);
    }

    /**
     * Dismissal disposes the timer in any case, but cancel() is reported only when a listener has
     * been registered.
     */
    private void onCloseClick(View view) {
        dismissDialog();
        if (listener != null) {
            setWindowDim(activity, true);
            listener.cancel();
        }
    }

    /**
     * Reports the current channel code; the dialog stays open, so closing it after payment is left
     * to the listener.
     */
    private void onPayClick(View view) {
        if (listener != null) {
            listener.onPay(selectedChannel);
        }
    }

    /**
     * Everything is built eagerly here, so context and the price strings must be non-null and the
     * layout must contain every id looked up in initViews.
     */
    public PromotionDialog(Context context, Activity activity, String oldPrice, String newPrice, String goodsName) {
        this.context = context;
        this.oldPrice = oldPrice;
        this.newPrice = newPrice;
        this.activity = activity;
        this.goodsName = goodsName;
        // 初始化时直接创建弹窗，非懒加载
        initViews();
        refreshPayChannels();
    }

    public final void initViews() {
        // The stored value is cast to String, so it must be saved as a numeric string; it is only
        // parsed further down, when both prices are present.
        String time_interval = (String) SPCommonUtil.get("time_interval", "0");
        // 初始化时直接创建弹窗，非懒加载
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_limited_time_new_promotion, null);
        Typeface fromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/promotion_num.ttf");

        // 关闭按钮
        closeImage = dialogView.findViewById(R.id.iv_close);
        // 初始化支付方式
        wxLayout = dialogView.findViewById(R.id.ll_wx);
        aliLayout = dialogView.findViewById(R.id.ll_ali);
        wxH5Layout = dialogView.findViewById(R.id.ll_wx_h5);
        ivWx = dialogView.findViewById(R.id.iv_wx);
        ivAli = dialogView.findViewById(R.id.iv_ali);
        ivWxH5 = dialogView.findViewById(R.id.iv_wx_h5);

        tvWx = dialogView.findViewById(R.id.tv_wx);
        tvAli = dialogView.findViewById(R.id.tv_ali);
        tvWxH5 = dialogView.findViewById(R.id.tv_wx_h5);
        //初始化弹窗
        hintText = (TextView) dialogView.findViewById(R.id.tv_dialog_promotion_hint);
        oldPriceText = (TextView) dialogView.findViewById(R.id.tv_dialog_promotion_oldprice);
        newPriceText = (TextView) dialogView.findViewById(R.id.tv_dialog_promotion_newprice);
        //oldPriceText文本中间划线
        oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceText.getPaint().setAntiAlias(true);//抗锯齿
        priceText = (TextView) dialogView.findViewById(R.id.tv_dialog_promotion_price);
        priceText.setTypeface(fromAsset);
        hourText = (TextView) dialogView.findViewById(R.id.tv_houre);
        minuteText = (TextView) dialogView.findViewById(R.id.tv_minure);
        secondText = (TextView) dialogView.findViewById(R.id.tv_second);
        payContainer = (FrameLayout) dialogView.findViewById(R.id.ll_container_pay);
        // Strips the label words so that "原价99元" becomes "99"; what remains must be a plain
        // integer, or Integer.parseInt below throws NumberFormatException.
        oldPrice = oldPrice.replace("原价", "").replace("元", "");
        newPrice = newPrice.replace("原价", "").replace("元", "");
        if (!TextUtils.isEmpty(oldPrice)) {
            oldPriceText.setText("原价¥" + Integer.parseInt(oldPrice) + "元");
        }
        if (!TextUtils.isEmpty(newPrice)) {
            newPriceText.setText("现价¥" + Integer.parseInt(newPrice) + "元");
        }
        // The saving and the hint need both prices; for example, old "99" and new "59" give 40,
        // and a new price above the old one shows 0 rather than a negative amount.
        if (!TextUtils.isEmpty(oldPrice) && !TextUtils.isEmpty(newPrice)) {
            int result = Integer.parseInt(oldPrice) - Integer.parseInt(newPrice);
            if (result < 0) {
                result = 0;
            }
            priceText.setText(result + "元");
            // Converts seconds to whole minutes, rounding up: 90 gives (90 + 60 - 1) / 60 = 2, and
            // 60 gives 119 / 60 = 1.
            int i = Integer.parseInt(time_interval);
            if (i > 0) {
                i = i + 60;
                i = (i - 1) / 60;
            } else {
                i = 0;
            }
            String content = "注：" + result + "元优惠券仅限" + goodsName + "商品使用，" + i + "分钟内有效";
            hintText.setText(content);
        }
        wxLayout.setOnClickListener(this::onWxClick);
        aliLayout.setOnClickListener(this::onAliClick);
        wxH5Layout.setOnClickListener(this::onWxH5Click);
        closeImage.setOnClickListener(this::onCloseClick);
        payContainer.setOnClickListener(this::onPayClick);

        builder.setView(dialogView);
        dialog = builder.create();
        // Runs on every kind of dismissal (back key, close button, countdown end), so the undim
        // and the timer cleanup live here rather than only in dismissDialog.
        dialog.setOnDismissListener(dialog -> {
            PromotionDialog.setWindowDim(activity, false);
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        });
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * 渠道控制
     */
    public final void refreshPayChannels() {
        // Expects the flags in the order WeChat, H5, Alipay; a null or short array falls back to
        // WeChat and Alipay only.
        Boolean[] channelsBoolean = SimplifyUtil.getShowPayChannelBoolean();
        if (channelsBoolean != null && channelsBoolean.length >= 3) {
            showWx = channelsBoolean[0];
            showWxH5 = channelsBoolean[1];
            showAli = channelsBoolean[2];
        } else {
            showWx = true;
            showWxH5 = false;
            showAli = true;
            selectChannel(1);
        }

        if (showAli) {
            aliLayout.setVisibility(View.VISIBLE);
        } else {
            aliLayout.setVisibility(View.GONE);
        }
        if (showWxH5) {
            wxH5Layout.setVisibility(View.VISIBLE);
        } else {
            wxH5Layout.setVisibility(View.GONE);
        }
        if (showWx) {
            wxLayout.setVisibility(View.VISIBLE);
        } else {
            wxLayout.setVisibility(View.GONE);
        }
        // When both WeChat variants are enabled, only the plain WeChat row is offered.
        if (showWx && showWxH5) {
            wxLayout.setVisibility(View.VISIBLE);
            wxH5Layout.setVisibility(View.GONE);
        }
        // Default preference is WeChat, then H5, then Alipay; if none is enabled, every row is
        // hidden and selectedChannel keeps its earlier value.
        if (showWx) {
            selectChannel(1);
        } else if (showWxH5) {
            selectChannel(6);
        } else if (showAli) {
            selectChannel(2);
        } else {
            wxLayout.setVisibility(View.GONE);
            wxH5Layout.setVisibility(View.GONE);
            aliLayout.setVisibility(View.GONE);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public final void startCountdown() {
        String time_interval = (String) SPCommonUtil.get("time_interval", "0");
        // The timestamp is stored in milliseconds and cast to long, so the elapsed value l is in
        // seconds.
        long show_promotiondialog = (long) SPCommonUtil.get("show_promotiondialog", 0L);
        long l = (System.currentTimeMillis() - show_promotiondialog) / 1000;
        long finalSeconds = Long.parseLong(time_interval) - l;
        // Under two seconds since the timestamp counts as a fresh show, so the full interval is
        // used; for example, interval 300 with 10 s elapsed leaves 290, while 1 s elapsed still
        // gives 300.
        if (l < 2) finalSeconds = Long.parseLong(time_interval);
        // A negative remainder returns without starting a timer. A remainder of zero starts an
        // empty range, and its completion closes the dialog at once.
        if (finalSeconds < 0) return;
        long finalSeconds1 = finalSeconds;
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // Emits 0 to finalSeconds-1 one second apart, starting immediately, and each tick is
        // handled on the main thread because it writes to views.
        countdownDisposable = Observable.intervalRange(0, finalSeconds, 0,
                        1, TimeUnit.SECONDS)
                .observeOn(RxSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Remaining seconds run from finalSeconds down to 1 across the ticks, so
                        // the display stops at 1 and completion does the final dismiss.
                        long l1 = finalSeconds1 - aLong;
                        if (l1 <= 0) {
                            dismissDialog();
                            return;
                        }
                        long minute = 0, second = l1, hour = 0;
                        // Splits the remaining seconds into parts; 3725 gives 62 minutes and 5
                        // seconds, and then 1 hour and 2 minutes, shown as 01:02:05.
                        if (l1 >= 60) {
                            //60秒或1分钟
                            minute = (l1) / 60;
                            second = (l1) % 60;
                            if (minute >= 60) {
                                hour = (minute) / 60;
                                minute = (minute) % 60;
                            }
                        }
                        // Each part is zero-padded to two digits; hours are not capped, so 100 or
                        // more hours show three digits.
                        if (hour < 10) {
                            getHourText(PromotionDialog.this).setText("0" + hour);
                        } else {
                            getHourText(PromotionDialog.this).setText("" + hour);
                        }
                        if (minute < 10) {
                            getMinuteText(PromotionDialog.this).setText("0" + minute);
                        } else {
                            getMinuteText(PromotionDialog.this).setText("" + minute);
                        }
                        if (second < 10) {
                            getSecondText(PromotionDialog.this).setText("0" + second);
                        } else {
                            getSecondText(PromotionDialog.this).setText("" + second);
                        }
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                }).subscribe();
    }

    /**
     * Only the three known codes change the icons; any other value is still stored but leaves the
     * icons as they were.
     */
    public void selectChannel(int channel) {
        selectedChannel = channel;
        if (channel == 1) {
            ivWx.setImageResource(R.mipmap.ic_promotion_pay_select);
            ivWxH5.setImageResource(R.mipmap.ic_promotion_pay_unselect);
            ivAli.setImageResource(R.mipmap.ic_promotion_pay_unselect);
        } else if (channel == 6) {
            ivWx.setImageResource(R.mipmap.ic_promotion_pay_unselect);
            ivWxH5.setImageResource(R.mipmap.ic_promotion_pay_select);
            ivAli.setImageResource(R.mipmap.ic_promotion_pay_unselect);
        } else if (channel == 2) {
            ivWx.setImageResource(R.mipmap.ic_promotion_pay_unselect);
            ivWxH5.setImageResource(R.mipmap.ic_promotion_pay_unselect);
            ivAli.setImageResource(R.mipmap.ic_promotion_pay_select);
        }
    }

    /**
     * Safe to call repeatedly: dismissing again and disposing an already disposed timer do nothing
     * further.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Dims only on the first show, but restarts the countdown on every call, and startCountdown
     * disposes any running timer first.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
            setWindowDim(activity, true);
        }
        // 开始倒计时退出
        startCountdown();
        // Set after each show so that taps outside the dialog don't close it; only the close
        // button, back navigation or the timer end it.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Dims by lowering the activity window's own alpha to 0.65 and adding FLAG_DIM_BEHIND; passing
     * false restores alpha 1 and clears the flag. A null activity is ignored.
     */
    public static void setWindowDim(Activity mActivity, boolean isDim) {
        if (mActivity != null) {
            // 背景变暗
            if (isDim) {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 0.65f;
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
            } else {
                // 恢复背景
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * cancel follows the close button, and onPay receives the selected channel code.
     */
    public interface OnDialogClickListener {
        void cancel();

        void onPay(int payChannel);
    }


    /**
     * Static accessors give the anonymous countdown consumer access to the time views and the
     * activity without using the fields directly.
     */
    public static TextView getSecondText(PromotionDialog promotionDialog) {
        return promotionDialog.secondText;
    }

    public static TextView getMinuteText(PromotionDialog promotionDialog) {
        return promotionDialog.minuteText;
    }

    public static TextView getHourText(PromotionDialog promotionDialog) {
        return promotionDialog.hourText;
    }

    public static Activity getActivity(PromotionDialog promotionDialog) {
        return promotionDialog.activity;
    }
}
