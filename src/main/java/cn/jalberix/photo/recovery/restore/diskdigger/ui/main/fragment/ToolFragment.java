/*
 * Shows a menu of scan entries (photos, videos, audio, documents by source), plus either an image
 * banner with a scrolling record strip or a single recover button, chosen by the page status read
 * from SimplifyUtil in initData. Menu clicks are debounced and passed to the presenter; bindAdView
 * then routes a view either straight to handleClick or, for VIP users, through a storage-tree
 * permission check first. pendingView carries the clicked view across the permission dialog and
 * the document-tree picker, and onActivityResult replays it once access is granted. Banner taps
 * open a web page, download a file and install it if it is an apk, or open the purchase screen,
 * depending on the item's type.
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

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity.BuyVIPActivity;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import com.misatix.inlandlib.ui.CommonWebviewActivity;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import file.AdBanner;

import app.storage.ScanStateHolder;

import adapter.RecordMarqueeAdapter;

import contract.DeleteConfirmDialog;
import ad.contract.AdContract;

import ad.banner.InfoFlowAdManager;

import app.media.DocumentFileHelper;
import media.ScanLauncher;
import app.dialog2.PermissionDialog;
import app.config.PathConfig;
import core.AppContext;
import download.Downloader;
import download.DownloadTask;
import bus.RxBus;

/**
 * The presenter is a DeleteConfirmDialog created in inject; the AdContract.Presenter callbacks
 * that this screen does not need are left with empty bodies.
 */
