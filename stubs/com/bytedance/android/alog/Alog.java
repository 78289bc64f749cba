// Stand-in for bytedance ALog (not served here): called members only, under the names the app
// calls them by. Records go to Android's own log; the handle is this instance's identity.
package com.bytedance.android.alog;

import android.util.Log;

public class Alog {

    private static long defaultInstance;

    public static void nativeSetDefaultInstance(long handle) {
        defaultInstance = handle;
    }

    /** The handle of this instance. */
    public long 襐齽瀨姱樯邇瑷欈圛勾嗢() {
        return System.identityHashCode(this);
    }

    /** Writes one record; levels run 0 (verbose) to 4 (error). */
    public void 輒俤断娀(int level, String module, String message) {
        Log.println(Log.VERBOSE + Math.max(0, Math.min(level, 4)), module, String.valueOf(message));
    }

    /** Records are written at once, so there is nothing to flush. */
    public void 滝怟() {
    }

    public void 鯵筁(int priority, String talkerName, String content, long timeStampUs, long absTimeStampUs) {
        輒俤断娀(priority, talkerName, content);
    }

    /** The id of the log this instance writes to. */
    public long 泫旐怸帄樖呥蛂() {
        return 襐齽瀨姱樯邇瑷欈圛勾嗢();
    }
}
