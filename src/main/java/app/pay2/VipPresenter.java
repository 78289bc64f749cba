/*
 * Drives a VIP purchase screen: it loads goods lists, creates payment orders, polls the server
 * until an order reports pay_status 2, refreshes the user's details and the customer-service
 * config, and handles login. Each request is composed with the RxUtils scheduler and result
 * helpers, subscribed with a BaseObserver, and registered through addSubscribe. Results go back
 * through view callbacks, the SPUserUitl and SPCommonUtil stores, and RxBus events. Polling state
 * lives in the two public counters, which delayedRefresh zeroes before asking the view to retry.
 * Every method dereferences view, so each assumes attachView has run; attachView also starts the
 * RxBus event subscriptions.
 */
package app.pay2;

import android.widget.Toast;

import cn.misatix.app.general.module.R;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.LoginBean;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.main.GetMarketingResultBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.GetCommentRandomBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.WXPayEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.blankj.utilcode.util.IntentUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import androidx.annotation.NonNull;

import bus.RxBus;

import core.AppContext;

import app.presenter.BasePresenter;

import io.reactivex.Observable;
import schedulers.RxSchedulers;

/**
 * checkOrderStatus and checkOrderStatusAndReport both read and advance retryCount, so they share
 * one budget of 10 retries. pollCount is advanced only by userDetail, and outside delayedRefresh
 * it is never set back to 0.
 */
public class VipPresenter extends BasePresenter<PhotoRecoverView.AdView> implements PhotoRecoverView.Presenter {

    // Counts order status polls; reset to 0 when polling ends without success
    public int retryCount = 0;
    // Counts user detail refreshes
    public int pollCount = 0;

    /**
     * Forwards the back result carried by a WXPayEvent to the view. It runs on the main thread
     * because of the observeOn in subscribeEvents.
     */
    private void onWxPayEvent(WXPayEvent event) {
        view.onPayResult(event.getBackResult());
    }

    /**
     * A user-info update and a login (next handler) both lead to the same view refresh,
     * onVipStatusChanged.
     */
    private void onUpdateUserInfo(UpdataUserInfoEvent event) {
        view.onVipStatusChanged();
    }

    private void onLoginEvent(LoginEvent event) {
        view.onVipStatusChanged();

    }

    /**
     * Receives the event that reloadCustomerService posts after it stores a new customer_service
     * value, so the view redraws from the stored config.
     */
    private void onUpdateServiceConfig(UpdateServiceConfigEvent event) {
        view.refreshCustomerService();
    }

    /**
     * Stores the common list in SPCommonUtil and does nothing with the view. It uses
     * rxIOSchedulerHelper rather than rxSchedulerHelper, which most other requests in this class
     * use.
     */
    public void getCommonList() {
        addSubscribe(dataManager.getCommonList().compose(RxUtils.rxIOSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<CommonListBean>>(null) {
                    @Override
                    public void onNext(List<CommonListBean> list) {
                        SPCommonUtil.setCommonList(list);
                    }
                }));

    }

