/*
 * Supplies activity_grid_9 as the layout and, during data setup, creates an object through
 * BasePresenter.create and shows it right away.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gridxxx;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

import app.presenter.BasePresenter;

public class Grid9Activity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_grid_9;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initEventAndData() {
        // This activity, the text test, and the values 0 and 2 are passed to create unchanged.
        BasePresenter.create(this, "test", 0, 2).show();
    }
}
