/*
 * Supplies activity_grid_7 as the layout for BaseActivity and keeps the inject, toolbar and data
 * hooks empty, so the class does no other setup.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gridxxx;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

public class Grid7Activity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_grid_7;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initEventAndData() {

    }
}
