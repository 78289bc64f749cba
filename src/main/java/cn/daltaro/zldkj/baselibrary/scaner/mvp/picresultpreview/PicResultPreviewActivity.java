/*
 * Shows the result of an image operation and lets the user compare it with the source by holding a
 * finger down, then save it to the album or share it. initToolbar reads the intent extras (an
 * integer source code and a PicBean holding two file paths) and binds the views; initEventAndData
 * then loads both bitmaps from those paths and wires the touch listeners, while onClick routes the
 * navigation, share, save and before/after taps. A confirmed save goes through the presenter, and
 * showSavedPath, the contract callback for a finished save, sets saved, asks the media scanner to
 * index the file, opens PicResultActivity and finishes. The saved flag decides whether back or the
 * left icon asks for confirmation, and onDestroy recycles both bitmaps and deletes both input
 * files.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picresultpreview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picresult.PicResultActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.AppUtils;

import java.io.File;

import app.wechat.SchemeLinks;
import app.config3.AppConfig2;
import app.dialog2.ConfirmDialog2;
import imaging.BitmapUtil;
import app.file.ShareUtils;
import app.file.StatusBarUtils;

/**
 * * Description: 图片处理结果预览页面
 **/
public class PicResultPreviewActivity extends BaseActivity<PicResultPreviewPresenter> implements PicResultPreviewContract.View2, View.OnClickListener {


    /**
     * Extras key for the integer source code read in getBundleData; the code picks the label verb
     * and, for 7, 14 and 20, changes scaling, saving and setup.
     */
    public static final String KEY_FROM = "key_from";
    /**
     * Extras key for the Serializable PicBean whose source and processed paths feed both bitmaps,
     * sharing, saving and the deletion in onDestroy.
     */
    public static final String KEY_PATH_DATA = "key_path_data";
    // 页面跳转来源
    public int from = 0;

    /**
     * srcBitmap is the original, scaled to opBitmap's width and height unless from is 7; opBitmap
     * is the processed image shown by default.
     */
    public Bitmap srcBitmap, opBitmap;
    // 图片原数据
    public PicBean picBean;
    // 导航栏左侧返回按钮
    public ImageView navLeftIcon;
    // 导航栏右侧文字
    public TextView navTitle;
    // 导航栏右侧区域
    public LinearLayout navRightContainer;
    // 处理前后标签
    public TextView tagText;
    // 处理结果图片
    public ImageView cropImage;
    /**
     * Share sends the processed file's path; save opens the confirmation dialog.
     */
    public LinearLayout shareContainer, saveContainer;

    /**
     * Before/after labels; they get this click listener only under one app package, while other
     * packages use the ll_before/ll_after containers.
     */
    public TextView beforeText, afterText;

    /**
     * Both dialogs are built lazily on first use and then reused, with their listener set again on
     * each show.
     */
    public ConfirmDialog2 exitDialog;
    public ConfirmDialog2 saveDialog;

    /**
     * Verb prefix for tagText; "后" or "前" is appended, so from = 1 shows "恢复后" and "恢复前" while
     * pressed.
     */
    public String buttonText = "";

    /**
     * Set to true only by showSavedPath. It decides whether leaving needs confirmation.
     */
    public boolean saved = false;
    /**
     * Stored before the fast-click check so that the save dialog can pass the view that opened it
     * to requestWritePermission.
     */
    public View clickedView;

    @Override
    public void initToolbar() {
        if (AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
            StatusBarUtils.applyActivityBarColorsLight(mActivity, getWindow(), R.color.bg_app, R.color.bg_app);
        } else if (AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
            StatusBarUtils.applyActivityBarColorsLight(mActivity, getWindow(), R.color.white, R.color.white);
            changStatusDark(true);
        } else {
            StatusBarUtils.applyActivityBarColors(mActivity, getWindow(), R.color.bg_camera, R.color.bg_app);
        }
        // getBundleData must run before initView and both before initEventAndData, which reads
        // picBean, buttonText and the bound views.
        getBundleData();
        initView();
    }

