/*
 * Tests the app's start under Robolectric against a BackendServer on the shared stub data. With
 * consent stored, the splash screen loads the config and hands over to the main screen by its
 * link, even when the config request fails. Without consent, the guest page asks for it, and
 * agreeing or refusing decides whether the splash screen goes on. State passes between the app and
 * the tests through SPCommonUtil's stored values and through Robolectric's record of started
 * activities and the latest dialog. The waitFor and tap helpers defined here are also used by
 * MainScreenTest and StartRun.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.dialog2.PrivacyAgreementDialog;
import app.wechat.SchemeLinks;
import backend.BackendServer;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity.SplashActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.other.OnlyLookActivity;
import cn.misatix.data.http.core.config.AppConfig;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

/**
 * The start: the launcher, the privacy consent on the guest page, and the way to the main screen,
 * against the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(new File("stubs/backend/data"));
        backend.start(0);
        System.setProperty(AppConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(AppConfig.BASE_URL_PROPERTY);
    }

    /** Runs the main looper until the condition holds, while the requests are answered. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 s of wall-clock time. Each round idles the main looper and then sleeps
        // 20 ms, so answers coming back on other threads have time to post to the looper; a
        // condition that holds after three rounds returns after about 60 ms.
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before any idling, so one that already holds returns without
        // running the looper.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Sends a press at (100, 300) and a release 50 ms later at (100, 305). The release moves only
     * 5 pixels, so the pair is read as a tap rather than a drag.
     */
    static void tap(android.app.Activity activity) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 305, 0));
    }

    /** The main screen is opened through its own link, which the manifest gives to MainActivity. */
    private void assertOpensMainScreen(Intent intent) {
        // The intent must carry the main screen's link and must also resolve to MainActivity, so
        // both the link and the manifest are checked.
        assertEquals(SchemeLinks.getMainActyUri(), intent.getDataString());
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals("cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity.MainActivity", target.activityInfo.name);
    }

    @Test
    public void withConsent_launcherLoadsTheConfigAndOpensTheMainScreen() throws Exception {
        SPCommonUtil.set("is_agree_privacy", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        waitFor(() -> splash.get().isFinishing());
        assertOpensMainScreen(shadowOf(app).getNextStartedActivity());
        // the common list of the backend is stored before the main screen opens
        assertEquals("立即恢复", SimplifyUtil.getButtonText());
        // A positive stored start time shows that the start was recorded during the splash
        // screen's run.
        assertTrue((long) SPCommonUtil.get("start_app_time", 0L) > 0);
    }

    @Test
    public void withConsent_aFailedCommonListStillOpensTheMainScreen() throws Exception {
        // Stopping the server before the splash screen is built makes its config request fail. The
        // screen must still finish and open the main screen, with the button text left empty.
        backend.stop();
        SPCommonUtil.set("is_agree_privacy", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        waitFor(() -> splash.get().isFinishing());
        assertOpensMainScreen(shadowOf(app).getNextStartedActivity());
        assertEquals("", SimplifyUtil.getButtonText());
    }

    @Test
    public void withoutConsent_guestPageAsksAndAgreeingStartsTheApp() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent guestIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(OnlyLookActivity.class.getName(), guestIntent.getComponent().getClassName());
        // Without consent, the splash screen only starts the guest page and stays open, waiting
        // for the answer.
        assertFalse(splash.get().isFinishing());

        OnlyLookActivity guest = Robolectric.buildActivity(OnlyLookActivity.class, guestIntent).setup().get();
        tap(guest);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof PrivacyAgreementDialog);
        consent.findViewById(R.id.tv_privacy_agree).performClick();

        // Agreeing stores the consent flag as true before the splash screen goes on.
        assertTrue((boolean) SPCommonUtil.get("is_agree_privacy", false));
        waitFor(() -> splash.get().isFinishing());
        assertOpensMainScreen(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void refusingConsent_asksAgainAndKeepsTheAppClosed() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        OnlyLookActivity guest = Robolectric.buildActivity(OnlyLookActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        tap(guest);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_disagree).performClick();

        // The default of true means this only passes if false was actually stored by refusing.
        assertFalse((boolean) SPCommonUtil.get("is_agree_privacy", true));
        Dialog refuse = ShadowDialog.getLatestDialog();
        assertTrue(refuse.isShowing());
        // "再次查看" brings the consent back; the launcher still waits
        refuse.findViewById(R.id.tv_dialog_right).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof PrivacyAgreementDialog);
        assertTrue(again.isShowing());
        // Idling gives the splash screen a chance to run any posted work; it still must not finish
        // while consent is refused.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.get().isFinishing());
    }
}
