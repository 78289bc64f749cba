/*
 * Start page shared by the AI picture tools, set up by the extras that buildArgs writes;
 * initToolbar reads them and fills in the title and description. The submit button needs a login,
 * then asks the presenter to check the tool's uses with its code from getStandardType. The answer
 * comes back through showCheckStandardResult, which opens the camera, or through
 * showCheckStandardFailure. openCamera asks for the camera permission when it is missing and
 * resumes through showRegisterCameraPermissionsSuccess, then starts PicTakePictureActivity with
 * the tool's type, title and line count.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture.PicTakePictureActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.blankj.utilcode.util.PermissionUtils;

import app.dialog2.RepairAdDialog;
import app.dialog2.VipDialog;
import app.file.AgreementDialog;
import app.wechat.GuideDialogHelper;
import app.wechat.SchemeLinks;

/**
 * Create page of the AI picture tools (face restore, colourise, stretch, scenery, enlarge, beautify):
 * shows the tool's title and description; its button checks the user's uses of the tool and opens
 * the take-picture page in the tool's mode, or offers ads or VIP when none are left.
 */
public class PicCommonCreateActivity extends BaseActivity<PicCommonCreatePresenter> implements CreateContract.CreateViewApi, View.OnClickListener {

    /**
     * Extra keys shared by buildArgs, buildArgsWithLines and getBundleData.
     */
    public static final String KEY_FOR_TITLE = "key_for_title";
    public static final String KEY_FOR_TYPE = "key_for_type";
    public static final String KEY_EG_IMAGES = "key_eg_images";
    public static final String KEY_DESC = "key_desc";
    public static final String KEY_TIP = "key_tip";
    public static final String KEY_PIC_LINE_NUMS = "key_pic_line_nums";
    public static final int REQUEST_CODE_TAKE_PICTURE = 1001;

    public String title = "";
    public int type;
    public ArrayList<Integer> egImages;
    public String desc = "";
    /**
     * Defaults to 3 when the extras don't set KEY_PIC_LINE_NUMS, which buildArgs alone does not.
     */
    public int picLineNums = 3;
    public VipDialog vipDialog;
    public RepairAdDialog adDialog;

    /**
     * Builds the extras for this page; the line count is left out, so it reads back as 3.
     */
    public static Bundle buildArgs(String title, int type, ArrayList<Integer> egImages, String desc, String tip) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FOR_TITLE, title);
        bundle.putInt(KEY_FOR_TYPE, type);
        bundle.putIntegerArrayList(KEY_EG_IMAGES, egImages);
        bundle.putString(KEY_DESC, desc);
        bundle.putString(KEY_TIP, tip);
        return bundle;
    }

    public static Bundle buildArgsWithLines(String title, int type, ArrayList<Integer> egImages, String desc, String tip, int lines) {
        Bundle bundle = buildArgs(title, type, egImages, desc, tip);
        bundle.putInt(KEY_PIC_LINE_NUMS, lines);
        return bundle;
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its default: empty title and description, type 0, no
        // example images and 3 lines.
        if (bundle != null) {
            title = bundle.getString(KEY_FOR_TITLE, "");
            type = bundle.getInt(KEY_FOR_TYPE, 0);
            egImages = bundle.getIntegerArrayList(KEY_EG_IMAGES);
            desc = bundle.getString(KEY_DESC, "");
            picLineNums = bundle.getInt(KEY_PIC_LINE_NUMS, 3);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_common_create;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new PicCommonCreatePresenter();
        }
    }

    @Override
    public void initToolbar() {
        // The extras must be read before the title and description are set from them.
        getBundleData();
        ((TextView) findViewById(R.id.tv_navigation_bar_center)).setText(title);
        ((TextView) findViewById(R.id.tv_desc)).setText(desc);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void onClick(View view) {
        // A click that isFastRepeatClick flags is dropped, so a double tap does not start two
        // checks.
        if (isFastRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.btn_submit) {
            // Without a login the guide dialog is shown and no check is made.
            if (!SimplifyUtil.checkLogin()) {
                GuideDialogHelper.showGuideDialog(this);
                return;
            }
            mPresenter.checkStandard(getStandardType(type));
        }
    }

    /**
     * The server's code of each tool, the one its processing task is created with.
     */
    public static String getStandardType(int type) {
        // Unlisted types fall to "112", including 0 when the extras lack a type; type 15, for
        // example, gives "125".
        switch (type) {
            case 1:
                return "113";
            case 2:
                return "114";
            case 7:
                return "117";
            case 15:
                return "125";
            case 19:
                return "128";
            case 21:
                return "129";
            default:
                return "112";
        }
    }

    @Override
    public void showCheckStandardResult(CheckStandardBean res) {
        openCamera();
    }

    /**
     * No uses left: an ad for uses where ads can be watched, else VIP where pay can show.
     */
    @Override
    public void showCheckStandardFailure(CheckStandardBean entity) {
        // The ad offer needs both ad switches. When the dialog calls its repair listener,
        // openCamera runs just as after a successful check.
        if (SimplifyUtil.isShowAdFreeRepair() && SimplifyUtil.isCanWatchAdRepair()) {
            // The dialog is made once and reused; its view, listener and source are set again
            // before each show.
            if (adDialog == null) {
                adDialog = new RepairAdDialog(this);
            }
            adDialog.updateView();
            adDialog.setOnRepairListener(this::openCamera);
            adDialog.setSource(title);
            adDialog.show();
        } else if (SchemeLinks.canShowPay()) {
            if (vipDialog == null) {
                // Created once with the title of that moment; later shows only update its hint
                // texts from the check result.
                vipDialog = new VipDialog(this, title);
            }
            vipDialog.setTitles(entity.getTry_hint(), entity.getVip_hint());
            vipDialog.setOnDialogClickListener(new VipDialog.Listener() {
                @Override
                public void onConfirm() {
                    // Confirming opens the guide dialog with these fixed arguments; cancelling
                    // does nothing.
                    GuideDialogHelper.showGuideDialog(PicCommonCreateActivity.this, "1", true, "Um_Event_HomePage_PicScan");
                }

                @Override
                public void cancel() {
                }
            });
            vipDialog.show();
        } else {
            showToast("您当前使用次数已达上限");
        }
    }

    public final void openCamera() {
        // Without the camera permission the presenter asks for it and this call stops. A grant
        // comes back through showRegisterCameraPermissionsSuccess, which calls openCamera again.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            mPresenter.registerCameraPermissions();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(PicTakePictureActivity.KEY_TAKE_FORM, type);
        bundle.putString(PicTakePictureActivity.KEY_TITLE, title);
        bundle.putInt(PicTakePictureActivity.KEY_PIC_LINE_NUMS, picLineNums);
        Intent intent = new Intent(this, PicTakePictureActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }

    @Override
    public void showRegisterCameraPermissionsSuccess() {
        openCamera();
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // A storage grant leads straight on to the camera request.
        mPresenter.registerCameraPermissions();
    }

    @Override
    public void showNoPermissionDialog() {
        AgreementDialog.showPermissionDialog(this, getString(R.string.permission_refuse_camera));
    }

    /**
     * The page shows no loading state or progress of its own.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showProgressPercent(int percent) {
    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    /**
     * The scan screen's result closes this page by its simple name.
     */
    @Override
    public void showToast2(String msg) {
        // Compared with "PicCommonCreateActivity"; events naming other pages leave this one open.
        if (msg.equals(PicCommonCreateActivity.class.getSimpleName())) {
            finish();
        }
    }

    /**
     * A service config update needs nothing on this page.
     */
    @Override
    public void refreshCustomerService() {
    }
}
