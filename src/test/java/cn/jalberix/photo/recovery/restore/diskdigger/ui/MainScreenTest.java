/*
 * Drives the main screen end to end under Robolectric. Each test copies the backend's JSON data
 * into a temporary folder and may change single values there. It then starts a BackendServer on
 * that copy and points the app at it through a system property. startFromLauncher runs the splash
 * screen with consent already stored, follows the intent it starts and builds MainActivity from
 * it, so each test sees the screen as the edited config leaves it. Tests then read the activity's
 * fields and views directly. AppManager is shadowed so that leaving the app sets a static flag;
 * setUp clears the flag before each test.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.media.DocumentFileHelper;
import backend.BackendServer;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity.MainActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity.SplashActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment.FindFragment;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment.HomeFragment;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment.MyFragment;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment.ToolV2Fragment;
import cn.misatix.data.http.core.config.AppConfig;
import cn.misatix.data.recover.core.mvp.reccover.photo.ImageRecoverActivity;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import common.AppManager;

/**
 * The main screen, reached from the launcher with the consent given, against the backend stand-in
 * fed with a copy of its data that each test sets: the start tab, the tool tab by page status, tab
 * switching, the home tab's recover entry, back to exit, the forced update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "common", shadows = MainScreenTest.ShadowAppManager.class)
public class MainScreenTest {

    /** Leaving the app ends in System.exit, which would end the test's JVM: the call is recorded. */
    @Implements(AppManager.class)
    public static class ShadowAppManager {
        /**
         * Static so the test can read it without holding the shadow instance; because it outlives
         * a test, setUp resets it, or an exit recorded in one test would pass a later assertion.
         */
        static boolean exited;

        /**
         * Robolectric injects the AppManager being shadowed here, so the shadow can still call its
         * real finishAllActivity.
         */
        @RealObject
        AppManager realManager;

        @Implementation
        protected void exitApp() {
            exited = true;
            // The shadow replaces the whole method, so it keeps only the activity-finishing part;
            // that is why the back-press test can still see the main screen finishing after the
            // exit.
            realManager.finishAllActivity();
        }
    }

    /**
     * Gives each test a fresh directory that is deleted afterwards, so setBackend edits never
     * reach the shared files under stubs/backend/data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;
    private File data;
    private Application app;

    @Before
    public void setUp() throws Exception {
        data = folder.newFolder("data");
        // listFiles returns null when the directory does not exist, so the test must run with the
        // project root as its working directory or it fails here with a NullPointerException.
        for (File file : new File("stubs/backend/data").listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath());
        }
        backend = new BackendServer(data);
        backend.start(0);
        // The property is set before any activity is built, so the splash screen's first requests
        // already go to this test's server.
        System.setProperty(AppConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        // Granting both storage permissions up front lets screens that check them go on without
        // waiting on a permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAppManager.exited = false;
    }

    @After
    public void tearDown() {
        backend.stop();
        // Clearing the property keeps this test's server address from being seen by whatever runs
        // next in the same JVM.
        System.clearProperty(AppConfig.BASE_URL_PROPERTY);
    }

    /** Sets one value of the backend's common list, or of its latest version ("version"). */
    private void setBackend(String file, String key, Object value) throws Exception {
        File json = new File(data, file);
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject target = root.has("common_list") ? root.getAsJsonObject("common_list") : root;
        // A Number is written as a JSON number and anything else is cast to String, so 2 and "2"
        // come out differently; any other type fails the cast with a ClassCastException.
        if (value instanceof Number) {
            target.addProperty(key, (Number) value);
        } else {
            target.addProperty(key, (String) value);
        }
        Files.write(json.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The launcher with the consent given loads the config and opens the main screen through its link. */
    private MainActivity startFromLauncher() throws Exception {
        // With consent stored, the splash screen skips the guest page and hands over on its own
        // (see StartTest).
        SPCommonUtil.set("is_agree_privacy", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // waitFor keeps idling the main looper until the splash screen finishes, which lets its
        // config request be answered on the way.
        StartTest.waitFor(splash::isFinishing);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The intent names the main screen by a link, not by a component, so it is resolved
        // through the package manager to check the target.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling after setup runs posted work such as fragment transactions before the tests read
        // fragment visibility.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void opensOnTheTabTheConfigNames() throws Exception {
        // A page status of 2 with launch_show_tab "3" should open on the My tab; both the fragment
        // shown and the tab views' selected state are checked.
        setBackend("app_config.json", "page_status", 2);
        setBackend("app_config.json", "launch_show_tab", "3");
        MainActivity main = startFromLauncher();

        assertTrue(main.myFragment instanceof MyFragment);
        assertSame(main.myFragment, main.currentFragment);
        assertTrue(main.myFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        assertTrue(main.llTabMy.isSelected());
        assertFalse(main.llTabHome.isSelected());
    }

    @Test
    public void pageStatusPicksTheToolTab() throws Exception {
        setBackend("app_config.json", "page_status", 3);
        setBackend("app_config.json", "launch_show_tab", "2");
        MainActivity find = startFromLauncher();
        assertTrue(find.toolFragment instanceof FindFragment);
        assertEquals("发现照片", find.tvTabTool.getText().toString());
        assertEquals(View.VISIBLE, find.llTabTool.getVisibility());
        // index 1 with the tool tab shown is the tool tab
        assertSame(find.toolFragment, find.currentFragment);
        // The first screen is finished before the backend is changed and the app is started a
        // second time within the same test.
        find.finish();

        // Only page_status changes here: launch_show_tab keeps the "2" written above, because
        // setBackend rewrites the same copied file.
        setBackend("app_config.json", "page_status", 4);
        MainActivity hidden = startFromLauncher();
        assertEquals(View.GONE, hidden.llTabTool.getVisibility());
        assertTrue(hidden.toolFragment instanceof ToolV2Fragment);
        // with the tool tab hidden, the same index 1 is the my tab
        assertSame(hidden.myFragment, hidden.currentFragment);
    }

    @Test
    public void aTabClickSwitchesTheFragment() throws Exception {
        MainActivity main = startFromLauncher();
        assertTrue(main.currentFragment instanceof HomeFragment);

        // The click is followed by an idle so that any posted fragment transaction commits before
        // visibility and selection are read.
        main.llTabTool.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(main.toolFragment, main.currentFragment);
        assertTrue(main.toolFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        assertTrue(main.llTabTool.isSelected());
        assertTrue(main.ivTabTool.isSelected());
        assertFalse(main.llTabHome.isSelected());
    }

    @Test
    public void theHomeTabsRecoverEntryAsksForTheFolderAndOpensThePhotoRecovery() throws Exception {
        MainActivity main = startFromLauncher();
        HomeFragment home = (HomeFragment) main.homeFragment;
        // The recover entry on the home tab is clicked directly through the fragment's field,
        // without going through the tab bar.
        home.llContainerRecover.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Android 11 and later: the Android/data folder is asked for first
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The dialog's right button leads on to the system folder picker, which is started for a
        // result with the home tab's request code.
        ask.findViewById(R.id.tv_dialog_right_btn).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals(HomeFragment.REQUEST_CODE_PICK, picker.requestCode);
        // Drops the picker intent from the application's record, so the next
        // getNextStartedActivity returns what is started after the result arrives.
        shadowOf(app).clearNextStartedActivities();

        // the picked folder comes back through the main screen to the tab, which goes on
        Intent picked = new Intent().setData(Uri.parse(DocumentFileHelper.toDocumentPath(DocumentFileHelper.rootPath + "Android/data")))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The result is delivered to the activity, which passes it on to the tab. The tab then
        // starts ImageRecoverActivity with its title and a file type of 0.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageRecoverActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("立即恢复", next.getStringExtra(ImageRecoverActivity.KEY_TITLE));
        // The default of -1 makes a missing extra fail the assertion instead of passing as 0.
        assertEquals(0, next.getIntExtra(ImageRecoverActivity.KEY_FILE_TYPE, -1));
    }

    @Test
    public void backOnceShowsTheHintAndTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = startFromLauncher();
        // presses in the first 300 ms after the screen comes to the front are ignored
        Thread.sleep(350);

        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // A single press only shows the hint: the app does not exit and the screen keeps running.
        assertFalse(ShadowAppManager.exited);
        assertFalse(main.isFinishing());

        // more than 2 s later: the hint again
        main.lastBackPressTime -= 2100;
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowAppManager.exited);

        // within 2 s: the app leaves, every screen finished
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowAppManager.exited);
        // The toast record was reset just before this press, so a null here shows that the exiting
        // press shows no toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateStatusFourShowsTheForcedUpdateDialog() throws Exception {
        // A version.json update_status of 4 should bring up the update dialog that cannot be
        // dismissed.
        setBackend("version.json", "update_status", 4);
        MainActivity main = startFromLauncher();
        // The version check is answered over HTTP after the screen is up, so the dialog is waited
        // for rather than expected right after setup.
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.dialog_title_appupdate),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The status received from the backend is also kept in the app's stored preferences.
        assertEquals(4, (int) SPCommonUtil.get("update_status", 0));

        // it can't be cancelled, and refusing the update closes the screen
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The negative button refuses the update; after idling, the main screen is expected to be
        // finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
