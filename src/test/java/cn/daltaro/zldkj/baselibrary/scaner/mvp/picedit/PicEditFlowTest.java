/*
 * Runs PicEditPresenter against a java.lang.reflect.Proxy view that answers context requests with
 * a FragmentActivity and records every other call, by name and arguments, in calls. Each check
 * builds a fresh presenter, hands it a JPEG written to the activity's cache folder, and waits for
 * the view method that carries the bitmap under test.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The edit screen's presenter on a local picture: a filter changes the pixels, and a picture
 * taken turned is loaded upright.
 */
@RunWith(RobolectricTestRunner.class)
public class PicEditFlowTest {

    private FragmentActivity activity;
    /**
     * Shared by every proxy made in this test, in call order; cleared between checks so a wait
     * cannot match an earlier call.
     */
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private PicEditPresenter presenter() {
        PicEditPresenter presenter = new PicEditPresenter();
        presenter.attachView((EditContract.EditViewApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EditContract.EditViewApi.class}, (proxy, method, args) -> {
                    // Both context getters return the same activity, whichever one the presenter
                    // asks for.
                    if (method.getName().equals("getViewContext") || method.getName().equals("getContext")) {
                        return activity;
                    }
                    // Object methods are answered here so they are never recorded: equality is
                    // identity, hashCode is 0 and toString is "view".
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "view";
                    }
                    calls.add(new Object[]{method.getName(), args});
                    return null;
                }));
        return presenter;
    }

    /**
     * Returns the arguments of the first recorded call with that name, and fails after about 10 s
     * (1000 passes of 10 ms).
     */
    private Object[] await(String name) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] call : calls) {
                if (call[0].equals(name)) {
                    return (Object[]) call[1];
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + name);
    }

    /**
     * A 60x40 picture, grey from dark on the left to light on the right.
     */
    private File picture(String name, Bitmap[] bitmap) throws Exception {
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++) {
            // The grey runs from 40 at x=0 to 40+59*3 = 217 at x=59.
            int g = 40 + x * 3;
            for (int y = 0; y < 40; y++) {
                picture.setPixel(x, y, Color.rgb(g, g, g));
            }
        }
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Handed back through the one-slot array, so the caller gets both the file and the
        // unencoded bitmap.
        bitmap[0] = picture;
        return file;
    }

    @Test
    public void blackAndWhiteFilterChangesThePixelsAndATurnedPhotoLoadsUpright() throws Exception {
        Bitmap[] bitmap = new Bitmap[1];
        File file = picture("edit.jpg", bitmap);
        String temp = new File(activity.getCacheDir(), "edit_temp.jpg").getPath();

        // Filter 2 ("黑白"): the grey ramp becomes black on the dark side, white on the light side.
        presenter().savePicture(bitmap[0], file.getPath(), temp, 2);
        Bitmap filtered = (Bitmap) await("showOriginalBitmap")[0];
        assertEquals(60, filtered.getWidth());
        // Column 5 was grey 55 before filtering, so a red value below 40 shows it was pushed
        // towards black; column 55 was 205, and above 215 shows it moved to white.
        assertTrue(Color.red(filtered.getPixel(5, 20)) < 40);
        assertTrue(Color.red(filtered.getPixel(55, 20)) > 215);
        // The caller's bitmap keeps its grey, so the filter writes its pixels into another bitmap.
        assertTrue(Color.red(bitmap[0].getPixel(5, 20)) > 40);

        // A photo whose EXIF says "turned 90°" is loaded turned: 40 wide, 60 high.
        File turned = picture("turned.jpg", bitmap);
        ExifInterface exif = new ExifInterface(turned.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        // Rewrites only the orientation tag; the stored pixels stay 60x40.
        exif.saveAttributes();
        // Cleared so that only calls from the new presenter are searched.
        calls.clear();
        presenter().loadImage(turned.getPath());
        Bitmap upright = (Bitmap) await("showBitmap")[0];
        // Width and height are swapped from the stored 60x40, so the EXIF turn was applied while
        // loading.
        assertEquals(40, upright.getWidth());
        assertEquals(60, upright.getHeight());
    }
}
