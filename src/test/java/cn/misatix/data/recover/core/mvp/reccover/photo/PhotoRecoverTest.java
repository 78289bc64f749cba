/*
 * Exercises the photo recovery screen, its photo and video previews and the reward-ad gate under
 * Robolectric, against image files the test generates on emulated storage. setUp resets the image
 * scan DAO and lengthens its idle timeout, makes Rx run inline and grants storage. It then writes
 * a JPEG, a PNG and a thumbnail container holding a JPEG at offset 1000, each with its own age,
 * and empties the camera folder that recoveries are written to. scan opens the screen, scanned
 * polls the view model until the scan stops, and find picks a row by path. rewardAdConfig and
 * watchTheAdFromTheGate drive the ad path; tearDown destroys any opened screen and restores
 * changed preferences.
 */
package cn.misatix.data.recover.core.mvp.reccover.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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

import ad.banner.AdController;
import ad.banner.AdsTest;
import adconfig.AdHelper;
import app.dao.DatabaseManager;
import app.dialog2.VipDialog;
import app.dialog2.VipGuideDialog;
import app.filescan.config.ScanConfig;
import bus.RxBus;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPSetConfigUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.reccover.photopreview.PhotoPreviewActivity;
import cn.misatix.data.recover.core.mvp.reccover.videopreview.VideoPreviewActivity;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;
import event.PhotoRecoverPresenter;
import io.reactivex.android.plugins.RxAndroidPlugins;
import rxpermission.LoadingDialog;
import io.reactivex.disposables.Disposable;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;
import media.ScanLauncher;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The photo recovery screen over files the test puts on the emulated storage: scan, filters,
 * recover, delete, the gate an unpaid recover meets, and the screen's video list.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoRecoverTest {
    /**
     * One day in milliseconds, used to age the files: setUp sets them 2, 10 and 60 days back.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private File dir;
    private File jpg;
    private File png;
    private File thumbnail;
    /**
     * The exact encoded bytes written to disk, kept to compare with the size the scan reports and
     * with what recovery writes.
     */
    private byte[] jpgBytes;
    private byte[] pngBytes;
    /**
     * The JPEG placed inside the thumbnail container; recovering that row must reproduce these
     * bytes.
     */
    private byte[] embedded;
    /**
     * Set by whichever test opens ImageRecoverActivity, so tearDown can take it down; it stays
     * null in tests that open only a preview.
     */
    private ActivityController<ImageRecoverActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The scan DAO is a process-wide singleton: each test starts from a new one.
        ImageScanDataDao.instance = null;
        // The scan ends after an idle window; a loaded machine's first class loads can outlast it.
        ImageScanDataDao.getInstance(RuntimeEnvironment.getApplication()).idleTimeout = 6000;
        // Work scheduled on the io and main-thread schedulers runs inline on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // A nanoTime suffix gives each test its own folder, so files from other tests never reach
        // this scan.
        dir = new File(Environment.getExternalStorageDirectory(), "photo_test_" + System.nanoTime());
        assertTrue(dir.mkdirs());
        long now = System.currentTimeMillis();
        // Seeded random pixels make each image repeatable across runs, and the different seeds
        // keep the three images distinct.
        jpgBytes = image(160, 120, "jpg", 1);
        pngBytes = image(240, 160, "png", 2);
        embedded = image(120, 90, "jpg", 3);
        // The ages straddle the time filters: a.jpg is 2 days old, cache.thumbnail 10 and b.png
        // 60.
        jpg = write("a.jpg", jpgBytes, now - 2 * DAY);
        png = write("b.png", pngBytes, now - 60 * DAY);
        // Layout of the container: 1000 zero bytes, then the embedded JPEG, then 500 zero bytes;
        // the scan should report headIndex 1000 for it.
        byte[] container = new byte[1000 + embedded.length + 500];
        System.arraycopy(embedded, 0, container, 1000, embedded.length);
        thumbnail = write("cache.thumbnail", container, now - 10 * DAY);
        // The camera folder is created and emptied so that cameraFiles counts only what the
        // current test recovers.
        new File(ScanConfig.DCIM_CAMERA_PATH).mkdirs();
        clearCamera();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Tearing the screen down in full stops it before the next test resets the shared DAO
            // and schedulers.
            controller.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // The app's preferences outlive a test here: the ones a test sets go back to their defaults.
        SPCommonUtil.set("is_new_export_config", 0);
        SPCommonUtil.set("ad_free_reorecover_type", "");
        SPCommonUtil.set("is_show_pay", 0);
        SPUserUitl.set("token", "");
        SPSetConfigUtil.set("scanner_video_format", "全部");
    }

    private static byte[] image(int width, int height, String format, long seed) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(seed);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // nextInt(0xffffff) gives each pixel a colour from 0 to 0xfffffe; noise like this
                // keeps the encoded files large and distinct.
                image.setRGB(x, y, random.nextInt(0xffffff));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO picks the writer by format name, so "jpg" and "png" yield the two encodings the
        // scan has to tell apart.
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    private File write(String name, byte[] bytes, long time) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        // Setup fails if the time cannot be set, since the time filter and sort order assertions
        // rely on these ages.
        assertTrue(file.setLastModified(time));
        return file;
    }

    private void clearCamera() {
        // listFiles returns null when the folder is missing; both helpers treat that as an empty
        // folder.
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
        // Sorting by path keeps the order stable between calls, so get(0) refers to the same file
        // each time.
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
        // The controller is kept in the field so tearDown destroys the screen.
        return scanned(controller.get());
    }

    private static ImageRecoverActivity scanned(ImageRecoverActivity activity) throws Exception {
        // Polls for up to 60 seconds, running the main looper each round so posted results land,
        // until the view model is finished and no longer running; on timeout it returns anyway and
        // the caller's assertions fail.
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (activity.viewModel.isScanFinished() && !activity.viewModel.isRunning()) {
                break;
            }
            Thread.sleep(50);
        }
        // A final idle delivers anything posted after the flags changed.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ImageInfo find(List<ImageInfo> list, File file) {
        for (ImageInfo info : list) {
            // Matches on the absolute path; returns null when no row matches, which the tests
            // check with assertNotNull.
            if (info.getImgPath().equals(file.getAbsolutePath())) {
                return info;
            }
        }
        return null;
    }

    @Test
    public void storageGrantedAtTheAskScansTheFolderOnce() throws Exception {
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Application app = RuntimeEnvironment.getApplication();
        // Storage is denied first, so opening the screen asks for permission instead of scanning.
        shadowOf(app).denyPermissions(storage);
        Intent intent = new Intent(app, ImageRecoverActivity.class);
        intent.putExtras(ImageRecoverActivity.buildBundle("照片恢复", Collections.singletonList(dir.getAbsolutePath()), 0));
        controller = Robolectric.buildActivity(ImageRecoverActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        // The grant is made and then delivered through the permission fragment's result callback,
        // as the system would deliver it; the scan has to start from that callback.
        shadowOf(app).grantPermissions(storage);
        new LoadingDialog(controller.get()).getFragment().onRequestPermissionsResult(
                LoadingDialog.PermissionFragment.REQUEST_CODE, storage,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // Three rows, no more, are expected once the grant has arrived.
        assertEquals(3, scanned(controller.get()).adapter.getData().size());
    }

    @Test
    public void scanListsImagesAndTheJpegInsideAThumbnail() throws Exception {
        List<ImageInfo> list = scan().adapter.getData();

        assertEquals(3, list.size());
        ImageInfo a = find(list, jpg);
        assertNotNull(a);
        assertEquals(ImageType.IMAGE, a.getImageType());
        assertEquals(ImageSuffix.JPEG, a.getImageSuffix());
        // Size and time come from the file on disk: the encoded length, and the lastModified that
        // setUp set.
        assertEquals(jpgBytes.length, a.getImgSize());
        assertEquals(jpg.lastModified(), a.getCreateTime());
        // The width is read from the image itself: 160 pixels.
        assertEquals(160, a.getImgWidth());
        ImageInfo b = find(list, png);
        assertNotNull(b);
        assertEquals(ImageSuffix.PNG, b.getImageSuffix());
        assertEquals(pngBytes.length, b.getImgSize());
        assertEquals(png.lastModified(), b.getCreateTime());
        ImageInfo cached = find(list, thumbnail);
        assertNotNull(cached);
        // The container is listed as a cache image rather than a plain image, even though its
        // payload is a JPEG.
        assertEquals(ImageType.IMAGECACHE, cached.getImageType());
        // headIndex is where the embedded JPEG starts, just after the 1000 zero bytes written
        // before it.
        assertEquals(1000, cached.getHeadIndex());
        assertEquals(thumbnail.lastModified(), cached.getCreateTime());
        // Newest first by default.
        assertEquals(a, list.get(0));
        assertEquals(b, list.get(2));
    }

    @Test
    public void timeAndSizeFiltersNarrowTheList() throws Exception {
        ImageRecoverActivity activity = scan();

        // timeIndex 1 keeps only the 2-day-old a.jpg, so the 10-day-old thumbnail falls outside
        // its range.
        activity.timeIndex = 1;
        activity.applyFilter();
        assertEquals(Collections.singletonList(find(activity.viewModel.getImages(), jpg)), activity.adapter.getData());

        // timeIndex 2 also admits the 10-day-old thumbnail but still leaves out the 60-day-old
        // PNG.
        activity.timeIndex = 2;
        activity.applyFilter();
        assertEquals(2, activity.adapter.getData().size());
        assertFalse(activity.adapter.getData().contains(find(activity.viewModel.getImages(), png)));

        activity.timeIndex = 0;
        // With the time filter back at 0, sizeIndex 1 keeps only b.png out of the three.
        activity.sizeIndex = 1;
        activity.applyFilter();
        assertEquals(Collections.singletonList(find(activity.viewModel.getImages(), png)), activity.adapter.getData());
    }

    @Test
    public void recoveringTwoImagesWritesTheSameBytesToTheCameraFolder() throws Exception {
        ImageRecoverActivity activity = scan();
        // Grants two free exports, one per selected image; the count must be back at 0 afterwards.
        SimplifyUtil.addOneWatchAdFreeExportNum(2);
        find(activity.adapter.getData(), jpg).setSelect(true);
        find(activity.adapter.getData(), thumbnail).setSelect(true);

        // The camera folder is read right after the call, with no looper idle in between.
        activity.onRecoverClick();

        List<File> written = cameraFiles();
        assertEquals(2, written.size());
        List<byte[]> contents = new ArrayList<>();
        for (File file : written) {
            // Both outputs end in .jpg, the thumbnail's included, because its payload is a JPEG.
            assertTrue(file.getName().endsWith(".jpg"));
            contents.add(Files.readAllBytes(file.toPath()));
        }
        // The bytes the thumbnail holds from offset 1000 to 1000 + embedded.length, that is, the
        // embedded JPEG as stored.
        byte[] fromCache = Arrays.copyOfRange(Files.readAllBytes(thumbnail.toPath()), 1000, 1000 + embedded.length);
        // File names do not show which output came from which row, so the one equal to jpgBytes is
        // found first and the other must be the thumbnail's.
        assertTrue(Arrays.equals(jpgBytes, contents.get(0)) || Arrays.equals(jpgBytes, contents.get(1)));
        byte[] other = Arrays.equals(jpgBytes, contents.get(0)) ? contents.get(1) : contents.get(0);
        // Only the first embedded.length bytes are compared, so the recovered file may run on past
        // the JPEG, for instance into the 500 trailing bytes.
        assertArrayEquals(fromCache, Arrays.copyOf(other, embedded.length));
        assertEquals(0, SimplifyUtil.getOneWatchAdFreeExportNum());
    }

    @Test
    public void theFirstLargePhotoIsListedWithTheOthers() throws Exception {
        // A 400×300 PNG of random pixels; the size check makes sure the file really is over 200
        // KiB.
        File large = write("large.png", image(400, 300, "png", 4), System.currentTimeMillis() - DAY);
        assertTrue(large.length() > 200 * 1024);

        List<ImageInfo> list = scan().adapter.getData();

        // Four rows: the three from setUp plus large.png.
        assertEquals(4, list.size());
        assertNotNull(find(list, large));
    }

    /**
     * The reward ad at location 4 is on, under the new export config (the ad grants no count), as
     * the backend stand-in sends it.
     */
    private static void rewardAdConfig() {
        // Drops the DatabaseManager singleton so that a new instance is made.
        DatabaseManager.instance = null;
        SPCommonUtil.set("is_close_ad", 0);
        SPCommonUtil.set("is_new_export_config", 1);
        SPCommonUtil.set("ad_free_reorecover_type", "video_incentive");
        SPCommonUtil.set("ad_max_watch_ad_num", 5);
        // One config entry, parsed by Gson into the bean list that AdHelper keeps: video_incentive
        // switched on at location 4.
        List<GetDralaRenConfigBean> list = new Gson().fromJson("[{\"action\":\"video_incentive\",\"location\":4,\"state\":\"on\"}]",
                new TypeToken<List<GetDralaRenConfigBean>>() {}.getType());
        AdHelper.getInstance().setConfigList(list);
    }

    /**
     * Closes the VIP dialog, takes the guide's reward ad and watches it to its end; the guide's ad
     * request goes to the ad controller as MainActivity hands it on.
     */
    private static void watchTheAdFromTheGate(VipDialog vipDialog, VipGuideDialog guide) {
        // Relays each ShowAdEvent to AdController while the helper runs; it is disposed at the end
        // so that no relay outlives the helper.
        Disposable forward = RxBus.getDefault().toObservable(ShowAdEvent.class).subscribe(event ->
                AdController.getInstance().loadAd((BaseActivity) event.getActivity(), event.getAdLocation(), event.getFileType()));
        assertTrue(vipDialog.dialog.isShowing());
        // Closing the VIP dialog is what brings up the guide; the guide's ad row then requests the
        // reward ad.
        vipDialog.closeView.performClick();
        assertTrue(guide.dialog.isShowing());
        guide.readAdLayout.performClick();
        ShadowLooper.idleMainLooper();
        // Dismissing the shown ad dialog ends the ad, and idling the looper then lets the gate's
        // reward handling run.
        Dialog ad = AdsTest.shownAdDialog();
        assertNotNull(ad);
        ad.dismiss();
        ShadowLooper.idleMainLooper();
        forward.dispose();
    }

    @Test
    public void withoutFreeCountTheGateOffersTheAdAndTheWatchedAdRecovers() throws Exception {
        rewardAdConfig();
        ImageRecoverActivity activity = scan();
        // Not a paid user and no free export left, so the click must stop at the gate.
        assertFalse(SimplifyUtil.checkIsGoh());
        assertEquals(0, SimplifyUtil.getOneWatchAdFreeExportNum());
        find(activity.adapter.getData(), jpg).setSelect(true);

        activity.onRecoverClick();
        // Nothing is written before the ad has been watched.
        assertTrue(cameraFiles().isEmpty());
        watchTheAdFromTheGate(activity.vipDialog, activity.vipGuideDialog);

        // After the ad, exactly one file identical to a.jpg is written, and the free count stays 0
        // because under this config the ad grants none.
        assertEquals(1, cameraFiles().size());
        assertArrayEquals(jpgBytes, Files.readAllBytes(cameraFiles().get(0).toPath()));
        assertEquals(0, SimplifyUtil.getOneWatchAdFreeExportNum());
    }

    @Test
    public void thePreviewsGateRecoversThePhotoOnceTheAdIsWatched() throws Exception {
        rewardAdConfig();
        // Turns on the pay setting and stores a user token before the preview opens, so its gate
        // runs under these settings.
        SPCommonUtil.set("is_show_pay", 1);
        SPUserUitl.set("token", "token-of-a-signed-in-user");
        ImageInfo info = new ImageInfo();
        info.setImgPath(jpg.getAbsolutePath());
        info.setImageType(ImageType.IMAGE);
        info.setImageSuffix(ImageSuffix.JPEG);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class);
        intent.putExtra(PhotoPreviewActivity.KEY_IMAGE_INFO, GsonUtils.toJson(info));
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();

        preview.findViewById(R.id.tv_recover).performClick();
        // The preview's VIP dialog is held in its fileRecyclerView field.
        watchTheAdFromTheGate(preview.fileRecyclerView, preview.vipGuideDialog);
        // Unlike the list, the preview writes nothing after the ad until its recover dialog is
        // confirmed.
        assertTrue(cameraFiles().isEmpty());
        preview.recoverDialog.listener.onConfirm();

        assertEquals(1, cameraFiles().size());
        assertArrayEquals(jpgBytes, Files.readAllBytes(cameraFiles().get(0).toPath()));
    }

    @Test
    public void theVideoPreviewsGateExportsTheVideoOnceTheAdIsWatched() throws Exception {
        rewardAdConfig();
        SPCommonUtil.set("is_show_pay", 1);
        SPUserUitl.set("token", "token-of-a-signed-in-user");
        byte[] bytes = new byte[40 * 1024];
        // A fixed seed gives repeatable random content for a byte-for-byte comparison, and the
        // nanoTime name keeps the clip unique in the export folder.
        new Random(5).nextBytes(bytes);
        File clip = write("clip_" + System.nanoTime() + ".mp4", bytes, System.currentTimeMillis());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class);
        intent.putExtras(VideoPreviewActivity.createPathIntent(clip.getAbsolutePath()));
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();

        preview.findViewById(R.id.tv_recover).performClick();
        // In the video preview, adDialog is the VIP dialog and adHelper is the guide.
        watchTheAdFromTheGate(preview.adDialog, preview.adHelper);
        // The video is exported under its own name into DOCUMENTS_DATA_PATH, and it must not be
        // there before the confirm.
        File exported = new File(ScanConfig.DOCUMENTS_DATA_PATH, clip.getName());
        assertFalse(exported.exists());
        preview.recoverDialog.listener.onConfirm();

        assertArrayEquals(bytes, Files.readAllBytes(exported.toPath()));
    }

    @Test
    public void aVideoEntryListsTheVideosOfTheSetFormatAndARowOpensItsPreview() throws Exception {
        long now = System.currentTimeMillis();
        File clip = write("clip.mp4", new byte[40 * 1024], now - DAY);
        write("movie.avi", new byte[40 * 1024], now - DAY);
        // Only MP4 is set as the video format, so movie.avi has to be left out.
        SPSetConfigUtil.set("scanner_video_format", "MP4");
        // Clears a stop left by another test so that the video scan runs.
        FileScanDataDao.stopFlag.set(false);
        // A host activity launches the video album entry, and the intent it starts is then used to
        // build the screen.
        BaseActivity tab = Robolectric.buildActivity(AdsTest.HostActivity.class).setup().get();
        ScanLauncher.scanVideoAlbum(tab, 1, "相册视频", 0);
        controller = Robolectric.buildActivity(ImageRecoverActivity.class, shadowOf(tab).getNextStartedActivity()).setup();
        ImageRecoverActivity activity = controller.get();
        long end = System.currentTimeMillis() + 60_000;
        // Polls the video view model the same way scanned polls the image one, for up to 60
        // seconds.
        while (!(activity.videoViewModel.isDone() && !activity.videoViewModel.isScanning()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();

        // One date header, then the one .mp4: not the .avi, nor the test's pictures.
        List<ImageInfo> rows = activity.videoAdapter.getData();
        assertEquals(2, rows.size());
        // Item type 2 marks the date header row.
        assertEquals(2, rows.get(0).getItemType());
        assertEquals(clip.getAbsolutePath(), rows.get(1).getImgPath());
        // Measuring the RecyclerView and laying it out at 480×800 creates the view holders that
        // findViewHolderForAdapterPosition needs.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 480, 800);
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The preview is started with the clip's path under keyForPath.
        assertEquals(clip.getAbsolutePath(), next.getStringExtra(VideoPreviewActivity.keyForPath));
    }

    @Test
    public void deleteRemovesTheFileAndTheDeletedEventDropsItFromTheList() throws Exception {
        ImageRecoverActivity activity = scan();
        ImageInfo a = find(activity.adapter.getData(), jpg);

        // Deletes through the presenter directly; the adapter and the view model's image list both
        // drop to two.
        activity.mPresenter.deleteImages(Collections.singletonList(a));

        assertFalse(jpg.exists());
        assertEquals(2, activity.adapter.getData().size());
        assertEquals(2, activity.viewModel.getImages().size());

        // The preview deletes one image and posts the event the list drops it on.
        List<PhotoRecoverPresenter> events = new ArrayList<>();
        // Collects every PhotoRecoverPresenter event posted on the bus; exactly one is expected
        // from the preview's delete.
        Disposable disposable = RxBus.getDefault().toObservable(PhotoRecoverPresenter.class).subscribe(events::add);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class);
        // The preview receives the row as JSON, built from the list's own ImageInfo.
        intent.putExtra(PhotoPreviewActivity.KEY_IMAGE_INFO, GsonUtils.toJson(find(activity.adapter.getData(), png)));
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        preview.showDeleteDialog();
        preview.deleteDialog.listener.onConfirm();
        // Idling lets the event reach the list before the subscription is dropped.
        ShadowLooper.idleMainLooper();
        disposable.dispose();

        assertFalse(png.exists());
        assertEquals(1, events.size());
        assertEquals(png.getAbsolutePath(), events.get(0).getImageInfo().getImgPath());
        assertTrue(preview.isFinishing());
        // Only the thumbnail row is left: a.jpg went through the presenter and b.png through the
        // preview's event.
        assertEquals(1, activity.adapter.getData().size());
        assertEquals(ImageType.IMAGECACHE, activity.adapter.getData().get(0).getImageType());
    }
}
