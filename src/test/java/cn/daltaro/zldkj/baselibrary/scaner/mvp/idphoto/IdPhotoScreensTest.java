/*
 * Runs the ID-photo tab and the camera, preview, result and final pages against a local
 * BackendServer loaded from stubs/backend/data. The server's base URL reaches the app through a
 * system property set in setUp. One test hosts the fragment in a minimal BaseActivity subclass and
 * checks the size list. The other feeds a JPEG straight into the camera presenter, then builds
 * each next page from the Intent the previous one started, so the pages are reached in order. The
 * await helper idles the main looper between checks so posted work can run.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config3.AppConfig2;
import app.config3.DisplayTables;
import backend.BackendServer;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.photofinal.IdPhotoFinalActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview.IdPhotoPreviewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result.IdPhotoResultActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture.PicTakePictureActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment.IdPhotoFragment;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.config.AppConfig;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.utils.RxUtils;
import mvp.MvpPresenter;

/**
 * The ID-photo screens on the backend stand-in: the tab lists the server's sizes, and a picture
 * handed to the camera page in the ID-photo mode reaches the preview as one photo per colour,
 * which the preview saves on to the result page, and the result page saves into the camera folder.
 */
@RunWith(RobolectricTestRunner.class)
public class IdPhotoScreensTest {

    /**
     * Created and started anew for each test in setUp (start is given 0) and stopped in tearDown,
     * so no test sees another's server.
     */
    private BackendServer backend;

    /**
     * A page of the app's base type that holds the ID-photo tab, as the main screen does.
     */
    public static class HostActivity extends BaseActivity<MvpPresenter> {
        /**
         * Any inflatable layout will do here: the test adds the fragment over it at
         * android.R.id.content.
         */
        @Override
        public int getLayoutId() {
            return cn.daltaro.zldkj.baselibrary.scaner.R.layout.activity_idc_order_list;
        }

        /**
         * inject, initToolbar and initEventAndData are left empty so the host makes no calls of
         * its own; everything observed comes from the fragment.
         */
        @Override
        public void inject() {
        }

        @Override
        public void initToolbar() {
        }

