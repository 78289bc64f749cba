/*
 * Shows its layout, then runs a batch of self-contained methods that each compute a fixed result
 * from literals. onCreate sets the content view, calls computeSampleSize on a new ExitPopup, then
 * calls runAllChecks, which invokes each remaining method once and drops the results. The class
 * declares no fields, so the order in runAllChecks changes no outcome and any method can be called
 * alone. The methods repeat a few shapes: two-place rounding, float parsing, a power-of-two
 * sample-size search, empty-list tests and fixed boolean or string returns.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Hb33Activity extends Activity {
    public Hb33Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup must run first; Android throws if a subclass skips the super
        // call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_t19_activity_hb33);
        // The returned value is discarded, and this call happens before runAllChecks.
        new ExitPopup().computeSampleSize();
        runAllChecks();
    }

    /**
     * The float literal becomes a BigDecimal holding the float's exact binary value, close to
     * 12.3333; half-even rounding to two places gives 12.33 because the third decimal is 3, and
     * that is returned as a float.
     */
    public Float roundedRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float roundedAverage() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Doubles sampleSize until both integer quotients fall under their bounds: 1, then 2 (2133 / 2
     * = 1066 clears 1213 but 2112 / 2 = 1056 does not clear 244), 4, 8 (2112 / 8 = 264), 16 (2112
     * / 16 = 132), so it always returns 16.
     */
    public int computeSampleSize() {
        int sampleSize = 1;

        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244)
            sampleSize *= 2;

        return sampleSize;
    }
    public void runAllChecks() {
        probeFailure();
        parsedDelta();
        roundedSize();
        roundedRate();
        roundedTotal();
        probeException();
        isListEmpty();
        parsedLimit();
        formatCount();
        computeSampleSize();
        roundedRatio();
        parsedScore();
        roundedOffset();
        findSampleSizeMin();
        parsedAmount();
        isQueueEmpty();
        roundedPercent();
        isFlagOff();
        findSampleSizeMax();
        findSampleSizeLimit();
        roundedCost();
        checkThrowable();
        parsedWeight();
        parsedRatio();
        findSampleSizeCap();
        isDisabled();
        formatTotal();
        roundedAverage();
        hasNoItems();
        roundedWeight();
        isOptionDisabled();
    }

    /**
     * The list is created empty just before the test, so size is 0 and the result is always true.
     */
    public Boolean isListEmpty() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    public Boolean checkThrowable() {
        Throwable t = new Throwable();
        return true;
    }
    /**
     * Same doubling loop as computeSampleSize, so it also returns 16.
     */
    public int findSampleSizeLimit() {
        int sampleSize = 1;

        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244)
            sampleSize *= 2;

        return sampleSize;
    }
    /**
     * Float.parseFloat accepts a trailing f type suffix, so this yields 1233.33f; with no try
     * block, a parse failure would propagate to the caller.
     */
    public Float parsedScore() {
        return Float.parseFloat("1233.33f");
    }
    public Boolean isDisabled() {
        return false;
    }
    public Float roundedTotal() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Returns "1212", built by concatenating the int with an empty string.
     */
    public String formatCount() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
    /**
     * The string parses to 133.33f because the f suffix is allowed; the fallback of 1 is returned
     * only if parsing throws.
     */
    public Float parsedLimit() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    public Float roundedWeight() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Boolean hasNoItems() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    public Boolean isFlagOff() {
        return false;
    }
    public Float roundedRate() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Boolean probeException() {
        Throwable t = new Throwable();
        return  true;
    }
    public Float roundedPercent() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int findSampleSizeCap() {
        int sampleSize = 1;

        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244)
            sampleSize *= 2;

        return sampleSize;
    }
    public Float parsedAmount() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    public Boolean isQueueEmpty() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    public Float roundedSize() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float parsedRatio() {
        return Float.parseFloat("1233.33f");
    }
    /**
     * Like isDisabled and isFlagOff, a fixed boxed false.
     */
    public Boolean isOptionDisabled() {
        return false;
    }
    public String formatTotal() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Float parsedWeight() {
        return Float.parseFloat("1233.33f");
    }
    /**
     * Identical loop to the other sample-size methods, returning 16.
     */
    public int findSampleSizeMin() {
        int sampleSize = 1;

        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244)
            sampleSize *= 2;

        return sampleSize;
    }
    public Float roundedCost() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Boolean probeFailure() {
        Throwable t = new Throwable();
        return true;
    }
    public Float roundedOffset() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int findSampleSizeMax() {
        int sampleSize = 1;

        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244)
            sampleSize *= 2;

        return sampleSize;
    }
    /**
     * Same parse-with-fallback as parsedLimit; yields 133.33f.
     */
    public Float parsedDelta() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
}
