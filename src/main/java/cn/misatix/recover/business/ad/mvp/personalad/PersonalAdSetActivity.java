/*
 * Shows one switch bound to a stored preference: initEventAndData copies the saved value into the
 * switch, and each toggle writes the new value back and posts an event on RxBus for ad code to
 * react to.
 */
package cn.misatix.recover.business.ad.mvp.personalad;

import android.widget.Switch;
import android.widget.TextView;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.adevent.PersonalityRecommendAdUpdataEvent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.recover.business.ad.R;

import app.file.StatusBarUtils;
import app.presenter.BasePresenter;

import bus.RxBus;

/**
 * 个性化广告推荐开关：状态存于 personal_ad_on（默认开），改变时通知广告刷新
 */
public class PersonalAdSetActivity extends BaseActivity<BasePresenter> {

    public Switch swPersonal;

    @Override
    public int getLayoutId() {
        return R.layout.acty_personal_ad_set;
    }

    @Override
    public void inject() {
        // A presenter already set is kept; a plain BasePresenter is made only when there is none.
        if (mPresenter == null) {
            mPresenter = new BasePresenter<>();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColorsLight(this, getWindow(), R.color.bg_app, R.color.bg_app);
        ((TextView) findViewById(R.id.tv_navigation_bar_center)).setText("个性化广告推荐");
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initEventAndData() {
        swPersonal = findViewById(R.id.sw_personal);
        swPersonal.setChecked((boolean) SPCommonUtil.get("personal_ad_on", true));
        // The listener is attached after setChecked, so restoring the saved value neither rewrites
        // it nor posts an event.
        swPersonal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPCommonUtil.set("personal_ad_on", isChecked);
            // Posted after the write, so a subscriber that reads personal_ad_on sees the new
            // value.
            RxBus.getDefault().post(new PersonalityRecommendAdUpdataEvent());
        });
    }
}
