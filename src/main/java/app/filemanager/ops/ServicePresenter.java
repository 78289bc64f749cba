/*
 * Presenter for a service and order screen that turns view actions into dataManager requests and
 * sends the results back to the view. Each request passes through RxUtils helpers and is
 * registered with addSubscribe. Most requests show a loading dialog first and dismiss it in both
 * onNext and onError. attachView has to run before any action, because every callback uses view,
 * and it also subscribes to bus events for pay results, user-info updates and logins. userDetail
 * leads into loadCustomerService, which stores the customer-service config and then posts
 * UpdateServiceConfigEvent.
 */
package app.filemanager.ops;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.BussinessConfigBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.WXPayEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import bus.RxBus;

import app.presenter.BasePresenter;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.contract.ServiceContract;


public class ServicePresenter extends BasePresenter<ServiceContract.ServiceContractView> implements ServiceContract.ServicePersenter {
    /**
     * relation and content are passed to feedBackAdd in the order content, relation. The chain has
     * no handleResult, so onNext gets the raw BaseResponse, and only status 1 counts as success.
     * Any other status, and any error, shows the same toast. onError does not call super, so
     * BaseObserver's own error handling is skipped.
     */
    public void feedBackAdd(String relation, String content) {
        view.showLoadingDialog();
       addSubscribe(dataManager.feedBackAdd(content,relation).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<BaseResponse>(view) {

           @Override
           public void onError(Throwable e) {
               view.showToast("预约失败");
               view.dismissLoadingDialog();
           }

           @Override
           public void onNext(BaseResponse baseResponse) {
               view.dismissLoadingDialog();
               if (baseResponse.getStatus()==1){
                   view.showFeedBackSuccess();
               }else {
                   view.showToast("预约失败");
               }
           }
       }));
    }

    @Override
    public void callbackGetOrderDetail(String orderNo) {
       // Shows no dialog of its own, yet both callbacks dismiss the non-cancelable dialog, such as
       // the one startSixSecondTimer opens. Only pay_status 2 reaches showPayStatus, and every
       // other status shows a failure toast.
       addSubscribe(dataManager.callbackGetOrderDetail1(orderNo).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(this.view) {
           @Override
           public void onError(Throwable e) {
               super.onError(e);
               view.dismissLoadingDialogOfNoCancelable();
           }


           @Override
           public void onNext(CallbackGetOrderDetailBean userDetailBean) {
               view.dismissLoadingDialogOfNoCancelable();
               if (userDetailBean.getPay_status()==2){
                   view.showPayStatus(userDetailBean);
               }else {
                   view.showToast("支付失败");
               }
           }
       }));
    }

    @Override
    public void startSixSecondTimer() {
        // onTimerTick only updates the countdown, so after six seconds this dialog stays open
        // until another call closes it, for example callbackGetOrderDetail.
        this.view.showLoadingDialogOfNoCancelable();
        // After six seconds the view is told to update; on error the blocking dialog is closed.
        addSubscribe(Observable.timer(6L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onTimerTick, this::onTimerError));
    }

    /**
     * Declared with throws Exception so it fits the RxJava error consumer passed in
     * startSixSecondTimer.
     */
    private void onTimerError(Throwable e) throws Exception {
        this.view.dismissLoadingDialogOfNoCancelable();
    }

    @Override
    public void loadGoodList() {
        view.showLoadingDialog();
       // The goods list is always requested with the fixed argument "1".
       addSubscribe(dataManager.goodsList("1").compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<GoodListBean>(view) {
           @Override
           public void onError(Throwable e) {
               super.onError(e);
               view.dismissLoadingDialog();
           }

           @Override
           public void onNext(GoodListBean goodListBean) {
               view.dismissLoadingDialog();
               view.showGoodList(goodListBean);
           }
       }));
    }

    @Override
    public void userDetail() {
       // BaseObserver gets null here instead of the view, and there is no onError override. The
       // user is saved to SPUserUitl before the view shows it, and the customer-service config is
       // reloaded after each successful fetch.
       addSubscribe(dataManager.userDetail().compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<UserDetailBean>(null) {

           @Override
           public void onNext(UserDetailBean userDetailBean) {
               SPUserUitl.setData(userDetailBean);
               view.showUserDetail(userDetailBean);
               loadCustomerService();
           }
       }));
    }

    @Override
    public void makeOrderOfVip(String goods_id, String desc) {
      view.showLoadingDialog();
      // The order is made through makeOrderOfCoder, and desc is passed back to the view together
      // with the result.
      addSubscribe(dataManager.makeOrderOfCoder(goods_id,desc).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<MakeOrderBean>(view) {
          @Override
          public void onError(Throwable e) {
              super.onError(e);
              e.printStackTrace();
              view.dismissLoadingDialog();
          }

          @Override
          public void onNext(MakeOrderBean makeOrderBean) {
              view.dismissLoadingDialog();
              view.showMakeOrderResult(makeOrderBean,desc);
          }
      }));
    }

    public void loadChatRecordConfig() {
        // Shows no loading dialog, and on failure the stack trace is only printed.
        addSubscribe(dataManager.businessConfigList("chat_record_middle_page").compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<BussinessConfigBean>(view) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(BussinessConfigBean data) {
                data.toString();
                view.showChatConfig(data.getChat_record_middle_page());
            }
        }));
    }

    @Override
    public void attachView(ServiceContract.ServiceContractView view) {
        // super.attachView runs first, so view is set before the bus subscriptions can call it.
        // Each call to attachView adds another three subscriptions.
        super.attachView(view);
        subscribeEvents();
    }



    private void onTimerTick(Long tick) throws Exception {
        this.view.updateCountdown();
    }

    public final void subscribeEvents() {
        // A WeChat pay event forwards its back result. User-info updates and logins both lead to
        // the same refreshData.
        addSubscribe(RxBus.getDefault().toObservable(WXPayEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> view.showPayResult(event.getBackResult())));
        addSubscribe(RxBus.getDefault().toObservable(UpdataUserInfoEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> view.refreshData()));
        addSubscribe(RxBus.getDefault().toObservable(LoginEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> view.refreshData()));
    }

    public void submitCoderOrder(String phone_num,String qq_num,String content) {
        view.showLoadingDialog();
        // The user id from SimplifyUtil is sent before the form fields. The returned list is
        // ignored, so any successful response shows the success message.
        addSubscribe(dataManager.orderCoder(SimplifyUtil.getUserId(),phone_num,qq_num,content).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<List<String>>(view) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                view.dismissLoadingDialog();
            }

            @Override
            public void onNext(List<String> string) {
                view.dismissLoadingDialog();
                view.showOrderCoderSuccess();
            }
        }));
    }

    public final void loadCustomerService() {
        // There is no handleResult here, so the response data is turned into a string and parsed
        // as JSON. A parse failure thrown inside this consumer goes to the error handler.
        addSubscribe(this.dataManager.getConfig("customer_service").compose(RxUtils.rxSchedulerHelper()).subscribe(upResponse -> {
                String data = upResponse.getData().toString();
                JSONObject jsonObject = new JSONObject(data);
                jsonObject.toString();
                SPCommonUtil.set("customer_service", jsonObject.optString("customer_service"));
                // The event is posted after the value is stored, so listeners that read
                // customer_service see the new value.
                RxBus.getDefault().post(new UpdateServiceConfigEvent());
        }, throwable -> ServicePresenter.handleCustomerServiceError(throwable)));
    }

    /**
     * Errors from loadCustomerService end here. Nothing reaches the view, and the stored
     * customer_service value stays as it was.
     */
    private static void handleCustomerServiceError(Throwable throwable) throws Exception {
        throwable.getMessage();
    }
}
