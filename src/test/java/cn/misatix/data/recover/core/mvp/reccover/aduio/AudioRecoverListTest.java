/*
 * Opens the audio recovery list in Robolectric on a fresh folder under external storage, then
 * checks what its scan lists and how its filter, rescan and scan-pause popup behave. open forces
 * the io and main Rx schedulers to run inline, grants the storage permissions and resets
 * FileScanDataDao's static state, so each test scans only its own folder from a clean start.
 * tearDown undoes the scheduler hooks and the ad settings a test switched on. put writes
 * equal-sized files, so the files differ only in name and extension. names reads the adapter's
 * rows as sorted file names, so comparisons do not depend on order.
 */
package cn.misatix.data.recover.core.mvp.reccover.aduio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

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

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The audio list as the app opens it: it scans a folder the test fills and lists its audio files
 * only, and keeps them under a size filter chosen before any time filter.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRecoverListTest {

    @After
    public void tearDown() {
        // The scheduler hooks set in open are global, and resetting them keeps later tests from
        // inheriting inline scheduling.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Sets back the pause-ad settings the last test switched on, so they do not reach other
        // tests.
        SPCommonUtil.set("is_show_scan_pause_ad", 0);
        SPCommonUtil.set("is_show_ad_scan_pause_audio", false);
    }

    public void put(File root, String name) throws IOException {
        File file = new File(root, name);
        // Creates the folder on first use, including any nested parts of the name.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 40 KiB of zeros per file, the same for every name.
            out.write(new byte[40 * 1024]);
        }
    }

    /**
     * Opens the list on the given folder, as the tool tab does, with storage granted; its scan
     * starts at once.
     */
    public static ActivityController<AudioRecoverListNewActivity> open(File root) {
        // Trampoline schedulers run io and main-thread work inline on whichever thread schedules
        // it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing the static instance and the stop flag lets this scan start free of anything an
        // earlier test left behind.
        FileScanDataDao.instance = null;
        FileScanDataDao.stopFlag.set(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRecoverListNewActivity.class);
        // The folder list holds only the test's root; the title and remaining arguments are the
        // ones the tool tab passes.
        intent.putExtras(AudioRecoverListNewActivity.buildBundle(
                new ArrayList<>(Collections.singletonList(root.getAbsolutePath())), "音频", 1, 3, 2,
                "clear_all", "", ""));
        return Robolectric.buildActivity(AudioRecoverListNewActivity.class, intent).setup();
    }

    @Test
    public void listsTheMp3AndM4aFilesOnly() throws Exception {
        // A nanoTime suffix gives each run a new folder, so files from earlier runs are not
        // listed.
        File root = new File(Environment.getExternalStorageDirectory(), "audios" + System.nanoTime());
        put(root, "song.mp3");
        put(root, "voice.m4a");
        put(root, "notes.txt");
        put(root, "photo.jpg");
        AudioRecoverListNewActivity activity = open(root).get();
        // Allows up to 60 seconds for the scan to end.
        long deadline = System.currentTimeMillis() + 60000;
        // The scan has ended once it is done and has posted its end to the screen.
        while (!(activity.viewModel.isDone() && !activity.viewModel.isScanning()) && System.currentTimeMillis() < deadline) {
            // Advancing the looper's clock lets delayed posts from the scan run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue("scan ended", activity.viewModel.isDone());
        // One more second of looper time runs the posts that follow the scan's end and fill the
        // adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(Arrays.asList("song.mp3", "voice.m4a"), names(activity));

        // A size chosen with no time filter yet keeps the files of any date.
        activity.showSizeFilter();
        // Calls the picker's listener directly with the first size filter at index 0, as a pick
        // made in the open picker would.
        activity.durationFilterPicker.listener.onItemSelected(activity.sizeFilters.get(0), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("song.mp3", "voice.m4a"), names(activity));

        // A rescan's 停止扫描 stops it again, behind the loading dialog. The size picker closes
        // first, as a pick made in it does.
        activity.showRecoverHint();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(600);
        // The rescan click and the confirm start a new scan; tv_right then stops it, which must
        // leave the loading dialog showing.
        activity.findViewById(R.id.tv_rescan).performClick();
        activity.presenterHolder.listener.onConfirm();
        Thread.sleep(600);
        activity.findViewById(R.id.tv_right).performClick();
        assertTrue(((BaseActivity) activity).loadingDialog.isShowing());
    }

    public static List<String> names(AudioRecoverListNewActivity activity) {
        List<String> names = new ArrayList<>();
        for (FileSelectBean bean : activity.adapter.getData()) {
            names.add(bean.getFile().getName());
        }
        // Sorting makes the comparison independent of scan order.
        Collections.sort(names);
        return names;
    }

    @Test
    public void aScanPauseStillWaitingWhenTheListClosesNeverShows() throws Exception {
        // Both settings turn the scan-pause ad on for audio; tearDown sets them back.
        SPCommonUtil.set("is_show_scan_pause_ad", 1);
        SPCommonUtil.set("is_show_ad_scan_pause_audio", true);
        File root = new File(Environment.getExternalStorageDirectory(), "audios" + System.nanoTime());
        put(root, "song.mp3");
        ActivityController<AudioRecoverListNewActivity> controller = open(root);

        // Closes the list straight after opening, while a scan-pause popup may still be pending.
        controller.pause().stop().destroy();
        // Four seconds of looper time lets any delayed show run; the dialog field staying null
        // shows it was never created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(controller.get().scanPauseAdDialog);
    }
}
