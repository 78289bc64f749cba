/*
 * Shows a screen from a layout resource and, when created, runs a long series of small helper
 * methods whose results are discarded. Every helper works only on constants and locals. Some
 * repeat a power-of-two step search that settles on 16, some parse fixed float strings, some round
 * 12.3333 to two places, and some return fixed Boolean or String values. The class has no fields,
 * so the helpers share no state and the order of the runAllChecks calls cannot change any result.
 * The only order that matters is in onCreate, where the superclass call and setContentView come
 * before the rest.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Y24Activity extends Activity {

    /**
     * The framework creates activities through a public no-argument constructor, so this one must
     * stay public and parameterless.
     */
    public Y24Activity() {
    }

    /**
     * Doubles the step, using integer division, until 2133/step drops below 1213 and 2112/step
     * drops below 244. Trace: 1 goes to 2 because 2133 ≥ 1213, 2 goes to 4 because 1056 ≥ 244, 4
     * goes to 8 because 528 ≥ 244, and 8 goes to 16 because 264 ≥ 244. At 16 the quotients are 133
     * and 132, both under their limits, so it returns 16.
     */
    public int findSampleStepA() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;

    }

    public Boolean returnFalseB() {
        return false;
    }

    /**
     * Same constant search as findSampleStepA, so it also returns 16. The loop ends because the
     * divisor only grows, which pushes both quotients under their limits.
     */
    public int findSampleStepB() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;

    }

    /**
     * Float.parseFloat accepts the trailing f as a type suffix, so this yields 133.33. The catch,
     * which would return 1 for any exception, is not reached with this literal.
     */
    public Float parseFloatOrOne() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseFloatOrOneB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * The DecimalFormat is built but never applied. The result comes only from joining the int
     * with an empty string, so it is "1212", with no ".0" from the pattern.
     */
    public String formatCountString() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int findSampleStepC() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;

    }

    /**
     * The list is new and nothing is added, so its size is 0 and the else branch returns true.
     */
    public Boolean isEmptyListTrue() {
        List<String> list = new ArrayList<>();
        if (list.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    public Boolean returnFalse() {
        return false;
    }

    /**
     * Building a Throwable records the current stack trace, but the object is never thrown, so the
     * method simply returns true.
     */
    public Boolean throwableTrue() {
        Throwable throwable = new Throwable();
        return true;
    }

    /**
     * The float is widened to double, and BigDecimal keeps that exact binary value, slightly below
     * 12.3333. Scale 2 cuts it to 12.33, and half-even only matters for a dropped part of exactly
     * one half, so the result is 12.33.
     */
    public Float roundedFloatB() {
        BigDecimal d = new BigDecimal(12.3333f);
        return d.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean throwableTrueB() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isEmptyListTrueB() {
        List<String> list = new ArrayList<>();
        if (list.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    public Float roundedFloatC() {
        BigDecimal d = new BigDecimal(12.3333f);
        return d.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * There is no try here, so a malformed string would throw NumberFormatException to the caller.
     * This literal parses to 1233.33 because the f suffix is accepted.
     */
    public Float parseFloatBig() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseFloatOrOneC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseFloatBigB() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean throwableTrueC() {
        Throwable throwable = new Throwable();
        return true;
    }

    public String formatCountStringB() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseFloatOrOneD() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public String formatCountStringC() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Repeats the 1, 2, 4, 8, 16 doubling and returns 16.
     */
    public int findSampleStepD() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;

    }

    public Boolean throwableTrueD() {
        Throwable throwable = new Throwable();
        return true;
    }

    public String formatCountStringE() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseFloatBigC() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isEmptyListTrueC() {
        List<String> list = new ArrayList<>();
        if (list.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    public Boolean returnFalseD() {
        return false;
    }

    public int findSampleStepE() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;

    }

    public String formatCountStringD() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseFloatOrOneE() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * Same exact-binary widening and two-place half-even rounding as roundedFloatB, giving 12.33.
     */
    public Float roundedFloat() {
        BigDecimal d = new BigDecimal(12.3333f);
        return d.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first, or the framework rejects the activity with an
        // exception.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_g6_activity_y24);
        // The ScanHelperA result is dropped; only the call itself happens here.
        ScanHelperA scanHelperA = new ScanHelperA();
        scanHelperA.findSampleStepB();
        runAllChecks();
    }

    /**
     * Calls the helpers in a fixed sequence and ignores every return value. None of them touch
     * fields, so reordering changes no result. An exception from an unguarded parse such as
     * parseFloatBig would end onCreate before the later calls.
     */
    public void runAllChecks() {
        returnFalseD();
        parseFloatOrOneE();
        parseFloatOrOneD();
        roundedFloatC();
        isEmptyListTrue();
        parseFloatBig();
        parseFloatOrOneB();
        throwableTrue();
        returnFalseB();
        findSampleStepB();
        parseFloatOrOne();
        formatCountString();
        findSampleStepE();
        parseFloatBigC();
        throwableTrueC();
        formatCountStringB();
        parseFloatOrOneC();
        isEmptyListTrueB();
        formatCountStringD();
        roundedFloat();
        isEmptyListTrueC();
        returnFalse();
        formatCountStringE();
        formatCountStringC();
        parseFloatBigB();
        findSampleStepC();
        throwableTrueD();
        findSampleStepA();
        throwableTrueB();
        roundedFloatB();
        findSampleStepD();
    }

}
