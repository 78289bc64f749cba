/*
 * Tests buying VIP on BuyVIPActivity against a BackendServer on the shared stub data. openPaySheet
 * signs in, waits for the service config and the goods list, and opens the pay popup; each test
 * then picks a channel and pays. On the Alipay path the backend reports a pay status of 1 (read
 * back through DataManager) and VIP stays off. On the WeChat H5 path the flow goes through
 * H5PayConfirmActivity, and VIP only turns on after the test calls markPaid and the confirm button
 * triggers the status check. The activity's fields, such as cpOrderId, disposable and goodsId, are
 * read directly to follow the order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my;

import static cn.jalberix.photo.recovery.restore.diskdigger.ui.my.MyTabTest.signInWithWeChat;
import static cn.jalberix.photo.recovery.restore.diskdigger.ui.my.MyTabTest.tap;
import static cn.jalberix.photo.recovery.restore.diskdigger.ui.my.MyTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.wechat.ConfigManager;
import backend.BackendServer;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity.BuyVIPActivity;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.http.core.config.AppConfig;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.Utils;
import com.umeng.socialize.UMShareAPI;

/**
 * Buying VIP on the VIP page against the backend stand-in: payment answers unpaid, so VIP stays
 * off until the test itself marks the order paid at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(new File("stubs/backend/data"));
        backend.start(0);
        System.setProperty(AppConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
        // utilcode keeps the Application of its first use; each test has its own
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(AppConfig.BASE_URL_PROPERTY);
        // Clears the WeChat identities recorded by sign-in, so each test's "union-vip" sign-in
        // starts fresh.
        UMShareAPI.identities.clear();
    }

    /** A signed-in user on the VIP page with its goods loaded, the pay sheet open. */
    private BuyVIPActivity openPaySheet() throws InterruptedException {
        signInWithWeChat("union-vip", "小刚");
        // the customer-service config arrives after sign-in; the page's service button reads it
        waitFor(() -> ConfigManager.getServiceConfig(2) != null);
        BuyVIPActivity vip = Robolectric.buildActivity(BuyVIPActivity.class).setup().get();
        // The goods come from the backend after the page opens, and the pay sheet is only opened
        // once the list is filled.
        waitFor(() -> !vip.goodsPriceArrayBean.isEmpty());
        tap(vip.findViewById(R.id.ll_container_pay));
        return vip;
    }

    private int payStatus(String orderSn) {
        // Asks the backend for the order on the test thread and blocks for the first answer, so
        // the status is read independently of what the page shows.
        return DataManager.getInstance().callbackGetOrderDetail(orderSn).compose(RxUtils.handleResult()).blockingFirst().getPay_status();
    }

    @Test
    public void alipayOrderStaysUnpaidAndVipStaysOff() throws Exception {
        BuyVIPActivity vip = openPaySheet();
        tap(vip.payPopup.payChannelView.llAli);
        tap(vip.payPopup.getContentView().findViewById(R.id.tv_pay));

        // Waits until the page holds both an order id and a subscription, which the test takes as
        // the order being placed and the payment under way.
        waitFor(() -> vip.cpOrderId != null && vip.disposable != null);
        // the Alipay stand-in answers on a worker thread: let its answer reach the page
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The order is for the good with id "101" from the stub data.
        assertEquals("101", vip.goodsId);
        assertEquals(1, payStatus(vip.cpOrderId));
        assertFalse(SimplifyUtil.checkIsGoh());
        assertEquals(View.GONE, vip.ivVip.getVisibility());
        assertEquals("未开通会员", vip.tvDate.getText().toString());
    }

    @Test
    public void anOrderPaidAtTheBackendTurnsVipOnAfterTheStatusCheck() throws Exception {
        // WeChat H5 and Alipay offered
        SPCommonUtil.set("pay_channel", "0,1,1,0,0,0");
        BuyVIPActivity vip = openPaySheet();
        tap(vip.payPopup.payChannelView.llWxH5);
        tap(vip.payPopup.getContentView().findViewById(R.id.tv_pay));

        waitFor(() -> vip.cpOrderId != null);
        Intent h5 = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5PayConfirmActivity.class.getName(), h5.getComponent().getClassName());
        H5PayConfirmActivity confirm = Robolectric.buildActivity(H5PayConfirmActivity.class, h5).setup().get();
        // Advancing the looper clock by 2 s runs the confirm screen's delayed work; VIP is still
        // off because the order has not been paid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(SimplifyUtil.checkIsGoh());

        // The order is marked paid before confirm is pressed, so the status check that confirm
        // starts finds it paid.
        backend.markPaid(vip.cpOrderId);
        confirm.dialog.dialog.findViewById(R.id.tv_confirm).performClick();
        // Advances the clock by another 4 s, so the delayed status check and the screen's closing
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        waitFor(confirm::isFinishing);
        waitFor(() -> vip.ivVip.getVisibility() == View.VISIBLE);
        assertTrue(SimplifyUtil.checkIsGoh());
        // With VIP on, the page's submit button changes its label as well as showing the VIP icon.
        assertEquals("立即续费", vip.tvBtnSubmit.getText().toString());
    }
}
