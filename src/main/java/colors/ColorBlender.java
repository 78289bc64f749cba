package colors;

import android.graphics.Color;

/**
 * Fades a colour in by a fraction: 0 gives it fully transparent, 1 fully opaque.
 */
public class ColorBlender {

    public static int blend(int color, float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        return Color.argb((int) (f * 255), Color.red(color), Color.green(color), Color.blue(color));
    }
}
