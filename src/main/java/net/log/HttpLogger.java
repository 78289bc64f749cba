/*
 * Static helpers write to the Android log: exceptions as warnings under HttpLogger, and messages
 * at info level under the caller's tag.
 */
package net.log;

import android.util.Log;

/**
 * Log lines of the HTTP client.
 */
public final class HttpLogger {
    public static final String TAG = "HttpLogger";

    private HttpLogger() {
    }

    public static void logException(Throwable e) {
        Log.w(TAG, e);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
