/*
 * Drives the document recovery list under Robolectric against real files written to emulated
 * external storage. Each test builds the screen with open, which makes RxJava's io and main
 * schedulers run inline, grants storage and resets the file scan DAO singleton and its stop flag.
 * awaitScanEnd then polls the scan view model while advancing the main looper. The helpers put,
 * names and tick write files, reduce rows to sorted file names, and mark rows selected through the
 * activity's own callback. tearDown restores the Rx plugins and the two pause-ad settings that the
 * last test turns on.
 */
package cn.misatix.data.recover.core.mvp.reccover.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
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
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPSetConfigUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The document list as the app opens it: it scans a folder the test fills and keeps only the
 * formats saved in the scan settings; ticked rows are counted, filtered by size, exported and
 * deleted; select-all, a rescan and its stop.
 */
@RunWith(RobolectricTestRunner.class)
public class DocRecoverListTest {

    @After
    public void tearDown() {
        // Undoes the scheduler overrides installed by open; RxJavaPlugins is static, so without
        // this every later test in the same JVM would keep running Rx work inline.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Puts back the two scan-pause ad settings that
        // aScanPauseStillWaitingWhenTheListClosesNeverShows turns on.
        SPCommonUtil.set("is_show_scan_pause_ad", 0);
        SPCommonUtil.set("is_show_ad_scan_pause_doc", false);
    }

    /**
     * Opens the list on the given folder, as the tool tab does, with storage granted; its scan
     * starts at once.
     */
    public static ActivityController<DocRecoverListNewActivity> open(File root) {
        // Trampoline makes work scheduled on the io and main-thread schedulers run on the calling
        // thread instead of being queued elsewhere.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A new DAO instance and a cleared stop flag give each opened list its own scanner, so a
        // stop from an earlier test does not carry into this one.
        FileScanDataDao.instance = null;
        FileScanDataDao.stopFlag.set(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocRecoverListNewActivity.class);
        // The root is wrapped in a mutable ArrayList because the bundle takes an ArrayList of
        // paths; it is the only folder the scan is given.
        intent.putExtras(DocRecoverListNewActivity.newBundle(
                new ArrayList<>(Collections.singletonList(root.getAbsolutePath())), "文档", 1, 3, 2,
                "clear_all", "", ""));
        // setup runs the activity through create, start, resume and visible, so the scan is
        // already under way when this returns.
        return Robolectric.buildActivity(DocRecoverListNewActivity.class, intent).setup();
    }

