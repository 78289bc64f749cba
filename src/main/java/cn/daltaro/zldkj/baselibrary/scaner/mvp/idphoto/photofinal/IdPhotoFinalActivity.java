/*
 * Shows the closing prompt page of the ID photo flow, with two ways out. The left navigation icon
 * only closes this page. The back button asks for a switch to the first tab, posts a close event
 * for each earlier page of the flow, and then finishes. initToolbar binds the views and click
 * listeners, and initEventAndData then sets the title, so setup relies on initToolbar running
 * first.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.photofinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.IdPhotoCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview.IdPhotoPreviewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result.IdPhotoResultActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist.IdPhotoSizeListActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.TabEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;

import bus.RxBus;

import app.file.StatusBarUtils;

import app.presenter.BasePresenter;

public class IdPhotoFinalActivity extends BaseActivity implements View.OnClickListener {


    public ImageView leftIcon;
    public TextView titleText;
    public TextView rightText;
    public RelativeLayout navigationBar;
    public TextView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_photo_final;
    }

    @Override
    public void initEventAndData() {

        // titleText is null until initView runs from initToolbar, so this line needs that call to
        // have happened earlier in setup.
        titleText.setText("提示");
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColorsLight(this, getWindow(), R.color.bg_app, R.color.bg_app);
        initView();
    }

    public final void initView() {
        leftIcon = findViewById(R.id.iv_navigation_bar_left);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        rightText = findViewById(R.id.tv_navigation_bar_right);
        navigationBar = findViewById(R.id.rl_navigation_bar);
        backButton = findViewById(R.id.btn_back);

        leftIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            // A plain BasePresenter is created only when none is set, so repeated inject calls
            // keep the first instance.
            mPresenter = new BasePresenter<>();
        }
    }

    @Override
    public void onClick(View v) {
        // Returns without acting when isFastRepeatClick reports true, so a double tap cannot post
        // the close events twice.
        if (isFastRepeatClick()) {
            return;
        }

        int i = v.getId();
        if (i == R.id.iv_navigation_bar_left) {
            finish();
        }else if (i == R.id.btn_back) {
            // Switch to the first tab and close every page of the ID photo flow
            RxBus.getDefault().post(new TabEvent(0));
            // Each event carries a page's simple class name as its code, and a page such as
            // IdPhotoPreviewActivity finishes when the code equals its own simple name.
            RxBus.getDefault().post(new FinishActyEvent(IdPhotoCreateActivity.class.getSimpleName()));
            RxBus.getDefault().post(new FinishActyEvent(IdPhotoPreviewActivity.class.getSimpleName()));
            RxBus.getDefault().post(new FinishActyEvent(IdPhotoResultActivity.class.getSimpleName()));
            RxBus.getDefault().post(new FinishActyEvent(IdPhotoSizeListActivity.class.getSimpleName()));
            finish();
        }
    }
}
