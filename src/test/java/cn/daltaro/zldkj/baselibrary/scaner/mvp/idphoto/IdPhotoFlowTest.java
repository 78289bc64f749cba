/*
 * Runs the ID-photo presenters against a BackendServer serving files from stubs/backend/data. Its
 * address goes into the AppConfig.BASE_URL_PROPERTY system property before each test and is
 * cleared after. Each presenter gets a proxy view from recordingView that logs calls, and await
 * idles the main looper until a named call shows up. makeIdPhoto holds the camera steps shared by
 * two tests, and each later step feeds on the one before: picture file, ID photo URLs, local
 * copies, sized copy, then order.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config3.AppConfig2;
import backend.BackendServer;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.IdPhotoCreateContract;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.IdPhotoCreatePresenter;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview.PhotoRecoverPresenter;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview.PhotoRecoverView;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result.IdPhotoResultContract;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result.IdPhotoResultPresenter;
import cn.misatix.data.business.base.mvp.camera.TakePictureContract;
import cn.misatix.data.business.base.mvp.camera.TakePicturePresenter;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.config.AppConfig;
import cn.misatix.data.http.core.event.file.PhotoSizeUpdateEvent;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.utils.RxUtils;

/**
 * The ID-photo flow's presenters against the backend stand-in: the camera's picture becomes an ID
 * photo per background colour, the preview keeps them as local files, the result page saves
 * them, and the paid step waits for a paid order.
 */
@RunWith(RobolectricTestRunner.class)
public class IdPhotoFlowTest {

    private BackendServer backend;
    private FragmentActivity activity;
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The backend serves canned data from that folder, and markPaid later changes an order's
        // state on it.
        backend = new BackendServer(new File("stubs/backend/data"));
        backend.start(0);
        System.setProperty(AppConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(AppConfig.BASE_URL_PROPERTY);
    }

