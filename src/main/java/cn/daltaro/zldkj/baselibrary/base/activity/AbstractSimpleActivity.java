/*
 * Base activity without a presenter. onCreate shows the layout from getLayoutId, binds its views
 * with ButterKnife and registers the activity with AppManager, then calls the subclass hooks.
 * onDestroy removes the registration and the binding.
 */
package cn.daltaro.zldkj.baselibrary.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import common.AppManager;

/**
 * 无MVP的activity基类: puts up getLayoutId(), binds its views, then runs onViewCreated,
 * initToolbar and initEventAndData in that order.
 */
public abstract class AbstractSimpleActivity extends AppCompatActivity {

    public Unbinder unBinder;
    /**
     * Self reference that subclasses can use wherever an activity is needed.
     */
    public AbstractSimpleActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, which looks the views up in it.
        setContentView(getLayoutId());
        unBinder = ButterKnife.bind(this);
        mActivity = this;
        AppManager.getInstance().addActivity(this);
        onViewCreated();
        initToolbar();
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
        // Unbinder.EMPTY is skipped and the field is nulled, so unbind runs at most once.
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    /**
     * 在initEventAndData()之前执行
     */
    public abstract void onViewCreated();

    /**
     * 获取当前Activity的UI布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化ToolBar
     */
    public abstract void initToolbar();

    /**
     * 初始化数据
     */
    public abstract void initEventAndData();
}
