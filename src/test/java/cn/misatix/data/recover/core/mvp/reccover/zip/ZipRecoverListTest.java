/*
 * Opens the archive list through its real bundle on a folder holding three zip files with set
 * sizes and ages. `setUp` waits for the scan to finish before any test runs. Trampoline schedulers
 * and granted storage permissions let the scan and the file work run on the test thread. The tests
 * then sort through the picker's rows, tick beans from the view model and confirm export or delete
 * through the dialog listeners. The last test checks the scan-pause ad path and the final state of
 * the status text and thumb.
 */
package cn.misatix.data.recover.core.mvp.reccover.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.filescan.config.ScanConfig;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The archive list as the app opens it: it scans a folder the test fills, sorts by the picker's
 * rows, exports and deletes the ticked files.
 */
@RunWith(RobolectricTestRunner.class)
public class ZipRecoverListTest {

    public File root;
    public ZipRecoverListNewActivity activity;
    public ActivityController<ZipRecoverListNewActivity> controller;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Without these grants the screen has no read or write access to storage to scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The DAO singleton and its stop flag outlive a test, so each setup starts a fresh,
        // unstopped scan.
        FileScanDataDao.instance = null;
        FileScanDataDao.stopFlag.set(false);
        root = new File(Environment.getExternalStorageDirectory(), "zips" + System.nanoTime());
        // Truncates to whole seconds, e.g. 1_700_000_123_456 becomes 1_700_000_123_000, so the set
        // ages are exact whole days apart.
        long now = System.currentTimeMillis() / 1000 * 1000;
        // Sizes and ages are chosen so order by size (big, middle, small) differs from order by
        // age (big newest, then small, then middle).
        put("middle.zip", 50 * 1024, now - 3 * 86400000L);
        put("big.zip", 80 * 1024, now - 86400000L);
        put("small.zip", 45 * 1024, now - 2 * 86400000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZipRecoverListNewActivity.class);
        intent.putExtras(ZipRecoverListNewActivity.createBundle(
                new ArrayList<>(Collections.singletonList(root.getAbsolutePath())), "压缩包", 1, false,
                "clear_all", "", ""));
        controller = Robolectric.buildActivity(ZipRecoverListNewActivity.class, intent).setup();
        activity = controller.get();
        long deadline = System.currentTimeMillis() + 60000;
        // The scan has ended once it is done and has posted its end to the screen.
        while (!(activity.scanViewModel.isDone() && !activity.scanViewModel.isScanning()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue("scan ended", activity.scanViewModel.isDone());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Undoes the two settings that `aScanPauseStillWaitingWhenTheListClosesNeverShows` turns
        // on.
        SPCommonUtil.set("is_show_scan_pause_ad", 0);
        SPCommonUtil.set("is_show_ad_scan_pause_zip", false);
    }

    public void put(String name, int size, long modified) throws IOException {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // Sets the age after writing, because writing the file would update its modified time.
        file.setLastModified(modified);
    }

    public List<String> sortedBy(int row) {
        activity.showSortPopup();
        // Sends the row's filter and index to the picker's listener, as a tap on that row would,
        // then runs a second of looper time so the list is resorted.
        activity.sortPicker.adapter.listener.onFilterSelected(activity.allFilterList.get(row), row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> names = new ArrayList<>();
        for (FileSelectBean bean : activity.fileAdapter.getData()) {
            names.add(bean.getFile().getName());
        }
        return names;
    }

    @Test
    public void sortRowsOrderBySizeAndByTime() {
        // Row 1 is size descending (80, 50, 45 KB) and row 2 is ascending; row 3 is newest first
        // (1, 2, 3 days) and row 4 is oldest first.
        assertEquals(Arrays.asList("big.zip", "middle.zip", "small.zip"), sortedBy(1));
        assertEquals(Arrays.asList("small.zip", "middle.zip", "big.zip"), sortedBy(2));
        assertEquals(Arrays.asList("big.zip", "small.zip", "middle.zip"), sortedBy(3));
        assertEquals(Arrays.asList("middle.zip", "small.zip", "big.zip"), sortedBy(4));
    }

    public List<FileSelectBean> tick(String... names) {
        List<FileSelectBean> ticked = new ArrayList<>();
        // Ticks beans taken from the view model's results, so the screen acts on the same objects
        // it listed.
        for (FileSelectBean bean : activity.scanViewModel.getSelectedFiles()) {
            if (Arrays.asList(names).contains(bean.getFile().getName())) {
                bean.setSelected(true);
                ticked.add(bean);
            }
        }
        return ticked;
    }

    @Test
    public void exportCopiesTheTickedArchives() {
        activity.confirmCompress(tick("big.zip", "small.zip"));
        // Confirming the dialog starts the copy; 4 s of looper time lets the posted steps finish.
        activity.clickListener.listener.onConfirm();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertTrue(new File(ScanConfig.DOCUMENTS_DATA_PATH, "big.zip").exists());
        assertTrue(new File(ScanConfig.DOCUMENTS_DATA_PATH, "small.zip").exists());
        // `middle.zip` was not ticked, so it must not be copied.
        assertFalse(new File(ScanConfig.DOCUMENTS_DATA_PATH, "middle.zip").exists());
    }

    @Test
    public void deleteRemovesTheTickedArchives() {
        activity.confirmDelete(tick("middle.zip"));
        activity.confirmDialog.listener.onConfirm();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new File(root, "middle.zip").exists());
        // A file that was not ticked stays on disk.
        assertTrue(new File(root, "big.zip").exists());
    }

    @Test
    public void aFinishedScanReadsDoneAndItsThumbDragsTheList() {
        shadowOf(Looper.getMainLooper()).idle();
        // After the scan the status text shows the done label.
        assertEquals("扫描完成", activity.statusText.getText().toString());

        // Press, move 30 px down and lift on the thumb, with event times 0, 10 and 20 ms;
        // afterwards the list must still accept input.
        activity.ivIcon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        activity.ivIcon.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 30, 0));
        activity.ivIcon.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, 30, 0));
        assertTrue(activity.recyclerView.isEnabled());
    }

    @Test
    public void aScanPauseStillWaitingWhenTheListClosesNeverShows() throws Exception {
        SPCommonUtil.set("is_show_scan_pause_ad", 1);
        SPCommonUtil.set("is_show_ad_scan_pause_zip", true);
        // A confirmed rescan arms the pause.
        activity.showRescanDialog();
        activity.listener.listener.onConfirm();

        // The screen is torn down before the 4 s that follow, so any pause armed by the rescan can
        // only fire after close; no ad helper may exist afterwards.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(activity.adHelper);
    }
}
