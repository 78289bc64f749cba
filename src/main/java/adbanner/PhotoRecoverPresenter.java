/*
 * Manages the ad container of another screen through one shared presenter that keeps only a
 * container view. init stores the container, replaces its subscription to
 * PersonalityRecommendAdUpdataEvent, whose handler hides the container, and registers
 * application-level activity callbacks that clear that subscription when the given activity is
 * destroyed. showInfoFlowAd fills the container, and the reward, interstitial and full-screen
 * methods request ads from AdManager with listeners whose callbacks do nothing. showAd falls back
 * to the interstitial for unknown types.
 */
package adbanner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.misatix.data.http.core.event.adevent.PersonalityRecommendAdUpdataEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import io.reactivex.disposables.CompositeDisposable;

import bus.RxBus;
import ad.loader.AdLoader;
import schedulers.RxSchedulers;

public class PhotoRecoverPresenter {

    /**
     * Set by init and read by the info-flow callbacks; the event subscription uses the container
     * passed to init, not this field.
     */
    public ViewGroup adContainer;

    public CompositeDisposable disposables;
    /**
     * At most one registration is kept: registerRelease unregisters the previous one before adding
     * its own, and the callback sets this to null after unregistering itself.
     */
    private Application.ActivityLifecycleCallbacks releaseCallbacks;
    public static PhotoRecoverPresenter instance;

    /**
     * Both locks are on the class, so concurrent first calls still create only one presenter.
     */
    public static synchronized PhotoRecoverPresenter getInstance() {
        synchronized (PhotoRecoverPresenter.class) {
            if (instance == null) {
                instance = new PhotoRecoverPresenter();
            }
        }
        return instance;
    }

    /**
     * 收到个性化推荐广告更新事件时隐藏广告容器
     */
    public static void hideView(ViewGroup adContainer, PersonalityRecommendAdUpdataEvent event) throws Exception {
        // Static and given the container explicitly, so it hides whichever container the
        // subscribing init call captured.
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Subscribes first, then registers the release callback, and requests no ad itself.
     */
    public void init(Activity activity, ViewGroup adContainer) {
        this.adContainer = adContainer;
        // Reused and cleared on later calls, so a second init drops the earlier subscription
        // instead of adding a second hide handler.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        } else {
            disposables.clear();
        }

        disposables.add(RxBus.getDefault().toObservable(PersonalityRecommendAdUpdataEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> hideView(adContainer, event)));
        registerRelease(activity);
    }

    /**
     * Registers on the Application, where activity lifecycle callbacks live; owner is compared by
     * identity, so the destruction of any other activity is ignored.
     */
    private void registerRelease(final Activity owner) {
        final Application app = owner.getApplication();
        // Removing the previous callback first means only the activity from the most recent init
        // can clear the subscription.
        if (releaseCallbacks != null) {
            app.unregisterActivityLifecycleCallbacks(releaseCallbacks);
        }
        releaseCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == owner) {
                    // clear keeps disposables reusable for a later init; the callback then
                    // unregisters itself so the application no longer holds it or the owner
                    // activity.
                    disposables.clear();
                    app.unregisterActivityLifecycleCallbacks(this);
                    releaseCallbacks = null;
                }
            }
        };
        app.registerActivityLifecycleCallbacks(releaseCallbacks);
    }

    public void hideAd(Activity activity) {
    }

    public void showInfoFlowAd(Activity activity) {
        // Also skips when checkMode holds, which the banner controller's info-flow method does not
        // test.
        if (SimplifyUtil.checkMode()) {
            return;
        }
        if (SimplifyUtil.isCloseAd()){
            return;
        }
        AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                // Old children are removed first, so each successful load leaves exactly one
                // wrapped ad view in the container.
                adContainer.removeAllViews();
                View mTTView = AdLoader.wrapView(adContainer.getContext(), view);
                adContainer.addView(mTTView);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDislikeSelected() {
                 // A dislike empties the container but leaves its visibility unchanged.
                 adContainer.removeAllViews();
            }

            @Override
            public void onAdLoadErro() {

            }
        });
    }

    /**
     * 激励视频
     */
    public final void showRewardVideoAd(Activity activity) {
        // checkMode is tested before isCloseAd; if either holds, the method returns before
        // AdManager is called.
        if (SimplifyUtil.checkMode()) {
            return;
        }
        if (SimplifyUtil.isCloseAd()){
            return;
        }
        AdManager.getInstance().showVideoAd(activity, 1, new RewardVideoADListener() {
            @Override
            public void onADLoad(int type, TTRewardVideoAd ttRewardVideoAd, RewardVideoAD gdtRewardVideoAD) {

            }

            @Override
            public void onAdError() {

            }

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

            }

            @Override
            public void onCached() {

            }

            @Override
            public void onADClosed() {

            }
        });
    }

    /**
     * 插屏
     */
    public final void showInsertAd(Activity activity) {
        // Checks only mode and close-ad, with no checkIsGoh exit here.
        if (SimplifyUtil.checkMode()) {
            return;
        }
        if (SimplifyUtil.isCloseAd()){
            return;
        }
        AdManager.getInstance().showInsertAd(activity, 1, new InteractionADListener() {
            @Override
            public void onAdLoad(int type, TTNativeExpressAd ttNativeExpressAd, UnifiedInterstitialAD gdtUnifiedInterstitialAD) {

            }

            @Override
            public void onAdError() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }
        });
    }

    /**
     * 全屏视频
     */
    public final void showFullScreenVideoAd(Activity activity) {
        if (SimplifyUtil.checkMode()) {
            return;
        }
        if (SimplifyUtil.isCloseAd()){
            return;
        }
        AdManager.getInstance().showFullScreenVideoAd(activity, new FullScreenVideoADListener() {
            @Override
            public void onADLoad(int type, TTFullScreenVideoAd ttfull, UnifiedInterstitialAD gdtInterstitial) {

            }

            @Override
            public void onAdError() {

            }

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

            }

            @Override
            public void onCached() {

            }

            @Override
            public void onADClosed() {

            }
        });
    }

    /**
     * video_incentive picks reward video and video_full full-screen video; insert, every other
     * string and null pick the interstitial, and calling equals on the constant keeps a null
     * adType from throwing.
     */
    public final void showAd(Activity activity, String adType) {
        if ("video_incentive".equals(adType)) {
            showRewardVideoAd(activity);
        } else if ("video_full".equals(adType)) {
            showFullScreenVideoAd(activity);
        } else if ("insert".equals(adType)) {
            showInsertAd(activity);
        }else {
            showInsertAd(activity);
        }
    }
}
