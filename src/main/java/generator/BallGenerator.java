/*
 * Creates circle shapes whose integer size is drawn at random between two bounds set from styled
 * XML attributes.
 */
package generator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.glomadrian.grav.R;

import shape.CircleShape;
import shape.Shape;

import java.util.Random;

public class BallGenerator implements ShapeGenerator {

  public Random random;
  public float ballSize = 20;
  /**
   * Initialisers run in order, so both bounds start at 20 and every ball is 20 until attributes
   * change them.
   */
  public float ballFromSize = ballSize;
  public float ballToSize = ballSize;

  public BallGenerator() {
    this.random = new Random();
  }

  @Override
  public Shape create(PointF position, Paint paint) {
    return new CircleShape(position, paint,
        (int) randomRange(ballFromSize, ballToSize));
  }

  public final float randomRange(float from, float to) {
    // nextFloat is in [0, 1), so results run from to toward from; from 10, to 30 and 0.5 give 20.
    return random.nextFloat() * (from - to) + to;
  }

  @Override
  public void applyAttributes(AttributeSet attrs, Context context) {
    TypedArray typedArray =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.BallGenerator, 0, 0);

    ballSize = typedArray.getDimension(R.styleable.BallGenerator_ball_size, ballSize);

    // Both bounds default to the just-read ball_size, so setting only ball_size gives every ball
    // that one size.
    ballFromSize =
        typedArray.getDimension(R.styleable.BallGenerator_ball_from_size, ballSize);

    ballToSize =
        typedArray.getDimension(R.styleable.BallGenerator_ball_to_size, ballSize);

    typedArray.recycle();
  }
}
