/*
 * Routes the app's ad placements through one shared controller. Config lookups by location number
 * decide whether a placement is on, and the chosen format (reward video, interstitial, full-screen
 * video or native feed) is requested from AdManager. Ad callbacks feed back into grantReward
 * through dispatchReward, which updates watch counters and timestamps in shared preferences and
 * posts an AwardEvent on RxBus. Native views are loaded ahead of time into dialogAdView and
 * feedAdView and attached later to the exit dialog or the RecoverSuccessDialog. A view that
 * finishes loading after its dialog exists is pushed into it directly. The once-only location
 * flags and the cached full-screen ad are kept on the singleton.
 */
package ad.banner;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.FirstPhotoGuide;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.adevent.HomeFragmentAdDislikeEvent;
import cn.misatix.data.http.core.event.adevent.MyFragmentAdDislikeEvent;
import cn.misatix.data.http.core.event.adevent.ToolFragmentAdDislikeEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.business.base.dialog.SystemExitAppDialog;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import db.DralaRenConfigBean;

import app.dralaren.util.DralaRenConfigExtraUtil;
import app.dralaren.util.DralaRenConfigUtil;

import bus.RxBus;
import common.AppManager;

import app.file.ToastUtils;

import ad.dialog.RecoverSuccessDialog;
import ad.loader.AdLoader;

/**
 * 集中管理：原生信息流 + 插屏/视频/全屏视频 + 奖励发放。
 */
public class AdController {

    public static final String logTag = "打印--";

    /** 单例 */
    public static AdController instance;

    /**
     * Lazily creates the shared instance. Every call takes the class lock, so the null check and
     * the creation cannot interleave between threads, and callers share one set of flags, cached
     * views and dialogs.
     */
    public static AdController getInstance() {
        synchronized (AdController.class) {
            if (instance == null) {
                instance = new AdController();
            }
            return instance;
        }
    }



    // ================= 生命周期回调 =================


    public void onResume(final Activity activity) {
    }

    public void onPause(final Activity activity) {
    }

    // ================= 启动期广告 =================

    public long lastRequestTime;

    /**
     * Startup entry: records the request time, then may load the bottom dislike ads and show an
     * interstitial. Each dislike callback only posts an event on RxBus, so the tool, my and home
     * fragments react without this class holding references to them.
     */
    public void init(final Activity activity) {
        lastRequestTime = System.currentTimeMillis();
        // 首页/工具箱/我的底部 不喜欢广告
        if (!AppUtils.getAppPackageName().equals("cn.jalberix.data.recovery.clearer")
                && !AppUtils.getAppPackageName().equals("cn.zhixiaohui.phone.recovery")
                && DralaRenConfigUtil.isOn(13)) {
            // Reached only when location 13 is on in config and the app package matches neither of
            // the two excluded names. The three SimplifyUtil flags are read once here and handed
            // to the loader.
            AdLoader.getInstance().loadDislikeAd(activity, SimplifyUtil.checkMode(),
                    SimplifyUtil.isCloseAd(), SimplifyUtil.checkIsGoh(), new AdLoader.DislikeCallback() {
                @Override
                public void onToolDislike() {
                    RxBus.getDefault().post(new ToolFragmentAdDislikeEvent());
                }

                @Override
                public void onMyDislike() {
                    RxBus.getDefault().post(new MyFragmentAdDislikeEvent());
                }

                @Override
                public void onHomeDislike() {
                    RxBus.getDefault().post(new HomeFragmentAdDislikeEvent());
                }
            });
        }
        // Location 3 gates the startup interstitial. It goes through showInterstitialAd, whose
        // callbacks grant nothing.
        if (DralaRenConfigUtil.isOn(3)) {
            showInterstitialAd(activity);
        }
    }

    // ================= 退出弹窗 =================

    public SystemExitAppDialog exitDialog;
    /**
     * Holds the last native view from loadDialogAdView. It is read when a new exit dialog is
     * built, and a load that finishes after that is pushed into the existing dialog instead.
     */
    public View dialogAdView;

