/*
 * Drives the banner and info-flow ad area of one screen through a single shared controller. init
 * stores the animation image, banner layout and container, rebuilds its event bus subscriptions
 * and ties their release to the given activity's destruction. Login and logout events hide the
 * banner and usually rerun init, while a pay-success event hides all three views. The reward,
 * interstitial and full-screen methods return early when SimplifyUtil's mode or close-ad checks
 * hold, then pass AdManager a listener that dismisses the activity's loading dialog once the ad
 * shows or fails. showAd picks one of them by a type string.
 */
package adbanner;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import io.reactivex.disposables.CompositeDisposable;

import bus.RxBus;
import ad.loader.AdLoader;
import listener.ClickListener;
import schedulers.RxSchedulers;
import app.dralaren.util.DralaRenConfigUtil;

/**
 * 描述：广告栏
 */
public class AdBannerController {


    /**
     * Shared banner controller. The view fields hold whatever the latest init call passed, and
     * disposables keeps the event bus subscriptions that init makes.
     */
    public CompositeDisposable disposables;
    /**
     * Holds the one controller that getInstance hands out, created on the first call.
     */
    public static AdBannerController instance;

    public ViewGroup adLayout;
    public ViewGroup adContainer;
    public ImageView adAnimation;

    /**
     * Activity whose destruction clears the subscriptions; each releaseOnDestroy call replaces it,
     * so only the latest activity passed to init can trigger that clear.
     */
    private BaseActivity subscribedActivity;