    /**
     * Writes 2 under "try_five_start" only when is_praise equals 2. Any other value leaves the
     * stored entry as it was.
     */
    public final void getMarketingResult() {
        addSubscribe(dataManager.getMarketingResult().compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GetMarketingResultBean>(null) {

                    // Overrides onError with an empty body and does not call super.onError, unlike
                    // the other observers here, so any failure in this request passes silently.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(@NonNull GetMarketingResultBean getMarketingResultBean) {
                        if (getMarketingResultBean.getIs_praise() == 2) {
                            SPUserUitl.set("try_five_start", 2);
                        }
                    }
                })
        );
    }

    /**
     * Checks two things in order before creating an order: that Alipay is present for pay type 7,
     * then that the user is logged in. Only when both hold does it show the loading dialog and
     * send the request.
     */
    @Override
    public void makeOrderOfVip(String good_id, final String pay_type) {
        // Pay type 7 needs the Alipay app to be installed
        if (pay_type.equals("7") && IntentUtils.getLaunchAppIntent("com.eg.android.AlipayGphone") == null) {
            // The Toast text tells the user that Alipay is not installed and to pick another
            // payment method. The method returns without creating an order.
            Toast.makeText(view.getViewContext(), "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!SimplifyUtil.checkLogin()) {
            // A logged-out user gets no order request. Instead the chosen pay_type is handed to
            // onTextReady, so the view can resume with the same payment type later.
            view.onTextReady(pay_type);
            return;
        }
        view.showLoadingDialog();
        addSubscribe(dataManager.makeOrderOfVip(good_id, pay_type).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<MakeOrderBean>(view) {
                    // Dismissing the dialog in both onError and onNext keeps the loading dialog
                    // from staying open whichever way the request ends.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(MakeOrderBean makeOrderBean) {
                        view.dismissLoadingDialog();
                        // pay_type is passed along with the order so the view knows which payment
                        // flow to launch for it.
                        view.onMakeOrderResult(makeOrderBean, pay_type);
                    }
                }));
    }

    /**
     * Works like makeOrderOfVip but calls makeOrderOfCoder and skips the login check. A logged-out
     * user therefore still reaches the order request.
     */
    public void makeCoderOrder(String good_id, final String pay_type) {
        // Pay type 7 needs the Alipay app to be installed
        if (pay_type.equals("7") && IntentUtils.getLaunchAppIntent("com.eg.android.AlipayGphone") == null) {
            Toast.makeText(view.getViewContext(), "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
            return;
        }
        view.showLoadingDialog();
        addSubscribe(dataManager.makeOrderOfCoder(good_id, pay_type).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<MakeOrderBean>(view) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(MakeOrderBean makeOrderBean) {
                        view.dismissLoadingDialog();
                        view.onMakeOrderResult(makeOrderBean, pay_type);
                    }
                }));
    }

    /**
     * Refreshes the user's details every 3 seconds, on both success and failure, until pollCount
     * reaches 5. Starting from pollCount 0, the calls made at counts 0 through 4 each schedule one
     * more. That gives the first request plus 5 repeats, 6 in all, over about 15 seconds. Polling
     * stops at once whenever SimplifyUtil.checkIsGoh() returns true.
     */
    @Override
    public void userDetail() {
        addSubscribe(dataManager.userDetail().compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Checked before any retry is scheduled, so a true result here ends the
                        // polling loop even after a failed request.
                        if (SimplifyUtil.checkIsGoh()) return;
                        if (pollCount < 5) {
                            Disposable subscribe = Observable.timer(3, TimeUnit.SECONDS)
                                    .observeOn(RxSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        // The counter goes up inside the timer callback, before
                                        // the next request starts. The next call's pollCount < 5
                                        // check therefore sees the new value.
                                        pollCount++;
                                        userDetail();
                                    }, throwable -> {

                                    });
                            addSubscribe(subscribe);
                        }
                    }

                    @Override
                    public void onNext(UserDetailBean baseResult) {
                        // Caches the details in SPUserUitl before notifying the view. Each success
                        // also reloads the customer-service config and posts a PaySuccessEvent, so
                        // a full polling run posts that event once per successful response.
                        SPUserUitl.setData(baseResult);
                        view.onUserDetailLoaded(baseResult);
                        reloadCustomerService();
                        RxBus.getDefault().post(new PaySuccessEvent());
                        if (SimplifyUtil.checkIsGoh()) return;
                        if (pollCount < 5) {
                            Disposable subscribe = Observable.timer(3, TimeUnit.SECONDS)
                                    .observeOn(RxSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        pollCount++;
                                        userDetail();
                                    }, throw2 -> {

                                    });
                            addSubscribe(subscribe);
                        }
                    }
                }));
    }

    /**
     * Polls callbackGetOrderDetail1 every 3 seconds until pay_status is 2 or retryCount passes its
     * limit. Starting from 0, the first request plus 10 retries gives 11 requests over about 30
     * seconds before "支付失败" is shown. The counter goes back to 0 on each failure ending; the
     * success branch leaves it as it is.
     */
    public void checkOrderStatus(String order_no) {
        addSubscribe(dataManager.callbackGetOrderDetail1(order_no).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(view) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed request is retried on the same budget as an unpaid status, so
                        // network errors and a pending payment both use up the same 10 retries.
                        if (retryCount < 10) {
                            Disposable subscribe = Observable.timer(3, TimeUnit.SECONDS)
                                    .observeOn(RxSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        retryCount++;
                                        checkOrderStatus(order_no);
                                    }, throwable -> {
                                        // This handler runs only if the timer itself fails. It
                                        // ends polling the same way the exhausted-budget branch
                                        // does.
                                        view.dismissLoadingDialogOfNoCancelable();
                                        view.showToast("支付失败");
                                        retryCount = 0;
                                    });
                            addSubscribe(subscribe);
                        } else {
                            view.dismissLoadingDialogOfNoCancelable();
                            view.showToast("支付失败");
                            retryCount = 0;
                        }
                    }

                    @Override
                    public void onNext(CallbackGetOrderDetailBean callbackGetOrderDetailBean) {
                        // Only pay_status 2 counts as paid. Every other value, including unknown
                        // ones, is treated as still pending and is polled again.
                        if (callbackGetOrderDetailBean.getPay_status() == 2) {
                            view.showToast("支付成功");
                            view.dismissLoadingDialogOfNoCancelable();
                            view.onOrderDetailCallback(callbackGetOrderDetailBean);
                        } else {
                            if (retryCount < 10) {
                                Disposable subscribe = Observable.timer(3, TimeUnit.SECONDS)
                                        .observeOn(RxSchedulers.mainThread())
                                        .subscribe(aLong -> {
                                            retryCount++;
                                            checkOrderStatus(order_no);
                                        }, throwable -> {
                                            view.dismissLoadingDialogOfNoCancelable();
                                            view.showToast("支付失败");
                                            view.onOrderDetailCallback(callbackGetOrderDetailBean);
                                            retryCount = 0;
                                        });
                                addSubscribe(subscribe);
                            } else {
                                // Once the budget is used up, the last unpaid detail still goes to
                                // onOrderDetailCallback, so the view gets the final status along
                                // with the failure toast.
                                view.dismissLoadingDialogOfNoCancelable();
                                view.onOrderDetailCallback(callbackGetOrderDetailBean);
                                view.showToast("支付失败");
                                retryCount = 0;
                            }
                        }
                    }
                }));
    }

    /**
     * Follows the same polling scheme as checkOrderStatus, with the same retryCount limit of 10
     * and 3-second delay, but against callbackGetOrderDetail. It also sends a success or failure
     * event through ZldMobclickAgent, tagged with pay_type and isCoder.
     */
    @Override
    public void checkOrderStatusAndReport(String order_no, String pay_type, String isCoder) {
        addSubscribe(dataManager.callbackGetOrderDetail(order_no).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(view) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (retryCount < 10) {
                            Disposable subscribe = Observable.timer(3, TimeUnit.SECONDS)
                                    .observeOn(RxSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        retryCount++;
                                        checkOrderStatusAndReport(order_no, pay_type, isCoder);
                                    }, throwable -> {
                                        view.dismissLoadingDialogOfNoCancelable();
                                        view.showToast("支付失败");
                                        // The failure reason reported here is t.getMessage() from
                                        // the earlier failed request captured by the lambda, not
                                        // the timer's own throwable.
                                        ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_VipFailed", "Um_Key_SourceEnterBuyPage",
                                                pay_type, "Um_Key_VipType", isCoder, "Um_Key_UserID",
                                                SimplifyUtil.getUserId(), "Um_Key_FailureReason",
                                                t.getMessage());
                                        retryCount = 0;
                                    });
                            addSubscribe(subscribe);
                        } else {
                            view.dismissLoadingDialogOfNoCancelable();
                            view.showToast("支付失败");
                            retryCount = 0;
                            // A failure after a request error reports the error's message as the
                            // reason. The unpaid-status branches below report a fixed prefix
                            // followed by the numeric pay_status.
                            ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_VipFailed", "Um_Key_SourceEnterBuyPage",
                                    pay_type, "Um_Key_VipType", isCoder, "Um_Key_UserID",
                                    SimplifyUtil.getUserId(), "Um_Key_FailureReason",
                                    t.getMessage());
                        }

                    }

                    @Override
                    public void onNext(CallbackGetOrderDetailBean callbackGetOrderDetailBean) {
                        if (callbackGetOrderDetailBean.getPay_status() == 2) {
                            view.dismissLoadingDialogOfNoCancelable();
                            view.onOrderDetailCallback(callbackGetOrderDetailBean);
                            view.showToast("支付成功");
                            // Success reporting uses onEventOfNeesUserId with no explicit user ID.
                            // The failure calls in this method pass SimplifyUtil.getUserId()
                            // themselves.
                            ZldMobclickAgent.onEventOfNeesUserId(view.getViewContext(), "Um_Event_VipSucceeded", "Um_Key_SourceEnterBuyPage",
                                    pay_type, "Um_Key_VipType", isCoder);
                        } else {
                            if (retryCount < 10) {
                                Disposable subscribe = Observable.timer(3, TimeUnit.SECONDS)
                                        .observeOn(RxSchedulers.mainThread())
                                        .subscribe(aLong -> {
                                            retryCount++;
                                            checkOrderStatusAndReport(order_no, pay_type, isCoder);
                                        }, throwable -> {
                                            view.dismissLoadingDialogOfNoCancelable();
                                            view.onOrderDetailCallback(callbackGetOrderDetailBean);
                                            view.showToast("支付失败");
                                            ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_VipFailed", "Um_Key_SourceEnterBuyPage",
                                                    pay_type, "Um_Key_VipType", isCoder, "Um_Key_UserID",
                                                    SimplifyUtil.getUserId(), "Um_Key_FailureReason",
                                                    "支付失败:" + callbackGetOrderDetailBean.getPay_status());
                                            retryCount = 0;
                                        });
                                addSubscribe(subscribe);
                            } else {
                                view.dismissLoadingDialogOfNoCancelable();
                                view.onOrderDetailCallback(callbackGetOrderDetailBean);
                                view.showToast("支付失败");
                                retryCount = 0;
                                ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_VipFailed", "Um_Key_SourceEnterBuyPage",
                                        pay_type, "Um_Key_VipType", isCoder, "Um_Key_UserID",
                                        SimplifyUtil.getUserId(), "Um_Key_FailureReason",
                                        "支付失败:" + callbackGetOrderDetailBean.getPay_status());
                            }
                        }
                    }
                }));
    }

    /**
     * On failure the view receives null rather than an empty list, so onPurchaseHistoryLoaded must
     * handle a null argument.
     */
    public void getPurchaseHistory() {
        addSubscribe(dataManager.getPurchaseHistoryBean().compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<PurchaseHistoryBean>>(null) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.onPurchaseHistoryLoaded(null);
                    }

                    @Override
                    public void onNext(List<PurchaseHistoryBean> purchaseHistoryBeans) {
                        view.onPurchaseHistoryLoaded(purchaseHistoryBeans);
                    }
                }));
    }

    /**
     * On success the comment text is copied and a confirmation toast is shown. On failure
     * copyToClipboard gets an empty string and no toast appears.
     */
    public void getCommentRandom() {
        addSubscribe(dataManager.getCommentRandomBean().compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GetCommentRandomBean>(null) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.copyToClipboard("");
                    }

                    @Override
                    public void onNext(GetCommentRandomBean getCommentRandomBean) {
                        view.copyToClipboard(getCommentRandomBean.getContent());
                        view.showToast(AppContext.getContext().getString(R.string.toast_copy_comment_suc));
                    }
                }));
    }

    /**
     * vip_type is turned into a string by concatenation, so 3 becomes "3" for goodsList.
     * loadGoodsList below does the same with a fixed "1".
     */
    public void loadGoods(int vip_type) {
        view.showLoadingDialog();
        addSubscribe(dataManager.goodsList(vip_type + "").compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(view) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(GoodListBean goodListBeans) {
                        view.dismissLoadingDialog();
                        view.onGoodsLoaded(goodListBeans);
                    }
                }));
    }

    /**
     * Requests promotion goods with the fixed arguments "1" and "2". Unlike loadGoods, it shows no
     * loading dialog, and it ignores errors beyond the BaseObserver default.
     */
    public void loadPromotionGoods() {
        addSubscribe(dataManager.goodsPromotionList("1", "2").compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(view) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(GoodListBean goodListBeans) {
                        view.onPromotionGoodsLoaded(goodListBeans);
                    }
                }));
    }

    /**
     * Shows a non-cancelable dialog, then after 6 seconds zeroes both counters and calls
     * view.retryOrder. Any polling started from there gets its full 10-retry and 5-refresh
     * budgets. The dialog is dismissed here only if the timer fails; otherwise closing it is left
     * to later calls.
     */
    @Override
    public void delayedRefresh() {
        view.showLoadingDialogOfNoCancelable();
        Disposable subscribe = Observable.timer(6, TimeUnit.SECONDS)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(aLong -> {
                    retryCount = 0;
                    pollCount = 0;
                    view.retryOrder();
                }, throwable -> {
                    view.dismissLoadingDialogOfNoCancelable();
                });
        addSubscribe(subscribe);
    }

    public final void reloadCustomerService() {
        // Reads the "customer_service" config without RxUtils.handleResult, so the raw response's
        // getData() is used directly.
        Disposable subscribe = dataManager.getConfig("customer_service")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(baseResult -> {
                    // The data's toString() must be a JSON object text. If new JSONObject fails,
                    // the exception goes to the error consumer below and nothing is stored or
                    // posted.
                    String dataStr = baseResult.getData().toString();
                    JSONObject jsonObject = new JSONObject(dataStr);
                    jsonObject.toString();
                    // optString yields an empty string when the key is absent, so the stored value
                    // is replaced even then. The posted UpdateServiceConfigEvent comes back
                    // through subscribeEvents to onUpdateServiceConfig.
                    SPCommonUtil.set("customer_service", jsonObject.optString("customer_service"));
                    RxBus.getDefault().post(new UpdateServiceConfigEvent());
                }, throwable -> {
                    throwable.getMessage();
                });
        addSubscribe(subscribe);
    }

    /**
     * Subscribes to four RxBus event types and moves each delivery to the main thread before the
     * matching private handler touches the view. Each subscription is registered with
     * addSubscribe.
     */
    public final void subscribeEvents() {
        addSubscribe(RxBus.getDefault().toObservable(WXPayEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onWxPayEvent));
        addSubscribe(RxBus.getDefault().toObservable(UpdataUserInfoEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onUpdateUserInfo));
        addSubscribe(RxBus.getDefault().toObservable(LoginEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onLoginEvent));
        addSubscribe(RxBus.getDefault().toObservable(UpdateServiceConfigEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onUpdateServiceConfig));
    }

    @Override
    public void attachView(PhotoRecoverView.AdView view) {
        super.attachView(view);
        // The subscriptions are made only after super.attachView, so the handlers already have a
        // view when the first event arrives.
        subscribeEvents();
    }

    /**
     * Same flow as loadGoods, with the goods type fixed at "1".
     */
    @Override
    public void loadGoodsList() {
        view.showLoadingDialog();
        addSubscribe(dataManager.goodsList("1").compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(view) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(GoodListBean goodListBeans) {
                        view.dismissLoadingDialog();
                        view.onGoodsLoaded(goodListBeans);
                    }
                }));
    }

    /**
     * Saves the token and user_id from the login result before issuing the user-detail request, so
     * they are stored by the time that request is built.
     */
    private Observable<BaseResponse<UserDetailBean>> saveLoginAndLoadUser(LoginBean loginBean) throws Exception {
        SPUserUitl.set("token", loginBean.getToken());
        SPUserUitl.set("user_id", loginBean.getUser_id());
        return dataManager.userDetail();
    }

    /**
     * Chains two requests: login, then handleResult unwraps the LoginBean, then flatMap saves the
     * credentials and asks for user details. The second handleResult unwraps that response. A
     * failure at either step reaches the one onError.
     */
    public void login(int type, String account, String code, String password, String sms_code, String invitation_code, String channel, String nickName) {
        view.showLoadingDialogOfNoCancelable();
        addSubscribe(dataManager.login(String.valueOf(type), account, code, password, sms_code, invitation_code, channel, nickName)
                .compose(RxUtils.handleResult())
                .flatMap(loginBean -> saveLoginAndLoadUser(loginBean))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(view) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissLoadingDialogOfNoCancelable();
                        view.onNoopHook();
                    }

                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        // On success the user data is cached first. After that the common list and
                        // marketing result are fetched as separate requests, and this callback
                        // does not wait for them.
                        SPUserUitl.setData(userDetailBean);
                        view.dismissLoadingDialogOfNoCancelable();
                        getCommonList();
                        getMarketingResult();
                        view.onNoopCallback();
                    }
                }));
    }
}
