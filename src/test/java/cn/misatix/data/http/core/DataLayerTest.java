/*
 * Exercises DataManager and the utilities around it against a BackendServer started for each test
 * on a free port; its URL reaches the HTTP layer through a system property. Most requests are made
 * blocking through RxUtils.handleResult, which unwraps the answer or fails. The login helper then
 * stores token and user_id in SPUserUitl, the shared state that later authenticated calls and the
 * SimplifyUtil checks depend on. errorOf and waitFor reproduce the presenters' asynchronous path:
 * the request runs on an io thread and its callbacks arrive on the main looper. recordingView
 * turns a view interface into a proxy that logs each call. Where possible, expected values are
 * read from the same data folder the backend is given.
 */
package cn.misatix.data.http.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import app.ui.home.HomeContract;
import app.ui.home.HomePresenter;
import backend.BackendServer;
import cn.misatix.data.http.core.bean.auth.LoginBean;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.baidu.ocr.GeneralScanBean;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.main.GetUserAccountNum;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;
import cn.misatix.data.http.core.config.AppConfig;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.http.HttpHelperImpl;
import cn.misatix.data.http.core.http.exception.ServerException;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import io.reactivex.Observable;
import mvp.BaseView;
import retrofit2.HttpException;

/**
 * The data module against the backend stand-in, started on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Passed to the backend and also read directly by tests that take expected values from its
     * JSON files.
     */
    private static final File DATA = new File("stubs/backend/data");

    private BackendServer backend;
    /**
     * Obtained in setUp only after the base URL property is set, so it is fetched with this test's
     * server already in place.
     */
    private DataManager dataManager;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(DATA);
        backend.start(0);
        // Must be set before any request, so DataManager's calls reach this server.
        System.setProperty(AppConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
        dataManager = DataManager.getInstance();
    }

    @After
    public void tearDown() {
        backend.stop();
        // Clearing the property leaves no stale port for the next test.
        System.clearProperty(AppConfig.BASE_URL_PROPERTY);
    }

    /**
     * Signs in as the presenters do: the login's token and user id are saved before the detail call.
     */
    private LoginBean login(String unionId, String nickname) {
        // Only unionId and nickname vary; openid is "open-" + unionId, so signing in again with
        // the same unionId is the same identity.
        LoginBean login = dataManager.login("2", nickname, "男", "http://127.0.0.1/h.png", "重庆", "重庆", "open-" + unionId, unionId)
                .compose(RxUtils.handleResult()).blockingFirst();
        // Without these two writes, userDetail answers as not signed in, as
        // serverErrorReachesBaseObserverErrorPath shows with its error message.
        SPUserUitl.set("token", login.getToken());
        SPUserUitl.set("user_id", login.getUser_id());
        return login;
    }

    private UserDetailBean userDetail() {
        // Uses whatever token login last stored, so it always describes the most recently
        // signed-in user.
        return dataManager.userDetail().compose(RxUtils.handleResult()).blockingFirst();
    }

    @Test
    public void loginThenUserDetailReturnsThatUser() {
        LoginBean first = login("union-a", "小明");
        UserDetailBean detail = userDetail();
        assertEquals(first.getUser_id(), detail.getUser_id());
        assertEquals("小明", detail.getNickname());

        // The same identity signs in to the same user; another identity is another user.
        assertEquals(first.getUser_id(), login("union-a", "小明").getUser_id());
        // A second unionId must give a new user id, and userDetail then follows the newly stored
        // token.
        LoginBean other = login("union-b", "小红");
        assertFalse(first.getUser_id().equals(other.getUser_id()));
        assertEquals(other.getUser_id(), userDetail().getUser_id());
    }

    @Test
    public void vipOrderReadsBackUnpaidUntilTheTestPaysIt() {
        login("union-vip", "小刚");
        GoodListBean goods = dataManager.goodsList("1").compose(RxUtils.handleResult()).blockingFirst();
        // The first price entry's goods id is the one ordered.
        String goodsId = goods.getGoods_price_array().get(0).getGoods_id();
        MakeOrderBean order = dataManager.makeOrderOfVip(goodsId, "1").compose(RxUtils.handleResult()).blockingFirst();

        // pay_status reads 1 straight after ordering and 2 once markPaid has run; the local VIP
        // check follows the same change.
        assertEquals(1, dataManager.callbackGetOrderDetail(order.getOrder_sn()).compose(RxUtils.handleResult()).blockingFirst().getPay_status());
        // checkIsGoh is evaluated after the fresh user detail is stored, so the detail is fetched
        // and stored again before each check.
        SPUserUitl.setData(userDetail());
        assertFalse(SimplifyUtil.checkIsGoh());

        // The order is marked paid on the server side directly; nothing in the app pays it.
        backend.markPaid(order.getOrder_sn());
        assertEquals(2, dataManager.callbackGetOrderDetail(order.getOrder_sn()).compose(RxUtils.handleResult()).blockingFirst().getPay_status());
        SPUserUitl.setData(userDetail());
        assertTrue(SimplifyUtil.checkIsGoh());
    }

    @Test
    public void softUpdateAnswersFromTheVersionData() throws Exception {
        // Status and remark are taken from version.json, so a change to that data file keeps this
        // test in step with it.
        JsonObject version = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA, "version.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        SoftUpdateBean update = dataManager.softUpdate().compose(RxUtils.handleResult()).blockingFirst();
        assertEquals(version.get("update_status").getAsInt(), update.getStatus());
        assertEquals(version.get("remark").getAsString(), update.getRemark());
    }

    /**
     * Subscribes as the presenters do (io thread, main-thread callbacks) and waits for the answer.
     */
    private <T> Throwable errorOf(Observable<T> request, BaseView view) throws InterruptedException {
        // Holds whichever of the two callbacks fires; waitFor stops once either one is set.
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicReference<T> next = new AtomicReference<>();
        // rxSchedulerHelper runs the request off the test thread and delivers on the main thread,
        // so results only arrive while the main looper is idled.
        request.compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<T>(view) {
            @Override
            public void onError(Throwable e) {
                // super.onError keeps BaseObserver's own handling, which produces the showErrorMsg
                // calls the test records.
                super.onError(e);
                error.set(e);
            }

            @Override
            public void onNext(T t) {
                next.set(t);
            }
        });
        waitFor(() -> error.get() != null || next.get() != null);
        // A value arriving would mean the request succeeded, which every caller of this error path
        // rules out.
        assertNull(next.get());
        return error.get();
    }

    /**
     * Runs the main looper until the condition holds (the requests themselves run on io threads).
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 seconds. Unlike the loop in MyTabTest it does not
        // fail on timeout; the caller's assertions report it instead.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static <V> V recordingView(Class<V> type, List<String> calls) {
        // Each call is logged as its method name, plus a space and the first argument when there
        // are arguments. Every method returns null, so an interface method with a primitive return
        // type would throw when called.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(args == null ? method.getName() : method.getName() + " " + args[0]);
            return null;
        }));
    }

    @Test
    public void serverErrorReachesBaseObserverErrorPath() throws Exception {
        List<String> shown = new ArrayList<>();
        BaseView view = recordingView(BaseView.class, shown);

        // Not signed in: the server's error status becomes a ServerException carrying its message.
        Throwable error = errorOf(dataManager.userDetail().compose(RxUtils.handleResult()), view);
        assertTrue(error instanceof ServerException);
        assertEquals("请先登录", error.getMessage());

        // A failing server (HTTP 500) reaches the same path with the generic message.
        assertTrue(errorOf(dataManager.getPhotoSizeList("1", "first", "10"), view) instanceof HttpException);
        // Both failures end in showErrorMsg, in call order: the server's own message first, then a
        // generic text that carries the status code.
        assertEquals(Arrays.asList("showErrorMsg 请先登录", "showErrorMsg 服务器异常(500)"), shown);
    }

    @Test
    public void deletingTheAccountClearsLocalDataAndReloadsTheCommonList() throws Exception {
        LoginBean login = login("union-del", "小华");
        List<String> calls = new ArrayList<>();
        HomePresenter presenter = new HomePresenter();
        presenter.attachView(recordingView(HomeContract.LoadingView.class, calls));
        // Calls made while attaching are dropped, so only the calls logout causes are compared.
        calls.clear();

        presenter.logout();
        waitFor(() -> calls.contains("refreshComplete"));
        // Order matters: loading shown, success toast, loading dismissed, then refreshComplete
        // after the common list reloads.
        assertEquals(Arrays.asList("showLoadingDialog", "showToast 注销成功", "dismissLoadingDialog", "refreshComplete"), calls);
        assertFalse(SimplifyUtil.checkLogin());
        assertEquals("立即恢复", SimplifyUtil.getButtonText());

        // The server dropped the user: the same identity signs in as a new one.
        assertFalse(login.getUser_id().equals(login("union-del", "小华").getUser_id()));
    }

    @Test
    public void ocrUsesTheTokenTheHomeScreenStored() throws Exception {
        // A 4x3 image in the app cache; the OCR answer reports that size, which the last assertion
        // checks.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ocr.png");
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", picture);
        String image = HttpHelperImpl.fileToBase64(picture);

        // No token stored yet: the error answer reaches the error path instead of an empty result.
        dataManager.ocrGeneralBasic(image, AppConfig.languageStrType[0]).compose(RxUtils.handleResultOfBaidu())
                .test().awaitDone(10, TimeUnit.SECONDS).assertError(ServerException.class);

        // The home screen fetches the OCR account and its token, and stores the token.
        app.home.HomePresenter home = new app.home.HomePresenter();
        home.attachView(recordingView(app.home.HomeContract.View2.class, new ArrayList<>()));
        // Runs asynchronously; the wait below ends once the presenter has written a non-empty
        // baid_ocr token.
        home.fetchAccount(2);
        waitFor(() -> !"".equals(SPCommonUtil.get("baidu_ocr_token", "")));
        // The same request as before now carries the stored token and answers with words.
        GeneralScanBean result = dataManager.ocrGeneralBasic(image, AppConfig.languageStrType[0]).compose(RxUtils.handleResultOfBaidu()).blockingFirst();
        assertEquals("图片尺寸 4x3", result.getWords_result().get(0).getWords());
    }

    @Test
    public void simplifyUtilRulesReadWhatTheResponsesStored() throws Exception {
        // Expected values come from the common_list object in app_config.json.
        JsonObject common = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA, "app_config.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("common_list");
        // Nothing has signed in yet, so the test starts signed out.
        assertFalse(SimplifyUtil.checkLogin());

        List<CommonListBean> commonList = dataManager.getCommonList().compose(RxUtils.handleResult()).blockingFirst();
        // The SimplifyUtil getters are checked only after the list is stored, since they read what
        // the response stored.
        SPCommonUtil.setCommonList(commonList);
        assertEquals(common.get("page_status").getAsInt(), SimplifyUtil.getPageStatus());
        assertEquals(common.get("recover_detail_page_status").getAsInt(), SimplifyUtil.getRecoverDetailPagestatus());
        assertEquals(common.get("button_text").getAsString(), SimplifyUtil.getButtonText());
        // is_show_pay is an int flag, and 1 maps to true.
        assertEquals(common.get("is_show_pay").getAsInt() == 1, SimplifyUtil.isShowPay());

        login("union-counts", "小丽");
        assertTrue(SimplifyUtil.checkLogin());
        List<GetUserAccountNum> nums = dataManager.getUserAccountNumList().compose(RxUtils.handleResult()).blockingFirst();
        SPUserAccountNumUtil.setUserAccountNum(nums);
        assertEquals(3, SimplifyAccountNumUtil.getRecoverFreeNum());
        SimplifyUtil.substractRecoverNum(1);
        // Subtracting 1 from 3 leaves 2.
        assertEquals(2, SimplifyAccountNumUtil.getRecoverFreeNum());

        // The praise reward adds free recoveries on the server; the next list stores them.
        assertEquals(1, dataManager.addUserAppNum("2").blockingFirst().getStatus());
        // Storing the fresh list replaces the local count with the server's, which is 6 after the
        // reward; a second reward of the same kind answers status 0.
        SPUserAccountNumUtil.setUserAccountNum(dataManager.getUserAccountNumList().compose(RxUtils.handleResult()).blockingFirst());
        assertEquals(6, SimplifyAccountNumUtil.getRecoverFreeNum());
        assertEquals(0, dataManager.addUserAppNum("2").blockingFirst().getStatus());

        // Clearing local data drops both the login and the stored counts, so the checks fall back
        // to signed out and 0.
        SPUserUitl.clearLocalData();
        assertFalse(SimplifyUtil.checkLogin());
        assertEquals(0, SimplifyAccountNumUtil.getRecoverFreeNum());
    }
}
