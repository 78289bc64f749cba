package com.bytedance.android.alog;

import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for bytedance ALog (not served): one logger instance that writes to android.util.Log.
 * Members keep the names LogFacade calls them by.
 */
public class Alog {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    /** Handle of the instance set as default; 0 when none. */
    public static long defaultHandle;

    private final long handle = NEXT_HANDLE.getAndIncrement();

    public static void nativeSetDefaultInstance(long handle) {
        defaultHandle = handle;
    }

    /** This instance's handle. */
    public long 襐齽瀨姱樯邇瑷欈圛勾嗢() {
        return handle;
    }

    /** Writes one line; level 0 (verbose) to 4 (error). */
    public void 輒俤断娀(int level, String module, String message) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ERROR, level + Log.VERBOSE)), module, String.valueOf(message));
    }

    /** Flushes buffered lines; android.util.Log keeps none. */
    public void 滝怟() {
    }

    /** Writes one record with its own priority (android.util.Log levels) and time stamps. */
    public void 鯵筁(int priority, String talkerName, String content, long timeStampUs, long absTimeStampUs) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, priority)), talkerName, content + " @" + timeStampUs);
    }

    /** Id of this log. */
    public long 泫旐怸帄樖呥蛂() {
        return handle;
    }
}
