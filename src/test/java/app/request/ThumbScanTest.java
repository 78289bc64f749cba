/*
 * Builds a JPEG and hides it 2000 bytes into a zero-filled file named imgcache.0 under
 * DCIM/.thumbnails. It then starts ScanManager at DCIM, polls until the task stops, and checks
 * that the one found file points at that file and offset.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * The deep scan's file walk (no raw device here): JPEGs carved out of thumbnail caches.
 */
@RunWith(RobolectricTestRunner.class)
public class ThumbScanTest {

    @Test
    public void theFileWalkFindsTheJpegInsideAThumbnailCache() throws Exception {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xff0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        // The container holds 2000 leading zero bytes plus the whole encoded JPEG, so the image
        // starts at offset 2000.
        byte[] container = new byte[2000 + out.size()];
        System.arraycopy(out.toByteArray(), 0, container, 2000, out.size());
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/.thumbnails");
        assertTrue(dir.mkdirs());
        File cache = new File(dir, "imgcache.0");
        Files.write(cache.toPath(), container);

        ScanManager manager = ScanManager.createInstance();
        manager.initialize(RuntimeEnvironment.getApplication());
        manager.setRootPath(dir.getParent());
        manager.executeTask("", "");
        // Polls for at most 20 seconds, idling the main looper each round so any work the scan
        // posts there can run.
        long end = System.currentTimeMillis() + 20_000;
        while (manager.isTaskRunning() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertEquals(1, manager.getFoundFileList().size());
        FinallyBean found = manager.getFoundFileList().get(0);
        assertEquals(cache.getAbsolutePath(), found.getPath());
        // The found position is the byte offset where the JPEG begins inside the cache file.
        assertEquals(2000, found.getPosition());
    }
}
