package photo;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

/**
 * Sizes an ID photo to its specification and writes it out.
 */
public class PhotoSaver {

    /**
     * The bitmap scaled to the size's pixel size ("295x413px"); a size that gives no width and
     * height keeps the bitmap as it is.
     */
    public static Bitmap compressBitmap(Context context, Bitmap bitmap, PhotoSizeBean photoSizeBean) {
        String[] wh = photoSizeBean.getPixel_size() == null ? new String[0]
                : photoSizeBean.getPixel_size().replaceAll("[^0-9xX*]", "").split("[xX*]");
        if (wh.length != 2 || wh[0].isEmpty() || wh[1].isEmpty()) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]), true);
    }

    /**
     * Writes the bitmap as a JPEG of the given quality, creating the parent folder.
     */
    public static void saveBitmap(Bitmap bitmap, String path, int quality) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
