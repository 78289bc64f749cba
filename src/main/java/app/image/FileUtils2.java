/*
 * Draws a bitmap into the drawable's bounds according to a DisplayStyle. The constructor first
 * passes the bitmap through makeRoundedBitmap, which swaps in a rounded-corner copy when the style
 * asks for RECT_ROUND with a positive radius. On each draw the scale mode picks a source rectangle
 * of the bitmap and a destination rectangle, stored in two reused Rect fields, and the bitmap is
 * drawn with one anti-aliased paint. A null style means no rounding and CENTER_CROP scaling.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alimm.tanx.core.image.util.ScaleMode;
import com.alimm.tanx.core.image.util.ShapeMode;

/**
 * 按缩放模式和圆角样式绘制位图的 Drawable。
 */
public class FileUtils2 extends Drawable {


    /**
     * The bitmap actually drawn: the rounded copy when rounding applied, otherwise the bitmap
     * passed in.
     */
    public final Bitmap bitmap;
    /**
     * Both rectangles are overwritten on every draw call, so drawing allocates no new Rect.
     */
    public final Rect srcRect;
    public final Rect dstRect;
    public final Paint paint;
    public final DisplayStyle style;


    public FileUtils2(Bitmap bitmap, DisplayStyle style) {
        // The style is passed explicitly because the style field is not yet assigned at this
        // point.
        this.bitmap = makeRoundedBitmap(bitmap, style);
        this.style = style;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.srcRect = new Rect();
        this.dstRect = new Rect();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect dst = getBounds();
        Bitmap temp = bitmap;
        // Returning early here also keeps the divisions below from using a zero bitmap or bounds
        // dimension.
        if (temp == null || temp.getHeight() == 0 || temp.getWidth() == 0 || dst == null || dst.width() <= 0 || dst.height() <= 0) {
            return;
        }

        ScaleMode scaleMode;
        if (style == null) {
            scaleMode = ScaleMode.CENTER_CROP;
        } else {
            scaleMode =style.getScaleMode();
        }

        // Stretches the whole bitmap over the whole bounds, ignoring aspect ratio.
        if (scaleMode == ScaleMode.FIT_XY) {
            srcRect.left = 0;
            srcRect.top = 0;
            srcRect.right = temp.getWidth();
            srcRect.bottom = temp.getHeight();

            dstRect.left = 0;
            dstRect.top = 0;
            dstRect.right = getBounds().width();
            dstRect.bottom = getBounds().height();
        } else if (scaleMode == ScaleMode.CENTER_CROP) {
            float x = 0;
            float y = 0;

            // Cross-multiplied integer aspect test: true when the bitmap is relatively taller than
            // the bounds. For a 100x200 bitmap in 200x200 bounds, 20000 < 40000, so f = 0.5, y =
            // 0.5 * (200 - 100) = 50, and source rows 50 to 150 give a centred 100x100 crop.
            if (temp.getWidth() * dst.height() < dst.width() * temp.getHeight()) {
                float f = 1f * temp.getWidth() / dst.width();
                y = 0.5f * (temp.getHeight() - f * dst.height());
            } else {
                float f = 1f * temp.getHeight() / dst.height();
                x = 0.5f * (temp.getWidth() - f * dst.width());
            }
            srcRect.left = (int) x;
            srcRect.right = (int) (temp.getWidth() - x);
            srcRect.top = (int) y;
            srcRect.bottom = (int) (temp.getHeight() - y);

            dstRect.left = 0;
            dstRect.top = 0;
            dstRect.right = getBounds().width();
            dstRect.bottom = getBounds().height();
        } else {
            float x = 0;
            float y = 0;

            if (temp.getWidth() * dst.height() < dst.width() * temp.getHeight()) {
                float f = 1f * dst.height() / temp.getHeight();
                // For a 100x200 bitmap in 200x200 bounds, f = 1 and x = 0.5 * (200 - 100) = 50, so
                // the image occupies columns 50 to 150.
                x = 0.5f * (dst.width() - f * temp.getWidth());
            } else {
                float f = 1f * dst.width() / temp.getWidth();
                y = 0.5f * (dst.height() - f * temp.getHeight());
            }
            srcRect.left = 0;
            srcRect.top = 0;
            srcRect.right = temp.getWidth();
            srcRect.bottom = temp.getHeight();

            dstRect.left = (int) x;
            dstRect.top = (int) y;
            // Subtracting the left and top offsets from the full size gives the same margin on
            // both sides.
            dstRect.right = getBounds().width() - dstRect.left;
            dstRect.bottom = getBounds().height() - dstRect.top;
        }



        canvas.drawBitmap(temp, srcRect, dstRect, paint);
    }


    /**
     * When rounding applies, fills a same-size ARGB_8888 bitmap with a rounded rectangle painted
     * through a shader of the source, so pixels outside the corners stay transparent; otherwise
     * the source itself is returned.
     */
    public final Bitmap makeRoundedBitmap(Bitmap src, DisplayStyle style) {
        if (style != null && style.getShapeMode() == ShapeMode.RECT_ROUND
                && style.getRadius() > 0) {
            int width = src.getWidth();
            int height = src.getHeight();
            Bitmap dst = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(dst);
            Paint paint = new Paint();
            paint.setAntiAlias(true);//抗锯齿
            // The shader canvas and the source share one size, so bitmap pixels map one to one
            // onto the rounded rectangle.
            paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            RectF oval = new RectF(0, 0, width, height);
            c.drawRoundRect(oval, style.getRadius(), style.getRadius(), paint);
            return dst;
        }
        return src;
    };

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Rounded corners and fit margins can leave transparent pixels, so the drawable reports
        // itself as translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
