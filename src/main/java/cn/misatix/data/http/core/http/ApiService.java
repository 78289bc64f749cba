/*
 * Declares the app's HTTP calls for Retrofit. Each method is a POST to a path resolved against the
 * Retrofit instance's base URL, and it returns an RxJava Observable that makes the call when it is
 * subscribed. Most methods send form fields through @FormUrlEncoded and @Field, and most replies
 * are wrapped in BaseResponse with the payload type as its parameter. getTxToken, getBaiduOCRToken
 * and ocrGeneralBasic return their beans without that wrapper, and getTxToken posts a raw
 * RequestBody instead of fields.
 */
package cn.misatix.data.http.core.http;

import com.google.gson.JsonObject;

import java.util.List;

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
import cn.misatix.data.http.core.bean.my.UserRefundNumBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 服务端接口
 */
public interface ApiService {

    /**
     * All eight fields are Strings; Retrofit leaves out any field passed as null, so optional
     * profile values can be null without sending the literal text null.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseResponse<LoginBean>> login(@Field("type") String type, @Field("nickname") String nickname,
                                              @Field("sex") String sex, @Field("headimgurl") String headimgurl,
                                              @Field("province") String province, @Field("city") String city,
                                              @Field("openid") String openid, @Field("unionid") String unionid);

    /**
     * Logs in with a username and password and returns the same LoginBean type as login.
     */
    @FormUrlEncoded
    @POST("api/user/loginAuditModel")
    Observable<BaseResponse<LoginBean>> loginAuditModel(@Field("username") String username, @Field("password") String password);

    @POST("api/user/detail")
    Observable<BaseResponse<UserDetailBean>> userDetail();

    @POST("api/user/logout")
    Observable<BaseResponse<Object>> logout();

    @POST("api/user/del")
    Observable<BaseResponse<Object>> useDel();

    @POST("api/user/accountNumList")
    Observable<BaseResponse<List<GetUserAccountNum>>> getUserAccountNumList();

