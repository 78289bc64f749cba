/*
 * Checks name search on the search screen, driving the real activity under Robolectric with files
 * written to a fresh folder in external storage. Each test builds a list of beans with `file()`,
 * opens the screen on that list with `open()`, and types into `searchEdit` through `search()`.
 * `search()` relies on `waitFor()` to move both real time and main-looper time forward until the
 * adapter shows a result. The delete test swaps the RxJava schedulers for trampolines around the
 * delete only, and `tearDown` puts them back in case a test fails midway.
 */
package cn.misatix.data.recover.core.mvp.reccover.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Search by name on the search screen: typing part of a name lists the files whose names hold it;
 * deleted files leave the search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFileActivityTest {
    /**
     * Set by `open()` and left null by any test that never opens the screen; `tearDown` uses it to
     * take the activity down.
     */
    public ActivityController<SearchFileActivity> controller;
    public File dir;

    @Before
    public void setUp() {
        // The `nanoTime` suffix gives each test its own folder, so files from one test never match
        // another test's search.
        dir = new File(Environment.getExternalStorageDirectory(), "search_test_" + System.nanoTime());
        // `mkdirs` returns false if the folder already exists or cannot be made, so setup fails at
        // once instead of a later write.
        assertTrue(dir.mkdirs());
    }

    @After
    public void tearDown() {
        // Runs only when `open()` was reached, so a failure while writing files does not cause a
        // second error here.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Clears the trampoline handlers that `deletedFilesStayOutOfTheNextSearch` installs, so
        // the next test runs on the default schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Runs the main looper until the condition holds; the input is read after a 100 ms pause in
     * typing.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up quietly after 10 s of wall time; the caller's own assertion then reports what
        // did not happen.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // Each round sleeps 50 ms of real time, so work on other threads can progress, then
            // runs 20 ms of main-looper time so posted results reach the views.
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens the search screen on the given audio files, as the lists hand them on. */
    public SearchFileActivity open(ArrayList<FileSelectBean> all) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchFileActivity.class);
        intent.putParcelableArrayListExtra(SearchFileActivity.KEY_ALL_LIST, all);
        intent.putExtra(SearchFileActivity.KEY_FILE_TYPE, 4);
        // `setup()` takes the activity through create, start, resume and visible, so the extras
        // have been read and the views exist before the test types.
        controller = Robolectric.buildActivity(SearchFileActivity.class, intent).setup();
        return controller.get();
    }

    /** Types the text and answers the names listed for it. */
    public static List<String> search(SearchFileActivity activity, String text) throws Exception {
        activity.searchEdit.setText(text);
        // Waits for a non-empty list, so a search that matches nothing spends the full 10 s here
        // and then returns an empty list.
        waitFor(() -> !activity.fileAdapter.getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (FileSelectBean bean : activity.fileAdapter.getData()) {
            names.add(bean.getFile().getName());
        }
        return names;
    }

    public FileSelectBean file(String name) throws Exception {
        File file = new File(dir, name);
        // Three bytes make a real, non-empty file, so the bean points at something on disk.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        FileSelectBean bean = new FileSelectBean();
        bean.setFile(file);
        return bean;
    }

    @Test
    public void typingANameListsTheFilesWhoseNamesHoldIt() throws Exception {
        ArrayList<FileSelectBean> all = new ArrayList<>();
        all.add(file("record_01.mp3"));
        all.add(file("song.m4a"));
        all.add(file("Record_02.mp3"));
        all.add(file("my_record.amr"));
        SearchFileActivity activity = open(all);

        // Of the four names, `record_01.mp3` and `my_record.amr` hold "record" as typed;
        // `Record_02.mp3` and `song.m4a` drop out, which leaves 2.
        List<String> names = search(activity, "record");
        // A substring of the name, case as typed.
        assertEquals(2, names.size());
        assertTrue(names.contains("record_01.mp3"));
        assertTrue(names.contains("my_record.amr"));
        assertEquals(View.VISIBLE, activity.searchRecyclerView.getVisibility());

        // Clearing the text has to hide the result list, not just empty it.
        activity.searchEdit.setText("");
        waitFor(() -> activity.searchRecyclerView.getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.searchRecyclerView.getVisibility());
    }

    @Test
    public void deletedFilesStayOutOfTheNextSearch() throws Exception {
        ArrayList<FileSelectBean> all = new ArrayList<>();
        all.add(file("record_01.mp3"));
        all.add(file("my_record.amr"));
        SearchFileActivity activity = open(all);
        assertEquals(2, search(activity, "record").size());

        List<FileSelectBean> ticked = new ArrayList<>();
        for (FileSelectBean bean : activity.fileAdapter.getData()) {
            if (bean.getFile().getName().equals("record_01.mp3")) {
                ticked.add(bean);
            }
        }
        // The delete runs at once.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // `showDeleteConfirm` builds `deleteConfirmDialog`; the test then calls its listener
        // directly, as a tap on confirm would.
        activity.showDeleteConfirm(ticked);
        activity.deleteConfirmDialog.listener.onConfirm();
        // Runs anything the delete posted to the main looper before the adapter is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Only `my_record.amr` is left in the list on screen.
        assertEquals(1, activity.fileAdapter.getData().size());

        // The next search goes back to the default schedulers, the same ones the first search ran
        // on.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        activity.searchEdit.setText("");
        // Without emptying the list first, the `waitFor` inside `search()` would pass at once on
        // the old row and miss the new search.
        waitFor(() -> activity.fileAdapter.getData().isEmpty());
        // The deleted file does not come back when the search runs again on the same text.
        assertEquals(Collections.singletonList("my_record.amr"), search(activity, "record"));
    }
}
