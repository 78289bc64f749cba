/*
 * Drives a screen whose submit button leads to a photo-capture activity, through a chain of checks
 * and dialogs. initToolbar reads the launch extras and then builds the views. A submit click
 * either opens the camera at once or asks the presenter for a standard check. The presenter
 * answers through showCheckStandardSuccess or showCheckStandardError, which pick a repair, ad or
 * VIP dialog, and each of those can end in openCamera. The camera permission request goes through
 * the presenter, and its success callback calls openCamera again. The dialogs are created lazily,
 * kept in fields and reused, and picLineNums is passed on to the capture screen.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscancreate;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture.PicTakePictureActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.blankj.utilcode.util.PermissionUtils;

import bus.RxBus;

import app.dialog2.ConfirmDialog2;
import app.dialog2.RepairAdDialog;
import app.dialog2.VipDialog;
import app.dialog2.VipDialog2;
import dialogs.VipExperienceDialog;

import app.wechat.GuideDialogHelper;
import app.wechat.SchemeLinks;

import recover.PhotoRecoverView;

import app.file.AgreementDialog;
import app.file.StatusBarUtils;

public class PicScanCreateActivity extends BaseServiceActivity<PicScanCreatePresenter> implements
    PicScanCreateContract.CheckStandardView, View.OnClickListener {

    public static final String KEY_FOR_TITLE = "key_for_title";
    public static final String KEY_PIC_LINE_NUMS = "key_pic_line_nums";
    public static final int REQUEST_CODE_TAKE_PICTURE = 1001;


    /**
     * Stays at 3 unless the launch extras contain KEY_PIC_LINE_NUMS, and is forwarded unchanged to
     * PicTakePictureActivity.
     */
    public int picLineNums = 3;

    /**
     * Sent to the presenter as the string "112" by concatenation with an empty string.
     */
    public int standardType = 112;

    public VipDialog dialog;
    public TextView centerTitleView;
    public ImageView serviceIcon;

    public ConfirmDialog2 helper;
    public VipExperienceDialog vipDialog;

    /**
     * Created on first use in recoverPhoto and reused afterwards.
     */
    public PhotoRecoverView recoverPhotoDialog;
    public String title = "照片扫描仪";
    public VipDialog2 repairStandardDialog;
    public RepairAdDialog adDialog;


    public static Bundle buildArgs(String title, int lines) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PIC_LINE_NUMS, lines);
        bundle.putString(KEY_FOR_TITLE, title);
        return bundle;
    }

    /**
     * Without a title key, getBundleData still reads the lines and falls back to the default
     * title.
     */
    public static Bundle buildArgsForLines(int lines) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PIC_LINE_NUMS, lines);
        return bundle;
    }

    /**
     * Both values are read only when KEY_PIC_LINE_NUMS is present, so a bundle holding only a
     * title leaves the default title in place.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(KEY_PIC_LINE_NUMS)) {
            picLineNums = bundle.getInt(KEY_PIC_LINE_NUMS, 3);
            title = bundle.getString(KEY_FOR_TITLE, "照片扫描仪");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_scan_create;
    }

    @Override
    public void initEventAndData() {
        refreshCustomerService();
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColorsLight(this, getWindow(), R.color.bg_app, R.color.bg_app);
        // Must run before initView, because initView writes title into the center title view.
        getBundleData();
        initView();
    }

    public final void initView() {
        centerTitleView = findViewById(R.id.tv_navigation_bar_center);
        serviceIcon = findViewById(R.id.iv_h_service);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);


        centerTitleView.setText(title);
    }

    @Override
    public void inject() {

        // Keeps a presenter that already exists and creates one only when none is set.
        if (mPresenter == null) {
            mPresenter = new PicScanCreatePresenter();
        }
    }


    @Override
    public void showCheckStandardStart() {

    }


    @Override
    public void onClick(View view) {
        // Drops clicks that isFastRepeatClick reports as repeats, so a double tap cannot start the
        // flow twice.
        if (isFastRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {

            // Posts the ad event only when checkIsGoh and checkMode are both false; the screen
            // finishes in either case.
            if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                RxBus.getDefault().post(new ShowAdEvent(10));
            }
            finish();
        }
        if (id == R.id.btn_submit) {

            // When isAdRepairAllFree is true, the login check and the standard check are both
            // skipped.
            boolean allFree = SimplifyUtil.isAdRepairAllFree();
            if (allFree) {
                openCamera();
                return;
            }
            boolean login = SimplifyUtil.checkLogin();
            if (login) {

                // The result arrives later in showCheckStandardSuccess or showCheckStandardError.
                mPresenter.checkStandard(standardType + "");

            } else {
                GuideDialogHelper.showGuideDialog(this);
            }

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Gives the back key the same ad-event rule as the left navigation button, and returns
        // true so the key is treated as handled.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                RxBus.getDefault().post(new ShowAdEvent(10));
            }
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showRegisterCameraPermissionsSuccess() {
        openCamera();
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // Read/write permission success moves on to the camera permission request.
        mPresenter.registerCameraPermissions();
    }

    /**
     * Re-inits the dialog with the given code on every call and replaces its listener, so only the
     * latest listener opens the camera.
     */
    public final void recoverPhoto(int code) {
        if (recoverPhotoDialog == null) {
            recoverPhotoDialog = new PhotoRecoverView(this);
        }
        recoverPhotoDialog.init(code, 5, "recover_photo");
        recoverPhotoDialog.setListener(new PhotoRecoverView.OnRecoverListener() {
            @Override
            public void onRecover() {
                openCamera();
            }
        });
        recoverPhotoDialog.show();
    }

    @Override
    public void showCheckStandardSuccess(CheckStandardBean bean) {
        // When checkMode is true and the package name matches that exact string, the camera opens
        // with no dialog.
        if (SimplifyUtil.checkMode() && getPackageName().equals("com.gteam.datarec.recover")) {
            openCamera();
            return;
        }
        // Example: canShowPay true, repair not free, ad-free repair shown and an ad can be
        // watched: a count of 0 shows the repair dialog, a count of 2 shows the ad dialog.
        if (SchemeLinks.canShowPay() && !SimplifyUtil.isRepairFree()) {
            if (SimplifyUtil.isShowAdFreeRepair()) {
                if (SimplifyUtil.isCanWatchAdRepair()) {
                    //开启广告
                    int adFreeRepairTimes = SimplifyUtil.getOneWatchAdFreeRepairNum();
                    // The two inner branches agree for zero and positive counts and differ only
                    // for a negative count.
                    if (adFreeRepairTimes == 0) {
                        showRepairDialog(false, bean);
                    } else {
                        showAdRepairDialog();
                    }
                } else {
                    int adFreeRepairTimes = SimplifyUtil.getOneWatchAdFreeRepairNum();
                    if (adFreeRepairTimes > 0) {
                        showAdRepairDialog();
                    } else {
                        showRepairDialog(false, bean);
                    }
                }
            } else {
                showRepairDialog(false, bean);
            }
        } else {
            // Reached when payment cannot be shown or repair is free, so no repair dialog is
            // offered here.
            if (SimplifyUtil.isShowAdFreeRepair()) {
                if (SimplifyUtil.isCanWatchAdRepair()) {//设置开关，且并未达到广告上限
                    showAdRepairDialog();
                } else {
                    int adFreeRepairTimes = SimplifyUtil.getOneWatchAdFreeRepairNum();
                    // Without an ad to watch, a positive free-repair count opens the camera, and
                    // any other count shows the limit-reached toast.
                    if (adFreeRepairTimes > 0) {
                        openCamera();
                    } else {
                        showToast("您当前使用次数已达上限");
                    }
                }

            } else {
                openCamera();
            }
        }


    }


    public final void openCamera() {
        // If the camera permission is missing, the presenter requests it and
        // showRegisterCameraPermissionsSuccess calls back into this method.
        boolean grantedStorage = PermissionUtils.isGranted(Manifest.permission.CAMERA);
        if (!grantedStorage) {
            mPresenter.registerCameraPermissions();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("key_take_form", 0);
            // The capture screen always gets the fixed default title, not the title field.
            bundle.putString("key_title", "照片扫描仪");
            bundle.putInt(PicScanCreateActivity.KEY_PIC_LINE_NUMS, picLineNums);
            Intent intent = new Intent(this, PicTakePictureActivity.class);
            intent.putExtras(bundle);
            // 1001 is the same value as REQUEST_CODE_TAKE_PICTURE.
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void showCheckStandardError(CheckStandardBean bean) {
        // The repair dialog opens in network-error mode only when payment can be shown, repair is
        // not free, and checkIsGoh and checkIsSgoh are both false; every other case opens the
        // camera.
        if (SchemeLinks.canShowPay() && !SimplifyUtil.isRepairFree()) {
            if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkIsSgoh()) {
                showRepairDialog(true, bean);
            } else {
                openCamera();
            }

        } else {
            openCamera();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        // Both branches show the same toast; a non-empty message is first copied to the clipboard
        // as plain text with an empty label.
        if (TextUtils.isEmpty(msg)) {
            AgreementDialog.showSuccessToast(mActivity);
        } else {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("", msg);
            cmb.setPrimaryClip(cd);
            AgreementDialog.showSuccessToast(mActivity);
        }

    }

    @Override
    public void refreshCustomerService() {
        setupCustomerService();
    }

    @Override
    public void showErrorCode(int code) {
        // The error code is passed to the recover dialog, whose recover action opens the camera.
        recoverPhoto(code);
    }

    /**
     * Replaces the listener on each call. Cancel finishes the screen. Confirm without login shows
     * a toast and the guide dialog and returns before any activation; otherwise it activates, then
     * records the click flag and its timestamp.
     */
    public final void showVipDialog() {

        if (vipDialog == null) {
            vipDialog = new VipExperienceDialog(mActivity);
        }

        vipDialog.setOnDialogClickListener(new VipExperienceDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                vipDialog.dismiss();
                finish();
            }

            @Override
            public void onConfirm() {
                vipDialog.dismiss();
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.c_toast_login_send_vip));
                    GuideDialogHelper.showGuideDialog((BaseActivity) mActivity);
                    return;
                }

                mPresenter.activateExperienceVip();
                setClickExperienceVip(true);

                setClickExperienceVipTime(System.currentTimeMillis());

                AgreementDialog.showSuccessToast(mActivity);
            }
        });
        vipDialog.show();
    }

    @Override
    public void showPermissionsDenied() {
    }

    @Override
    public void showToastMessage(String msg) {
        // Finishes the screen only when the message equals this class's simple name; other
        // messages are ignored.
        if (msg.equals(PicScanCreateActivity.class.getSimpleName())) {
            finish();
        }

    }

    public final void showAdRepairDialog() {

        if (adDialog == null) {
            adDialog = new RepairAdDialog(this);
        }
        // Refreshed before every show, since the same dialog instance is reused.
        adDialog.updateView();
        adDialog.setOnRepairListener(new RepairAdDialog.OnRepairListener() {
            @Override
            public void onRepair() {
                openCamera();
            }
        });
        adDialog.setSource("照片扫描仪");
        adDialog.show();
    }

    /**
     * The bean must not be null, because its hint and button texts are read at once.
     */
    public final void showRepairDialog(boolean isNetError, CheckStandardBean bean) {

        if (repairStandardDialog == null) {
            repairStandardDialog = new VipDialog2(mActivity);
        }
        repairStandardDialog.setData(isNetError, bean.getTry_hint(), bean.getVip_hint(), bean.getTry_btn(), bean.getOpenvip_btn());
        repairStandardDialog.setOnDialogClickListener(new VipDialog2.VipDialogListener() {
            @Override
            public void close() {
                repairStandardDialog.dismiss();
                // Closing after a network error only dismisses; otherwise it moves on to the ad
                // dialog when ad-free repair is shown and an ad can still be watched.
                if (!isNetError && SimplifyUtil.isShowAdFreeRepair() && SimplifyUtil.isCanWatchAdRepair()) {
                    showAdRepairDialog();
                }
            }

            @Override
            public void onTry() {
                repairStandardDialog.dismiss();
                openCamera();
            }

            @Override
            public void onOpenVip() {
                repairStandardDialog.dismiss();
                GuideDialogHelper.showGuideDialog((BaseActivity) mActivity, "1", true, "Um_Event_HomePage_PicScan");
            }
        });
        repairStandardDialog.show();
    }
}
