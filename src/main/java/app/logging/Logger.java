/*
 * Wraps android.util.Log for one tag, putting a fixed prefix before every message and formatting
 * any arguments with the US locale. The constructor probes Log.isLoggable once and caches the
 * lowest enabled level. The debug and verbose methods, including their throwable variants, check
 * that cached level. The info, warn, error and wtf methods write without checking it. An
 * app.parcel.Logger for the same tag is also kept in delegate.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import java.util.Locale;

import app.annotation.ApiMarker;

@ApiMarker
public class Logger {

  public final app.parcel.Logger delegate;
  public final String prefix;
  public final String tag;
  public final int minLevel;

  @ApiMarker
  public Logger(@RecentlyNonNull String tag, @RecentlyNonNull String... args) {
    // The varargs parts become a bracketed prefix, e.g. ("Tag", "a", "b") gives prefix "[a,b] ".
    this(tag, formatParts(args));
  }

  public Logger(String tag, String prefix) {
    this.prefix = prefix;
    this.tag = tag;
    delegate = new app.parcel.Logger(tag);

    // Lowest level loggable for this tag; one above ASSERT when none is.
    int minLevel;
    for (minLevel = Log.VERBOSE; minLevel <= Log.ASSERT; minLevel++) {
      if (Log.isLoggable(tag, minLevel)) {
        break;
      }
    }
    // Cached once, so later changes to the tag's log property are not seen by this instance; e.g.
    // if only INFO (4) and above are loggable, minLevel is 4 and DEBUG (3) calls are dropped.
    this.minLevel = minLevel;
  }

  @ApiMarker
  public void log(@RecentlyNonNull String format, @Nullable Object... args) {
    Log.e(tag, format(format, args));
  }

  @RecentlyNonNull
  @ApiMarker
  public String getTag() {
    return tag;
  }

  @ApiMarker
  public void warn(@RecentlyNonNull String format, @Nullable Object... args) {
    Log.w(tag, format(format, args));
  }

  @ApiMarker
  public void debug(@RecentlyNonNull String format, @Nullable Object... args) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(tag, format(format, args));
    }
  }

  @ApiMarker
  public void wtf(@RecentlyNonNull Throwable tr) {
    Log.wtf(tag, tr);
  }

  @RecentlyNonNull
  @ApiMarker
  public String format(@RecentlyNonNull String format, @Nullable Object... args) {
    // Formatting runs only when arguments are given, so a bare message containing % passes through
    // unchanged.
    final String message = (args != null && args.length > 0) ? String.format(Locale.US, format, args) : format;
    return prefix.concat(message);
  }

  @ApiMarker
  public void info(@RecentlyNonNull String format, @Nullable Object... args) {
    Log.i(tag, format(format, args));
  }

  @ApiMarker
  public void verbose(@RecentlyNonNull String format, @Nullable Object... args) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v(tag, format(format, args));
    }
  }

  private static String formatParts(String[] args) {
    // No parts gives an empty prefix rather than "[] ".
    if (args.length == 0) {
      return "";
    }
    StringBuilder _sb = new StringBuilder();
    _sb.append('[');
    for (String arg : args) {
      // Length above 1 means something follows the bracket, so commas go only between parts; an
      // empty first part suppresses the next comma, e.g. ("", "b") gives "[b] ".
      if (_sb.length() > 1) {
        _sb.append(",");
      }
      _sb.append(arg);
    }
    _sb.append(']').append(' ');
    return _sb.toString();
  }

  @RecentlyNonNull
  @ApiMarker
  public boolean isLoggable(@RecentlyNonNull int level) {
    // A level passes when at or above the cached minimum; a minimum one above ASSERT rejects every
    // level.
    return minLevel <= level;
  }

  @ApiMarker
  public void verboseWithThrowable(@RecentlyNonNull String format,
      @RecentlyNonNull Throwable throwable, @Nullable Object... args) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v(tag, format(format, args), throwable);
    }
  }

  @ApiMarker
  public void debugWithThrowable(@RecentlyNonNull String format,
      @RecentlyNonNull Throwable throwable, @Nullable Object... args) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(tag, format(format, args), throwable);
    }
  }

  @ApiMarker
  public void wtfWithThrowable(@RecentlyNonNull String format,
      @RecentlyNonNull Throwable throwable, @Nullable Object... args) {
    Log.wtf(tag, format(format, args), throwable);
  }

  @ApiMarker
  public void errorWithThrowable(@RecentlyNonNull String format,
      @RecentlyNonNull Throwable throwable, @Nullable Object... args) {
    Log.e(tag, format(format, args), throwable);
  }
}
