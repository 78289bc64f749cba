/*
 * Sets up an activity screen that inflates its layout, calls load on a new ImageDecodeHelper, and
 * then runs thirty-one value methods through runAllChecks. Each value method builds its answer
 * only from literals. BigDecimal rounding gives 12.33, string parsing gives 1233.33 or 133.33, a
 * doubling loop gives 16, a fresh list gives true for empty, and the flag methods give constant
 * booleans. The class keeps no fields, so these methods share no state and may be called in any
 * order and any number of times.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Ub46Activity extends Activity {

    public Ub46Activity() {}

    /**
     * super.onCreate must run before setContentView. The layout is then set before the helper's
     * load and the checks, so all three happen once per creation on the thread that delivers
     * onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_h7_activity_ub46);
        
        ImageDecodeHelper m = new ImageDecodeHelper();
        m.load();
        
        runAllChecks();
    }

    /**
     * Calls each value method once, in a fixed order, and holds every result in a local. No method
     * reads or writes shared state, so reordering these calls changes none of the results.
     */
    public void runAllChecks() {
        Float c1 = roundOffsetValue();
        Boolean c2 = isPendingEmpty();
        Boolean c3 = verifyStackTrace();
        Float c4 = parseOffsetValue();
        Boolean c5 = isBufferEmpty();
        Boolean c6 = isQueueEmpty();
        int c7 = computeSampleSize();
        Float c8 = parseScaleFactor();
        int c9 = computeBlockSize();
        Float c10 = readSampleRatio();
        Float c11 = parseFloatOrDefault();
        Boolean c12 = checkStackTrace();
        Float c13 = readMarginValue();
        Float c14 = roundRatioValue();
        Float c15 = parseWidthValue();
        Float c16 = readDensityValue();
        Float c17 = parseRatioValue();
        Float c18 = parseLimitValue();
        Float c19 = roundBorderValue();
        Float c20 = readThresholdValue();
        Float c21 = readOpacityValue();
        Float c22 = roundScaleValue();
        Float c23 = parseHeightValue();
        int c24 = computeTileSize();
        Boolean c25 = isCacheEmpty();
        Boolean c26 = checkStackTraceDepth();
        Float c27 = roundPercentage();
        Boolean c28 = isListEmpty();
        int c29 = computeChunkSize();
        Boolean c30 = verifyTraceSupport();
        Boolean c31 = isDisabled();
    }

    /**
     * new BigDecimal(float) takes the exact binary value of 12.3333f rather than its decimal text.
     * setScale(2, ROUND_HALF_EVEN) reduces it to 12.33 because the next digit is 3, and floatValue
     * returns 12.33f.
     */
    public Float roundOffsetValue() {
        BigDecimal val = new BigDecimal(12.3333f);
        BigDecimal r = val.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Float.parseFloat accepts a trailing f or F type suffix, so this string parses to 1233.33f
     * without throwing. Other trailing letters would raise NumberFormatException, which this
     * method does not catch.
     */
    public Float parseOffsetValue() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * The literal parses to 133.33f, so the catch branch is not taken for it. The 1.0f fallback is
     * returned only if the string becomes something parseFloat rejects.
     */
    public Float parseFloatOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float roundScaleValue() {
        BigDecimal val = new BigDecimal(12.3333f);
        BigDecimal r = val.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float roundRatioValue() {
        BigDecimal val = new BigDecimal(12.3333f);
        BigDecimal r = val.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float readSampleRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Returns constant false without consulting any input or state.
     */
    public Boolean isDisabled() {
        return false;
    }

    /**
     * The Throwable captures the call stack when it is constructed, but the result does not depend
     * on it, and true is returned on every call.
     */
    public Boolean verifyStackTrace() {
        Throwable thr = new Throwable();
        return true;
    }

    /**
     * A newly created ArrayList has size 0, so the size <= 0 test holds and true is returned.
     */
    public Boolean isBufferEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    public Boolean isPendingEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    public Boolean isQueueEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    public Boolean checkStackTraceDepth() {
        Throwable thr = new Throwable();
        return true;
    }

    public Float parseWidthValue() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isCacheEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    public Float readDensityValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseScaleFactor() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Doubles invertedScale until both integer quotients fall below their limits. Trace: 1 (2133
     * >= 1213), 2 (2112/2 = 1056 >= 244), 4 (528), 8 (264), then 16 gives 133 and 132, both below
     * their limits, so 16 is returned.
     */
    public int computeTileSize() {
        int invertedScale = 1;
        while (((2133 / invertedScale) >= 1213) || ((2112 / invertedScale) >= 244)) {
            // Doubling keeps the result a power of two. With these constants the loop body runs
            // four times.
            invertedScale *= 2;
        }
        return invertedScale;
    }

    public Boolean isListEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    /**
     * Same pattern as verifyStackTrace; it always returns true.
     */
    public Boolean checkStackTrace() {
        Throwable thr = new Throwable();
        return true;
    }

    public Float parseHeightValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float readOpacityValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseRatioValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundBorderValue() {
        BigDecimal val = new BigDecimal(12.3333f);
        BigDecimal r = val.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Runs the same doubling loop as computeTileSize and returns 16.
     */
    public int computeSampleSize() {
        int invertedScale = 1;
        while (((2133 / invertedScale) >= 1213) || ((2112 / invertedScale) >= 244)) {
            invertedScale *= 2;
        }
        return invertedScale;
    }

    public Float parseLimitValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float readMarginValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float readThresholdValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean verifyTraceSupport() {
        Throwable thr = new Throwable();
        return true;
    }

    /**
     * Same rounding as roundOffsetValue, yielding 12.33f.
     */
    public Float roundPercentage() {
        BigDecimal val = new BigDecimal(12.3333f);
        BigDecimal r = val.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public int computeChunkSize() {
        int invertedScale = 1;
        while (((2133 / invertedScale) >= 1213) || ((2112 / invertedScale) >= 244)) {
            invertedScale *= 2;
        }
        return invertedScale;
    }

    /**
     * The same loop again, with a result of 16 that depends on no caller state.
     */
    public int computeBlockSize() {
        int invertedScale = 1;
        while (((2133 / invertedScale) >= 1213) || ((2112 / invertedScale) >= 244)) {
            invertedScale *= 2;
        }
        return invertedScale;
    }

}
