/*
 * Exercises `SearchResultPresenter` against a view made with `java.lang.reflect.Proxy`. The proxy
 * records each method called on it in `calls` and collects the first argument of `showResult` and
 * `showFilesForExport` in `results`. Its `getViewContext` returns a real Robolectric activity.
 * Trampoline schedulers make the presenter's io and main-thread work run inside the call, so every
 * effect can be asserted as soon as the method returns. Files are written under `found/` in
 * external storage with chosen sizes, and start out selected.
 */
package cn.misatix.data.recover.core.mvp.reccover.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.filescan.config.ScanConfig;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SearchResultPresenterTest {

    /**
     * Method names in the order the presenter called them on the view.
     */
    public final List<String> calls = new ArrayList<>();
    public final List<Object> results = new ArrayList<>();
    public SearchResultPresenter presenter;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Any view method not handled below returns null; `getViewContext` hands back the
        // activity, because the presenter needs a real context.
        SearchContract.View2 view = (SearchContract.View2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SearchContract.View2.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("getViewContext")) {
                        return activity;
                    }
                    // The `args != null` check skips calls made with no arguments.
                    if (args != null && (method.getName().equals("showResult") || method.getName().equals("showFilesForExport"))) {
                        results.add(args[0]);
                    }
                    return null;
                });
        presenter = new SearchResultPresenter();
        // Attaching the view before any call lets the presenter reach it while it works.
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    public FileSelectBean file(String name, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "found/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] data = new byte[size];
            // Fills each file with the name's length (8 for `song.mp3`), so the files hold
            // non-zero data that the copy has to reproduce.
            Arrays.fill(data, (byte) name.length());
            out.write(data);
        }
        FileSelectBean bean = new FileSelectBean();
        bean.setFile(file);
        // Beans start out ticked; the counting test clears one of them by hand.
        bean.setSelected(true);
        return bean;
    }

    @Test
    public void exportCopiesAudioToTheMusicFolderAndDocumentsToTheDocumentsFolder() throws IOException {
        FileSelectBean song = file("song.mp3", 2048);
        FileSelectBean report = file("report.pdf", 1024);

        // The two files have different types and go to different folders, yet a single result is
        // reported.
        presenter.exportFiles(Arrays.asList(song, report), 1);

        File copiedSong = new File(ScanConfig.MUSIC_DATA_PATH, "song.mp3");
        File copiedReport = new File(ScanConfig.DOCUMENTS_DATA_PATH, "report.pdf");
        assertTrue(copiedSong.exists());
        assertTrue(copiedReport.exists());
        // The copy matches the source byte for byte, and the next line shows the source file is
        // still there.
        assertArrayEquals(Files.readAllBytes(song.getFile().toPath()), Files.readAllBytes(copiedSong.toPath()));
        assertTrue(song.getFile().exists());
        // One `showResult` call carrying 2, the number of files handled.
        assertEquals(Arrays.<Object>asList(2), results);
        assertTrue(calls.contains("closeWheelProgressDialog"));
    }

    @Test
    public void deleteRemovesTheFilesAndReportsThem() throws IOException {
        FileSelectBean first = file("old.zip", 100);
        FileSelectBean second = file("notes.txt", 100);
        // This file is never passed in, so it must survive the delete.
        FileSelectBean kept = file("keep.doc", 100);
        List<FileSelectBean> selected = Arrays.asList(first, second);

        presenter.deleteSelectedFiles(selected);

        assertFalse(first.getFile().exists());
        assertFalse(second.getFile().exists());
        assertTrue(kept.getFile().exists());
        // A single `showResult` whose argument is the same selected list that was passed in.
        assertEquals(Arrays.<Object>asList(selected), results);
    }

    @Test
    public void onlyTheCheckedFilesAreCounted() throws IOException {
        FileSelectBean checked = file("a.mp3", 10);
        FileSelectBean unchecked = file("b.mp3", 10);
        unchecked.setSelected(false);

        // Of three entries, the null is skipped and the unticked bean is left out, so the count is
        // 1.
        assertEquals(Integer.valueOf(1), invokeCount(Arrays.asList(checked, null, unchecked)));
    }

    public Integer invokeCount(List<FileSelectBean> list) {
        try {
            // Any exception from the count becomes an `AssertionError`, so the test fails with it
            // as the cause.
            return SearchResultPresenter.countSelected(list);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
