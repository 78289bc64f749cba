/*
 * Hosts the recovery entry screen, where each tapped row or button ends in one ClickTracker call
 * that opens the matching photo, video, document, audio or banner flow. Taps pass a fast-click
 * guard and go to the presenter, and bindAdView decides whether folder access must be granted
 * first. When a scan result exists and DocumentFileHelper reports no access, the tapped view is
 * parked in adDisposable and a PermissionDialog is shown. Confirming it launches a tree picker
 * under request code collapsingToolbar, and onActivityResult keeps the granted access and replays
 * the parked view. handleViewClick relies on the host activity and status values that initData
 * stores.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import java.util.List;

import bus.RxBus;

import app.storage.ScanStateHolder;

import contract.DeleteConfirmDialog;
import ad.contract.AdContract;

import ad.banner.InfoFlowAdManager;

import app.dialog2.PermissionDialog;
import media.ClickTracker;
import app.media.DocumentFileHelper;

public class FindFragment extends BaseFragment<DeleteConfirmDialog> implements AdContract.Presenter {

    @BindView(R.id.ll_home_tab_ad)
    public LinearLayout llBottomTabAd;
    @BindView(R.id.rl_show_ad)
    public RelativeLayout rlShowAd;
    @BindView(R.id.animation_ad)
    public ImageView adAnimation;
    @BindView(R.id.ll_container_audio_doc)
    public LinearLayout llContainerAudioDoc;
    @BindView(R.id.tv_title_2)
    public TextView tvTitle2;
    /**
     * Host activity cached in initData and passed to every ClickTracker call; it stays null until
     * initData runs.
     */
    public BaseActivity adList;
    /**
     * Read from SimplifyUtil.getRecoverDetailPagestatus in initData and forwarded unchanged as the
     * second argument of each ClickTracker call.
     */
    public int buttonText;
    /**
     * Forwarded to each ClickTracker call; initData resets it to 1 and nothing else in this class
     * changes it.
     */
    public int pageStatus = 1;
    /**
     * Built on the first call that reaches the dialog step and reused after that, so only one
     * dialog and listener exist per fragment.
     */
    public PermissionDialog pendingRecoverView;
    /**
     * Request code for the tree picker started in onConfirm; onActivityResult acts on no other
     * code.
     */
    public final static int collapsingToolbar = 1001;
    /**
     * View whose click is waiting for folder access, replayed when the picker returns a Uri or the
     * dialog is cancelled.
     */
    public View adDisposable;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void inject() {
        // The presenter is created only once, so repeated injection keeps the existing instance.
        if (presenter == null) {
            presenter = new DeleteConfirmDialog();
        }
    }

    @Override
    public void setAdTimeout(long timeout) {

    }

    @Override
    public void onStandardVerified(CheckStandardBean resultBean) {

    }

    @Override
    public void onAdFinished() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent there is no Uri to keep, so the parked click is not replayed.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case collapsingToolbar:
                Uri uri = data.getData();
                // Both a Uri and a parked view are needed; the flags are masked to the read and
                // write grant bits because takePersistableUriPermission accepts only those modes.
                if (uri != null && adDisposable != null) {
                    // Keep the granted access and retry the click that asked for it
                    getActivity().getContentResolver().takePersistableUriPermission(uri, (data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)));
                    if (adDisposable != null) {
                        handleViewClick(adDisposable);
                    }
                }
                break;
        }
    }

    @Override
    public void onAdListLoaded(List<GetAdBean> adBeanList) {

    }

    @Override
    public void onStandardChecked(CheckStandardBean resultBean) {

    }



    @Override
    public void attachAdView(View adView) {

    }

    @Override
    public void checkAdState() {

    }

    @Override
    public void dismissAd() {

    }

    @Override
    public void showAd(Context context, int pageStatus) {

    }

    @Override
    public void bindAdView(View adView) {
        // Access is only asked for when ScanStateHolder already holds a scan result; otherwise the
        // click goes straight to its target.
        boolean hasPermission = ScanStateHolder.hasScanResult();
        if (hasPermission) {
            onClickWithPermission(adView);
        } else {
            handleViewClick(adView);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Re-posts the event initData sends, so the status bar state is restored each time the
        // fragment becomes visible again.
        if (!hidden) {
            // 显示状态栏
            RxBus.getDefault().post(new StatusBarIconEvent(false));
        }
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        //状态栏
        RxBus.getDefault().post(new StatusBarIconEvent(false));
        // 初始化信息流广告管理器
        InfoFlowAdManager.getInstance().setupAds((BaseActivity) getActivity(), adAnimation, rlShowAd, llBottomTabAd);
        adList = (BaseActivity) getActivity();
        buttonText = SimplifyUtil.getRecoverDetailPagestatus();
        int status = SimplifyUtil.getPageStatus();
        pageStatus = 1;
        // Page status 3 or 5 hides the second title and the audio and document container; any
        // other value leaves the layout as inflated.
        if (status == 3 || status == 5) {
            tvTitle2.setVisibility(View.GONE);
            llContainerAudioDoc.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_container_audio, R.id.ll_container_doc, R.id.ll_container_pic_wx, R.id.ll_container_pic_qq, R.id.ll_banner, R.id.ll_container_pic_other, R.id.ll_container_qqwx_doc, R.id.btn_container_audio, R.id.btn_container_doc, R.id.btn_container_pic_wx, R.id.btn_container_pic_qq, R.id.btn_container_pic_other, R.id.btn_container_qqwx_doc, R.id.ll_container_v_wx, R.id.ll_container_v_qq, R.id.ll_container_v_other, R.id.btn_container_v_wx, R.id.btn_container_v_qq, R.id.btn_container_v_other})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before they reach the presenter.
        if (isFastClick()) return;
        presenter.onItemClick(view);
    }

    public final void onClickWithPermission(View view) {
        if (DocumentFileHelper.hasPermission(getActivity())) {
            handleViewClick(view);
        } else {
            // The view is parked before the dialog is shown so the click can be replayed once
            // access is settled.
            adDisposable = view;
            showRecoverPermissionDialog();
        }
    }

    public final void handleViewClick(View view) {
        // Each entry maps both its row id and its button id to the same call, while the banner has
        // only a row; ids not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.ll_container_pic_wx:
            case R.id.btn_container_pic_wx:
                ClickTracker.openWxPic(adList, buttonText, "微信照片", pageStatus);
                return;
            case R.id.ll_container_pic_qq:
            case R.id.btn_container_pic_qq:
                ClickTracker.openQqPic(adList, buttonText, "QQ照片", pageStatus);
                return;
            case R.id.ll_container_pic_other:
            case R.id.btn_container_pic_other:
                ClickTracker.openOtherPic(adList, buttonText, "相册照片", pageStatus);
                return;
            case R.id.ll_container_qqwx_doc:
            case R.id.btn_container_qqwx_doc:
                ClickTracker.openQqWxDoc(adList, buttonText, "微信QQ文档", pageStatus);
                return;
            case R.id.ll_container_audio:
            case R.id.btn_container_audio:
                ClickTracker.openAudio(adList, buttonText, "手机音频", pageStatus);
                return;
            case R.id.ll_container_doc:
            case R.id.btn_container_doc:
                ClickTracker.openDoc(adList, buttonText, "手机文档", pageStatus);
                return;
            case R.id.ll_container_v_other:
            case R.id.btn_container_v_other:
                ClickTracker.openOtherVideo(adList, buttonText, "相册视频", pageStatus);
                return;
            case R.id.ll_container_v_qq:
            case R.id.btn_container_v_qq:
                ClickTracker.openQqVideo(adList, buttonText, "QQ视频", pageStatus);
                return;
            case R.id.ll_container_v_wx:
            case R.id.btn_container_v_wx:
                ClickTracker.openWxVideo(adList, buttonText, "微信视频", pageStatus);
                return;
            case R.id.ll_banner:
                // The banner call is the only one that also passes a source label as a fifth
                // argument.
                ClickTracker.openBanner(adList, buttonText, "照片查找", pageStatus, "工具tab核心入口");
                return;
        }
    }

    public final void showRecoverPermissionDialog() {
        // While a scan runs, or before one has finished, the dialog is skipped and the parked
        // click proceeds without asking for access.
        if (ScanStateHolder.isScanning()) {
            handleViewClick(adDisposable);
            return;
        }
        if (!ScanStateHolder.isScanFinished()) {
            handleViewClick(adDisposable);
            return;
        }
        // The listener reads adDisposable when it fires, so reusing the dialog still replays the
        // most recently parked view.
        if (pendingRecoverView == null) {
            pendingRecoverView = new PermissionDialog(getActivity(), new PermissionDialog.Listener() {
                @Override
                public void onCancel() {
                    // Cancelling still performs the click, only without granted folder access.
                    pendingRecoverView.dismiss2();
                    handleViewClick(adDisposable);
                }

                @Override
                public void onConfirm() {
                    // The picker's result returns through onActivityResult under
                    // collapsingToolbar, which replays the parked view.
                    DocumentFileHelper.openTree(getActivity(), collapsingToolbar);
                }
            });
        }
        pendingRecoverView.show();
    }

    @Override
    public void onRecordsLoaded(List<UserOperationRecordBean> recordBeanList) {

    }

    @Override
    public void loadAd() {
        // Loading ads here only empties the container through InfoFlowAdManager; the ads
        // themselves are set up in initData.
        InfoFlowAdManager.getInstance().clearAdContainer();
    }
}
