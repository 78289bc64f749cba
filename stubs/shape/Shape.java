package shape;

import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Stand-in for Grav's shape base (not served): a figure at a position, drawn with a paint.
 */
public abstract class Shape {
    public final PointF position;
    public final Paint paint;

    public Shape(PointF position, Paint paint) {
        this.position = position;
        this.paint = paint;
    }
}
