/*
 * Displays activity_old_pic with the status bar set up in initToolbar, keeps a plain
 * BasePresenter, and finishes when iv_back is clicked; initEventAndData does nothing.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity;

import android.view.View;

import butterknife.OnClick;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

import app.file.StatusBarUtils;

import app.presenter.BasePresenter;

public class OldPicActivity extends BaseActivity {

    @Override
    public void initToolbar() {
        StatusBarUtils.setStatusBarDefault(this);
        changStatusDark(true);
    }

    @Override
    public void inject() {
        // Creates a presenter only when none is set, so an existing one is kept.
        if (null == mPresenter) {
            mPresenter = new BasePresenter<>();
        }
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_pic;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Returns without acting when isFastRepeatClick() reports true.
        if (isFastRepeatClick()) {
            return;
        }

        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
