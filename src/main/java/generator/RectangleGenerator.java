/*
 * Creates fixed-size rectangle shapes, 40 by 40 by default, with width and height overridable from
 * styled XML attributes.
 */
package generator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.glomadrian.grav.R;

import shape.RectangleShape;
import shape.Shape;

public class RectangleGenerator implements ShapeGenerator {

  public float rectWidth = 40;
  public float rectHeight = 40;

  @Override
  public Shape create(PointF position, Paint paint) {
    return new RectangleShape(position, paint, rectWidth, rectHeight);
  }

  @Override
  public void applyAttributes(AttributeSet attrs, Context context) {
    TypedArray typedArray =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.RectangleGenerator, 0, 0);

    // Each attribute falls back to the current field value, so an unset attribute keeps the
    // previous size.
    rectWidth = typedArray.getDimension(R.styleable.RectangleGenerator_rectangle_width, rectWidth);

    rectHeight = typedArray.getDimension(R.styleable.RectangleGenerator_rectangle_height, rectHeight);

    // Recycled only after both reads, since a TypedArray cannot be used once returned.
    typedArray.recycle();
  }
}
