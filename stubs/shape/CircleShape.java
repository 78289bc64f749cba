package shape;

import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Stand-in for Grav's circle (not served): a ball of the given size at a position.
 */
public class CircleShape extends Shape {
    public final int size;

    public CircleShape(PointF position, Paint paint, int size) {
        super(position, paint);
        this.size = size;
    }
}
