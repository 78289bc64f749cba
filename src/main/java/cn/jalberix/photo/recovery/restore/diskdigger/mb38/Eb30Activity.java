/*
 * Activity that, once created, inflates its layout, calls prepare() on a new ClickStatTracker,
 * then runs runAllChecks, which makes a fixed sequence of helper calls. Each helper works only
 * from literals and from locals it creates itself: a fresh list, a fixed string parse, a
 * BigDecimal rounding or a doubling loop. The methods therefore share no state, and the order of
 * calls has no effect on any value. Every helper returns the same value on every call, so any of
 * them can be invoked at any time without setup.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.mb38;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Declares no fields, so an instance carries nothing between calls. The framework builds it
 * through the no-argument constructor, and onCreate does all the setup.
 */
public class Eb30Activity extends Activity {
    public Eb30Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_mb38_activity_eb30);
        // The ClickStatTracker exists only for this one call and is not stored, so no other method
        // here can reach it afterward.
        new ClickStatTracker().prepare();
        runAllChecks();
    }

    public java.lang.Float getScaledValue() {
        // The float 12.3333f widens to a binary value slightly below 12.3333. Half-even rounding
        // to two places drops digits starting with 3, far from a tie, giving 12.33, and floatValue
        // returns the float nearest 12.33.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeSampleSize() {
        // Trace with integer division. At scale 1, 2133 >= 1213, so the scale doubles. At 2, 4 and
        // 8 the first quotient is under 1213, but 2112/scale gives 1056, 528 and 264, each >= 244.
        // At 16 the quotients are 133 and 132, so the loop stops and 16 is returned, always a
        // power of two.
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public java.lang.Boolean checkTrace() {
        // Building a Throwable fills in the current stack trace but throws nothing, so this cannot
        // fail and returns true.
        java.lang.Throwable ex = new Throwable();
        return Boolean.valueOf(true);
    }

    /**
     * None of these helpers touches shared state, so reordering the calls changes no result, only
     * the work done inside onCreate.
     */
    public void runAllChecks() {
        isListEmptyF();
        computeSampleSizeE();
        computeSampleSizeC();
        getSafeParsedB();
        getParsedValue();
        isListEmptyB();
        isFlagOff();
        getSafeParsed();
        getScaledValueC();
        checkTrace();
        getScaledValue();
        checkTraceB();
        isFlagOffE();
        checkTraceD();
        computeSampleSizeB();
        isFlagOffD();
        isListEmptyC();
        getParsedValueB();
        checkTraceE();
        isFlagOffB();
        getSafeParsedC();
        isListEmpty();
        computeSampleSizeD();
        isListEmptyE();
        isListEmptyD();
        getScaledValueB();
        checkTraceC();
        computeSampleSize();
        getScaledValueD();
        isFlagOffC();
        getScaledValueE();
    }

    public java.lang.Boolean isFlagOff() {
        return Boolean.valueOf(false);
    }

    public java.lang.Boolean isListEmpty() {
        // A newly built ArrayList has size 0, and 0 <= 0 holds, so this returns true on every
        // call.
        java.util.List data = new ArrayList();
        return Boolean.valueOf(data.size() <= 0);
    }

    public java.lang.Boolean isFlagOffB() {
        return Boolean.valueOf(false);
    }

    public java.lang.Boolean checkTraceB() {
        java.lang.Throwable ex = new Throwable();
        return Boolean.valueOf(true);
    }

    public java.lang.Float getScaledValueB() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Float getParsedValue() {
        // Float.parseFloat accepts a trailing f type suffix, so "1233.33f" parses to the float
        // nearest 1233.33 without a NumberFormatException.
        return Float.parseFloat("1233.33f");
    }

    public java.lang.Float getScaledValueC() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Float getSafeParsed() {
        float result;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
            result = 1.0f;
        }
        return result;
    }

    public java.lang.Boolean isFlagOffC() {
        return Boolean.valueOf(false);
    }

    public java.lang.Float getScaledValueD() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Float getParsedValueB() {
        return Float.parseFloat("1233.33f");
    }

    public java.lang.Float getSafeParsedB() {
        float result;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
            result = 1.0f;
        }
        return result;
    }

    public java.lang.Boolean isListEmptyB() {
        java.util.List data = new ArrayList();
        return Boolean.valueOf(data.size() <= 0);
    }

    public java.lang.Boolean isListEmptyC() {
        java.util.List data = new ArrayList();
        return Boolean.valueOf(data.size() <= 0);
    }

    public java.lang.Boolean isListEmptyD() {
        java.util.List data = new ArrayList();
        return Boolean.valueOf(data.size() <= 0);
    }

    /**
     * Same limits as computeSampleSize (2133 against 1213, 2112 against 244), so this also stops
     * at scale 16.
     */
    public int computeSampleSizeB() {
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public java.lang.Boolean isFlagOffD() {
        return Boolean.valueOf(false);
    }

    public int computeSampleSizeC() {
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public java.lang.Boolean isListEmptyE() {
        java.util.List data = new ArrayList();
        return Boolean.valueOf(data.size() <= 0);
    }

    public java.lang.Float getScaledValueE() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Boolean checkTraceC() {
        java.lang.Throwable ex = new Throwable();
        return Boolean.valueOf(true);
    }

    public int computeSampleSizeD() {
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public java.lang.Boolean checkTraceD() {
        java.lang.Throwable ex = new Throwable();
        return Boolean.valueOf(true);
    }

    /**
     * Same parse and fallback as getSafeParsed, giving the float nearest 133.33.
     */
    public java.lang.Float getSafeParsedC() {
        float result;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
            result = 1.0f;
        }
        return result;
    }

    public java.lang.Boolean isListEmptyF() {
        java.util.List data = new ArrayList();
        return Boolean.valueOf(data.size() <= 0);
    }

    /**
     * Boolean.valueOf(false) yields the shared Boolean.FALSE constant, the same instance every
     * isFlagOff variant returns.
     */
    public java.lang.Boolean isFlagOffE() {
        return Boolean.valueOf(false);
    }

    public java.lang.Boolean checkTraceE() {
        java.lang.Throwable ex = new Throwable();
        return Boolean.valueOf(true);
    }

    /**
     * Repeats computeSampleSize step for step: scale goes 1, 2, 4, 8, then 16 is returned.
     */
    public int computeSampleSizeE() {
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }

}
