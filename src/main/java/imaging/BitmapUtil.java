package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtil {

    /**
     * An ARGB_8888 copy the corner detector can read pixel by pixel.
     */
    public static Bitmap convertBitmap(Bitmap bitmap) {
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            return bitmap;
        }
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Reads a bitmap from an http(s) url or a local path.
     */
    public static Bitmap readBitmap(String url) {
        if (url == null) {
            return null;
        }
        if (!url.startsWith("http")) {
            return BitmapFactory.decodeFile(url);
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static boolean saveToFile(Bitmap bitmap, String path, int quality) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (java.io.FileOutputStream os = new java.io.FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (Exception e) {
            return false;
        }
    }

    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf(',');
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Draws the two bitmaps onto the canvas bitmap at their positions, with the given alpha
     * (0-255); recycles the two when asked. Returns the canvas bitmap.
     */
    public static Bitmap composeBitmaps(Bitmap canvasBitmap, Bitmap first, Bitmap second,
                                        int firstX, int firstY, int secondX, int secondY,
                                        int alpha, boolean recycle) {
        Bitmap result = canvasBitmap.isMutable() ? canvasBitmap : canvasBitmap.copy(Bitmap.Config.ARGB_8888, true);
        android.graphics.Canvas canvas = new android.graphics.Canvas(result);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setAlpha(alpha);
        canvas.drawBitmap(first, firstX, firstY, paint);
        canvas.drawBitmap(second, secondX, secondY, paint);
        if (recycle) {
            recycle(first);
            recycle(second);
        }
        return result;
    }

    // idphoto: a picture file's EXIF rotation, a bitmap's JPEG bytes, an ID photo at its size's pixels

    /**
     * The clockwise rotation in degrees that the file's EXIF orientation asks for; 0 when the file
     * has none or can't be read.
     */
    public static int readRotation(String path) {
        try {
            return new androidx.exifinterface.media.ExifInterface(path).getRotationDegrees();
        } catch (java.io.IOException e) {
            return 0;
        }
    }

    public static byte[] toBytes(Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * The bitmap scaled to the size's pixel size ("295x413px"); a size that gives no width and
     * height keeps the bitmap as it is.
     */
    public static Bitmap compressBitmap(android.content.Context context, Bitmap bitmap, cn.misatix.data.http.core.bean.picture.PhotoSizeBean photoSizeBean) {
        String[] wh = photoSizeBean.getPixel_size() == null ? new String[0]
                : photoSizeBean.getPixel_size().replaceAll("[^0-9xX*]", "").split("[xX*]");
        if (wh.length != 2 || wh[0].isEmpty() || wh[1].isEmpty()) {
            return bitmap;
        }
        return scaleBitmap(bitmap, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
    }
}