    /**
     * A view of the given contract that records each call by name and arguments.
     */
    @SuppressWarnings("unchecked")
    private <V> V recordingView(Class<V> type) {
        // Object methods are answered here instead of being logged: equals by identity, hashCode
        // as 0 and toString as the type name, so a presenter can compare or hash the view. Every
        // other call lands in calls with its raw argument array, which is null when there are no
        // arguments.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getViewContext")) {
                return activity;
            }
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            calls.add(new Object[]{method.getName(), args});
            return null;
        });
    }

    /**
     * Runs the main looper until the view got the named call; gives its arguments.
     */
    private Object[] await(String name) throws InterruptedException {
        // Runs up to 1000 rounds of idle plus a 10 ms sleep, so it waits at least ten seconds.
        // Each round scans calls from the start and returns the first match, so a name already
        // seen earlier in the same test is found again at once.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] call : calls) {
                if (call[0].equals(name)) {
                    return (Object[]) call[1];
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + name + " in " + names());
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object[] call : calls) {
            names.add((String) call[0]);
        }
        return names;
    }

    /**
     * A 60 by 80 picture of one flat colour, encoded as JPEG at quality 100.
     */
    private static byte[] cameraPicture() {
        Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 160, 120));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void sizeListComesFromTheServersSizes() throws Exception {
        IdPhotoCreatePresenter presenter = new IdPhotoCreatePresenter();
        presenter.attachView(recordingView(IdPhotoCreateContract.View2.class));
        // The create page asks for the first six of every category.
        presenter.loadPhotoSizeList("", 1, 6);
        List<PhotoSizeBean> sizes = (List<PhotoSizeBean>) await("showPhotoSizeList")[0];
        assertEquals(6, sizes.size());
        assertEquals("一寸", sizes.get(0).getTitle());
        assertEquals("2,1,3", sizes.get(0).getBg_color());

        // A size picked on the size list page reaches the create page through the bus.
        calls.clear();
        // Posting the fifth size on the bus makes the presenter call showSizeUpdated with it,
        // titled "护照".
        bus.RxBus.getDefault().post(new PhotoSizeUpdateEvent(sizes.get(4)));
        assertEquals("护照", ((PhotoSizeBean) await("showSizeUpdated")[0]).getTitle());
    }

    private IdPhotoBean makeIdPhoto() throws Exception {
        TakePicturePresenter presenter = new TakePicturePresenter();
        presenter.attachView(recordingView(TakePictureContract.View2.class));
        // The camera hands over the picture with the rotation it was taken at.
        presenter.processPicture(cameraPicture(), 90);
        FileBean fileBean = (FileBean) await("onImageProcessed")[0];
        Bitmap upright = BitmapFactory.decodeFile(fileBean.getSrcImgPath());
        assertEquals(80, upright.getWidth());
        assertEquals(60, upright.getHeight());

        // The upright file is sent with size id 1, and along the way the presenter also calls
        // takePicture on the view.
        presenter.submitIdPhoto(1, new File(fileBean.getSrcImgPath()));
        IdPhotoBean bean = (IdPhotoBean) await("onIdPhotoLoaded")[0];
        assertTrue(names().contains("takePicture"));
        return bean;
    }

    @Test
    public void cameraPictureBecomesOnePhotoPerColourOfTheSize() throws Exception {
        IdPhotoBean bean = makeIdPhoto();
        // Size 1 lists white, blue and red.
        assertFalse(TextUtils.isEmpty(bean.getWhite()));
        assertFalse(TextUtils.isEmpty(bean.getBlue()));
        assertFalse(TextUtils.isEmpty(bean.getRed()));
        assertTrue(TextUtils.isEmpty(bean.getGray()));

        // The preview keeps each colour's photo as a local file, which the result page reads.
        List<IdcBean> idcList = new ArrayList<>();
        // White and red are chosen so the two saved files can be told apart by their corner pixel,
        // which must be pure white and 0xD0211C.
        for (String[] colour : new String[][]{{"white", bean.getWhite()}, {"red", bean.getRed()}}) {
            IdcBean idc = new IdcBean();
            idc.setColor(colour[0]);
            idc.setUrl(colour[1]);
            idcList.add(idc);
        }
        PhotoRecoverPresenter preview = new PhotoRecoverPresenter();
        preview.attachView(recordingView(PhotoRecoverView.AdView.class));
        // savePhoto turns each URL into a local file and hands the list to navigateToResult in the
        // same order, white first.
        preview.savePhoto(idcList);
        List<IdcBean> saved = (List<IdcBean>) await("navigateToResult")[0];
        Bitmap white = BitmapFactory.decodeFile(saved.get(0).getPath());
        Bitmap red = BitmapFactory.decodeFile(saved.get(1).getPath());
        assertEquals(Color.WHITE, white.getPixel(0, 0));
        assertEquals(Color.rgb(0xD0, 0x21, 0x1C), red.getPixel(0, 0));
    }

    @Test
    public void resultPageSavesThePhotoSizedIntoTheCameraFolder() throws Exception {
        IdPhotoBean bean = makeIdPhoto();
        IdcBean idc = new IdcBean();
        idc.setUrl(bean.getBlue());
        // The blue photo is made local first because the result page works on a local path. The
        // specification of size 1 is read directly through DataManager, blocking for its first
        // answer.
        List<IdcBean> local = PhotoRecoverPresenter.downloadPhotos(new ArrayList<>(Arrays.asList(idc)));
        PhotoSizeBean size = DataManager.getInstance().getPhotoSpecificationDetail("1")
                .compose(RxUtils.handleResult()).blockingFirst().get(0);

        IdPhotoResultPresenter presenter = new IdPhotoResultPresenter();
        presenter.attachView(recordingView(IdPhotoResultContract.IdPhotoResultView.class));
        // The page first makes the copy of the specification's pixel size...
        presenter.savePhotoToAlbum(activity, local.get(0).getPath(), size);
        String sized = (String) await("onPhotoUrlLoaded")[0];
        Bitmap bitmap = BitmapFactory.decodeFile(sized);
        assertEquals(295, bitmap.getWidth());
        assertEquals(413, bitmap.getHeight());

        // ...then saving copies the photo and that copy into the camera folder.
        presenter.saveRegisterPhoto(local.get(0).getPath(), sized, AppConfig2.CAMERA_PATH);
        await("onNextStep");
        // Two notifyMediaScan paths are expected, each inside AppConfig2.CAMERA_PATH and each
        // readable as a bitmap.
        List<String> scanned = new ArrayList<>();
        for (Object[] call : calls) {
            if (call[0].equals("notifyMediaScan")) {
                scanned.add((String) ((Object[]) call[1])[0]);
            }
        }
        assertEquals(2, scanned.size());
        for (String path : scanned) {
            assertTrue(path.startsWith(AppConfig2.CAMERA_PATH));
            assertNotNull(BitmapFactory.decodeFile(path));
        }
    }

    @Test
    public void paidDownloadWaitsForAPaidOrder() throws Exception {
        IdPhotoResultPresenter presenter = new IdPhotoResultPresenter();
        presenter.attachView(recordingView(IdPhotoResultContract.IdPhotoResultView.class));
        // onOrderMade reports the MakeOrderBean first and "1" as its second argument.
        presenter.makeOrderOfIdPhoto("201", "1", "1", "[]");
        Object[] order = await("onOrderMade");
        assertEquals("1", order[1]);

        // Before payment, the order check shows the toast "支付失败" and does not call saveIdPhoto.
        presenter.callbackGetOrderDetail("1");
        await("showToast");
        // indexOf finds the first showToast call, whose first argument is the toast text.
        assertEquals("支付失败", ((Object[]) calls.get(names().indexOf("showToast"))[1])[0]);
        assertFalse(names().contains("saveIdPhoto"));

        // Only the billing side pays an order.
        backend.markPaid(((MakeOrderBean) order[0]).getOrder_sn());
        // The same check, made after markPaid, leads to saveIdPhoto.
        presenter.callbackGetOrderDetail("1");
        await("saveIdPhoto");
    }
}
