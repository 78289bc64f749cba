/*
 * Shows a native in-feed ad inside a container the caller supplies, and on request launches
 * reward-video, full-screen-video and interstitial ads through AdManager. setupAds must run first.
 * It stores the views and activity in fields, subscribes to login, logout, payment and
 * recommendation-update events on the RxBus, ties those subscriptions to the activity's destroy
 * event and starts the first load. The event handlers and loadInfoFlowAd then act on the stored
 * fields, hiding or refilling the container as the SimplifyUtil flags and config switch 13 allow.
 * The video and interstitial methods do not use that state and only dismiss the activity's loading
 * dialog.
 */
package ad.banner;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import bus.RxBus;
import listener.ClickListener;
import ad.loader.AdLoader;
import schedulers.RxSchedulers;

import app.dralaren.util.DralaRenConfigUtil;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.adevent.PersonalityRecommendAdUpdataEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import io.reactivex.disposables.CompositeDisposable;

public class InfoFlowAdManager {

    public static final String TAG = "ToolTabAd";
    public static InfoFlowAdManager sAdManager;
    /**
     * The view fields are set by setupAds and read by every handler. Methods that touch closeAd or
     * adTopLayout without a null check need setupAds to have run first.
     */
    public ImageView closeAd;
    public ViewGroup adTopLayout;
    /**
     * Holds the raw view from the last successful load, before AdLoader.wrapView wraps it.
     */
    public View adView;
    public ViewGroup adContainer;
    /**
     * Holds the RxBus subscriptions. It is created by the first setupAds call and later cleared
     * rather than disposed, so it keeps accepting new subscriptions.
     */
    public CompositeDisposable disposables;
    public Activity activity;

    /**
     * On login the close button and top bar are hidden. When checkIsGoh is true the container is
     * emptied; otherwise setupAds runs again with the same views, which drops the current
     * subscriptions, subscribes anew and reloads the ad.
     */
    private void onLogin(BaseActivity activity, ImageView closeAd, ViewGroup adTopLayout, LoginEvent loginEvent) throws Exception {
        // 登录成功 隐藏广告
        hideAllAds();
        if (SimplifyUtil.checkIsGoh()) {
            adContainer.removeAllViews();
        } else {
            setupAds(activity, closeAd, adTopLayout, adContainer);
        }
    }

    /**
     * Unlike hideAllAds alone, this also hides the container, so a loaded ad stops showing
     * although its views are not removed.
     */
    private void onPaySuccess(BaseActivity activity, PaySuccessEvent paySuccsssEvent) throws Exception {
        // 支付成功 强制隐藏所有广告
        hideAllAds();
        adContainer.setVisibility(View.GONE);
        adTopLayout.setVisibility(View.GONE);
        closeAd.setVisibility(View.GONE);
    }

    /**
     * Logout always rebuilds: the subscriptions are replaced and loadInfoFlowAd runs with its own
     * checks.
     */
    private void onLogout(BaseActivity activity, ImageView closeAd, ViewGroup adTopLayout, LogoutEvent logoutEvent) throws Exception {
        hideAllAds();
        setupAds(activity, closeAd, adTopLayout, adContainer);
    }

    /**
     * Each call returns a new instance, so callers holding different instances share no views or
     * subscriptions.
     */
    public static synchronized InfoFlowAdManager getInstance() {
        return new InfoFlowAdManager();
    }

    /**
     * Does the first two steps of hideAllAds but leaves the close button clickable.
     */
    public void hideAdViews(BaseActivity activity) {
        closeAd.setVisibility(View.GONE);
        adTopLayout.setVisibility(View.GONE);
    }

    /**
     * A recommendation update triggers a fresh load into the current container.
     */
    private void onPersonalityAdUpdate(PersonalityRecommendAdUpdataEvent personalityRecommendAdEvent) throws Exception {
        loadInfoFlowAd();
    }

