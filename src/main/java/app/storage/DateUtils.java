/*
 * Converts between epoch milliseconds and text with fixed SimpleDateFormat patterns in the JVM's
 * default time zone and locale. A new formatter is built on every call, so no formatter instance
 * is shared between threads. The parse methods swallow ParseException and return 0.
 */
package app.storage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    
    public static String formatMinute(long milis){
        
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(new Date(milis));
        
    }
    /**
     * Returns 0 when the text does not match, which cannot be told apart from 1970-01-01 00:00:00
     * UTC; parsing is lenient by default, so a date such as 2024-02-30 rolls forward rather than
     * failing.
     */
    public static long parseDateTime(String timeString){
        
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date =0;
        try {
            date = sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatMonthDayTime(long milis){
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
        return dateFormat.format(new Date(milis));
    }

    public static long parseCompactDate(String timeString){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        long date =0;
        try {
            date = sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatFileStamp(long milis){
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMdd_HHmmss");
        return dateFormat.format(new Date(milis));
    }
    
    public static String formatDate(long milis){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(milis));
    }
    public static String formatMonth(long milis){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        return dateFormat.format(new Date(milis));
    }

    /**
     * Text after the date is ignored because DateFormat.parse reads only from the start, so
     * "2024-05-01 10:00" parses to midnight of 2024-05-01.
     */
    public static long parseDate(String timeString){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long date =0;
        try {
            date = sdf.parse(timeString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    
    /**
     * Uses the same pattern as formatDate, so the two return identical strings.
     */
    public static String formatDay(long milis){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(milis));
    }

    /**
     * Division truncates toward zero, so 1999 gives 1 and -1999 gives -1; results past
     * Integer.MAX_VALUE seconds wrap on the int cast.
     */
    public static int millisToSeconds(long millis) {
        return (int)(millis/1000);
    }

    public static String formatDateTime(long milis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date(milis));
    }
    public static String formatUnixTime(String timeString){
        String result = "";
        try{
            // The text is read as whole seconds and scaled to millis, so "1700000000" becomes
            // 1700000000000 before formatting; null or non-numeric text lands in the catch and
            // yields an empty string.
            long time = Long.parseLong(timeString)*1000;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            result = dateFormat.format(time);
            return result;
        }catch(Exception e){
            return result;
        }
    }

    public static String formatTimeOfDay(long milis){
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
        return dateFormat.format(new Date(milis));
    }
}
