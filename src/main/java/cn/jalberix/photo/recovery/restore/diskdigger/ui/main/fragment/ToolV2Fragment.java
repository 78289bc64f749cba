/*
 * Shows four recovery entries (picture, video, audio, document) on a tool tab and sends each tap
 * to a click-statistics call, asking for directory access first when it is needed. A tap passes
 * the fast-click check in onViewClicked and goes to the presenter. When bindAdView is called with
 * an entry, it either goes straight to openTool, or, if directory access is needed and missing,
 * stores the view in pendingView and shows a permission dialog whose confirm button opens the tree
 * picker. onActivityResult resumes the stored tap once a directory is granted.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog2.PermissionDialog;
import media.ClickStatTracker;
import app.media.DocumentFileHelper;
import app.storage.ScanStateHolder;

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

import contract.DeleteConfirmDialog;
import ad.contract.AdContract;

import ad.banner.InfoFlowAdManager;

public class ToolV2Fragment extends BaseFragment<DeleteConfirmDialog> implements AdContract.Presenter {

    @BindView(R.id.tv_button_text)
    TextView tvButtonText;
    @BindView(R.id.tv_button_text1)
    TextView tvButtonText1;
    @BindView(R.id.ll_home_tab_ad)
    LinearLayout llBottomTabAd;
    @BindView(R.id.animation_ad)
    ImageView adAnimation;
    @BindView(R.id.rl_show_ad)
    RelativeLayout rlShowAd;

    private BaseActivity activity;
    private int recoverPageStatus;
    /**
     * Fixed at 1 here and passed unchanged as the last argument of every statistics call in
     * openTool.
     */
    private int pageStatus = 1;
    // Clicked entry that waits for directory access before it is opened
    private View pendingView;
    private PermissionDialog permissionHelper;
    /**
     * Used both when the tree picker is launched and when onActivityResult checks the result, so
     * the two must match for the pending tap to resume.
     */
    private static final int REQUEST_CODE_PICK_DIR = 1001;

    public static ToolV2Fragment newInstance() {
        return new ToolV2Fragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_v2;
    }

    @Override
    public void inject() {
        // Creates the presenter only once, so a repeated inject keeps the existing instance and
        // its state.
        if (presenter == null) {
            presenter = new DeleteConfirmDialog();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            @Nullable Intent data
    ) {
        super.onActivityResult(
                requestCode,
                resultCode,
                data
        );
        // A cancelled or empty picker result returns here, so nothing opens and pendingView stays
        // set.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_PICK_DIR) {
            Uri uri = data.getData();
            if (uri != null && pendingView != null) {
                // Keeps only the read and write grant bits returned on the result intent and
                // persists them, so access to the chosen tree lasts beyond this single result.
                getActivity().getContentResolver().takePersistableUriPermission(
                        uri,
                        data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                );
                if (pendingView != null) {
                    View v = pendingView;
                    openTool(v);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Runs only when the fragment becomes visible, not when it is hidden, so listeners get
            // the event each time the user returns to this tab.
            RxBus.getDefault().post(new StatusBarIconEvent(false));
        }
    }

    @OnClick({R.id.rl_container_pic, R.id.ll_container_video, R.id.ll_container_audio, R.id.ll_container_doc})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before they reach the presenter, on top of the debouncing done
        // by the binding's click listeners.
        if (isFastClick()) {
            return;
        }
        presenter.onItemClick(view);
    }

    private void requestStoragePermission() {
        // Either skip condition opens the entry without asking, so the dialog appears only when
        // neither applies.
        if (ScanStateHolder.skipPermissionDialog()) {
            openTool(pendingView);
        } else if (!ScanStateHolder.shouldShowPermissionDialog()) {
            openTool(pendingView);
        } else {
            if (permissionHelper == null) {
                // Built once and reused on later requests; its callbacks read pendingView when
                // they fire, so they act on the most recent parked tap.
                permissionHelper = new PermissionDialog(getActivity(), new PermissionDialog.Listener() {
                    @Override
                    public void onCancel() {
                        // Declining still opens the tapped entry, just without directory access
                        // being granted.
                        permissionHelper.dismiss2();
                        openTool(pendingView);
                    }

                    @Override
                    public void onConfirm() {
                        // The picker's result comes back through onActivityResult under
                        // REQUEST_CODE_PICK_DIR.
                        DocumentFileHelper.openTree(getActivity(), REQUEST_CODE_PICK_DIR);
                    }
                });
            }
            permissionHelper.show();
        }
    }

    /**
     * This and the other ad callbacks with empty bodies do nothing when called.
     */
    @Override
    public void onStandardChecked(CheckStandardBean bean) {

    }

    @Override
    public void showAd(Context context, int adTime) {

    }

    @Override
    public void setAdTimeout(long timeout) {

    }

    @Override
    public void onAdListLoaded(List<GetAdBean> data) {

    }

    @Override
    public void bindAdView(View v) {
        // Example: if directory access is needed and not yet granted, a tap on the video entry is
        // parked in pendingView; otherwise openTool runs at once.
        if (ScanStateHolder.needsDirectoryAccess()) {
            handleClickWithPermission(v);
        } else {
            openTool(v);
        }
    }

    @Override
    public void onRecordsLoaded(List<UserOperationRecordBean> bean) {

    }

    @Override
    public void onStandardVerified(CheckStandardBean bean) {

    }

    @Override
    public void loadAd() {

    }

    @Override
    public void dismissAd() {

    }

    @Override
    public void onAdFinished() {

    }

    @Override
    public void checkAdState() {

    }

    @Override
    public void attachAdView(View view) {

    }

    @Override
    public void initData() {
        // Must run before any tap reaches openTool, which reads activity and recoverPageStatus set
        // here.
        activity = (BaseActivity) getActivity();
        recoverPageStatus = SimplifyUtil.getRecoverDetailPagestatus();
        tvButtonText.setText(SimplifyUtil.getButtonText());
        // Both labels show the same text from a single source.
        tvButtonText1.setText(SimplifyUtil.getButtonText());
        InfoFlowAdManager.getInstance().setupAds((BaseActivity) getActivity(), adAnimation, rlShowAd, llBottomTabAd);//展示广告
    }

    private void handleClickWithPermission(View v) {
        // The view is stored only when access is missing, and a newer parked tap replaces an older
        // one.
        if (!DocumentFileHelper.hasPermission(getActivity())) {
            pendingView = v;
            requestStoragePermission();
        } else {
            openTool(v);
        }
    }

    private void openTool(View v) {
        // The picture entry also passes the current button text, and an id outside the four bound
        // entries records nothing.
        switch (v.getId()) {
            case R.id.rl_container_pic:
                ClickStatTracker.onPicClick(activity, recoverPageStatus, SimplifyUtil.getButtonText(), pageStatus, "工具tab核心入口");
                break;
            case R.id.ll_container_video:
                ClickStatTracker.onVideoClick(activity, recoverPageStatus, "视频查找", pageStatus);
                break;
            case R.id.ll_container_audio:
                ClickStatTracker.onAudioClick(activity, recoverPageStatus, "音频查找", pageStatus);
                break;
            case R.id.ll_container_doc:
                ClickStatTracker.onDocClick(activity, recoverPageStatus, "文档查找", pageStatus);
                break;
        }
    }
}
