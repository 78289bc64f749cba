package cn.daltaro.zldkj.baselibrary.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 无MVP的Fragment基类: inflates getLayoutId() and binds its views; initView and initData run once
 * the view is created.
 */
public abstract class AbstractSimpleFragment extends Fragment {

    public Unbinder unBinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs after onViewCreated has returned, so a presenter that a subclass attaches there is
     * ready for initView and initData.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    /**
     * 获取当前Fragment的UI布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图
     */
    public void initView() {

    }

    /**
     * 初始化数据
     */
    public void initData() {

    }
}
