/*
 * Shows one recoverable photo full screen with its modified time and size, and lets the user
 * export or recover it into the camera folder or delete it. The photo's ImageInfo arrives as JSON
 * in the launching intent. initView reads imageInfo and actionText, so getBundleData, called from
 * initToolbar, has to have run first. The recover button passes through a chain of login, mode,
 * free-count and reward-ad checks before it shows the confirm dialog, and falls back to a VIP
 * dialog. The decoded bitmap is handed from a worker thread to the main thread through a volatile
 * field and released after destroy.
 */
package cn.misatix.data.recover.core.mvp.reccover.photopreview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.wechat.SchemeLinks;
import notice.PhotoGridView;
import app.dialog2.VipGuideDialog;
import app.dialog2.ConfirmDialog2;
import app.dialog2.VipDialog;
import app.file.StatusBarUtils;
import app.storage.StorageUtils;
import app.storage.DateUtils;
import storage.BitmapUtils;
import app.filescan.config.ScanConfig;
import bus.RxBus;
import event.PhotoRecoverPresenter;
import executor.AppExecutors;
import io.reactivex.disposables.Disposable;
import listener.ClickListener;
import schedulers.RxSchedulers;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.liji.imagezoom.widget.u9bf5u7b41_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 图片预览界面
 */
public class PhotoPreviewActivity extends BaseActivity {

    public static final String KEY_IMAGE_INFO = "imageInfo";

    public LinearLayout collapsingToolbar;
    public LinearLayout adList;
    public ImageView backImage;
    public TextView titleText;
    public ImageView buttonText;
    public TextView scanRootLayout;
    public RelativeLayout emptyLayout;
    public TextView createTimeText;
    public TextView sizeText;
    public TextView bottomLayout2;
    public TextView recoverText;
    public LinearLayout pageStatus;
    public ImageInfo imageInfo;
    /**
     * Written by the worker in PermissionDialog and read and recycled on the main thread, hence
     * volatile; null until decoding finishes or when decoding fails.
     */
    public volatile Bitmap REQUEST_CODE_PICK;
    public TextView hintText;
    public int position;
    public u9bf5u7b41_2 adDisposable;
    public AtomicBoolean checkedState = new AtomicBoolean(false);
    public static final String selectAllText = "key_type";
    /**
     * Overwritten from the intent; 0 switches the wording from export to recover.
     */
    public int keyType = 1;
    public String actionText = "导出";
    /**
     * Source label that the VIP dialog and the VIP purchase URL receive; the recover and delete
     * click handlers each reset it before opening a dialog.
     */
    public String scanCountText = "引导弹框_照片预览详情_导出";
    public Disposable awardDisposable;

