/*
 * Wraps android.util.Log with a fixed tag and an optional prefix. The fixed tag is used only for
 * the isLoggable gate, and the prefix is prepended to each message. Each logging method first
 * checks isLoggable at its own level (2 for verbose up to 7 for wtf) and only then builds the
 * message. The tag actually written is the caller's method argument, not this.tag. The constructor
 * limits the tag to 23 characters and turns an empty prefix into null, so format and withPrefix
 * need only a null test.
 */
package app.parcel;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import app.annotation.ApiMarker;

/**
* <p>带标签和可选前缀的日志工具，按日志级别检查是否可记录。</p>
*/
@ApiMarker
public final class Logger {
    @Nullable
    public static final String EMPTY_PREFIX = null;
    public static final int LOG_LIMIT = 15;
    /**
     * This tag decides whether anything is written, and the constructor caps it at 23 characters.
     */
    public final String tag;
    /**
     * After construction this is either null or non-empty, never an empty string.
     */
    @Nullable
    public final String prefix;

    @ApiMarker
    public final void verbose(@RecentlyNonNull String method, @RecentlyNonNull String log) {
        if (isLoggable(2)) {
            Log.v(method, withPrefix(log));
        }
    }

    @ApiMarker
    public final void verboseWithThrowable(@RecentlyNonNull String method, @RecentlyNonNull String log, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(2)) {
            Log.v(method, withPrefix(log), throwable);
        }
    }

    @ApiMarker
    public final void debug(@RecentlyNonNull String method, @RecentlyNonNull String message) {
        if (isLoggable(3)) {
            Log.d(method, withPrefix(message));
        }
    }

    @ApiMarker
    public final void debugWithThrowable(@RecentlyNonNull String method, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(3)) {
            Log.d(method, withPrefix(message), throwable);
        }
    }

    @ApiMarker
    public final void info(@RecentlyNonNull String method, @RecentlyNonNull String message) {
        if (isLoggable(4)) {
            Log.i(method, withPrefix(message));
        }
    }

    @ApiMarker
    public final void infoWithThrowable(@RecentlyNonNull String method, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(4)) {
            Log.i(method, withPrefix(message), throwable);
        }
    }

    @ApiMarker
    public final void warn(@RecentlyNonNull String method, @RecentlyNonNull String message) {
        if (isLoggable(5)) {
            Log.w(method, withPrefix(message));
        }
    }

    /**
     * Unlike warn, this runs the message through format, so message is a String.format template
     * that args fill before the prefix is added.
     */
    @ApiMarker
    public final void warnFormatted(@RecentlyNonNull String method, @RecentlyNonNull String message, @RecentlyNonNull Object... args) {
        if (isLoggable(5)) {
            Log.w(method, format(message, args));
        }
    }

    @ApiMarker
    public final void warnWithThrowable(@RecentlyNonNull String method, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(5)) {
            Log.w(method, withPrefix(message), throwable);
        }
    }

    @ApiMarker
    public final void error(@RecentlyNonNull String method, @RecentlyNonNull String message) {
        if (isLoggable(6)) {
            Log.e(method, withPrefix(message));
        }
    }

    @ApiMarker
    public final void errorWithThrowable(@RecentlyNonNull String method, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(6)) {
            Log.e(method, withPrefix(message), throwable);
        }
    }

    @ApiMarker
    public final void wtf(@RecentlyNonNull String method, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(7)) {
            withPrefix(message);
            Log.wtf(method, withPrefix(message), throwable);
        }
    }

    /**
    * <p>检查Log对象是否可以使用指定的日志级别。</p>
    *
    * @param level The logging level
    * @return <code>true</code> if apps can write log lines, <code>false</code> if not.
    */
    @RecentlyNonNull
    @ApiMarker
    public final boolean isLoggable(@RecentlyNonNull int level) {
        // The gate uses this.tag, so output depends on the log level configured for the logger's
        // tag, not on the method tag passed to each call.
        return Log.isLoggable(this.tag, level);
    }

    @RecentlyNonNull
    @ApiMarker
    public final boolean isPiiLoggable() {
        // This is fixed to false, so the bodies of pii and piiWithThrowable never run.
        return false;
    }

    /**
     * With no extra args, a call resolves to the two-argument error overload, which does not run
     * String.format, so a literal % in the message is left alone there.
     */
    @ApiMarker
    public final void error(@RecentlyNonNull String method, @RecentlyNonNull String message, @RecentlyNonNull Object... args) {
        if (isLoggable(6)) {
            Log.e(method, format(message, args));
        }
    }

    @ApiMarker
    public final void pii(@RecentlyNonNull String method, @RecentlyNonNull String message) {
        if (isPiiLoggable()) {
            String methodText = String.valueOf(method);
            String piiMethod = " PII_LOG".length() != 0 ? methodText.concat(" PII_LOG") : new String(methodText);
            withPrefix(message);
        }
    }

    @ApiMarker
    public final void piiWithThrowable(@RecentlyNonNull String method, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isPiiLoggable()) {
            String methodText = String.valueOf(method);
            String piiMethod = " PII_LOG".length() != 0 ? methodText.concat(" PII_LOG") : new String(methodText);
            withPrefix(message);
        }
    }

    /**
     * String.format runs before prefixing. For example, prefix "[A] " with template "n=%d" and arg
     * 5 gives "[A] n=5".
     */
    public final String format(String template, Object... args) {
        String formatted = String.format(template, args);
        String currentPrefix = this.prefix;
        if (currentPrefix == null) {
            return formatted;
        }
        String prefixText = String.valueOf(currentPrefix);
        String formattedText = String.valueOf(formatted);
        // An empty formatted result yields the prefix text alone.
        return formattedText.length() != 0 ? prefixText.concat(formattedText) : new String(prefixText);
    }

    /**
     * The prefix goes before the message with no separator. For example, prefix "sync: " and
     * message "done" give "sync: done".
     */
    public final String withPrefix(String format) {
        String currentPrefix = this.prefix;
        if (currentPrefix == null) {
            return format;
        }
        return currentPrefix.concat(format);
    }

    public Logger(@RecentlyNonNull String DriveID, @Nullable String logPrefix) {
        Checks.checkNotNullWithMessage(DriveID, "log tag cannot be null");
        // Tags over 23 characters are rejected, and the tag and the limit fill the %s and %d slots
        // of the message.
        Checks.checkArgument(DriveID.length() <= 23, "tag \"%s\" is longer than the %d character maximum", DriveID, 23);
        this.tag = DriveID;
        // Null and empty prefixes are both stored as null, so the formatting methods can skip
        // concatenation with a single check.
        if (logPrefix == null || logPrefix.length() <= 0) {
            logPrefix = null;
        }
        this.prefix = logPrefix;
    }

    /**
     * Equivalent to passing a null prefix, so messages are logged without a prefix.
     */
    public Logger(@RecentlyNonNull String methodReference) {
        this(methodReference, null);
    }
}
