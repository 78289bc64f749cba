/*
 * Shows the generated ID photo in each background colour that has a URL, lets the user pick one
 * from a grid of swatches, and hands the colour list to the presenter for saving. initToolbar
 * binds the views. initEventAndData then reads the bundle, builds the swatch grid and fills it, in
 * that order, because filling needs both the adapter and the bean. The picked swatch index goes to
 * the result page together with the colour list and size as JSON. Leaving by the left icon or the
 * back key goes through a confirm dialog.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config3.DisplayTables;
import app.dialog2.ConfirmDialog2;
import app.file.StatusBarUtils;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.PhotoColorAdapter;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result.IdPhotoResultActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class IdPhotoPreviewActivity extends BaseActivity<PhotoRecoverPresenter> implements PhotoRecoverView.AdView, View.OnClickListener {
    /**
     * KEY_PATH_DATA carries the IdPhotoBean with the per-colour photo URLs, and KEY_DATA carries
     * the PhotoSizeBean; both are read as Serializable extras of the launching intent.
     */
    public static final String KEY_PATH_DATA = "key_path_data";
    public static final String KEY_DATA = "key_data";

    public IdPhotoBean idPhotoBean;
    public PhotoSizeBean sizeBean;
    /**
     * Holds one entry per colour that has a URL, in the same order as the swatches given to
     * colorAdapter, so an adapter position is also an index into this list.
     */
    public List<IdcBean> colorInfoList = new ArrayList<>();
    public PhotoColorAdapter colorAdapter;
    public ConfirmDialog2 confirmDialog;

    public ImageView leftIcon;
    public TextView titleText;
    public TextView rightText;
    public ImageView ivPhoto;
    public RecyclerView rvColor;
    /**
     * Index of the swatch last tapped; it starts at 0, matching the swatch that initColorItems
     * marks as selected.
     */
    public int selectedIndex=0;
    public RelativeLayout navigationBar;
    public ImageView ivPhotox10;

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras with both keys, since initColorItems reads
        // idPhotoBean directly.
        idPhotoBean = (IdPhotoBean) bundle.getSerializable(KEY_PATH_DATA);
        sizeBean = (PhotoSizeBean) bundle.getSerializable(KEY_DATA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_photo_preview;
    }

    @Override
    public void initEventAndData() {
        getBundleData();
        // initColorList must run before initColorItems, which hands the built swatch list to
        // colorAdapter.
        initColorList();
        initColorItems();
    }
    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColorsLight(this, getWindow(), R.color.bg_app, R.color.bg_app);
        initView();

        titleText.setText("证件照预览");
        rightText.setText("保存");
    }
    public final void initView() {
        navigationBar = findViewById(R.id.rl_navigation_bar);
        leftIcon = findViewById(R.id.iv_navigation_bar_left);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        rightText = findViewById(R.id.tv_navigation_bar_right);
        ivPhoto = findViewById(R.id.iv_photo);
        ivPhotox10 = findViewById(R.id.iv_photox10);
        rvColor = findViewById(R.id.rv_color);

        leftIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new PhotoRecoverPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.iv_navigation_bar_left) {
            showExitDialog();
        }else if (i == R.id.tv_navigation_bar_right) {
            mPresenter.savePhoto(colorInfoList);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key is consumed, and returning true keeps the activity
        // from closing directly; every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void initColorList() {
        // Seven swatches per row; taps on a swatch's child views are routed to
        // onColorItemChildClick.
        rvColor.setLayoutManager(new GridLayoutManager(this, 7));
        colorAdapter = new PhotoColorAdapter();
        rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemChildClickListener((adapter, view, position) -> onColorItemChildClick(adapter, view, position));
    }

    private void onColorItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes colorInfoList directly, which works because both lists were filled in
        // the same order. The chosen URL replaces the shown photo, and the index is kept for the
        // result page.
        colorAdapter.setSelectedPosition(position);
        Glide.with(this)
                .load(colorInfoList.get(position).getUrl())
                .into(ivPhoto);

        selectedIndex = position;
    }

    @Override
    public void onClosePage(String code) {
        // Finishes only when the code equals this class's simple name, the same code
        // IdPhotoFinalActivity posts in a FinishActyEvent.
        if (code.equals(IdPhotoPreviewActivity.class.getSimpleName())) {
            finish();
        }
    }

    public static ConfirmDialog2 getConfirmDialog(IdPhotoPreviewActivity activity) {
        return activity.confirmDialog;
    }

    public final void showExitDialog() {
        // The dialog is built once and reused, while the listener is set again on every call; its
        // callbacks reach the dialog through getConfirmDialog.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog2(mActivity, "照片还未保存，确认退出吗？",
                    "取消", "确认");
        }
        confirmDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                getConfirmDialog(IdPhotoPreviewActivity.this).dismiss();
            }

            @Override
            public void onConfirm() {
                getConfirmDialog(IdPhotoPreviewActivity.this).dismiss();
                // Confirming dismisses the dialog and closes the page without calling savePhoto.
                finish();
            }
        });
        confirmDialog.show();
    }

    public final void initColorItems() {
        List<Integer> colorDrawable = new ArrayList<>();

        String json = new Gson().toJson(idPhotoBean);
        StringBuilder sb = new StringBuilder();
        sb.append("data.json:");
        sb.append(json);

        // A colour is added only when its URL is non-empty, always in the order blue, white, red,
        // tint, grey, gradient, dark_blue, gray. Each one pairs a swatch resource from
        // DisplayTables.THEME_RES_IDS with an IdcBean at the same position. For example, if only
        // white and red have URLs, swatches THEME_RES_IDS[1] and [2] sit at positions 0 and 1, and
        // colorInfoList holds white then red.
        if (!TextUtils.isEmpty(idPhotoBean.getBlue())) {
            colorDrawable.add(DisplayTables.THEME_RES_IDS[0]);

            IdcBean colorInfo = new IdcBean();
            colorInfo.setColor("blue");
            colorInfo.setUrl(idPhotoBean.getBlue());
            colorInfoList.add(colorInfo);
        }
        if (!TextUtils.isEmpty(idPhotoBean.getWhite())) {
            colorDrawable.add(DisplayTables.THEME_RES_IDS[1]);

            IdcBean colorInfo = new IdcBean();
            colorInfo.setColor("white");
            colorInfo.setUrl(idPhotoBean.getWhite());
            colorInfoList.add(colorInfo);
        }
        if (!TextUtils.isEmpty(idPhotoBean.getRed())) {
            colorDrawable.add(DisplayTables.THEME_RES_IDS[2]);

            IdcBean colorInfo = new IdcBean();
            colorInfo.setColor("red");
            colorInfo.setUrl(idPhotoBean.getRed());
            colorInfoList.add(colorInfo);
        }
        if (!TextUtils.isEmpty(idPhotoBean.getTint())) {
            colorDrawable.add(DisplayTables.THEME_RES_IDS[3]);

            IdcBean colorInfo = new IdcBean();
            colorInfo.setColor("tint");
            colorInfo.setUrl(idPhotoBean.getTint());
            colorInfoList.add(colorInfo);
        }
        if (!TextUtils.isEmpty(idPhotoBean.getGrey())) {
            colorDrawable.add(DisplayTables.THEME_RES_IDS[4]);

            IdcBean colorInfo = new IdcBean();
            colorInfo.setColor("grey");
            colorInfo.setUrl(idPhotoBean.getGrey());
            colorInfoList.add(colorInfo);
        }
        if (!TextUtils.isEmpty(idPhotoBean.getGradient())) {
            colorDrawable.add(DisplayTables.THEME_RES_IDS[5]);

            IdcBean colorInfo = new IdcBean();
            colorInfo.setColor("gradient");
            colorInfo.setUrl(idPhotoBean.getGradient());
            colorInfoList.add(colorInfo);
        }
        if (!TextUtils.isEmpty(idPhotoBean.getDark_blue())) {
            colorDrawable.add(DisplayTables.THEME_RES_IDS[6]);

            IdcBean colorInfo = new IdcBean();
            colorInfo.setColor("dark_blue");
            colorInfo.setUrl(idPhotoBean.getDark_blue());
            colorInfoList.add(colorInfo);
        }
        if (!TextUtils.isEmpty(idPhotoBean.getGray())) {
            colorDrawable.add(DisplayTables.THEME_RES_IDS[7]);

            IdcBean colorInfo = new IdcBean();
            colorInfo.setColor("gray");
            colorInfo.setUrl(idPhotoBean.getGray());
            colorInfoList.add(colorInfo);
        }

        colorAdapter.setNewData(colorDrawable);
        // Position 0 is marked selected even when no colour was added. The photo is loaded only
        // when at least one entry exists, and it shows the first colour in the order above.
        colorAdapter.setSelectedPosition(0);
        if(colorInfoList.size()>0) {
            Glide.with(this)
                    .load(colorInfoList.get(0).getUrl())
                    .into(ivPhoto);
        }
    }



    @Override
    public void navigateToResult(List<IdcBean> idcList) {
        Bundle bundle = new Bundle();
        // The result page receives the tapped index plus the colour list and the size serialized
        // as JSON strings. This page then finishes, so back navigation from the result page skips
        // it.
        bundle.putInt("key_pic_cur_index", selectedIndex);
        bundle.putString("key_pic_ids", GsonUtils.toJson(idcList));
        bundle.putString("key_pic_size", GsonUtils.toJson(sizeBean));
        startActivity(IdPhotoResultActivity.class, bundle);
        finish();
    }

    @Override
    public void onError(String errorMsg) {

    }




}
