/*
 * Drives a crop screen that loads an image from a path passed in the intent, lets the user adjust
 * a four-point crop area, and sends the cropped image off for processing. The intent's integer
 * type picks the dialog title word and two type tags, and later picks how the confirm step calls
 * the presenter. Corner detection and rotation go through the presenter, which calls back into
 * showSelectAll and onRotated. sourceBitmap and displayBitmap are shared between the view setup,
 * rotation and submit. initToolbar must run before initEventAndData, because it binds the views
 * and loads the bitmaps the latter uses.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

public class PicScanActivity extends BaseActivity<PhotoRecoverPresenter> implements PicScanContract.PicScanView,
        View.OnClickListener {
    public static final String KEY_PATH_DATA = "key_path_data";
    public static final String KEY_FROM = "key_from";
    public ImageView navigationBarLeft;
    public CropImageView cropImageView;
    public LinearLayout leftRotateContainer;
    public LinearLayout tipContainer;
    public LinearLayout submitContainer;
    public TextView tipText;
    public ImageView tipIcon;
    public String pathData;
    public int fromType = 0;
    public Bitmap sourceBitmap;
    public Bitmap displayBitmap;
    public boolean autoScan = true;
    /**
     * Holds four slots; setAutoScan(false) overwrites it with the view's current points.
     */
    public Point[] cropPoints = new Point[4];
    public ConfirmDialog2 cropDialog;
    /**
     * Stays empty for any type the switch in getBundleData does not list, such as 12 or 15.
     */
    public String titleText = "";
    public String typePic = "type_pic_scan";
    public String typeMonthPic = "type_month_pic_scan";

    @Override
    public void inject() {
        // Creates the presenter only once, so a repeated inject keeps the existing instance and
        // its state.
        if (mPresenter == null) {
            mPresenter = new PhotoRecoverPresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_scan;
    }

    @Override
    public void initToolbar() {
        // Only one fixed package name gets the app background colour for both bars; every other
        // build uses the camera colour for the first.
        if (AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
            StatusBarUtils.applyActivityBarColors(this, getWindow(), R.color.bg_app, R.color.bg_app);
        } else {
            StatusBarUtils.applyActivityBarColors(mActivity, getWindow(), R.color.bg_camera, R.color.bg_app);
        }
        // Bundle data is read before the views are bound; both must finish before initEventAndData
        // uses cropImageView and sourceBitmap.
        getBundleData();
        initView();
    }

    @Override
    public void initEventAndData() {
        cropImageView.setImageBitmap(sourceBitmap);
        // With detection enabled, corners are found on the original bitmap. Otherwise the
        // select-all state is applied with no points, and auto mode is then switched off, so the
        // tip reads "自动" rather than "全选".
        if (!AgreementDialog.needsAdapterHeader()) {
            mPresenter.detectCorners(sourceBitmap);
            cropImageView.setImageToCrop(displayBitmap);
        } else {
            showSelectAll(new Point[]{});
            setAutoScan(false);
        }

        if (SimplifyUtil.checkMode()) {
            leftRotateContainer.setVisibility(View.GONE);
        } else {
            leftRotateContainer.setVisibility(View.GONE);
        }
    }

    public final void getBundleData() {
        // getInt falls back to 0 when the key is absent, which gives the scan title and tags.
        Bundle extras = getIntent().getExtras();
        fromType = extras.getInt(KEY_FROM);
        pathData = extras.getString(KEY_PATH_DATA);
        sourceBitmap = ImageUtils.getBitmap(pathData);
        // Both fields point at the same bitmap until a rotation replaces displayBitmap.
        displayBitmap = sourceBitmap;
        // Unlisted types keep the field defaults. Type 12, for example, keeps titleText "" and the
        // scan tags, so the dialog reads "确认裁剪并当前照片吗？".
        switch (fromType) {
            case 0:
            case 6:
                titleText = "扫描";
                typePic = "type_pic_scan";
                typeMonthPic = "type_month_pic_scan";
                break;
            case 1:
                titleText = "恢复";
                typePic = "type_pic_repair";
                typeMonthPic = "type_month_pic_repair";
                break;
            case 2:
                titleText = "上色";
                typePic = "type_pic_add_color";
                typeMonthPic = "type_month_pic_add_color";
                break;
            case 4:
                titleText = "处理";
                typePic = "type_pic_add_dehaze";
                typeMonthPic = "type_month_pic_add_dehaze";
                break;
            case 7:
                titleText = "处理";
                typePic = "type_type_pic_ls_recover";
                typeMonthPic = "type_month_pic_ls_recover";
                break;
            case 5:
                titleText = "处理";
                typePic = "type_pic_add_contrasenhance";
                typeMonthPic = "type_month_pic_add_contrasenhance";
                break;
            case 11:
                titleText = "处理";
                typePic = "type_pic_style_trans";
                typeMonthPic = "type_month_pic_style_trans";
                break;
            case 14:
                titleText = "处理";
                typePic = "type_pic_portrait";
                typeMonthPic = "type_month_pic_portrait";
                break;
            case 18:
                titleText = "处理";
                typePic = "type_pic_enhance_color";
                typeMonthPic = "type_month_pic_enhance_color";
                break;
            case 19:
                titleText = "处理";
                typePic = "type_pic_bigger";
                typeMonthPic = "type_month_pic_beauty";
                break;
            case 17:
                titleText = "处理";
                typePic = "type_pic_beauty";
                typeMonthPic = "type_month_pic_beauty";
                break;
            case 10:
                titleText = "恢复";
                typePic = "type_pic_hd_face";
                typeMonthPic = "type_month_pic_hd_face";
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityFinish(String message) {
        // Closes only when the broadcast name matches this class's simple name; showResult uses
        // the same scheme to close other screens.
        if (message.equals(PicScanActivity.class.getSimpleName())) {
            finish();
        }
    }

    public final void initView() {
        navigationBarLeft = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        cropImageView = (CropImageView) findViewById(R.id.iv_crop);
        leftRotateContainer = (LinearLayout) findViewById(R.id.ll_container_left90);
        tipContainer = (LinearLayout) findViewById(R.id.ll_container_ts);
        tipIcon = (ImageView) findViewById(R.id.iv_ts);
        tipText = (TextView) findViewById(R.id.tv_ts);
        submitContainer = (LinearLayout) findViewById(R.id.ll_container_submit);
        navigationBarLeft.setOnClickListener(this);
        leftRotateContainer.setOnClickListener(this);
        tipContainer.setOnClickListener(this);
        submitContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops taps that arrive too soon after the previous one, so a double tap cannot open two
        // dialogs or start two rotations.
        if (isFastRepeatClick()) return;
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_container_left90) {
            mPresenter.rotate(cropImageView, pathData);
        } else if (id == R.id.ll_container_ts) {
            // Toggles the mode; setAutoScan updates autoScan and the tip label.
            setAutoScan(!autoScan);
        } else if (id == R.id.ll_container_submit) {
            showCropConfirmDialog();
        }
    }

    @Override
    public void showResult(final PicBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_FROM, fromType);
        // The same key that carried the String path into this screen now carries a Serializable
        // PicBean to the preview.
        bundle.putSerializable(KEY_PATH_DATA, bean);
        startActivity(PicResultPreviewActivity.class, bundle);
        RxBus.getDefault().post(new FinishActyEvent(PicCommonCreateActivity.class.getSimpleName()));
        RxBus.getDefault().post(new FinishActyEvent(PicScanCreateActivity.class.getSimpleName()));
        finish();
    }

    @Override
    public void showPicBean(PicBean bean) {

    }

    @Override
    public void showOcrResult(String result) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onRotated(RotateBean rotateBean) {
        // The rotated bitmap becomes the displayed one, and the crop points come from the rotation
        // result, so the frame matches the new orientation.
        displayBitmap = rotateBean.getOpBitmap();
        cropImageView.setImageBitmap(displayBitmap);
        // sourceBitmap is reloaded from the file, so it stays unrotated; submit passes this bitmap
        // along with crop points taken from the rotated view.
        sourceBitmap = ImageUtils.getBitmap(pathData);
        cropImageView.setCropPoints(rotateBean.getCropPoints());
    }

    @Override
    public void showSelectAll(Point[] result) {
        // Loads displayBitmap into the crop view before applying the points, so the points refer
        // to the current image.
        cropImageView.setImageToCrop(displayBitmap);
        tipText.setText("全选");
        tipIcon.setImageResource(R.mipmap.p_ic_op_nots);
        cropImageView.setCropPoints(result);
    }

    /**
     * Switching on only asks the presenter to detect corners on the view's current bitmap and
     * leaves the tip label unchanged here. Switching off disables auto scan, reloads
     * displayBitmap, shows the "自动" label, and writes the view's crop points back to the view
     * through the cropPoints field.
     */
    public final void setAutoScan(boolean auto) {
        if (auto) {
            autoScan = true;
            // Detection runs on the bitmap held by the view, which after a rotation is the rotated
            // image.
            mPresenter.detectCorners(cropImageView.getBitmap());
        } else {
            autoScan = false;
            cropImageView.setAutoScanEnable(false);
            cropImageView.setImageToCrop(displayBitmap);
            tipText.setText("自动");
            tipIcon.setImageResource(R.mipmap.p_icon_auto);
            // Points are read after setImageToCrop and then reapplied, keeping the frame on the
            // reloaded image.
            cropPoints = cropImageView.getCropPoints();
            cropImageView.setCropPoints(cropPoints);
        }
    }

    @Override
    public void copyText(String text) {
        // Empty or null text skips the clipboard, but the same toast is still shown.
        if (TextUtils.isEmpty(text)) {
            AgreementDialog.showSuccessToast(mActivity);
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text as a plain-text clip with an empty label.
        cmb.setPrimaryClip(ClipData.newPlainText("", text));
        AgreementDialog.showSuccessToast(mActivity);
    }

    public final void showCropConfirmDialog() {
        // The dialog is built once, so its message keeps the titleText that was set when it was
        // first shown; getBundleData sets that value before any click can occur.
        if (cropDialog == null) {
            cropDialog = new ConfirmDialog2(mActivity,
                    "确认" + "裁剪并" + titleText + "当前照片吗？", "取消", "确认");
        }
        // The listener is set again on each call, and each callback dismisses the dialog before
        // anything else.
        cropDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                cropDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                cropDialog.dismiss();
                // Routing on confirm: style transfer (type 11), the listed types and the rest all go
                // to the scanner's presenter, which picks the server's function by type.
                if (fromType == 11) {
                    // Crop points are read when the user confirms, so any drag or rotation made
                    // while the dialog was open is included.
                    mPresenter.processByType(fromType, sourceBitmap, cropImageView.getCropPoints(), pathData);
                } else if (fromType == 14 ||
                        fromType == 12 ||
                        fromType == 15 ||
                        fromType == 4 ||
                        fromType == 5 ||
                        fromType == 7 ||
                        fromType == 2 ||
                        fromType == 18) {
                    mPresenter.processByType(fromType, sourceBitmap, cropImageView.getCropPoints(), pathData);
                } else {
                    if (SimplifyUtil.isUseNwdn()) {
                        mPresenter.processByType(fromType, sourceBitmap, cropImageView.getCropPoints(), pathData);
                    } else {
                        mPresenter.processByType(fromType, sourceBitmap, cropImageView.getCropPoints(), pathData);
                    }
                }
            }
        });
        // The dialog is shown after the listener is attached, so a tap can never reach a stale or
        // missing listener.
        cropDialog.show();
    }
}
