/*
 * Shows placeholder and SDK-served ads inside a caller-supplied ViewGroup and starts full-screen
 * ad formats, all through one shared singleton whose container and adView fields hold the current
 * host view and last ad view. registerEvents subscribes to RxBus login, logout, payment and
 * recommendation-update events, runs the caller's runnable and calls loadAd, which picks one of
 * two info-flow loaders by the app's package name. SDK callbacks read container through
 * getContainer when they fire, so a later call that swaps the container, or a destroy that nulls
 * it, changes where or whether the ad lands. showAd looks up a config entry by location and
 * dispatches to reward video, full-screen video or interstitial, each of which dismisses the
 * activity's loading dialog on show or error.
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

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.adevent.MyFragmentAdDislikeEvent;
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

import listener.ClickListener;
import schedulers.RxSchedulers;
import bus.RxBus;
import ad.loader.AdLoader;
import db.DralaRenConfigBean;
import app.dralaren.util.DralaRenConfigUtil;

public class FakeAdHelper {
    public static FakeAdHelper instance;

    /**
     * Creation and the read both happen under the class lock, so concurrent first calls get the
     * same object.
     */
    public static FakeAdHelper getInstance() {
        synchronized (FakeAdHelper.class) {
            synchronized (FakeAdHelper.class) {
                if (null == instance) {
                    instance = new FakeAdHelper();
                }
            }
            return instance;
        }
    }

    /**
     * Last ad view, set by showFakeAd, showInfoFlow, showInfoFlowIfAllowed or setAdView;
     * showInfoFlowIfEnabled leaves it unchanged.
     */
    public View adView;
    /**
     * Current host for ad views; set by showFakeAd, registerEvents, showInfoFlow and
     * showInfoFlowIfEnabled, and nulled on destroy of the registered activity only if it still
     * holds that activity's container.
     */
    public ViewGroup container;
    /**
     * Holds the RxBus subscriptions; created on the first registerEvents and cleared, not
     * replaced, on later calls and on destroy.
     */
    public CompositeDisposable disposables;
    /**
     * Activity from the latest registerEvents; destroy observers act only when their owner matches
     * it, so observers left by earlier registrations ignore the destroy of an activity that is no
     * longer current.
     */
    private BaseActivity eventsActivity;
    public int clickCount = 0;


    public void showFakeAd(Activity activity, ViewGroup containerView, boolean isSimplify) {
        if (activity != null && null != containerView) {
            container = containerView;
            containerView.removeAllViews();
            String pkgName;
            // Yields 1, 2 or 3: for example Math.random() of 0.7 gives (int) 2.1 + 1 = 3, the
            // third layout; a result of 1 falls to the default branch.
            int random = (int) (Math.random() * 3) + 1;
            switch (random) {
                case 2:
                    adView = LayoutInflater.from(activity).inflate(R.layout.layout_fake_ad2, containerView, false);
                    pkgName = bilibiliPackage;

                    break;
                case 3:
                    adView = LayoutInflater.from(activity).inflate(R.layout.layout_fake_ad3, containerView, false);
                    pkgName = youkuPackage;

                    break;
                default:
                    adView = LayoutInflater.from(activity).inflate(R.layout.layout_fake_ad, containerView, false);
                    pkgName = douyinPackage;

                    break;
            }
            // Closing only empties and hides the container; adView and container keep their
            // values.
            adView.findViewById(R.id.iv_close).setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (null != containerView) {
                        containerView.removeAllViews();
                        containerView.setVisibility(View.GONE);
                    }
                }
            });
            // pkgName was fixed when the layout was picked; an installed app is started from its
            // launch intent, otherwise its store page is requested.
            adView.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (AppUtils.isAppInstalled(pkgName)) {
                        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pkgName);
                        activity.startActivity(intent);
                    } else {
                        openMarket(activity, pkgName);
                    }
                }
            });

            containerView.setVisibility(View.VISIBLE);
            containerView.removeAllViews();
            // The inflated view is attached wrapped by AdLoader.wrapView, not as is.
            containerView.addView(AdLoader.wrapView(activity, adView));
        }
    }


    /**
     * Rebuilds the event subscriptions for this activity, then runs runnable on the UI thread and
     * loads the info-flow ad. Login and logout handlers call back into this method, which clears
     * every current subscription before subscribing again, so only one set of subscriptions stays
     * active.
     */
    public void registerEvents(final BaseActivity activity, final ViewGroup containerView, Runnable runnable) {
        container = containerView;
        if (null == disposables) {
            disposables = new CompositeDisposable();
        } else {
            disposables.clear();
        }
        eventsActivity = activity;
        // A new observer is added on each call; container is nulled only if no later call has
        // replaced it with another view.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && owner == eventsActivity) {
                disposables.clear();
                eventsActivity = null;
                if (container == containerView) {
                    container = null;
                }
            }
        });
        // Each subscription switches to the main thread because its handler touches views.
        disposables.add(RxBus.getDefault().toObservable(LogoutEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(p -> {
                    onLogout(activity, containerView, runnable, p);
                }));

        disposables.add(RxBus.getDefault().toObservable(LoginEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(p -> {
                    onLogin(activity, containerView, runnable, p);
                }));

        disposables.add(RxBus.getDefault().toObservable(PaySuccessEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(p -> {
                    // 支付成功，隐藏广告
                    onPaySuccess(p);
                }));
        disposables.add(RxBus.getDefault().toObservable(PersonalityRecommendAdUpdataEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(p -> {
                    onPersonalityAdUpdate(activity, p);
                }));
        // runOnUiThread runs the runnable at once when already on the UI thread, otherwise posts
        // it.
        activity.runOnUiThread(runnable);
        loadAd(activity);
    }


    /**
     * checkMode is tested first and re-registers; only when it is false and checkIsGoh is true
     * does the container get emptied without re-registering, and every other case re-registers.
     */
    private void onLogin(final BaseActivity activity, final ViewGroup containerView, Runnable runnable, LoginEvent p) throws Exception {
        if (SimplifyUtil.checkMode()) {
            registerEvents(activity, containerView, runnable);
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            // Uses the shared container rather than containerView, so it empties whichever
            // container was set last, and it is not hidden.
            container.removeAllViews();
            return;
        }
        registerEvents(activity, containerView, runnable);
    }

    /**
     * Re-registering also reloads the ad through loadAd.
     */
    private void onLogout(final BaseActivity activity, final ViewGroup containerView, Runnable runnable, LogoutEvent p) throws Exception {
        //退出登录
        registerEvents(activity, containerView, runnable);
    }

    /**
     * Unlike the other loaders this one stores the raw SDK view in adView and attaches it
     * unwrapped; container is set before the gates, so even a gated call changes where later
     * callbacks land.
     */
    public void showInfoFlow(final BaseActivity activity, final ViewGroup containerView, Runnable runnable) {
        container = containerView;

        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                //加载成功
                adView = view;
                // The container is read when the SDK calls back, not at request time, so a null
                // left by a destroy skips attaching.
                if (getContainer(FakeAdHelper.this) != null) {
                    getContainer(FakeAdHelper.this).setVisibility(View.VISIBLE);
                    getContainer(FakeAdHelper.this).removeAllViews();
                    getContainer(FakeAdHelper.this).addView(view);
                }
            }

            @Override
            public void onDislikeSelected() {
                if (getContainer(FakeAdHelper.this) != null) {
                    getContainer(FakeAdHelper.this).removeAllViews();
                    getContainer(FakeAdHelper.this).setVisibility(View.GONE);
                }
                // Dislike also posts MyFragmentAdDislikeEvent for other subscribers;
                // showInfoFlowIfAllowed does not post it.
                RxBus.getDefault().post(new MyFragmentAdDislikeEvent());
            }

            @Override
            public void onAdLoadErro() {
                //加载失败
            }
        });
        // Runs straight after the request without waiting for the load result, and only when
        // neither gate returned early.
        activity.runOnUiThread(runnable);
    }

    /**
     * Acts only on a visible container; an INVISIBLE or GONE container keeps its children.
     */
    public void hideAd() {
        if (this.container != null && this.container.getVisibility() == View.VISIBLE) {
            this.container.removeAllViews();
            this.container.setVisibility(View.GONE);
        }
    }

    /**
     * With no config entry for location, or when checkIsGoh or checkMode is true, nothing is shown
     * and no loading dialog opens.
     */
    public void showAd(BaseActivity activity, int location, Runnable runnable) {

        DralaRenConfigBean timePeriod = DralaRenConfigUtil.findByLocation(location);
        if (SimplifyUtil.checkIsGoh() || SimplifyUtil.checkMode() || timePeriod == null) {
            return;
        }
        activity.showLoadingDialog();
        // The dialog is dismissed after 5000 ms whether or not an ad callback dismissed it first,
        // which also covers the show methods returning early; Handler() binds to the calling
        // thread's looper, so this must run on a thread that has one.
        new Handler().postDelayed(() -> {
            // 5秒之后结束等待
            hideLoading(activity);
        }, 5000L);

        String str = timePeriod.getAction();
        // For example action "video_full" goes to showFullScreenVideo, while "insert" and any
        // other value, including null, go to showInterstitial.
        if ("video_incentive".equals(str)) {
            showRewardVideo(activity, location, runnable);
        } else if ("video_full".equals(str)) {
            showFullScreenVideo(activity, location, runnable);
        } else if ("insert".equals(str)) {
            showInterstitial(activity, location, runnable);
        } else {
            showInterstitial(activity, location, runnable);
        }
    }

    /**
     * Only hides the container; its children stay attached, so refreshVisibility can show it
     * again.
     */
    private void onPaySuccess(PaySuccessEvent p) throws Exception {
        container.setVisibility(View.GONE);
    }

    /**
     * Gated by isCloseAd, checkIsGoh and the switch at location 13; on success the view is wrapped
     * by AdLoader and the container is shown after the view is added.
     */
    public void showInfoFlowIfEnabled(final BaseActivity activity, final ViewGroup containerView) {
        container = containerView;
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        // 判断是否开启这个广告
        if (!DralaRenConfigUtil.isOn(13)) {
            return;
        }
        AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                // 加载成功
                if (getContainer(FakeAdHelper.this) != null) {
                    getContainer(FakeAdHelper.this).removeAllViews();
                    view = AdLoader.wrapView(activity, view);
                    getContainer(FakeAdHelper.this).addView(view);
                    getContainer(FakeAdHelper.this).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDislikeSelected() {
                if (getContainer(FakeAdHelper.this) != null) {
                    getContainer(FakeAdHelper.this).removeAllViews();
                    getContainer(FakeAdHelper.this).setVisibility(View.GONE);
                }
                RxBus.getDefault().post(new MyFragmentAdDislikeEvent());
            }

            @Override
            public void onAdLoadErro() {
                //加载失败
            }
        });
    }

    /**
     * Two specific application IDs use showInfoFlowIfAllowed, which gets the mode flags read here
     * and does not set container; every other app uses showInfoFlowIfEnabled with the current
     * container.
     */
    public void loadAd(BaseActivity activity) {
        if (AppUtils.getAppPackageName().equals("cn.jalberix.data.recovery.clearer") || AppUtils.getAppPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            showInfoFlowIfAllowed(activity, SimplifyUtil.checkMode(), SimplifyUtil.isCloseAd(), SimplifyUtil.checkIsGoh());
        } else {
            showInfoFlowIfEnabled(activity, container);
        }
    }

    /**
     * Gated only by checkMode and isCloseAd; onReward, not completion or close, passes location
     * and runnable to onAdFinished through runAfterAd.
     */
    public final void showRewardVideo(final BaseActivity activity, final int location, Runnable runnable) {
        if (SimplifyUtil.checkMode()) {
            return;
        }
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        AdManager.getInstance().showVideoAd(activity, 1, new RewardVideoADListener() {
            @Override
            public void onAdShow() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onAdError() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onReward() {
                runAfterAd(FakeAdHelper.this, location, runnable);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onADLoad(int size, TTRewardVideoAd videoAd, RewardVideoAD _videoAd) {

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
     * Same gates as showRewardVideo, but onVideoComplete rather than onReward triggers runAfterAd.
     */
    public final void showFullScreenVideo(final BaseActivity activity, final int location, Runnable runnable) {
        if (SimplifyUtil.checkMode()) {
            return;
        }
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        AdManager.getInstance().showFullScreenVideoAd(activity, new FullScreenVideoADListener() {
            @Override
            public void onAdShow() {
                activity.dismissLoadingDialog();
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
                runAfterAd(FakeAdHelper.this, location, runnable);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onADLoad(int size, TTFullScreenVideoAd videoAd, UnifiedInterstitialAD _videoAd) {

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
     * Also gated by checkIsGoh; runAfterAd fires as soon as the ad shows, not when it closes.
     */
    public final void showInterstitial(final BaseActivity activity, int location, final Runnable runnable) {

        if (SimplifyUtil.checkMode()) {
            return;
        }
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInsertAd(activity, 1, new InteractionADListener() {
            @Override
            public void onAdShow() {
                activity.dismissLoadingDialog();
                runAfterAd(FakeAdHelper.this, location, runnable);
            }

            @Override
            public void onAdError() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLoad(int size, TTNativeExpressAd videoAd, UnifiedInterstitialAD _videoAd) {
            }

            @Override
            public void onADClosed() {

            }
        });
    }

    public void logAdState() {


    }

    /**
     * Hides a visible container when checkIsGoh is true; otherwise re-shows a GONE container only
     * if the location 13 switch is on and neither checkMode nor isCloseAd holds. An INVISIBLE
     * container is left as it is.
     */
    public void refreshVisibility() {
        if (container != null) {
            if (SimplifyUtil.checkIsGoh()) {
                if (container.getVisibility() == View.VISIBLE) {
                    container.setVisibility(View.GONE);
                }

            } else {
                // 判断是否开启这个广告
                if (!DralaRenConfigUtil.isOn(13)) {
                    return;
                }
                if (!SimplifyUtil.checkMode() && !SimplifyUtil.isCloseAd()) {
                    if (container.getVisibility() == View.GONE) {
                        logAdState();
                        container.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * A recommendation-update event reloads the info-flow ad through loadAd.
     */
    private void onPersonalityAdUpdate(BaseActivity activity, PersonalityRecommendAdUpdataEvent p) throws Exception {
        loadAd(activity);
    }

    /**
     * The flags are passed in rather than read here, and a null activity also stops the load; the
     * container is made visible before the ad view is added.
     */
    public void showInfoFlowIfAllowed(final Activity activity, boolean isSimplify, boolean isCloseAd, boolean isGoh) {
        if (isSimplify) {
            return;
        }
        if (isCloseAd) {
            return;
        }
        if (isGoh) {
            return;
        }
        if (activity == null) {
            return;
        }
        // 判断是否开启这个广告
        if (!DralaRenConfigUtil.isOn(13)) {
            return;
        }
        AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                //加载成功
                adView = view;
                if (getContainer(FakeAdHelper.this) != null) {
                    getContainer(FakeAdHelper.this).setVisibility(View.VISIBLE);
                    getContainer(FakeAdHelper.this).removeAllViews();
                    // Wraps the stored adView, which was set to view just above.
                    view = AdLoader.wrapView(activity, getAdView(FakeAdHelper.this));
                    getContainer(FakeAdHelper.this).addView(view);
                }
            }

            @Override
            public void onDislikeSelected() {
                if (getContainer(FakeAdHelper.this) != null) {
                    getContainer(FakeAdHelper.this).removeAllViews();
                    getContainer(FakeAdHelper.this).setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdLoadErro() {
                //加载失败
            }
        });
    }

    /**
     * Static accessors that the listeners use to read the helper's fields at callback time.
     */
    public static ViewGroup getContainer(FakeAdHelper helper) {
        return helper.container;
    }

    public final void onAdFinished(int location, Runnable runnable) {

    }


    public static void openMarket(Context context, String pkgName) {
        Uri uri = Uri.parse("market://details?id=" + pkgName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static View getAdView(FakeAdHelper helper) {
        return helper.adView;
    }

    public static View setAdView(FakeAdHelper helper, View adView) {
        helper.adView = adView;
        return adView;
    }

    public static void hideLoading(BaseActivity activity) {
        activity.dismissLoadingDialog();
    }

    /**
     * Forwards location and runnable to onAdFinished on the given helper.
     */
    public static void runAfterAd(FakeAdHelper helper, int location, Runnable runnable) {
        helper.onAdFinished(location, runnable);
    }

    /**
     * Copied into pkgName when showFakeAd picks a layout, so changing a field affects only later
     * calls.
     */
    public String douyinPackage = "com.ss.android.ugc.aweme";
    public String bilibiliPackage = "tv.danmaku.bili";
    public String youkuPackage = "com.youku.phone";
}
