/*
 * Builds one Retrofit-backed ApiService and exposes each backend call as an RxJava 2 Observable,
 * with getInstance as the only way to obtain the object. getInstance creates the instance lazily
 * and replaces it whenever AppConfig reports a different base URL, so a reference held from before
 * keeps talking to the old server. Every request passes through one OkHttp interceptor that stamps
 * token, user id, channel and version code headers; the first three are read per request, the
 * version code once per instance. The wrapper methods only forward arguments and return cold
 * Observables, so nothing is sent until a caller subscribes, which callers can shape with the
 * RxUtils transformers and consume with a BaseObserver.
 */
package cn.misatix.data.http.core.http;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.misatix.data.http.core.bean.BaiDuAndNwdnBean;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.LoginBean;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.baidu.BaiduOCRTokenBean;
import cn.misatix.data.http.core.bean.baidu.ocr.GeneralScanBean;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.main.GetAccountBean;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;
import cn.misatix.data.http.core.bean.main.GetMarketingResultBean;
import cn.misatix.data.http.core.bean.main.GetUserAccountNum;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.nwdn.NwdnGetTaskNewBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.EngineerBean;
import cn.misatix.data.http.core.bean.order.GetCommentRandomBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.oss.GetStsAccountBean;
import cn.misatix.data.http.core.bean.other.AddUserAppNum1Bean;
import cn.misatix.data.http.core.bean.other.AddUserAppNumBean;
import cn.misatix.data.http.core.bean.other.BussinessConfigBean;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;
import cn.misatix.data.http.core.bean.picture.PhotoResultBean;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.bean.tencent.TxServiceBean;
import cn.misatix.data.http.core.config.AppConfig;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import core.AppContext;
import cn.misatix.data.http.core.bean.my.UserRefundNumBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 数据中心：所有接口请求从这里发出
 */
public class DataManager {

    /**
     * Shared instance, replaced rather than changed when the base URL changes; guarded by the lock
     * of the synchronized getInstance.
     */
    private static DataManager instance;

    /**
     * URL this instance was built with; getInstance compares it with the current setting to decide
     * whether to rebuild.
     */
    private final String baseUrl;
    private final ApiService apiService;