    /**
     * Sends only type; addUserAppNum1 below also sends an int num and gets back an
     * AddUserAppNum1Bean.
     */
    @FormUrlEncoded
    @POST("api/user/addAppNum")
    Observable<BaseResponse<AddUserAppNumBean>> addUserAppNum(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/user/addAppNum1")
    Observable<BaseResponse<AddUserAppNum1Bean>> addUserAppNum1(@Field("type") String type, @Field("num") int num);

    @POST("api/user/marketingResult")
    Observable<BaseResponse<GetMarketingResultBean>> getMarketingResult();

    @POST("api/app/softUpdate")
    Observable<BaseResponse<SoftUpdateBean>> softUpdate();

    @POST("api/app/commonList")
    Observable<BaseResponse<List<CommonListBean>>> getCommonList();

    /**
     * keys is a single String, and the reply is an untyped JsonObject, so callers read each key
     * themselves; JsonObject.get returns null for a missing key.
     */
    @FormUrlEncoded
    @POST("api/app/config")
    Observable<BaseResponse<JsonObject>> getConfig(@Field("keys") String keys);

    @FormUrlEncoded
    @POST("api/app/businessConfigList")
    Observable<BaseResponse<BussinessConfigBean>> businessConfigList(@Field("keys") String keys);

    /**
     * Returns the GetDralaRenConfigBean list that AdConfitListEvent carries.
     */
    @POST("api/app/adConfigList")
    Observable<BaseResponse<List<GetDralaRenConfigBean>>> getAdConfigList();

    @FormUrlEncoded
    @POST("api/app/ad")
    Observable<BaseResponse<List<GetAdBean>>> getAd(@Field("type") String type);

    @POST("api/app/scanOrClearFilePath")
    Observable<BaseResponse<ScanFilePathBean>> getScanOrClearFilePath();

    @FormUrlEncoded
    @POST("api/app/account")
    Observable<BaseResponse<GetAccountBean>> getAccount(@Field("type") String type);

    /**
     * Posts a caller-built RequestBody as is, so whoever builds it sets its content type and
     * encoding; the reply is TxServiceBean itself, not a BaseResponse.
     */
    @POST("api/tx/token")
    Observable<TxServiceBean> getTxToken(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/goods/list")
    Observable<BaseResponse<GoodListBean>> goodsList(@Field("type") String type);

    /**
     * Returns the same GoodListBean reply as goodsList, with an extra promotion_type field.
     */
    @FormUrlEncoded
    @POST("api/goods/promotionList")
    Observable<BaseResponse<GoodListBean>> goodsPromotionList(@Field("type") String type, @Field("promotion_type") String promotionType);

    /**
     * makeOrderOfVip and makeOrderOfCoder differ only in path; both post goods_id and pay_type and
     * return MakeOrderBean.
     */
    @FormUrlEncoded
    @POST("api/order/vip")
    Observable<BaseResponse<MakeOrderBean>> makeOrderOfVip(@Field("goods_id") String goodsId, @Field("pay_type") String payType);

    @FormUrlEncoded
    @POST("api/order/coder")
    Observable<BaseResponse<MakeOrderBean>> makeOrderOfCoder(@Field("goods_id") String goodsId, @Field("pay_type") String payType);

    /**
     * Unlike the other order calls, this one also posts machine_id and amount, both as Strings, so
     * the caller must format any numbers.
     */
    @FormUrlEncoded
    @POST("api/order/idPhoto")
    Observable<BaseResponse<MakeOrderBean>> makeOrderOfIdPhoto(@Field("goods_id") String goodsId, @Field("machine_id") String machineId,
                                                               @Field("pay_type") String payType, @Field("amount") String amount);

    /**
     * Looks up an order by order_sn, a field that MakeOrderBean also carries.
     */
    @FormUrlEncoded
    @POST("api/order/detail")
    Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackGetOrderDetail(@Field("order_sn") String orderSn);

    /**
     * Keyed by machine_id, the same field that makeOrderOfIdPhoto posts, rather than by order_sn;
     * it returns the same CallbackGetOrderDetailBean.
     */
    @FormUrlEncoded
    @POST("api/order/idPhotoDetail")
    Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackgetOrderDetailIdPhoto(@Field("machine_id") String machineId);

    @FormUrlEncoded
    @POST("api/order/orderCoder")
    Observable<BaseResponse<List<String>>> orderCoder(@Field("user_id") String userId, @Field("phone_num") String phoneNum,
                                                      @Field("qq_num") String qqNum, @Field("content") String content);

    @POST("api/order/purchaseHistory")
    Observable<BaseResponse<List<PurchaseHistoryBean>>> getPurchaseHistoryBean();

    @POST("api/order/commentRandom")
    Observable<BaseResponse<GetCommentRandomBean>> getCommentRandomBean();

    @POST("api/order/engineerList")
    Observable<BaseResponse<List<EngineerBean>>> getEngineerList();

    @FormUrlEncoded
    @POST("api/feedback/add")
    Observable<BaseResponse<Object>> feedBackAdd(@Field("content") String content, @Field("relation") String relation);

    /**
     * The payload is a boxed Integer, so unboxing it into an int throws NullPointerException if it
     * is null.
     */
    @POST("api/feedback/unreadCount")
    Observable<BaseResponse<Integer>> userUnreadFeedbackCount();

    @POST("api/user/refundList")
    Observable<BaseResponse<List<UserRefundNumBean>>> getUserRefundNumList();

    @POST("api/user/operationRecords")
    Observable<BaseResponse<List<UserOperationRecordBean>>> getUserOperationRecords();

    @FormUrlEncoded
    @POST("api/idphoto/checkStandard")
    Observable<BaseResponse<CheckStandardBean>> checkStandard(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/idphoto/sizeList")
    Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSizeList(@Field("id") String id, @Field("page") String page, @Field("page_size") String pageSize);

    @FormUrlEncoded
    @POST("api/idphoto/specificationDetail")
    Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSpecificationDetail(@Field("id") String id);

    /**
     * Returns an IdPhotoBean; the image is passed only as the img_url string, not as file content.
     */
    @FormUrlEncoded
    @POST("api/idphoto/make")
    Observable<BaseResponse<IdPhotoBean>> makeIdPhoto(@Field("code_id") String codeId, @Field("img_url") String imgUrl);

    /**
     * type and num are ints, sent as their decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("api/idphoto/bgColor")
    Observable<BaseResponse<PhotoResultBean>> inchPhotoProcessBgColor(@Field("img_url") String imgUrl, @Field("type") int type, @Field("num") int num);

    /**
     * getStsAccount and getNewOSSStsAccount differ only in path; both take type and return
     * GetStsAccountBean.
     */
    @FormUrlEncoded
    @POST("api/oss/stsAccount")
    Observable<BaseResponse<GetStsAccountBean>> getStsAccount(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/oss/newStsAccount")
    Observable<BaseResponse<GetStsAccountBean>> getNewOSSStsAccount(@Field("type") String type);

    /**
     * process_type and cancel_lray are ints, while type and img_url are Strings; the reply type
     * BaiDuAndNwdnBean differs from the NwdnGetTaskNewBean that getProcessPicturesResult returns.
     */
    @FormUrlEncoded
    @POST("api/picture/createTask")
    Observable<BaseResponse<BaiDuAndNwdnBean>> createProcessPicturesTask(@Field("type") String type, @Field("img_url") String imgUrl,
                                                                         @Field("process_type") int processType, @Field("cancel_lray") int cancelLray);

    /**
     * Needs both task_id and img_url; the result's img_url is read through
     * NwdnGetTaskNewBean.getImg_url.
     */
    @FormUrlEncoded
    @POST("api/picture/result")
    Observable<BaseResponse<NwdnGetTaskNewBean>> getProcessPicturesResult(@Field("task_id") String taskId, @Field("img_url") String imgUrl);

    /**
     * This path is relative like the others, so it resolves against the same base URL as the rest
     * unless the interface is created on a Retrofit instance with another host.
     */
    @FormUrlEncoded
    @POST("oauth/2.0/token")
    Observable<BaiduOCRTokenBean> getBaiduOCRToken(@Field("grant_type") String grantType, @Field("client_id") String clientId,
                                                   @Field("client_secret") String clientSecret);

    /**
     * image is a form String, URL-encoded along with the other fields, so the body grows with it;
     * language_type takes entries like those in AppConfig.languageStrType.
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/general_basic")
    Observable<GeneralScanBean> ocrGeneralBasic(@Field("access_token") String accessToken, @Field("image") String image,
                                                @Field("language_type") String languageType);
}