public class ToolFragment extends BaseFragment<DeleteConfirmDialog>
        implements AdContract.Presenter {

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_t_pic_video)
    public TextView tvTPicVideo;
    @BindView(R.id.tv_menu_pic_album)
    public TextView tvMenuPicAlbum;
    @BindView(R.id.tv_menu_pic_wx)
    public TextView tvMenuPicWx;
    @BindView(R.id.tv_menu_pic_qq)
    public TextView tvMenuPicQq;
    @BindView(R.id.tv_menu_video_other)
    public TextView tvMenuVideoOther;
    @BindView(R.id.tv_menu_video_wx)
    public TextView tvMenuVideoWx;
    @BindView(R.id.tv_menu_video_qq)
    public TextView tvMenuVideoQq;
    @BindView(R.id.tv_t_audio_doc)
    public TextView tvTAudioDoc;
    @BindView(R.id.tv_menu_audio_wx)
    public TextView tvMenuAudioWx;
    @BindView(R.id.tv_menu_audio_qq)
    public TextView tvMenuAudioQq;
    @BindView(R.id.tv_menu_audio_other)
    public TextView tvMenuAudioOther;
    @BindView(R.id.ll_container_audio_doc)
    public LinearLayout llContainerAudioDoc;
    @BindView(R.id.tv_menu_document_wx)
    public TextView tvMenuDocumentWx;
    @BindView(R.id.tv_menu_document_qq)
    public TextView tvMenuDocumentQq;
    @BindView(R.id.tv_menu_document_other)
    public TextView tvMenuDocumentOther;
    @BindView(R.id.ll_marqueeView)
    public LinearLayout llMarqueeView;
    @BindView(R.id.mqv_purchaseHistory)
    public MarqueeView marqueeView;
    @BindView(R.id.ll_container_audio_doc_title)
    public LinearLayout llContainerAudioDocTitle;
    @BindView(R.id.ll_container_recover)
    public FrameLayout llContainerRecover;
    @BindView(R.id.tv_button_text)
    public TextView tvButtonText;
    @BindView(R.id.lottie_btn)
    public LottieAnimationView lottieBtn;
    @BindView(R.id.animation_ad)
    public ImageView adAnimation;
    @BindView(R.id.rl_show_ad)
    public RelativeLayout rlShowAd;
    @BindView(R.id.ll_home_tab_ad)
    public LinearLayout llBottomTabAd;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public RecordMarqueeAdapter marqueeAdapter;

    public PermissionDialog storagePresenter;
    /**
     * Set only by clickWithPermission when tree access is missing; it is later passed to
     * handleClick from onActivityResult, from the dialog's cancel path, or directly when
     * requestStoragePermission skips the dialog.
     */
    public View pendingView;
    /**
     * Used both when DocumentFileHelper.openTree launches the picker and when onActivityResult
     * matches the result, so the two must stay equal.
     */
    public static final int REQUEST_CODE_OPEN_DOCUMENT = 1001;
    /**
     * Holds only the latest download subscription; disposeDownload cancels it when the view is
     * destroyed.
     */
    public Disposable downloadDisposable;

    // 菜单类型
    public BaseActivity activity;
    /**
     * menuType is passed unchanged to every ScanLauncher call in handleClick;
     * recoverDetailPageStatus is read once in initData and forwarded the same way.
     */
    public int menuType = 1, recoverDetailPageStatus;

    /**
     * onBannerClick indexes this list by banner position, so it must be the same list that was
     * given to banner.setImages, which onAdListLoaded ensures.
     */
    public List<GetAdBean> adList = new ArrayList<>();


    @Override
    public void inject() {
        // Creates the presenter only once, so repeated inject calls keep the existing instance.
        if (presenter == null) {
            presenter = new DeleteConfirmDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    public void attachAdView(View view) {}

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A null intent (for example, when the picker returns no data) ends handling before the
        // request code is checked.
        if (intent == null) return;


        if (requestCode == REQUEST_CODE_OPEN_DOCUMENT) {
            Uri treeUri = intent.getData();
            if (treeUri != null && pendingView != null) {
                // Persists the tree grant so it survives restarts; the mask keeps only the read
                // and write bits, which are the only modes this call accepts.
                getActivity().getContentResolver().takePersistableUriPermission(
                        treeUri,
                        intent.getFlags() & (
                                android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                        android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                );
                if (pendingView != null) {
                    // Replays the click that started the permission request, now that access is
                    // held.
                    handleClick(pendingView);
                }
            }
        }
    }

    /**
     * The click targets are listed as raw resource ids; each accepted click is handed to the
     * presenter rather than handled here.
     */
    @OnClick({2131297160, 2131297144, 2131297147, 2131297146, 2131297145, 2131297171, 2131297174, 2131297173,
            2131297172, 2131297120, 2131297121, 2131297119, 2131297118, 2131297133, 2131297132, 2131297131})
    public void onViewClicked(View view) {
        // Drops clicks that isFastClick reports as coming too quickly after the previous one.
        if (isFastClick()) {
            return;
        }
        presenter.onItemClick(view);
    }

    @Override
    public void bindAdView(View contentView) {
        // VIP users must have storage tree access before a scan starts; other users go straight to
        // the scan entry.
        if (ScanStateHolder.isVipUser()) {
            clickWithPermission(contentView);
        } else {
            handleClick(contentView);
        }
    }


    @Override
    public void onDestroyView() {
        // Cancels any running download before teardown, so the completion and error handlers do
        // not run after the view is gone.
        disposeDownload();
        super.onDestroyView();
    }

    @Override
    public void dismissAd() {}
    @Override
    public void showAd(Context ctx, int type) {}
    @Override
    public void loadAd() {
        // Despite its name, loadAd hides every info-flow ad rather than loading one.
        InfoFlowAdManager.getInstance().hideAllAds();
    }

    @Override
    public void setAdTimeout(long onTime) {}
    @Override
    public void checkAdState() {}

    @Override
    public void onAdFinished() {}

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Repeats the status-bar event sent in initData each time the fragment becomes visible
            // again.
            RxBus.getDefault().post(new StatusBarIconEvent(true));
        }
    }


    public int pageStatus = 3;

    // 菜单名称后缀
    public String Text = "查找";

    /**
     * Picks a layout mode from pageStatus. Status 3 shows the banner and loads records; any other
     * status shows the animated recover button. Only status 1 shows the audio/document section.
     * For example, status 2 gives a visible recover button, a hidden banner, an empty label
     * suffix, a hidden audio/document section, and a call to refreshRecords at the end.
     */
    @Override
    public void initData() {
        RxBus.getDefault().post(new StatusBarIconEvent(true));

        // Cached for the ScanLauncher calls; the host activity must be a BaseActivity, or this
        // cast throws.
        activity = (BaseActivity) getActivity();

        recoverDetailPageStatus = SimplifyUtil.getRecoverDetailPagestatus();

        pageStatus = SimplifyUtil.getPageStatus();

        if (pageStatus == 3) {

            llContainerRecover.setVisibility(View.GONE);

            banner.setVisibility(View.VISIBLE);

            initBanner();

            // Records are loaded only in banner mode; statuses 1 and 2 use refreshRecords at the
            // end of this method instead.
            presenter.loadRecords();

            Text = "查找";


        } else {
            llContainerRecover.setVisibility(View.VISIBLE);

            banner.setVisibility(View.GONE);

            // With an empty suffix, the labels show the bare prefixes.
            Text = "";

            lottieBtn.setAnimation("banner.json");//设置动画文件路径
            lottieBtn.setCacheComposition(true);//缓存动画效果
            // Loops the recover-button animation for as long as the view exists.
            lottieBtn.loop(true);
            lottieBtn.playAnimation();

        }

        // The audio/document section and its title are shown only for status 1; both are hidden
        // for status 2 and status 3.
        if (pageStatus == 1) {
            llContainerAudioDoc.setVisibility(View.VISIBLE);
            llContainerAudioDocTitle.setVisibility(View.VISIBLE);
        } else {
            llContainerAudioDoc.setVisibility(View.GONE);
            llContainerAudioDocTitle.setVisibility(View.GONE);
        }

        // Each label is a fixed prefix plus Text. In status 3 the album label reads "相册照片查找"; in
        // any other status it reads "相册照片".
        tvMenuPicAlbum.setText("相册照片" + Text);
        tvMenuPicWx.setText("微信照片" + Text);
        tvMenuPicQq.setText("QQ照片" + Text);

        tvMenuVideoOther.setText("其他视频" + Text);
        tvMenuVideoWx.setText("微信视频" + Text);
        tvMenuVideoQq.setText("QQ视频" + Text);

        tvMenuAudioOther.setText("其他音频" + Text);
        tvMenuAudioWx.setText("微信音频" + Text);
        tvMenuAudioQq.setText("QQ音频" + Text);

        tvMenuDocumentOther.setText("其他文档" + Text);
        tvMenuDocumentWx.setText("微信文档" + Text);
        tvMenuDocumentQq.setText("QQ文档" + Text);


        String buttonText = SimplifyUtil.getButtonText();

        tvButtonText.setText(buttonText);

        // When checkMode is true the title is fixed; otherwise it mirrors the same button text
        // used on the recover button.
        if (SimplifyUtil.checkMode()) {

            tvTitle.setText("工具");
        } else {

            tvTitle.setText(buttonText);
        }

        // Hands the ad views to InfoFlowAdManager, which loadAd later asks to hide all ads.
        InfoFlowAdManager.getInstance().setupAds((BaseActivity) getActivity(), adAnimation,rlShowAd,llBottomTabAd);

        // This local variable shadows the field and re-reads the status from SimplifyUtil, so the
        // check uses a fresh value.
        int pageStatus = SimplifyUtil.getPageStatus();
        if (pageStatus == 2 || pageStatus == 1) {
            presenter.refreshRecords();
        }

    }

    public final void initBanner() {
        // Advances the banner every 4000 ms.
        banner.setDelayTime(4000);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        // Rounds the corners to 8 dp. The outline alone does not clip content, which is why
        // setClipToOutline(true) follows.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        SizeUtils.dp2px(8.0F));
            }
        });
        banner.setClipToOutline(true);
        banner.setOffscreenPageLimit(1);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Banner items are cast to GetAdBean, so setImages must receive a list of
                // GetAdBean, as onAdListLoaded provides.
                GetAdBean item = (GetAdBean) path;
                Glide.with(context).load(item.getPic_url()).into(imageView);
            }
        });
        // The listener passes the page position on to onBannerClick, which looks it up in adList.
        banner.setOnBannerListener(position -> {
            onBannerClick(position);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only in banner mode, and onStop stops it under the same condition, so
        // start and stop stay paired.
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

    /**
     * Maps the clicked container id to its matching ScanLauncher method. Each call receives the
     * cached activity, recoverDetailPageStatus, a display label and menuType; the recover entry
     * also passes the current button text and a source tag. Ids not listed here do nothing.
     */
    public final void handleClick(View view) {
        switch (view.getId()) {
            case R.id.ll_container_recover://一键恢复
                ScanLauncher.scanTool(activity, recoverDetailPageStatus, SimplifyUtil.getButtonText(), menuType, "工具tab核心入口");
                break;
            case R.id.ll_container_pic_album://相册照片
                ScanLauncher.scanPicAlbum(activity, recoverDetailPageStatus, "相册照片", menuType);
                break;
            case R.id.ll_container_pic_wx://微信照片
                ScanLauncher.scanPicWx(activity, recoverDetailPageStatus, "微信照片", menuType);
                break;
            case R.id.ll_container_pic_qq://qq照片
                ScanLauncher.scanPicQq(activity, recoverDetailPageStatus, "QQ照片", menuType);
                break;
            case R.id.ll_container_pic_other://其他照片
                ScanLauncher.scanPicOther(activity, recoverDetailPageStatus, "其他照片", menuType);
                break;
            case R.id.ll_container_v_ablum://相册视频
                ScanLauncher.scanVideoAlbum(activity, recoverDetailPageStatus, "相册视频", menuType);
                break;
            case R.id.ll_container_v_wx://微信视频
                ScanLauncher.scanVideoWx(activity, recoverDetailPageStatus, "微信视频", menuType);
                break;
            case R.id.ll_container_v_qq://qq视频
                ScanLauncher.scanVideoQq(activity, recoverDetailPageStatus, "QQ视频", menuType);
                break;
            case R.id.ll_container_v_other://其他视频
                ScanLauncher.scanVideoOther(activity, recoverDetailPageStatus, "其他视频", menuType);
                break;
            case R.id.ll_container_audio_rec://录音机录音
                ScanLauncher.scanAudioRec(activity, recoverDetailPageStatus, "录音机音频", menuType);
                break;
            case R.id.ll_container_audio_wx://微信音频
                ScanLauncher.scanAudioWx(activity, recoverDetailPageStatus, "微信音频", menuType);
                break;
            case R.id.ll_container_audio_qq://qq音频
                ScanLauncher.scanAudioQq(activity, recoverDetailPageStatus, "QQ音频", menuType);
                break;
            case R.id.ll_container_audio_other://其他音频
                ScanLauncher.scanAudioOther(activity, recoverDetailPageStatus, "其他音频", menuType);
                break;
            case R.id.ll_container_file_wx://微信文档
                ScanLauncher.scanFileWx(activity, recoverDetailPageStatus, "微信文档", menuType);
                break;
            case R.id.ll_container_file_other://其他文件
                ScanLauncher.scanFileOther(activity, recoverDetailPageStatus, "其他文档", menuType);
                break;
            case R.id.ll_container_file_qq://qq文档
                ScanLauncher.scanFileQq(activity, recoverDetailPageStatus, "QQ文档", menuType);
                break;
        }
    }

    @Override
    public void onAdListLoaded(List<GetAdBean> msg) {
        // The list is stored before being given to the banner, so click positions and displayed
        // images refer to the same items.
        this.adList = msg;
        banner.setImages(msg);
        banner.start();
    }

    @Override
    public void onStandardChecked(CheckStandardBean checkStandardBean) {}
    @Override
    public void onStandardVerified(CheckStandardBean checkStandardBean) {}

    /**
     * marqueeView begin
     */
    @Override
    public void onRecordsLoaded(List<UserOperationRecordBean> msg) {
        // A null or empty list hides the strip. Otherwise a new adapter is built from the list and
        // flipping starts.
        if (!ListUtils.isNullOrEmpty(msg)) {
            llMarqueeView.setVisibility(View.VISIBLE);
            marqueeAdapter = new RecordMarqueeAdapter(msg);
            marqueeView.setAdapter(marqueeAdapter);
            marqueeView.startFlipping();
        } else {
            llMarqueeView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the pending click without the dialog when a scan is already running or no ad is
     * available. Otherwise it shows the permission dialog, which is created on the first call and
     * reused afterwards. The listener reads pendingView when it fires, so it always uses the
     * latest pending click.
     */
    public final void requestStoragePermission() {
        if (ScanStateHolder.isScanning()) {
            handleClick(pendingView);
            return;
        }

        if (!ScanStateHolder.isAdAvailable()) {
            handleClick(pendingView);
            return;
        }
        // 初始化权限 Dialog（首次调用时创建）
        if (storagePresenter == null) {
            storagePresenter = new PermissionDialog(getActivity(), new PermissionDialog.Listener() {

                @Override
                public void onCancel() {
                    // Cancelling still runs the scan entry, only without tree access.
                    storagePresenter.dismiss2();
                    ToolFragment.this.handleClick(ToolFragment.this.pendingView);
                }

                @Override
                public void onConfirm() {
                    // Opens the tree picker; its result comes back to onActivityResult under
                    // REQUEST_CODE_OPEN_DOCUMENT.
                    DocumentFileHelper.openTree(getActivity(), REQUEST_CODE_OPEN_DOCUMENT);
                }
            });
        }
        storagePresenter.show();
    }

    public final void clickWithPermission(View view) {
        // pendingView is recorded only when access is missing; with access, the click runs at
        // once.
        if (DocumentFileHelper.hasPermission(getActivity())) {
            handleClick(view);
        } else {
            pendingView = view;
            requestStoragePermission();
        }
    }

    // 统一处理Banner点击逻辑
    private void onBannerClick(int position) {
        // Item type 2 opens the jump URL in a web view titled "详情", type 3 downloads it, and type
        // 4 opens the VIP purchase screen. Any other type is ignored, and types 2 and 3 do nothing
        // when the URL is empty. For example, a type 3 item whose URL ends in a.apk is downloaded
        // and then installed once the download completes.
        int type = adList.get(position).getType();
        switch (type) {
            case 2:
                if (!TextUtils.isEmpty(adList.get(position).getJump_url())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title", "详情");
                    bundle.putString("key_link", adList.get(position).getJump_url());
                    startActivity(CommonWebviewActivity.class, bundle);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(adList.get(position).getJump_url())) {
                    downloadFile(adList.get(position).getJump_url());
                }
                break;
            case 4:
                startActivity(BuyVIPActivity.class);
                break;
        }
    }

    /**
     * 下载文件
     *
     * @param filePath 文件url
     */
    public void downloadFile(String filePath) {
        // The file name is taken from the URL and appended directly to DOWNLOAD_DIR, which
        // therefore must end with a path separator. installApk rebuilds the same path from that
        // name.
        String fileName = AdBanner.getFileName(filePath);
        String fileUrl = PathConfig.DOWNLOAD_DIR + fileName;
        // Removes any existing file at that path before the new download starts.
        if (FileUtils.isFileExists(fileUrl)) {
            FileUtils.delete(fileUrl);
        }
        showToast("正在下载...");
        // Both the result and the error are routed to the handlers below, and the subscription is
        // kept so disposeDownload can cancel it.
        downloadDisposable = Downloader.download(filePath)
                .compose(RxUtils.rxFlSchedulerHelper())
                .subscribe(downloadResult -> onDownloadComplete(fileName, downloadResult),
                        throwable -> onDownloadError(throwable));
    }

    /**
     * 下载错误
     *
     * @param throwable 异常
     */
    private void onDownloadError(Throwable throwable) throws Exception {
        // A failure is reported only by this toast; the throwable is not inspected.
        showToast("下载失败");
    }

    /**
     * 下载完成
     *
     * @param filePath       文件名
     * @param downloadResult 下载结果
     */
    private void onDownloadComplete(String filePath
            , DownloadTask downloadResult) throws Exception {
        // Only an emission whose state equals the completed state triggers a toast and a possible
        // install; emissions in other states are ignored.
        if (downloadResult.getState() == downloadResult.getCompletedState()) {
            showToast("下载完成");
            // The extension is compared case-sensitively with "apk".
            if (AdBanner.getExtension(filePath).equals("apk"))
                installApk(filePath);
        }
    }

    /**
     * 取消下载
     */
    public final void disposeDownload() {
        // Skips a subscription that is null or already disposed, so this method can be called more
        // than once.
        if (null != downloadDisposable && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
    }

    /**
     * 安装应用
     */
    public void installApk(String apkName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        String fileUrl = PathConfig.DOWNLOAD_DIR;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(fileUrl + apkName);
            data = FileProvider.getUriForFile(getContext()
                    , AppContext.getContext().getPackageName() + ".fileprovider", file);
            // setFlags replaces any existing flags, and addFlags then adds the read grant on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            data = Uri.parse("file://" + fileUrl + apkName);
        }
        // The APK MIME type routes the intent to the system package installer.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    public static ToolFragment newInstance() {
        // No arguments bundle is set; initData reads all state from SimplifyUtil instead.
        return new ToolFragment();
    }

}
