/*
 * Shows a searchable, paged list of ID-photo sizes loaded through IdPhotoCreatePresenter, and
 * tapping a row posts a PhotoSizeUpdateEvent on RxBus and closes the screen. initView, which
 * initToolbar calls, binds the views; initEventAndData then builds the adapter and makes the first
 * request. Both steps must run before showPhotoSizeList, which dereferences the adapter and the
 * list views. The page counter emptyLayout is the shared state: a new search resets it to 1,
 * load-more increments it, loadData sends it and showPhotoSizeList reads it to replace or append.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.IdPhotoCreatePresenter;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.IdPhotoCreateContract;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.widget.SpacesItemDecoration;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.event.file.PhotoSizeUpdateEvent;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.xw.repo.XEditText;

import java.util.List;

import bus.RxBus;
import input.KeyboardHelper;
import app.file.StatusBarUtils;

public class IdPhotoSizeListActivity extends BaseActivity<IdPhotoCreatePresenter> implements IdPhotoCreateContract.View2, View.OnClickListener {
    public TextView tvTitle;
    public TextView scanRootLayout;
    public XEditText etSearch;
    public RecyclerView rvSize;
    public RelativeLayout rlNavigationBar;
    public ImageView ivEmptyIcon;
    public LinearLayout bottomLayout2;
    public TextView tvNavigationBarRight;
    /**
     * Created in initRecyclerView; every later call that touches it assumes that has already run.
     */
    public PhotoSizeAdapter sizeAdapter;
    // current page number of the size list
    public int emptyLayout = 1;
    /**
     * Sent with every request, and any page returning fewer items than this is treated as the last
     * one.
     */
    public int pageSize = 30;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only finger-down events are checked, and the helper decides from the focused view and
        // the touch whether to hide the soft keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            if (KeyboardHelper.isShouldHideInput(v, ev)) {
                KeyboardHelper.hideInput(v);
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_photo_size_list;
    }

    @Override
    public void initEventAndData() {
        initRecyclerView();
        // The keyboard's search key restarts at page 1 with the trimmed text, and returning false
        // leaves the editor's default action handling in place.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    emptyLayout = 1;
                    loadData(etSearch.getTrimmedString());
                }
                return false;
            }
        });
        // The first request uses an empty query and the field's starting page of 1.
        loadData("");
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColorsLight(this, getWindow(), R.color.bg_app, R.color.bg_app);
        initView();
        tvTitle.setText("证件照规格");
        scanRootLayout.setText("暂无规格");
    }

    public final void initView() {
        tvTitle = findViewById(R.id.tv_navigation_bar_center);
        tvNavigationBarRight = findViewById(R.id.tv_navigation_bar_right);
        rlNavigationBar = findViewById(R.id.rl_navigation_bar);
        scanRootLayout = findViewById(R.id.tv_hit);
        etSearch = findViewById(R.id.et_search);
        rvSize = findViewById(R.id.rv_size);
        ivEmptyIcon = findViewById(R.id.iv_empty_icon);
        bottomLayout2 = findViewById(R.id.ll_container_empty);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
    }

    @Override
    public void inject() {
        if (null == mPresenter) {
            // A presenter is created only when none is set yet, so repeated calls keep the
            // existing one.
            mPresenter = new IdPhotoCreatePresenter();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped, so a double tap cannot finish twice or send two
        // searches.
        if (isFastRepeatClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.iv_navigation_bar_left) {
            finish();
        } else if (i == R.id.tv_search) {
            // The search button behaves like the keyboard's search key and starts the new query at
            // page 1.
            emptyLayout = 1;
            loadData(etSearch.getTrimmedString());
        }
    }

    /**
     * View2 callbacks with empty bodies do nothing on this screen.
     */
    @Override
    public void showPhotoSize(PhotoSizeBean photoSizeBean) {

    }

    @Override
    public void showCheckStandardSuccess(CheckStandardBean checkStandardBean) {

    }

    @Override
    public void showSizeUpdated(PhotoSizeBean sizeBean) {

    }

    @Override
    public void showCheckStandardConfirm(CheckStandardBean checkStandardBean) {

    }

    @Override
    public void showRegisterCameraPermissionsSuccess() {

    }

    @Override
    public void refreshUserInfo() {

    }

    @Override
    public void showPhotoSizeList(List<PhotoSizeBean> data) {
        // The loading footer is cleared first, whichever branch follows.
        sizeAdapter.getLoadMoreModule().loadMoreComplete();
        // Page 1 replaces the list and later pages append, so a new search made after scrolling to
        // page 3 resets to 1 and discards the old rows.
        if (emptyLayout == 1) {
            sizeAdapter.replaceData(data);
        } else {
            sizeAdapter.addData(data);
        }
        // Visibility depends on the adapter's whole content, not just this page, so an empty page
        // 4 still leaves earlier rows shown.
        if (sizeAdapter.getData().size() == 0) {
            rvSize.setVisibility(View.GONE);
            bottomLayout2.setVisibility(View.VISIBLE);
        } else {
            rvSize.setVisibility(View.VISIBLE);
            bottomLayout2.setVisibility(View.GONE);
        }
        // For example, page 2 returning 12 items with pageSize 30 appends them and then stops
        // further load-more calls.
        if (data.size() < pageSize) {
            sizeAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public final void loadData(String text) {
        // The query, current page and page size go to the presenter, and results return through
        // showPhotoSizeList.
        mPresenter.loadPhotoSizeList(text, emptyLayout, pageSize);
    }

    public final void initRecyclerView() {
        rvSize.setLayoutManager(new LinearLayoutManager(this));
        sizeAdapter = new PhotoSizeAdapter();
        rvSize.setAdapter(sizeAdapter);
        sizeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request so the response is appended, and the
                // current search text is reused so paging stays within the same query.
                emptyLayout++;
                loadData(etSearch.getTrimmedString());
            }
        });
        rvSize.addItemDecoration(new SpacesItemDecoration(10));
        sizeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Triggered by clicks on ll_idphoto_size, which the adapter registers, and the tapped
            // size is posted before the screen closes.
            RxBus.getDefault().post(new PhotoSizeUpdateEvent(sizeAdapter.getItem(position)));
            finish();
        });
        sizeAdapter.setEmptyView(R.layout.m_layout_empty_list);
    }

    @Override
    public void finishActivity(String eventCode) {
        // Only this screen's own code closes it, and any other code is ignored.
        if (eventCode.equals("IdPhotoSizeListActivity")) {
            finish();
        }
    }
}
