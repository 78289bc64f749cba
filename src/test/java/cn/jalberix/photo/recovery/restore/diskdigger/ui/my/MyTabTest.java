/*
 * Drives the My tab's sign-in and feedback screens in Robolectric against a BackendServer that is
 * started fresh for each test on a free port. The server's base URL reaches the app's HTTP layer
 * through a system property. setUp and tearDown bracket every test, so no server, URL or injected
 * sign-in identity carries into the next one. The helpers build on each other: tap waits out the
 * click debounce, clicks and drains the main looper, and waitFor keeps draining it until an
 * asynchronous outcome such as a screen finishing shows. signInWithWeChat combines both to leave a
 * signed-in user in local storage, and the feedback test needs that user's id.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.login.LoginActivity;
import cn.misatix.app.general.module.mvp.feedback.FeedBackActivity;
import cn.misatix.data.http.core.config.AppConfig;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.blankj.utilcode.util.Utils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The My tab's screens against the backend stand-in on loopback: sign-in, feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * Created in setUp and stopped in tearDown for every test; the feedback test reads back what
     * it received.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The data folder is a relative path, so it resolves against the working directory of the
        // test run.
        backend = new BackendServer(new File("stubs/backend/data"));
        // Port 0 lets the system choose a free port, and getBaseUrl then carries the chosen one.
        backend.start(0);
        // Set before any screen is built, so the first request already goes to this test's server.
        System.setProperty(AppConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
        // utilcode keeps the Application of its first use; each test has its own
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
        // Clearing the property leaves no stale port behind for the next test's setUp.
        System.clearProperty(AppConfig.BASE_URL_PROPERTY);
        // The identities map is static, so without clearing it a later test would sign in with an
        // identity it never set.
        UMShareAPI.identities.clear();
    }

    /** Runs the main looper until the condition holds, while the requests are answered. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten-second budget; once it is spent, the assertTrue below fails the test with "timed
        // out" instead of looping forever.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs what has already been posted to the main looper, such as result
            // callbacks, and the short sleep gives request threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * A tap as a user makes it, a while after the screen opened (the app drops taps within its
     * debounce time of the last one); the main looper then runs what the tap posted, among it
     * ButterKnife's re-enabling of clicks, which is static and would outlive the test otherwise.
     */
    static void tap(View view) {
        // Moves the main looper's clock on by 3 seconds, so the click falls outside the debounce
        // window that counts from the screen's opening or the previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** WeChat sign-in hands the backend the identity WeChat gave; the user it answers is stored. */
    static void signInWithWeChat(String unionId, String name) throws InterruptedException {
        // Installs a package under the WeChat package name in the shadow package manager, so the
        // sign-in path finds the app present.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // openid is derived from unionId, so "union-login" gives "open-union-login"; a repeated
        // unionId is the same identity and a new one is a new user.
        Map<String, String> identity = new HashMap<>();
        identity.put("openid", "open-" + unionId);
        identity.put("unionid", unionId);
        identity.put("name", name);
        identity.put("gender", "男");
        identity.put("iconurl", "");
        // Kept in the static map under WEIXIN until tearDown clears it.
        UMShareAPI.identities.put(SHARE_MEDIA.WEIXIN, identity);

        // setup() takes the screen through create, start and resume, so its views exist before
        // they are looked up.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.ck_agree)).setChecked(true);
        tap(login.findViewById(R.id.ll_container_wechat1));
        // Returns once the login screen finishes; the tests that follow rely on the user being
        // stored by then.
        waitFor(login::isFinishing);
    }

    @Test
    public void weChatLoginStoresTheUserTheBackendAnswers() throws Exception {
        signInWithWeChat("union-login", "小明");

        assertTrue(SimplifyUtil.checkLogin());
        assertEquals("小明", SimplifyUtil.getNickName());
        String userId = SimplifyUtil.getUserId();
        // The stored id must match what a fresh userDetail call answers, so local storage and the
        // server agree on who is signed in.
        assertEquals(userId, DataManager.getInstance().userDetail().compose(RxUtils.handleResult()).blockingFirst().getUser_id());
        // A newly created user is not a member; DataLayerTest shows checkIsGoh turning true only
        // after a VIP order is paid.
        assertFalse(SimplifyUtil.checkIsGoh());
    }

    @Test
    public void loginWithoutTheAgreementTickedAsksForItAndSendsNothing() throws Exception {
        // No sign-in beforehand, and the agreement box is left unticked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View tip = login.findViewById(R.id.ll_hit_agree_protocol);
        tap(login.findViewById(R.id.ll_container_wechat1));

        assertEquals(View.VISIBLE, tip.getVisibility());
        assertFalse(login.isFinishing());
        assertFalse(SimplifyUtil.checkLogin());
    }

    @Test
    public void feedbackIsStoredAtTheBackendAndTheScreenCloses() throws Exception {
        // Signing in first gives the feedback a user id, which the last assertion compares with
        // what the backend stored.
        signInWithWeChat("union-feedback", "小红");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("扫描不到微信图片");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("qq 12345");
        tap(feedback.findViewById(R.id.btn_submit));

        waitFor(feedback::isFinishing);
        // Exactly one stored entry shows that the submit sent a single request; its content and
        // user_id are checked next.
        assertEquals(1, backend.getFeedback().size());
        assertEquals("扫描不到微信图片", backend.getFeedback().get(0).get("content").getAsString());
        assertEquals(SimplifyUtil.getUserId(), backend.getFeedback().get(0).get("user_id").getAsString());
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        // No sign-in here, and both fields are left empty.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        tap(feedback.findViewById(R.id.btn_submit));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(feedback.isFinishing());
        // Nothing needs to be awaited: with nothing sent there is no outcome, so the check runs
        // right after the looper is drained.
        assertTrue(backend.getFeedback().isEmpty());
    }
}