    /**
     * The scan has ended once it is done and has posted its end to the screen.
     */
    public static void awaitScanEnd(DocRecoverListNewActivity activity) throws InterruptedException {
        // Polls for up to 60 seconds; each round moves the main looper's clock 100 ms so posted
        // results are delivered, then sleeps so background work can progress.
        long deadline = System.currentTimeMillis() + 60000;
        while (!(activity.scanViewModel.isDone() && !activity.scanViewModel.isScanning()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // On timeout the loop simply exits, so this assertion is what fails a scan that never
        // finishes.
        assertTrue("scan ended", activity.scanViewModel.isDone());
        // One more second of looper time lets the UI updates queued at the scan's end run before
        // the test reads the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Writes size zero bytes, creating parent folders first so names with subfolders work; 40 *
     * 1024, for example, gives a 40960-byte file.
     */
    public void put(File root, String name, int size) throws IOException {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    public static List<String> names(List<FileSelectBean> beans) {
        List<String> names = new ArrayList<>();
        for (FileSelectBean bean : beans) {
            names.add(bean.getFile().getName());
        }
        // Sorting makes assertions independent of the order the scan or the adapter produced.
        Collections.sort(names);
        return names;
    }

    /**
     * Ticks the named rows as the row's check box does, telling the list through its delegate.
     */
    public static List<FileSelectBean> tick(DocRecoverListNewActivity activity, String... names) {
        List<FileSelectBean> ticked = new ArrayList<>();
        for (FileSelectBean bean : activity.fileAdapter.getData()) {
            // Names that match no row are skipped without error, so a typo shows up only later as
            // a wrong count.
            if (Arrays.asList(names).contains(bean.getFile().getName())) {
                // The bean is marked selected before onFileSelected is called, so the activity
                // sees the new state when it updates its count.
                bean.setSelected(true);
                ticked.add(bean);
                activity.onFileSelected(bean, activity.fileAdapter.getItemPosition(bean));
            }
        }
        return ticked;
    }

    @Test
    public void listKeepsTheSavedFormatsAndActsOnTheTickedRows() throws Exception {
        // Limits the scan to DOC and DOCX before the list opens, so report.pdf and sheet.xlsx must
        // stay out of the results.
        SPSetConfigUtil.set("scanner_doc_format", "DOC/DOCX");
        File root = new File(Environment.getExternalStorageDirectory(), "docs" + System.nanoTime());
        put(root, "report.doc", 40 * 1024);
        put(root, "memo.docx", 40 * 1024);
        put(root, "big.docx", 2 * 1024 * 1024);
        put(root, "report.pdf", 40 * 1024);
        put(root, "sheet.xlsx", 40 * 1024);
        // Two folders more: the scan's progress counts folders.
        assertTrue(new File(root, "old").mkdir() && new File(root, "new").mkdir());
        DocRecoverListNewActivity activity = open(root).get();
        awaitScanEnd(activity);

        // Changing the setting after the scan must not widen the list already built; it also
        // leaves the preference at 全部 for other tests.
        SPSetConfigUtil.set("scanner_doc_format", "全部");
        // All three DOC/DOCX files are present, big.docx included, because no size filter has been
        // chosen yet.
        assertEquals(Arrays.asList("big.docx", "memo.docx", "report.doc"), names(activity.scanViewModel.getSelectedFiles()));

        List<FileSelectBean> ticked = tick(activity, "memo.docx", "report.doc");
        // Each onFileSelected call adds to selectedCount: two ticks give 2.
        assertEquals(2, activity.selectedCount);

        // 1M以内
        activity.showFilterPopup2();
        // The second entry of filterList drops the 2 MiB big.docx and leaves the two 40 KiB files.
        activity.dateFilterPopup.listener.onItemSelected(activity.filterList.get(1), 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("memo.docx", "report.doc"), names(activity.fileAdapter.getData()));

        // Export copies the ticked files into DOCUMENTS_DATA_PATH once the confirm dialog is
        // accepted; four seconds of looper time let the copy finish and clear the selection to 0.
        activity.performExport(ticked);
        activity.confirmDialog.listener.onConfirm();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(new File(ScanConfig.DOCUMENTS_DATA_PATH, "memo.docx").exists());
        assertTrue(new File(ScanConfig.DOCUMENTS_DATA_PATH, "report.doc").exists());
        assertEquals(0, activity.selectedCount);

        // The selection is empty after the export, so ticking memo.docx alone makes the count 1,
        // which the delete prompt quotes.
        tick(activity, "memo.docx");
        activity.operationType = "删除";
        activity.showOperationDialog();
        assertEquals("确认删除这1个文件吗？", activity.lottieBinder.contentView.getText().toString());
        // performOperation runs the delete directly; only the ticked memo.docx leaves the disk and
        // report.doc stays.
        activity.performOperation();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(root, "memo.docx").exists());
        assertTrue(new File(root, "report.doc").exists());

        // Select all from the top-right button: that button reads 全不选, the delete button keeps
        // its label.
        TextView deleteLabel = activity.findViewById(R.id.tv_delete);
        String deleteText = deleteLabel.getText().toString();
        // The size picker closes, as a pick made in it does.
        activity.dismissAllPopups();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Real time passes as well, because idleFor moves only the looper's clock and not
        // System.currentTimeMillis.
        Thread.sleep(1500);
        activity.findViewById(R.id.tv_right).performClick();
        assertEquals("全不选", ((TextView) activity.findViewById(R.id.tv_right)).getText().toString());
        assertEquals(deleteText, deleteLabel.getText().toString());

        // A rescan drops the size filter.
        Thread.sleep(1500);
        // The rescan asks first; confirming through the dialog's listener starts the new scan.
        activity.findViewById(R.id.tv_rescan).performClick();
        activity.listener.listener.onConfirm();
        // Waits up to 10 seconds for isDone to turn false, so that awaitScanEnd does not return on
        // the previous scan's finished state.
        long deadline = System.currentTimeMillis() + 10000;
        while (activity.scanViewModel.isDone() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        awaitScanEnd(activity);
        // Every DOC/DOCX still on disk is listed again, big.docx included, while memo.docx stays
        // gone because it was deleted.
        assertEquals(Arrays.asList("big.docx", "report.doc"), names(activity.fileAdapter.getData()));

        // A scan's progress is its place among the folders counted at the start: 1 of 2.
        activity.scanViewModel.getScanResult().setValue(new ImageScan().setState(ImageScan.ImageScanState.CHANGE).setPosition(1));
        assertEquals(50, activity.progressBar.getProgress());
    }

    @Test
    public void stoppingARescanClosesItsLoadingDialog() throws Exception {
        File root = new File(Environment.getExternalStorageDirectory(), "docs" + System.nanoTime());
        put(root, "memo.docx", 40 * 1024);
        DocRecoverListNewActivity activity = open(root).get();
        awaitScanEnd(activity);

        // Starts a rescan the same way as the first test.
        activity.findViewById(R.id.tv_rescan).performClick();
        activity.listener.listener.onConfirm();
        // Gives the rescan time to begin before it is stopped.
        Thread.sleep(600);
        activity.findViewById(R.id.tv_right).performClick();
        // The loading dialog is already showing right after the click that stops the scan.
        assertTrue(((BaseActivity) activity).loadingDialog.isShowing());
        // 1.1 seconds of looper time let the stop complete: the title reads 扫描已停止 and the loading
        // dialog is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("扫描已停止", activity.titleText.getText().toString());
        assertFalse(((BaseActivity) activity).loadingDialog.isShowing());
    }

    @Test
    public void aScanPauseStillWaitingWhenTheListClosesNeverShows() throws Exception {
        // Turns the scan-pause ad on, both the global switch and the document one.
        SPCommonUtil.set("is_show_scan_pause_ad", 1);
        SPCommonUtil.set("is_show_ad_scan_pause_doc", true);
        File root = new File(Environment.getExternalStorageDirectory(), "docs" + System.nanoTime());
        put(root, "memo.docx", 40 * 1024);
        ActivityController<DocRecoverListNewActivity> controller = open(root);

        // The list is paused, stopped and destroyed right after opening, before the pause's wait
        // can run out.
        controller.pause().stop().destroy();
        // Four seconds of looper time would deliver any delayed pause still queued; adManager must
        // still be null afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(controller.get().adManager);
    }
}
