package app.animation;

import android.util.Log;

/**
 * Debug log lines of the animation helpers.
 */
public final class FormatHelperThree {
    private FormatHelperThree() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
