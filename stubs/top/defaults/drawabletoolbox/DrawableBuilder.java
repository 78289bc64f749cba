/*
 * Stand-in for DrawableToolbox's DrawableBuilder (not served here): only the members the app calls,
 * under the names its callers use, written from those callers. Builds Android's GradientDrawable:
 * the first colour fills it, the second draws its 1px outline; the members without arguments leave
 * the builder as it is.
 */
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableBuilder {

    private int fillColor;
    private int outlineColor;

    public DrawableBuilder 簘蒍犥鍫柧妭() {
        return this;
    }

    public DrawableBuilder 蚽枲徤訁咡嘧鵜蔃夸() {
        return this;
    }

    public DrawableBuilder 撆炒納徹舅鰛(int color) {
        this.fillColor = color;
        return this;
    }

    public DrawableBuilder 瞪佌薭称恊撪矖相釅(int color) {
        this.outlineColor = color;
        return this;
    }

    public DrawableBuilder 髛飋蚾頇餬悰蹕太礪鋎() {
        return this;
    }

    public Drawable 泫旐怸帄樖呥蛂() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(1, outlineColor);
        return drawable;
    }
}
