/*
 * Presenter for the home screen that loads remote config and lists, stores results through
 * SPCommonUtil and forwards them to the attached View2. attachView subscribes to two RxBus events
 * and counts an app start. getCommonList stores the common list and then starts loadConfig and
 * loadAdConfigList. Each subscription goes through addSubscribe, and the view callbacks run after
 * the main-thread scheduler helpers or observeOn. The static accessors let anonymous observers
 * reach the view field and loadConfig.
 */
package app.home;

import android.Manifest;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.baidu.BaiduOCRTokenBean;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.main.GetAccountBean;
import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;
import cn.misatix.data.http.core.bean.other.BussinessConfigBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.bean.tencent.TxServiceBean;
import cn.misatix.data.http.core.event.other.InitAppEvent;
import cn.misatix.data.http.core.event.other.ScanFreeNumInitEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import bus.RxBus;

import app.presenter.BasePresenter;

import schedulers.RxSchedulers;


import io.reactivex.Observable;
import mvp.BaseView;

public class HomePresenter extends BasePresenter<HomeContract.View2> implements HomeContract.Presenter {

    /**
     * Runs on the main thread via subscribeEvents and passes the event's data straight to the
     * view.
     */
    private void onScanFreeNumInit(ScanFreeNumInitEvent scanFreeNumInitEvent) throws Exception {
        view.onScanFreeNum(scanFreeNumInitEvent.getData());
    }

    /**
     * Each of these static accessors returns the same view field typed as BaseView, so anonymous
     * observers cast the result to HomeContract.View2 before calling it.
     */
    public static BaseView getAdConfigView(HomePresenter homePresenter) {
        return homePresenter.view;
    }

    public static BaseView getScanFileView(HomePresenter homePresenter) {
        return homePresenter.view;
    }

    /**
     * Timer callback for scheduleTimeout; the Long tick value is ignored.
     */
    private void onScheduleTimeout(Long it) throws Exception {
        view.onAdTimeout2();
    }

    /**
     * The response data is parsed twice. The outer JSON holds customer_service as a string and
     * payment as a nested JSON string, which is parsed again for its status. For example, data
     * {"customer_service":"x","payment":"{\"status\":1}"} stores "x" and 1. If payment is not a
     * JSON object, the second parse throws after customer_service is already stored. RxJava then
     * routes that error to onConfigError.
     */
    private void onConfigResponse(BaseResponse response) throws Exception {
        String jsonStr = response.getData().toString();
        JSONObject jsonObject = new JSONObject(jsonStr);
        jsonObject.toString();
        String customer_service = jsonObject.optString("customer_service");
        SPCommonUtil.set("customer_service",customer_service);

        String payment = jsonObject.optString("payment");
        JSONObject object = new JSONObject(payment);
        int status = object.optInt("status");
        SPCommonUtil.set("payment",status);
        view.onConfigLoaded();
    }

    private void onInitAppEvent(InitAppEvent initAppEvent) throws Exception {
        view.onAppInit();
    }

    public static BaseView getCommonListErrorView(HomePresenter homePresenter) {
        return homePresenter.view;
    }

    /**
     * A failed permission request is reported to the view as not granted.
     */
    private void onPermissionError(Throwable e) throws Exception {
        view.onPhonePermission(false);
    }

    private void onPermissionResult(Boolean it) throws Exception {
        view.onPhonePermission(it);
    }

    public static BaseView getAdErrorView(HomePresenter homePresenter) {
        return homePresenter.view;
    }

    public static BaseView getScanErrorView(HomePresenter homePresenter) {
        return homePresenter.view;
    }

    private void onDelayedTick(Long it) throws Exception {
        view.onDelayedLoad();
    }

    /**
     * Static bridge so the anonymous observer in getCommonList can start loadConfig.
     */
    public static void loadConfigOf(HomePresenter homePresenter) {
        homePresenter.loadConfig();
    }

