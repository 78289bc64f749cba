/*
 * Builds the home tab of a photo recovery app, switching between a promotional banner and a
 * recovery entry according to a server-supplied page status, and routing tool tiles to creation
 * screens. The recovery path runs from the presenter's permission callback through a storage
 * check, an optional dialog and the system folder picker, then back through onActivityResult into
 * startRecover. pendingRecoverView carries the tapped view across that round trip, and adList ties
 * banner positions to their ads. A separate download flow fetches a file into the download
 * directory, rejecting names that escape it, and installs APKs; adDisposable keeps that download
 * cancellable when the view is destroyed.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.IdPhotoCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscancreate.PicScanCreateActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.login.LoginActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity.OldPicActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import com.misatix.inlandlib.ui.CommonWebviewActivity;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.dialog2.PermissionDialog;

import file.AdBanner;
import utils.ChannelUtils;

import app.storage.ScanStateHolder;

import app.media.DocumentFileHelper;
import media.RecoverPageLauncher;

import app.config.PathConfig;

import app.wechat.ConfigManager;

import core.AppContext;

import bus.RxBus;

import contract.FilterTypeBean;
import ad.contract.SimpleAdContract;

import ad.banner.AdBannerController;

import listener.ClickListener;

import download.Downloader;
import download.DownloadTask;

/**
 * Acts as the view side of a FilterTypeBean presenter and also implements the ad presenter
 * interface, most of whose callbacks do nothing here.
 */
