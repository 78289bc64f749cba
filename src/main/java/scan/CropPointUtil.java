package scan;

import android.graphics.Point;

public class CropPointUtil {

    /**
     * Rotates the four corner points (x0,y0 .. x3,y3; top-left, top-right, bottom-right,
     * bottom-left) of a width x height picture clockwise by degree (a multiple of 90) and scales
     * them, keeping the corner order.
     */
    public static Point[] rotatePoints(int degree, float scale, int[] xy, int width, int height) {
        Point[] pts = new Point[4];
        for (int i = 0; i < 4; i++) {
            pts[i] = new Point(xy[2 * i], xy[2 * i + 1]);
        }
        int w = width, h = height;
        for (int turn = ((degree / 90) % 4 + 4) % 4; turn > 0; turn--) {
            Point[] out = new Point[4];
            for (int i = 0; i < 4; i++) {
                Point p = pts[(i + 3) % 4];
                out[i] = new Point(h - p.y, p.x);
            }
            pts = out;
            int t = w;
            w = h;
            h = t;
        }
        for (Point p : pts) {
            p.set(Math.round(p.x * scale), Math.round(p.y * scale));
        }
        return pts;
    }
}
