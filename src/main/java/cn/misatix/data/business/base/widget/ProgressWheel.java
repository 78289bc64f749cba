/*
 * A custom view that on each onDraw paints a full ring in the rim paint, an arc in the bar paint
 * over it and a centred text. setProgress and setText only store a value and call invalidate, so
 * the next draw shows it. Stroke widths and text size are given in dp and scaled once by the
 * screen density in the constructor.
 */
package cn.misatix.data.business.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度: a ring filled clockwise from the top by {@link #setProgress(int)} degrees (0-360), with
 * a text in its middle.
 */
public class ProgressWheel extends View {

    public final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public int progress;
    public String text = "";

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // e.g. at density 3 both strokes are 12 px wide and the text is 42 px tall.
        float density = getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(4 * density);
        rimPaint.setColor(Color.parseColor("#DDDDDD"));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(4 * density);
        barPaint.setColor(Color.parseColor("#1E6FFF"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // The value is used as the arc's sweep in degrees; 360 or more fills the whole ring.
        this.progress = progress;
        invalidate();
    }

    public void setText(String text) {
        // null becomes an empty string, so onDraw never passes null to drawText.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval sits one stroke width inside the padding so the stroke, centred on the oval's
        // edge, is not clipped; e.g. a 100 px view without padding and 12 px strokes gets bounds
        // from 12 to 88.
        float inset = rimPaint.getStrokeWidth();
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        // -90 starts the arc at twelve o'clock and angles grow clockwise, so progress 90 fills the
        // top-right quarter.
        canvas.drawArc(bounds, -90, progress, false, barPaint);
        // ascent is negative and descent positive, so subtracting their half-sum lowers the
        // baseline until the glyphs are centred; e.g. ascent -39 and descent 10 move it down by
        // 14.5.
        float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), y, textPaint);
    }
}
