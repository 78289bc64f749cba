/*
 * Supplies activity_grid_4 as the layout and, when BaseActivity reaches data setup, attaches a
 * sliding root navigation menu to this activity.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gridxxx;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

public class Grid4Activity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_grid_4;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initEventAndData() {
        // The menu reuses activity_grid_4, the same resource that getLayoutId returns for the
        // screen itself.
        new SlidingRootNavBuilder(this).withMenuLayout(R.layout.activity_grid_4).inject();
    }
}