    /**
     * flatMap step of fetchAccount, which uses the unwrapped account's app key and secret to
     * request a Baidu OCR token.
     */
    private Observable<BaiduOCRTokenBean> fetchBaiduToken(GetAccountBean b) throws Exception {
        return dataManager.getBaiduOCRToken(b.getApp_key(), b.getApp_secret()).compose(RxUtils.handleResultOfBaidu());
    }

    /**
     * Failure still calls onConfigLoaded, so the view receives exactly one onConfigLoaded per
     * loadConfig whether parsing succeeded or not.
     */
    private void onConfigError(Throwable e) throws Exception {
        e.getMessage();
        view.onConfigLoaded();
    }

    @Override
    public void getCommonList() {
        addSubscribe(dataManager.getCommonList().compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<CommonListBean>>(null) {

                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure an empty list replaces whatever list was stored before the
                        // view is told about the error.
                        SPCommonUtil.setCommonList(new ArrayList<CommonListBean>());
                        ((HomeContract.View2) HomePresenter.getCommonListErrorView(HomePresenter.this)).onCommonListError();
                    }

                    @Override public void onNext(List<CommonListBean> commonListBeans) {
                        // The list is stored before the config and ad-config loads start; those
                        // two run as independent subscriptions with no ordering between them.
                        SPCommonUtil.setCommonList(commonListBeans);
                        loadConfigOf(HomePresenter.this);
                        loadAdConfigList();
                    }
                }));
    }

    /**
     * Sends {"sign":sign,"userid":current user id} as an application/json body and stores the
     * returned token under tx_yzf_token. put can throw JSONException, which the caller must
     * handle.
     */
    public void uploadSign(String sign) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sign", sign);
        jsonObject.put("userid", SimplifyUtil.getUserId());
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, jsonObject.toString());
        addSubscribe(dataManager.getTxToken(requestBody).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<TxServiceBean>(null) {
            @Override public void onError(Throwable e) {
                super.onError(e);
            }

            @Override public void onNext(TxServiceBean txServiceBean) {
                SPCommonUtil.set("tx_yzf_token", txServiceBean.getData().getToken());
            }
        }));
    }

    @Override
    public void attachView(HomeContract.View2 mvpView) {
        // The base attach runs before the bus subscriptions, whose handlers call view. After that
        // the ad start-app count is incremented once per attach.
        super.attachView(mvpView);
        subscribeEvents();
        SimplifyUtil.addAdStartAppNums();
    }

    @Override
    public void loadAfterDelay() {
        // Fires onDelayedLoad once, 100 ms later, on the main thread.
        addSubscribe(Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(it -> onDelayedTick(it)));
    }

    @Override
    public void scheduleTimeout() {
        addSubscribe(Observable.timer(15, TimeUnit.SECONDS)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(it -> onScheduleTimeout(it)));
    }

    public void setSignature(String token) {
    }

    /**
     * The view always receives a ScanFilePathBean, from the server on success or parsed from the
     * bundled asset on failure.
     */
    public void loadScanFilePath() {
        addSubscribe(
                dataManager.getScanOrClearFilePath()
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(new BaseObserver<ScanFilePathBean>(null) {
                                           @Override
                                           public void onError(Throwable e) {
                                               // Fall back to the local scanfilepath.txt copy
                                               String json = ResourceUtils.readAssets2String("scanfilepath.txt");
                                               // If the asset text does not match ScanFilePathBean,
                                               // Gson throws inside onError, and the view is not
                                               // called.
                                               Gson gson = new Gson();
                                               ScanFilePathBean fileBean = gson.fromJson(json, ScanFilePathBean.class);
                                               ((HomeContract.View2) getScanErrorView(HomePresenter.this)).onScanFilePath(fileBean);
                                           }

                                           @Override
                                           public void onNext(ScanFilePathBean fileBean) {
                                               ((HomeContract.View2) getScanFileView(HomePresenter.this)).onScanFilePath(fileBean);
                                           }
                                       }
                        )
        );
    }

    public final void subscribeEvents() {
        // Both event handlers run on the main thread; attachView calls this once per attach.
        addSubscribe(RxBus.getDefault().toObservable(ScanFreeNumInitEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(it -> onScanFreeNumInit(it)));
        addSubscribe(RxBus.getDefault().toObservable(InitAppEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(it -> onInitAppEvent(it)));
    }

    public void loadAdConfigList() {
        // The ad config list goes to onAdConfigList on success and onAdConfigError on failure; the
        // Gson serialization result is not used.
        addSubscribe(dataManager.getAdConfigList().compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GetDralaRenConfigBean>>(null) {
                    @Override public void onError(Throwable e) {
                        ((HomeContract.View2) getAdErrorView(HomePresenter.this)).onAdConfigError();
                    }

                    @Override public void onNext(List<GetDralaRenConfigBean> dralaRenConfigBeans) {
                        Gson gson = new Gson();
                        String json = gson.toJson(dralaRenConfigBeans);
                        ((HomeContract.View2) getAdConfigView(HomePresenter.this)).onAdConfigList(dralaRenConfigBeans);
                    }
                }));
    }

    @Override public void requestPhonePermission() {
        // Asks for READ_PHONE_STATE through loadingDialog.request. The boolean result goes to
        // onPhonePermission, and an error is treated as false.
        addSubscribe(loadingDialog.request(Manifest.permission.READ_PHONE_STATE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(it -> onPermissionResult(it),
                        e -> onPermissionError(e)));
    }

    public void loadBaiduOcrToken(String app_key, String secret_key) {
        // Uses the IO scheduler helper rather than rxSchedulerHelper, since the result is only
        // stored under baidu_ocr_token and no view callback follows. Errors are only logged.
        addSubscribe(dataManager.getBaiduOCRToken(app_key, secret_key).compose(RxUtils.rxIOSchedulerHelper())
                .compose(RxUtils.handleResultOfBaidu())
                .subscribeWith(new BaseObserver<BaiduOCRTokenBean>(null) {
                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        e.getMessage();
                        e.printStackTrace();
                    }

                    @Override public void onNext(BaiduOCRTokenBean baiduOCRTokenBean) {
                        baiduOCRTokenBean.getAccess_token();
                        SPCommonUtil.set("baidu_ocr_token", baiduOCRTokenBean.getAccess_token());
                    }
                }));
    }

    public void loadBusinessConfig() {
        // The two keys are requested in one comma-separated string, and each returned value is
        // stored under the same key name. Unlike the other observers here, this one is given the
        // view.
        addSubscribe(
                dataManager.businessConfigList("urgent_status,paid_fn_list")
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(
                                new BaseObserver<BussinessConfigBean>(view) {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(BussinessConfigBean response) {
                                        response.toString();
                                        SPCommonUtil.set("urgent_status", response.getUrgent_status());
                                        SPCommonUtil.set("paid_fn_list", response.getPaid_fn_list());
                                    }
                                }
                        )
        );
    }

    @Override public void fetchAccount(int type) {
        // The int type is sent as a string; for example, fetchAccount(2) requests account "2".
        // handleResult unwraps the account before flatMap, so fetchBaiduToken sees a
        // GetAccountBean. No onError override is given, so failures go to BaseObserver's handling.
        addSubscribe(dataManager.getAccount(type + "")
                .compose(RxUtils.handleResult())
                .flatMap(b -> fetchBaiduToken(b))
                .compose(RxUtils.rxIOSchedulerHelper())
                .subscribeWith(new BaseObserver<BaiduOCRTokenBean>(null) {
                    @Override public void onNext(BaiduOCRTokenBean resultBean) {
                        // Only account type 2 is stored as the Baidu OCR token
                        if (type == 2) {
                            String at = resultBean.getAccess_token();
                            SPCommonUtil.set("baidu_ocr_token", at);
                        }

                    }
                }));
    }

    public final void loadConfig() {
        // Requests customer_service and payment in one call. Success goes to onConfigResponse and
        // failure to onConfigError, and both paths end with the view's onConfigLoaded.
        addSubscribe(
                dataManager.getConfig("customer_service,payment")
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(
                                it -> onConfigResponse(it),
                                e -> onConfigError(e)
                        )
        );
    }
}
