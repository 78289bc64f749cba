/*
 * Mutable holder for a Bitmap and its crop Point array; the setters store the references
 * themselves, so later changes to either object show through here.
 */
package cn.misatix.data.http.core.bean.other;

import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * 旋转后的图与裁剪点
 */
public class RotateBean {

    private Bitmap opBitmap;
    private Point[] cropPoints;

    public Bitmap getOpBitmap() {
        return opBitmap;
    }

    public void setOpBitmap(Bitmap opBitmap) {
        this.opBitmap = opBitmap;
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    public void setCropPoints(Point[] cropPoints) {
        this.cropPoints = cropPoints;
    }

}
