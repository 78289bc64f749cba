/*
 * Tests the account flows of the My tab against a BackendServer on the shared stub data, using the
 * signInWithWeChat, tap and waitFor helpers from MyTabTest. Tests sign in, then log out through
 * AppSetActivity's button and confirm dialog, or delete the account through DelUserActivity.
 * Results are read both from the My tab's views and from SimplifyUtil's stored login state. Each
 * test signs in with its own union id, and tearDown clears UMShareAPI.identities so no signed-in
 * identity carries over to the next test.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my;

import static cn.jalberix.photo.recovery.restore.diskdigger.ui.my.MyTabTest.signInWithWeChat;
import static cn.jalberix.photo.recovery.restore.diskdigger.ui.my.MyTabTest.tap;
import static cn.jalberix.photo.recovery.restore.diskdigger.ui.my.MyTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.BackendServer;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.login.LoginActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity.MainActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment.MyFragment;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity.AppSetActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity.DelUserActivity;
import cn.misatix.data.http.core.config.AppConfig;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.blankj.utilcode.util.Utils;
import com.umeng.socialize.UMShareAPI;

/**
 * The account on the My tab against the backend stand-in: the open tab's card follows login and
 * logout, logout forgets the user here, deleting the account removes it at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(new File("stubs/backend/data"));
        backend.start(0);
        System.setProperty(AppConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
        // Initialised again in each test, so utilcode does not hold the Application of an earlier
        // test.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(AppConfig.BASE_URL_PROPERTY);
        // Clears the WeChat identities recorded during sign-in, so a later test's signInWithWeChat
        // starts from none.
        UMShareAPI.identities.clear();
    }

    /** Logs out as the settings screen does. */
    private static void logOut() throws Exception {
        AppSetActivity settings = Robolectric.buildActivity(AppSetActivity.class).setup().get();
        tap(settings.findViewById(R.id.btn_logout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        waitFor(settings::isFinishing);
    }

    @Test
    public void theOpenMyTabsCardFollowsLoginAndLogout() throws Exception {
        // MainActivity is built directly, not through the splash screen, so no launcher config is
        // loaded first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.llTabMy);
        MyFragment tab = (MyFragment) main.myFragment;
        assertEquals(View.VISIBLE, tab.llContainerNomal.getVisibility());
        assertEquals("游客模式", tab.tvNilkname1.getText().toString());
        // In guest mode the card leads to LoginActivity; the test only checks that intent and then
        // signs in through the helper instead.
        tap(tab.llContainer1);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        signInWithWeChat("union-tab", "小明");
        // The card updates while the tab stays open, and the change arrives asynchronously, so the
        // test waits for the name to appear.
        waitFor(() -> "小明".equals(tab.tvNilkname1.getText().toString()));
        assertEquals("uid：" + SimplifyUtil.getUserIdShow(), tab.tvUid1.getText().toString());
        // today's count as a bar filled to the share left
        assertEquals(SimplifyUtil.getTodayFreeCanNum() + "/" + SimplifyUtil.getTodayFreeTotalNum(), tab.tvNum.getText().toString());
        // Integer percentage of the free uses left: for example, 2 of 3 gives 100 * 2 / 3 = 66.
        assertEquals(100 * SimplifyUtil.getTodayFreeCanNum() / SimplifyUtil.getTodayFreeTotalNum(), tab.progressNum.getProgress());

        logOut();
        waitFor(() -> "游客模式".equals(tab.tvNilkname1.getText().toString()));
        // After logout the uid line is emptied along with the guest name.
        assertEquals("", tab.tvUid1.getText().toString());

        // A second sign-in with another union id must replace the card again, so the card follows
        // repeated logins and not just the first one.
        signInWithWeChat("union-tab-2", "小红");
        waitFor(() -> "小红".equals(tab.tvNilkname1.getText().toString()));
        assertEquals("uid：" + SimplifyUtil.getUserIdShow(), tab.tvUid1.getText().toString());
    }

    @Test
    public void logoutForgetsTheUserAndItsToken() throws Exception {
        signInWithWeChat("union-logout", "小红");
        logOut();

        assertFalse(SimplifyUtil.checkLogin());
        // The token is cleared to an empty string, not left over from the signed-in user.
        assertEquals("", SimplifyUtil.getToken());
    }

    @Test
    public void deletingTheAccountRemovesItAtTheBackend() throws Exception {
        signInWithWeChat("union-delete", "小刚");
        String userId = SimplifyUtil.getUserId();
        DelUserActivity delete = Robolectric.buildActivity(DelUserActivity.class).setup().get();
        tap(delete.findViewById(R.id.btn_submit));
        // Confirms the deletion in the dialog that the submit button opens.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));

        // Waits for both the cleared login and a newly started activity, which is expected to be
        // the main screen.
        waitFor(() -> !SimplifyUtil.checkLogin()
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the same WeChat identity now signs in as a new user
        signInWithWeChat("union-delete", "小刚");
        assertTrue(SimplifyUtil.checkLogin());
        assertNotEquals(userId, SimplifyUtil.getUserId());
    }
}
