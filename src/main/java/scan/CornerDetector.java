/*
 * Finds a document in a bitmap by averaging the colour of the outermost pixel ring and then taking
 * the bounding box of every pixel far enough from that mean. findCorners returns the box as four
 * corners with right and bottom exclusive, in the form crop takes, so the two chain directly. crop
 * cuts a bitmap to the bounding box of any points, and cropToFile saves that crop as JPEG. One
 * lazily created instance is shared.
 */
package scan;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import java.io.File;

import imaging.BitmapSaveUtil;

/**
 * Finds the document in a picture as the box of pixels that differ from the picture's border
 * colour, and crops to the box of given corner points. Points are top-left, top-right,
 * bottom-right, bottom-left, in bitmap pixels.
 */
public class CornerDetector {

    /**
     * Compared with the summed absolute red, green and blue differences, which range from 0 to
     * 765: a pixel 20, 20 and 10 away sums to 50 and counts as document.
     */
    private static final int THRESHOLD = 48;
    private static volatile CornerDetector instance;

    public static CornerDetector getInstance() {
        if (instance == null) {
            synchronized (CornerDetector.class) {
                if (instance == null) {
                    instance = new CornerDetector();
                }
            }
        }
        return instance;
    }

    public Point[] findCorners(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // All pixels are copied at once, row by row, so px[y * w + x] is pixel (x, y).
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        // Mean colour of the outermost row and column on each side.
        long r = 0, g = 0, b = 0;
        int n = 0;
        for (int x = 0; x < w; x++) {
            // Corner pixels are added twice, once here and once in the column pass, which gives
            // the corners a little more weight in the mean.
            for (int y : new int[]{0, h - 1}) {
                int c = px[y * w + x];
                r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int c = px[y * w + x];
                r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        // Start values are inverted (left at w, right at -1) so that the first pixel that differs
        // sets all four edges.
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int d = Math.abs(Color.red(c) - br) + Math.abs(Color.green(c) - bg) + Math.abs(Color.blue(c) - bb);
                if (d > THRESHOLD) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        // No pixel differed enough, for example in a plain picture, so the whole bitmap becomes
        // the box.
        if (right < 0) {
            left = 0; top = 0; right = w - 1; bottom = h - 1;
        }
        // +1 makes right and bottom exclusive: differing pixels at x 10 to 19 give x from 10 to
        // 20, which is a 10-pixel width in crop.
        return new Point[]{new Point(left, top), new Point(right + 1, top),
                new Point(right + 1, bottom + 1), new Point(left, bottom + 1)};
    }

    /**
     * The part of the bitmap inside the bounding box of the points.
     */
    public Bitmap crop(Bitmap bitmap, Point[] points) {
        int left = bitmap.getWidth(), top = bitmap.getHeight(), right = 0, bottom = 0;
        for (Point p : points) {
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        // Clamped to the bitmap, so points outside it are cut back to its edges.
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(bitmap.getWidth(), right);
        bottom = Math.min(bitmap.getHeight(), bottom);
        // An empty box, or one wholly outside the bitmap, returns the input bitmap itself rather
        // than a copy.
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    public boolean cropToFile(Bitmap bitmap, Point[] points, String targetPath) {
        return BitmapSaveUtil.saveBitmap(crop(bitmap, points), new File(targetPath),
                Bitmap.CompressFormat.JPEG, false);
    }
}