        @Override
        public void initEventAndData() {
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(new File("stubs/backend/data"));
        backend.start(0);
        // Set only after start, because the base URL is known only then; it must be in place
        // before any screen or DataManager call runs.
        System.setProperty(AppConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
        // Cleared after the server stops, so no later test picks up a URL pointing at a stopped
        // server.
        System.clearProperty(AppConfig.BASE_URL_PROPERTY);
    }

    /**
     * Polls at most 1000 times, idling the main looper and sleeping 10 ms each time, about 10 s in
     * all; the condition is checked once more after the loop, so success on the last pass still
     * counts.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void idPhotoTabShowsTheServersFirstSizes() throws Exception {
        // setup() drives the host through create, start and resume, so its fragment manager can
        // commit at once.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        IdPhotoFragment fragment = IdPhotoFragment.newInstance();
        // commitNow rather than commit, so the fragment's views exist before the wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Waits for both the adapter and its six rows, because sizeAdapter is null until the
        // fragment has built it.
        await(() -> fragment.sizeAdapter != null && fragment.sizeAdapter.getData().size() == 6);
        assertEquals("一寸", fragment.sizeNameText.getText().toString());
        // The first row is chosen by default: selectedSize is the very object at index 0 of the
        // adapter's data.
        assertEquals(fragment.sizeAdapter.getData().get(0), fragment.selectedSize);
        // Only the chosen size's row shows the tick.
        assertEquals(android.view.View.VISIBLE, fragment.sizeAdapter.getViewByPosition(0, cn.daltaro.zldkj.baselibrary.scaner.R.id.iv_selec).getVisibility());
        assertEquals(android.view.View.GONE, fragment.sizeAdapter.getViewByPosition(1, cn.daltaro.zldkj.baselibrary.scaner.R.id.iv_selec).getVisibility());
        // The size's colours "2,1,3" become swatches 2, 1 and 3 of the theme table.
        assertEquals(DisplayTables.THEME_RES_IDS[0], (int) fragment.colorAdapter.getData().get(1));
        assertEquals(3, fragment.colorAdapter.getData().size());
    }

    @Test
    public void pictureGoesThroughPreviewAndResultToSavedIdPhotos() throws Exception {
        // Fetches size "1" directly, blocking on the first emission and taking the first item, so
        // the camera gets the same bean the server returns.
        PhotoSizeBean size = DataManager.getInstance().getPhotoSpecificationDetail("1")
                .compose(RxUtils.handleResult()).blockingFirst().get(0);
        Bundle extras = new Bundle();
        // FORM_ID_PHOTO under KEY_TAKE_FORM selects the camera's ID-photo path; the title and the
        // whole size bean travel as further extras.
        extras.putInt(PicTakePictureActivity.KEY_TAKE_FORM, PicTakePictureActivity.FORM_ID_PHOTO);
        extras.putString(PicTakePictureActivity.KEY_TITLE, size.getTitle());
        extras.putSerializable(PicTakePictureActivity.KEY_DATA, size);
        PicTakePictureActivity camera = Robolectric.buildActivity(PicTakePictureActivity.class,
                new Intent().putExtras(extras)).setup().get();

        // The camera has no device here: its picture goes into the same presenter call.
        Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        // A flat colour of (200,160,120), JPEG-encoded at quality 100; its bytes go to
        // processPicture with second argument 0.
        picture.eraseColor(Color.rgb(200, 160, 120));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        camera.mPresenter.processPicture(out.toByteArray(), 0);
        // The camera finishes once it has handed the picture on, so isFinishing marks the moment
        // the next Intent is recorded.
        await(camera::isFinishing);

        Intent toPreview = shadowOf(camera).getNextStartedActivity();
        assertEquals(IdPhotoPreviewActivity.class.getName(), toPreview.getComponent().getClassName());
        IdPhotoBean made = (IdPhotoBean) toPreview.getSerializableExtra(IdPhotoPreviewActivity.KEY_PATH_DATA);
        assertNotNull(made);

        // Built from the recorded Intent itself, so the preview reads exactly the IdPhotoBean the
        // camera sent under KEY_PATH_DATA.
        IdPhotoPreviewActivity preview = Robolectric.buildActivity(IdPhotoPreviewActivity.class, toPreview).setup().get();
        // Size 1 is made on white, blue and red; the swatches go blue, white, red.
        assertEquals(3, preview.colorAdapter.getData().size());
        assertEquals(made.getBlue(), preview.colorInfoList.get(0).getUrl());
        assertEquals(made.getWhite(), preview.colorInfoList.get(1).getUrl());
        assertEquals(made.getRed(), preview.colorInfoList.get(2).getUrl());

        // The right-hand navigation button saves the chosen photos and starts the result page.
        preview.findViewById(cn.daltaro.zldkj.baselibrary.scaner.R.id.tv_navigation_bar_right).performClick();
        await(preview::isFinishing);
        Intent toResult = shadowOf(preview).getNextStartedActivity();
        assertEquals(IdPhotoResultActivity.class.getName(), toResult.getComponent().getClassName());
        // The photos arrive as JSON under "key_pic_ids"; the TypeToken keeps the generic
        // List<IdcBean> type through Gson.
        List<IdcBean> saved = GsonUtils.fromJson(toResult.getStringExtra("key_pic_ids"),
                new TypeToken<List<IdcBean>>() {}.getType());
        assertEquals(3, saved.size());
        // Index 1 is the white photo. The input had no white in it, so an exact Color.WHITE corner
        // shows the saved file was made on white.
        assertEquals(Color.WHITE, BitmapFactory.decodeFile(saved.get(1).getPath()).getPixel(0, 0));

        // The result page makes the copy at the size's pixels; saving puts the photo and that copy
        // into the camera folder and goes on to the done page.
        IdPhotoResultActivity result = Robolectric.buildActivity(IdPhotoResultActivity.class, toResult).setup().get();
        // photo_url turns non-empty once the result page has its photo, and saving depends on
        // that.
        await(() -> !android.text.TextUtils.isEmpty(result.photo_url));
        File cameraDir = new File(AppConfig2.CAMERA_PATH);
        // Counts the files already there, since the folder is shared and may be missing (counted
        // as 0); the test then checks the growth only.
        int before = cameraDir.exists() ? cameraDir.list().length : 0;
        result.findViewById(cn.daltaro.zldkj.baselibrary.scaner.R.id.tv_save).performClick();
        await(result::isFinishing);
        assertEquals(IdPhotoFinalActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // Exactly two new files: the photo and its pixel-sized copy.
        assertEquals(before + 2, cameraDir.list().length);
    }
}
