package cn.daltaro.zldkj.baselibrary.scaner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The camera's spirit level: a ring in the middle and a bubble that moves off it as the phone
 * tilts, drawn green when the phone lies level.
 */
public class LevelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float roll;
    private float pitch;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    /**
     * Roll and pitch in radians.
     */
    public void setLevel(float roll, float pitch) {
        this.roll = roll;
        this.pitch = pitch;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) / 4f;
        boolean level = Math.abs(roll) < 0.05f && Math.abs(pitch) < 0.05f;
        paint.setColor(level ? Color.GREEN : Color.WHITE);
        canvas.drawCircle(cx, cy, radius, paint);
        float max = Math.min(cx, cy) - radius;
        float dx = Math.max(-max, Math.min(max, (float) Math.sin(roll) * max));
        float dy = Math.max(-max, Math.min(max, (float) Math.sin(pitch) * max));
        canvas.drawCircle(cx + dx, cy + dy, radius / 2, paint);
    }
}
