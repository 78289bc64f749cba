/*
 * Links the payment check to its screen: the presenter runs checkPayStatus and the view receives
 * the order detail, with an int from naming the triggering action.
 */
package cn.misatix.app.general.module.mvp.pay;

import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;

import mvp.MvpPresenter;
import mvp.BaseView;

public interface PayContract {
    interface PayView extends BaseView {
        void onOrderDetailLoaded(CallbackGetOrderDetailBean result, int from);
    }

    interface PresenterContract extends MvpPresenter<PayView> {
        //检查支付结果
        void checkPayStatus(String orderNum, int from, String clickPosition, String goodsType);
    }
}
