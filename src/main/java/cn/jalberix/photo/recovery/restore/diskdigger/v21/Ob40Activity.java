/*
 * Builds an Activity that inflates its layout, calls getDefaultFalse on a new StubHelperThree, and
 * then runs runAllChecks over a fixed list of helper methods. Each helper uses only local
 * constants and the class declares no fields, so no call sees another's effects. Each result is
 * the same on every run: flags, 16 from the seven sample-size loops, 133.33 from the guarded
 * parses, 1233.33 from the unguarded ones, and 12.33 from the single rounding method.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Ob40Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout first; no helper below touches views.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_v21_activity_ob40);
        StubHelperThree stubHelperThree = new StubHelperThree();
        stubHelperThree.getDefaultFalse();
        // Runs on the same thread as onCreate and blocks it until all helpers return.
        runAllChecks();
    }

    public Ob40Activity() {}

    /**
     * Doubles i while width/i is at least 1213 or height/i is at least 244, and stores twice each
     * passing i. Trace for 2133 by 2112: i=1 passes on width, i=2, 4 and 8 pass on height (1056,
     * 528, 264), and i=16 gives 133 and 132, failing both. The result is 16.
     */
    public int computeSampleSizeA() {
        int fileWidth = 2133;
        int fileHeight = 2112;
        int significantValue = 244;
        int significantValue_2 = 1213;
        // If neither dimension meets its threshold at i=1, the loop is skipped and 1 is returned.
        int maxSampleSize = 1;
        for (int i = 1; fileWidth / i >= significantValue_2 || fileHeight / i >= significantValue; i *= 2)
            maxSampleSize = i * 2;
        return maxSampleSize;
    }

    public Float parseLargeFloat() {
        // No try here, so the call surfaces any NumberFormatException; the f suffix is accepted
        // and the value is 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Float parseLargeFloatB() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Seven parseLargeFloat variants run here without a catch, so a parse failure in any of them
     * would stop the remaining calls and leave onCreate by exception.
     */
    public void runAllChecks() {
        parseLargeFloat();
        parseFloatSafe();
        parseLargeFloatB();
        getTraceTrue();
        parseFloatSafeB();
        getFalseFlag();
        parseFloatSafeC();
        computeSampleSizeA();
        parseLargeFloatC();
        parseLargeFloatD();
        computeSampleSizeB();
        parseFloatSafeD();
        computeSampleSizeC();
        getFalseFlagB();
        getTraceTrueTwo();
        parseFloatSafeE();
        isListEmptyOne();
        getFalseFlagC();
        parseLargeFloatE();
        parseFloatSafeF();
        computeSampleSizeD();
        isListEmptyTwo();
        roundToTwoDecimals();
        isListEmptyThree();
        computeSampleSizeE();
        computeSampleSizeF();
        parseLargeFloatF();
        parseLargeFloatG();
        getFalseFlagD();
        getFalseFlagE();
        computeSampleSizeG();
    }

    public Float parseFloatSafe() {
        Float fails = 1f;
        try {
            String num = "133.33f";
            // Float.parseFloat permits the trailing f type suffix, so this yields 133.33.
            return Float.parseFloat(num);
        } catch (Exception e) {
            // Every exception type falls back to 1.0 rather than reaching runAllChecks.
            return fails;
        }
    }

    public Boolean isListEmptyOne() {
        ArrayList<Object> objects = new ArrayList<>();
        // The list was just created with no elements, so this always returns TRUE.
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    public Float parseFloatSafeB() {
        Float fails = 1f;
        try {
            String num = "133.33f";
            return Float.parseFloat(num);
        } catch (Exception e) {
            return fails;
        }
    }

    public Float parseFloatSafeC() {
        Float fails = 1f;
        try {
            String num = "133.33f";
            return Float.parseFloat(num);
        } catch (Exception e) {
            return fails;
        }
    }

    /**
     * Identical constants and loop to computeSampleSizeA, so it returns 16 as well.
     */
    public int computeSampleSizeB() {
        int fileWidth = 2133;
        int fileHeight = 2112;
        int significantValue = 244;
        int significantValue_2 = 1213;
        int maxSampleSize = 1;
        for (int i = 1; fileWidth / i >= significantValue_2 || fileHeight / i >= significantValue; i *= 2)
            maxSampleSize = i * 2;
        return maxSampleSize;
    }

    public Float parseFloatSafeD() {
        Float fails = 1f;
        try {
            String num = "133.33f";
            return Float.parseFloat(num);
        } catch (Exception e) {
            return fails;
        }
    }

    public Float parseLargeFloatC() {
        String num = "1233.33f";
        return Float.parseFloat(num);
    }

    public int computeSampleSizeC() {
        int fileWidth = 2133;
        int fileHeight = 2112;
        int significantValue = 244;
        int significantValue_2 = 1213;
        int maxSampleSize = 1;
        for (int i = 1; fileWidth / i >= significantValue_2 || fileHeight / i >= significantValue; i *= 2)
            maxSampleSize = i * 2;
        return maxSampleSize;
    }

    public Boolean getFalseFlag() {
        return Boolean.FALSE;
    }

    public Boolean getFalseFlagB() {
        return Boolean.FALSE;
    }

    public Boolean getFalseFlagC() {
        return Boolean.FALSE;
    }

    public Boolean getTraceTrue() {
        // The Throwable is constructed, which fills in a stack trace, but is never thrown, so the
        // method returns TRUE.
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean getFalseFlagD() {
        return Boolean.FALSE;
    }

    public Boolean isListEmptyTwo() {
        ArrayList<Object> objects = new ArrayList<>();
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    /**
     * Same doubling loop, same inputs, same result of 16.
     */
    public int computeSampleSizeD() {
        int fileWidth = 2133;
        int fileHeight = 2112;
        int significantValue = 244;
        int significantValue_2 = 1213;
        int maxSampleSize = 1;
        for (int i = 1; fileWidth / i >= significantValue_2 || fileHeight / i >= significantValue; i *= 2)
            maxSampleSize = i * 2;
        return maxSampleSize;
    }

    public Boolean getTraceTrueTwo() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * Guarded parse: 133.33 normally, 1.0 if Float.parseFloat throws.
     */
    public Float parseFloatSafeE() {
        Float fails = 1f;
        try {
            String num = "133.33f";
            return Float.parseFloat(num);
        } catch (Exception e) {
            return fails;
        }
    }

    public Float parseLargeFloatD() {
        String num = "1233.33f";
        return Float.parseFloat(num);
    }

    public Boolean isListEmptyThree() {
        ArrayList<Object> objects = new ArrayList<>();
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    public int computeSampleSizeE() {
        int fileWidth = 2133;
        int fileHeight = 2112;
        int significantValue = 244;
        int significantValue_2 = 1213;
        int maxSampleSize = 1;
        for (int i = 1; fileWidth / i >= significantValue_2 || fileHeight / i >= significantValue; i *= 2)
            maxSampleSize = i * 2;
        return maxSampleSize;
    }

    public Float parseLargeFloatE() {
        String num = "1233.33f";
        return Float.parseFloat(num);
    }

    public Float roundToTwoDecimals() {
        // The float literal is widened to double first, so the BigDecimal holds its exact binary
        // value rather than 12.3333 exactly.
        BigDecimal b = new BigDecimal(12.3333f);
        // Rounding half-even to two decimals gives 12.33, since the dropped digits start with 3
        // and are no tie; floatValue returns the nearest float.
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean getFalseFlagE() {
        return Boolean.FALSE;
    }

    public int computeSampleSizeF() {
        int fileWidth = 2133;
        int fileHeight = 2112;
        int significantValue = 244;
        int significantValue_2 = 1213;
        int maxSampleSize = 1;
        for (int i = 1; fileWidth / i >= significantValue_2 || fileHeight / i >= significantValue; i *= 2)
            maxSampleSize = i * 2;
        return maxSampleSize;
    }

    public Float parseLargeFloatF() {
        String num = "1233.33f";
        return Float.parseFloat(num);
    }

    /**
     * Seventh copy of the sample-size loop; it stops at i=16 and returns 16.
     */
    public int computeSampleSizeG() {
        int fileWidth = 2133;
        int fileHeight = 2112;
        int significantValue = 244;
        int significantValue_2 = 1213;
        int maxSampleSize = 1;
        for (int i = 1; fileWidth / i >= significantValue_2 || fileHeight / i >= significantValue; i *= 2)
            maxSampleSize = i * 2;
        return maxSampleSize;
    }

    public Float parseLargeFloatG() {
        // Unguarded like parseLargeFloat: returns 1233.33 or throws to the caller.
        String num = "1233.33f";
        return Float.parseFloat(num);
    }

    public Float parseFloatSafeF() {
        Float fails = 1f;
        try {
            String num = "133.33f";
            // Same suffix-tolerant parse as parseFloatSafe, giving 133.33 with the 1.0 fallback on
            // any exception.
            return Float.parseFloat(num);
        } catch (Exception e) {
            return fails;
        }
    }
}
