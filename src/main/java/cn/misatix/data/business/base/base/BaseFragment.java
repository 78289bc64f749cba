/*
 * Base MVP fragment: in onViewCreated it calls the subclass's inject() to set the presenter,
 * attaches this view to it and builds two loading tip dialogs for the current activity. The
 * presenter is detached in onDestroyView and cleared in onDetach. Dialog show/dismiss methods do
 * nothing unless the fragment is added and the dialog exists. Toast and error messages are posted
 * to the activity's UI thread. isRepeatClick and isFastClick share one timestamp to throttle
 * clicks.
 */
package cn.misatix.data.business.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.daltaro.zldkj.baselibrary.base.fragment.AbstractSimpleFragment;
import cn.misatix.data.business.base.dialog.WheelProgressDialog;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import app.file.ToastUtils;

import mvp.BaseView;
import mvp.MvpPresenter;

/**
 * Fragment基类
 * @param <T> Presenter类型
 */

public abstract class BaseFragment<T extends MvpPresenter> extends AbstractSimpleFragment implements BaseView {

    public String logTag = "打印--BaseFragment";

    /**
     * Set by the subclass in inject(), attached in onViewCreated, detached in onDestroyView and
     * nulled in onDetach.
     */
    public T presenter;
    public QMUITipDialog loadingDialog;
    /**
     * Built with create(false), unlike loadingDialog, which uses create().
     */
    public QMUITipDialog noCancelableLoadingDialog;
    public QMUITipDialog loadingCustomDialog;


    public WheelProgressDialog wheelProgressDialog;
    /**
     * Shared by isRepeatClick and isFastClick, so a click accepted by either restarts the interval
     * for both; 0 makes the first check always pass.
     */
    public long lastClickTime = 0L;
    public static final int CLICK_INTERVAL = 300; // 点击间隔时间，单位毫秒


    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // inject() must run before the null check so a presenter it sets is attached in the same
        // call.
        inject();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Rebuilt on every view creation so the dialogs belong to the activity the fragment is
        // currently in.
        initLoadingDialog();
        initNoCancelableLoadingDialog();
        SimplifyUtil.addAdJumpPageNums();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void showError() {

    }

    @Override
    public void showErrorMsg(String message) {
        // getActivity() is null when the fragment is not attached, so the message is dropped
        // instead of posted.
        if (isAdded()) {
            getActivity().runOnUiThread(() -> errorOnUiThread(message));
        }
    }


    @Override
    public void showToast(String message) {
        if (isAdded()) {
            getActivity().runOnUiThread(() -> toastOnUiThread(message));
        }
    }


    @Override
    public void showNormal() {

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void onDestroyView() {
        // Detaching before super ends the presenter's link to this view while the view hierarchy
        // is torn down.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, a later onViewCreated relies on inject() to supply a presenter again.
        if (presenter != null) {
            presenter = null;
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    @Override
    public void showLoginView() {

    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showCollectSuccess() {

    }

    @Override
    public void showCancelCollectSuccess() {

    }

    @Override
    public FragmentActivity getViewContext() {
        return getActivity();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    /**
     * 注入绑定
     */
    public abstract void inject();


    //启动activity的other页面
    public void startActivity(Class<?> aClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    /**
     * 是否是重复点击
     * @return 是否重复点击
     */
    public boolean isRepeatClick(int mills) {
        long time = System.currentTimeMillis();
        // Example with mills 500 and last accepted click at 1000 ms: a call at 1300 gives 300 <
        // 500, returns true and leaves lastClickTime at 1000; a call at 1600 gives 600, returns
        // false and sets it to 1600.
        if (System.currentTimeMillis() - lastClickTime < mills) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public final void initLoadingDialog() {
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
    }

    public final void initNoCancelableLoadingDialog() {
        noCancelableLoadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create(false);
    }
    public static void toastOnUiThread(String msg) {
        ToastUtils.showBoldToast(msg);
    }

    public static void errorOnUiThread(String msg) {
        ToastUtils.showBoldToast(msg);
    }

    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Same check as isRepeatClick with the fixed 300 ms interval.
        if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 按键的监听
     */
    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public void showWheelProgressDialog(int percent, String message) {
        if (!isAdded()) {
            return;
        }

        // The dialog is created lazily and made non-cancelable once; later calls reuse it, re-show
        // it only if hidden, and always update message and progress.
        if (wheelProgressDialog == null) {
            wheelProgressDialog = new WheelProgressDialog(getActivity());
            wheelProgressDialog.setCancelable(false);
            wheelProgressDialog.setMessage(message).show();
            wheelProgressDialog.setProgress(percent);
        } else {
            if (!wheelProgressDialog.isShowing()) {
                wheelProgressDialog.setMessage(message).show();
            } else {
                wheelProgressDialog.setMessage(message);
            }
            wheelProgressDialog. setProgress(percent);
        }

    }

    @Override
    public void closeWheelProgressDialog() {
        if (!isAdded()) {
            return;
        }
        if (wheelProgressDialog != null) {
            // Dismissing keeps the instance, so the next showWheelProgressDialog reuses it.
            wheelProgressDialog.dismiss();
        }
    }

    @Override
    public void showLoadingCustomMsgDialog(String msg) {
        if (isAdded()) {
            // Each call builds a new dialog and replaces the field; an earlier dialog is dismissed
            // first so none is left on screen.
            if (loadingCustomDialog != null) {
                loadingCustomDialog.dismiss();
            }
            loadingCustomDialog = new QMUITipDialog.Builder(getActivity())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(msg)
                    .create();
            loadingCustomDialog.show();
        }
    }

    @Override
    public void showLoadingCustomMsgDialogOfNoCancelable(String msg) {
    }

    @Override
    public void dismissLoadingCustomMsgDialogOfNoCancelable() {
    }

    @Override
    public void dismissLoadingCustomDialog() {
        if (isAdded() && loadingCustomDialog != null) {
            loadingCustomDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The null check covers calls made before onViewCreated has built the dialog.
        if (isAdded() && loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (isAdded() && loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialogOfNoCancelable() {
        if (isAdded() && noCancelableLoadingDialog != null) {
            noCancelableLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialogOfNoCancelable() {
        if (isAdded() && noCancelableLoadingDialog != null) {
            noCancelableLoadingDialog.dismiss();
        }
    }
}