    public void onUriSelected(Uri uri) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the window is flagged secure before any content shows,
        // which blocks screenshots and screen recording of the preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (awardDisposable != null) {
            awardDisposable.dispose();
        }
        // The release goes through the background executor and then the main executor, so the
        // recycle and the ImageView reset run on the main thread, after any display task already
        // queued there.
        AppExecutors.getInstance().getExecutor().execute(new FormatHelperThree());
    }

    public class FormatHelperThree implements Runnable {
        @Override
        public void run() {
            AppExecutors.getInstance().getMainExecutor().execute(new PhotoRecoverView());
        }

        public class PhotoRecoverView implements Runnable {
            @Override
            public void run() {
                // 释放图片
                if (REQUEST_CODE_PICK != null) {
                    REQUEST_CODE_PICK.recycle();
                    REQUEST_CODE_PICK = null;
                }
                if (buttonText != null) {
                    buttonText.setImageBitmap(null);
                }
            }
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.setBlackStatusBar(this, getWindow());

        getBundleData();

    }

    public final void getBundleData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String imageInfoStr = bundle.getString(KEY_IMAGE_INFO);
        // Bundle.getInt returns 0 when the key is absent, so a launch without key_type gets the
        // recover wording.
        keyType = bundle.getInt(selectAllText);
        // Everything below, and initView, dereferences imageInfo, so the extra must hold valid
        // ImageInfo JSON.
        imageInfo = GsonUtils.fromJson(imageInfoStr, ImageInfo.class);
        String extension = FileUtils.getFileExtension(imageInfo.getImgPath());
        if (keyType == 0) {
            actionText = "恢复";
        }
    }

    @Override
    public void initEventAndData() {
        initView();
        loadImageAsync();
        awardDisposable = RxBus.getDefault().toObservable(AwardEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onAwardEvent);
    }

    /**
     * A reward ad watched from this screen's gate pays for the recover, which is offered at once:
     * under the new export config the ad grants no count to come back with.
     */
    private void onAwardEvent(AwardEvent event) {
        if (event.getContext() == this) {
            showRecoverDialog();
        }
    }

    @Override
    public void inject() {

    }

    public final void onItemSelect(boolean isSelect, int position) {

    }

    public final void initView() {
        collapsingToolbar = findViewById(R.id.rl_root);
        buttonText = findViewById(R.id.iv_img);
        adList = findViewById(R.id.ll_shuiyin_root);
        pageStatus = findViewById(R.id.ll_hit);
        createTimeText = findViewById(R.id.imgChicunTextView);
        sizeText = findViewById(R.id.imgDaxiaoTextView);
        emptyLayout = findViewById(R.id.rl_navigation_bar);
        backImage = findViewById(R.id.iv_navigation_bar_left);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        scanRootLayout = findViewById(R.id.tv_path);
        bottomLayout2 = findViewById(R.id.tv_delete);
        // For the four listed application package names the delete button is hidden, so only
        // export or recover stays available.
        if (AppUtils.getAppPackageName().equals("com.example.photo.scanner.pro") ||
                AppUtils.getAppPackageName().equals("com.example.picture.recovery") ||
                AppUtils.getAppPackageName().equals("com.example.photo.recovery.restore") ||
                AppUtils.getAppPackageName().equals("com.example.data.recovery.clearer")) {
            bottomLayout2.setVisibility(View.GONE);
        }
        scanRootLayout.setVisibility(View.GONE);

        // The watermark row and its hint are shown only when payment may be shown and checkIsGoh()
        // is false; in every other case both are hidden.
        if (!SchemeLinks.canShowPay()) {
            adList.setVisibility(View.GONE);
            pageStatus.setVisibility(View.GONE);
        } else {
            //控制水印
            if (SimplifyUtil.checkIsGoh()) {
                adList.setVisibility(View.GONE);
                pageStatus.setVisibility(View.GONE);
            } else {
                adList.setVisibility(View.VISIBLE);
                pageStatus.setVisibility(View.VISIBLE);
            }
        }

        recoverText = findViewById(R.id.tv_recover);
        hintText = findViewById(R.id.tv_hit);
        if (SimplifyUtil.checkIsGoh()) {
            // The sentence about automatic watermark removal is added only when checkIsGoh() is
            // false, which matches when the watermark row is visible.
            hintText.setText("当前预览的清晰度即" + actionText + "后的清晰度");
        } else {
            hintText.setText("当前预览的清晰度即" + actionText + "后的清晰度，" + actionText + "后自动去除水印");

        }
        recoverText.setText("立即" + actionText);

        titleText.setText("照片预览");
        titleText.setTextColor(getResources().getColor(R.color.white));
        emptyLayout.setBackgroundResource(R.color.black);
        backImage.setImageResource(R.mipmap.navback);
        //图片创建时间
        String dateTime = DateUtils.formatDateTime(new File(imageInfo.getImgPath()).lastModified());
        createTimeText.setText("创建时间：" + dateTime);
        sizeText.setText("文件大小：" + imageInfo.getImgSizeStr());

        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(v -> {
            finish();
        });

        findViewById(R.id.tv_recover).setOnClickListener(this::onRecoverClick);
        findViewById(R.id.iv_close).setOnClickListener(this::hideAdList);
        bottomLayout2.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                scanCountText = "引导弹框_照片预览详情_删除";
                showDeleteDialog();
            }
        });
    }

    private void hideAdList(View view) {
        pageStatus.setVisibility(View.GONE);
    }

    public final void showDeleteDialog() {
        // The dialog is built once and reused; the listener is set again on each call, so the
        // current imageInfo is deleted on confirm.
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog2(mActivity, "确认删除该张照片吗?", "取消", "确认");
        }
        deleteDialog.setMessage("确认删除该张照片吗?");
        deleteDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                delete();
            }

        });
        deleteDialog.show();
    }

    private void delete() {
        List<ImageInfo> imageInfoList = new ArrayList<>();
        imageInfoList.add(imageInfo);
        // A failed delete is only logged; the removal event is still posted and the screen still
        // closes, so listeners drop the item either way.
        try {
            StorageUtils.deleteImages(imageInfoList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RxBus.getDefault().post(new PhotoRecoverPresenter(imageInfo));
        finish();
    }

    public ConfirmDialog2 deleteDialog;

    private void onRecoverClick(View view) {
        scanCountText = "引导弹框_照片预览详情_导出";
        // Order of the checks: the mode check for one package, no payment allowed, not logged in
        // (open the login URL or do nothing), a remaining free count in mode, checkIsGoh, then the
        // per-ad export count. Only when every check fails does the VIP dialog open. For example,
        // a logged-in user outside mode, with checkIsGoh false and an ad count of 0, reaches
        // showVipDialog.
        if (SimplifyUtil.checkMode()) {
            if (AppUtils.getAppPackageName().equals("com.example.data.recovery")) {
                showRecoverDialog();
                return;
            }
        }
        // 是否允许显示支付
        if (!SchemeLinks.canShowPay()) {
            showRecoverDialog();
            return;
        }

        if (!SimplifyUtil.checkLogin()) {
            // 登录
            String loginUrl = SchemeLinks.getLoginUrl();
            // With no login URL configured the click does nothing, and no dialog is shown.
            if (TextUtils.isEmpty(loginUrl)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl));
            startActivity(intent);
        }else {
            if (SimplifyUtil.checkMode()) {
                if (SimplifyAccountNumUtil.getRecoverFreeNum() > 0) {
                    showRecoverDialog();
                    return;
                }
            }
            if (SimplifyUtil.checkIsGoh()) {
                showRecoverDialog();
            } else {
                //观看激励视频次数
                int oneWatchAdFreeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
                if (oneWatchAdFreeExportNum > 0) {
                    showRecoverDialog();
                } else {
                    showVipDialog("", 4);

                }
            }
        }



    }

    public final void showRecoverDialog() {
        // The message is rebuilt on every call because actionText may differ from the text the
        // dialog was first created with.
        String msg = "确认" + actionText + "该张照片吗?";
        if (recoverDialog == null) {
            recoverDialog = new ConfirmDialog2(mActivity, msg, "取消", "确认");
        }
        recoverDialog.setMessage(msg);
        recoverDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                recoverDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                recoverDialog.dismiss();
                saveImage();
            }

        });
        recoverDialog.show();
    }

    public ConfirmDialog2 recoverDialog;

    public final void saveImage() {
        String path = ScanConfig.DCIM_CAMERA_PATH;
        FileUtils.createOrExistsDir(path);
        // Encodes type ordinal, size and time into the name. For example an IMAGE entry (ordinal
        // 0) of 1920x1080 saved at millis t becomes img_0_1920x1080_t followed by the suffix
        // string, and the timestamp keeps repeated exports from overwriting each other.
        String name = "img_" + imageInfo.getImageType().ordinal() + "_" + imageInfo.getImgWidth() + "x" + imageInfo.getImgHeight() + "_" + System.currentTimeMillis() + imageInfo.getImageSuffix().getFileSuffix();
        path = path + File.separator + name;
        // A plain file is copied byte for byte, while a cache entry has its image cut out of the
        // container by StorageUtils.extractImage; other types write nothing.
        if (imageInfo.getImageType() == ImageType.IMAGE) {
            try {
                StorageUtils.copyFile(new File(imageInfo.getImgPath()), new File(path));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
            StorageUtils.extractImage(imageInfo, path);
        }


        // The scan broadcast is sent whether or not a file was written; the success notice below
        // depends on the file existing, and no message is shown when it does not.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        String msg;
        if (FileUtils.getFileByPath(path).exists()) {
            msg = actionText + "成功";
            PhotoGridView.getInstance().showNotice(mActivity, 1, msg, "recover_success_" + "recover", 1, null);


        }
        // In mode the free count is recorded after every save attempt, whether or not the file was
        // written.
        if (SimplifyUtil.checkMode()) {
            //记录免费次数
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    public class PermissionDialog implements Runnable {
        public PermissionDialog() {
        }

        @Override
        public void run() {
            // Skips decoding when the activity is already closing, so no bitmap is created for a
            // screen that will not show it.
            if (!isFinishing()) {
                if (imageInfo.getImageType() == ImageType.IMAGE) {
                    REQUEST_CODE_PICK = decodeBitmap(PhotoPreviewActivity.this.imageInfo.getImgPath());
                } else if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                    // Cache entries are decoded from the byte range between the head and tail
                    // indexes of the container file at full size in ARGB_8888, without the
                    // screen-based scaling used for plain files.
                    REQUEST_CODE_PICK = BitmapUtils.decodeRegion(PhotoPreviewActivity.this.imageInfo.getImgPath(), imageInfo.getHeadIndex(), imageInfo.getTailIndex(), Bitmap.Config.ARGB_8888, 1);
                }
                // Display is posted to the main executor because views may only be touched on the
                // main thread; decoding stays on the worker.
                AppExecutors.getInstance().getMainExecutor().execute(new PhotoRecoverView());

            }
        }

        public class PhotoRecoverView implements Runnable {
            @Override
            public void run() {
                // 显示图片
                if (REQUEST_CODE_PICK != null && buttonText != null) {
                    buttonText.setImageBitmap(REQUEST_CODE_PICK);
                    adDisposable = new u9bf5u7b41_2(buttonText);
                }
            }
        }
    }

    public final Bitmap decodeBitmap(String path) {
        // 设置为ture只获取图片大小
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // This bounds-only pass fills outWidth and outHeight without allocating pixels; on an
        // unreadable file both stay at their defaults and inSampleSize remains 1.
        BitmapFactory.decodeFile(path, opts);
        // 返回的宽度
        int outWidth = opts.outWidth;
        int outHeight = opts.outHeight;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int maxW = displayMetrics.widthPixels;
        int maxH = displayMetrics.heightPixels;


        // 缩放的比例
        opts.inSampleSize = 1;

        // Scales by the dominant side against the matching screen dimension, with integer
        // division. For example a 4000x3000 photo on a 1080-pixel-wide screen gives 4000 / 1080 =
        // 3, and an image no larger than the screen keeps 1.
        if (outWidth > outHeight) {
            // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
            if (outWidth > maxW) {
                opts.inSampleSize = (int) (outWidth / maxW);
            }
        } else {
            if (outHeight > maxH) {
                opts.inSampleSize = (int) (outHeight / maxH);
            }
        }

        // 设置为false解析位图
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    public final void loadImageAsync() {
        // Decoding runs on the app's background executor; PermissionDialog then posts the display
        // step back to the main thread.
        AppExecutors.getInstance().getExecutor().execute(new PermissionDialog());
    }

    public VipDialog fileRecyclerView;
    public VipGuideDialog vipGuideDialog;

    public final void showVipDialog(String text, int adLocation) {
        // Both dialogs are created once. The VIP dialog keeps its constructor source, but
        // setSource below updates it with the current scanCountText on each show.
        if (fileRecyclerView == null) {
            fileRecyclerView = new VipDialog(mActivity, scanCountText );
        }
        if (vipGuideDialog == null) {
            vipGuideDialog = new VipGuideDialog(mActivity);
        }
        vipGuideDialog.setCallback(new VipGuideDialog.VipGuideCallback() {
            @Override
            public void onWatchAd() {
                // Only the two video ad types stored in preferences show the loading dialog, which
                // is dismissed after a fixed 5000 ms whether or not an ad appears; the empty
                // default skips it.
                String adFreeIdType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(adFreeIdType) ||
                        "video_incentive".equals(adFreeIdType)) {
                    showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    }, 5000);

                }
            }

            @Override
            public void onFiveStar() {
            }

            @Override
            public void onOpenVip() {
                // Uses the current scanCountText, so the purchase page receives whichever action
                // opened the dialog.
                String vipComboUrl = SchemeLinks.buildVipComboUrl(scanCountText);
                if (TextUtils.isEmpty(vipComboUrl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipComboUrl));
                startActivity(intent);

            }

            @Override
            public void cancel() {
            }


        }, adLocation, "recover_photo");
        fileRecyclerView.setOnDialogClickListener(new VipDialog.Listener() {
            @Override
            public void cancel() {
                vipGuideDialog.showDialog();
            }

            @Override
            public void onConfirm() {
                String vipComboUrl = SchemeLinks.buildVipComboUrl(scanCountText);
                if (TextUtils.isEmpty(vipComboUrl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipComboUrl));
                startActivity(intent);
            }
        });


        fileRecyclerView.setTitle(text);

        fileRecyclerView.setSource(scanCountText);
        fileRecyclerView.show();
    }

    public void setChecked(boolean checked) {
        // Stored atomically, so the flag can be set from any thread without extra locking.
        checkedState.set(checked);
    }

    public interface AgreementDialog {
        void onSelectChanged(boolean checked, int position);
    }
    public class CountdownDialog implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }
    }
}
