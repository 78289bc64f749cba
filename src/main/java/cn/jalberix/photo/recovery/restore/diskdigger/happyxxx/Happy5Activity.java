/*
 * Android activity that returns R.layout.activity_happy_5 from getLayoutId. Its other three
 * BaseActivity hooks (inject, initEventAndData, initToolbar) are empty.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.happyxxx;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

public class Happy5Activity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_happy_5;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void initToolbar() {

    }
}
