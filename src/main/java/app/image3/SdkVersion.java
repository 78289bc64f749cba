/*
 * Static checks that compare Build.VERSION.SDK_INT with fixed API levels. Each check returns true
 * on its level or any later one.
 */
package app.image3;

import android.os.Build;

public class SdkVersion {
    public static boolean hasHoneycombMr1() {
        return Build.VERSION.SDK_INT >= 12;
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean hasGingerbread() {
        return Build.VERSION.SDK_INT >= 9;
    }

    public static boolean hasFroyo() {
        return Build.VERSION.SDK_INT >= 8;
    }

    public static boolean hasHoneycomb() {
        // ImageResizer uses this check to decide whether to attempt bitmap reuse.
        return Build.VERSION.SDK_INT >= 11;
    }
}
