/*
 * Drives PhotoRecoverPresenter and PicCommonCreatePresenter against a local BackendServer, through
 * proxy views that record each call by name and arguments. Each test logs in through DataManager
 * where it needs an account, writes a red-on-white JPEG, and calls the presenter. It then waits on
 * the main looper until the expected view method appears in calls. The OCR test first runs
 * HomePresenter.fetchAccount, because the OCR call reads the token that it saves into common
 * preferences.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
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

import app.config3.AppConfig2;
import backend.BackendServer;
import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.CreateContract;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreatePresenter;
import cn.misatix.data.http.core.bean.auth.LoginBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.config.AppConfig;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * The scanner's presenter against the backend stand-in: a picture is cropped to the corners the
 * user set, processed through an upload, a task and its polling, and read by OCR; a user with no
 * uses left and no VIP is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PicScanFlowTest {

    private BackendServer backend;
    private FragmentActivity activity;
    /**
     * Filled by every proxy view of the current test in call order; await and names both read it.
     */
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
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
    private <V> V view(Class<V> type) {
        // One handler serves any view contract: getViewContext returns the activity, Object
        // methods are answered locally, and everything else is recorded and returns null.
        return (V) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getViewContext")) {
                return activity;
            }
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "view";
            }
            calls.add(new Object[]{method.getName(), args});
            return null;
        });
    }

    /**
     * A fresh presenter on a new recording view for each use, so presenters never share a view.
     */
    private PhotoRecoverPresenter presenter() {
        PhotoRecoverPresenter presenter = new PhotoRecoverPresenter();
        presenter.attachView(view(PicScanContract.PicScanView.class));
        return presenter;
    }

    /**
     * Runs the main looper until the view got the named call (at most about 20 s, past the 5 s
     * poll); gives its arguments.
     */
    private Object[] await(String name) throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] call : calls) {
                if (call[0].equals(name)) {
                    return (Object[]) call[1];
                }
            }
            Thread.sleep(10);
        }
        // On timeout the failure message lists every recorded call with its arguments, so the path
        // the presenter did take is visible.
        List<String> seen = new ArrayList<>();
        for (Object[] call : calls) {
            seen.add(call[0] + java.util.Arrays.toString((Object[]) call[1]));
        }
        throw new AssertionError("no " + name + " in " + seen);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object[] call : calls) {
            names.add((String) call[0]);
        }
        return names;
    }

    /**
     * Logs in through the real endpoint, blocking for the reply, and stores the returned token and
     * user id under "token" and "user_id" before any presenter runs.
     */
    private void login(String unionId) {
        LoginBean login = DataManager.getInstance().login("2", "小明", "男", "http://127.0.0.1/h.png", "重庆", "重庆", "open-" + unionId, unionId)
                .compose(RxUtils.handleResult()).blockingFirst();
        SPUserUitl.set("token", login.getToken());
        SPUserUitl.set("user_id", login.getUser_id());
    }

    /**
     * A white 200x100 photo with a red page from (40,20) to (160,80), saved as the camera's file.
     */
    private File photo(Bitmap[] bitmap) throws Exception {
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // A white background with a red block 120 wide (x 40 to 159) and 60 high (y 20 to 79).
        picture.eraseColor(Color.WHITE);
        for (int y = 20; y < 80; y++) {
            for (int x = 40; x < 160; x++) {
                picture.setPixel(x, y, Color.RED);
            }
        }
        File file = new File(activity.getCacheDir(), "camera.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        bitmap[0] = picture;
        return file;
    }

    /**
     * The four corners of the red block, clockwise from top left, so a correct crop is 160-40 =
     * 120 by 80-20 = 60.
     */
    private static final Point[] PAGE = {new Point(40, 20), new Point(160, 20), new Point(160, 80), new Point(40, 80)};

    @Test
    public void pictureIsCroppedToTheCornerPointsGiven() throws Exception {
        Bitmap[] bitmap = new Bitmap[1];
        File file = photo(bitmap);
        // cropAndSave reports through an emitter, so it is wrapped in Observable.create and the
        // first emitted path is awaited.
        String cropped = Observable.create((ObservableEmitter<String> emitter) ->
                PhotoRecoverPresenter.cropAndSave(bitmap[0], PAGE, file.getPath(), emitter)).blockingFirst();
        Bitmap result = BitmapFactory.decodeFile(cropped);
        assertEquals(120, result.getWidth());
        assertEquals(60, result.getHeight());
        // Only the page is left: red from corner to corner.
        for (int[] xy : new int[][]{{2, 2}, {117, 2}, {60, 30}, {2, 57}, {117, 57}}) {
            int c = result.getPixel(xy[0], xy[1]);
            // Loose bounds instead of exact red, because the crop went through JPEG encoding.
            assertTrue(Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60);
        }
    }

    @Test
    public void processingPollsTheTaskAndSavesTheResult() throws Exception {
        login("union-scan");
        Bitmap[] bitmap = new Bitmap[1];
        File file = photo(bitmap);
        PhotoRecoverPresenter presenter = presenter();
        // The scanner (type 0) crops, uploads, creates the task and asks for its result 5 s later.
        presenter.processByType(0, bitmap[0], PAGE, file.getPath());
        PicBean bean = (PicBean) await("showResult")[0];
        // retryCount is public on the presenter and stands at 1 once the result is shown.
        assertEquals(1, presenter.retryCount);

        // Before: the crop; after: the server's result, downloaded into the download folder.
        assertTrue(bean.getOpPicPath().startsWith(AppConfig2.DOWNLOAD_PATH));
        Bitmap after = BitmapFactory.decodeFile(bean.getOpPicPath());
        Bitmap before = BitmapFactory.decodeFile(bean.getSrcPicPath());
        assertEquals(120, after.getWidth());
        // The server's result keeps the crop's size, 120 wide with the same height.
        assertEquals(before.getWidth(), after.getWidth());
        assertEquals(before.getHeight(), after.getHeight());
        // No toast was shown, so no error branch ran along the way.
        assertFalse(names().contains("showToast"));
    }

    @Test
    public void ocrShowsTheTextTheServerRead() throws Exception {
        // The home screen fetches the OCR account's token first.
        app.home.HomePresenter home = new app.home.HomePresenter();
        home.attachView((app.home.HomeContract.View2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{app.home.HomeContract.View2.class}, (proxy, method, args) ->
                        method.getName().equals("getViewContext") ? activity : null));
        home.fetchAccount(2);
        // Waits up to about 10 s for "baidu_ocr_token" to become non-empty without asserting; if
        // it never arrives, the OCR step below fails instead.
        for (int i = 0; i < 1000 && "".equals(SPCommonUtil.get("baidu_ocr_token", "")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        Bitmap[] bitmap = new Bitmap[1];
        File file = photo(bitmap);
        presenter().ocrGeneral(file.getPath());
        String text = (String) await("showOcrResult")[0];
        // The text must begin with the server's first line, which contains the picture's 200x100
        // size.
        assertTrue(text.startsWith("图片尺寸 200x100\n"));

        // createArguments packs the text into extras, and the screen must show it unchanged in
        // tv_ocr_result.
        OcrResultActivity screen = Robolectric.buildActivity(OcrResultActivity.class,
                new android.content.Intent(activity, OcrResultActivity.class).putExtras(OcrResultActivity.createArguments(text)))
                .setup().get();
        assertEquals(text, ((TextView) screen.findViewById(R.id.tv_ocr_result)).getText().toString());
    }

    @Test
    public void withNoUsesLeftAndNoVipProcessingIsRefused() throws Exception {
        login("union-none");
        // The tool's create page asks first: scenery (code 125) has no uses for a new user...
        PicCommonCreatePresenter create = new PicCommonCreatePresenter();
        create.attachView(view(CreateContract.CreateViewApi.class));
        // Code "125" asks whether this account may use the scenery tool.
        create.checkStandard("125");
        await("showCheckStandardFailure");
        // Only the failure callback fires; the success callback is never reached.
        assertFalse(names().contains("showCheckStandardResult"));

        // ...and the server refuses the processing task itself.
        calls.clear();
        Bitmap[] bitmap = new Bitmap[1];
        File file = photo(bitmap);
        // Scenery (type 15) has no free uses for a new user.
        presenter().processByType(15, bitmap[0], PAGE, file.getPath());
        // The refusal text is the server's message, passed unchanged as the toast's first
        // argument.
        assertEquals("您当前使用次数已达上限", await("showToast")[0]);
        assertFalse(names().contains("showResult"));
        // The non-cancelable loading dialog is dismissed on refusal too, so the screen is not left
        // blocked.
        assertTrue(names().contains("dismissLoadingDialogOfNoCancelable"));
    }
}