    /**
     * The dialog is reused until cancel() clears the field. The next call then builds a new dialog
     * with the current dialogAdView. onConfirm() leaves the field set.
     */
    public void showExitDialog(AppCompatActivity activity) {
        if (exitDialog == null) {
            exitDialog = new SystemExitAppDialog();
            exitDialog.bindAd(new SystemExitAppDialog.ExitListener() {
                @Override
                public void onConfirm() {
                    AppManager.getInstance().exitApp();
                }

                @Override
                public void cancel() {
                    // The null check covers cancel arriving after the field was already cleared.
                    // Nulling the field is what makes the next showExitDialog build a fresh
                    // dialog.
                    if (exitDialog != null) {
                        exitDialog.clearAd();
                        exitDialog.dismiss();
                        exitDialog = null;
                    }
                }
            }, dialogAdView);
        }
        // Shown under the tag "dialog" on every call, including when a kept dialog instance is
        // shown again.
        exitDialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    // ================= 信息流弹窗 =================

    public View feedAdView;
    /**
     * Most recent dialog built by showFeedAd. loadFeedAdView pushes a late-arriving view into it.
     */
    public RecoverSuccessDialog feedAdHelper;

    /**
     * Entry point for a placement by location number. The config row is looked up first, and
     * nothing is shown in either SimplifyUtil mode or when the location has no row. The row's
     * action string then picks the format in showAdByChoice. Types other than 4, 5, 7, 8, 9 and 10
     * match no case and show nothing.
     */
    public void loadAd(BaseActivity activity, int type, String fileType) {
        DralaRenConfigBean model = DralaRenConfigUtil.findByLocation(type);
        if (SimplifyUtil.checkIsGoh() || SimplifyUtil.checkMode()) return;
        if (model == null) return;

        switch (type) {
            case 10:
                // Locations 10, 8 and 7 set their flag right after the request, not on success. A
                // failed or skipped ad therefore still blocks later requests until the flag is
                // reset.
                if (DralaRenConfigUtil.isOn(10) && !shownAtCase10) {
                    showAdByChoice(model.getAction(), type, fileType, activity);
                    shownAtCase10 = true;
                }
                break;
            // Locations 5 and 9 have no once-only flag, so they show every time the location is
            // on.
            case 5:
            case 9:
                if (DralaRenConfigUtil.isOn(type)) {
                    showAdByChoice(model.getAction(), type, fileType, activity);
                }
                break;
            case 8:
                if (DralaRenConfigUtil.isOn(8) && !shownAtCase8) {
                    showAdByChoice(model.getAction(), type, fileType, activity);
                    shownAtCase8 = true;
                }
                break;
            case 7:
                if (DralaRenConfigUtil.isOn(7) && !shownAtCase7) {
                    showAdByChoice(model.getAction(), type, fileType, activity);
                    shownAtCase7 = true;
                }
                break;
            case 4:
                // The attempt is counted before the on/off check, so the count rises even when
                // location 4 is switched off.
                SimplifyUtil.addWatchAdNum();
                if (DralaRenConfigUtil.isOn(type)) {
                    showAdByChoice(model.getAction(), type, fileType, activity);
                }
                break;
        }
    }

    // 位置 7、8、10 的广告只展示一次
    public boolean shownAtCase8;
    public boolean shownAtCase7;
    public boolean shownAtCase10;

    /**
     * Interstitial that pays out: closing the ad grants the reward for this location. On a load
     * error, locations 4 and 5 still grant it unless their counter equals 1000000, which shows the
     * limit toast instead; other locations get nothing on error. The loading dialog is dismissed
     * on show and on error, and on close through grantReward.
     */
    public void showInsertAdForLocation(BaseActivity activity, int type, String fileType) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd() || SimplifyUtil.checkIsGoh()) return;

