/*
 * Activity that, on creation, shows its layout, has a separately defined helper round a value, and
 * then runs runAllChecks, which calls each of the class's value methods once in a fixed order.
 * Every method builds its result only from literals and local variables. Each one therefore
 * returns the same value on every call, and none of them reads or changes shared state. The
 * results are discarded, so the order of calls inside runAllChecks does not change any outcome.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Kb36Activity extends Activity {

    /**
     * Android creates activities by reflection, so a public no-argument constructor has to exist.
     */
    public Kb36Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if onCreate returns without calling through to
        // the superclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_c2_activity_kb36);
        // AdHelper2 is defined elsewhere, and the value its roundToTwoDecimals returns is not
        // kept.
        final AdHelper2 adUtil = new AdHelper2();
        adUtil.roundToTwoDecimals();
        runAllChecks();
    }

    /**
     * Doubles the factor until 2133 and 2112, each divided by it with integer division, fall below
     * 1213 and 244 respectively. From 1 it goes to 2 because 2133 is at least 1213, then to 4, 8
     * and 16 while 2112/8 = 264 is still at least 244. It stops at 16, where 133 and 132 are under
     * both limits, so it always returns 16.
     */
    public int computeSampleSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * A newly created list has size 0, so the test is true and TRUE comes back on every call.
     */
    public Boolean isListEmpty() {
        ArrayList<Object> list = new ArrayList<>();
        boolean isEmpty = list.size() <= 0;
        return isEmpty ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * new BigDecimal(float) keeps the exact binary value of 12.3333f. Half-even rounding at two
     * places gives 12.33 because the third decimal is 3, and floatValue returns the float nearest
     * 12.33.
     */
    public Float roundToTwoDecimals() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    /**
     * No call here depends on another or keeps its result, so the sequence only makes each method
     * run once.
     */
    public void runAllChecks() {
        probeThrowableTrue();
        checkListSize();
        isDisabled();
        isUnavailable();
        formatNumberString();
        parseFloatValue();
        logThrowableTrue();
        parseFloatLiteral();
        probeStackTrace();
        roundToTwoDecimals();
        computeSampleSize();
        roundCountValue();
        isInactive();
        emptyListCheck();
        computeSampleLimit();
        checkThrowable();
        checkStackTrace();
        traceCallSite();
        logThrowable();
        parseSampleValue();
        computeSampleFactor();
        computeSampleRate();
        roundSampleValue();
        parseFloatOrDefault();
        computeSampleStep();
        checkEmptyList();
        parseFloatConstant();
        isListEmpty();
        isPaused();
        traceThrowable();
        scaleTwoDecimals();
    }

    /**
     * Building a Throwable records the current stack trace; the method returns TRUE whatever that
     * trace holds.
     */
    public Boolean logThrowableTrue() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean probeStackTrace() {
        Throwable ex = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * flag is fixed at false, so the result is always FALSE.
     */
    public Boolean isPaused() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean traceThrowable() {
        Throwable err = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * Float.parseFloat accepts a trailing f type suffix, so this yields 1233.33 and does not throw
     * NumberFormatException.
     */
    public Float parseSampleValue() {
        String text = "1233.33f";
        float result = Float.parseFloat(text);
        return result;
    }

    /**
     * Same rounding as roundToTwoDecimals: 12.3333 becomes 12.33.
     */
    public Float roundCountValue() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean checkEmptyList() {
        ArrayList<Object> list = new ArrayList<>();
        boolean empty = list.size() <= 0;
        return empty ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Returns the text 1212, made by joining the int to an empty string.
     */
    public String formatNumberString() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean traceCallSite() {
        Throwable throwable2 = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isUnavailable() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    public Float parseFloatLiteral() {
        String data = "1233.33f";
        float obj = Float.parseFloat(data);
        return obj;
    }

    /**
     * Same halving test as computeSampleSize; the result is 16.
     */
    public int computeSampleRate() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean emptyListCheck() {
        ArrayList<Object> arr = new ArrayList<>();
        boolean isNone = arr.size() <= 0;
        return isNone ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean checkListSize() {
        ArrayList<Object> lst = new ArrayList<>();
        boolean isEmptyList = lst.size() <= 0;
        return isEmptyList ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean checkStackTrace() {
        Throwable ex = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isDisabled() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    public Float scaleTwoDecimals() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Float parseFloatValue() {
        String data = "1233.33f";
        float obj = Float.parseFloat(data);
        return obj;
    }

    public int computeSampleStep() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isInactive() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    public Float roundSampleValue() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean checkThrowable() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public int computeSampleLimit() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * The string parses because the f suffix is allowed, giving 133.33; the fallback of 1 is
     * returned only if parsing throws.
     */
    public Float parseFloatOrDefault() {
        try {
            String value = "133.33f";
            float result = Float.parseFloat(value);
            return result;
        } catch (Exception e) {
            float fallback = 1f;
            return fallback;
        }
    }

    public Float parseFloatConstant() {
        String text = "1233.33f";
        float number = Float.parseFloat(text);
        return number;
    }

    public Boolean probeThrowableTrue() {
        Throwable error = new Throwable();
        return Boolean.TRUE;
    }

    public int computeSampleFactor() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Like the other Throwable methods, it returns TRUE on every call.
     */
    public Boolean logThrowable() {
        Throwable err = new Throwable();
        return Boolean.TRUE;
    }
}