public class HomeFragment extends BaseFragment<FilterTypeBean> implements SimpleAdContract.Presenter {


    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_button_text)
    public TextView tvButtonText;
    @BindView(R.id.ll_scenery_repair)
    public LinearLayout ll_scenery_repair;
    @BindView(R.id.ll_service)
    public LinearLayout ll_service;
    @BindView(R.id.tv_button_text1)
    public TextView tvButtonText1;
    @BindView(R.id.ll_pic_scan)
    public LinearLayout llPicScan;
    @BindView(R.id.tv_button_text2)
    public TextView tvButtonText2;
    @BindView(R.id.ll_pic_scan_check)
    public LinearLayout llPicScanCheck;
    @BindView(R.id.ll_container_recover)
    public FrameLayout llContainerRecover;
    @BindView(R.id.ll_home_tab_ad)
    public LinearLayout llBottomTabAd;
    @BindView(R.id.rl_show_ad)
    public RelativeLayout rlShowAd;
    @BindView(R.id.animation_ad)
    public ImageView adAnimation;
    @BindView(R.id.rl_ad_banner)
    public RelativeLayout rlAdBanner;

    // 接口返回的运营广告
    public List<GetAdBean> adList = new ArrayList();

    // 页面状态
    public int pageStatus = 3;

    /**
     * Holds the running download so that disposeDownload, called from onDestroyView, can cancel
     * it.
     */
    public Disposable adDisposable;

    /**
     * Default label, replaced in initData and also passed to the recovery page by startRecover.
     */
    public String buttonText = "照片查找";

    /**
     * 打开目录选择器的请求码
     */
    public static final int REQUEST_CODE_PICK = 1001;
    /**
     * 实际进行恢复 view
     */
    public View pendingRecoverView;
    /**
     * 恢复弹窗
     */
    public PermissionDialog permissionDialog;

    @Override
    public void inject() {
        // Creates the presenter only once, so repeated injection keeps any existing presenter and
        // its state.
        if (presenter == null) {
            presenter = new FilterTypeBean();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return a null intent, so nothing after this runs in that case.
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_PICK){
            Uri treeUri = data.getData();
            if (treeUri != null && pendingRecoverView != null) {
                // takePersistableUriPermission accepts only the read and write grant bits, so the
                // result flags are masked down to those two before the grant is persisted.
                int takeFlags = (data.getFlags()) &
                        (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getActivity().getContentResolver().takePersistableUriPermission(treeUri, takeFlags);

                if (pendingRecoverView != null) {
                    // Resumes the recovery that showRecoverDialog paused when it opened the
                    // picker, using the view saved before the dialog appeared.
                    startRecover(pendingRecoverView);
                }
            }
        }
    }
    @Override
    public void onDestroyView() {
        // Cancels any download before the view goes away, so its callbacks never show toasts or
        // start an install for a destroyed view.
        disposeDownload();
        super.onDestroyView();
    }

    @Override
    public void loadAd() {
        AdBannerController.getInstance().clearAdContainer();
    }

    @Override
    public void initData() {
        RxBus.getDefault().post(new StatusBarIconEvent(true));
        // Configures the banner loader, style and click handler before the presenter is started.
        initBanner();
        presenter.start();
        pageStatus = SimplifyUtil.getPageStatus();
        // Statuses 2 to 6 show the banner and hide the recovery container; any other value does
        // the reverse. For example, status 5 shows the banner and hides the photo-scan entry,
        // while status 1 shows only the recovery container.
        if (pageStatus == 2 || pageStatus == 3 || pageStatus == 4 || pageStatus == 5
                || pageStatus == 6) {
            llContainerRecover.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
        } else {
            llContainerRecover.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
        }
        // The photo-scan entry appears only for statuses 2, 3 and 4, a subset of the banner
        // statuses.
        if (pageStatus == 2 || pageStatus == 3 || pageStatus == 4) {
            llPicScan.setVisibility(View.VISIBLE);
        } else {
            llPicScan.setVisibility(View.GONE);
        }
        // The same label is copied onto all three recovery entry points so they read alike.
        buttonText = SimplifyUtil.getButtonText();
        tvButtonText.setText(buttonText);
        tvButtonText1.setText(buttonText);
        tvButtonText2.setText(buttonText);
        AdBannerController.getInstance().setupAds((BaseActivity) getActivity(), adAnimation, rlShowAd, llBottomTabAd);
        // rlAdBanner is hidden on every branch; only the channel check together with checkMode
        // decides whether the scan-check entry appears.
        if (ChannelUtils.getChannel(getActivity()).equals("huawei")) {
            if (SimplifyUtil.checkMode()) {
                rlAdBanner.setVisibility(View.GONE);
                llPicScanCheck.setVisibility(View.VISIBLE);
            } else {
                rlAdBanner.setVisibility(View.GONE);
                llPicScanCheck.setVisibility(View.GONE);
            }
        } else {
            rlAdBanner.setVisibility(View.GONE);
            llPicScanCheck.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the tile's space in the layout while check mode hides
        // it.
        ll_scenery_repair.setVisibility(SimplifyUtil.checkMode() ? View.INVISIBLE : View.VISIBLE);
        dismissAd();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-sends the status bar icon event each time the tab is shown again, matching what
            // initData posts on first load.
            RxBus.getDefault().post(new StatusBarIconEvent(true));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 处理物理按键
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the release of the back key is consumed; other keys and the press half of the
            // back key are passed on.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                return true;//拦截事件
            }
            return false;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay is started and stopped under the same condition, so a banner that began playing
        // is stopped on onStop as long as pageStatus has not changed in between.
        if (pageStatus == 3) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (pageStatus == 3) {
            banner.stopAutoPlay();
        }
    }

    @OnClick({R.id.ll_container_size, R.id.ll_container_idphoto, R.id.ll_container_portrait, R.id.fl_container_zpxf,
            R.id.fl_container_zpse, R.id.fl_container_zpsm, R.id.ll_container_recover, R.id.ll_pic_scan,
            R.id.ll_scenery_ls, R.id.ll_scenery_repair, R.id.ll_pic_scan_check})
    public void onViewClicked(View view) {
        // Ignores taps that come too quickly after the previous one, so a double tap cannot open
        // the same screen twice.
        if (isFastClick()) {
            return;
        }
        // Collects example image resources for whichever tool was tapped; each branch fills it
        // before passing it to the creation screen's argument builder.
        ArrayList<Integer> egImages = new ArrayList<>();
        switch (view.getId()) {
            case R.id.ll_container_recover:
            case R.id.ll_pic_scan:
            case R.id.ll_pic_scan_check:
                // The three recovery entries share one flow handled by the presenter rather than
                // opening a screen directly.
                presenter.onRecoverClick(view);
                break;
            case R.id.ll_container_portrait:

                egImages.add(R.mipmap.eg_hh1_2);
                egImages.add(R.mipmap.eg_hh1_3);
                startActivity(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildArgsWithLines("智能变美恢复", 21, egImages, "一键恢复美丽", null, 4));
                break;
            case R.id.ll_container_idphoto:
                startActivity(IdPhotoCreateActivity.class);
                break;
            case R.id.fl_container_zpxf:
                egImages.add(R.mipmap.eg_face1_1);
                egImages.add(R.mipmap.eg_face1_2);
                egImages.add(R.mipmap.eg_face2_1);
                egImages.add(R.mipmap.eg_face2_2);
                egImages.add(R.mipmap.eg_face3_1);
                egImages.add(R.mipmap.eg_face3_3);
                startActivity(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildArgsWithLines("人脸恢复清晰", 1, egImages, "专注人脸研究，提升照片画质  ", null, 4));
                MobclickAgent.onEvent(getActivity(),"home_menu_pic_repair");
                break;
            case R.id.fl_container_zpse:
                egImages.add(R.mipmap.eg_ss1_1);
                egImages.add(R.mipmap.eg_ss1_2);
                startActivity(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildArgsWithLines("黑白图片上色", 2, egImages, "AI自动上色，还原记忆", null, 4));
                MobclickAgent.onEvent(getActivity(),"home_menu_pic_addcolor");

                break;
            case R.id.fl_container_zpsm:
                Bundle bundle = new Bundle();
                bundle.putInt("key_pic_line_nums", 4);
                startActivity(PicScanCreateActivity.class, bundle);
                MobclickAgent.onEvent(getActivity(),"home_menu_pic_scan");
                break;
            case R.id.ll_scenery_ls:
                egImages.add(R.mipmap.eg_ls1_2);
                egImages.add(R.mipmap.eg_ls1_1);
                startActivity(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildArgsWithLines("拉伸照片恢复", 7, egImages,
                                "自动识别拉伸的照片，将图片恢复正常比例", null, 4));
                break;
            case R.id.ll_container_size:
                // The enlarge tool requires login; without it the user goes to the login screen
                // and the analytics event is not sent.
                if (!SimplifyUtil.checkLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                egImages.add(R.mipmap.ic_eg_fd1_1);
                egImages.add(R.mipmap.ic_eg_fd1_2);
                startActivity(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildArgs("图片无损放大", 19, egImages, "", null));
                MobclickAgent.onEvent(getActivity(),"home_menu_pic_bigger");
                break;
            case R.id.ll_scenery_repair:
                // 风景恢复清晰
                egImages.add(R.mipmap.eg_fj1_2);
                egImages.add(R.mipmap.eg_fj1_1);
                egImages.add(R.mipmap.eg_fj2_2);
                egImages.add(R.mipmap.eg_fj2_1);
                egImages.add(R.mipmap.eg_fj3_2);
                egImages.add(R.mipmap.eg_fj3_1);
                startActivity(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildArgsWithLines("风景恢复清晰", 15, egImages,
                                "针对风景动物图片画质的提升", null, 4));
                break;
        }
    }

    /**
     * 注册应用读写文件的权限,获取权限成功
     *
     * @param view
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess(View view) {
        // Only the first scan goes through the storage-permission check and the possible dialog;
        // later scans open recovery directly.
        if (ScanStateHolder.isFirstScan()) {
            checkStorageAndRecover(view);
        } else {
            startRecover(view);
        }
    }

    // 下载文件
    public void downloadApk(String url) {
        // The derived name is checked against the download directory before any file is touched,
        // so a name that resolves outside it stops here with a failure toast.
        String fileName = AdBanner.getFileName(url);
        if (!isInDownloadDir(fileName)) {
            showToast("下载失败");
            return;
        }
        String savaPath = PathConfig.DOWNLOAD_DIR + fileName;

        // Removes an earlier copy at the same path so the new download does not collide with it.
        if (FileUtils.isFileExists(savaPath)) {
            FileUtils.delete(savaPath);
        }
        showToast("正在下载...");

        // The scheduler helper decides which threads run the download and its callbacks; success
        // and failure both go to the helpers below.
        adDisposable = Downloader.download(url).compose(RxUtils.rxFlSchedulerHelper()).subscribe(downloadTask -> {

            onDownloadComplete(fileName, downloadTask);

        }, throwable -> {
            onDownloadError(throwable);

        });

    }

    /**
     * Resolves both the download directory and the target file to canonical paths, then walks up
     * the target's parents until one equals the directory. For example, "a.apk" has the directory
     * as its direct parent and passes, while "../a.apk" resolves above it, the walk reaches the
     * root without a match, and it fails. Empty names and IO errors also give false.
     */
    private static boolean isInDownloadDir(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        try {
            File base = new File(PathConfig.DOWNLOAD_DIR).getCanonicalFile();
            File parent = new File(PathConfig.DOWNLOAD_DIR + fileName).getCanonicalFile().getParentFile();
            while (parent != null) {
                if (parent.equals(base)) {
                    return true;
                }
                parent = parent.getParentFile();
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    private void onDownloadError(Throwable throwable) throws Exception {
        showToast("下载失败");
    }

    private void onDownloadComplete(String fileName, DownloadTask downloadTask) throws Exception {
        // Any emitted task whose state is not the completed state is ignored; only completion
        // shows the toast and may trigger an install.
        if (downloadTask.getState() == downloadTask.getCompletedState()) {
            showToast("下载完成");
            // 安装apk直接跳转到系统安装页面
            if (AdBanner.getSuffix(fileName).equals("apk")) {
                installApk(fileName);
            }
        }
    }

    public final void disposeDownload() {
        // Checks isDisposed first so that calling this more than once, or with no download
        // started, does nothing.
        if (adDisposable != null && !adDisposable.isDisposed()) {
            adDisposable.dispose();
        }
    }

    public final void initBanner() {
        //设置banner显示样式
        banner.setDelayTime(4000);
        // The style and gravity constants are passed to the banner library as given.
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds all four corners by 8 dp; setClipToOutline below makes the banner's
                // content actually clip to this shape.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        SizeUtils.dp2px(8.0F));
            }
        });
        banner.setClipToOutline(true);
        banner.setOffscreenPageLimit(1);
        //设置图片加载器，图片加载器在下方
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast holds because onAdListLoaded passes a list of GetAdBean to setImages,
                // so each path the banner hands back is one of those items.
                GetAdBean adBean = (GetAdBean) path;
                com.bumptech.glide.Glide.with(context).load(adBean.getPic_url()).into(imageView);
            }
        });
        //设置banner点击事件
        banner.setOnBannerListener(this::onBannerClick);
    }

    /**
     * banner点击
     * @param position
     */
    private void onBannerClick(int position) {
        // Type 2 opens the jump link in a web view only when a link is present; type 4 opens the
        // old-photo screen; any other type does nothing.
        switch (adList.get(position).getType()) {
            case 2:
                // 跳转广告详情
                if (!TextUtils.isEmpty(adList.get(position).getJump_url())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title", "详情");
                    bundle.putString("key_link", adList.get(position).getJump_url());
                    startActivity(CommonWebviewActivity.class, bundle);
                }
                break;
            case 4:
                // 老照片修复，直接进入修复页面
                startActivity(OldPicActivity.class);
                break;
        }
    }

    @Override
    public void onAdListLoaded(List<GetAdBean> adList) {
        this.adList = adList;
        // Images must be set before start so the banner builds its pages from the new list.
        banner.setImages(adList);
        banner.start();
    }

    /**
     * These interface callbacks have empty bodies in this fragment.
     */
    @Override
    public void checkAdState() {

    }

    @Override
    public void attachAdView(View adView) {

    }

    @Override
    public void onStandardChecked(CheckStandardBean data) {
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public void showAd(Context context, int adType) {

    }



    @Override
    public void onStandardVerified(CheckStandardBean data) {

    }

    @Override
    public void onRecordsLoaded(List<UserOperationRecordBean> recordList) {
    }

    @Override
    public void dismissAd() {
        // Service entry visibility and its button text both come from the service configuration
        // with index 4.
        ll_service.setVisibility(ConfigManager.isServiceVisible(4) ? View.VISIBLE : View.GONE);
        ll_service.setOnClickListener(new ClickListener(){
            @Override
            public void onSingleClick(View view) {
            switch (getActivity().getPackageName().hashCode()) {
                default:
                    ConfigManager.openCustomerService(((BaseActivity) getActivity()), "YOUR_WX_APP_ID", "YOUR_WECOM_CORP_ID", ConfigManager.getServiceConfig(4).getShow_text());
                    break;
            }
            }
        });
    }







    /**
     * These static accessors let the anonymous dialog listener reach this instance's pending view
     * and dialog.
     */
    public static View getPendingRecoverView(HomeFragment instance) {
        return instance.pendingRecoverView;
    }

    public static void recoverWithView(HomeFragment instance, View view) {
        instance.startRecover(view);
    }

    public static PermissionDialog getPermissionDialog(HomeFragment instance) {
        return instance.permissionDialog;
    }

    /**
     * 恢复弹窗
     */
    public final void showRecoverDialog() {
        // VIP users and users who have not accepted the privacy terms skip the dialog and go
        // straight to recovery with the saved view.
        if (ScanStateHolder.isVip()) {
            startRecover(pendingRecoverView);
            return;
        }
        if (!ScanStateHolder.isPrivacyAccepted()) {
            startRecover(pendingRecoverView);
            return;
        }

        // The dialog is built once and reused, so its listener always refers to this fragment
        // instance.
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialog(getActivity(), new PermissionDialog.Listener() {
                @Override
                public void onConfirm() {
                    // Opens the folder picker with the request code that onActivityResult matches,
                    // which then continues the recovery.
                    DocumentFileHelper.openTree(getActivity(), REQUEST_CODE_PICK);
                }

                @Override
                public void onCancel() {
                    // Declining still continues the recovery, just without the folder grant.
                    permissionDialog.dismiss2();
                    recoverWithView(HomeFragment.this, getPendingRecoverView(HomeFragment.this));
                }
            });
        }
        permissionDialog.show();
    }

    public final void checkStorageAndRecover(View view) {
        // With storage access already granted, recovery starts at once; otherwise the view is
        // saved first so the dialog and picker paths can resume with it.
        if (DocumentFileHelper.hasPermission(getActivity())) {
            startRecover(view);
        } else {
            pendingRecoverView = view;
            showRecoverDialog();
        }
    }

    public final void startRecover(View view) {
        // This local shadows the field, so the recovery page's status does not change the home
        // tab's layout status.
        int pageStatus;
        // Only the three recovery entry views open the recovery page; any other view passed in
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_container_recover:
            case R.id.ll_pic_scan:
            case R.id.ll_pic_scan_check:
                // 照片查找 扫描
                pageStatus = SimplifyUtil.getRecoverDetailPagestatus();
                RecoverPageLauncher.openRecoverPage((BaseActivity) getActivity(), pageStatus, buttonText, 1, "首页tab核心入口");
                break;
        }
    }

    // 打开apk文件进行安装
    public void installApk(String fileName) {
        // Repeats the directory check so a direct call cannot install from outside the download
        // directory.
        if (!isInDownloadDir(fileName)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String path = PathConfig.DOWNLOAD_DIR;
        Uri uri;
        // From Android N on, a file URI passed to another app causes an exception, so the file is
        // shared through FileProvider with a read grant instead; the authority must match a
        // provider declared for this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(path + fileName);
            uri = FileProvider.getUriForFile(getContext(), AppContext.getContext().getPackageName() + ".fileprovider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.parse("file://" + path + fileName);
        }
        // The APK mime type lets the system package installer handle the intent.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
