/*
 * Screen that sets its center title text and closes on the back button. A plain BasePresenter is
 * created when none exists, and the TextView field is filled by ExportPathActivity_ViewBinding.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseServiceActivity;

import app.file.StatusBarUtils;

import app.presenter.BasePresenter;

public class ExportPathActivity extends BaseServiceActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_export_path;
    }

    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;


    @Override
    public void initEventAndData() {
        // Writes the fixed title into tvNavigationBarCenter, so that field must already be bound
        // when this runs.
        tvNavigationBarCenter.setText("数据中心");
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColors(this,getWindow(),R.color.bg_app,R.color.bg_app);
    }

    @Override
    public void inject() {
        // Creates the presenter only when it is null, so repeated calls reuse the first instance.
        if (mPresenter == null){
            mPresenter = new BasePresenter<>();
        }
    }

    @OnClick({R.id.iv_navigation_bar_left})
    public void onViewClicked(View view) {
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
        }
    }


}
