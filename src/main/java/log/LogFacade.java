/*
 * Static front for one shared Alog. setInstance stores it and gives the native default a value
 * from 襐齽瀨姱樯邇瑷欈圛勾嗢, or 0 when cleared. Each level method forwards a fixed level, from 0 for
 * verbose to 4 for error, into log. With no instance set, every call does nothing, and getLogId
 * returns 0.
 */
package log;

import com.bytedance.android.alog.Alog;

public class LogFacade {
    public static Alog instance;

    public static void setInstance(Alog log) {
        instance = log;
        Alog.nativeSetDefaultInstance(log != null ? log.襐齽瀨姱樯邇瑷欈圛勾嗢() : 0);
    }

    public static void verbose(String module, String message) {
        log(0, module, message);
    }

    public static void debug(String module, String message) {
        log(1, module, message);
    }

    public static void info(String module, String message) {
        log(2, module, message);
    }

    public static void warn(String module, String message) {
        log(3, module, message);
    }

    public static void error(String module, String message) {
        log(4, module, message);
    }

    public static void log(int level, String module, String message) {
        // Reading the field once into a local means a setInstance(null) on another thread between
        // the check and the call cannot cause a NullPointerException; the other methods use the
        // same pattern.
        Alog log = instance;
        if (log != null) {
            log.輒俤断娀(level, module, message);
        }
    }

    public static void flush() {
        Alog log = instance;
        if (log != null) {
            log.滝怟();
        }
    }

    public static void writeRecord(int priority, String talkerName, String content, long timeStampUs, long absTimeStampUs) {
        Alog log = instance;
        if (log != null) {
            log.鯵筁(priority, talkerName, content, timeStampUs, absTimeStampUs);
        }
    }

    public static long getLogId() {
        Alog log = instance;
        return log != null ? log.泫旐怸帄樖呥蛂() : 0;
    }
}
