/*
 * Runs the real scan view model over a fresh folder of mixed files and checks which names each
 * list type keeps. `scan()` resets the process-wide DAO, then sets paths, type and formats in that
 * order before `refreshResults()` starts the scan. It sleeps until `isDone()` and collects the
 * names of the results. `putMixedFiles` writes eight files across typical folders, so extension,
 * minimum size and chosen format can each be seen to filter.
 */
package cn.misatix.data.recover.core.recover.viewmodel;

import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import app.filescan.config.FileExtensions;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.sp.SPSetConfigUtil;

/**
 * The file lists' scan engine, run on files the test puts on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class FileScanViewModelTest {

    public File root;

    public File put(String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    public TreeSet<String> scan(String fileType, List<String> formats) throws InterruptedException {
        // The DAO and its stop flag are process-wide: each scan starts from a new, unstopped one.
        FileScanDataDao.instance = null;
        FileScanDataDao.stopFlag.set(false);
        // The factory's `create` builds the DAO and sets `FileScanDataDao.instance`, which is read
        // on the next line.
        FileScanViewModel viewModel = new FileScanViewModel.ImageInfoFactory(RuntimeEnvironment.getApplication())
                .create(FileScanViewModel.class);
        // The scan ends after an idle window; a loaded machine's first class loads can outlast 2 s.
        FileScanDataDao.instance.scanTimeoutMillis = 6000;
        // Paths, type and formats are set before `refreshResults`, which starts the scan on them.
        viewModel.addPaths(Collections.singletonList(root.getAbsolutePath()));
        viewModel.setFileType(fileType, "clear_all");
        viewModel.setFileFormats(formats);
        viewModel.refreshResults();
        long deadline = System.currentTimeMillis() + 60000;
        // Only sleeps, without running the looper, and gives up after 60 s; the assertion that
        // follows reports a scan that never ended.
        while (!viewModel.isDone() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertTrue("scan ended", viewModel.isDone());
        // A `TreeSet` makes the result independent of the order files were found in.
        TreeSet<String> names = new TreeSet<>();
        for (FileSelectBean bean : new ArrayList<>(viewModel.getSelectedFiles())) {
            names.add(bean.getFile().getName());
        }
        return names;
    }

    public void putMixedFiles() throws IOException {
        // A new folder name each call keeps files from earlier tests out of the scan.
        root = new File(Environment.getExternalStorageDirectory(), "scan" + System.nanoTime());
        put("Music/song.mp3", 40 * 1024);
        // The upper-case `.M4A` extension is still matched, so matching ignores case.
        put("Download/voice/memo.M4A", 40 * 1024);
        // 100 bytes, against 40 KB for every other file.
        put("Music/tiny.mp3", 100);
        put("Documents/report.pdf", 40 * 1024);
        put("Documents/sheet.xlsx", 40 * 1024);
        put("Documents/notes.txt", 40 * 1024);
        put("Download/backup.zip", 40 * 1024);
        put("Pictures/photo.jpg", 40 * 1024);
    }

    @Test
    public void theAudioListFindsMp3AndM4aFilesOnly() throws Exception {
        putMixedFiles();

        TreeSet<String> found = scan("audio", Arrays.asList(FileExtensions.AUDIO_TYPES));

        // tiny.mp3 is under the minimum size
        assertEquals(new TreeSet<>(Arrays.asList("memo.M4A", "song.mp3")), found);
    }

    @Test
    public void theDocumentListScansOnlyTheFormatSavedInSettings() throws Exception {
        putMixedFiles();
        // Saves "PDF" as the chosen format; `scan` is passed its lower-case form, "pdf", so
        // `sheet.xlsx` and `notes.txt` are left out.
        SPSetConfigUtil.set("scanner_doc_format", "PDF");

        TreeSet<String> found = scan("doc",
                Collections.singletonList(SimplifySetConfigUtil.getScanerDocForamt().toLowerCase()));

        assertEquals(new TreeSet<>(Collections.singletonList("report.pdf")), found);
    }

    @Test
    public void theArchiveListFindsZipFiles() throws Exception {
        putMixedFiles();

        // Of the eight files, only `backup.zip` has an archive extension.
        TreeSet<String> found = scan("zip", Arrays.asList(FileExtensions.ARCHIVE_TYPES));

        assertEquals(new TreeSet<>(Collections.singletonList("backup.zip")), found);
    }
}
