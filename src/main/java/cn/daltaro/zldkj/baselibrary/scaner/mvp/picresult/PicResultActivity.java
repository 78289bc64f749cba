/*
 * Shows a plain notice screen titled 提示 with light status bar colors. Both the navigation bar's
 * left icon and the back button close it. The presenter is created in inject, and the screen loads
 * no data.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.misatix.data.business.base.base.BaseActivity;

import app.file.StatusBarUtils;

public class PicResultActivity extends BaseActivity<ResultPresenter> implements ResultContract.ResultViewApi, View.OnClickListener {
    public TextView navTitle;
    public ImageView navLeftIcon;
    public TextView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_result;
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColorsLight(this, getWindow(),
                R.color.bg_app, R.color.bg_app);
        // initView has to run before setText, because navTitle is only assigned inside it.
        initView();
        navTitle.setText("提示");
    }

    public final void initView() {
        navTitle = findViewById(R.id.tv_navigation_bar_center);
        navLeftIcon = findViewById(R.id.iv_navigation_bar_left);
        backButton = findViewById(R.id.btn_back);
        navLeftIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void inject() {
        // A presenter is created only when none is set, so calling inject again keeps the existing
        // one.
        if (mPresenter == null) {
            mPresenter = new ResultPresenter();
        }
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void onClick(View v) {
        // When isFastRepeatClick reports a quick repeat, the click is dropped before any finish
        // call.
        if (isFastRepeatClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.iv_navigation_bar_left) {
            finish();
        } else if (i == R.id.btn_back) {
            finish();
        }
    }
}
