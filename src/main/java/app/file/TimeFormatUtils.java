/*
 * Converts between Dates or epoch milliseconds and pattern strings, and renders durations given in
 * milliseconds or seconds as clock text (mm:ss, HH:mm:ss, optionally with .mmm) or as Chinese-unit
 * text. The duration methods split the value with integer division and remainder. This drops
 * fractions and lets the largest field shown grow past its usual range, so minutes can exceed 59
 * when no hour field is printed. Padding with %02d widens values of three or more digits rather
 * than cutting them.
 */
package app.file;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @Description 时间格式化工具类
 */
public class TimeFormatUtils {

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is built on every call, using the default locale and time zone.
        // An invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String formattedDate = sdf.format(date);
        return formattedDate;
    }
    public static String formatDay(long timestamp) {
        return formatDate(new Date(timestamp), "yyyy-MM-dd");
    }
    public static String formatMillis(long timestamp,String pattern) {
        return formatDate(new Date(timestamp), pattern);
    }

    public static long parseDateToMillis(String dateStr, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // date starts as the current time, so a string that fails to parse returns "now" after the
        // stack trace is printed.
        Date date = new Date();
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //毫秒转分:秒（00:00）
    public static String formatMillisMinuteSecond(long millis) {
        // Minutes are not capped. For example, 3,723,000 ms gives "62:03".
        long allTime = millis / 1000;
        long minute = allTime / 60;
        long second = allTime - minute * 60;
        String minuteString = minute < 10 ? ("0" + minute) : (minute + "");
        String secondString = second < 10 ? ("0" + second) : (second + "");
        return minuteString + ":" + secondString;
    }
    /**
     * Returns hours, minutes, seconds and milliseconds in that order. For example, 3,723,456 gives
     * [1, 2, 3, 456].
     */
    public static int[] splitTime(int time) {
        int[] dateTime = new int[4];

        int totalSeconds = time / 1000;
        //获取小时
        int hour = totalSeconds / 3600;
        int surPlus = totalSeconds % 3600;//小时剩下的时间
        //获取分钟
        int minute = surPlus / 60;
        surPlus = surPlus % 60;//分钟剩下的时间
        //获取秒
        int second = surPlus;
        //获取毫秒
        int milliSecond = time % 1000;
        dateTime[0] = hour;
        dateTime[1] = minute;
        dateTime[2] = second;
        dateTime[3] = milliSecond;
        return dateTime;
    }

    //毫秒转HMS（00:00:00）
    public static String formatMsHms(int ms) {
        // ms is reused to hold whole seconds. For example, 3,723,456 gives 3723 seconds and
        // "01:02:03".
        ms = ms / 1000;
        int hour = ms / (60 * 60);
        int minute = (ms % (60 * 60)) / 60;
        int second = ms % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }
    //毫秒转HMS（自动省略00:）
    public static String formatMsAuto(int ms) {
        // The hour field appears from 3,600,000 ms onward: 3,599,999 gives "59:59" and 3,600,000
        // gives "01:00:00".
        if (ms >= 60 * 60 * 1000) {
            ms = ms / 1000;
            int hour = ms / (60 * 60);
            int minute = (ms % (60 * 60)) / 60;
            int second = ms % 60;
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        } else {
            int allTime = ms / 1000;
            int minute = allTime / 60;
            int second = allTime % 60;
            return String.format(Locale.CHINA, "%02d:%02d", minute, second);
        }

    }
    //毫秒转HMS（00:00:00.000）
    public static String formatMsHmsMillis(int ms) {
        int second = ms / 1000;
        int hour = second / (60 * 60);
        int minute = (second % (60 * 60)) / 60;
        int last_second = second % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, last_second);
        int millisecond = ms % 1000;
        // The milliseconds are padded to three digits by hand, so 5 gives ".005" and 45 gives
        // ".045". For example, 3,723,045 gives "01:02:03.045".
        if (millisecond < 10) {
            time += ".00" + millisecond;
        } else if (millisecond < 100) {
            time += ".0" + millisecond;
        } else {
            time += "." + millisecond;
        }
        return time;
    }

    //秒转00:00:00
    public static String formatElapsedHms(int second) {
        int hour = second / (60 * 60);
        int minute = (second % (60 * 60)) / 60;
        int last_second = second % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, last_second);
    }
    //毫秒转分:秒:毫秒（00:00.000）
    public static String formatMsMinuteSecondMillis(int ms) {
        // For example, 65,007 ms gives "01:05.007". Minutes are not capped at 59.
        int second = ms / 1000;
        int millisecond = ms % 1000;
        int minute = second / 60;
        int last_second = second % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d", minute, last_second);
        if (millisecond < 10) {
            time += ".00" + millisecond;
        } else if (millisecond < 100) {
            time += ".0" + millisecond;
        } else {
            time += "." + millisecond;
        }
        return time;
    }

    //秒转分:秒(00:00)
    public static String formatMinuteSecond(int second) {
        int minute = second / 60;
        // Subtracting whole minutes gives the same result as % 60. For example, 125 gives "02:05".
        int last_second = second - minute * 60;
        String time = "";
        time += minute < 10 ? ("0" + minute) : (minute + "");
        time += ":";
        time += last_second < 10 ? ("0" + last_second) : (last_second + "");
        return time;
    }
    //秒转分:秒(00 : 00)
    public static String formatMinuteSecondSpaced(int second) {
        int minute = second / 60;
        int last_second = second % 60;
        // For example, 125 gives "02 : 05".
        return String.format(Locale.CHINA, "%02d : %02d", minute, last_second);
    }

    //秒转分:秒(00:00)
    public static String formatSecondsMinute(int sec) {
        int minute = sec / 60;
        int sec_left = sec % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minute, sec_left);
    }

    //秒转小时:分:秒(00:00:00)
    public static String formatSecondsHms(int sec) {
        int hour = sec / (60 * 60);
        int minute = (sec % (60 * 60)) / 60;
        int sec_left = sec % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, sec_left);
    }

    //秒转小时:分:秒(自动省略00:)
    public static String formatSecondsAuto(int sec) {
        // The hour field appears from 3600 seconds onward. For example, 3599 gives "59:59" and
        // 3600 gives "01:00:00".
        if (sec >= 60 * 60) {
            int hour = sec / (60 * 60);
            int minute = (sec % (60 * 60)) / 60;
            int sec_left = sec % 60;
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, sec_left);
        } else {
            int minute = sec / 60;
            int sec_left = sec % 60;
            return String.format(Locale.CHINA, "%02d:%02d", minute, sec_left);
        }
    }

    //秒转小时(1小时3分8秒)
    public static String formatDurationChinese(int second) {
        int hour = second / (60 * 60);
        int minute = 0;
        int last_second = 0;
        String result = "";
        String hourStr = "";
        String minuteStr = "";
        String secondStr = "";

        // Zero units are left out. For example, 3788 gives "1小时3分8秒", 3608 gives "1小时8秒", and 0 or
        // any negative value gives "".
        if (hour > 0) {
            second = second - hour * 60 * 60;
            hourStr = hour + "小时";
        }
        minute = second / 60;
        if (minute > 0) {
            second = second - minute * 60;
            minuteStr = minute + "分";
        }
        last_second = second;
        if (last_second > 0) {
            secondStr = last_second + "秒";
        }

        result = String.format(Locale.CHINA, "%s%s%s", hourStr, minuteStr, secondStr);
        return result;
    }
    //毫秒转小时(1小时)
    public static String formatHoursChinese(long ms) {
        long hour = ms / (60 * 60 * 1000);
        String result = "";
        // Durations under an hour but above zero round up to 1. Longer durations truncate, so
        // 5,400,000 ms gives "1小时", and 0 gives "0小时".
        if (ms > 0 && hour == 0) {
            // Compound assignment adds hour + 1 as a number before appending, so this appends "1".
            result += hour + 1;
        } else {
            result += hour;
        }
        result += "小时";
        return result;
    }
    //秒转分:秒(3分8秒)
    public static String formatMinuteSecondChinese(int second) {
        int minute = 0;
        int last_second = 0;
        String result = "";
        String minuteStr = "";
        String secondStr = "";

        // Minutes are not capped. For example, 3788 gives "63分8秒", 180 gives "3分", and 0 gives "".
        minute = second / 60;
        if (minute > 0) {
            second = second - minute * 60;
            minuteStr = minute + "分";
        }
        last_second = second;
        if (last_second > 0) {
            secondStr = last_second + "秒";
        }

        result = String.format(Locale.CHINA, "%s%s", minuteStr, secondStr);
        return result;
    }
}
