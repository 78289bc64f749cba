/*
 * MVP contract for the ID-photo result screen: Presenter methods start goods, order, order-detail
 * and pay-wait requests, and IdPhotoResultView callbacks receive their results and drive saving,
 * payment and navigation. IdPhotoResultActivity implements the view side.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result;

import mvp.BaseView;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import mvp.MvpPresenter;

import java.util.List;

/**
 * 每个页面的view显示和presenter,将逻辑从activity分离出来
 */

public interface IdPhotoResultContract {
    interface Presenter extends MvpPresenter<IdPhotoResultView> {
        /**
         * 加载通用物品
         */
        void loadNormalGoods();

        /**
         * 加载全证件照物品
         */
        void loadVipGoods();

        void submitIdcPhotos(List<IdcBean> idcList);

        /**
         * The activity passes a goods id as orderprice, "1" or "2" as paytype, and the photo list
         * as JSON.
         */
        void makeOrderOfIdPhoto(String orderprice, String paytype, String idPhotoCodeId, String photoJson);

        /**
         * The activity passes the photo size's code id here.
         */
        void callbackGetOrderDetail(String orderSn);

        void userDetail();

        void waitForPayResult();
    }

    interface IdPhotoResultView extends BaseView {
        void onGoodsPriceLoaded(GoodListBean cloudGoodListBean);

        void onAllIdcGoodsLoaded(GoodListBean cloudGoodListBean);

        /**
         * The activity compares payType with "1" and "2" to pick how the order URL is handled.
         */
        void onOrderMade(MakeOrderBean makeOrderBean, String payType);

        void onOrderDetailLoaded(CallbackGetOrderDetailBean bean);

        void onUserDetailLoaded(UserDetailBean bean);

        void saveIdPhoto();

        void notifyMediaScan(String path);

        void onMessage(String message);

        void finishIfSameActivity(String s);

        void requestOrderDetail();

        void refreshUserInfo();

        void onIdcSelected(List<IdcBean> idcList);

        /**
         * The activity treats 0 as success, and only after a payment start.
         */
        void onPayResult(int resultval);

        void onPhotoUrlLoaded(String url);

        void onNextStep();
    }
}
