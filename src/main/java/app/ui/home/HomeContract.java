/*
 * Pairs a refreshable loading view with the home presenter contract.
 */
package app.ui.home;

import mvp.BaseView;
import mvp.MvpPresenter;

public interface HomeContract {

    interface LoadingView extends BaseView{
        void refreshComplete();
    }

    /**
     * Despite its name, HomeView is the presenter side, bound to LoadingView.
     */
    interface HomeView extends MvpPresenter<LoadingView> {
        void logout();
    }

}
