package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Point;

import scan.CornerDetector;

/**
 * Stand-in for SmartCropper (not served): corners and crop with the project's scan.CornerDetector.
 */
public class SmartCropper {

    public static Point[] scan(Bitmap bitmap) {
        return CornerDetector.getInstance().findCorners(bitmap);
    }

    public static Bitmap crop(Bitmap bitmap, Point[] points) {
        return CornerDetector.getInstance().crop(bitmap, points);
    }
}
