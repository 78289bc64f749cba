/*
 * Declares the contract between a screen and its presenter. The presenter takes requests to check
 * a standard string, load a standard list and register camera or read-write permissions. The view
 * receives the outcomes as loading, progress, error, result and permission callbacks.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate;

import cn.misatix.data.http.core.bean.other.CheckStandardBean;

import mvp.MvpPresenter;
import mvp.BaseView;

public interface CreateContract {

    interface CreateViewApi extends BaseView {
        void showNoPermissionDialog();

        void showRegisterCameraPermissionsSuccess();

        void showRegisterReadWritePermissionsSuccess();

        /**
         * 显示loading
         */
        void showLoading();

        void showProgressPercent(int percent);

        void showErrorMessage(String msg);

        /**
         * Success and failure both carry a CheckStandardBean, so the view gets the whole entity in
         * either case.
         */
        void showCheckStandardResult(CheckStandardBean res);

        void showCheckStandardFailure(CheckStandardBean entity);

        void showToast2(String msg);

        void refreshCustomerService();
    }

    interface CreatePresenterApi extends MvpPresenter<CreateViewApi> {

        void checkStandard(String stand);

        void loadStandardList();

        void registerCameraPermissions();

        void registerReadWritePermissions();

    }
}
