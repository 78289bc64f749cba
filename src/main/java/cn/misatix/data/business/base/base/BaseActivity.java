/*
 * Base screen that builds its presenter through inject(), attaches itself as that presenter's view
 * and detaches it on destroy, and answers the BaseView calls presenters make. Loading feedback
 * uses four QMUI tip dialogs made by buildLoadingDialog and kept in fields, so each dismiss call
 * reaches the dialog its show call made, plus one reused wheel progress dialog. Toasts and the
 * wheel dialog are posted to the main thread before touching the UI. Smaller helpers set the
 * status bar text colour, show or hide the soft keyboard, guard against repeat clicks and start
 * activities by class.
 */
package cn.misatix.data.business.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import cn.daltaro.zldkj.baselibrary.base.activity.AbstractSimpleActivity;
import cn.misatix.data.business.base.dialog.WheelProgressDialog;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import app.file.ToastUtils;

import mvp.BaseView;
import mvp.MvpPresenter;

/**
 * Activity基类
 * @param <T> Presenter类型
 */
public abstract class BaseActivity<T extends MvpPresenter> extends AbstractSimpleActivity implements BaseView {

    /**
     * Assigned by the subclass's inject(); it may stay null, and it is null again after onDestroy,
     * which is why both lifecycle methods check it.
     */
    public T mPresenter;
    /**
     * Built on the first showLoadingDialog and shown again by later calls; the user can cancel it.
     */
    public QMUITipDialog loadingDialog;
    /**
     * Same text as loadingDialog but built with cancelable false, so only
     * dismissLoadingDialogOfNoCancelable closes it.
     */
    public QMUITipDialog noCancelableLoadingDialog;
    /**
     * The two custom-message dialogs are rebuilt on every show, because their message is fixed
     * when the dialog is built.
     */
    public QMUITipDialog loadingCustomDialog;
    public QMUITipDialog loadingCustomNoCancelableDialog;
    public WheelProgressDialog wheelProgressDialog;

    /**
     * Time in ms of the last click isFastRepeatClick accepted; starting at 0 lets the first click
     * through.
     */
    public long lastClickTime = 0L;
    public static final int CLICK_INTERVAL = 500; // 点击间隔时间，单位毫秒

    /**
     * Set when the user chose the experience-VIP offer on this screen, with the time it was chosen.
     */
    public boolean clickExperienceVip;
    public long clickExperienceVipTime;
    /**
     * Seconds the praise offer asks the user to stay away (set from the praise config).
     */
    public int vipCheckTime;

    /**
     * The presenter set by inject() is attached before initToolbar and initEventAndData run.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated() {
        // inject must assign mPresenter before this check, or the presenter is never attached.
        inject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers subclasses whose inject set no presenter; the field is cleared
        // before the base class tears down.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }

    /**
     * 注入绑定
     */
    public abstract void inject();

