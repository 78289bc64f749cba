package shape;

import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Stand-in for Grav's rectangle (not served): a width by height rectangle at a position.
 */
public class RectangleShape extends Shape {
    public final float width;
    public final float height;

    public RectangleShape(PointF position, Paint paint, float width, float height) {
        super(position, paint);
        this.width = width;
        this.height = height;
    }
}
