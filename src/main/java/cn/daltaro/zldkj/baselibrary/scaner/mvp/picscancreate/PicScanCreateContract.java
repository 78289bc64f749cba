/*
 * Declares the contract between an image-check screen and its presenter. The presenter takes an
 * image url and handles permission requests. It reports back through the view's start, success,
 * error, error-code, message and permission callbacks.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscancreate;

import cn.misatix.data.http.core.bean.other.CheckStandardBean;

import mvp.BaseView;
import mvp.MvpPresenter;

public interface PicScanCreateContract {
    /**
     * 视图层接口
     */
    interface CheckStandardView extends BaseView {
        void showCheckStandardSuccess(CheckStandardBean checkStandardBean);

        /**
         * The failure callback gets the same bean type as the success callback, so the view can
         * still read the response on error.
         */
        void showCheckStandardError(CheckStandardBean checkStandardBean);

        /**
         * 显示错误消息
         */
        void showErrorMessage(String msg);

        /**
         * 更新客服
         */
        void refreshCustomerService();

        /**
         * Meant to signal that a check has begun, such as for showing progress, before a success
         * or error callback.
         */
        void showCheckStandardStart();

        void showPermissionsDenied();

        /**
         * 权限申请回调
         */
        void showRegisterCameraPermissionsSuccess();

        /**
         * 权限申请回调
         */
        void showRegisterReadWritePermissionsSuccess();

        /**
         * 显示异常状态码
         */
        void showErrorCode(int errorCode);

        /**
         * 显示Toast
         *
         * @param message 消息内容
         */
        void showToastMessage(String message);
    }

    /**
     * 逻辑层接口
     */
    interface CheckStandardPresenter extends MvpPresenter<CheckStandardView> {
        /**
         * 图片识别
         */
        void checkStandard(String url);

        /**
         * Camera and read/write requests each have a matching success callback on the view, while
         * showPermissionsDenied has no per-permission variant.
         */
        void registerCameraPermissions();

        void registerReadWritePermissions();

        void registerPermissions();
    }
}
