/*
 * Shows a view-only screen that loads a remote config, lays out either the recovery section or an
 * ad banner, and sends taps to a privacy-agreement dialog. initToolbar sets the status bar, the
 * channel and the click listener. initEventAndData shows a loading dialog and asks the presenter
 * for the common list. Both onConfigLoaded and onCommonListError then hide the dialog and call
 * refreshViews, which may start setupBanner and its ad request. Agreeing saves the flag and posts
 * an InitAppEvent. Disagreeing saves false and opens a refuse dialog that either exits the app or
 * reopens the privacy dialog.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.other;

import android.content.Context;
import android.graphics.Outline;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.bean.other.ScanFreeUseNumBean;
import cn.misatix.data.http.core.event.other.InitAppEvent;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import app.dialog2.PrivacyAgreementDialog;
import app.dialog2.ConfirmDialog2;

import app.file.StatusBarUtils;
import utils.ChannelUtils;

import app.home.HomePresenter;
import app.home.HomeContract;

import cn.misatix.data.http.core.utils.BaseObserver;

import common.AppManager;
import bus.RxBus;

/**
 * Of the View2 callbacks, only onConfigLoaded and onCommonListError do anything here; the rest are
 * left empty.
 */
public class OnlyLookActivity extends BaseActivity<HomePresenter> implements HomeContract.View2, View.OnClickListener {

    public LinearLayout llContainer;


    public ConfirmDialog2 refuseDialog;

    public PrivacyAgreementDialog privacyDialog;

