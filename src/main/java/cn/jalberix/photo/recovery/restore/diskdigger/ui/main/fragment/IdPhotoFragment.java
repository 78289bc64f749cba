/*
 * Runs the ID-photo screen: a grid of photo sizes loaded by the presenter, the details of the
 * chosen size, and a row of background colour swatches that tint the preview. Pressing submit
 * checks login, then asks the presenter to check the standard; its two callbacks either open the
 * camera at once or first show a trial/VIP dialog. takePicture asks the presenter for camera
 * permission when needed and is called again through showRegisterCameraPermissionsSuccess.
 * showSizeInfo stores selectedSize, which takePicture needs, and the adapters it fills must exist
 * first, which is why initData builds them before loading.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.config3.DisplayTables;
import app.dialog2.ConfirmDialog2;
import app.dialog2.VipDialog2;
import bus.RxBus;
import app.wechat.GuideDialogHelper;
import app.wechat.SchemeLinks;

import ad.banner.InfoFlowAdManager;

import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.IdPhotoCreateContract;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.IdPhotoCreatePresenter;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.PhotoColorAdapter;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderlist.IdcOrderListActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist.IdPhotoSizeListActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist.PhotoSizeAdapter;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture.PicTakePictureActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.login.LoginActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.business.base.widget.SpacesItemDecoration;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class IdPhotoFragment extends BaseFragment<IdPhotoCreatePresenter> implements IdPhotoCreateContract.View2, View.OnClickListener {

    public ImageView backButton;
    public TextView titleText;
    public TextView rightText;
    public RelativeLayout navigationBar;
    public TextView moreSizeText;
    public RecyclerView sizeList;
    public TextView resolutionText;
    public ImageView photoView;
    public TextView sizeNameText;
    public TextView printSizeText;
    public TextView pixelSizeText;
    public TextView fileSizeText;
    public RecyclerView colorList;
    public TextView submitButton;
    /**
     * Created on first use by showTryDialog and reused after that; its data and listener are set
     * again on every call.
     */
    public VipDialog2 tryDialog;
    public ConfirmDialog2 limitDialog;
    public PhotoSizeAdapter sizeAdapter;
    public PhotoColorAdapter colorAdapter;
    /**
     * Stays null until showSizeInfo runs, and takePicture does nothing while it is null.
     */
    public PhotoSizeBean selectedSize;

    public static IdPhotoFragment newInstance() {
        return new IdPhotoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_id_photo;
    }

    @Override
    public void initView() {
        // Uses getView(), so this must run after the fragment's view has been created.
        View root = getView();
        backButton = root.findViewById(R.id.iv_navigation_bar_left);
        titleText = root.findViewById(R.id.tv_navigation_bar_center);
        rightText = root.findViewById(R.id.tv_navigation_bar_right);
        navigationBar = root.findViewById(R.id.rl_navigation_bar);
        moreSizeText = root.findViewById(R.id.tv_more_size);
        sizeList = root.findViewById(R.id.rv_size);
        sizeNameText = root.findViewById(R.id.tv_size_name);
        printSizeText = root.findViewById(R.id.tv_cycc);
        pixelSizeText = root.findViewById(R.id.tv_xscc);
        fileSizeText = root.findViewById(R.id.tv_file_size);
        resolutionText = root.findViewById(R.id.tv_fbl);
        colorList = root.findViewById(R.id.rv_color);
        photoView = root.findViewById(R.id.iv_photo);
        submitButton = root.findViewById(R.id.btn_submit);
        backButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        moreSizeText.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        titleText.setText("证件照制作");
        rightText.setText("我的证件照");
        rightText.setVisibility(View.GONE);

        // Hides the left navigation button, so the matching branch in onClick is not reached from
        // this view.
        root.findViewById(R.id.iv_navigation_bar_left).setVisibility(View.GONE);
    }

    @Override
    public void inject() {
        // Keeps a presenter that already exists, so calling inject again does not replace its
        // state.
        if (presenter == null) {
            presenter = new IdPhotoCreatePresenter();
        }
    }

    public void onError(String message) {

    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the base class's fast-click window are dropped, so one press cannot
        // start two activities or two checks.
        if (isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
        } else if (id == R.id.tv_more_size) {
            startActivity(IdPhotoSizeListActivity.class);
        } else if (id == R.id.btn_submit) {
            // A user who is not logged in is sent to login, and checkStandard is not called.
            if (!SimplifyUtil.checkLogin()) {
                startActivity(LoginActivity.class);
            } else {
                // The answer comes back through showCheckStandardSuccess or showCheckStandardConfirm, and both
                // can lead to takePicture.
                presenter.checkStandard("124");
            }

        } else if (id == R.id.tv_navigation_bar_right) {
            // This branch shows a guide dialog and a toast instead of opening the login screen as
            // submit does.
            if (!SimplifyUtil.checkLogin()) {
                GuideDialogHelper.showGuideDialog((BaseActivity) getActivity());
                showToast("请先登录");
            } else {
                startActivity(IdcOrderListActivity.class);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Posts the status bar event each time the fragment is shown again, not when it is
            // hidden.
            RxBus.getDefault().post(new StatusBarIconEvent(false));
        }
    }

    @Override
    public void showRegisterCameraPermissionsSuccess() {
        // Called by the presenter after camera permission is granted; the permission check in
        // takePicture then passes and the camera opens.
        takePicture();
    }

    public final void takePicture() {
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            // Without camera permission this only asks for it, so the camera opens later through
            // showRegisterCameraPermissionsSuccess.
            presenter.checkAndRequestCameraPermission();
        } else {
            // No size has been shown yet, for example if the size list came back empty, so nothing
            // is opened.
            if (selectedSize == null) {
                return;
            }

            Bundle bundle = new Bundle();
            // The capture activity gets three extras: form type 3, the size title, and the whole
            // size bean as a Serializable under key_data.
            bundle.putInt("key_take_form", 3);
            bundle.putString("key_title", selectedSize.getTitle());
            bundle.putSerializable("key_data", selectedSize);
            Intent intent = new Intent(getActivity(), PicTakePictureActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void showCheckStandardSuccess(CheckStandardBean checkStandardBean) {
        // In checked mode this package goes straight to the camera
        if (SimplifyUtil.checkMode() && getActivity().getPackageName().equals("com.gteam.datarec.recover")) {
            takePicture();
            return;
        }
        // Outside that bypass, the dialog is shown with isTrial false.
        showTryDialog(false, checkStandardBean);
    }

    @Override
    public void showCheckStandardConfirm(CheckStandardBean checkStandardBean) {
        // This is the same package and mode bypass as in showCheckStandardSuccess.
        if (SimplifyUtil.checkMode() && getActivity().getPackageName().equals("com.gteam.datarec.recover")) {
            takePicture();
            return;
        }
        // The trial dialog is shown only when payment may be shown and the user matches neither
        // checkIsGoh nor checkIsSgoh; in every other case the camera opens directly.
        if (SchemeLinks.canShowPay() && !SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkIsSgoh()) {
            showTryDialog(true, checkStandardBean);
        } else {
            takePicture();
        }

    }

    @Override
    public void showSizeUpdated(PhotoSizeBean photoSizeBean) {

    }

    @Override
    public void refreshUserInfo() {

    }

    @Override
    public void finishActivity(String actyStr) {

    }

    @Override
    public void initData() {
        // The adapters must exist before the size list is loaded, because showPhotoSizeList writes
        // into sizeAdapter.
        initRecyclerViews();
        // The presenter sends the result back through showPhotoSizeList.
        presenter.loadPhotoSizeList("", 1, 6);
        // These three ad views come from the @BindView fields set by IdPhotoFragment_ViewBinding,
        // not from initView.
        InfoFlowAdManager.getInstance().setupAds((BaseActivity) getActivity(), adAnimation, rlShowAd, llBottomTabAd);
    }

    @Override
    public void showPhotoSizeList(List<PhotoSizeBean> list) {
        // An empty list leaves the adapter and selectedSize as they were; otherwise the first
        // entry is shown as the selection.
        if (list.size() > 0) {
            sizeAdapter.replaceData(list);
            showSizeInfo(list.get(0));
        }
    }

    @Override
    public void showPhotoSize(PhotoSizeBean photoSizeBean) {
        // indexOf compares with equals; a bean that is not in the list gives -1, and that value is
        // passed on to setSelectedPosition unchanged.
        int index = sizeAdapter.getData().indexOf(photoSizeBean);
        sizeAdapter.setSelectedPosition(index);
        showSizeInfo(photoSizeBean);
    }

    private void onSizeItemClick(BaseQuickAdapter adapter, View view, int position) {
        sizeAdapter.setSelectedPosition(position);
        // The click position is used as an index into the adapter's current data, so it must match
        // the list given to replaceData.
        showSizeInfo((PhotoSizeBean) sizeAdapter.getData().get(position));
    }

    public final void showSizeInfo(PhotoSizeBean sizeBean) {
        sizeNameText.setText(sizeBean.getTitle());
        printSizeText.setText("冲印尺寸：" + sizeBean.getPrint_size());
        pixelSizeText.setText("像素尺寸：" + sizeBean.getPixel_size());
        fileSizeText.setText("文件大小：" + sizeBean.getFile_size());
        // The file size row is hidden when the value is null or empty, while the other rows always
        // show.
        fileSizeText.setVisibility(TextUtils.isEmpty(sizeBean.getFile_size()) ? View.GONE : View.VISIBLE);
        resolutionText.setText("分辨率：" + sizeBean.getResolution());
        List<Integer> colorList = new ArrayList<>();
        // bg_color holds 1-based indices into THEME_RES_IDS
        String[] colors = sizeBean.getBg_color().split(",");
        // Example: "2,5" picks THEME_RES_IDS[1] and THEME_RES_IDS[4]. Each piece must be a plain
        // integer with no spaces, between 1 and the table length, otherwise valueOf or the array
        // access throws.
        for (String s : colors) {
            colorList.add(DisplayTables.THEME_RES_IDS[Integer.valueOf(s) - 1]);
        }
        colorAdapter.setNewData(colorList);
        // The first swatch is always preselected, and the preview background below follows it.
        colorAdapter.setSelectedPosition(0);
        // The white swatch drawable is not used as the photo background; the plain white colour
        // resource is used instead.
        if ((Integer) colorAdapter.getData().get(0) == R.drawable.shape_color_white) {
            photoView.setBackgroundResource(R.color.white);
        } else {
            photoView.setBackgroundResource((Integer) colorAdapter.getData().get(0));

        }

        // Set last, so takePicture sends the size whose details and colours are on screen now.
        this.selectedSize = sizeBean;
    }

    private void onColorItemClick(BaseQuickAdapter adapter, View view, int position) {
        colorAdapter.setSelectedPosition(position);
        // The swatch is applied first and then replaced by the plain white colour when the white
        // swatch is picked, which matches showSizeInfo.
        photoView.setBackgroundResource((Integer) colorAdapter.getData().get(position));
        if ((Integer) colorAdapter.getData().get(position) == R.drawable.shape_color_white) {
            photoView.setBackgroundResource(R.color.white);
        }

    }

    public final void initRecyclerViews() {
        // Sizes are shown three per row; colours below are shown seven per row.
        sizeList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        sizeAdapter = new PhotoSizeAdapter();
        sizeList.setAdapter(sizeAdapter);
        sizeAdapter.setOnItemClickListener(this::onSizeItemClick);
        sizeList.addItemDecoration(new SpacesItemDecoration(10));

        colorList.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        colorAdapter = new PhotoColorAdapter();
        colorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this::onColorItemClick);
        ((DefaultItemAnimator) colorList.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * isTrial is true only on the showCheckStandardConfirm path; the text and button labels come
     * from the check result.
     */
    public final void showTryDialog(boolean isTrial, CheckStandardBean checkStandardBean) {
        if (tryDialog == null) {
            tryDialog = new VipDialog2(getActivity());
        }

        tryDialog.setData(isTrial, checkStandardBean.getTry_hint(), checkStandardBean.getVip_hint(), checkStandardBean.getTry_btn(), checkStandardBean.getOpenvip_btn());
        tryDialog.setOnDialogClickListener(new VipDialog2.VipDialogListener() {
            @Override
            public void close() {
                tryDialog.dismiss();
            }

            @Override
            public void onTry() {
                tryDialog.dismiss();
                // The trial button closes the dialog and goes on to the camera, using the same
                // checks for permission and a selected size.
                takePicture();
            }

            @Override
            public void onOpenVip() {
                tryDialog.dismiss();
                // Opening VIP does not go on to the camera; it only closes this dialog and shows
                // the guide dialog.
                GuideDialogHelper.showGuideDialog((BaseActivity) getActivity(), "1", true, "证件照制作");
            }
        });
        tryDialog.show();

    }

    public final void showLimitDialog() {
        if (limitDialog == null) {
            // The dialog text is fixed when the dialog is first created; only the listener is set
            // again on later calls.
            limitDialog = new ConfirmDialog2(getActivity(), "证件照制作次数不足，开通VIP后可无限制使用。", "取消", "去开通");
        }

        limitDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                limitDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                limitDialog.dismiss();
                GuideDialogHelper.showGuideDialog((BaseActivity) getActivity(), "1", true, "Um_Event_HomePage_IDPHOTO");
            }
        });
        limitDialog.show();
    }
    /**
     * These ad views are filled by IdPhotoFragment_ViewBinding, while the other views are looked
     * up in initView.
     */
    @BindView(R.id.animation_ad)
    public ImageView adAnimation;
    @BindView(R.id.ll_home_tab_ad)
    public LinearLayout llBottomTabAd;
    @BindView(R.id.rl_show_ad)
    public RelativeLayout rlShowAd;
}
