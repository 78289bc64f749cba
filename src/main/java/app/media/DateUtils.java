/*
 * Converts between epoch-millisecond longs and date strings in several fixed patterns, using the
 * default time zone and locale. Each method builds its own SimpleDateFormat, so no formatter
 * instance is shared between calls or threads. The three parse methods print the stack trace of a
 * ParseException and return 0 instead of throwing.
 */
package app.media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description 功能描述:时间日期转换工具类
 */
public class DateUtils {
    public static String formatDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(time));
    }
    public static String formatDateTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(time));
    }

    /**
     * yyyy-MM-dd
     *
     * @param dateStr
     * @return
     */
    public static long parseDate(String dateStr) {
        // 0 is returned unchanged when parsing throws. parse(String) reads from the start of the
        // text and ignores anything after a match, and it is lenient by default, so month 13 rolls
        // over into the next year instead of failing.
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(dateStr);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    /**
     * yyyyMMdd
     *
     * @param dateStr
     * @return
     */
    public static long parseCompactDate(String dateStr) {
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = format.parse(dateStr);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    /**
     * yyyy-MM-dd HH:mm:ss
     *
     * @param dateStr
     * @return
     */
    public static long parseDateTime(String dateStr) {
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(dateStr);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String formatYearMonth(long date) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(date));
    }
    /**
     * Gives the same text as formatMonthDayClock below, because both use the identical pattern.
     */
    public static String formatMonthDayTime(long date) {
        return new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(date));
    }
    public static String formatMonthDayClock(long date) {
        return new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(date));
    }
    public static String formatMonthDaySeconds(long date) {
        // Uses underscores as the time separators, so the result holds no colon characters.
        return new SimpleDateFormat("MM-dd HH_mm_ss").format(new Date(date));
    }

    public static String formatFileStamp(long date) {
        // Yields eleven characters with no separators except the underscore between day and hour.
        return new SimpleDateFormat("MMdd_HHmmss").format(new Date(date));
    }
    public static String formatMinute(long date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(date));
    }
    /***
     * 工具将long转化成date类型
     */
    public static String formatCompactDate(long date) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(date));
    }
    public static int toSeconds(long time) {
        // Integer division truncates, so 1999 ms gives 1 second. The cast then keeps only the low
        // 32 bits of the quotient.
        return (int) (time / 1000);
    }

    public static String formatTimestampString(String strTime) {
        try {
            // The input counts seconds, not milliseconds. For example, "90" becomes 90000 ms.
            // format(Object) accepts the boxed Long. A null or non-numeric string throws and ends
            // in the catch, which returns an empty string.
            long millisTime = Long.parseLong(strTime) * 1000;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(millisTime);
        }catch (Exception e){
            return "";
        }
    }
}
