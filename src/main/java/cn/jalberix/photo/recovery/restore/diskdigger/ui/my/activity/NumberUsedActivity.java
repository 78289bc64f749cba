/*
 * Shows a screen listing three per-feature usage counts in a RecyclerView, with a back button and
 * a button that opens BuyVIPActivity. initEventAndData builds the list and initToolbar sets the
 * status bar colours and the title; the view fields they use are filled in by
 * NumberUsedActivity_ViewBinding. Each count is read from SimplifyAccountNumUtil only when
 * createNumberList runs, and nothing shown here rebuilds the list afterwards. Clicks are filtered
 * twice: once by the binding's debouncing listener and once by isFastRepeatClick here.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.my.adapter.ZxhNumberOfUseAdapter;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.my.NumberOfUseBean;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;

import java.util.ArrayList;
import java.util.List;

import app.file.StatusBarUtils;

import app.presenter.BasePresenter;

public class NumberUsedActivity extends BaseActivity<BasePresenter> {

    /**
     * Assigned by the binding class and set back to null by its unbind, so it is only valid
     * between those two points.
     */
    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Override
    public void initEventAndData() {
        initRecyclerView();
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColorsLight(this, getWindow(), R.color.bg_app, R.color.bg_app);
        // The title is a fixed literal rather than a string resource.
        tvNavigationBarCenter.setText("今日可用次数");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_number_of_use;
    }

    @Override
    public void inject() {
        // Creates a presenter only if none is set yet, so a repeated call keeps the existing one.
        if (mPresenter == null) mPresenter = new BasePresenter<>();
    }

    @OnClick({R.id.iv_navigation_bar_left, R.id.tv_navigation_bar_right})
    public void onViewClicked(View view) {
        // A tap that isFastRepeatClick reports as too quick is dropped before any navigation
        // happens.
        if (isFastRepeatClick()) return;
        // Only the two ids listed in @OnClick reach here; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                // Closes this screen and returns to whatever started it.
                finish();
                break;

            case R.id.tv_navigation_bar_right:
                startActivity(BuyVIPActivity.class);
                break;
        }
    }

    /**
     * Builds the rows, wraps them in a new adapter and attaches it together with a default
     * vertical LinearLayoutManager.
     */
    public final void initRecyclerView() {
        List<NumberOfUseBean> numberOfUseBeans = createNumberList();
        ZxhNumberOfUseAdapter zxhNumberOfUseAdapter = new ZxhNumberOfUseAdapter(numberOfUseBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(zxhNumberOfUseAdapter);
    }

    /**
     * The row order is fixed (scan, repair, colourise) and the adapter keeps it. Each count is
     * read at call time, so the values shown are a snapshot taken when the list was built.
     */
    public final List<NumberOfUseBean> createNumberList() {
        List<NumberOfUseBean> numberOfUseBeans = new ArrayList<>();
        numberOfUseBeans.add(new NumberOfUseBean("照片扫描仪", SimplifyAccountNumUtil.getPicScanNum()));
        numberOfUseBeans.add(new NumberOfUseBean("照片恢复", SimplifyAccountNumUtil.getPicRepairNum()));
        numberOfUseBeans.add(new NumberOfUseBean("照片上色", SimplifyAccountNumUtil.getPicAddColorNum()));
        return numberOfUseBeans;
    }
}
