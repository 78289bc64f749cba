/*
 * Activity using layout R.layout.activity_happy_2. initEventAndData builds a QBadgeView on this
 * context, passes a newly created TextView to its first chained call and the int 5 to the second.
 * inject and initToolbar are empty.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.happyxxx;

import android.widget.TextView;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

import q.rorbin.badgeview.QBadgeView;

public class Happy2Activity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_happy_2;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initEventAndData() {
        QBadgeView badgeView = new QBadgeView(this);
        badgeView.鯵筁(new TextView(this))
                .掊禞谼尮檶绾偧輓奖佄犜(5);
    }

    @Override
    public void initToolbar() {

    }
}
