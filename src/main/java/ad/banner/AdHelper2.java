/*
 * Shows the recovery screens' ad-backed dialogs and keeps the ads for them in a single shared
 * instance. Native ad views are loaded ahead of time and stored in fields. Each load callback
 * attaches its view to a dialog that already exists. The finish and success dialogs also pick up a
 * stored view when they are shown. A dialog is rebuilt only when the caller's context differs from
 * the one it was made with. previewCount limits free previews: showRewardAd lets a set number
 * through, then routes to a delete dialog whose interstitial resets the counter. The scan-pause
 * reward path shows either an interstitial or a reward video, then clears a per-type preference
 * flag and posts an award event.
 */
package ad.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.FirstFileGuide;
import cn.misatix.data.http.core.event.FirstPhotoGuide;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdAwardEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.dralaren.util.DralaRenConfigUtil;
import app.dialog2.ConfirmDialog2;
import ad.loader.AdLoader;
import bus.RxBus;
import ad.dialog.PreviewDelDialog;
import ad.dialog.RecoverFinishDialog;
import ad.dialog.RecoverSuccessDialog;
import ad.dialog.ScanPauseDialog;

public class AdHelper2 {

    /**
     * Shared instance, created lazily by getInstance under the class lock.
     */
    public static AdHelper2 instance;

    public static final String PRINT_PREFIX = "打印--";

    public RecoverSuccessDialog recoverAd;
    public View channelAdView;
    public View finishAdView;
    public View scanPauseAdView;
    public ScanPauseDialog scanPauseDialog;
    public RecoverFinishDialog finishDialog;

    /**
     * Epoch milliseconds, stamped each time the scan-pause dialog is shown.
     */
    public long lastShowTime = 0;


    /**
     * The null check and the construction both run inside the lock, so concurrent first calls
     * cannot create two instances.
     */
    public static AdHelper2 getInstance() {
        synchronized (AdHelper2.class) {
            if (instance == null) {
                instance = new AdHelper2();
            }
            return instance;
        }
    }

    /**
     * Previews granted since the last reset; showRewardAd compares it with the stored maximum, and
     * the delete-dialog interstitial sets it back to 0.
     */
    public int previewCount = 0;

    /**
     * When config flag 6 is on, context must be an Activity because of the cast. The ad load
     * starts before the dialog is (re)built, and its callback attaches the view to whatever
     * scanPauseDialog holds when it fires.
     */
    public void showInterstitialAd(Context context,int scanType,String value){
        if (DralaRenConfigUtil.isOn(6)) {
            loadScanPauseAd((Activity) context);
        }
        if (scanPauseDialog == null || scanPauseDialog.getContext() != context) {
            scanPauseDialog = new ScanPauseDialog(context);
        }
        scanPauseDialog.setScanType(scanType);
        scanPauseDialog.setContent(value);
        lastShowTime = System.currentTimeMillis();
        scanPauseDialog.show();
    }

