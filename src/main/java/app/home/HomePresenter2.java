/*
 * Runs the home screen's startup work: each method starts an RxJava request or timer, registers it
 * with addSubscribe, and then either hands the result to the view or caches it with SPCommonUtil.
 * getCommonList chains into loadConfig and, when a tx_yzf_url value is cached, into
 * requestTxToken. fetchAccount chains an account lookup into a Baidu OCR token request. Most
 * callbacks go to the view field from BasePresenter, so a view must be attached first. attachView
 * also subscribes to the two RxBus events that the view reacts to.
 */
package app.home;

import android.Manifest;
import android.text.TextUtils;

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

import io.reactivex.Observable;
import schedulers.RxSchedulers;

public class HomePresenter2 extends BasePresenter<HomeContract.View2> implements HomeContract.Presenter {

    @Override
    public void getCommonList() {
        addSubscribe(dataManager.getCommonList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<CommonListBean>>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        HomePresenter2.this.view.dismissLoadingDialog();
                        // Storing an empty list on failure replaces any earlier cached list, so
                        // readers of the common list never see stale data.
                        SPCommonUtil.setCommonList(new ArrayList<>());
                        HomePresenter2.this.view.onCommonListError();
                    }

                    @Override
                    public void onNext(List<CommonListBean> commonListBeans) {
                        HomePresenter2.this.view.dismissLoadingDialog();
                        SPCommonUtil.setCommonList(commonListBeans);
                        loadConfig();
                        // The empty default means a missing key skips the token request entirely.
                        String tx_yzf_url = (String) SPCommonUtil.get("tx_yzf_url", "");
                        if (!TextUtils.isEmpty(tx_yzf_url)) {
                            // The sign is the text after the first '=': "a=b=c" yields "b=c". With
                            // no '=', indexOf gives -1, so substring(0) passes the whole URL on.
                            int i = tx_yzf_url.indexOf("=");
                            String size = tx_yzf_url.substring(i + 1, tx_yzf_url.length());
                            try {
                                // A JSONException while building the request body is only printed,
                                // so the common list stays stored but no Tx token request is sent.
                                requestTxToken(size);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
    }

    //获取商家配置
    public final void loadConfig() {
        // No handleResult is applied, so onConfigResponse receives the raw BaseResponse and
        // unwraps it itself. If onConfigResponse throws while parsing, RxJava's lambda subscriber
        // routes that to onConfigError, so the view is told the config is loaded in both cases.
        addSubscribe(dataManager.getConfig("customer_service,payment")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(this::onConfigResponse, this::onConfigError));
    }

    //延时200ms
    @Override
    public void loadAfterDelay() {
        // Fires once after 200 ms on the main thread, which lets onDelayedStart touch the view
        // directly.
        addSubscribe(Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(RxSchedulers.mainThread()).subscribe(this::onDelayedStart));
    }

    @Override
    public void scheduleTimeout() {
        // Unless its subscription is disposed, the view gets onAdTimeout2 fifteen seconds after
        // this call, whether or not loadAdConfigList has answered.
        addSubscribe(Observable.timer(15, TimeUnit.SECONDS).observeOn(RxSchedulers.mainThread())
                .subscribe(this::onLongDelay));
    }

    //获取商家配置
    public void loadBusinessConfig() {
        // Stores urgent_status and paid_fn_list as separate keys. A failure is only logged, so any
        // values cached earlier stay in place.
        addSubscribe(dataManager.businessConfigList("urgent_status,paid_fn_list")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<BussinessConfigBean>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BussinessConfigBean bussinessConfigBean) {
                        bussinessConfigBean.toString();
                        SPCommonUtil.set("urgent_status", bussinessConfigBean.getUrgent_status());
                        SPCommonUtil.set("paid_fn_list", bussinessConfigBean.getPaid_fn_list());
                    }
                }));
    }

