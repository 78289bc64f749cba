/*
 * Settings screen contract: the view can open login; the presenter clears cache and logs out.
 */
package app.settings;

import mvp.BaseView;

import mvp.MvpPresenter;

public interface SettingsContract {

    interface View2 extends BaseView {
        void navigateToLogin();
    }

    interface Presenter extends MvpPresenter<SettingsContract.View2> {
        void clear();

        void logout();
    }
}
