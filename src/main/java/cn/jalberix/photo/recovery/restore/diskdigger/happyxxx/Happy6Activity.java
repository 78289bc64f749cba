/*
 * Activity using layout R.layout.activity_happy_6. initEventAndData configures a StyleBuilder on
 * the application context with two values of 100, ratios (0, 0.2f) and (1, 0.3f), and enabled set
 * to true, then calls build(). inject and initToolbar are empty.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.happyxxx;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

import style.StyleBuilder;

public class Happy6Activity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_happy_6;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initEventAndData() {
        StyleBuilder.with(getApplicationContext())
                .setFirstValue(100)
                .setFirstRatio(0,0.2f)
                .setSecondValue(100)
                .setSecondRatio(1,0.3f)
                .setEnabled(true)
                .build();
    }

    @Override
    public void initToolbar() {

    }
}