        // Passed to AdManager.showInsertAd; the startup interstitial in showInterstitialAd passes
        // 0 for the same call.
        int adType = 1;
        AdManager.getInstance().showInsertAd(activity, adType, new InteractionADListener() {
            @Override
            public void onAdLoad(int i, TTNativeExpressAd ttNativeExpressAd, UnifiedInterstitialAD unifiedInterstitialAD) {

            }

            @Override
            public void onADClosed() {
                dispatchReward(AdController.this, activity, type, fileType);
            }

            @Override
            public void onAdError() {
                activity.dismissLoadingDialog();
                // 超出上限则提示
                if (type == 4) {
                    if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                        ToastUtils.showBoldToast("您当前使用次数已达上限");
                    } else {
                        dispatchReward(AdController.this, activity, type, fileType);
                    }
                } else if (type == 5) {
                    if (SimplifyUtil.getWatchAdRepairNum() == 1000000) {
                        ToastUtils.showBoldToast("您当前使用次数已达上限");
                    } else {
                        dispatchReward(AdController.this, activity, type, fileType);
                    }
                }
            }

            @Override
            public void onAdShow() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * The reward is granted in onReward, not on close, so closing without onReward only dismisses
     * the loading dialog. The error branch mirrors showInsertAdForLocation: locations 4 and 5
     * still grant unless their counter equals 1000000.
     */
    public void showRewardVideoAd(BaseActivity activity, int type, String fileType) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd() || SimplifyUtil.checkIsGoh()) return;

