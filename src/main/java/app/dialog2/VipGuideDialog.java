/*
 * Builds a guide dialog with close, watch-ad, five-star and open-VIP rows, and decides in
 * showDialog which rows appear and whether the dialog is shown at all. setCallback replaces the
 * default callback, ad location (4) and scene (recover_photo). Those values drive both the
 * visibility rules and the ShowAdEvent posted from the watch-ad row. Each row click dismisses the
 * dialog and then calls the matching callback method, and with no callback it only dismisses. Once
 * shown, the dialog ignores back presses and outside touches, so it closes through a row or
 * dismissDialog.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import bus.RxBus;

public class VipGuideDialog {
    public AlertDialog dialog;

    public Activity activity;

    public ImageView closeView;
    public RelativeLayout readAdLayout;
    public View readAdDivider;
    public RelativeLayout fiveStarLayout;
    public RelativeLayout openVipLayout;

    public TextView adHintView;
    public TextView vipHintView;


    /**
     * A value of 0 stops showDialog outright. With 4, the export hint texts and the ad and
     * five-star hiding rules apply. Any other nonzero value shows the ad row with the five-star
     * row hidden.
     */
    public int adLocation = 4;

    public VipGuideCallback callback;
    public String scene = "recover_photo";

    public VipGuideDialog(Activity activity) {
        this.activity = activity;
        initView();
    }

    public void showDialog() {
        // Returns without showing when either SimplifyUtil mode check is true or the location is
        // 0.
        if (SimplifyUtil.checkMode() || SimplifyUtil.checkIsGoh() || 0 == adLocation) {
            return;
        }
        // The defaults are reset on every call because the same views are reused each time the
        // dialog is shown.
        readAdLayout.setVisibility(View.VISIBLE);
        fiveStarLayout.setVisibility(View.GONE);
        readAdDivider.setVisibility(View.GONE);
        if (adLocation == 4) {
            fiveStarLayout.setVisibility(View.GONE);
            adHintView.setText("(免费导出)");
            vipHintView.setText("(可无限制导出)");
            boolean isGoh = SimplifyUtil.isTryGoh();
            boolean showFiveStar = SimplifyUtil.isPraiseClose();
            // The five-star row is shown only when neither the trial flag nor the praise-closed
            // flag is set.
            if (!isGoh && !showFiveStar) {
                fiveStarLayout.setVisibility(View.VISIBLE);
            }

            // The ad row is hidden when ad-free recovery is off or the watched count has reached
            // the maximum, e.g. a maximum of 3 with 3 watched. If either flag is also set, the
            // five-star row is hidden too, so the method returns without showing a dialog that
            // would offer only the VIP row.
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (SimplifyUtil.getAdNumFromSaveSuccess() >= SimplifyUtil.getAdMaxwatchAdNum()) {//大于最大看广告次数，不能看广告了
                    readAdLayout.setVisibility(View.GONE);
                    if (isGoh) {
                        return;
                    }
                    if (showFiveStar) {
                        return;
                    }
                }
            } else {
                readAdLayout.setVisibility(View.GONE);
                if (isGoh) {
                    return;
                }
                if (showFiveStar) {
                    return;
                }
            }

        }

        // This check stops show() from being called again on a dialog that is already visible when
        // showDialog is called a second time.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        int screenWidth = -1;
        if (activity != null) {
            screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        }
        // The width is 80% of the screen width, truncated, e.g. 720 pixels gives 576.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (screenWidth * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
    }

    public final void initView() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_vip_guide_user, null);

        closeView = layout.findViewById(R.id.iv_close);
        readAdLayout = layout.findViewById(R.id.rl_vip_readAd);
        readAdDivider = layout.findViewById(R.id.view_readAd);
        fiveStarLayout = layout.findViewById(R.id.rl_vip_five_star);
        adHintView = layout.findViewById(R.id.tv_ad_free_recover_hint);
        vipHintView = layout.findViewById(R.id.tv_vip_free_recover_hint);
        fiveStarLayout.setVisibility(View.GONE);
        openVipLayout = layout.findViewById(R.id.rl_vip_open_vip);
        // Each row is bound to a private handler by method reference, and each handler dismisses
        // the dialog before notifying the callback.
        closeView.setOnClickListener(this::onCloseClick);
        readAdLayout.setOnClickListener(this::onWatchAdClick);
        fiveStarLayout.setOnClickListener(this::onFiveStarClick);
        openVipLayout.setOnClickListener(this::onOpenVipClick);

        dialogBuilder.setView(layout);
        dialog = dialogBuilder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * Call this before showDialog, because the location decides visibility and the location and
     * scene are both sent in the ad event.
     */
    public void setCallback(VipGuideCallback callback, int adLocation, String scene) {
        this.callback = callback;
        this.adLocation = adLocation;
        this.scene = scene;
    }

    private void onOpenVipClick(View view) {
        dismissDialog();
        if (callback != null) {
            callback.onOpenVip();
        }
    }

    private void onCloseClick(View view) {
        dismissDialog();
        if (callback != null) {
            callback.cancel();
        }
    }

    /**
     * The ad event is posted only when both the callback and the activity are present; onWatchAd
     * still runs when the activity is null.
     */
    private void onWatchAdClick(View view) {
        dismissDialog();
        if (callback != null) {
            if (activity != null) {
                RxBus.getDefault().post(new ShowAdEvent(adLocation, activity, scene));
            }
            callback.onWatchAd();
        }
    }

    private void onFiveStarClick(View view) {
        dismissDialog();
        if (callback != null) {
            callback.onFiveStar();
        }
    }


    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * There is one method per row, and cancel is called for the close icon.
     */
    public interface VipGuideCallback {
        void onOpenVip();

        void cancel();

        void onWatchAd();

        void onFiveStar();

    }
}
