/*
 * Shows one picture loaded from a file path, lets the user adjust a four-corner crop, and hands
 * the picture to PhotoRecoverPresenter for the feature code the caller chose. initToolbar reads
 * the intent extras and binds the views, and initEventAndData then loads the bitmap into the crop
 * view. It either asks the presenter for detected corners or starts with manual cropping. Taps on
 * the rotate, auto/select-all and submit controls go through onClick to the presenter, which
 * answers through PicScanView callbacks such as onRotated, showSelectAll and showResult.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.RxBus;
import app.dialog2.ConfirmDialog2;
import app.file.AgreementDialog;
import app.file.StatusBarUtils;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picresultpreview.PicResultPreviewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscancreate.PicScanCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.widget.CropImageView;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.RotateBean;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;

public class PicScanNewActivity extends BaseActivity<PhotoRecoverPresenter> implements PicScanContract.PicScanView, View.OnClickListener {

    /**
     * Intent extra keys; KEY_PATH_DATA carries the image path string on entry but the PicBean
     * result when this screen starts the preview screen.
     */
    public static final String KEY_PATH_DATA = "key_path_data";
    public static final String KEY_FROM = "key_from";
    public ImageView navigationLeftIcon;
    public CropImageView cropView;
    /**
     * Feature code read from KEY_FROM; the default 0 matches the scan branch of getBundleData and
     * is what remains when no extras arrive.
     */
    public int fromType = 0;
    public String imagePath;
    /**
     * Bitmap decoded from imagePath; this is the one submit sends for processing, and onRotated
     * reloads it from the file instead of taking the rotated image.
     */
    public Bitmap decodedBitmap;
    /**
     * Bitmap shown for cropping; it starts as the same object as decodedBitmap and only diverges
     * once onRotated installs the rotated bitmap.
     */
    public Bitmap originalBitmap;
    /**
     * Current state of the auto/select-all toggle; onClick flips it through setAutoScan.
     */
    public boolean autoScanEnabled = true;
    public LinearLayout rotateContainer;
    public ImageView tsIcon;
    public LinearLayout tsContainer;
    public LinearLayout submitContainer;
    /**
     * Four slots that start as null; setAutoScan replaces the whole array with the crop view's
     * current points.
     */
    public Point[] cropPoints = new Point[4];
    public TextView tsText;
    public ImageView serviceIcon;
    public ConfirmDialog2 confirmDialog;
    /**
     * Verb inserted into the confirmation message; it stays empty for feature codes without a case
     * in getBundleData.
     */
    public String title = "";
    /**
     * Usage type keys chosen per feature in getBundleData; codes 21, 22 and unlisted codes keep
     * these scan defaults.
     */
    public String picType = "type_pic_scan";
    public String monthPicType = "type_month_pic_scan";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_scan;
    }

    @Override
    public void initToolbar() {
        // Only the status bar colour argument differs: one specific package name gets the app
        // background for it, every other package gets the camera background.
        if (AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
            StatusBarUtils.applyActivityBarColors(this, getWindow(), R.color.bg_app, R.color.bg_app);
        } else {
            StatusBarUtils.applyActivityBarColors(mActivity, getWindow(), R.color.bg_camera, R.color.bg_app);
        }
        // Extras are read before the views are bound; initEventAndData depends on both the bitmaps
        // and cropView set by these two calls.
        getBundleData();
        initView();
    }

    @Override
    public void initEventAndData() {
        // Set before the null check below; if the path gave no bitmap, the method stops after the
        // toast and no corner detection or manual crop setup runs.
        cropView.setImageBitmap(decodedBitmap);

        if (originalBitmap == null) {
            showToast("获取待处理图片出错");
            return;
        }
        // When needsAdapterHeader is false the presenter detects corners on the decoded bitmap;
        // otherwise the screen opens with an empty point set and auto scan turned off, so the user
        // crops by hand.
        boolean needsAdapterHeader = AgreementDialog.needsAdapterHeader();
        if(!needsAdapterHeader){
            mPresenter.detectCorners(decodedBitmap);
            cropView.setImageToCrop(originalBitmap);
        }else{
            showSelectAll(new Point[0]);
            setAutoScan(false);
        }
        if (SimplifyUtil.checkMode()) {
            rotateContainer.setVisibility(View.GONE);
        } else {
            rotateContainer.setVisibility(View.GONE);
        }
        hideProgress();
    }

    public final void initView() {
        navigationLeftIcon = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        cropView = (CropImageView) findViewById(R.id.iv_crop);
        rotateContainer = (LinearLayout) findViewById(R.id.ll_container_left90);
        tsContainer = (LinearLayout) findViewById(R.id.ll_container_ts);
        tsIcon = (ImageView) findViewById(R.id.iv_ts);
        tsText = (TextView) findViewById(R.id.tv_ts);
        submitContainer = (LinearLayout) findViewById(R.id.ll_container_submit);
        serviceIcon = (ImageView) findViewById(R.id.iv_h_service);
        navigationLeftIcon.setOnClickListener(this);
        rotateContainer.setOnClickListener(this);
        tsContainer.setOnClickListener(this);
        submitContainer.setOnClickListener(this);
    }

    public final void getBundleData() {
        Bundle extras = getIntent().getExtras();
        // Without extras the method returns early, leaving fromType 0, imagePath null and both
        // bitmaps null, which initEventAndData reports with a toast.
        if (extras == null)
            return;
        fromType = extras.getInt(KEY_FROM);
        imagePath = extras.getString(KEY_PATH_DATA);
        decodedBitmap = ImageUtils.getBitmap(imagePath);
        // Both fields now refer to one bitmap object.
        originalBitmap = decodedBitmap;
        // The calling feature decides the dialog wording and the usage types
        switch (fromType) {
            // Worked example: KEY_FROM 1 sets title to "恢复", so submit's dialog reads
            // "确认裁剪并恢复当前照片吗？" and the repair usage types are chosen.
            case 0:
            case 6:
                title = "扫描";
                picType = "type_pic_scan";
                monthPicType = "type_month_pic_scan";
                break;
            case 1:
                title = "恢复";
                picType = "type_pic_repair";
                monthPicType = "type_month_pic_repair";
                break;
            case 2:
                title = "上色";
                picType = "type_pic_add_color";
                monthPicType = "type_month_pic_add_color";
                break;
            case 4:
                title = "处理";
                picType = "type_pic_add_dehaze";
                monthPicType = "type_month_pic_add_dehaze";
                break;
            case 5:
                title = "处理";
                picType = "type_pic_add_contrasenhance";
                monthPicType = "type_month_pic_add_contrasenhance";
                break;
            case 7:
                title = "处理";
                picType = "type_type_pic_ls_recover";
                monthPicType = "type_month_pic_ls_recover";
                break;
            case 10:
                title = "恢复";
                picType = "type_pic_hd_face";
                monthPicType = "type_month_pic_hd_face";
                break;
            case 11:
                title = "处理";
                picType = "type_pic_style_trans";
                monthPicType = "type_month_pic_style_trans";
                break;
            case 13:
                title = "处理";
                picType = "type_ocr_normal";
                monthPicType = "type_month_ocr_normal";
                break;
            case 14:
                title = "处理";
                picType = "type_pic_portrait";
                monthPicType = "type_month_pic_portrait";
                break;
            case 17:
                title = "处理";
                picType = "type_pic_beauty";
                monthPicType = "type_month_pic_beauty";
                break;
            case 18:
                this.title = "处理";
                picType = "type_pic_enhance_color";
                monthPicType = "type_month_pic_enhance_color";
                break;
            case 19:
                title = "处理";
                picType = "type_pic_bigger";
                monthPicType = "type_month_pic_beauty";
                break;
            // Codes 21 and 22 only change the title, so they keep the scan usage types set at
            // declaration.
            case 21:
                title = "处理";
                break;
            case 22:
                title = "处理";
                break;
            // Unlisted codes such as 3 or 8 leave title empty, so the dialog text has nothing
            // between its two fixed phrases.
            default:
                break;
        }
    }

    @Override
    public void inject() {
        // Keeps a presenter that is already assigned and only creates one when none exists.
        if (mPresenter == null) {
            mPresenter = new PhotoRecoverPresenter();
        }
    }

    @Override
    public void onClick(View view) {
        // A tap that the inherited check reports as a fast repeat is dropped before any dispatch.
        if (isFastRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_container_left90) {
            mPresenter.rotate(cropView, imagePath);
        } else if (id == R.id.ll_container_ts) {
            // Flips the toggle; the new value decides whether corner detection runs or manual
            // cropping is restored.
            setAutoScan(!autoScanEnabled);
        } else if (id == R.id.ll_container_submit) {
            submit();
        }
    }

    public final void submit() {
        // The dialog is built once, with the title as it is at first use; later calls reuse it, so
        // the message text is not rebuilt.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog2(mActivity,
                    "确认裁剪并" + this.title + "当前照片吗？", "取消", "确认");
        }
        // The listener is set again on each submit; both buttons dismiss the dialog.
        confirmDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // Sends decodedBitmap rather than the displayed originalBitmap, together with the
                // crop points read at the moment of confirming.
                mPresenter.processByType(fromType, decodedBitmap, cropView.getCropPoints(), imagePath);
            }
        });
        confirmDialog.show();
    }

    @Override
    public void showResult(PicBean picBean) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_FROM, fromType);
        // The result object takes the place of the path under KEY_PATH_DATA, and the feature code
        // is passed on unchanged.
        bundle.putSerializable(KEY_PATH_DATA, picBean);
        startActivity(PicResultPreviewActivity.class, bundle);
        // Posts finish requests naming the two creation screens before closing this one, so any
        // subscriber matching those class names can close them.
        FinishActyEvent finishActyEvent = new FinishActyEvent(PicCommonCreateActivity.class.getSimpleName());
        RxBus.getDefault().post(finishActyEvent);
        finishActyEvent = new FinishActyEvent(PicScanCreateActivity.class.getSimpleName());
        RxBus.getDefault().post(finishActyEvent);
        finish();
    }

    @Override
    public void showPicBean(PicBean picBean) {
    }

    @Override
    public void onRotated(RotateBean rotateBean) {
        // The rotated bitmap becomes the displayed image while decodedBitmap is reread from
        // imagePath, so submit sends the file's contents; the crop points are taken from the
        // rotation result.
        originalBitmap = rotateBean.getOpBitmap();
        cropView.setImageBitmap(originalBitmap);
        decodedBitmap = ImageUtils.getBitmap(imagePath);
        cropView.setCropPoints(rotateBean.getCropPoints());
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showSelectAll(Point[] cropPoint) {
        // Reinstalls originalBitmap as the image to crop, switches the toggle's label and icon to
        // the select-all pair, then applies the given points; initEventAndData passes an empty
        // array here.
        cropView.setImageToCrop(originalBitmap);
        tsText.setText("全选");
        tsIcon.setImageResource(R.mipmap.p_ic_op_nots);
        cropView.setCropPoints(cropPoint);
    }

    public final void setAutoScan(boolean autoScanEnabled) {
        // Enabling only records the flag and asks the presenter to detect corners on the crop
        // view's current bitmap; this branch does not change the label or icon.
        if (autoScanEnabled) {
            this.autoScanEnabled = true;
            mPresenter.detectCorners(cropView.getBitmap());
        } else {
            this.autoScanEnabled = false;
            // Disabling turns off the view's auto scan, reloads originalBitmap, shows the auto
            // label and icon, then reads the view's points and writes them back, keeping
            // cropPoints in step with the view.
            cropView.setAutoScanEnable(false);
            cropView.setImageToCrop(originalBitmap);
            tsText.setText("自动");
            tsIcon.setImageResource(R.mipmap.p_icon_auto);
            cropPoints = cropView.getCropPoints();
            cropView.setCropPoints(cropPoints);
        }
    }

    @Override
    public void copyText(String copyStr) {
        // Null or empty text skips the clipboard but still shows the success toast.
        if (TextUtils.isEmpty(copyStr)) {
            AgreementDialog.showSuccessToast(mActivity);
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Plain-text clip with an empty label; setting it replaces the current primary clip.
        ClipData clipData = ClipData.newPlainText("", copyStr);
        clipboardManager.setPrimaryClip(clipData);
        AgreementDialog.showSuccessToast(mActivity);
    }

    @Override
    public void showOcrResult(String ocrresult) {
        // OcrResultActivity resolves from this package without an import; the OCR text travels in
        // the bundle built by its createArguments.
        Bundle createArguments = OcrResultActivity.createArguments(ocrresult);
        startActivity(OcrResultActivity.class, createArguments);
    }

    @Override
    public void onActivityFinish(String activityName) {
        // Finishes only when the given name equals this class's simple name, so requests naming
        // other screens are ignored.
        if (activityName.equals(PicScanNewActivity.class.getSimpleName())) {
            finish();
        }
    }

}
