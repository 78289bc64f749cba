/*
 * Contract between the membership purchase screen and its presenter: the presenter loads goods and
 * user details, places VIP orders and checks order status, and the screen receives each result
 * through an AdView callback.
 */
package app.pay2;

import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;

import java.util.List;

import mvp.BaseView;
import mvp.MvpPresenter;

/**
 * 购买会员页的契约
 */
public interface PhotoRecoverView {

    interface AdView extends BaseView {
        /**
         * 支付后重新查询订单
         */
        void retryOrder();

        void onTextReady(String content);

        void onNoopCallback();

        void onMakeOrderResult(MakeOrderBean makeOrderBean, String type);

        void onOrderDetailCallback(CallbackGetOrderDetailBean callbackGetOrderDetailBean);

        /**
         * 微信支付结果，0 为成功
         */
        void onPayResult(int code);

        void copyToClipboard(String content);

        void onVipStatusChanged();

        void onGoodsLoaded(GoodListBean goodListBean);

        void onPromotionGoodsLoaded(GoodListBean goodListBean);

        void onUserDetailLoaded(UserDetailBean bean);

        void onPurchaseHistoryLoaded(List<PurchaseHistoryBean> history);

        void onNoopHook();

        void refreshCustomerService();
    }

    /**
     * The presenter is typed to AdView through MvpPresenter, so it reports back only through the
     * methods declared above.
     */
    interface Presenter extends MvpPresenter<AdView> {
        void makeOrderOfVip(String good_id, String pay_type);

        void userDetail();

        /**
         * The order number, pay type and last flag all arrive as strings.
         */
        void checkOrderStatusAndReport(String order_no, String pay_type, String isCoder);

        void delayedRefresh();

        void loadGoodsList();
    }
}
