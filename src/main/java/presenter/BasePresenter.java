/*
 * Drives the login screen. A third-party login saves the returned token and user id, then loads
 * and stores the user detail and records the mode for the next prompt. It also refreshes the
 * customer-service setting and reports success or failure to the view and to analytics. An audit
 * login checks a user name and password and hands the returned user id to the view. view and
 * dataManager are fields of the parent presenter, and each request is kept through addSubscribe.
 */
package presenter;

import cn.misatix.data.http.core.bean.auth.LoginBean;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import org.json.JSONObject;

import bus.RxBus;

/**
 * 登录页的p：第三方登录（1 QQ，2 微信）与审核账号登录
 */
public class BasePresenter extends app.presenter.BasePresenter<PhotoRecoverView.AdView> {

    /**
     * Saves token and user_id, then fetches and saves the user detail before the view hears of
     * the success. Any failure clears the third-party authorization.
     */
    public void login(int type, String nickName, String sex, String headImgUrl, String province, String city,
                      String openId, String unionId, String loginMode) {
        // The dialog shown here is dismissed in both onNext and onError below.
        view.showLoadingDialog();
        // type goes to the server as its decimal text, and handleResult is applied once to the
        // login response and once to the user-detail response.
        addSubscribe(dataManager.login(String.valueOf(type), nickName, sex, headImgUrl, province, city, openId, unionId)
                .compose(RxUtils.handleResult())
                .flatMap((LoginBean loginBean) -> {
                    // Token and user id are stored before userDetail is requested, so that second
                    // request runs only after a login response arrives.
                    SPUserUitl.set("token", loginBean.getToken());
                    SPUserUitl.set("user_id", loginBean.getUser_id());
                    return dataManager.userDetail();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        SPUserUitl.setData(userDetailBean);
                        // 1 after WeChat, 2 after QQ: the next login prompt offers the same one.
                        SPCommonUtil.set("last_login_model", 3 - type);
                        // Runs its own request, whose result is stored and posted on the bus
                        // whenever it arrives, apart from the toast and callback that follow.
                        loadCustomerService();
                        view.dismissLoadingDialog();
                        view.showToast("登录成功");
                        ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_LoginSucceeded",
                                "Um_Key_LoginMode", loginMode, "Um_Key_UserID", SimplifyUtil.getUserId());
                        // Comes last, after the user data is stored, the toast is shown and the
                        // analytics event is sent.
                        view.onLoginSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null message gives the toast text "登录失败：null", since string
                        // concatenation writes null as that word.
                        super.onError(e);
                        view.dismissLoadingDialog();
                        view.showToast("登录失败：" + e.getMessage());
                        view.clearAuthorization();
                        ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_LoginFailed",
                                "Um_Key_LoginMode", loginMode, "Um_Key_FailureReason", e.getMessage());
                    }
                }));
    }

    /**
     * 审核账号：验证通过后以返回的用户id登录
     */
    public void loginAuditModel(String userName, String password) {
        view.showLoadingDialog();
        addSubscribe(dataManager.loginAuditModel(userName, password)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<LoginBean>(null) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        view.dismissLoadingDialog();
                        // Only the user id of the response reaches the view.
                        view.onVerifySuccess(loginBean.getUser_id());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                        // Every failure, including network errors, shows this same
                        // wrong-name-or-password text.
                        view.showToast("用户名或密码错误");
                    }
                }));
    }

    /**
     * 获取客服配置
     */
    public final void loadCustomerService() {
        // No loading dialog and no handleResult here: the response's data is read directly.
        addSubscribe(dataManager.getConfig("customer_service")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(response -> {
                    // The data is turned to text and parsed as JSON. A missing key stores ""
                    // because optString returns that. A parse failure thrown here goes to the
                    // empty error handler, so nothing is stored or posted.
                    JSONObject object = new JSONObject(response.getData().toString());
                    SPCommonUtil.set("customer_service", object.optString("customer_service"));
                    RxBus.getDefault().post(new UpdateServiceConfigEvent());
                }, throwable -> {
                }));
    }
}
