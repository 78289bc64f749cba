/*
 * Screen for making an ID photo: it asks its presenter for a list of photo sizes, shows the chosen
 * size's print, pixel, file and resolution details, and offers that size's background colours as
 * swatches. Picking a size in the three-column grid refreshes the details and resets the colour to
 * the first swatch, and picking a swatch recolours the preview. The submit button checks login,
 * then goes through the presenter's camera permission and standard checks, whose callbacks either
 * open a pay dialog or start the camera screen. currentSize links the size display to that camera
 * launch.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderlist.IdcOrderListActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist.IdPhotoSizeListActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist.PhotoSizeAdapter;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture.PicTakePictureActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.widget.SpacesItemDecoration;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.wechat.SchemeLinks;

import app.dialog2.VipDialog2;

import app.file.StatusBarUtils;

import app.config3.DisplayTables;

import app.wechat.GuideDialogHelper;

import app.dialog2.ConfirmDialog2;

/**
 * 制作证件照
 */
public class IdPhotoCreateActivity extends BaseActivity<IdPhotoCreatePresenter> implements
        IdPhotoCreateContract.View2, View.OnClickListener {

    public ImageView navLeftIcon;
    public TextView titleText;
    public TextView rightText;
    public RelativeLayout navBar;
    public RecyclerView sizeList;
    public PhotoSizeAdapter sizeAdapter;
    public RecyclerView colorList;
    public TextView sizeNameText;
    public TextView printSizeText;
    public TextView pixelSizeText;
    public TextView fileSizeText;
    public TextView resolutionText;
    public TextView moreSizeText;
    public ImageView photoImage;
    public PhotoColorAdapter colorAdapter;
    public TextView submitButton;
    public ConfirmDialog2 vipDialog;
    public VipDialog2 standardDialog;
    /**
     * Last size passed to showSize; launchTakePicture sends it to the camera screen and does
     * nothing while it is null, for example before the size list arrives.
     */
    public PhotoSizeBean currentSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_photo_make;
    }

    @Override
    public void initToolbar() {
        initView();
        titleText.setText("证件照制作");
        rightText.setText("我的证件照");
        rightText.setVisibility(View.GONE);
        StatusBarUtils.applyActivityBarColorsLight(this, this.getWindow(),
                R.color.bg_app, R.color.bg_app);
    }

    /**
     * Binds the views and click listeners; it must run before initSizeList, which configures the
     * sizeList and colorList fields filled here. initToolbar calls it first.
     */
    public final void initView() {
        navLeftIcon = findViewById(R.id.iv_navigation_bar_left);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        rightText = findViewById(R.id.tv_navigation_bar_right);
        navBar = findViewById(R.id.rl_navigation_bar);

        moreSizeText = findViewById(R.id.tv_more_size);
        sizeList = findViewById(R.id.rv_size);
        sizeNameText = findViewById(R.id.tv_size_name);
        printSizeText = findViewById(R.id.tv_cycc);
        pixelSizeText = findViewById(R.id.tv_xscc);
        fileSizeText = findViewById(R.id.tv_file_size);
        resolutionText = findViewById(R.id.tv_fbl);
        colorList = findViewById(R.id.rv_color);

        photoImage = findViewById(R.id.iv_photo);
        submitButton = findViewById(R.id.btn_submit);

        navLeftIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        moreSizeText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void inject() {
        // The presenter is created only when none is set, so an existing one is kept.
        if (mPresenter == null) {
            mPresenter = new IdPhotoCreatePresenter();
        }
    }

    @Override
    public void initEventAndData() {
        initSizeList();
        // The size list requested here arrives through showPhotoSizeList.
        mPresenter.loadPhotoSizeList("", 1, 6);

    }

    @Override
    public void onClick(View view) {
        // When isFastRepeatClick reports a repeat, the click is ignored, so a quick double tap
        // cannot start two screens or two permission checks.
        if (isFastRepeatClick()) return;
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_more_size) {
            startActivity(IdPhotoSizeListActivity.class);
        } else if (id == R.id.btn_submit) {
            // Without login the login screen opens and the permission and standard checks are
            // skipped.
            if (!SimplifyUtil.checkLogin()) {
                SchemeLinks.openLoginActy(this);
                return;
            }
            // The flow continues in showRegisterCameraPermissionsSuccess once permission is
            // reported as granted.
            mPresenter.checkCameraPermission();
        } else if (id == R.id.tv_navigation_bar_right) {
            if (!SimplifyUtil.checkLogin()) {
                GuideDialogHelper.showGuideDialog(this);
                showToast("请先登录");
                return;
            }
            startActivity(IdcOrderListActivity.class);
        }
    }

    @Override
    public void showRegisterCameraPermissionsSuccess() {
        // Asks for the standard check with the fixed code 124; the answer comes back in
        // showCheckStandardSuccess or showCheckStandardConfirm.
        mPresenter.checkStandard("124");
    }

    @Override
    public void showCheckStandardSuccess(CheckStandardBean checkStandardBean) {
        // With checkMode on and the app running under that one package name, the dialog is skipped
        // and the camera opens directly.
        if (SimplifyUtil.checkMode() && getPackageName().equals("com.gteam.datarec.recover")) {
            launchTakePicture();
        } else {
            // The dialog appears only when pay can be shown and none of the three free-use checks
            // holds; otherwise the camera opens. Here the dialog's first argument is false, while
            // showCheckStandardConfirm passes true.
            if (SchemeLinks.canShowPay() && !SimplifyUtil.isRepairFree() && !SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkIsSgoh()) {
                showStandardDialog(false, checkStandardBean);
            } else {
                launchTakePicture();
            }
        }

    }

    @Override
    public void showPhotoSizeList(List<PhotoSizeBean> sizeBeans) {
        // An empty list leaves the details, swatches and currentSize as they were; otherwise the
        // first size is displayed.
        if (sizeBeans.size() > 0) {
            sizeAdapter.replaceData(sizeBeans);
            showSize(sizeBeans.get(0));
        }
    }

    @Override
    public void showSizeUpdated(PhotoSizeBean nowDatabean) {

    }

    @Override
    public void refreshUserInfo() {

    }

    @Override
    public void showPhotoSize(PhotoSizeBean sizeInfo) {
        // indexOf finds the size in the adapter's data by equals; a size not in the list gives -1,
        // which is passed on unchanged.
        int i = sizeAdapter.getData().indexOf(sizeInfo);
        sizeAdapter.setSelectedPosition(i);
        showSize(sizeInfo);
    }

    /**
     * The dialog is built once and reused; each call refreshes its texts from checkBean and
     * replaces the listener. Try dismisses and opens the camera, open VIP dismisses and shows the
     * guide dialog, close only dismisses.
     */
    public final void showStandardDialog(boolean isShowTiyan, CheckStandardBean checkBean) {
        if (standardDialog == null) {
            standardDialog = new VipDialog2(mActivity);
        }
        standardDialog.setData(isShowTiyan, checkBean.getTry_hint(), checkBean.getVip_hint(), checkBean.getTry_btn(), checkBean.getOpenvip_btn());
        standardDialog.setOnDialogClickListener(new VipDialog2.VipDialogListener() {
            @Override
            public void onTry() {
                standardDialog.dismiss();
                launchTakePicture();
            }

            @Override
            public void onOpenVip() {
                standardDialog.dismiss();
                GuideDialogHelper.showGuideDialog(IdPhotoCreateActivity.this, "1", true, "证件照制作");

            }

            @Override
            public void close() {
                standardDialog.dismiss();
            }
        });
        standardDialog.show();
    }

    @Override
    public void showCheckStandardConfirm(CheckStandardBean checkStandardBean) {
        // Same routing as showCheckStandardSuccess, except the dialog is shown with its first
        // argument true.
        if (SimplifyUtil.checkMode() && getPackageName().equals("com.gteam.datarec.recover")) {
            launchTakePicture();
        } else {
            if (SchemeLinks.canShowPay() && !SimplifyUtil.isRepairFree() && !SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkIsSgoh()) {
                showStandardDialog(true, checkStandardBean);
            } else {
                launchTakePicture();
            }
        }
    }

    /**
     * Requires currentSize, which is set only by showSize. Calling this before any size is shown
     * does nothing.
     */
    public final void launchTakePicture() {
        if (currentSize == null) {
            return;
        }
        // The camera screen receives form 3, the size title and the whole PhotoSizeBean as a
        // Serializable extra.
        Bundle bundle = new Bundle();
        bundle.putInt("key_take_form", 3);
        bundle.putString("key_title", currentSize.getTitle());
        bundle.putSerializable("key_data", currentSize);
        Intent intent = new Intent(this, PicTakePictureActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Fills the detail texts, hiding the file-size line when the bean's file size is empty, then
     * rebuilds the swatches from bg_color and selects the first one.
     */
    public final void showSize(PhotoSizeBean data) {
        sizeNameText.setText(data.getTitle());
        printSizeText.setText("冲印尺寸：" + data.getPrint_size());
        pixelSizeText.setText("像素尺寸：" + data.getPixel_size());
        fileSizeText.setText("文件大小：" + data.getFile_size());
        fileSizeText.setVisibility(TextUtils.isEmpty(data.getFile_size()) ? View.GONE : View.VISIBLE);
        resolutionText.setText("分辨率：" + data.getResolution());
        // bg_color is a comma-separated list of 1-based indexes into DisplayTables.THEME_RES_IDS:
        // "1,3" gives entries 0 and 2. Each part must parse as an integer from 1 to the table
        // length, or Integer.valueOf or the array access throws.
        String[] colors = data.getBg_color().split(",");
        List<Integer> c = new ArrayList<>();
        for (String color : colors) {
            c.add(DisplayTables.THEME_RES_IDS[Integer.valueOf(color) - 1]);
        }
        colorAdapter.setNewData(c);
        colorAdapter.setSelectedPosition(0);
        // The preview starts on the first swatch; the white swatch drawable is replaced by the
        // plain white colour resource as background, other swatches are used directly.
        if (colorAdapter.getData().get(0) == R.drawable.shape_color_white) {
            photoImage.setBackgroundResource(R.color.white);
        } else {
            photoImage.setBackgroundResource(colorAdapter.getData().get(0));
        }
        // Assigned last, so currentSize changes only after the whole display update has run.
        currentSize = data;
    }

    public final void initSizeList() {
        // Sizes go in a three-column grid with spacing 10, colours in a seven-column grid.
        sizeList.setLayoutManager(new GridLayoutManager(this, 3));
        sizeAdapter = new PhotoSizeAdapter();
        sizeList.setAdapter(sizeAdapter);
        sizeAdapter.setOnItemClickListener(this::onSizeItemClick);
        sizeList.addItemDecoration(new SpacesItemDecoration(10));

        colorList.setLayoutManager(new GridLayoutManager(this, 7));
        colorAdapter = new PhotoColorAdapter();
        colorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this::onColorItemClick);
        // Change animations are turned off for the colour grid, so the two rows rebound by
        // PhotoColorAdapter.setSelectedPosition update without a change animation. The cast needs
        // the grid's animator to be a DefaultItemAnimator.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) colorList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
    }

    /**
     * Built once with fixed texts, while the listener is replaced on every call. Confirm dismisses
     * and opens the guide dialog with an event name as last argument; cancel only dismisses.
     */
    public final void showVipDialog() {
        if (vipDialog == null) {
            vipDialog = new ConfirmDialog2(mActivity, "证件照制作次数不足，开通VIP后可无限制使用。", "取消", "去开通");
        }
        vipDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                vipDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                vipDialog.dismiss();
                GuideDialogHelper.showGuideDialog(IdPhotoCreateActivity.this, "1", true, "Um_Event_HomePage_IDPHOTO");
            }
        });
        vipDialog.show();
    }

    private void onSizeItemClick(BaseQuickAdapter adapter, View view, int postion) {
        sizeAdapter.setSelectedPosition(postion);
        // Selecting a size also resets the colour to that size's first swatch, because showSize
        // rebuilds the colour list.
        showSize((PhotoSizeBean) sizeAdapter.getData().get(postion));
    }

    private void onColorItemClick(BaseQuickAdapter adapter, View view, int postion) {
        colorAdapter.setSelectedPosition(postion);
        // The swatch is set as background first, then overridden with plain white for the white
        // swatch, matching showSize.
        photoImage.setBackgroundResource(colorAdapter.getData().get(postion));
        if (colorAdapter.getData().get(postion) == R.drawable.shape_color_white) {
            photoImage.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public void finishActivity(String pageName) {
        // Finishes only when the given name equals this class's simple name; other names are
        // ignored.
        if (pageName.equals(IdPhotoCreateActivity.class.getSimpleName())) {
            finish();
        }
    }
}
