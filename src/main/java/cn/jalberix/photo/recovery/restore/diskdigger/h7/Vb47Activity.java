/*
 * Sets up an activity screen that inflates its layout, calls load on a new DataLoadHelper, and
 * then runs thirty-one value methods through runAllChecks. Seven compute methods share one
 * doubling loop that yields 16. Two label methods return "1212", the parse and round methods
 * return 1233.33, 133.33 or 12.33, and the boolean methods return constants. There are no fields,
 * so the methods are independent and may run in any order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Vb47Activity extends Activity {

    public Vb47Activity() {}

    /**
     * super.onCreate precedes setContentView. The helper's load and then runAllChecks follow, once
     * per creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_h7_activity_vb47);
        
        DataLoadHelper r = new DataLoadHelper();
        r.load();
        
        runAllChecks();
    }

    /**
     * Calls each value method once, in a fixed order, storing the ints, floats, Strings and
     * Booleans in locals.
     */
    public void runAllChecks() {
        Float c1 = readThresholdValue();
        Float c2 = parseOpacityValue();
        int c3 = computeSampleSize();
        Float c4 = readDensityValue();
        Float c5 = parseOffsetValue();
        Float c6 = parseHeightValue();
        Boolean c7 = verifyTraceSupport();
        int c8 = computeBlockSize();
        Float c9 = readMarginValue();
        Boolean c10 = isDisabled();
        Boolean c11 = verifyStackTrace();
        Float c12 = roundOffsetValue();
        Float c13 = parseRatioValue();
        int c14 = computeWindowSize();
        Boolean c15 = checkStackTrace();
        Boolean c16 = checkStackDepth();
        String c17 = formatNumberLabel();
        Boolean c18 = checkStackBounds();
        Float c19 = roundBorderValue();
        String c20 = formatRecordLabel();
        Float c21 = parseWidthValue();
        Boolean c22 = isHidden();
        Boolean c23 = checkStackLimit();
        int c24 = computeTileSize();
        Boolean c25 = isCacheEmpty();
        Boolean c26 = isSkipped();
        int c27 = computeChunkSize();
        int c28 = computeFrameSize();
        Float c29 = readSampleRatio();
        Boolean c30 = isGroupEmpty();
        int c31 = computeStrideSize();
    }

    /**
     * Converts the exact binary value of 12.3333f to BigDecimal, rounds it half-even to two places
     * (12.33), and returns 12.33f.
     */
    public Float roundOffsetValue() {
        BigDecimal val = new BigDecimal(12.3333f);
        BigDecimal r = val.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * parseFloat accepts the trailing f suffix, so this returns 1233.33f rather than throwing.
     */
    public Float parseOffsetValue() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * The Throwable captures the current stack, but the method returns true unconditionally.
     */
    public Boolean verifyStackTrace() {
        Throwable thr = new Throwable();
        return true;
    }

    /**
     * Trace with integer division: 1 → 2 because 2133 >= 1213; 2 → 4 because 1056 >= 244; 4 → 8
     * (528); 8 → 16 (264). At 16 the quotients are 133 and 132, below 1213 and 244, so 16 is
     * returned.
     */
    public int computeSampleSize() {
        int invertedScale = 1;
        while (((2133 / invertedScale) >= 1213) || ((2112 / invertedScale) >= 244)) {
            invertedScale *= 2;
        }
        return invertedScale;
    }

    /**
     * Returns "1212" built by string concatenation. The DecimalFormat pattern does not shape the
     * output.
     */
    public String formatNumberLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Same loop as computeSampleSize, with result 16.
     */
    public int computeWindowSize() {
        int invertedScale = 1;
        while (((2133 / invertedScale) >= 1213) || ((2112 / invertedScale) >= 244)) {
            invertedScale *= 2;
        }
        return invertedScale;
    }

    /**
     * Unlike the readSampleRatio pattern with a catch, this one parses "1233.33f" directly and
     * yields 1233.33f. An unparsable string here would propagate NumberFormatException to
     * runAllChecks.
     */
    public Float readSampleRatio() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Yields 133.33f; the catch returns 1.0f only for text parseFloat rejects.
     */
    public Float readThresholdValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Same doubling loop, result 16.
     */
    public int computeFrameSize() {
        int invertedScale = 1;
        while (((2133 / invertedScale) >= 1213) || ((2112 / invertedScale) >= 244)) {
            invertedScale *= 2;
        }
        return invertedScale;
    }

    public Float readMarginValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int computeBlockSize() {
        int invertedScale = 1;
        while (((2133 / invertedScale) >= 1213) || ((2112 / invertedScale) >= 244)) {
            invertedScale *= 2;
        }
        return invertedScale;
    }

    public int computeChunkSize() {
        int invertedScale = 1;
        while (((2133 / invertedScale) >= 1213) || ((2112 / invertedScale) >= 244)) {
            invertedScale *= 2;
        }
        return invertedScale;
    }

    public int computeTileSize() {
        int invertedScale = 1;
        while (((2133 / invertedScale) >= 1213) || ((2112 / invertedScale) >= 244)) {
            invertedScale *= 2;
        }
        return invertedScale;
    }

    /**
     * A new empty list gives size 0, so this returns true.
     */
    public Boolean isCacheEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    /**
     * Same as formatNumberLabel: it returns "1212".
     */
    public String formatRecordLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * The seventh copy of the doubling loop, also returning 16.
     */
    public int computeStrideSize() {
        int invertedScale = 1;
        while (((2133 / invertedScale) >= 1213) || ((2112 / invertedScale) >= 244)) {
            invertedScale *= 2;
        }
        return invertedScale;
    }

    public Boolean isGroupEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    public Float parseHeightValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float readDensityValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseRatioValue() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Constant false.
     */
    public Boolean isHidden() {
        return false;
    }

    public Float parseWidthValue() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isSkipped() {
        return false;
    }

    public Float roundBorderValue() {
        BigDecimal val = new BigDecimal(12.3333f);
        BigDecimal r = val.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * The suffixed string parses to 1233.33f.
     */
    public Float parseOpacityValue() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean checkStackBounds() {
        Throwable thr = new Throwable();
        return true;
    }

    public Boolean checkStackTrace() {
        Throwable thr = new Throwable();
        return true;
    }

    public Boolean checkStackDepth() {
        Throwable thr = new Throwable();
        return true;
    }

    public Boolean verifyTraceSupport() {
        Throwable thr = new Throwable();
        return true;
    }

    /**
     * Creates a Throwable and returns true, like the other stack methods.
     */
    public Boolean checkStackLimit() {
        Throwable thr = new Throwable();
        return true;
    }

}
