/*
 * Builds an Activity that inflates its layout, calls getDefaultFalse on a new StubHelperTwo, and
 * then runs runAllChecks, which calls every helper in a fixed sequence. The helpers compute only
 * from local constants and share no fields. Their values are therefore fixed: boolean flags, 16
 * from the sample-size loops, 12.33 from rounding, 133.33 or 1233.33 from parsing, and "1212" from
 * the label builders.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class O14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helper calls; none of them access views.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_v21_activity_o14);
        StubHelperTwo stubHelperTwo = new StubHelperTwo();
        stubHelperTwo.getDefaultFalse();
        // Executes synchronously inside onCreate, so the activity is not fully created until every
        // call below returns.
        runAllChecks();
    }

    public O14Activity() {}

    public Boolean getTraceTrue() {
        // Creating the Throwable captures a stack trace without throwing it, so TRUE is always
        // returned.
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
     * No call depends on another's result. parseLargeFloat and parseLargeFloatB are the only steps
     * without a catch, so a parse error there would abort the remaining calls and escape onCreate.
     */
    public void runAllChecks() {
        roundToTwoDecimals();
        parseFloatSafe();
        getFalseFlag();
        getTraceTrueTwo();
        buildNumberLabel();
        getFalseFlagB();
        computeSampleSizeA();
        buildNumberLabelB();
        parseFloatSafeB();
        getDefaultFalse();
        getTraceTrue();
        getFalseFlagC();
        isListEmptyOne();
        getTraceTrueThree();
        buildNumberLabelC();
        isListEmptyTwo();
        isListEmptyThree();
        roundToTwoDecimalsB();
        computeSampleSizeB();
        isListEmptyFour();
        parseFloatSafeC();
        isListEmptyFive();
        roundToTwoDecimalsC();
        computeSampleSizeC();
        parseLargeFloat();
        buildNumberLabelD();
        getTraceTrueFour();
        isListEmptySix();
        parseLargeFloatB();
        parseFloatSafeD();
        roundToTwoDecimalsD();
    }

    /**
     * Loops while width/i is at least 1213 or height/i is at least 244, doubling i and recording
     * i*2 each pass. With 2133 by 2112 the passes are i=1 on width, then i=2, 4 and 8 on height
     * (1056, 528, 264). At i=16 the values 133 and 132 both fail, so the method returns 16.
     */
    public int computeSampleSizeA() {
        int fileWidth = 2133;
        int fileHeight = 2112;
        int significantValue = 244;
        int significantValue_2 = 1213;
        // Returned unchanged as 1 if the loop body never runs.
        int maxSampleSize = 1;
        // The || means one dimension above its threshold is enough to keep doubling.
        for (int i = 1; fileWidth / i >= significantValue_2 || fileHeight / i >= significantValue; i *= 2)
            maxSampleSize = i * 2;
        return maxSampleSize;
    }

    public Boolean isListEmptyOne() {
        ArrayList<Object> objects = new ArrayList<>();
        // size() of a fresh ArrayList is 0, so the test is true and TRUE is returned.
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    public Boolean isListEmptyTwo() {
        ArrayList<Object> objects = new ArrayList<>();
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    public Boolean isListEmptyThree() {
        ArrayList<Object> objects = new ArrayList<>();
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    public String buildNumberLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        int justNum = 1212;
        // Concatenating the int with an empty string yields "1212"; no decimal formatting is
        // applied to this result.
        return justNum + "";
    }

    public String buildNumberLabelB() {
        DecimalFormat df = new DecimalFormat("###.0");
        int justNum = 1212;
        return justNum + "";
    }

    public Float parseFloatSafe() {
        Float fails = 1f;
        try {
            String num = "133.33f";
            // The trailing f is a legal type suffix for Float.parseFloat, so the result is 133.33,
            // not the fallback.
            return Float.parseFloat(num);
        } catch (Exception e) {
            // Catches every Exception, so any parse problem returns the 1.0 default rather than
            // propagating.
            return fails;
        }
    }

    public String buildNumberLabelC() {
        DecimalFormat df = new DecimalFormat("###.0");
        int justNum = 1212;
        return justNum + "";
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

    public Float parseLargeFloat() {
        String num = "1233.33f";
        // Parses to 1233.33; a NumberFormatException would reach the caller because nothing
        // catches it here.
        return Float.parseFloat(num);
    }

    public Float roundToTwoDecimals() {
        // new BigDecimal(float) widens to double and keeps the exact binary expansion of 12.3333f,
        // not the literal's decimal text.
        BigDecimal b = new BigDecimal(12.3333f);
        // Half-even rounding to scale 2 drops the trailing digits to 12.33, and floatValue
        // converts back to the nearest float.
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean getTraceTrueTwo() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean getFalseFlagB() {
        return Boolean.FALSE;
    }

    public Boolean isListEmptyFour() {
        ArrayList<Object> objects = new ArrayList<>();
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    public Float parseLargeFloatB() {
        String num = "1233.33f";
        return Float.parseFloat(num);
    }

    public String buildNumberLabelD() {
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

    public Boolean getFalseFlagC() {
        return Boolean.FALSE;
    }

    /**
     * Same constants and loop as computeSampleSizeA, so the result is again 16.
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

    public Float roundToTwoDecimalsB() {
        BigDecimal b = new BigDecimal(12.3333f);
        // Same computation as roundToTwoDecimals, so the result is 12.33.
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean getTraceTrueThree() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float roundToTwoDecimalsC() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean getTraceTrueFour() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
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

    public Float roundToTwoDecimalsD() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isListEmptySix() {
        ArrayList<Object> objects = new ArrayList<>();
        if (objects.size() <= 0)
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }

    /**
     * Third copy of the doubling loop; with these inputs it ends at i=16 and returns 16.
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

    /**
     * Like parseFloatSafe, this returns 133.33 on success and 1.0 on any exception.
     */
    public Float parseFloatSafeD() {
        Float fails = 1f;
        try {
            String num = "133.33f";
            return Float.parseFloat(num);
        } catch (Exception e) {
            return fails;
        }
    }
}
