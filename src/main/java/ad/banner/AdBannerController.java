/*
 * Drives ad display for a screen through one shared instance that holds the banner image, its
 * group, the container for feed ads and the last ad view placed there. setupAds stores the views
 * and resets the event subscriptions, and it ties their release to the activity's destroy event.
 * It then loads a feed ad when config switch 13 is on and hides the image banner. Login, logout,
 * payment and recommendation events posted on RxBus re-run setup, hide the ad views, or reload the
 * feed ad. Interstitial, reward and full-screen video ads are requested through AdManager, and
 * their callbacks only dismiss the loading dialog on show or error.
 */
package ad.banner;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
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
import cn.misatix.data.http.core.event.adevent.HomeFragmentAdDislikeEvent;
import cn.misatix.data.http.core.event.adevent.PersonalityRecommendAdUpdataEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.recover.business.ad.R;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import io.reactivex.disposables.CompositeDisposable;

import utils.ChannelUtils;

import listener.ClickListener;

import app.dralaren.util.DralaRenConfigUtil;

import ad.loader.AdLoader;

import bus.RxBus;

import schedulers.RxSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 广告横幅控制器类,负责管理广告加载、显示、事件处理等功能
 */
public class AdBannerController {

    /**
     * Group holding the banner image; hideAdViews, reloadAdView and onPaySuccess toggle it
     * together with adImageView.
     */
    public ViewGroup adGroup;
    /**
     * 实例对象,单例模式
     */
    public static AdBannerController instance;
    /**
     * 广告容器视图
     */
    public ViewGroup adContainer;
    /**
     * 广告图片视图
     */
    public ImageView adImageView;
    /**
     * 广告主体视图
     */
    public View adView;
    /**
     * 广告视图
     */
    public TTNativeExpressAd nativeExpressAd = null;
    /**
     * 事件订阅对象
     */
    public CompositeDisposable disposables;
    /**
     * Activity that owns the current subscriptions; the destroy observer compares against it, so
     * the destroy of an older activity does not clear subscriptions made for a newer one.
     */
    private Activity subscribedActivity;
    /**
     * Package names used by showFakeAd: the matching app is launched if installed, otherwise its
     * market page is opened.
     */
    public String douyinPackage = "com.ss.android.ugc.aweme";
    public String biliPackage = "tv.danmaku.bili";
    public String youkuPackage = "com.youku.phone";

    public static final String printLabel = "打印";

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls get the same
     * object.
     */
    public static AdBannerController getInstance() {
        synchronized (AdBannerController.class) {
            if (instance == null) {
                instance = new AdBannerController();
            }
            return instance;
        }
    }

