/*
 * Walks through the whole start and records it instead of checking details. It starts a
 * BackendServer on the shared stub data, then runs the splash screen, the guest page with its
 * consent dialog, and the main screen with the update dialog that follows. At each step show
 * prints the activity and its visible texts and writes a PNG of the screen to target/screenshots.
 * Native graphics mode and the fixed 360x720 dp qualifiers give the views real pixels and a set
 * size to draw. Its few assertions only guard the path, and the server and the property are
 * cleaned up in the finally block because there is no @After.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity.MainActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity.SplashActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.other.OnlyLookActivity;
import cn.misatix.data.http.core.config.AppConfig;

/**
 * Starts the app here, as the README says: the backend stand-in on loopback, the Application and
 * the launcher under Robolectric, a first start that asks for the privacy consent and agrees, on
 * to the main screen with its tabs. Prints each screen's activity and visible texts and saves screenshots
 * under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartRun {

    @Test
    public void startTheApp() throws Exception {
        // The server reads the shared stub data directly, since nothing here edits it.
        BackendServer backend = new BackendServer(new File("stubs/backend/data"));
        backend.start(0);
        System.setProperty(AppConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            show(splash.get(), splash.get().getWindow().getDecorView(), "1-launcher");

            // Without stored consent, the splash screen's next started activity is the guest page,
            // which is built from that intent.
            OnlyLookActivity guest = Robolectric.buildActivity(OnlyLookActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // the guest page shows the button text of the backend's common list
            StartTest.waitFor(() -> "立即恢复".contentEquals(guest.tvButtonText.getText()));
            show(guest, guest.getWindow().getDecorView(), "2-guest-page");
            // The tap at a fixed point on the guest page opens the consent dialog, which is then
            // picked up as the latest dialog.
            StartTest.tap(guest);
            Dialog consent = ShadowDialog.getLatestDialog();
            show(guest, consent.getWindow().getDecorView(), "3-privacy-consent");
            consent.findViewById(R.id.tv_privacy_agree).performClick();

            // Agreeing lets the splash screen go on and finish; its next started intent carries
            // the main screen's link, resolved below.
            StartTest.waitFor(() -> splash.get().isFinishing());
            Intent main = shadowOf(app).getNextStartedActivity();
            ResolveInfo target = app.getPackageManager().resolveActivity(main, 0);
            System.out.println("== next: " + main.getDataString() + " -> " + target.activityInfo.name);
            assertTrue(target.activityInfo.name.endsWith(".MainActivity"));

            MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            show(home, home.getWindow().getDecorView(), "4-main-screen");
            // the backend's latest version is newer than the app: the update dialog comes up
            StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != consent);
            show(home, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "5-update-dialog");
        } finally {
            backend.stop();
            System.clearProperty(AppConfig.BASE_URL_PROPERTY);
        }
    }

    /** Prints the activity and the texts on screen, and draws the view into a PNG. */
    static void show(Activity activity, View root, String name) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + activity.getClass().getName());
        System.out.println("   " + String.join(" | ", texts));
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a view that has not been laid out has a
        // size of 0, and createBitmap rejects that.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (root != screen) {
            // a dialog: dim the screen and draw the dialog's window in the middle
            canvas.drawColor(0x99000000);
            // For example, a screen 720 pixels wide gives a dialog 648 pixels wide, drawn (720 -
            // 648) / 2 = 36 pixels from the left.
            int width = screen.getWidth() * 9 / 10;
            // The dialog's views are measured again at exactly that width and at most the screen's
            // height, and are laid out at the origin, so they can be drawn into this canvas.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            // Centres the dialog: horizontally by the width left over, vertically by its measured
            // height.
            canvas.translate((screen.getWidth() - width) / 2f, (screen.getHeight() - root.getMeasuredHeight()) / 2f);
            root.draw(canvas);
        }
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getPath());
    }

    /**
     * Collects texts depth-first in child order. A view that is not VISIBLE is skipped together
     * with all its children, and empty TextViews add nothing, so only what is on screen is
     * printed.
     */
    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
