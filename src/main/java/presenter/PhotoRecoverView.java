/*
 * Declares the login screen's view, AdView, which adds login success, audit verification and
 * clearing of third-party authorization to BaseView.
 */
package presenter;

import mvp.BaseView;

/**
 * 登录页的契约
 */
public interface PhotoRecoverView {

    interface AdView extends BaseView {
        /**
         * 登录成功，用户信息已保存
         */
        void onLoginSuccess();

        /**
         * 登录失败时清除第三方授权
         */
        void clearAuthorization();

        /**
         * 审核账号验证通过
         */
        void onVerifySuccess(String verifyInfo);
    }
}