    /**
     * Adds a lifecycle observer to the activity on every call; observers added earlier stay
     * attached but do nothing once subscribedActivity points elsewhere or is null, because the
     * owner comparison fails for them.
     */
    private void releaseOnDestroy(BaseActivity activity) {
        subscribedActivity = activity;
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && owner == subscribedActivity && disposables != null) {
                // clear rather than dispose keeps the composite usable, so a later init can add
                // subscriptions to it again.
                disposables.clear();
                subscribedActivity = null;
            }
        });
    }


    /**
     * Also hides adContainer, which hideAd leaves alone; the event's contents are not read.
     */
    private void onPaySuccess(PaySuccessEvent event) throws Exception {
        adContainer.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
        adAnimation.setVisibility(View.GONE);
    }

    /**
     * Reruns init with the views captured when the subscription was made and the current
     * adContainer field, which rebuilds the subscriptions and may request a fresh info-flow ad.
     */
    private void onLogout(BaseActivity activity, ImageView adAnimation, ViewGroup adLayout, LogoutEvent event) throws Exception {
        hideAd(activity);
        init(activity, adAnimation, adLayout, adContainer);
    }

    private void onLogin(BaseActivity activity, ImageView adAnimation, ViewGroup adLayout, LoginEvent event) throws Exception {
        hideAd(activity);
        // When checkIsGoh holds after login, the info-flow ad view is dropped and no subscriptions
        // are rebuilt; otherwise init runs again as it does on logout.
        if (SimplifyUtil.checkIsGoh()) {
            adContainer.removeAllViews();
        } else {
            init(activity, adAnimation, adLayout, adContainer);
        }
    }

    /**
     * The synchronized method and the inner block both lock on the class, so concurrent first
     * calls still create only one controller.
     */
    public static synchronized AdBannerController getInstance() {
        synchronized (AdBannerController.class) {
            if (instance == null) {
                instance = new AdBannerController();
            }
        }
        return instance;
    }


    /**
     * Must run before hideAd, showInfoFlowAd or any event handler, because they read the view
     * fields it sets. A later call replaces the views and clears the earlier subscriptions before
     * adding the three event subscriptions again.
     */
    public void init(BaseActivity activity, ImageView adAnimation, ViewGroup adLayout,
                     ViewGroup adContainer) {
        this.adAnimation = adAnimation;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        // Created once and cleared on later calls, so repeated init calls do not stack duplicate
        // event handlers.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        } else {
            disposables.clear();
        }
        releaseOnDestroy(activity);

        // Each subscription switches to the main thread because its handler changes view
        // visibility or children.
        disposables.add(RxBus.getDefault().toObservable(LoginEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> onLogin(activity, adAnimation, adLayout, event)));

        disposables.add(RxBus.getDefault().toObservable(LogoutEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> onLogout(activity, adAnimation, adLayout, event)));

        disposables.add(RxBus.getDefault().toObservable(PaySuccessEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> onPaySuccess(event)));
        // The info flow ad is requested only when checkIsGoh is false and
        // DralaRenConfigUtil.isOn(13) holds. showInfoFlowAd also returns early when isCloseAd
        // is true.
        if (!SimplifyUtil.checkIsGoh() && DralaRenConfigUtil.isOn(13)) {
            showInfoFlowAd(activity);
        }
        // Runs after the info-flow request is made, so the banner layout and animation start
        // hidden on both branches; only the info-flow load callback makes adContainer visible.
        hideAd(activity);
        adAnimation.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {

                activity.showLoadingDialog();
                // The loading dialog is dismissed after 5000 ms whatever else happens; the Handler
                // binds to the looper of the thread running the click callback.
                new Handler().postDelayed(() -> activity.dismissLoadingDialog(), 5000);
            }
        });
    }

    /**
     * Leaves adContainer and any info-flow ad in it untouched, and also stops the animation image
     * from taking clicks.
     */
    public final void hideAd(Activity activity) {
        adAnimation.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
        adAnimation.setClickable(false);
    }

    /**
     * Skips only when isCloseAd holds, without the checkMode test the video methods make. A
     * successful load first removes the container's old children, so it ends up holding a single
     * wrapped ad view; a dislike empties the container but leaves it visible.
     */
    public final void showInfoFlowAd(Activity activity) {
        if (SimplifyUtil.isCloseAd()){
            return;
        }
        AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                adContainer.removeAllViews();
                View mTTView = AdLoader.wrapView(adContainer.getContext(), view);
                adContainer.addView(mTTView);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDislikeSelected() {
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
    public void showRewardVideoAd(BaseActivity activity) {
        // checkMode is tested before isCloseAd; if either holds, the method returns without
        // touching AdManager and without dismissing any loading dialog.
        if (SimplifyUtil.checkMode()){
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
                // Both onAdError and onAdShow dismiss the loading dialog, so it closes on failure
                // as well as on success.
                activity.dismissLoadingDialog();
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
                activity.dismissLoadingDialog();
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
    public void showInsertAd(BaseActivity activity) {
        // Has a third early exit on checkIsGoh that the reward and full-screen methods lack.
        if (SimplifyUtil.checkMode()){
            return;
        }
        if (SimplifyUtil.isCloseAd()){
            return;
        }
        if (SimplifyUtil.checkIsGoh()){
            return;
        }
        AdManager.getInstance().showInsertAd(activity, 1, new InteractionADListener() {
            @Override
            public void onAdLoad(int type, TTNativeExpressAd ttNativeExpressAd, UnifiedInterstitialAD gdtUnifiedInterstitialAD) {

            }

            @Override
            public void onAdError() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                activity.dismissLoadingDialog();
            }
        });
    }

    /**
     * 全屏视频
     */
    public void showFullScreenVideoAd(BaseActivity activity) {
        if (SimplifyUtil.checkMode()){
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
                activity.dismissLoadingDialog();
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
                activity.dismissLoadingDialog();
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
     * video_incentive maps to reward video, insert to interstitial, and video_full, any other
     * string or null to full-screen video; calling equals on the constant keeps a null adType from
     * throwing.
     */
    public void showAd(BaseActivity activity,String adType){
        if ("video_incentive".equals(adType)){
            showRewardVideoAd(activity);
        }else if ("insert".equals(adType)){
            showInsertAd(activity);
        }else if ("video_full".equals(adType)){
            showFullScreenVideoAd(activity);
        }else {
            showFullScreenVideoAd(activity);
        }
    }
}
