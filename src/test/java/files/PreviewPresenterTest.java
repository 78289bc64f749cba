/*
 * Drives `PreviewPresenter`'s export, share and delete against a proxy view whose calls are logged
 * in `calls`. The first argument of `showExportResult` goes into `exported`. Subscriptions on the
 * shared `RxBus` collect `ShareFileEvent` and `PhotoRecoverPresenter` posts into `events`, and
 * `tearDown` disposes them. Setup writes a 1200-byte cache file with a 700-byte image at offset
 * 300, so export and share can be checked to cut out exactly those bytes. Trampoline schedulers
 * run the io and main-thread work inside each call; only the delay before the export result needs
 * looper time.
 */
package files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.filescan.config.ScanConfig;
import bus.RxBus;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;
import event.PhotoRecoverPresenter;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The photo preview's export, share and delete, through PreviewPresenter as the preview screen
 * calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewPresenterTest {
    public final List<String> calls = new ArrayList<>();
    public final List<Object> exported = new ArrayList<>();
    public final List<Object> events = new ArrayList<>();
    /**
     * Both bus subscriptions live here so one `dispose` in `tearDown` ends them, keeping posts
     * from other tests out of `events`.
     */
    public final CompositeDisposable busSubscriptions = new CompositeDisposable();
    public PreviewPresenter presenter;
    public File dir;
    public byte[] embedded;
    public File container;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Unhandled view methods return null; `getViewContext` returns the real activity that the
        // presenter needs.
        PreviewContract.View view = (PreviewContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{PreviewContract.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("getViewContext")) {
                        return activity;
                    }
                    if (method.getName().equals("showExportResult")) {
                        exported.add(args[0]);
                    }
                    return null;
                });
        presenter = new PreviewPresenter();
        presenter.attachView(view);
        // Subscribing before any call means every post the presenter makes is captured.
        busSubscriptions.add(RxBus.getDefault().toObservable(ShareFileEvent.class).subscribe(events::add));
        busSubscriptions.add(RxBus.getDefault().toObservable(PhotoRecoverPresenter.class).subscribe(events::add));

        dir = new File(Environment.getExternalStorageDirectory(), "preview_test_" + System.nanoTime());
        assertTrue(dir.mkdirs());
        embedded = new byte[700];
        for (int i = 0; i < embedded.length; i++) {
            // Each byte depends on its position, so a copy that starts or ends one byte off fails
            // the byte comparison.
            embedded[i] = (byte) (i * 7 + 3);
        }
        // 300 bytes of zeros before the image and 200 after make a 1200-byte file, with the image
        // at offsets 300 to 999.
        byte[] data = new byte[300 + embedded.length + 200];
        System.arraycopy(embedded, 0, data, 300, embedded.length);
        container = new File(dir, "cache.thumbnail");
        Files.write(container.toPath(), data);
    }

    @After
    public void tearDown() {
        busSubscriptions.dispose();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The JPEG lying 300 bytes into the cache file. */
    public ImageInfo cacheImage() {
        ImageInfo info = new ImageInfo();
        info.setImgPath(container.getAbsolutePath());
        info.setImageType(ImageType.IMAGECACHE);
        info.setImageSuffix(ImageSuffix.JPEG);
        info.setHeadIndex(300);
        // 300 + 700 - 2 = 998, the offset of the first of the image's last two bytes; the export
        // must still return all 700 bytes.
        info.setTailIndex(300 + embedded.length - 2);
        info.setImgSize(embedded.length);
        return info;
    }

    @Test
    public void exportWritesTheImageInsideACacheFileToTheCameraFolder() throws Exception {
        presenter.executeExport(cacheImage());
        // The result is held back until 3 s after the start.
        assertTrue(exported.isEmpty());
        // Moves the main looper 3 s forward, which lets the held-back result through.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

        assertEquals(1, exported.size());
        File out = new File((String) exported.get(0));
        // Canonical paths are compared, so a symlink or relative form of the camera folder still
        // counts as the same folder.
        assertEquals(new File(ScanConfig.DCIM_CAMERA_PATH).getCanonicalPath(), out.getParentFile().getCanonicalPath());
        assertTrue(out.getName().endsWith(".jpg"));
        assertArrayEquals(embedded, Files.readAllBytes(out.toPath()));
        // Export copies the bytes out and leaves the cache file in place.
        assertTrue(container.exists());
    }

    @Test
    public void shareExtractsACacheImageAndPostsItsPath() throws Exception {
        presenter.executeShare(cacheImage());

        assertEquals(1, events.size());
        ShareFileEvent event = (ShareFileEvent) events.get(0);
        File shared = new File(event.getFilePath());
        // The shared path is a new file holding only the image, not the cache file itself.
        assertFalse(shared.getAbsolutePath().equals(container.getAbsolutePath()));
        assertArrayEquals(embedded, Files.readAllBytes(shared.toPath()));
        // The loading dialog is taken down by the time the share returns.
        assertTrue(calls.contains("dismissLoadingDialogOfNoCancelable"));
    }

    @Test
    public void deleteRemovesTheFilePostsTheImageAndRefreshesTheList() throws Exception {
        File photo = new File(dir, "a.jpg");
        Files.write(photo.toPath(), embedded);
        ImageInfo info = new ImageInfo();
        info.setImgPath(photo.getAbsolutePath());
        info.setImageType(ImageType.IMAGE);
        info.setImageSuffix(ImageSuffix.JPEG);
        info.setImgSize(embedded.length);

        presenter.executeDelete(info);

        assertFalse(photo.exists());
        assertEquals(1, events.size());
        // The posted event carries the same `ImageInfo` object that was passed in.
        assertSame(info, ((PhotoRecoverPresenter) events.get(0)).getImageInfo());
        // The list is refreshed only after the loading dialog is dismissed.
        assertTrue(calls.indexOf("refreshList") > calls.indexOf("dismissLoadingDialogOfNoCancelable"));
    }

}