    /**
     * May run again for the same or a new activity (onLogin and onLogout call it with the stored
     * views), so old subscriptions are cleared before four new ones are added and no event is
     * handled twice.
     */
    public void setupAds(BaseActivity context, ImageView adImageView, ViewGroup adGroup, ViewGroup adContainer) {
        this.adImageView = adImageView;
        this.adGroup = adGroup;
        this.adContainer = adContainer;

        // 确保单实例管理订阅
        if (disposables == null) {
            disposables = new CompositeDisposable();
        } else {
            // clear() disposes the existing subscriptions but leaves the composite usable, unlike
            // dispose(), so the add calls below still take effect.
            disposables.clear();
        }
        // Set before the observer is registered, because the observer checks the destroyed owner
        // against this field.
        subscribedActivity = context;
        releaseOnDestroy(context);

        // 订阅各种事件
        disposables.add(RxBus.getDefault().toObservable(LoginEvent.class)
                .subscribeOn(Schedulers.io())
                .subscribe(event -> onLogin(context, adImageView, adGroup, event)));

        disposables.add(RxBus.getDefault().toObservable(LogoutEvent.class)
                .subscribeOn(Schedulers.io())
                .subscribe(event -> onLogout(context, adImageView, adGroup, event)));

        // Payment success hides the container, the group and the image.
        disposables.add(RxBus.getDefault().toObservable(PaySuccessEvent.class)
                .subscribeOn(Schedulers.io())
                .subscribe(event -> onPaySuccess(event)));

        // Recommendation updates reload the feed ad only while switch 13 is on.
        disposables.add(RxBus.getDefault().toObservable(PersonalityRecommendAdUpdataEvent.class)
                .subscribeOn(Schedulers.io())
                .subscribe(event -> onRecommendUpdate(context, event)));

        // 初始加载广告
        if (DralaRenConfigUtil.isOn(13)) {
            loadInfoFlowAd(context);
        }

        // 隐藏不必要的视图
        hideAdViews(context);

        // 设置广告图片点击事件
        adImageView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is dismissed 5000 ms later by a Handler on the calling thread's
                // looper, whatever happens in between.
                context.showLoadingDialog();
                new Handler().postDelayed(() -> dismissLoading(context), 5000L);
            }
        });
    }

    private void dismissLoading(BaseActivity context) {
        context.dismissLoadingDialog();

    }

    /**
     * Every call adds another observer. Example: activity A sets up, then B sets up; when A is
     * destroyed its owner is not subscribedActivity (B), so B's subscriptions survive.
     */
    private void releaseOnDestroy(BaseActivity activity) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && owner == subscribedActivity && disposables != null) {
                disposables.clear();
                subscribedActivity = null;
            }
        });
    }

    /**
     * Skipped when checkMode, isCloseAd or checkIsGoh is true. Only onAdShow and onAdError act,
     * closing a loading dialog the caller may have shown; the other callbacks do nothing.
     */
    public void showInsertAd2(BaseActivity contex) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd() || SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInsertAd(contex,1, new InteractionADListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                contex.dismissLoadingDialog();
            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onAdLoad(int adType, TTNativeExpressAd ad, UnifiedInterstitialAD unifiedInterstitialAD) {

            }

            @Override
            public void onAdError() {
                contex.dismissLoadingDialog();
            }
        });
    }

    /**
     * When checkIsGoh is true the container is hidden and nothing else runs. Otherwise the method
     * acts only on a GONE container: it fills and shows it. A visible or INVISIBLE container is
     * left as it is, and nothing is hidden when showAd is false.
     */
    public void refreshAdVisibility() {
        if (adContainer == null) {
            return;
        }

        if (SimplifyUtil.checkIsGoh()) {
            // 此模式下隐藏广告容器
            if (adContainer.getVisibility() == View.VISIBLE) {
                adContainer.setVisibility(View.GONE);
            }
            return;
        }

        boolean showAd = DralaRenConfigUtil.isOn(13)
                && !SimplifyUtil.checkMode()
                && !SimplifyUtil.isCloseAd();

        if (showAd) {
            // 需要显示广告
            if (adContainer.getVisibility() == View.GONE) {
                // Filled first so the container becomes visible with content already in place.
                fillAdContainer();
                adContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs switch 13 and a non-null view from AdLoader.permissionHintPop(). The previous adView
     * is removed from whatever parent holds it, because addView throws IllegalStateException for a
     * child that already has a parent.
     */
    public void fillAdContainer() {
        if (!DralaRenConfigUtil.isOn(13)) {
            return;
        }
        if (AdLoader.permissionHintPop().getView() == null) {
            return;
        }
        if (adContainer != null) {

            adContainer.setVisibility(View.VISIBLE);
            if (adView != null) {
                adContainer.removeAllViews();
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeView(adView);
                }
            }
            // Kept as adView so the next fill or load can detach it.
            adView = AdLoader.permissionHintPop().getView();
            adContainer.addView(AdLoader.permissionHintPop().getView());
        }
    }


    /**
     * Acts only on a VISIBLE container; an INVISIBLE one keeps its children.
     */
    public void clearAdContainer() {
        if (adContainer != null && adContainer.getVisibility() == View.VISIBLE) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 加载信息流广告
     */
    public void loadInfoFlowAd(BaseActivity context) {
        // Feed ad requests stop only for isCloseAd and checkIsGoh; checkMode is not consulted
        // here, unlike the video ads.
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        // A dislike is broadcast as HomeFragmentAdDislikeEvent for other listeners instead of
        // clearing the container here. A load error leaves the container unchanged.
        AdManager.getInstance().showInfoFlowAd(context, new NativeOneAdListener() {
            @Override
            public void onDislikeSelected() {
                RxBus.getDefault().post(new HomeFragmentAdDislikeEvent());
            }

            @Override
            public void onAdLoadSuccess(View view) {
                // Stored even when adContainer is null, so a later fill or fake ad replaces it
                // correctly.
                AdBannerController.this.adView = view;
                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.removeAllViews();
                    View wrapView = AdLoader.wrapView(adContainer.getContext(), view);
                    adContainer.addView(wrapView);
                }
            }

            @Override
            public void onAdLoadErro() {

            }
        });
    }

    /**
     * Uses the given container and stores it as adContainer. Math.random() is in [0,1); times 3,
     * cast to int and plus 1 gives 1..3 with equal odds, e.g. 0.75 → 2.25 → 2 → 3, the third
     * layout and package.
     */
    public void showFakeAd(Activity activity, ViewGroup adContainer, boolean visibility) {
        if (activity == null || adContainer == null) {
            // ViewGroup不存在,不显示
            return;
        }
        // Replacing the stored container makes later refresh, fill and clear calls act on this
        // one.
        this.adContainer = adContainer;
        adContainer.removeAllViews();
        // 随机3个广告
        int number = (int) (Math.random() * 3) + 1;
        String clickPackage = "";
        switch (number) {
            case 1:
                adView = LayoutInflater.from(activity).inflate(R.layout.layout_fake_ad, adContainer, false);
                clickPackage = douyinPackage;
                break;
            case 2:
                adView = LayoutInflater.from(activity).inflate(R.layout.layout_fake_ad2, adContainer, false);
                clickPackage = biliPackage;
                break;
            case 3:
                adView = LayoutInflater.from(activity).inflate(R.layout.layout_fake_ad3, adContainer, false);
                clickPackage = youkuPackage;
                break;
        }
        // Closing empties the container but leaves its visibility unchanged.
        View ivAdClose = adView.findViewById(R.id.iv_close);
        ivAdClose.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
            }
        });
        // Copied to an effectively final local so the anonymous listener can capture it.
        String finalClickPackage = clickPackage;
        adView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An installed app is started through its launch intent; otherwise the store page
                // for the package is requested.
                if (AppUtils.isAppInstalled(finalClickPackage)) {
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage(finalClickPackage);
                    activity.startActivity(intent);
                } else {
                    openMarket(activity, finalClickPackage);
                }
            }
        });
        // Here the field equals the parameter just stored; the view is wrapped by
        // AdLoader.wrapView before being added.
        if (AdBannerController.this.adContainer != null) {
            AdBannerController.this.adContainer.setVisibility(View.VISIBLE);
            AdBannerController.this.adContainer.removeAllViews();
            View wrapView = AdLoader.wrapView(activity, adView);
            AdBannerController.this.adContainer.addView(wrapView);
        }
    }

    /**
     * 隐藏广告相关视图
     */
    public final void hideAdViews(Activity activity) {
        // Also makes the image unclickable, so the listener set in setupAds stops reacting while
        // it is hidden.
        adImageView.setVisibility(View.GONE);
        adGroup.setVisibility(View.GONE);
        adImageView.setClickable(false);
    }

    /**
     * Maps "video_incentive" to the reward ad and "insert" to the interstitial ad. Any other
     * value, including null (equals is called on the literal), ends in the full-screen ad.
     */
    public void showAdByType(BaseActivity context, String adType) {
        if ("video_incentive".equals(adType)) {
            //激励广告
            showRewardVideoAd(context);
            return;
        }
        if ("insert".equals(adType)) {
            //插屏广告
            showInsertAd2(context);
            return;
        }
        if ("video_full".equals(adType)) {
            //全屏广告
            showFullScreenVideoAd2(context);
            return;
        }
        // 此时默认全屏广告
        showFullScreenVideoAd2(context);

    }

    /**
     * Skipped when checkMode or isCloseAd is true. onReward and the other unused callbacks do
     * nothing, so no reward is granted here.
     */
    public void showRewardVideoAd(BaseActivity context) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) {
            return;
        }
        AdManager.getInstance().showVideoAd(context, 1, new RewardVideoADListener() {
            @Override
            public void onReward() {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                context.dismissLoadingDialog();
            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onCached() {
            }

            @Override
            public void onADLoad(int adType, TTRewardVideoAd ad, RewardVideoAD rewardVideoAD) {

            }

            @Override
            public void onAdError() {
                context.dismissLoadingDialog();
            }
        });
    }

    /**
     * Hides both views, lets AdLoader.permissionHintPop() show into the image, then makes both
     * visible again.
     */
    public void reloadAdView(BaseActivity baseActivity) {
        adImageView.setVisibility(View.GONE);
        adGroup.setVisibility(View.GONE);
        AdLoader.permissionHintPop().show(baseActivity, adImageView);
        adImageView.setVisibility(View.VISIBLE);
        adGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the banner first. If checkMode is false and checkIsGoh is true, only the container is
     * emptied. Otherwise setup is re-run with the stored container, which re-subscribes all
     * events.
     */
    private void onLogin(BaseActivity context, ImageView adImageView, ViewGroup adGroup, LoginEvent event) throws Exception {
        hideAdViews(context);
        if (!SimplifyUtil.checkMode() && SimplifyUtil.checkIsGoh()) {
            adContainer.removeAllViews();
            return;
        }
        setupAds(context, adImageView, adGroup, adContainer);
    }

    /**
     * Always re-runs setup after hiding the banner, with no mode checks.
     */
    private void onLogout(BaseActivity context, ImageView adImageView, ViewGroup adGroup, LogoutEvent event) throws Exception {
        hideAdViews(context);
        setupAds(context, adImageView, adGroup, adContainer);

    }

    public static void openMarket(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped for checkMode or isCloseAd; only onAdShow and onAdError act, dismissing the loading
     * dialog.
     */
    public void showFullScreenVideoAd2(BaseActivity context) {
        if (SimplifyUtil.checkMode()) {
            return;
        }
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        AdManager.getInstance().showFullScreenVideoAd(context, new FullScreenVideoADListener() {
            @Override
            public void onReward() {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                context.dismissLoadingDialog();
            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onCached() {

            }

            @Override
            public void onADLoad(int adType, TTFullScreenVideoAd ttFullScreenVideoAd, UnifiedInterstitialAD unifiedInterstitialAD) {

            }

            @Override
            public void onAdError() {
                context.dismissLoadingDialog();
            }
        });
    }

    /**
     * Acts only when the channel equals the given string and checkMode is true; checkIsGoh is
     * passed as showFakeAd's visibility flag.
     */
    private void onPersonalityAdUpdate(BaseActivity activity, PersonalityRecommendAdUpdataEvent event) throws Exception {
        if (ChannelUtils.getChannel(activity).equals("huawei")) {
            if (SimplifyUtil.checkMode()) {
                showFakeAd(activity, adContainer, SimplifyUtil.checkIsGoh());
            }
        }
    }

    /**
     * Reloads the feed ad into adContainer when switch 13 is on.
     */
    private void onRecommendUpdate(BaseActivity baseActivity, PersonalityRecommendAdUpdataEvent event) throws Exception {
        if (DralaRenConfigUtil.isOn(13)) {
            loadInfoFlowAd(baseActivity);
        }
    }



    /**
     * Hides all three banner views after a payment; the views are not removed, so a later refresh
     * can show the container again.
     */
    private void onPaySuccess(PaySuccessEvent event) throws Exception {
        adContainer.setVisibility(View.GONE);
        adGroup.setVisibility(View.GONE);
        adImageView.setVisibility(View.GONE);
    }

    /**
     * Shares the disposables with setupAds, so calling it drops setupAds' subscriptions and vice
     * versa; afterwards only recommendation updates are handled, through onPersonalityAdUpdate.
     */
    public void subscribePersonalityEvents(BaseActivity activity) {
        // 确保单实例管理订阅
        if (disposables == null) {
            disposables = new CompositeDisposable();
        } else {
            disposables.clear();
        }
        subscribedActivity = activity;
        releaseOnDestroy(activity);

        disposables.add(RxBus.getDefault().toObservable(PersonalityRecommendAdUpdataEvent.class)
                .subscribeOn(Schedulers.io())
                .subscribe(event -> onPersonalityAdUpdate(activity, event)));
    }

    /**
     * Returns early for VIP users, null arguments or switch 13 off. Unlike loadInfoFlowAd, a
     * dislike empties and hides this container directly instead of posting an event.
     */
    public void loadInfoFlowIntoContainer(Activity activity, ViewGroup container, boolean isVip) {
        if (isVip) {
            return;
        }
        if (activity == null || container == null) {
            return;
        }
        if (!DralaRenConfigUtil.isOn(13)) {
            return;
        }
        // Recording the container makes refreshAdVisibility, fillAdContainer and clearAdContainer
        // target it later.
        this.adContainer = container; // 记录广告容器

        AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
            @Override
            public void onDislikeSelected() {
                if (container != null) {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdLoadSuccess(View view) {
                AdBannerController.this.adView = view;

                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                    container.removeAllViews();
                    // Wraps with the activity as context, where loadInfoFlowAd uses the
                    // container's context.
                    View wrapView = AdLoader.wrapView(activity, AdBannerController.this.adView);
                    container.addView(wrapView);
                }
            }

            @Override
            public void onAdLoadErro() {
            }
        });
    }
}
