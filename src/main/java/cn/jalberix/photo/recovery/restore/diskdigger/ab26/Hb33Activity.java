/*
 * An Android activity that, when created, shows its layout, calls compute() on a new ExitPopup,
 * and then runs runChecks. runChecks calls each of the class's 31 helper methods exactly once and
 * ignores what they return. Each helper builds its result only from literals and local variables.
 * No helper reads or writes fields, so the order of calls in runChecks does not change any result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Hb33Activity extends Activity {

    public Hb33Activity() {}

    public Boolean isHidden1() {
        return false;
    }

    public int getSampleSize1() {
        int size = 1;
        // Integer division with doubling divisors: 2133/1 is at least 1213, 2112/2 is 1056, 2112/4
        // is 528 and 2112/8 is 264, all at least 244. At 16 the quotients are 133 and 132, both
        // below their limits, so the loop stops and 16 is returned.
        while (2133 / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    /**
     * The float literal is widened to double, and BigDecimal keeps its exact binary value, which
     * lies close to 12.3333. Scaling to 2 decimals drops the third digit, a 3, so the result is
     * 12.33 as a float.
     */
    public Float getRoundedValue1() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Float.parseFloat accepts a trailing f or F as a type suffix, so this returns 1233.33 and
     * does not throw.
     */
    public Float getLargeFloat1() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Runs the same loop and thresholds as getSampleSize1, so it also returns 16.
     */
    public int getSampleSize2() {
        int size = 1;
        while (2133 / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public String getFormattedText1() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        int value = 1212;
        // Concatenating an int with an empty string gives its decimal text, "1212". The
        // formatter's pattern is not applied.
        return value + "";
    }

    public Float getRoundedValue2() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getLargeFloat2() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * The literal parses as 133.33, so the normal path returns that value. The fallback 1.0f is
     * returned only if parsing throws.
     */
    public Float getSafeFloat1() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isAvailable1() {
        // Constructing a Throwable records the current stack trace. It is not thrown, so the
        // method still returns true.
        new Throwable();
        return true;
    }

    public Boolean isHidden2() {
        return false;
    }

    public Float getRoundedValue3() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getLargeFloat3() {
        return Float.parseFloat("1233.33f");
    }

    public Float getSafeFloat2() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String getFormattedText2() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        int value = 1212;
        return value + "";
    }

    public Float getRoundedValue4() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getLargeFloat4() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isAvailable2() {
        new Throwable();
        return true;
    }

    public Float getSafeFloat3() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isAvailable3() {
        new Throwable();
        return true;
    }

    public Float getRoundedValue5() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Boolean isAvailable4() {
        new Throwable();
        return true;
    }

    public Float getSafeFloat4() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isAvailable5() {
        new Throwable();
        return true;
    }

    public Float getRoundedValue6() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getLargeFloat5() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isAvailable6() {
        new Throwable();
        return true;
    }

    public Float getRoundedValue7() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Boolean isAvailable7() {
        new Throwable();
        return true;
    }

    public Float getRoundedValue8() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getRoundedValue9() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * The return values are discarded. Each call runs only for its own work, such as the sampling
     * loop or the object allocations.
     */
    public void runChecks() {
        getLargeFloat5();
        getSampleSize2();
        isAvailable6();
        getFormattedText2();
        getFormattedText1();
        getRoundedValue4();
        isAvailable2();
        getSafeFloat3();
        isAvailable3();
        getSafeFloat2();
        getSafeFloat1();
        getRoundedValue1();
        getRoundedValue8();
        getRoundedValue7();
        isAvailable5();
        getSafeFloat4();
        getLargeFloat4();
        isHidden1();
        getRoundedValue9();
        getLargeFloat2();
        getSampleSize1();
        getLargeFloat1();
        isHidden2();
        getRoundedValue5();
        isAvailable4();
        getLargeFloat3();
        getRoundedValue6();
        isAvailable1();
        getRoundedValue3();
        getRoundedValue2();
        isAvailable7();
    }

    @Override
    public void onCreate(Bundle sis) {
        // Activity requires super.onCreate before the content view is set, and the framework fails
        // the activity if it is skipped.
        super.onCreate(sis);

        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_ab26_activity_hb33);
        // compute() runs after the layout is set and before runChecks. Its return value, if any,
        // is not used here.
        new ExitPopup().compute();
        runChecks();
    }
}
