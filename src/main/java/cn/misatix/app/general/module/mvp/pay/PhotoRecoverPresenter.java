/*
 * Asks the server for one order's detail and hands it to the payment view, adding an analytics
 * event and a user reload when the order is paid. checkPayStatus and refreshUserDetail form one
 * chain: an unpaid order goes to onOrderDetailLoaded at once, while a paid one reaches it only
 * after the user reload has succeeded or failed. Both requests are registered with addSubscribe
 * and pass through the same two RxUtils transforms before their observers run.
 */
package cn.misatix.app.general.module.mvp.pay;

import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import bus.RxBus;

import app.presenter.BasePresenter;

/**
 * H5支付确认页的p：查询订单，已支付时刷新用户信息
 */
public class PhotoRecoverPresenter extends BasePresenter<PayContract.PayView> implements PayContract.PresenterContract {

    /**
     * A paid order (pay_status 2) first refreshes the stored user, so VIP shows on every screen
     * that hears UpdataUserInfoEvent; the view gets the order, with the from it asked with, after
     * that (it may finish on it).
     */
    @Override
    public void checkPayStatus(String orderNum, int from, String clickPosition, String goodsType) {
        // The order number is sent as given; the failure path shows a toast and never calls
        // onOrderDetailLoaded.
        addSubscribe(dataManager.callbackGetOrderDetail(orderNum)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(null) {
                    @Override
                    public void onNext(CallbackGetOrderDetailBean bean) {
                        // Any other status reaches the view at once, with no user reload and no
                        // events posted.
                        if (bean.getPay_status() == 2) {
                            // The event carries the page the buyer came from and the VIP type,
                            // both exactly as the caller passed them.
                            ZldMobclickAgent.onEventOfNeesUserId(view.getViewContext(), "Um_Event_VipSucceeded",
                                    "Um_Key_SourceEnterBuyPage", clickPosition, "Um_Key_VipType", goodsType);
                            refreshUserDetail(bean, from);
                        } else {
                            view.onOrderDetailLoaded(bean, from);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The toast text joins the fixed prefix with the exception's message,
                        // which may be null and then prints as "null".
                        view.showToast("查询订单失败：" + e.getMessage());
                    }
                }));
    }

    /**
     * In this code it is called from checkPayStatus for paid orders; bean and from pass through
     * untouched to the view.
     */
    public final void refreshUserDetail(CallbackGetOrderDetailBean bean, int from) {
        addSubscribe(dataManager.userDetail()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        // The user is stored before either event is posted, so a listener that
                        // reads the stored user on UpdataUserInfoEvent sees the new data.
                        SPUserUitl.setData(userDetailBean);
                        RxBus.getDefault().post(new UpdataUserInfoEvent());
                        RxBus.getDefault().post(new PaySuccessEvent());
                        view.onOrderDetailLoaded(bean, from);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed reload still hands over the order, so the paid result reaches
                        // the view either way; only storing the user and posting the events are
                        // skipped.
                        view.onOrderDetailLoaded(bean, from);
                    }
                }));
    }
}
