package storage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.RandomAccessFile;

import app.io.FileUtils2;

/**
 * Decodes an image that lies inside a larger file.
 */
public class BitmapUtils {

    /**
     * The bytes from head to tail + 2 of the file (an image inside a cache file is stored with
     * tail = head + size - 2); null when they don't decode.
     */
    public static Bitmap decodeRegion(String path, long head, long tail, Bitmap.Config config, int sampleSize) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(path, "r");
            int length = (int) Math.max(0, Math.min(tail - head + 2, raf.length() - head));
            byte[] data = new byte[length];
            raf.seek(head);
            raf.readFully(data);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            FileUtils2.closeQuietly(raf);
        }
    }
}
