/*
 * Shows a layout-backed screen and, when created, calls isEmptyList on a new
 * AudioRecoverPresenter, then runs a batch of helpers whose results are discarded. The helpers
 * produce fixed values: a doubling search that settles on a step of 16, f-suffixed float parses, a
 * two-place rounding of 12.3333 to 12.33, the string "1212", and constant Boolean answers. The
 * class keeps no fields, so no state passes between calls. The only order that matters is the
 * superclass call and layout inflation at the top of onCreate.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Yb50Activity extends Activity {

    public Yb50Activity() {
    }

    /**
     * BigDecimal takes the exact binary value of the widened float, just under 12.3333.
     * setScale(2, HALF_EVEN) cuts it to 12.33, and floatValue converts that back to the nearest
     * float.
     */
    public Float roundedFloat() {
        BigDecimal d = new BigDecimal(12.3333f);
        return d.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The parse is unguarded, so any NumberFormatException would reach the caller. The f suffix is
     * accepted, giving 1233.33.
     */
    public Float parseFloatBig() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * A fresh, never-filled list has size 0, so this returns true.
     */
    public Boolean isEmptyList() {
        List<String> list = new ArrayList<>();
        if (list.size() > 0) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to come first, and the layout is set before any helper runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_g6_activity_yb50);
        // The presenter is built only for this one call, and its result is discarded.
        AudioRecoverPresenter audioRecoverPresenter = new AudioRecoverPresenter();
        audioRecoverPresenter.isEmptyList();
        runAllChecks();
    }

    /**
     * Invokes the helpers in a fixed order and keeps no results. With no shared fields the order
     * has no effect on the values, but an exception from an unguarded parse would stop the
     * remaining calls.
     */
    public void runAllChecks() {
        roundedFloatC();
        returnFalseF();
        isEmptyListTrue();
        findSampleStepB();
        parseFloatBigB();
        throwableTrueB();
        parseFloatOrOne();
        parseFloatBigC();
        findSampleStepA();
        isEmptyList();
        roundedFloat();
        throwableTrue();
        returnFalseE();
        throwableTrueE();
        parseFloatOrOneD();
        returnFalseC();
        parseFloatOrOneB();
        formatCountStringB();
        formatCountStringE();
        returnFalse();
        formatCountStringD();
        formatCountString();
        returnFalseD();
        formatCountStringC();
        parseFloatOrOneC();
        roundedFloatB();
        throwableTrueD();
        parseFloatBig();
        returnFalseB();
        parseFloatBigD();
        throwableTrueC();
    }

    /**
     * The f suffix is a valid float type suffix for the parser, so this returns 133.33 and the
     * fallback of 1 stays unused for this literal.
     */
    public Float parseFloatOrOne() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * The pattern object has no effect on the output, which is just the int joined to an empty
     * string, "1212".
     */
    public String formatCountString() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean returnFalse() {
        return false;
    }

    /**
     * The Throwable captures a stack trace but is never thrown, and the method returns true.
     */
    public Boolean throwableTrue() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float roundedFloatB() {
        BigDecimal d = new BigDecimal(12.3333f);
        return d.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseFloatBigB() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Doubles the step until both integer quotients fall under their limits: 2133/16 = 133 < 1213
     * and 2112/16 = 132 < 244, while at 8 the second quotient is still 264, so the result is 16.
     */
    public int findSampleStepA() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;

    }

    public Float parseFloatBigC() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseFloatBigD() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean returnFalseB() {
        return false;
    }

    public String formatCountStringB() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int findSampleStepB() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;

    }

    public Boolean throwableTrueB() {
        Throwable throwable = new Throwable();
        return true;
    }

    /**
     * Same guarded parse as parseFloatOrOne, returning 133.33, or 1 only if parsing threw.
     */
    public Float parseFloatOrOneB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseFloatOrOneC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseFloatOrOneD() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean returnFalseC() {
        return false;
    }

    /**
     * Returns true because the new list has no elements, so the size check fails.
     */
    public Boolean isEmptyListTrue() {
        List<String> list = new ArrayList<>();
        if (list.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    public String formatCountStringC() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean throwableTrueC() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean throwableTrueD() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean returnFalseD() {
        return false;
    }

    /**
     * Same as throwableTrue: a stack trace is captured and discarded, and the result is true.
     */
    public Boolean throwableTrueE() {
        Throwable throwable = new Throwable();
        return true;
    }

    public String formatCountStringD() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundedFloatC() {
        BigDecimal d = new BigDecimal(12.3333f);
        return d.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean returnFalseE() {
        return false;
    }

    /**
     * Yields "1212" regardless of the "###.0" pattern, since format is never called.
     */
    public String formatCountStringE() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean returnFalseF() {
        return false;
    }


}
