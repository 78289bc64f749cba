/*
 * Produces a shape at a position with a given paint, configured beforehand from styled XML
 * attributes through applyAttributes.
 */
package generator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import shape.Shape;

public interface ShapeGenerator {

    public Shape create(PointF position, Paint paint);

    public void applyAttributes(AttributeSet attrs, Context context);

}