    /**
     * Posts a JSON body holding the sign and the current user id. On success the token is cached
     * under tx_yzf_token. Failures go only to BaseObserver's default handling, and the previous
     * token is kept.
     */
    public void requestTxToken(String sign) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("sign", sign);
        object.put("userid", SimplifyUtil.getUserId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        addSubscribe(dataManager.getTxToken(requestBody)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<TxServiceBean>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(TxServiceBean txServiceBean) {
                        SPCommonUtil.set("tx_yzf_token", txServiceBean.getData().getToken());
                    }
                }));
    }

    @Override
    public void requestPhonePermission() {
        // The Boolean result is forwarded as it is. An error is reported to the view as false, so
        // the view always gets an answer through onPhonePermission.
        addSubscribe(loadingDialog.request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(this::handlePermissionResult, this::onPermissionError));
    }

    @Override
    public void attachView(HomeContract.View2 view) {
        // super.attachView runs first so the view is in place before bus events can reach the
        // handlers. Each call bumps the ad start counter and adds another pair of bus
        // subscriptions, so attaching twice delivers each event twice.
        super.attachView(view);
        SimplifyUtil.addAdStartAppNums();
        subscribeEvents();
    }

    public void loadAdConfigList() {
        addSubscribe(dataManager.getAdConfigList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GetDralaRenConfigBean>>(null) {

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, so BaseObserver's default error handling is
                        // skipped and the view alone reacts through onAdConfigError.
                        HomePresenter2.this.view.onAdConfigError();
                    }

                    @Override
                    public void onNext(List<GetDralaRenConfigBean> configList) {
                        HomePresenter2.this.view.onAdConfigList(configList);
                    }
                }));
    }

    @Override
    public void fetchAccount(int ocrType) {
        // The type is sent as a string, for example 3 becomes "3". handleResult unwraps the
        // account before flatMap hands it to requestBaiduToken, and the scheduler helper is
        // applied after the chain, so both requests run under it.
        addSubscribe(dataManager.getAccount(ocrType + "")
                .compose(RxUtils.handleResult())
                .flatMap(t -> requestBaiduToken(ocrType, t))
                .compose(RxUtils.rxIOSchedulerHelper())
                .subscribeWith(new BaseObserver<BaiduOCRTokenBean>(null) {
                    @Override
                    public void onNext(BaiduOCRTokenBean baiduOCRTokenBean) {
                        String accessToken = baiduOCRTokenBean.getAccess_token();
                        // Stored under the same baidu_ocr_token key as loadBaiduOcrToken.
                        SPCommonUtil.set("baidu_ocr_token", accessToken);
                    }
                }));
    }

    public void loadScanFilePath() {
        // On success the server's path list is passed on as it is.
        addSubscribe(dataManager.getScanOrClearFilePath().compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<ScanFilePathBean>(view) {
                    @Override
                    public void onError(Throwable e) {
                        // If the request fails, the path list falls back to the bundled
                        // scanfilepath.txt asset, parsed with Gson, so the view still receives a
                        // list. super.onError is not called on this path.
                        String json = ResourceUtils.readAssets2String("scanfilepath.txt");
                        Gson gson = new Gson();
                        ScanFilePathBean scanFilePathBean = gson.fromJson(json, ScanFilePathBean.class);
                        HomePresenter2.this.view.onScanFilePath(scanFilePathBean);
                    }

                    @Override
                    public void onNext(ScanFilePathBean scanFilePathBean) {
                        HomePresenter2.this.view.onScanFilePath(scanFilePathBean);
                    }
                }));
    }

    public final void subscribeEvents() {
        // Both event streams are observed on the main thread because their handlers call the view
        // directly.
        addSubscribe(RxBus.getDefault().toObservable(ScanFreeNumInitEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onScanFreeNumInitEvent));
        addSubscribe(RxBus.getDefault().toObservable(InitAppEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onAppInitEvent));
    }

    private void handlePermissionResult(Boolean aBoolean) throws Exception {
        view.onPhonePermission(aBoolean);
    }

    private void onPermissionError(Throwable throwable) throws Exception {
        view.onPhonePermission(false);
    }

    private void onConfigResponse(BaseResponse baseResponse) throws Exception {
        // The payload is expected to look like {"customer_service":"x","payment":{"status":1}},
        // which caches customer_service "x" and payment 1. optString turns the nested payment
        // object back into text for the second parse.
        String response = baseResponse.getData().toString();
        JSONObject jsonObject = new JSONObject(response);
        jsonObject.toString();
        String customerService = jsonObject.optString("customer_service");
        SPCommonUtil.set("customer_service", customerService);
        String paymentInfo = jsonObject.optString("payment");
        // If payment is absent, optString returns "", so this constructor throws. The error then
        // reaches onConfigError after customer_service has already been saved.
        JSONObject paymentJo = new JSONObject(paymentInfo);
        // A payment object without a status field is stored as 0, which is optInt's default.
        int payStatus = paymentJo.optInt("status");
        SPCommonUtil.set("payment", payStatus);
        view.onConfigLoaded();
    }

    private void onConfigError(Throwable throwable) throws Exception {
        throwable.getMessage();
        view.onConfigLoaded();
    }

    private void onDelayedStart(Long time) throws Exception {
        view.onDelayedLoad();
    }

    private void onLongDelay(Long time) throws Exception {
        view.onAdTimeout2();
    }

    private Observable<BaiduOCRTokenBean> requestBaiduToken(int ocrType, GetAccountBean bean) throws Exception {
        // For type 3 only the app key is cached, under id_photo_key. Observable.never() then ends
        // the chain without a token, an error or completion. Any other type exchanges the key and
        // secret for a Baidu token.
        if (ocrType == 3) {
            SPCommonUtil.set("id_photo_key", bean.getApp_key());
            return Observable.never();
        } else {
            return dataManager.getBaiduOCRToken(bean.getApp_key(), bean.getApp_secret())
                    .compose(RxUtils.handleResultOfBaidu());
        }
    }


    private void onScanFreeNumInitEvent(ScanFreeNumInitEvent event) throws Exception {
        view.onScanFreeNum(event.getData());
    }

    private void onAppInitEvent(InitAppEvent appInitEvent) throws Exception {
        view.onAppInit();
    }

    /**
     * 获取百度OCR识别token
     */
    public void loadBaiduOcrToken(String apiKey, String secret) {
        // Writes the same baidu_ocr_token key as fetchAccount, so whichever request finishes last
        // wins. Here the scheduler helper comes before the Baidu result check. Errors are only
        // logged and leave the cached token unchanged.
        addSubscribe(dataManager.getBaiduOCRToken(apiKey, secret)
                .compose(RxUtils.rxIOSchedulerHelper())
                .compose(RxUtils.handleResultOfBaidu())
                .subscribeWith(new BaseObserver<BaiduOCRTokenBean>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.getMessage();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaiduOCRTokenBean baiduOCRTokenBean) {
                        baiduOCRTokenBean.getAccess_token();
                        SPCommonUtil.set("baidu_ocr_token", baiduOCRTokenBean.getAccess_token());
                    }
                }));
    }

}
