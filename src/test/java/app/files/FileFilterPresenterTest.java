/*
 * Exercises FileFilterPresenter against real files under external storage and a proxy view. The
 * proxy answers getViewContext with the activity and logs every other call by name into calls,
 * keeping each showFilterResult list in shown. setUp swaps the Rx io and main schedulers for
 * trampoline, so applyFilter and filterFiles have shown their result by the time they return.
 * Files come from file(), which fixes their size and modified time, and the tests read the
 * presenter's output back as file names.
 */
package app.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.filescan.config.ScanConfig;
import bus.RxBus;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Filtering, sorting and searching of the audio / document / archive lists.
 */
@RunWith(RobolectricTestRunner.class)
public class FileFilterPresenterTest {

    public final List<List<FileSelectBean>> shown = new ArrayList<>();
    public final List<String> calls = new ArrayList<>();
    public FileFilterPresenter presenter;
    public File root;

    @Before
    public void setUp() {
        // Trampoline runs each scheduled task on the calling thread. tearDown resets both plugins
        // so other test classes get the real schedulers.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileSelectListener.SelectionCallback view = (FileSelectListener.SelectionCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{FileSelectListener.SelectionCallback.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getViewContext")) {
                        return activity;
                    }
                    // A one-argument call is logged as "name arg", for example "showExportCount
                    // 2"; any other call is logged as the bare name.
                    calls.add(method.getName() + (args != null && args.length == 1 ? " " + args[0] : ""));
                    if (method.getName().equals("showFilterResult")) {
                        shown.add((List<FileSelectBean>) args[0]);
                    }
                    return null;
                });
        presenter = new FileFilterPresenter();
        presenter.attachView(view);
        // The nanoTime suffix keeps each test's files apart from files left by earlier runs.
        root = new File(Environment.getExternalStorageDirectory(), "filter" + System.nanoTime());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Writes size zero bytes, then sets the modified time afterwards, because the write itself
     * would otherwise set it to the current time.
     */
    public FileSelectBean file(String name, int size, long modified) throws IOException {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(modified);
        FileSelectBean bean = new FileSelectBean();
        bean.setFile(file);
        return bean;
    }

    public List<String> names(List<FileSelectBean> list) {
        List<String> names = new ArrayList<>();
        for (FileSelectBean bean : list) {
            names.add(bean.getFile().getName());
        }
        return names;
    }

    /**
     * Calls applyFilter with a time window of 0 to Long.MAX_VALUE, minimum size 0, -1 as the size
     * maximum and format "全部". As the sort test shows, these settings let all three files through,
     * so only sortType decides the order, and exactly one result must be shown.
     */
    public List<String> sorted(List<FileSelectBean> files, int sortType) {
        shown.clear();
        presenter.applyFilter(files, sortType, 0, Long.MAX_VALUE, 0, -1, "全部", false);
        assertEquals(1, shown.size());
        return names(shown.get(0));
    }

    @Test
    public void sortsBySizeAndByTime() throws IOException {
        // now is cut to whole seconds so the modified times compare as written, even on a file
        // system that keeps only seconds.
        long day = 24 * 3600 * 1000L;
        long now = System.currentTimeMillis() / 1000 * 1000;
        List<FileSelectBean> files = Arrays.asList(
                file("middle.mp3", 2000, now - 3 * day),
                file("big.mp3", 3000, now - 1 * day),
                file("small.mp3", 1000, now - 2 * day));

        // Sort type 0 is size descending (3000, 2000, 1000) and 1 is size ascending. Type 2 is
        // newest first (1, 2, then 3 days old) and 3 is oldest first.
        assertEquals(Arrays.asList("big.mp3", "middle.mp3", "small.mp3"), sorted(files, 0));
        assertEquals(Arrays.asList("small.mp3", "middle.mp3", "big.mp3"), sorted(files, 1));
        assertEquals(Arrays.asList("big.mp3", "small.mp3", "middle.mp3"), sorted(files, 2));
        assertEquals(Arrays.asList("middle.mp3", "small.mp3", "big.mp3"), sorted(files, 3));
    }

    @Test
    public void filtersByFormatSizeAndTime() throws IOException {
        long now = System.currentTimeMillis() / 1000 * 1000;
        List<FileSelectBean> files = Arrays.asList(
                file("a.pdf", 5000, now - 10000),
                file("b.PDF", 500, now - 10000),
                file("c.docx", 5000, now - 10000),
                file("d.pdf", 5000, now - 100000000));

        // The filter keeps files from now-50000 to now, of at least 1000 bytes, with format "pdf".
        // b.PDF has only 500 bytes, c.docx has the wrong format, and d.pdf is about 27.8 hours
        // old, so only a.pdf remains.
        presenter.applyFilter(files, 0, now - 50000, now, 1000, -1, "pdf", false);

        assertEquals(Collections.singletonList("a.pdf"), names(shown.get(0)));
    }

    @Test
    public void searchByNameReturnsTheMatchingFiles() throws IOException {
        long now = System.currentTimeMillis();
        List<FileSelectBean> files = Arrays.asList(
                file("holiday_song.mp3", 10, now),
                file("report.pdf", 10, now),
                file("song_list.txt", 10, now));

        // The keyword matches both a name that ends with it and one that starts with it;
        // report.pdf lacks it, and input order is kept.
        presenter.filterFiles(files, Collections.singletonList("song"));

        assertEquals(Arrays.asList("holiday_song.mp3", "song_list.txt"), names(shown.get(0)));
    }

    @Test
    public void exportCopiesTheSelectedFilesToTheirTarget() throws IOException {
        long now = System.currentTimeMillis();
        FileSelectBean song = file("export_song.mp3", 0, now);
        FileSelectBean report = file("export_report.pdf", 700, now);
        FileSelectBean other = file("export_other.mp3", 300, now);
        // The song's content is replaced by eight known bytes so the copy can be compared byte for
        // byte.
        Files.write(song.getFile().toPath(), "ID3 song".getBytes());

        // The list screens hand the selected rows to exportFiles (key_type, page name).
        presenter.exportFiles(Arrays.asList(song, report), 1, "音频");
        // Idles four seconds of main-looper time so the export's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // The .mp3 lands in the music folder and the .pdf in the documents folder. The unselected
        // export_other.mp3 is neither copied nor removed, and the view is told the count 2.
        File copiedSong = new File(ScanConfig.MUSIC_DATA_PATH, "export_song.mp3");
        File copiedReport = new File(ScanConfig.DOCUMENTS_DATA_PATH, "export_report.pdf");
        assertArrayEquals("ID3 song".getBytes(), Files.readAllBytes(copiedSong.toPath()));
        assertEquals(700, copiedReport.length());
        assertFalse(new File(ScanConfig.MUSIC_DATA_PATH, "export_other.mp3").exists());
        assertTrue(other.getFile().exists());
        assertTrue(calls.contains("showExportCount 2"));
    }

    @Test
    public void theDeleteAndShareButtonsCodesDeleteAndShareTheTickedFile() throws IOException {
        SPCommonUtil.set("need_login", 0);
        FileSelectBean picked = file("picked.mp3", 10, System.currentTimeMillis());
        picked.setSelected(true);
        List<String> shared = new ArrayList<>();
        Disposable shares = RxBus.getDefault().toObservable(ShareFileEvent.class)
                .subscribe(event -> shared.add(event.getFilePath()));

        // The lists' ll_delete passes 2 and ll_share 3 (1 is export).
        presenter.handleSelectedFiles(Collections.singletonList(picked), 2, 10);
        presenter.handleSelectedFiles(Collections.singletonList(picked), 3, 10);
        shares.dispose();

        assertTrue(calls.contains("performDelete " + Collections.singletonList(picked)));
        assertFalse(calls.toString().contains("performExport"));
        assertEquals(Collections.singletonList(picked.getFile().getPath()), shared);
    }
}
