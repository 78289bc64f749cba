/*
 * Holds the scale mode, shape mode and corner radius that FileUtils2 reads when choosing its
 * drawing rectangles and deciding whether to round the bitmap.
 */
package app.image;

import com.alimm.tanx.core.image.util.ScaleMode;
import com.alimm.tanx.core.image.util.ShapeMode;

/**
 * 图片显示样式：缩放模式、形状与圆角半径。
 */
public class DisplayStyle {

    public ScaleMode scaleMode;
    public ShapeMode shapeMode;
    /**
     * Used only when the shape mode is RECT_ROUND and the value is above zero; it is passed as
     * both corner radii in bitmap pixels.
     */
    public int radius;

    public DisplayStyle(ScaleMode scaleMode, ShapeMode shapeMode, int radius) {
        this.scaleMode = scaleMode;
        this.shapeMode = shapeMode;
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    public ShapeMode getShapeMode() {
        return shapeMode;
    }

}
