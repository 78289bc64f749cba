/*
 * Defines an activity that, on creation, inflates its layout, calls pauseLoop on a new
 * FallbackProbe, and then runs runAllChecks, which calls each value method once in a fixed order
 * and discards every result. Each of these methods works only on local constants, so none of them
 * reads or changes activity state, and their results do not depend on call order. The methods
 * repeat a few shapes: a doubling sample-size loop that yields 16, float parsing of fixed text,
 * two-decimal BigDecimal rounding, a test on a newly built empty list, and constant boolean or
 * string returns.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Xb49Activity extends Activity {
    public Xb49Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base must be initialised before setContentView can attach the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_h7_activity_xb49);
        // This call is synchronous, so runAllChecks starts only after pauseLoop returns.
        new FallbackProbe().pauseLoop();
        runAllChecks();
    }

    /**
     * Turns the int 1212 into the text "1212" by string concatenation, so the result has no
     * decimal part and no grouping.
     */
    public String formatCountLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    public Float getSampleRate() {
        // Float.parseFloat accepts a trailing f or F type suffix, so this text parses to the float
        // nearest 1233.33 and does not throw.
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    public Boolean isListEmpty() {
        // A newly created list has size 0 and size() is never negative, so the true branch is
        // always taken.
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The return values are thrown away. Because every callee uses only local values, reordering,
     * adding or removing calls changes no result.
     */
    public void runAllChecks() {
        formatSampleText();
        parseStrictFloat();
        parseRatio();
        formatCountText();
        roundToTwoDecimals();
        getDefaultValue();
        calculateInSampleSize();
        isPendingListEmpty();
        roundToScale();
        isListEmpty();
        formatCountLabel();
        parseSafeFloat();
        parseOrDefault();
        roundDisplayValue();
        isHistoryEmpty();
        getFallbackValue();
        isDisabled();
        isAlwaysTrue();
        isHiddenFlag();
        computeSampleSize();
        isReadyFlag();
        getSampleValue();
        confirmAlwaysTrue();
        checkAlwaysTrue();
        computePowerOfTwo();
        isEmptyList();
        verifyAlwaysTrue();
        getSampleRate();
        roundValue();
        formatDisplayText();
        estimateSampleSize();
    }

    /**
     * Doubles size until the width divided by size drops below 1213 and the height divided by size
     * drops below 244. Traced: size 1 gives 2133/1=2133, so it doubles to 2. Then 2112/2=1056
     * gives 4, 528 gives 8, and 264 gives 16. At 16, 2133/16=133 and 2112/16=132, both under their
     * limits, so the method returns 16.
     */
    public int calculateInSampleSize() {
        final int w = 2133, h = 2112;
        int size = 1;
        // Integer division truncates, and the loop continues if either dimension is still at or
        // above its limit.
        while (w /size >= 1213 || h /size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Float getSampleValue() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    public int computeSampleSize() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w /size >= 1213 || h /size >= 244) {
            size *= 2;
        }
        return size;
    }

    /**
     * The parse succeeds because of the f suffix, so this returns about 133.33. The 1.0F fallback
     * is reached only when parseFloat throws.
     */
    public Float parseSafeFloat() {
        try {
            String str = "133.33f";
            float f = Float.parseFloat(str);
            return f;
        } catch (Exception e) {
        }
        return 1.0F;
    }

    public Boolean isEmptyList() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The float literal is widened to a double, so the BigDecimal holds its exact binary value,
     * which is close to 12.3333 but not equal to it. setScale(2, HALF_EVEN) cuts it to 12.33
     * because the digits after the second decimal are well below half. floatValue then gives the
     * float nearest 12.33.
     */
    public Float roundToTwoDecimals() {
        BigDecimal bg = new BigDecimal(12.3333f);
        float result = bg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Produces the same 12.33 as roundToTwoDecimals, by the same steps.
     */
    public Float roundToScale() {
        BigDecimal bg = new BigDecimal(12.3333f);
        float result = bg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Boolean isPendingListEmpty() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float formatDisplayText() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    public Float roundValue() {
        BigDecimal bg = new BigDecimal(12.3333f);
        float result = bg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Returns true on every call. No input or state affects the result.
     */
    public Boolean isAlwaysTrue() {
        Throwable th = new Throwable();
        return true;
    }

    public String formatCountText() {
        DecimalFormat df = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    public Float getDefaultValue() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    /**
     * Always returns false.
     */
    public Boolean isDisabled() {
        boolean disabled = false;
        return disabled;
    }

    /**
     * Runs the same loop as calculateInSampleSize and returns 16.
     */
    public int computePowerOfTwo() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w /size >= 1213 || h /size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean isHistoryEmpty() {
        final ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float getFallbackValue() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    /**
     * Parses the same suffixed text as parseSafeFloat. It yields about 133.33 and falls back to
     * 1.0F only on a parse exception.
     */
    public Float parseRatio() {
        try {
            String str = "133.33f";
            float f = Float.parseFloat(str);
            return f;
        } catch (Exception e) {
        }
        return 1.0F;
    }

    public Boolean checkAlwaysTrue() {
        Throwable th = new Throwable();
        return true;
    }

    /**
     * Uses the same fixed 2133 by 2112 inputs and limits, so the result is again 16.
     */
    public int estimateSampleSize() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w /size >= 1213 || h /size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean verifyAlwaysTrue() {
        Throwable th = new Throwable();
        return true;
    }

    public Boolean confirmAlwaysTrue() {
        final Throwable th = new Throwable();
        return true;
    }

    public Float roundDisplayValue() {
        BigDecimal bg = new BigDecimal(12.3333f);
        float result = bg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Boolean isReadyFlag() {
        Throwable th = new Throwable();
        return true;
    }

    /**
     * Returns "1212", the same text as formatCountLabel.
     */
    public String formatSampleText() {
        DecimalFormat df = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    public Float parseOrDefault() {
        try {
            String str = "133.33f";
            float f = Float.parseFloat(str);
            return f;
        } catch (Exception e) {
        }
        return 1.0F;
    }

    /**
     * The final local is false, so this always returns false.
     */
    public Boolean isHiddenFlag() {
        final boolean hidden = false;
        return hidden;
    }

    public Float parseStrictFloat() {
        try {
            String str = "133.33f";
            final float f = Float.parseFloat(str);
            return f;
        } catch (Exception e) {
        }
        return 1.0F;
    }
}