    /**
     * Assumes extras exist; Bundle.getInt returns 0 when KEY_FROM is absent, which maps to "扫描".
     * For example, from = 14 falls to the default and gives "处理".
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        from = bundle.getInt(KEY_FROM);
        picBean = (PicBean) bundle.getSerializable(KEY_PATH_DATA);
        switch (from) {
            case 0:
                buttonText = "扫描";
                break;
            case 1:
                buttonText = "恢复";
                break;
            case 2:
                buttonText = "上色";
                break;
            case 6:
                buttonText = "扫描";
                break;
            case 7:
                buttonText = "恢复";
                break;
            case 8:
                buttonText = "恢复";
                break;
            case 10:
                buttonText = "恢复";
                break;
            case 15:
                buttonText = "恢复";
                break;
            default:
                buttonText = "处理";
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_result_preview;
    }

    /**
     * Loads both bitmaps from the PicBean paths; a missing file at either path leaves that bitmap
     * unusable for the calls below.
     */
    @Override
    public void initEventAndData() {
        srcBitmap = ImageUtils.getBitmap(picBean.getSrcPicPath());
        opBitmap = ImageUtils.getBitmap(picBean.getOpPicPath());
        // Matching sizes keep the image from jumping when it is toggled; for example, a 1200x900
        // processed image causes the source to be scaled to 1200x900.
        if (from != 7) {
            int targetWidth = opBitmap.getWidth();
            int targetHeight = opBitmap.getHeight();
            srcBitmap = BitmapUtil.scaleBitmap(srcBitmap, targetWidth, targetHeight);
        }
        cropImage.setImageBitmap(opBitmap);
        tagText.setText(buttonText + "后");

        // Pressing shows the source with the "前" label and lifting restores the processed image;
        // returning true consumes the DOWN so that the UP reaches this listener.
        navRightContainer.setOnTouchListener((view1, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tagText.setText(buttonText + "前");
                    if (AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
                        tagText.setTextColor(Color.parseColor("#000000"));
                    } else {
                        tagText.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    cropImage.setImageBitmap(srcBitmap);
                    break;
                case MotionEvent.ACTION_UP:
                    tagText.setText(buttonText + "后");
                    tagText.setTextColor(Color.parseColor("#ffc600"));
                    if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                        tagText.setTextColor(Color.parseColor("#1975FF"));
                    }
                    cropImage.setImageBitmap(opBitmap);
                    break;
            }
            return true;
        });
        // Same press-and-hold comparison directly on the image; initView disables cropImage for
        // one package, and the framework does not call a disabled view's touch listener.
        cropImage.setOnTouchListener((view1, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tagText.setText(buttonText + "前");
                    if (AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
                        tagText.setTextColor(Color.parseColor("#000000"));
                    } else {
                        tagText.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    cropImage.setImageBitmap(srcBitmap);
                    break;
                case MotionEvent.ACTION_UP:
                    tagText.setText(buttonText + "后");
                    tagText.setTextColor(Color.parseColor("#ffc600"));
                    if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                        tagText.setTextColor(Color.parseColor("#1975FF"));
                    }
                    cropImage.setImageBitmap(opBitmap);
                    break;
            }
            return true;
        });

        // When canShowPay is true, from = 20 returns here and skips the thumbnail setup and the
        // ad-free counter below; when it is false, a stored counter is incremented, e.g. 2 becomes
        // 3.
        if (SchemeLinks.canShowPay()) {
            if (from == 20) {
                return;
            }
        } else {
            int num = (int) SPUserAccountNumUtil.get("unlogin_pic_dispose_num", 0);
            num++;
            SPUserAccountNumUtil.set("unlogin_pic_dispose_num", num);
        }

        // This package's layout has two thumbnails showing the source and the result, tapped to
        // switch the main image.
        if (getPackageName().equals("cn.yunzhimi.topspeed.recovery")) {
            ImageView iv_before = findViewById(R.id.iv_before);
            ImageView iv_after = findViewById(R.id.iv_after);
            findViewById(R.id.ll_before).setOnClickListener(this);
            findViewById(R.id.ll_after).setOnClickListener(this);
            iv_before.setImageBitmap(srcBitmap);
            iv_after.setImageBitmap(opBitmap);
        }
        // This package shows only the result thumbnail, though both containers still switch the
        // main image.
        if (getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")) {
            ImageView iv_after = findViewById(R.id.iv_after);
            findViewById(R.id.ll_before).setOnClickListener(this);
            findViewById(R.id.ll_after).setOnClickListener(this);
            iv_after.setImageBitmap(opBitmap);
        }

        //处理一次去广告机会
        if (!SimplifyUtil.checkIsGoh()) {
            if (SimplifyUtil.getOneWatchAdFreeRepairNum() > 0) {
                SimplifyUtil.subtractOneWatchAdFreeRepairNum();
            }
        }
    }

    /**
     * Binds views by id; the same listener serves every clickable view and onClick branches on the
     * id.
     */
    public final void initView() {
        navLeftIcon = findViewById(R.id.iv_navigation_bar_left);
        navTitle = findViewById(R.id.tv_navigation_bar_right);
        navRightContainer = findViewById(R.id.ll_navigation_bar_right);
        tagText = findViewById(R.id.tv_tag);
        cropImage = findViewById(R.id.iv_crop);
        beforeText = findViewById(R.id.tv_before);
        afterText = findViewById(R.id.tv_after);
        shareContainer = findViewById(R.id.ll_container_share);
        saveContainer = findViewById(R.id.ll_container_save);

        navLeftIcon.setOnClickListener(this);
        saveContainer.setOnClickListener(this);
        shareContainer.setOnClickListener(this);
        // For this package, comparison happens through the before/after text toggles instead of
        // pressing the image.
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            afterText.setOnClickListener(this);
            beforeText.setOnClickListener(this);
            cropImage.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        // isFastRepeatClick comes from BaseActivity; a rapid repeat still updates clickedView but
        // does nothing else.
        this.clickedView = view;
        if (isFastRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            // saved becomes true only in showSavedPath, so leaving before a save always asks for
            // confirmation.
            if (!saved) {
                showExitDialog();
            } else {
                finish();
            }
        } else if (id == R.id.ll_container_share) {
            // 分享
            ShareUtils.shareFile(PicResultPreviewActivity.this, picBean.getOpPicPath());
        } else if (id == R.id.ll_container_save) {
            // 保存
            showSaveDialog();
        } else if (id == R.id.ll_before || id == R.id.tv_before) {
            //查看处理前
            if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                // Highlights the "before" tab and clears the other; each package has its own
                // styling, so a package matching none of these only swaps the image.
                beforeText.setBackgroundResource(R.drawable.shape_repair_preview_bg1);
                afterText.setBackgroundResource(R.color.translucent);
            }
            if (getPackageName().equals("cn.yunzhimi.topspeed.recovery")) {
                beforeText.setTextColor(Color.parseColor("#0080FF"));
                afterText.setTextColor(getResources().getColor(R.color.white));
            }
            if (getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")) {
                beforeText.setTextColor(Color.parseColor("#0080FF"));
                afterText.setTextColor(getResources().getColor(R.color.text_gray_222222));
            }
            // The main image keeps the source until "after" is tapped or the press listener's UP
            // restores the result.
            cropImage.setImageBitmap(srcBitmap);
        } else if (id == R.id.ll_after || id == R.id.tv_after) {
            if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                afterText.setBackgroundResource(R.drawable.shape_repair_preview_bg1);
                beforeText.setBackgroundResource(R.color.translucent);
            }
            if (getPackageName().equals("cn.yunzhimi.topspeed.recovery")) {
                afterText.setTextColor(Color.parseColor("#0080FF"));
                beforeText.setTextColor(getResources().getColor(R.color.white));
            }
            if (getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")) {
                afterText.setTextColor(Color.parseColor("#0080FF"));
                beforeText.setTextColor(getResources().getColor(R.color.text_gray_222222));
            }
            cropImage.setImageBitmap(opBitmap);
        }
    }


    @Override
    public void onDestroy() {
        // picBean is set from the extras in getBundleData; the temporary input files are removed
        // here together with the bitmaps.
        if (picBean != null) {
            srcBitmap.recycle();
            opBitmap.recycle();
            FileUtils.delete(picBean.getSrcPicPath());
            FileUtils.delete(picBean.getOpPicPath());
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the DOWN of back and returns true, so the default back action never
        // finishes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!saved) {
                showExitDialog();
            } else {
                finish();
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess(View preView) {
        // Runs after the permission request from the save dialog and repeats its save choice: from
        // = 14 writes the in-memory bitmap, and every other source has the presenter save the
        // processed file to AppConfig2.CAMERA_PATH.
        if (from == 14) {
            //直接保存bitmap即可
            mPresenter.saveBitmap(opBitmap, AppConfig2.CAMERA_PATH);
        } else {
            mPresenter.saveFile(picBean.getOpPicPath(), AppConfig2.CAMERA_PATH);
        }
    }

    public final void showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = new ConfirmDialog2(mActivity, "确认保存照片至相册吗？", "取消", "确认");
        }
        // The listener is replaced on each call, so it always refers to the current page state.
        saveDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onConfirm() {
                saveDialog.dismiss();

                final boolean readWritePermissionGranted = PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE");
                // Without write permission, the save stops here and resumes in
                // showRegisterReadWritePermissionsSuccess once permission is granted.
                if (!readWritePermissionGranted) {
                    mPresenter.requestWritePermission(clickedView);
                    return;
                }

                if (from == 14) {
                    //直接保存bitmap即可
                    mPresenter.saveBitmap(opBitmap, AppConfig2.CAMERA_PATH);
                } else {
                    mPresenter.saveFile(picBean.getOpPicPath(), AppConfig2.CAMERA_PATH);
                }
            }

            @Override
            public void onCancel() {
                saveDialog.dismiss();
            }
        });
        saveDialog.show();
    }


    @Override
    public void showSavedPath(String path) {
        // Set before finishing so that no exit confirmation can appear while the page closes.
        saved = true;
        // Asks the media scanner to index the saved file so that it appears in the gallery.
        mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        navigateToResult();
        finish();
    }

    /**
     * 退出时弹框确认
     */
    public final void showExitDialog() {
        // Shown only while saved is false; confirming finishes without saving, and onDestroy then
        // deletes both input files.
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog2(mActivity, "照片还未保存，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                finish();
            }

            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    @Override
    public void inject() {
        // Creates the presenter only once and reuses an existing one.
        if (null == mPresenter) {
            mPresenter = new PicResultPreviewPresenter();
        }
    }


    /**
     * 跳转到结果页
     */
    public final void navigateToResult() {
        if (SimplifyUtil.checkIsGoh() || SimplifyUtil.checkMode()) {
            startActivity(PicResultActivity.class);
        } else {
            startActivity(PicResultActivity.class);
        }
    }

    @Override
    public void finishActy(String type) {
        // Closes only when type matches this class's simple name, so requests meant for other
        // pages are ignored.
        if (type.equals(PicResultPreviewActivity.class.getSimpleName())) {
            finish();
        }
    }


}
