package cn.misatix.data.recover.core.mvp.reccover.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.blankj.utilcode.util.GsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import app.filescan.config.ScanConfig;
import bus.RxBus;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.mvp.reccover.photopreview.PhotoPreviewActivity;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;
import event.PhotoRecoverPresenter;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The photo recovery screen over files the test puts on the emulated storage: scan, filters,
 * recover, delete and the free-count gate.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoRecoverTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private File dir;
    private File jpg;
    private File png;
    private File thumbnail;
    private byte[] jpgBytes;
    private byte[] pngBytes;
    private byte[] embedded;
    private ActivityController<ImageRecoverActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The scan DAO is a process-wide singleton: each test starts from a new one.
        ImageScanDataDao.instance = null;
        // The scan ends after an idle window; a loaded machine's first class loads can outlast it.
        ImageScanDataDao.getInstance(RuntimeEnvironment.getApplication()).idleTimeout = 6000;
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        dir = new File(Environment.getExternalStorageDirectory(), "photo_test_" + System.nanoTime());
        assertTrue(dir.mkdirs());
        long now = System.currentTimeMillis();
        jpgBytes = image(160, 120, "jpg", 1);
        pngBytes = image(240, 160, "png", 2);
        embedded = image(120, 90, "jpg", 3);
        jpg = write("a.jpg", jpgBytes, now - 2 * DAY);
        png = write("b.png", pngBytes, now - 60 * DAY);
        byte[] container = new byte[1000 + embedded.length + 500];
        System.arraycopy(embedded, 0, container, 1000, embedded.length);
        thumbnail = write("cache.thumbnail", container, now - 10 * DAY);
        new File(ScanConfig.DCIM_CAMERA_PATH).mkdirs();
        clearCamera();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static byte[] image(int width, int height, String format, long seed) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(seed);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, random.nextInt(0xffffff));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    private File write(String name, byte[] bytes, long time) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        assertTrue(file.setLastModified(time));
        return file;
    }

    private void clearCamera() {
        File[] files = new File(ScanConfig.DCIM_CAMERA_PATH).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private List<File> cameraFiles() {
        File[] files = new File(ScanConfig.DCIM_CAMERA_PATH).listFiles();
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        Collections.sort(list);
        return list;
    }

    /**
     * Opens the screen on the test folder and waits until the scan has ended and the list shows.
     */
    private ImageRecoverActivity scan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageRecoverActivity.class);
        intent.putExtras(ImageRecoverActivity.buildBundle("照片恢复", Collections.singletonList(dir.getAbsolutePath()), 0));
        controller = Robolectric.buildActivity(ImageRecoverActivity.class, intent).setup();
        ImageRecoverActivity activity = controller.get();
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (activity.viewModel.isScanFinished() && !activity.viewModel.isRunning()) {
                break;
            }
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ImageInfo find(List<ImageInfo> list, File file) {
        for (ImageInfo info : list) {
            if (info.getImgPath().equals(file.getAbsolutePath())) {
                return info;
            }
        }
        return null;
    }

    @Test
    public void scanListsImagesAndTheJpegInsideAThumbnail() throws Exception {
        List<ImageInfo> list = scan().adapter.getData();

        assertEquals(3, list.size());
        ImageInfo a = find(list, jpg);
        assertNotNull(a);
        assertEquals(ImageType.IMAGE, a.getImageType());
        assertEquals(ImageSuffix.JPEG, a.getImageSuffix());
        assertEquals(jpgBytes.length, a.getImgSize());
        assertEquals(jpg.lastModified(), a.getCreateTime());
        assertEquals(160, a.getImgWidth());
        ImageInfo b = find(list, png);
        assertNotNull(b);
        assertEquals(ImageSuffix.PNG, b.getImageSuffix());
        assertEquals(pngBytes.length, b.getImgSize());
        assertEquals(png.lastModified(), b.getCreateTime());
        ImageInfo cached = find(list, thumbnail);
        assertNotNull(cached);
        assertEquals(ImageType.IMAGECACHE, cached.getImageType());
        assertEquals(1000, cached.getHeadIndex());
        assertEquals(thumbnail.lastModified(), cached.getCreateTime());
        // Newest first by default.
        assertEquals(a, list.get(0));
        assertEquals(b, list.get(2));
    }

    @Test
    public void timeAndSizeFiltersNarrowTheList() throws Exception {
        ImageRecoverActivity activity = scan();

        activity.timeIndex = 1;
        activity.applyFilter();
        assertEquals(Collections.singletonList(find(activity.viewModel.getImages(), jpg)), activity.adapter.getData());

        activity.timeIndex = 2;
        activity.applyFilter();
        assertEquals(2, activity.adapter.getData().size());
        assertFalse(activity.adapter.getData().contains(find(activity.viewModel.getImages(), png)));

        activity.timeIndex = 0;
        activity.sizeIndex = 1;
        activity.applyFilter();
        assertEquals(Collections.singletonList(find(activity.viewModel.getImages(), png)), activity.adapter.getData());
    }

    @Test
    public void recoveringTwoImagesWritesTheSameBytesToTheCameraFolder() throws Exception {
        ImageRecoverActivity activity = scan();
        SimplifyUtil.addOneWatchAdFreeExportNum(2);
        find(activity.adapter.getData(), jpg).setSelect(true);
        find(activity.adapter.getData(), thumbnail).setSelect(true);

        activity.onRecoverClick();

        List<File> written = cameraFiles();
        assertEquals(2, written.size());
        List<byte[]> contents = new ArrayList<>();
        for (File file : written) {
            assertTrue(file.getName().endsWith(".jpg"));
            contents.add(Files.readAllBytes(file.toPath()));
        }
        byte[] fromCache = Arrays.copyOfRange(Files.readAllBytes(thumbnail.toPath()), 1000, 1000 + embedded.length);
        assertTrue(Arrays.equals(jpgBytes, contents.get(0)) || Arrays.equals(jpgBytes, contents.get(1)));
        byte[] other = Arrays.equals(jpgBytes, contents.get(0)) ? contents.get(1) : contents.get(0);
        assertArrayEquals(fromCache, Arrays.copyOf(other, embedded.length));
        assertEquals(0, SimplifyUtil.getOneWatchAdFreeExportNum());
    }

    @Test
    public void withoutFreeCountOrVipRecoverIsRefused() throws Exception {
        ImageRecoverActivity activity = scan();
        assertFalse(SimplifyUtil.checkIsGoh());
        assertEquals(0, SimplifyUtil.getOneWatchAdFreeExportNum());
        find(activity.adapter.getData(), jpg).setSelect(true);

        activity.onRecoverClick();

        assertTrue(cameraFiles().isEmpty());
    }

    @Test
    public void deleteRemovesTheFileAndTheDeletedEventDropsItFromTheList() throws Exception {
        ImageRecoverActivity activity = scan();
        ImageInfo a = find(activity.adapter.getData(), jpg);

        activity.mPresenter.deleteImages(Collections.singletonList(a));

        assertFalse(jpg.exists());
        assertEquals(2, activity.adapter.getData().size());
        assertEquals(2, activity.viewModel.getImages().size());

        // The preview deletes one image and posts the event the list drops it on.
        List<PhotoRecoverPresenter> events = new ArrayList<>();
        Disposable disposable = RxBus.getDefault().toObservable(PhotoRecoverPresenter.class).subscribe(events::add);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class);
        intent.putExtra(PhotoPreviewActivity.KEY_IMAGE_INFO, GsonUtils.toJson(find(activity.adapter.getData(), png)));
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        preview.showDeleteDialog();
        preview.deleteDialog.listener.onConfirm();
        ShadowLooper.idleMainLooper();
        disposable.dispose();

        assertFalse(png.exists());
        assertEquals(1, events.size());
        assertEquals(png.getAbsolutePath(), events.get(0).getImageInfo().getImgPath());
        assertTrue(preview.isFinishing());
        assertEquals(1, activity.adapter.getData().size());
        assertEquals(ImageType.IMAGECACHE, activity.adapter.getData().get(0).getImageType());
    }
}
