/*
 * Shows ten tappable views and records each tap through ClickStatTracker, with a fixed label per
 * view. Taps are handed to the presenter's onItemClick. bindAdView either records the view at once
 * or, when ScanStateHolder.isAdEnabled() is true, first checks document access through
 * checkPermissionAndHandle. Without access, the tapped view is parked in adDisposable and a
 * PermissionDialog may start a request whose result returns to onActivityResult under
 * collapsingToolbar, which then replays the parked view. initData must run before any tap so that
 * adList, buttonText and pageStatus hold real values.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

import media.ClickStatTracker;
import app.media.DocumentFileHelper;

import app.dialog2.PermissionDialog;
import contract.DeleteConfirmDialog;
import ad.contract.AdContract;

import ad.banner.InfoFlowAdManager;

/**
 * @Title: DiscoveryFragment
 * @Description: 发现页面
 */
public class DiscoveryFragment extends BaseFragment<DeleteConfirmDialog> implements AdContract.Presenter {

    /**
     * Request code shared by DocumentFileHelper.openTree in the dialog's confirm path and the
     * matching case in onActivityResult. Both must use this same value (1001), or the result is
     * ignored.
     */
    public static final int collapsingToolbar = 1001;
    @BindView(R.id.ll_home_tab_ad)
    public LinearLayout llBottomTabAd;
    @BindView(R.id.animation_ad)
    public ImageView adAnimation;
    @BindView(R.id.rl_show_ad)
    public RelativeLayout rlShowAd;
    /**
     * Value from SimplifyUtil.getRecoverDetailPagestatus(), set in initData and passed unchanged
     * to every ClickStatTracker call. It stays 0 until initData runs.
     */
    public int buttonText;
    /**
     * Inverted copy of SimplifyUtil.getPageStatus(), computed in initData: 1 becomes 0 and any
     * other value becomes 1. It starts at 1 before initData.
     */
    public int pageStatus = 1;
    /**
     * Host activity, cast in initData and passed to ClickStatTracker. It is null until initData
     * runs.
     */
    public BaseActivity adList;
    /**
     * View whose click is waiting on document access. Both onActivityResult and the dialog's
     * cancel path replay it through handleItemClick.
     */
    public View adDisposable;
    /**
     * Created by the first showPermissionDialog call that gets past the scan checks, then reused,
     * so its listener is built only once.
     */
    public PermissionDialog pendingRecoverView;

    public static DiscoveryFragment newInstance() {
        return new DiscoveryFragment();
    }

