/*
 * Crop view for a bitmap. setImageToCrop shows the bitmap with the four corner points on its
 * edges; onTouchEvent lets a corner be dragged, onDraw outlines the corners, and crop cuts out
 * their bounding box. Points are kept in bitmap pixels. updateMatrix builds the bitmap-to-view
 * matrix and its inverse before each draw and each touch, so screen positions and points map both
 * ways. autoScanEnable is only stored and read here.
 */
package cn.daltaro.zldkj.baselibrary.scaner.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a bitmap with four draggable corner points (in bitmap pixels, order: top-left, top-right,
 * bottom-right, bottom-left) and crops the bitmap to the box the points enclose.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * Touch radius in dp. The drawn corner dots use a third of it: 8 dp, which is 24 px at density
     * 3.
     */
    private static final float TOUCH_RADIUS_DP = 24f;

    private Bitmap bitmap;
    /**
     * Stored as given, so a drag writes into the caller's array and getCropPoints returns that
     * same array.
     */
    private Point[] cropPoints;
    private boolean autoScanEnable = true;
    /**
     * Index of the corner being dragged, or -1 when there is none.
     */
    private int dragIndex = -1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final Matrix inverse = new Matrix();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#1E88E5"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setColor(Color.WHITE);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    public void setAutoScanEnable(boolean enable) {
        autoScanEnable = enable;
    }

    public boolean isAutoScanEnable() {
        return autoScanEnable;
    }

    /**
     * Shows the bitmap with the corner points on its whole area.
     */
    public void setImageToCrop(Bitmap bmp) {
        bitmap = bmp;
        setImageBitmap(bmp);
        setCropPoints(fullPoints());
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setCropPoints(Point[] points) {
        // Before a bitmap is set the call is ignored, because fullPoints and the clamping need its
        // size.
        if (bitmap == null) {
            return;
        }
        if (points == null || points.length != 4 || points[0] == null) {
            cropPoints = fullPoints();
        } else {
            cropPoints = points;
        }
        invalidate();
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    /**
     * Crops the bitmap to the bounding box of the corner points.
     */
    public Bitmap crop() {
        if (bitmap == null || cropPoints == null) {
            return bitmap;
        }
        // The bounds start inverted, with left at the width and right at 0, so the points set
        // them. For example, (10,20), (200,15), (210,300) and (5,310) give left 5, top 15, right
        // 210 and bottom 310: a 205×295 crop.
        int left = bitmap.getWidth(), top = bitmap.getHeight(), right = 0, bottom = 0;
        for (Point p : cropPoints) {
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(bitmap.getWidth(), right);
        bottom = Math.min(bitmap.getHeight(), bottom);
        // A box with no area, such as all corners on one line, returns the uncropped bitmap.
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private Point[] fullPoints() {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Right and bottom use the full width and height, so the default crop covers the whole
        // bitmap.
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }

    private void updateMatrix() {
        imageMatrix.set(getImageMatrix());
        // getImageMatrix maps into the content area, so the padding offset is added to reach view
        // coordinates; inverse maps touches back into bitmap pixels.
        imageMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        imageMatrix.invert(inverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropPoints == null) {
            return;
        }
        updateMatrix();
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[2 * i] = cropPoints[i].x;
            pts[2 * i + 1] = cropPoints[i].y;
        }
        imageMatrix.mapPoints(pts);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < 4; i++) {
            path.lineTo(pts[2 * i], pts[2 * i + 1]);
        }
        path.close();
        canvas.drawPath(path, linePaint);
        float r = TOUCH_RADIUS_DP * getResources().getDisplayMetrics().density / 3;
        for (int i = 0; i < 4; i++) {
            // Each dot is filled white and then ringed with the line paint.
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], r, pointPaint);
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], r, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || cropPoints == null) {
            return super.onTouchEvent(event);
        }
        updateMatrix();
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragIndex = -1;
                float[] scale = new float[9];
                imageMatrix.getValues(scale);
                // The 24 dp radius is turned into bitmap pixels by the horizontal scale: density 2
                // and scale 0.5 give 96 bitmap pixels. The 0.0001 floor keeps a zero scale from
                // causing a division by zero.
                float radius = TOUCH_RADIUS_DP * getResources().getDisplayMetrics().density
                        / Math.max(scale[Matrix.MSCALE_X], 0.0001f);
                float best = radius * radius;
                for (int i = 0; i < 4; i++) {
                    float dx = cropPoints[i].x - p[0], dy = cropPoints[i].y - p[1];
                    // The closest corner within the radius wins; a later corner at an equal
                    // distance replaces an earlier one.
                    if (dx * dx + dy * dy <= best) {
                        best = dx * dx + dy * dy;
                        dragIndex = i;
                    }
                }
                // Returning false when no corner is hit leaves the gesture to the rest of the view
                // tree; true keeps the move events coming here.
                return dragIndex >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragIndex >= 0) {
                    // The dragged corner is clamped to 0 through the width and 0 through the
                    // height of the bitmap.
                    int x = (int) Math.max(0, Math.min(bitmap.getWidth(), p[0]));
                    int y = (int) Math.max(0, Math.min(bitmap.getHeight(), p[1]));
                    cropPoints[dragIndex] = new Point(x, y);
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragIndex = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
