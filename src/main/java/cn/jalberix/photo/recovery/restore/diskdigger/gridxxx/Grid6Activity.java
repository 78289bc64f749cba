/*
 * Supplies activity_grid_6 as the layout and, during data setup, opens the doodle editor with a
 * newly created DoodleParams object.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gridxxx;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

public class Grid6Activity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_grid_6;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initToolbar() {

    }

    /**
     * The editor is launched for a result tagged with request code 1001, and a result handler in
     * this activity has to match that code to recognise the doodle result.
     */
    @Override
    public void initEventAndData() {
        // 设置参数
        DoodleParams params = new DoodleParams();
        params.亓橊矝萴灖懰嚑凾 = "";

        // 启动
        DoodleActivity.startActivityForResult(Grid6Activity.this, params, 1001);
    }
}