    /**
     * 状态栏文字: dark text on a light bar when true, light text otherwise.
     */
    public void changStatusDark(boolean isDark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M); on older systems the call
        // changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // Reading the current flags first keeps every other system UI flag on the decor view;
            // only the light-status-bar bit is set or cleared.
            int flags = decorView.getSystemUiVisibility();
            if (isDark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Same effect as changStatusDark under another name.
     */
    public void setSystemUiVisible(boolean isDark) {
        changStatusDark(isDark);
    }

    public void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then the keyboard is left as it is.
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token of the given view picks the window whose keyboard is hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 是否是重复点击: a click within mills of the last accepted click is a repeat.
     */
    public boolean isFastRepeatClick(int mills) {
        long time = System.currentTimeMillis();
        // With mills 500, a click at 10,300 ms after one accepted at 10,000 is a repeat and leaves
        // lastClickTime at 10,000, so the next click is accepted from 10,500 on, not 500 ms after
        // the rejected one.
        if (time - lastClickTime < mills) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Shares lastClickTime with the other overload, so both guards count the same clicks.
     */
    public boolean isFastRepeatClick() {
        return isFastRepeatClick(CLICK_INTERVAL);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public boolean isClickExperienceVip() {
        return clickExperienceVip;
    }

    public void setClickExperienceVip(boolean clickExperienceVip) {
        this.clickExperienceVip = clickExperienceVip;
    }

    public void setClickExperienceVipTime(long clickExperienceVipTime) {
        this.clickExperienceVipTime = clickExperienceVipTime;
    }

    public void setVipCheckTime(int vipCheckTime) {
        this.vipCheckTime = vipCheckTime;
    }

    @Override
    public FragmentActivity getViewContext() {
        return this;
    }

    /**
     * The state callbacks from here on do nothing in this base class; a subclass overrides those
     * it needs.
     */
    @Override
    public void showError() {

    }

    @Override
    public void showErrorMsg(String message) {
        // Presenters may report from background threads.
        runOnUiThread(() -> ToastUtils.showBoldToast(message));
    }

    @Override
    public void showToast(String message) {
        // Posted to the UI thread like showErrorMsg, and shows the same bold toast.
        runOnUiThread(() -> ToastUtils.showBoldToast(message));
    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showLoading() {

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

    /**
     * cancelable is handed to create and decides whether the user can cancel the dialog; the
     * message is fixed at build time.
     */
    public final QMUITipDialog buildLoadingDialog(String msg, boolean cancelable) {
        return new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create(cancelable);
    }

    @Override
    public void showLoadingDialog() {
        // No dialog is shown on a finishing activity, since its window is going away.
        if (isFinishing()) {
            return;
        }
        // A dismissed dialog can be shown again, so one instance serves every later call.
        if (loadingDialog == null) {
            loadingDialog = buildLoadingDialog("正在加载", true);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never built.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialogOfNoCancelable() {
        if (isFinishing()) {
            return;
        }
        if (noCancelableLoadingDialog == null) {
            noCancelableLoadingDialog = buildLoadingDialog("正在加载", false);
        }
        noCancelableLoadingDialog.show();
    }

    @Override
    public void dismissLoadingDialogOfNoCancelable() {
        if (noCancelableLoadingDialog != null) {
            noCancelableLoadingDialog.dismiss();
        }
    }

    @Override
    public void showLoadingCustomMsgDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        // A new dialog replaces the last one, so dismissLoadingCustomDialog reaches the latest.
        dismissLoadingCustomDialog();
        loadingCustomDialog = buildLoadingDialog(msg, true);
        loadingCustomDialog.show();
    }

    @Override
    public void dismissLoadingCustomDialog() {
        if (loadingCustomDialog != null) {
            loadingCustomDialog.dismiss();
        }
    }

    @Override
    public void showLoadingCustomMsgDialogOfNoCancelable(String msg) {
        if (isFinishing()) {
            return;
        }
        // As in the cancelable variant, the old dialog is dismissed before the field is
        // overwritten, or it would stay on screen with nothing left to close it.
        dismissLoadingCustomMsgDialogOfNoCancelable();
        loadingCustomNoCancelableDialog = buildLoadingDialog(msg, false);
        loadingCustomNoCancelableDialog.show();
    }

    @Override
    public void dismissLoadingCustomMsgDialogOfNoCancelable() {
        if (loadingCustomNoCancelableDialog != null) {
            loadingCustomNoCancelableDialog.dismiss();
        }
    }

    @Override
    public void showWheelProgressDialog(int percent, String message) {
        // Recover and export tasks report their progress from background threads.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The call repeats itself on the main thread with the same arguments, and this call
            // ends here.
            runOnUiThread(() -> showWheelProgressDialog(percent, message));
            return;
        }
        if (isFinishing()) {
            return;
        }
        // One dialog is reused; it is shown again if it was dismissed.
        if (wheelProgressDialog == null) {
            wheelProgressDialog = new WheelProgressDialog(this);
            // Not cancelable, so the user can't close it while a task runs;
            // closeWheelProgressDialog does.
            wheelProgressDialog.setCancelable(false);
        }
        // show is called only while the dialog is hidden, so repeated progress updates just change
        // the text and the progress.
        if (!wheelProgressDialog.isShowing()) {
            wheelProgressDialog.setMessage(message).show();
        } else {
            wheelProgressDialog.setMessage(message);
        }
        wheelProgressDialog.setProgress(percent);
    }

    @Override
    public void closeWheelProgressDialog() {
        // The dialog object is kept after dismiss, so the next showWheelProgressDialog reuses it.
        if (wheelProgressDialog != null) {
            wheelProgressDialog.dismiss();
        }
    }
}
