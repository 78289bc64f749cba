/*
 * Declares the calls a presenter makes on its screen: error, normal and loading states, toasts,
 * login and logout views, reload, collect results and night mode. It also has show and dismiss
 * calls for wheel progress, custom-message and plain loading dialogs, some of which the user can't
 * cancel.
 */
package mvp;

import androidx.fragment.app.FragmentActivity;

/**
 * View基类: what every screen offers its presenter.
 */
public interface BaseView {

    void showError();

    void showErrorMsg(String message);

    void showToast(String message);

    void showNormal();

    void showLoading();

    void useNightMode(boolean isNight);

    void showLoginView();

    void showLogoutView();

    void reload();

    void showCollectSuccess();

    void showCancelCollectSuccess();

    /**
     * The activity the presenter builds its dialogs and requests on.
     */
    FragmentActivity getViewContext();

    void showWheelProgressDialog(int percent, String message);

    void closeWheelProgressDialog();

    void showLoadingCustomMsgDialog(String msg);

    void showLoadingCustomMsgDialogOfNoCancelable(String msg);

    void dismissLoadingCustomMsgDialogOfNoCancelable();

    void dismissLoadingCustomDialog();

    void showLoadingDialog();

    void dismissLoadingDialog();

    void showLoadingDialogOfNoCancelable();

    void dismissLoadingDialogOfNoCancelable();
}