    @Override
    public void inject() {
        // Creates a presenter only when none exists, so repeated inject calls keep the same
        // instance.
        if (presenter == null) {
            presenter = new DeleteConfirmDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discovery;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result Intent nothing was returned, so the pending view stays in adDisposable
        // and is not replayed.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case collapsingToolbar:
                Uri fileUri = data.getData();
                if (fileUri != null && adDisposable != null) {
                    // Keeps access to the returned URI beyond this result, with the granted flags
                    // masked to read and write only. For example, flags 0x1|0x40 (read plus
                    // persistable) become 0x1, so only read access is persisted.
                    getActivity().getContentResolver().takePersistableUriPermission(fileUri, data.getFlags()
                            & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    if (adDisposable != null) {
                        // Resumes the click that started the access request, now that the URI
                        // permission is held.
                        handleItemClick(adDisposable);
                    }
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-posts the same StatusBarIconEvent as initData each time the fragment becomes visible
        // again; nothing is posted on hiding.
        if (!hidden) {
            RxBus.getDefault().post(new StatusBarIconEvent(false));
        }
    }

    @Override
    public void attachAdView(View adView) {
    }

    @Override
    public void showAd(Context mContext, int scene) {

    }

    @Override
    public void setAdTimeout(long timeoutMs) {

    }

    @Override
    public void onAdListLoaded(List<GetAdBean> adList) {

    }

    @Override
    public void checkAdState() {

    }

    @Override
    public void onRecordsLoaded(List<UserOperationRecordBean> records) {

    }

    @Override
    public void onStandardChecked(CheckStandardBean bean) {

    }

    @Override
    public void onStandardVerified(CheckStandardBean bean) {

    }

    @Override
    public void dismissAd() {

    }

    @Override
    public void onAdFinished() {

    }

    @OnClick({R.id.ll_dis_pic, R.id.ll_dis_p_wx, R.id.ll_dic_p_qq, R.id.ll_v_gallery, R.id.ll_v_wx, R.id.ll_v_qq,
            R.id.ll_d_phone, R.id.ll_d_wx_qq, R.id.ll_a_phone, R.id.iv_dis_banner})
    public void onViewClicked(View view) {
        // All ten ids from the @OnClick list take the same path to presenter.onItemClick. The
        // switch only filters ids.
        switch (view.getId()) {
            case R.id.ll_dis_pic:
            case R.id.ll_dis_p_wx:
            case R.id.ll_dic_p_qq:
            case R.id.ll_v_gallery:
            case R.id.ll_v_wx:
            case R.id.ll_v_qq:
            case R.id.ll_d_phone:
            case R.id.ll_d_wx_qq:
            case R.id.ll_a_phone:
            case R.id.iv_dis_banner:
                presenter.onItemClick(view);
                break;
            default:
                break;
        }
    }

    /**
     * Used by bindAdView when ScanStateHolder.isAdEnabled() is true. When access is already
     * granted, the click is recorded at once.
     */
    public final void checkPermissionAndHandle(View view) {
        if (DocumentFileHelper.hasPermission(getActivity())) {
            handleItemClick(view);
        } else {
            // Remember the clicked item so it can be opened once access is granted
            adDisposable = view;
            showPermissionDialog();
        }
    }


    /**
     * Reads adDisposable, so that field must be set before this runs, as checkPermissionAndHandle
     * does. The dialog is skipped and the click handled directly when a scan result exists or the
     * scan is unfinished. Only a finished scan with no result shows it.
     */
    public final void showPermissionDialog() {
        if (ScanStateHolder.hasScanResult()) {
            handleItemClick(adDisposable);
            return;
        }
        if (!ScanStateHolder.isScanFinished()) {
            handleItemClick(adDisposable);
            return;
        }
        if (pendingRecoverView == null) {
            pendingRecoverView = new PermissionDialog(getActivity(), new PermissionDialog.Listener() {
                @Override
                public void onCancel() {
                    // Declining still records the pending click, just without the access request.
                    pendingRecoverView.dismiss2();
                    handleItemClick(adDisposable);
                }

                @Override
                public void onConfirm() {
                    // Starts the request whose result arrives in onActivityResult under
                    // collapsingToolbar, where the pending click is replayed.
                    DocumentFileHelper.openTree(DiscoveryFragment.this.getActivity(), collapsingToolbar);
                }
            });
        }
        pendingRecoverView.show();
    }

    public final void handleItemClick(View view) {
        // Each recognised id makes one ClickStatTracker call with the host activity, buttonText, a
        // fixed label and pageStatus. The banner call carries a second label. Unknown ids do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_dis_banner:
                ClickStatTracker.trackBanner(adList, buttonText, "发现照片", pageStatus, "工具tab核心入口");
                break;

            case R.id.ll_a_phone:
                ClickStatTracker.trackPhoneAudio(adList, buttonText, "手机音频", pageStatus);
                break;

            case R.id.ll_d_phone:
                ClickStatTracker.trackPhoneDoc(adList, buttonText, "手机文档", pageStatus);
                break;

            case R.id.ll_d_wx_qq:
                ClickStatTracker.trackWxQqDoc(adList, buttonText, "微信QQ文档", pageStatus);
                break;

            case R.id.ll_dic_p_qq:
                ClickStatTracker.trackQqPic(adList, buttonText, "QQ照片", pageStatus);
                break;

            case R.id.ll_dis_p_wx:
                ClickStatTracker.trackWxPic(adList, buttonText, "微信照片", pageStatus);
                break;

            case R.id.ll_dis_pic:
                ClickStatTracker.trackAlbumPic(adList, buttonText, "相册照片", pageStatus);
                break;

            case R.id.ll_v_gallery:
                ClickStatTracker.trackAlbumVideo(adList, buttonText, "相册视频", pageStatus);
                break;

            case R.id.ll_v_qq:
                ClickStatTracker.trackQqVideo(adList, buttonText, "QQ视频", pageStatus);
                break;

            case R.id.ll_v_wx:
                ClickStatTracker.trackWxVideo(adList, buttonText, "微信视频", pageStatus);
                break;

            default:
                break;
        }
    }

    @Override
    public void loadAd() {
        // Only clears InfoFlowAdManager's container. The ads are set up in initData.
        InfoFlowAdManager.getInstance().clearAdContainer();
    }

    @Override
    public void bindAdView(View adView) {
        // With the flag on, the click goes through the document-access check. Otherwise it is
        // recorded straight away.
        if (ScanStateHolder.isAdEnabled()) {
            checkPermissionAndHandle(adView);
        } else {
            handleItemClick(adView);
        }
    }

    @Override
    public void initData() {
        RxBus.getDefault().post(new StatusBarIconEvent(false));
        // Hands the three bound views to InfoFlowAdManager, so the view binding must already have
        // filled those fields.
        InfoFlowAdManager.getInstance().setupAds((BaseActivity) getActivity(), adAnimation, rlShowAd, llBottomTabAd);
        adList = (BaseActivity) getActivity();
        buttonText = SimplifyUtil.getRecoverDetailPagestatus();
        // For example, getPageStatus() returning 1 gives pageStatus 0, while returning 0 or 2
        // gives 1.
        if (SimplifyUtil.getPageStatus() == 1) {
            pageStatus = 0;
        } else {
            pageStatus = 1;
        }
    }
}
