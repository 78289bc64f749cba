/*
 * Scans a file for the header positions that JpegFileType recognises and returns how many it
 * matched. The file is read in half-buffer chunks into a static buffer, and each pass scans the
 * chunk read on the previous pass while the newer chunk sits right after it. Each match becomes a
 * FinallyBean, which is registered with the scan engine and added to the ScanManager's found list
 * only if its full image loads. The ScanTask is polled for stop and pause before every byte.
 */
package app.request;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;

import app.bitmap.FileInfo;
import app.io.FileUtils2;
import cn.misatix.data.recover.core.recover.recover.FileType.JpegFileType;

public class FileSearcher {
    public static final String label ="打印";
    /**
     * Allocated once at 1 MiB on the first call and shared by every later call.
     */
    public static byte[] buffer = null;
    public static JpegFileType fileType = null;

    public static int search(File file, ScanManager diggerService, ScanManager.ScanTask pRunnable) {
        if (fileType == null) {
            fileType = new JpegFileType();
            buffer = new byte[1048576];
        }
        int numberFound = 0;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // The lower half keeps the previous chunk, the upper half receives the next one,
            // so a header starting near the end of a chunk can still be matched.
            int half = buffer.length / 2;
            int bytesLastRead = 0;
            // File offset of buffer index 0 while scanning, e.g. 0 for the first chunk and 524288
            // for the second.
            long bytesDelta = 0L;
            boolean lastChunk = false;
            while (true) {
                System.arraycopy(buffer, half, buffer, 0, half);
                // On the first pass bytesLastRead is still 0, so nothing is scanned; that pass
                // only loads the first chunk.
                int bytesRead = fis.read(buffer, half, half);
                int i = 0;
                while (i < bytesLastRead) {
                    if (pRunnable.isStopped()) {
                        FileUtils2.closeQuietly(fis);
                        return numberFound;
                    }
                    // While paused, sleeps in 250 ms steps until resumed or stopped; an
                    // interrupted sleep ends the search.
                    while (pRunnable.isPaused() && !pRunnable.isStopped()) {
                        try {
                            Thread.sleep(250L);
                        } catch (Exception e) {
                            e.printStackTrace();
                            FileUtils2.closeQuietly(fis);
                            return numberFound;
                        }
                    }
                    if (fileType.isJpegHeaderAt(buffer, i)) {
                        FinallyBean fileBean = new FinallyBean(fileType, (FileInfo) fileType.getEntries().get(0), 0L);
                        fileBean.setPath(file.getAbsolutePath());
                        fileBean.setPosition(i + bytesDelta);
                        fileType.storeEntry(diggerService.getScanEngineInstance(), fileBean);
                        try {
                            // A bitmap that decodes to non-null adds the bean, then is recycled at
                            // once since only the bean is kept.
                            synchronized (diggerService.getFoundFileList()) {
                                Bitmap img = fileBean.getFileTypeBase().loadFullImage(diggerService.getScanEngineInstance(), fileBean);
                                if (img != null) {
                                    diggerService.getFoundFileList().add(fileBean);
                                    img.recycle();
                                }
                            }
                            // Together with the increment below, a match that loads without
                            // throwing moves the scan on two bytes, otherwise one.
                            i++;
                        } catch (Exception e) {
                            // an entry that cannot be decoded is skipped
                        }
                        // Counts every matched header, even one whose image is null or throws.
                        numberFound++;
                    }
                    i++;
                }
                bytesDelta += bytesLastRead;
                if (lastChunk) {
                    FileUtils2.closeQuietly(fis);
                    return numberFound;
                }
                // A read shorter than half, including -1 at end of stream, makes the next pass the
                // final one.
                if (bytesRead != half) {
                    lastChunk = true;
                }
                bytesLastRead = bytesRead;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            FileUtils2.closeQuietly(fis);
            // Any exception ends the search with the count so far.
            return numberFound;
        } catch (Throwable th2) {
            FileUtils2.closeQuietly(fis);
            th2.printStackTrace();
            return numberFound;
        }
    }
}