    public LinearLayout llCover;

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.ll_container_recover)
    public FrameLayout llContainerRecover;
    /**
     * Only a starting value: refreshViews overwrites it with SimplifyUtil.getButtonText() and
     * copies it into all three button labels.
     */
    public String buttonText = "照片查找";

    @BindView(R.id.tv_button_text)
    public TextView tvButtonText;
    @BindView(R.id.tv_button_text1)
    public TextView tvButtonText1;
    @BindView(R.id.tv_button_text2)
    public TextView tvButtonText2;
    @BindView(R.id.ll_pic_scan)
    public LinearLayout llPicScan;
    @BindView(R.id.ll_pic_scan_check)
    public LinearLayout llPicScanCheck;
    @BindView(R.id.rl_ad_banner)
    public RelativeLayout rlAdBanner;


    @Override
    public void onAdConfigError() {

    }

    @Override
    public void onAdConfigList(List<GetDralaRenConfigBean> data) {

    }

    @Override
    public void onPhonePermission(boolean isGranted) {

    }

    @Override
    public void onDelayedLoad() {

    }

    @Override
    public void onAdTimeout2() {

    }

    /**
     * Success and failure end the same way, so the loading dialog from initEventAndData is
     * dismissed and the views are laid out even when the config request fails.
     */
    @Override
    public void onConfigLoaded() {


        dismissLoadingDialog();
        refreshViews();
    }

    @Override
    public void onAppInit() {


    }

    @Override
    public void onScanFreeNum(ScanFreeUseNumBean bean) {


    }

    @Override
    public void onScanFilePath(ScanFilePathBean bean) {


    }

    @Override
    public void onCommonListError() {
        dismissLoadingDialog();
        refreshViews();
    }


    @Override
    public void initEventAndData() {

        showLoadingDialog();
        // The answer comes back through onConfigLoaded or onCommonListError, and each of them
        // dismisses the dialog shown above.
        mPresenter.getCommonList();

    }

    @Override
    public void inject() {
        // A presenter is created only when none exists, so a repeated call keeps the same
        // instance.
        if (mPresenter == null) {
            mPresenter = new HomePresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.setStatusBarDefault(this);
        // Gives the channel name from ChannelUtils to the HTTP layer; refreshViews reads the same
        // channel again to check for "huawei".
        HttpDataChannelUtil.setChannel(ChannelUtils.getChannel(mActivity));

        initView();

    }

    public final void initView() {
        llContainer = findViewById(R.id.ll_container);
        llCover = findViewById(R.id.ll_cover);
        // onClick opens the privacy dialog, the same action dispatchTouchEvent takes on a short
        // tap.
        llContainer.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_only_look;
    }

    @Override
    public void onClick(View view) {
        showPrivacyDialog();
    }

    public final void refreshViews() {
        // Example: status 3 shows the banner and the scan row and hides recovery; status 5 shows
        // the banner but hides the scan row; any other value, such as 1, shows recovery and hides
        // both the banner and the scan row.
        int pageStatus = SimplifyUtil.getPageStatus();
        if (pageStatus == 2 || pageStatus == 3 || pageStatus == 4 || pageStatus == 5 || pageStatus == 6) {
            llContainerRecover.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            setupBanner();
        } else {
            llContainerRecover.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);

        }
        if (pageStatus == 2 || pageStatus == 3 || pageStatus == 4) {
            llPicScan.setVisibility(View.VISIBLE);
        } else {
            llPicScan.setVisibility(View.GONE);
        }
        buttonText = SimplifyUtil.getButtonText();
        tvButtonText.setText(buttonText);
        tvButtonText1.setText(buttonText);
        tvButtonText2.setText(buttonText);
        // rlAdBanner is hidden in both branches; only the "huawei" channel with checkMode true
        // also shows the scan-check row.
        if (ChannelUtils.getChannel(this).equals("huawei") && SimplifyUtil.checkMode()) {
            rlAdBanner.setVisibility(View.GONE);
            llPicScanCheck.setVisibility(View.VISIBLE);
        } else {
            rlAdBanner.setVisibility(View.GONE);
        }
        // INVISIBLE hides the view but keeps its space in the layout, so the other rows don't
        // shift.
        findViewById(R.id.ll_scenery_repair).setVisibility(SimplifyUtil.checkMode() ? View.INVISIBLE : View.VISIBLE);

    }

    /**
     * Parent of the container made in each loadAds call, so disposing it in onDestroy cancels any
     * ad request still pending.
     */
    private final CompositeDisposable mAdDisposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        mAdDisposables.dispose();
        super.onDestroy();
    }

    public void loadAds() {
        // A fresh local container on each call. It is held by mAdDisposables until destroy.
        CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        mAdDisposables.add(mCompositeDisposable);

        // Asks for the ad list with argument "2". On success the list goes to setBannerImages. On
        // error the trace is only printed, and the banner stays without images.
        mCompositeDisposable.add(DataManager.getInstance().getAd("2")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GetAdBean>>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<GetAdBean> list) {
                        setBannerImages(list);
                    }
                }));


    }

    public final void setupBanner() {
        if (banner == null) return;
        // Delay between banner pages, in milliseconds.
        banner.setDelayTime(3000);

        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A corner radius of 0 gives square corners, so clipping only trims content to the
                // view's bounds.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0.0F);

            }
        });
        banner.setClipToOutline(true);

        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner item is cast to GetAdBean, so the list given to setImages must hold
                // only GetAdBean objects; any other type throws ClassCastException here.
                GetAdBean getAdBean = (GetAdBean) path;
                Glide.with(context).load(getAdBean.getPic_url()).into(imageView);
            }
        });
        // Posted so that it runs after layout, when getWidth() is known. Example: a width of 1005
        // gives 1005 * 110 / 335 = 330. The cast requires the banner's parent to be a
        // LinearLayout.
        banner.post(new Runnable() {
            @Override
            public void run() {
                int width = banner.getWidth();
                // keep the banner at a 335:110 aspect ratio
                int heigh = width * 110 / 335;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = heigh;
                banner.setLayoutParams(layoutParams);
            }
        });
        // The returned status is not used.
        SimplifyUtil.getPageStatus();
        // Each refreshViews call with a banner status reaches this line, so each one starts
        // another ad request.
        loadAds();

    }

    public final void showRefuseDialog() {
        // The dialog is built once and reused; the listener below is set again on every show.
        if (refuseDialog == null) {
            refuseDialog = new ConfirmDialog2(mActivity, "我们非常重视对您个人信息的保护，承诺严格按照隐私政策保护及处理您的信息，如不同意该政策，很遗憾我们将无法提供服务", "退出应用", "再次查看");
            refuseDialog.setStyle(2);
            refuseDialog.setCancelable(false);
            refuseDialog.setCanceledOnTouchOutside(false);
        }
        refuseDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                refuseDialog.dismiss();
                AppManager.getInstance().exitApp();
            }

            @Override
            public void onConfirm() {
                refuseDialog.dismiss();
                showPrivacyDialog();
            }
        });
        refuseDialog.show();
    }

    /**
     * An exception from setImages or start is caught and printed, so bad ad data leaves the banner
     * as it is instead of crashing the activity.
     */
    public final void setBannerImages(List<GetAdBean> list) {

        try {
            banner.setImages(list);
            banner.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showPrivacyDialog() {
        if (privacyDialog == null) {
            privacyDialog = new PrivacyAgreementDialog(this);
            privacyDialog.setCancelOnBack(false);
            privacyDialog.setCancelable(false);
        }
        privacyDialog.setmOnDialogClickListener(new PrivacyAgreementDialog.PrivacyAgreementListener() {
            @Override
            public void onDisagree() {
                privacyDialog.dismiss();
                // Saves a refusal under "is_agree_privacy" before the refuse dialog offers exit or
                // another look.
                SPCommonUtil.set("is_agree_privacy", false);
                showRefuseDialog();
            }


            @Override
            public void onAgree() {
                // On agreement, llCover is shown and the agreement is saved; the InitAppEvent is
                // left for any RxBus subscriber to act on.
                llCover.setVisibility(View.VISIBLE);
                privacyDialog.dismiss();
                SPCommonUtil.set("is_agree_privacy", true);
                RxBus.getDefault().post(new InitAppEvent());

            }

            @Override
            public void onCancel() {
                // Cancel only closes the dialog and saves no flag, so the next tap opens it again.
                privacyDialog.dismiss();

            }
        });
        privacyDialog.show();
    }

    /**
     * Y position of the latest ACTION_DOWN; dispatchTouchEvent compares the ACTION_UP position
     * against it.
     */
    public float firstDownY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            firstDownY = ev.getY();
        }
        // Every ACTION_UP is consumed here and never passed to super, so child views never see the
        // release. Example: down at 400 and up at 430 is a 30 px move, under 50, so the dialog
        // opens; up at 480 is an 80 px move, so nothing opens, but the event is still consumed.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // a tap (little vertical movement) opens the privacy dialog
            if (Math.abs(ev.getY() - firstDownY) < 50.0F) {
                showPrivacyDialog();
            }

            return true;
        }
        // DOWN, MOVE and every other action pass through to the normal dispatch.
        return super.dispatchTouchEvent(ev);
    }
}
