package cn.misatix.data.recover.core.mvp.reccover.document;

import static org.junit.Assert.assertEquals;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.sp.SPSetConfigUtil;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The document list as the app opens it: it scans a folder the test fills and keeps only the
 * format saved in the scan settings.
 */
@RunWith(RobolectricTestRunner.class)
public class DocRecoverListTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    public void put(File root, String name) throws IOException {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[40 * 1024]);
        }
    }

    @Test
    public void listKeepsOnlyTheSavedFormat() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileScanDataDao.instance = null;
        FileScanDataDao.stopFlag.set(false);
        SPSetConfigUtil.set("scanner_doc_format", "PDF");
        File root = new File(Environment.getExternalStorageDirectory(), "docs" + System.nanoTime());
        put(root, "report.pdf");
        put(root, "notes.txt");
        put(root, "sheet.xlsx");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocRecoverListNewActivity.class);
        intent.putExtras(DocRecoverListNewActivity.newBundle(
                new ArrayList<>(Collections.singletonList(root.getAbsolutePath())), "文档", 1, 3, 2,
                "clear_all", "", ""));
        DocRecoverListNewActivity activity =
                Robolectric.buildActivity(DocRecoverListNewActivity.class, intent).setup().get();
        long deadline = System.currentTimeMillis() + 60000;
        while (!activity.scanViewModel.isDone() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue("scan ended", activity.scanViewModel.isDone());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<String> names = new ArrayList<>();
        for (FileSelectBean bean : activity.scanViewModel.getSelectedFiles()) {
            names.add(bean.getFile().getName());
        }
        assertEquals(Collections.singletonList("report.pdf"), names);
    }
}
