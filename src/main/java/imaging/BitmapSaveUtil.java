/*
 * Writes a bitmap to a file at quality 100 in the given format, creating missing parent folders,
 * and recycles the bitmap when asked.
 */
package imaging;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class BitmapSaveUtil {

    /**
     * Writes the bitmap to the file (quality 100) and recycles it when asked.
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        // A null or recycled bitmap returns false before any folder is made and without recycling
        // anything.
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean ok;
        try (OutputStream os = new FileOutputStream(file)) {
            ok = bitmap.compress(format, 100, os);
        } catch (Exception e) {
            ok = false;
        }
        // Recycling happens whether or not the write succeeded.
        if (recycle) {
            bitmap.recycle();
        }
        return ok;
    }
}