        AdManager.getInstance().showVideoAd(activity, 1, new RewardVideoADListener() {
            @Override
            public void onAdError() {
                activity.dismissLoadingDialog();
                if (type == 4) {
                    if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                        ToastUtils.showBoldToast("您当前使用次数已达上限");
                    } else {
                        dispatchReward(AdController.this, activity, type, fileType);
                    }
                } else if (type == 5) {
                    if (SimplifyUtil.getWatchAdRepairNum() == 1000000) {
                        ToastUtils.showBoldToast("您当前使用次数已达上限");
                    } else {
                        dispatchReward(AdController.this, activity, type, fileType);
                    }
                }
            }

            @Override
            public void onADClosed() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onADLoad(int i, TTRewardVideoAd ttRewardVideoAd, RewardVideoAD rewardVideoAD) {
            }

            @Override
            public void onReward() {
                dispatchReward(AdController.this, activity, type, fileType);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdShow() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onCached() {

            }
        });
    }

    /**
     * Grants the reward when the video completes and does nothing on error or close. Unlike most
     * show methods, it checks only the mode and closed-ad flags, not checkIsGoh.
     */
    public void showFullScreenVideoAd3(int type, Activity activity, String fileType) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) return;

        AdManager.getInstance().showFullScreenVideoAd(activity, new FullScreenVideoADListener() {
            @Override
            public void onADLoad(int i, TTFullScreenVideoAd ttFullScreenVideoAd, UnifiedInterstitialAD unifiedInterstitialAD) {

            }

            @Override
            public void onAdError() {

            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onVideoComplete() {
                dispatchReward(AdController.this, activity, type, fileType);
            }


            @Override
            public void onReward() {
            }


            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onCached() {

            }
        });
    }

    /**
     * Filled by preloadFullScreenVideo only when onADLoad reports i == 1. This class does not
     * clear it after showing.
     */
    public TTFullScreenVideoAd cachedFullScreenAd = null;

    /**
     * Keeps only the TTFullScreenVideoAd argument. For any other i the loaded objects are dropped,
     * and an earlier cached ad stays in place.
     */
    public void preloadFullScreenVideo(Activity activity) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd() || SimplifyUtil.checkIsGoh()) return;

        AdManager.getInstance().loadFullScreenVideoAd(activity, new FullScreenVideoADListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onCached() {
            }

            @Override
            public void onReward() {
            }

            @Override
            public void onADLoad(int i, TTFullScreenVideoAd ttFullScreenVideoAd, UnifiedInterstitialAD unifiedInterstitialAD) {
                if (i == 1) {
                    cachedFullScreenAd = ttFullScreenVideoAd;
                }
            }

            @Override
            public void onAdError() {
            }

            @Override
            public void onADClosed() {
            }


        });
    }

    /**
     * Does nothing when nothing has been cached yet. No listener is attached here, so showing this
     * ad grants no reward.
     */
    public void showCachedFullScreenVideo(Activity activity) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd() || SimplifyUtil.checkIsGoh()) return;
        if (cachedFullScreenAd != null) {
            cachedFullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * Works like showAdByChoice, but fixes the source string to "recover_video" and maps
     * "video_full" to the cached full-screen ad instead of an interstitial. The reward video here
     * is requested without opening the loading dialog first. Unknown strings fall back to the
     * interstitial.
     */
    public void routeAdType(String adType, int type, BaseActivity activity) {
        if ("video_incentive".equals(adType)) {
            showRewardVideoAd(activity, type, "recover_video");
        } else if ("video_full".equals(adType)) {
            showCachedFullScreenVideo(activity);
        } else if ("insert".equals(adType)) {
            showInsertAdForLocation(activity, type, "recover_video");
        } else {
            showInsertAdForLocation(activity, type, "recover_video");
        }
    }

    /**
     * Loads a native ad for the exit dialog with arguments 310 and 0. The view is always stored in
     * dialogAdView. It is set on the dialog only when exitDialog exists and its Dialog has been
     * created; otherwise showExitDialog binds dialogAdView when it builds the dialog.
     */
    public void loadDialogAdView(Activity activity) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd() || SimplifyUtil.checkIsGoh()) return;

        AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                dialogAdView = view;
                if (exitDialog != null && exitDialog.getDialog() != null) {
                    exitDialog.setAdView(view);
                }
            }

            @Override
            public void onDislikeSelected() {
                // A dislike clears the ad only from an exit dialog that already exists;
                // dialogAdView itself is kept.
                if (exitDialog != null) exitDialog.clearAd();
            }

            @Override
            public void onAdLoadErro() {
            }
        }, 310, 0);
    }

    /**
     * Same pattern as loadDialogAdView, with arguments 270 and 300, for the success dialog. The
     * view is stored in feedAdView and set directly on feedAdHelper when one exists.
     */
    public void loadFeedAdView(Activity activity) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd() || SimplifyUtil.checkIsGoh()) return;

        AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                feedAdView = view;
                if (feedAdHelper == null) return;
                feedAdHelper.setAdView(view);
            }

            @Override
            public void onDislikeSelected() {
                if (feedAdHelper != null) {
                    feedAdHelper.clearAdLayout();
                }
            }

            @Override
            public void onAdLoadErro() {
            }
        }, 270, 300);
    }

    /** 广告选择中心 */
    public void showAdByChoice(String adType, int adLocation, String fromType, BaseActivity activity) {
        // Only the reward-video branch opens the loading dialog first, and that branch's callbacks
        // later dismiss it. "video_full", "insert" and unknown strings all go to
        // showInsertAdForLocation.
        if (SimplifyUtil.checkIsGoh()) return;

        if ("video_incentive".equals(adType)) {
            activity.showLoadingDialog();
            showRewardVideoAd(activity, adLocation, fromType);
        } else if ("video_full".equals(adType)) {
            showInsertAdForLocation(activity, adLocation, fromType);
        } else if ("insert".equals(adType)) {
            showInsertAdForLocation(activity, adLocation, fromType);
        } else {
            showInsertAdForLocation(activity, adLocation, fromType);
        }
    }

    // ================= 插屏广告（独立接口） =================
    public void showInterstitialAd(final Activity activity) {

        // Plain interstitial. Every callback is empty, so no reward or loading-dialog handling
        // follows, and only checkIsGoh blocks it.
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        int adType = 0;
        AdManager.getInstance().showInsertAd(activity, adType, new InteractionADListener() {
            @Override
            public void onAdLoad(int i, TTNativeExpressAd model, UnifiedInterstitialAD GDTModel) {

            }

            @Override
            public void onAdError() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onADClosed() {

            }

        });
    }

    // ================= 内部实用方法 =================

    public final void grantReward(Activity activity, int adType, String msg) {
        ((BaseActivity) activity).dismissLoadingDialog();
        // grantReward casts the activity to BaseActivity to dismiss loading, so callers must pass
        // a BaseActivity or the cast throws ClassCastException. This value starts at 0 and is the
        // amount posted in AwardEvent. With the new export config on, 0 is added and posted, and
        // the method returns at once, skipping counters and timestamps.
        int oneWatchAdFreeExportNum = 0;

        if (adType == 4) {
            try {
                boolean newExportConfig = SimplifyUtil.isNewExportConfig();
                if (newExportConfig) {
                    SimplifyUtil.addOneWatchAdFreeExportNum(oneWatchAdFreeExportNum);
                    RxBus.getDefault().post(new AwardEvent(activity, oneWatchAdFreeExportNum));
                    return;
                } else {
                    // This path needs an extra config row for location 4; without one, nothing is
                    // recorded or posted. The current export count is added as the free amount
                    // unless it equals 1000000, which sets ad_recover_all_free instead.
                    if (DralaRenConfigExtraUtil.findByLocation(4) != null) {
                        oneWatchAdFreeExportNum = SimplifyUtil.getWatchAdExportNum();

                        if (oneWatchAdFreeExportNum == 1000000) {
                            SPCommonUtil.set("ad_recover_all_free", true);
                        } else {
                            SimplifyUtil.addOneWatchAdFreeExportNum(oneWatchAdFreeExportNum);
                        }
                        SimplifyUtil.recordAdNumFromSaveSuccess();
                        // The last-watch time is written when none is stored (0), and again when
                        // the recorded count equals the max. Example: with a max of 3, a count of
                        // 3 overwrites the stamp, while a count of 2 keeps the existing one.
                        long lastTime = (long) SPCommonUtil.get("ad_recover_last_wath_time", 0L);
                        if (lastTime == 0) {
                            SPCommonUtil.set("ad_recover_last_wath_time", System.currentTimeMillis());
                        }
                        if (SimplifyUtil.getAdNumFromSaveSuccess() == SimplifyUtil.getAdMaxwatchAdNum()) {
                            SPCommonUtil.set("ad_recover_last_wath_time", System.currentTimeMillis());
                        }
                        RxBus.getDefault().post(new AwardEvent(activity, oneWatchAdFreeExportNum));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Location 5 repeats the location 4 steps with the repair counters and the ad_repair_*
        // keys. It has no new-config shortcut and no catch block.
        if (adType == 5) {
            if (DralaRenConfigExtraUtil.findByLocation(5) != null) {

                oneWatchAdFreeExportNum = SimplifyUtil.getWatchAdRepairNum();
                if (oneWatchAdFreeExportNum == 1000000) {
                    SPCommonUtil.set("ad_repair_all_free", true);
                } else {
                    SimplifyUtil.addOneWatchAdFreeRepairNum(oneWatchAdFreeExportNum);
                }
                SimplifyUtil.recordAdNumFromRepair();
                long lastTime = (long) SPCommonUtil.get("ad_repair_last_wath_time", 0L);
                if (lastTime == 0) {
                    SPCommonUtil.set("ad_repair_last_wath_time", System.currentTimeMillis());
                }
                if (SimplifyUtil.getAdNumFromRepair() == SimplifyUtil.getAdMaxwatchAdNumRepair()) {
                    SPCommonUtil.set("ad_repair_last_wath_time", System.currentTimeMillis());
                }
                RxBus.getDefault().post(new AwardEvent(activity, oneWatchAdFreeExportNum));
            }
        }
    }

    /**
     * Static bridge used by the anonymous listeners; it delegates to grantReward on the given
     * controller.
     */
    public static void dispatchReward(AdController controller, Activity activity, int adType, String msg) {
        controller.grantReward(activity, adType, msg);
    }

    /**
     * Posts FirstPhotoGuide only while novice guidance is on and the text contains "照片". msgString
     * must be non-null, or contains throws.
     */
    public static void postFirstPhotoGuide(String msgString) {
        if (SimplifyUtil.isFirstShowNoviceGuidance() && msgString.contains("照片")) {
            RxBus.getDefault().post(new FirstPhotoGuide());
        }
    }

    /**
     * 显示事件
     */
    public void handleFeedEvent(Activity activity, int type, String showText, String collectText,
                                boolean isFull) {
        // Only type 14 opens the feed dialog; any other type is ignored.
        if (type == 14) {
            showFeedAd(showText, collectText, activity, isFull);
        }
    }

    /**显示信息流*/
    public void showFeedAd(String showText, String collectText, Activity activity, boolean full) {
        // Each call replaces feedAdHelper, so a feed ad that loads later is set on the newest
        // dialog. feedAdView may still be null here if loadFeedAdView has not succeeded yet.
        // collectText is captured for the callback given to init.
        feedAdHelper = new RecoverSuccessDialog(activity);
        feedAdHelper.init(() -> {
            postFirstPhotoGuide(collectText);
        }, feedAdView, full);
        feedAdHelper.setContent(showText);
        feedAdHelper.setHitText(collectText);
        feedAdHelper.show();
    }
}
