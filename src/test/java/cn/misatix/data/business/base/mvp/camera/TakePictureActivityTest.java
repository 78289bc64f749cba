package cn.misatix.data.business.base.mvp.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;

import cn.misatix.data.http.core.bean.other.FileBean;

/**
 * The camera page (the one the file-select popup opens for a result): a picture taken there comes
 * back to the caller as one upright file.
 */
@RunWith(RobolectricTestRunner.class)
public class TakePictureActivityTest {

    @Test
    public void takenPictureComesBackAsTheResultFile() throws Exception {
        TakePictureActivity activity = Robolectric.buildActivity(TakePictureActivity.class).setup().get();
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 100, out);

        // The camera has no device here: its picture goes into the same presenter call.
        activity.mPresenter.processPicture(out.toByteArray(), 0);
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<FileBean> files = (List<FileBean>) shadow.getResultIntent().getSerializableExtra("data");
        assertEquals(1, files.size());
        assertEquals("", files.get(0).getCrop4PointsJson());
        assertNotNull(BitmapFactory.decodeFile(files.get(0).getSrcImgPath()));
    }
}
