/*
 * Builds an Activity whose onCreate inflates its layout, calls getDefaultFalse on a new
 * StubHelperOne, and then runs runAllChecks. runAllChecks calls the class's helper methods one
 * after another in a fixed order. Each helper works only on locals built from constants, so each
 * returns the same value on every call: TRUE or FALSE flags, 16 from the sample-size loops, 12.33
 * from rounding, 133.33 or 1233.33 from parsing, and "1212" from the labels. The class declares no
 * fields, so no state passes between calls and changing their order changes no result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Nb39Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout before any helper runs; none of the helpers read or change views.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_v21_activity_nb39);
        // A new helper is created on every onCreate, including each re-creation of the activity
        // after a configuration change.
        StubHelperOne stubHelperOne = new StubHelperOne();
        stubHelperOne.getDefaultFalse();
        // Runs synchronously on the thread that calls onCreate, so creation finishes only after
        // every helper has returned.
        runAllChecks();
    }

    public Nb39Activity() {}

    public Boolean getTraceTrue() {
        // Constructing a Throwable records the current stack trace but throws nothing, so
        // execution always reaches the TRUE return.
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean getFalseFlag() {
        return Boolean.FALSE;
    }

    public Boolean getDefaultFalse() {
        return Boolean.FALSE;
    }

    /**
     * Calls run strictly in sequence. parseLargeFloat and parseLargeFloatB have no catch, so an
     * exception from either would stop the sequence and propagate out of onCreate.
     */
    public void runAllChecks() {
        isListEmptyOne();
        isListEmptyTwo();
        roundToTwoDecimals();
        computeSampleSizeA();
        computeSampleSizeB();
        parseLargeFloat();
        buildNumberLabel();
        isListEmptyThree();
        computeSampleSizeC();
        getDefaultFalse();
        getTraceTrue();
        roundToTwoDecimalsB();
        isListEmptyFour();
        buildNumberLabelB();
        isListEmptyFive();
        parseFloatSafe();
        computeSampleSizeD();
        isListEmptySix();
        parseFloatSafeB();
        getTraceTrueTwo();
        isListEmptySeven();
        isListEmptyEight();
        parseLargeFloatB();
        roundToTwoDecimalsC();
        getTraceTrueThree();
        parseFloatSafeC();
        roundToTwoDecimalsD();
        getFalseFlag();
        getTraceTrueFour();
        getTraceTrueFive();
        getFalseFlagB();
    }

    /**
     * Doubles i while either width/i stays at or above 1213 or height/i stays at or above 244, and
     * returns twice the last passing i. Trace: i=1 passes on width 2133; i=2, 4 and 8 pass on
     * heights 1056, 528 and 264; at i=16 width gives 133 and height gives 132, both too small, so
     * the result is 16.
     */
    public int computeSampleSizeA() {
        int fileWidth = 2133;
        int fileHeight = 2112;
        int significantValue = 244;
        int significantValue_2 = 1213;
        // Stays 1 only if the first test at i=1 fails, that is, width below 1213 and height below
        // 244.
        int maxSampleSize = 1;
        // Integer division truncates, so 2133/2 is 1066 and 2112/8 is exactly 264.
        for (int i = 1; fileWidth / i >= significantValue_2 || fileHeight / i >= significantValue; i *= 2)
            maxSampleSize = i * 2;
        return maxSampleSize;
    }

    public String buildNumberLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        int justNum = 1212;
        // The result is plain string concatenation of 1212, giving "1212" with no fractional
        // digit.
        return justNum + "";
    }

    public Boolean isListEmptyOne() {
        ArrayList<Object> objects = new ArrayList<>();
        // A newly built list has size 0 and size never goes negative, so this returns TRUE.
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    public Boolean getTraceTrueTwo() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float roundToTwoDecimals() {
        // The float is widened to double, so the BigDecimal holds the exact binary value of
        // 12.3333f rather than the decimal text 12.3333.
        BigDecimal b = new BigDecimal(12.3333f);
        // Scaling to two places with half-even rounding gives 12.33, because the third decimal is
        // 3 and no tie arises; floatValue then returns the nearest float.
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseFloatSafe() {
        Float fails = 1f;
        try {
            String num = "133.33f";
            // Float.parseFloat accepts a trailing f or F type suffix, so this string parses to
            // 133.33.
            return Float.parseFloat(num);
        } catch (Exception e) {
            // Any exception, NumberFormatException included, yields 1.0 instead of propagating.
            return fails;
        }
    }

    /**
     * Same constants and loop as computeSampleSizeA, so it also returns 16.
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

    public Boolean isListEmptyTwo() {
        ArrayList<Object> objects = new ArrayList<>();
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    public Boolean getTraceTrueThree() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean getTraceTrueFour() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isListEmptyThree() {
        ArrayList<Object> objects = new ArrayList<>();
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    /**
     * Identical doubling loop, which returns 16.
     */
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

    public Float parseLargeFloat() {
        String num = "1233.33f";
        // There is no try here, so a malformed string would throw NumberFormatException to the
        // caller; "1233.33f" parses to 1233.33.
        return Float.parseFloat(num);
    }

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

    public Boolean getTraceTrueFive() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isListEmptyFour() {
        ArrayList<Object> objects = new ArrayList<>();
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

    /**
     * Same widening and half-even scaling as roundToTwoDecimals, giving 12.33.
     */
    public Float roundToTwoDecimalsB() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundToTwoDecimalsC() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean getFalseFlagB() {
        return Boolean.FALSE;
    }

    public Float roundToTwoDecimalsD() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Like parseLargeFloat, this has no fallback, so a parse failure propagates.
     */
    public Float parseLargeFloatB() {
        String num = "1233.33f";
        return Float.parseFloat(num);
    }

    public String buildNumberLabelB() {
        DecimalFormat df = new DecimalFormat("###.0");
        int justNum = 1212;
        return justNum + "";
    }

    public Boolean isListEmptyFive() {
        ArrayList<Object> objects = new ArrayList<>();
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    public Boolean isListEmptySix() {
        ArrayList<Object> objects = new ArrayList<>();
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    public Boolean isListEmptySeven() {
        ArrayList<Object> objects = new ArrayList<>();
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    /**
     * Same shape as parseFloatSafe: 133.33 on success, 1.0 if parsing throws.
     */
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
     * Tests a list created empty just above, so it returns TRUE.
     */
    public Boolean isListEmptyEight() {
        ArrayList<Object> objects = new ArrayList<>();
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }
}
