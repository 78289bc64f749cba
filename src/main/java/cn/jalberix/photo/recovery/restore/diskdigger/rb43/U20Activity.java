/*
 * Android activity that sets its layout on creation, calls parseSafeValue on a separate probe
 * object and then runs runChecks, which invokes a fixed sequence of helpers and drops their
 * results. The helpers depend only on literals and objects they create themselves, so none shares
 * state with another. Each call gives the same result: a boolean, a float such as 12.33, 133.33 or
 * 1233.33, the int 16 or the string 1212. Any order of these calls therefore yields the same
 * values.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.rb43;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class U20Activity extends Activity {
    public U20Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity subclasses must call through to super.onCreate; Android raises
        // SuperNotCalledException otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_rb43_activity_u20);
        DemoProbeB b = new DemoProbeB();
        // Only the call matters here; the float it returns is not stored.
        b.parseSafeValue();
        runChecks();
    }

    /**
     * Yields "1212" through string concatenation of an int literal.
     */
    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Rounds the exact double value of 12.3333f to two places with half-even rounding: the third
     * decimal is 3, so the result is 12.33.
     */
    public Float roundRatio() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isAvailable() {
        new Throwable();
        return true;
    }

    /**
     * Thirty-one helper calls in a fixed order; each result is discarded, and because the helpers
     * touch no fields, the sequence could be reordered without changing any value.
     */
    public void runChecks() {
        findPowerOfTwo4();
        isDisabled6();
        parseLargeValue5();
        isDisabled2();
        parseSafeValue();
        isListEmpty3();
        parseLargeValue();
        formatCount2();
        roundRatio2();
        isAvailable();
        formatCount();
        isListEmpty();
        roundRatio5();
        isDisabled5();
        findPowerOfTwo2();
        roundRatio4();
        parseLargeValue3();
        isListEmpty2();
        isListEmpty5();
        findPowerOfTwo();
        isListEmpty4();
        isDisabled();
        isDisabled4();
        isAvailable2();
        parseLargeValue4();
        parseLargeValue2();
        findPowerOfTwo3();
        roundRatio();
        parseSafeValue2();
        roundRatio3();
        isDisabled3();
    }

    /**
     * Parses with no exception handling; the trailing f suffix is valid Java float syntax, so this
     * yields 1233.33 rather than throwing.
     */
    public Float parseLargeValue() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Integer search over powers of two: i=1, 2, 4 and 8 fail because 2112/i is 2112, 1056, 528
     * and 264, all at least 244; i=16 gives 2133/16=133 and 2112/16=132, both under their limits,
     * so 16 returns.
     */
    public int findPowerOfTwo() {
        for (int i = 1; ; i *= 2) {
            if (2133 / i < 1213 && 2112 / i < 244)
                return i;
        }
    }

    /**
     * A freshly built ArrayList has size 0, so this always returns true.
     */
    public Boolean isListEmpty() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float parseLargeValue2() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Returns 133.33; the catch returning 1 would only apply to text that Float.parseFloat cannot
     * read.
     */
    public Float parseSafeValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float roundRatio2() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatCount2() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundRatio3() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseSafeValue2() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isListEmpty2() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isDisabled2() {
        return false;
    }

    public Boolean isListEmpty3() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float parseLargeValue3() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseLargeValue4() {
        return Float.parseFloat("1233.33f");
    }

    public int findPowerOfTwo2() {
        for (int i = 1; ; i *= 2) {
            if (2133 / i < 1213 && 2112 / i < 244)
                return i;
        }
    }

    public Float roundRatio4() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseLargeValue5() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isAvailable2() {
        new Throwable();
        return true;
    }

    public Boolean isDisabled3() {
        return false;
    }

    /**
     * Copy of the findPowerOfTwo loop; it returns 16.
     */
    public int findPowerOfTwo3() {
        for (int i = 1; ; i *= 2) {
            if (2133 / i < 1213 && 2112 / i < 244)
                return i;
        }
    }

    public Boolean isDisabled4() {
        return false;
    }

    public Boolean isDisabled5() {
        return false;
    }

    public Boolean isListEmpty4() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public int findPowerOfTwo4() {
        for (int i = 1; ; i *= 2) {
            if (2133 / i < 1213 && 2112 / i < 244)
                return i;
        }
    }

    public Float roundRatio5() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same empty-list test as isListEmpty, always true.
     */
    public Boolean isListEmpty5() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Constant false, independent of any state.
     */
    public Boolean isDisabled6() {
        return false;
    }
}
