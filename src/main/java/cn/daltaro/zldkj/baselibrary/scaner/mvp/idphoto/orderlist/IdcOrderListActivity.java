/*
 * Shows the ID photos found in AppConfig2.CAMERA_PATH in a three-column grid loaded with Glide, or
 * the empty text when there are none; the back arrow closes the page. initToolbar looks up the
 * views that initEventAndData fills, so it has to run first.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.misatix.data.business.base.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.config3.AppConfig2;
import app.file.StatusBarUtils;
import app.presenter.BasePresenter;

/**
 * 我的证件照: the ID photos this app saved into the camera folder, newest first.
 */
public class IdcOrderListActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText;
    public RecyclerView rvPhoto;
    public TextView emptyText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_idc_order_list;
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColorsLight(this, getWindow(), R.color.bg_app, R.color.bg_app);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        rvPhoto = findViewById(R.id.rv_photo);
        emptyText = findViewById(R.id.tv_empty);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        titleText.setText("我的证件照");
    }

    @Override
    public void inject() {
        // A presenter that is already set is kept; otherwise a plain BasePresenter with no
        // page-specific calls fills the slot.
        if (mPresenter == null) {
            mPresenter = new BasePresenter<>();
        }
    }

    @Override
    public void initEventAndData() {
        // The folder is read once here, and nothing on this page reloads it, so photos saved later
        // appear only when the page is opened again.
        List<File> photos = listIdPhotos(new File(AppConfig2.CAMERA_PATH));
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setAdapter(new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_idc_photo, photos) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, File item) {
                Glide.with(IdcOrderListActivity.this).load(item).into((ImageView) holder.getView(R.id.iv_photo));
            }
        });
        // Set once from this list: with no matching files the grid is empty and tv_empty is
        // visible.
        emptyText.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The files whose names photo.PhotoPaths gives ID photos, newest first.
     */
    public static List<File> listIdPhotos(File dir) {
        // listFiles returns null when the folder is missing or cannot be read; only names starting
        // with "IDPhoto_" pass the filter.
        File[] files = dir.listFiles((d, name) -> name.startsWith("IDPhoto_"));
        List<File> list = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        // Sorted by lastModified in descending order: a file stamped 200 comes before one stamped
        // 100, because compare(200, 100) is positive.
        Collections.sort(list, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return list;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_navigation_bar_left) {
            finish();
        }
    }
}