    /**
     * Builds a fresh OkHttpClient and Retrofit on every call, so it is reached only from
     * getInstance, when no instance exists or the URL has changed.
     */
    private DataManager(String baseUrl) {
        this.baseUrl = baseUrl;
        // Read once here and captured by the interceptor lambda, so every request from this
        // instance carries the same version code; it is converted to a string because header
        // values are strings.
        String versionCode = String.valueOf(versionCode());
        // Connect waits up to 15 s, reads and writes up to 30 s each; a timeout surfaces as an
        // IOException, which BaseObserver shows as the network-failure message.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // 每个请求带上登录凭证、渠道与版本号
                    Request.Builder builder = chain.request().newBuilder()
                            .header("token", SimplifyUtil.getToken())
                            .header("user-id", SimplifyUtil.getUserId())
                            .header("channel", HttpDataChannelUtil.getChannel())
                            .header("version-code", versionCode);
                    // header() replaces any value the call already set under the same name, so
                    // these four always win; token and user id are read at send time, so a login
                    // or logout applies without rebuilding the instance.
                    return chain.proceed(builder.build());
                })
                .build();
        // Gson turns JSON bodies into the bean types and the RxJava 2 adapter makes each
        // ApiService method return an Observable; Retrofit throws IllegalArgumentException if
        // baseUrl has a path that does not end in a slash.
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Falls back to 0 when the package cannot be found, so requests then carry version-code 0
     * instead of failing to build the client.
     */
    private static int versionCode() {
        Context context = AppContext.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 服务端地址设置变了就按新地址重建
     */
    public static synchronized DataManager getInstance() {
        // Read on every call, so a change in AppConfig takes effect at the next getInstance; the
        // synchronized modifier stops two threads from building two instances for the same URL.
        String baseUrl = AppConfig.getBaseUrl();
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new DataManager(baseUrl);
        }
        return instance;
    }

    /**
     * Forwards all eight String arguments unchanged in the order the ApiService method declares
     * them; swapping two of them would not be caught by the compiler.
     */
    public Observable<BaseResponse<LoginBean>> login(String type, String nickname, String sex, String headimgurl,
                                                     String province, String city, String openid, String unionid) {
        return apiService.login(type, nickname, sex, headimgurl, province, city, openid, unionid);
    }

    /**
     * Username and password login that yields the same LoginBean shape as the profile login above.
     */
    public Observable<BaseResponse<LoginBean>> loginAuditModel(String username, String password) {
        return apiService.loginAuditModel(username, password);
    }

    public Observable<BaseResponse<UserDetailBean>> userDetail() {
        return apiService.userDetail();
    }

    /**
     * Returns BaseResponse<Object>, so if the server leaves data null, RxUtils.handleResult
     * reports OtherException even when status is 1.
     */
    public Observable<BaseResponse<Object>> logout() {
        return apiService.logout();
    }

    public Observable<BaseResponse<Object>> useDel() {
        return apiService.useDel();
    }

    public Observable<BaseResponse<List<GetUserAccountNum>>> getUserAccountNumList() {
        return apiService.getUserAccountNumList();
    }

    public Observable<BaseResponse<AddUserAppNumBean>> addUserAppNum(String type) {
        return apiService.addUserAppNum(type);
    }

    public Observable<BaseResponse<AddUserAppNum1Bean>> addUserAppNum1(String type, int num) {
        return apiService.addUserAppNum1(type, num);
    }

    public Observable<BaseResponse<GetMarketingResultBean>> getMarketingResult() {
        return apiService.getMarketingResult();
    }

    public Observable<BaseResponse<SoftUpdateBean>> softUpdate() {
        return apiService.softUpdate();
    }

    public Observable<BaseResponse<List<CommonListBean>>> getCommonList() {
        return apiService.getCommonList();
    }

    /**
     * Returns the raw JsonObject, so the caller reads each requested key itself; keys is passed
     * through as one string.
     */
    public Observable<BaseResponse<JsonObject>> getConfig(String keys) {
        return apiService.getConfig(keys);
    }

    public Observable<BaseResponse<BussinessConfigBean>> businessConfigList(String keys) {
        return apiService.businessConfigList(keys);
    }

    public Observable<BaseResponse<List<GetDralaRenConfigBean>>> getAdConfigList() {
        return apiService.getAdConfigList();
    }

    public Observable<BaseResponse<List<GetAdBean>>> getAd(String type) {
        return apiService.getAd(type);
    }

    public Observable<BaseResponse<ScanFilePathBean>> getScanOrClearFilePath() {
        return apiService.getScanOrClearFilePath();
    }

    public Observable<BaseResponse<GetAccountBean>> getAccount(String type) {
        return apiService.getAccount(type);
    }

    /**
     * Returns TxServiceBean directly rather than a BaseResponse, so handleResult cannot be
     * applied; the caller builds the RequestBody.
     */
    public Observable<TxServiceBean> getTxToken(RequestBody body) {
        return apiService.getTxToken(body);
    }

    public Observable<BaseResponse<GoodListBean>> goodsList(String type) {
        return apiService.goodsList(type);
    }

    public Observable<BaseResponse<GoodListBean>> goodsPromotionList(String type, String promotionType) {
        return apiService.goodsPromotionList(type, promotionType);
    }

    /**
     * The three order calls share MakeOrderBean; only the id photo variant also takes a machine id
     * and an amount.
     */
    public Observable<BaseResponse<MakeOrderBean>> makeOrderOfVip(String goodsId, String payType) {
        return apiService.makeOrderOfVip(goodsId, payType);
    }

    public Observable<BaseResponse<MakeOrderBean>> makeOrderOfCoder(String goodsId, String payType) {
        return apiService.makeOrderOfCoder(goodsId, payType);
    }

    public Observable<BaseResponse<MakeOrderBean>> makeOrderOfIdPhoto(String goodsId, String machineId, String payType, String amount) {
        return apiService.makeOrderOfIdPhoto(goodsId, machineId, payType, amount);
    }

    public Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackGetOrderDetail(String orderSn) {
        return apiService.callbackGetOrderDetail(orderSn);
    }

    /**
     * Sends exactly the same request as callbackGetOrderDetail, so both give the same result for
     * the same order number.
     */
    public Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackGetOrderDetail1(String orderSn) {
        return apiService.callbackGetOrderDetail(orderSn);
    }

    /**
     * Looks the order up by machine id instead of order number, the same id makeOrderOfIdPhoto
     * takes.
     */
    public Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackgetOrderDetailIdPhoto(String machineId) {
        return apiService.callbackgetOrderDetailIdPhoto(machineId);
    }

    public Observable<BaseResponse<List<String>>> orderCoder(String userId, String phoneNum, String qqNum, String content) {
        return apiService.orderCoder(userId, phoneNum, qqNum, content);
    }

    public Observable<BaseResponse<List<PurchaseHistoryBean>>> getPurchaseHistoryBean() {
        return apiService.getPurchaseHistoryBean();
    }

    public Observable<BaseResponse<GetCommentRandomBean>> getCommentRandomBean() {
        return apiService.getCommentRandomBean();
    }

    public Observable<BaseResponse<List<EngineerBean>>> getEngineerList() {
        return apiService.getEngineerList();
    }

    public Observable<BaseResponse<Object>> feedBackAdd(String content, String relation) {
        return apiService.feedBackAdd(content, relation);
    }

    public Observable<BaseResponse<Integer>> userUnreadFeedbackCount() {
        return apiService.userUnreadFeedbackCount();
    }

    public Observable<BaseResponse<List<UserRefundNumBean>>> getUserRefundNumList() {
        return apiService.getUserRefundNumList();
    }

    public Observable<BaseResponse<List<UserOperationRecordBean>>> getUserOperationRecords() {
        return apiService.getUserOperationRecords();
    }

    public Observable<BaseResponse<CheckStandardBean>> checkStandard(String type) {
        return apiService.checkStandard(type);
    }

    /**
     * Page and page size travel as strings and are not parsed or checked here.
     */
    public Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSizeList(String id, String page, String pageSize) {
        return apiService.getPhotoSizeList(id, page, pageSize);
    }

    public Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSpecificationDetail(String id) {
        return apiService.getPhotoSpecificationDetail(id);
    }

    public Observable<BaseResponse<IdPhotoBean>> makeIdPhoto(String codeId, String imgUrl) {
        return apiService.makeIdPhoto(codeId, imgUrl);
    }

    public Observable<BaseResponse<PhotoResultBean>> inchPhotoProcessBgColor(String imgUrl, int type, int num) {
        return apiService.inchPhotoProcessBgColor(imgUrl, type, num);
    }

    public Observable<BaseResponse<GetStsAccountBean>> getStsAccount(String type) {
        return apiService.getStsAccount(type);
    }

    /**
     * Same argument and result type as getStsAccount, but goes to a different ApiService endpoint;
     * callers choose which one.
     */
    public Observable<BaseResponse<GetStsAccountBean>> getNewOSSStsAccount(String type) {
        return apiService.getNewOSSStsAccount(type);
    }

    /**
     * Starts a picture processing task; getProcessPicturesResult takes a task id and the image URL
     * to fetch its outcome.
     */
    public Observable<BaseResponse<BaiDuAndNwdnBean>> createProcessPicturesTask(String type, String imgUrl, int processType, int cancelLray) {
        return apiService.createProcessPicturesTask(type, imgUrl, processType, cancelLray);
    }

    public Observable<BaseResponse<NwdnGetTaskNewBean>> getProcessPicturesResult(String taskId, String imgUrl) {
        return apiService.getProcessPicturesResult(taskId, imgUrl);
    }

    /**
     * Fixes the grant type to the OAuth 2.0 client_credentials grant; the reply is a plain
     * BaiduOCRTokenBean, not a BaseResponse.
     */
    public Observable<BaiduOCRTokenBean> getBaiduOCRToken(String apiKey, String secretKey) {
        return apiService.getBaiduOCRToken("client_credentials", apiKey, secretKey);
    }

    /**
     * 通用文字识别，凭证为首页取得并保存的百度 token
     */
    public Observable<GeneralScanBean> ocrGeneralBasic(String imageBase64, String languageType) {
        // Reads the saved token from SPCommonUtil on every call, falling back to an empty string
        // when none is saved.
        return apiService.ocrGeneralBasic((String) SPCommonUtil.get("baidu_ocr_token", ""), imageBase64, languageType);
    }
}