    /**
     * Returns without loading when isCloseAd or checkIsGoh is true, and loads nothing while switch
     * 13 is off.
     */
    public void loadInfoFlowAd() {
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        if (DralaRenConfigUtil.isOn(13)) {
            AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
                @Override
                public void onAdLoadSuccess(View view) {
                    // The raw view is kept in the field, while the wrapped view is what goes into
                    // the container.
                    adView = view;
                    // The container is still null if this runs before setupAds; the loaded view is
                    // then only kept in adView.
                    if (adContainer != null) {
                        adContainer.setVisibility(View.VISIBLE);
                        // Clearing first keeps a single ad in the container when loads repeat, for
                        // example after each recommendation update.
                        adContainer.removeAllViews();
                        // The local adView shadows the field, hence the qualified
                        // InfoFlowAdManager.this.adView.
                        View adView = AdLoader.wrapView(activity, InfoFlowAdManager.this.adView);
                        adContainer.addView(adView);
                    }
                }

                @Override
                public void onAdLoadErro() {

                }

                @Override
                public void onDislikeSelected() {
                    // Picking the dislike option empties and hides the container.
                    clearAdContainer();
                }
            });
        }

    }

    /**
     * Hides only the close button and the top bar, and stops clicks on the close button. The
     * container and its ad are left as they are.
     */
    public final void hideAllAds() {

        closeAd.setVisibility(View.GONE);
        adTopLayout.setVisibility(View.GONE);
        closeAd.setClickable(false);
    }

    public void clearAdContainer() {
        // Acts only on a visible container, so a repeat call changes nothing. refreshAdVisibility
        // relies on the resulting GONE state to reload later.
        if (adContainer != null && adContainer.getVisibility() == View.VISIBLE) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Stores the views first because every handler and loadInfoFlowAd read them from fields.
     */
    public void setupAds(BaseActivity activity, ImageView closeAd, ViewGroup adTopLayout, ViewGroup adContainer) {
        // 赋值UI控件

        this.closeAd = closeAd;
        this.adTopLayout = adTopLayout;
        this.adContainer = adContainer;

        this.activity = activity;

        // 监听登录退出等事件
        if (disposables == null) {
            disposables = new CompositeDisposable();
        } else {
            disposables.clear();
        }


        // Events are observed on the main thread because each handler changes view visibility or
        // contents.
        disposables.add(RxBus.getDefault().toObservable(LoginEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(loginEvent -> InfoFlowAdManager.this.onLogin(activity, closeAd, adTopLayout, loginEvent)));

        disposables.add(RxBus.getDefault().toObservable(LogoutEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(logoutEvent -> InfoFlowAdManager.this.onLogout(activity, closeAd, adTopLayout, logoutEvent)));

        disposables.add(RxBus.getDefault().toObservable(PaySuccessEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(paySuccessEvent -> InfoFlowAdManager.this.onPaySuccess(activity, paySuccessEvent)));

        disposables.add(RxBus.getDefault().toObservable(PersonalityRecommendAdUpdataEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(personalityRecommendAdEvent -> InfoFlowAdManager.this.onPersonalityAdUpdate(personalityRecommendAdEvent)));


        // Each call adds another lifecycle observer to the activity, and all of them clear the
        // same composite on destroy.
        releaseOnDestroy(activity);

        // Loading comes after the fields are set so that the success callback finds the container.
        loadInfoFlowAd();

        closeAd.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The dialog is shown and then removed 5000 ms later. Handler() takes the current
                // thread's looper, which is the main one inside a click callback.
                activity.showLoadingDialog();
                new Handler().postDelayed(() -> activity.dismissLoadingDialog(), 5000);
            }
        });
    }


    private void releaseOnDestroy(BaseActivity activity) {
        // On ON_DESTROY the subscriptions are cleared, so later events cannot reach views of a
        // destroyed activity.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposables.clear();
            }
        });
    }

    // 显示激励视频广告
    public void showRewardVideoAd(BaseActivity activity) {

        // Skipped when checkMode or isCloseAd is true; unlike showInsertAd3, it does not check
        // checkIsGoh.
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) {
            return;
        }
        AdManager.getInstance().showVideoAd(activity, 1, new RewardVideoADListener() {
            @Override
            public void onReward() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                // Both show and error dismiss the loading dialog, so it closes whichever way the
                // request ends.
                activity.dismissLoadingDialog();
            }

            @Override
            public void onAdError() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onADLoad(int sdkChannel, TTRewardVideoAd videoAd, RewardVideoAD rewardVideoAD) {

            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onCached() {

            }
        });
    }

    //全屏视频广告
    public void showFullScreenVideoAd4(BaseActivity activity) {

        // Uses the same guards as showRewardVideoAd. showAdByType also routes unknown types here.
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) {
            return;
        }
        AdManager.getInstance().showFullScreenVideoAd(activity, new FullScreenVideoADListener() {
            @Override
            public void onReward() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onAdError() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onCached() {

            }

            @Override
            public void onADLoad(int sdkChannel, TTFullScreenVideoAd videoAd, UnifiedInterstitialAD unifiedInterstitialAD) {

            }
        });
    }

    // 展示插屏广告
    public void showInsertAd3(BaseActivity activity) {

        // The only launcher that also returns early when checkIsGoh is true.
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd() || SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInsertAd(activity, 1, new InteractionADListener() {
            @Override
            public void onADClosed() {
            }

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
            }

            @Override
            public void onAdLoad(int sdkChannel, TTNativeExpressAd adView, UnifiedInterstitialAD gdtAd) {
            }
        });

    }

    public void refreshAdVisibility() {
        // Returns when setupAds has not yet supplied a container.
        if (adContainer == null) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            // Under checkIsGoh the container is only hidden; its ad views stay and reappear if it
            // is made visible again.
            if (adContainer.getVisibility() == View.VISIBLE) {
                adContainer.setVisibility(View.GONE);
            }
        } else{
            if (DralaRenConfigUtil.isOn(13)) {
                if (!SimplifyUtil.checkMode() && !SimplifyUtil.isCloseAd()) {
                    // Example: after a dislike has left the container GONE, a call with switch 13
                    // on and both flags false reloads the ad and shows the container at once,
                    // before the new ad arrives. A container that is already VISIBLE is left
                    // untouched.
                    if (adContainer.getVisibility() == View.GONE) {
                        loadInfoFlowAd();
                        adContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    /**
     * Maps "video_incentive" to the reward video and "insert" to the interstitial. "video_full",
     * any other string and null all open the full-screen video.
     */
    public void showAdByType(BaseActivity base, String type) {
        if ("video_incentive".equals(type)) {
            showRewardVideoAd(base);
        } else if ("insert".equals(type)) {
            showInsertAd3(base);
        } else if ("video_full".equals(type)) {
            showFullScreenVideoAd4(base);
        } else {
            showFullScreenVideoAd4(base);
        }
    }
}
