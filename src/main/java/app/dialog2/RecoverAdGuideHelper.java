/*
 * Builds, once in the constructor, a dialog with a hint line and close, watch-ad and VIP buttons,
 * each reported to one Listener. updateHint fills the hint and decides whether the VIP button
 * shows; showDialog does not call it. Only the close button dismisses the dialog. The watch-ad
 * button also posts a ShowAdEvent on the RxBus before the listener runs, and the VIP button only
 * calls the listener.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;

import app.wechat.SchemeLinks;
import bus.RxBus;
import listener.ClickListener;

/**
 * 导出引导（旧配置）：免费次数用完时，引导观看广告或开通会员
 */
public class RecoverAdGuideHelper {
    public Activity activity;
    public AlertDialog dialog;
    public TextView hintView;
    public TextView vipButton;
    public Listener listener;

    public RecoverAdGuideHelper(Activity activity) {
        this.activity = activity;
        initView();
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_recover_ad_guide, null);
        hintView = view.findViewById(R.id.tv_hit);
        view.findViewById(R.id.iv_close).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                hideLayout();
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        // Unlike close, this leaves the dialog up; the listener can call hideLayout to close it.
        view.findViewById(R.id.tv_watch_ad).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // As in the export dialog, the ad itself is shown by whoever handles the event
                // (location 4, export).
                RxBus.getDefault().post(new ShowAdEvent(4, activity));
                if (listener != null) {
                    listener.onWatchAd();
                }
            }
        });
        vipButton = view.findViewById(R.id.tv_go_vip);
        // Also leaves the dialog showing.
        vipButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onOpenVip();
                }
            }
        });
        builder.setView(view);
        dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The hint names how many files one ad unlocks; the VIP button shows only where payment can
     * be shown and recovery is not free.
     */
    public void updateHint() {
        hintView.setText("观看一个广告可免费恢复" + SimplifyUtil.getWatchAdExportNum() + "个文件");
        // Both conditions must hold; for example, a device that can show payment but where
        // recovery is free hides the button.
        if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
            vipButton.setVisibility(View.VISIBLE);
        } else {
            vipButton.setVisibility(View.GONE);
        }
    }

    public void showDialog() {
        // Skips a finishing activity, where a window can't be shown, and a dialog that is already
        // showing.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hideLayout() {
        dialog.dismiss();
    }

    public interface Listener {
        void onClose();

        void onOpenVip();

        void onWatchAd();
    }
}