    /**
     * title, content and extra reach the dialog only through its constructor, so a reused dialog
     * for the same context keeps the texts from when it was built.
     */
    public void showExitConfirm(Context context,String title,String content,String extra,int type,String typeValue) {
        if (finishDialog == null || finishDialog.getContext() != context) {
            finishDialog = new RecoverFinishDialog(context,title,content,extra);
        }
        // finishAdView is null until loadFinishAd succeeds or after a dislike; in that case the
        // load callback can attach it later.
        if (finishAdView!=null) {
            finishDialog.setAdView(finishAdView);
        }
        // The listener is replaced on every call, so confirm uses the context, type and typeValue
        // of the latest call.
        finishDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                finishDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                finishDialog.dismiss();
                // Confirm therefore requires the context to be a BaseActivity.
                BaseActivity baseActivity = (BaseActivity) context;
                // ShowAdEvent is posted only when checkIsGoh returns false; the activity is
                // finished in both cases.
                if (!SimplifyUtil.checkIsGoh()) {
                    RxBus.getDefault().post(new ShowAdEvent(type,typeValue));
                }
                baseActivity.finish();
            }
        });
        finishDialog.show();
    }

    /**
     * Posts at most one guide event, and only while isFirstShowNoviceGuidance is true. A typeName
     * containing the literal substring picks the photo guide, and any other picks the file guide.
     * A null typeName throws at contains.
     */
    public static void showNoviceGuidance(String typeName) {
        if (SimplifyUtil.isFirstShowNoviceGuidance()) {
            if (typeName.contains("照片")) {
                RxBus.getDefault().post(new FirstPhotoGuide());
            } else {
                RxBus.getDefault().post(new FirstFileGuide());
            }
        }
    }

    /**
     * A new delete dialog is built on every call; its listener triggers the interstitial that
     * resets previewCount.
     */
    public final void showPreviewDelDialog(BaseActivity baseActivity,String path){
        PreviewDelDialog delDialog = new PreviewDelDialog(baseActivity, path);
        delDialog.setListener(() -> {
            showInterstitialAd(baseActivity);

        });
        delDialog.show();
    }

    /**
     * The loading dialog stays up until the ad shows or fails. previewCount is reset in both
     * callbacks, so a failed ad still restores free previews: with a maximum of 3, the fourth
     * request opens this path and the next three run freely again.
     */
    private void showInterstitialAd(BaseActivity baseActivity) {
        baseActivity.showLoadingDialog();
        AdManager.getInstance().showInsertAd(baseActivity, 1, new InteractionADListener() {
            @Override
            public void onADClosed() {

            }

            @Override
            public void onAdShow() {
                baseActivity.dismissLoadingDialog();
                // the free preview count starts over once the ad was shown
                previewCount = 0;
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdError() {
                baseActivity.dismissLoadingDialog();
                previewCount = 0;
            }

            @Override
            public void onAdLoad(int i1, TTNativeExpressAd i2, UnifiedInterstitialAD i3) {

            }
        });
    }

    /**
     * The dialog is reused per activity. init receives the guide callback, which is passed path,
     * and the current channelAdView, which may be null. show() is skipped while the dialog is
     * already visible, so repeat calls only refresh its content and ad.
     */
    public void showRecoverSuccessDialog(String typeName, String path, Activity activity, boolean showHit) {
        if (recoverAd == null || recoverAd.getContext() != activity) {
            recoverAd = new RecoverSuccessDialog(activity);
        }
        recoverAd.init(()->{showNoviceGuidance(path);},channelAdView,showHit);

        if (channelAdView!=null) {
            recoverAd.setAdView(channelAdView);
        }
        recoverAd.setContent(typeName);
        recoverAd.setHitText(path);
        if (!recoverAd.isShowing()) {
            recoverAd.show();
        }
    }
    /**
     * Only starts loads, each gated by its own config flag; results land in channelAdView and
     * finishAdView for the dialogs to use later.
     */
    public void showAd(Activity activity) {
        if (DralaRenConfigUtil.isOn(14)) {
            loadChannelAd(activity);
        }
        if (DralaRenConfigUtil.isOn(11)) {
            loadFinishAd(activity);
        }
    }
    /**
     * Any position other than 14 does nothing; time is passed through as the dialog's path
     * argument.
     */
    public void showRecoverAd(Activity baseActivity, int position, String typeName, String time, boolean showHit) {
        if (position == 14) {
            showRecoverSuccessDialog(typeName, time, baseActivity, showHit);
        }
    }
    /**
     * Skips loading when ads are closed or checkIsGoh is true.
     */
    public void loadChannelAd(Activity baseActivity) {
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
    	AdManager.getInstance().showInfoFlowAd2(baseActivity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View adView) {
                // The wrapped view is cached even when no dialog exists yet, so a later
                // showRecoverSuccessDialog can still attach it.
                channelAdView=AdLoader.wrapView(baseActivity,adView);
                if (recoverAd == null) {
                    return;
                }
                recoverAd.setAdView(channelAdView);
            }

            @Override
            public void onAdLoadErro() {
            }

            @Override
            public void onDislikeSelected() {
                // The cached view is dropped only when the dialog exists; otherwise it stays
                // available.
                if (recoverAd != null) {
                    recoverAd.clearAdLayout();
                    channelAdView = null;
                }
            }
        }, 270, 0);
    }

    /**
     * Unlike loadChannelAd, only checkIsGoh gates this load; isCloseAd is not consulted.
     */
    public  void loadFinishAd(Activity baseActivity) {
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
    	AdManager.getInstance().showInfoFlowAd2(baseActivity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View adView) {
                finishAdView=AdLoader.wrapView(baseActivity,adView);
                if (finishDialog == null) {
                    return;
                }
                finishDialog.setAdView(finishAdView);
            }

            @Override
            public void onAdLoadErro() {
            }

            @Override
            public void onDislikeSelected() {
                if (finishDialog != null) {
                    finishDialog.clearAdLayout();
                    finishAdView = null;
                }
            }
        }, 270, 0);
    }

    /**
     * Nulling the field makes the next showInterstitialAd build a fresh dialog; scanPauseAdView is
     * left as it is.
     */
    public void hideInterstitialAd(){
        if (scanPauseDialog !=null) {
            scanPauseDialog.dismiss();
            scanPauseDialog =null;
        }
    }
    /**
     * The runnable runs at once when checkIsGoh is true or preview-delete ads are off. Otherwise
     * it runs only while previewCount is below the stored maximum (default 3), and the count rises
     * each time: counts 0, 1 and 2 pass, and the fourth call shows the delete dialog without
     * running it.
     */
    public  void showRewardAd(BaseActivity activity,String path,Runnable runnable) {
        if (SimplifyUtil.checkIsGoh()) {
            runnable.run();
            return;
        }
        if (SimplifyUtil.isShowPreviewDelAd()) {
            // The cast assumes the stored value is an Integer.
            int maxPreviewCount = (int) SPCommonUtil.get("ad_del_preview_max_count", 3);
            if (previewCount < maxPreviewCount){
                runnable.run();
                previewCount++;
            }else {
                showPreviewDelDialog(activity,path);
            }
        }   else {
            runnable.run();
        }
    }

    public  void loadScanPauseAd(Activity baseActivity) {
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInfoFlowAd2(baseActivity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View adView) {
                scanPauseAdView=AdLoader.wrapView(baseActivity,adView);
                if (scanPauseDialog == null) {
                    return;
                }
                scanPauseDialog.setAdView(scanPauseAdView);
            }

            @Override
            public void onAdLoadErro() {
            }

            @Override
            public void onDislikeSelected() {
                if (scanPauseDialog != null) {
                    scanPauseDialog.clearAdLayout();
                    scanPauseAdView = null;
                }
            }
        }, 270, 0);
    }

    /**
     * Does nothing when checkIsGoh is true or the scan-pause ad is disabled. A stored type of
     * "insert" (also the default) uses an interstitial, and any other value uses a reward video.
     */
    public void showFeedAd(BaseActivity activity, String value) {
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        if (!SimplifyUtil.isShowScanPuaseAd()) {
            return;
        }
        String adScanPauseType = (String) SPCommonUtil.get("ad_scan_pause_type", "insert");
        if (adScanPauseType.equals("insert")) {
            activity.showLoadingDialog();
            AdManager.getInstance().showInsertAd(activity, 1, new InteractionADListener() {
                @Override
                public void onADClosed() {

                }

                @Override
                public void onAdShow() {
                    activity.dismissLoadingDialog();
                    // For the interstitial, the reward is granted as soon as the ad shows or
                    // errors, not when it closes.
                    recoverAd(value);
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdError() {
                    activity.dismissLoadingDialog();
                    recoverAd(value);
                }

                @Override
                public void onAdLoad(int i1, TTNativeExpressAd i2, UnifiedInterstitialAD i3) {

                }
            });
        } else {
            activity.showLoadingDialog();
            // For the video, only onReward or onAdError grant the reward; onAdShow just removes
            // the loading dialog.
            AdManager.getInstance().showVideoAd(activity, 1, new RewardVideoADListener() {
                @Override
                public void onAdShow() {
                    activity.dismissLoadingDialog();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdError() {
                    activity.dismissLoadingDialog();
                    recoverAd(value);
                }

                @Override
                public void onReward() {
                    recoverAd(value);
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onADClosed() {

                }

                @Override
                public void onADLoad(int i1, TTRewardVideoAd i2, RewardVideoAD i3) {

                }

                @Override
                public void onCached() {

                }
            });
        }
    }

    /**
     * Matching is exact and case-sensitive, so only these five keys turn off their stored
     * scan-pause flag. Any other value changes no preference, yet the award event is still posted.
     */
    public final void recoverAd(String value) {
        switch (value){
            case "recover_photo":
                SPCommonUtil.set("is_show_ad_scan_pause_img",false);
                break;
            case "recover_audio":
                SPCommonUtil.set("is_show_ad_scan_pause_audio",false);
                break;
            case "recover_video":
                SPCommonUtil.set("is_show_ad_scan_pause_video",false);
                break;
            case "RECOVER_zip":
                SPCommonUtil.set("is_show_ad_scan_pause_zip",false);
                break;
            case "recover_doc":
                SPCommonUtil.set("is_show_ad_scan_pause_doc",false);
                break;
            default:
                break;
        }
        RxBus.getDefault().post(new ScanPauseAdAwardEvent());
    }

}
