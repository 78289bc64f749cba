/*
 * Shows its layout, then runs a set of independent methods that each return a value fixed by
 * literals. onCreate sets the content view, calls computeSampleSize on a new DensityUtil and then
 * runAllChecks, which calls each remaining method once and ignores every result. The class keeps
 * no fields, so the order in runAllChecks changes no outcome. The methods repeat a handful of
 * shapes: parsing float strings, rounding to two decimals, power-of-two sample-size searches,
 * empty-list checks and constant boolean or string returns.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class I8Activity extends Activity {
    public I8Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView; Android raises an error when an Activity subclass skips
        // the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_t19_activity_i8);
        // DensityUtil's result is thrown away; the call runs before the local checks.
        new DensityUtil().computeSampleSize();
        runAllChecks();
    }

    /**
     * Fixed boxed false, as are isPending, isMuted, isHidden, isLocked, isDismissed and isSkipped.
     */
    public Boolean isFeatureOff() {
        return false;
    }
    /**
     * Integer-division loop that doubles from 1: 2112 / 8 = 264 still meets 244, 2112 / 16 = 132
     * does not, and 2133 / 16 = 133 is under 1213, so the result is 16.
     */
    public int findSampleSizeAvg() {
        int sampleSize = 1;

        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244)
            sampleSize *= 2;

        return sampleSize;
    }
    /**
     * Identical loop to findSampleSizeAvg; also 16.
     */
    public int computeSampleSizeBase() {
        int sampleSize = 1;

        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244)
            sampleSize *= 2;

        return sampleSize;
    }
    public void runAllChecks() {
        roundedBase();
        findSampleSizeLow();
        parsedSize();
        parsedRate();
        parsedOffset();
        findSampleSizeFloor();
        isPending();
        isMuted();
        isHidden();
        computeSampleSizeBase();
        isFeatureOff();
        formatLabel();
        formatHeader();
        roundedMargin();
        findSampleSizeHigh();
        isDismissed();
        probeCrash();
        formatDetail();
        hasPendingItems();
        isListEmpty();
        findSampleSizeMid();
        probeStatus();
        parsedThreshold();
        isSkipped();
        isLocked();
        formatSummary();
        parsedTotal();
        findSampleSizeAvg();
        roundedLimit();
        parsedValue();
        isQueueEmptyCheck();
    }

    public Boolean isPending() {
        return false;
    }
    public Boolean probeStatus() {
        Throwable t = new Throwable();
        return true;
    }
    /**
     * A fresh ArrayList has size 0, so the else branch is never taken and true is returned.
     */
    public Boolean isListEmpty() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    /**
     * Gives the text "1212" from int-to-string concatenation, independent of any input.
     */
    public String formatLabel() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public String formatSummary() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
    /**
     * The trailing f is a legal float suffix for parseFloat, so 133.33f comes back and the
     * fallback of 1 is reached only on an exception.
     */
    public Float parsedOffset() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    public Boolean isHidden() {
        return false;
    }
    public Boolean isMuted() {
        return false;
    }
    public Float parsedValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    public Float roundedLimit() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public String formatDetail() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
    /**
     * Parses to 1233.33f; without a try block, any NumberFormatException would pass up through
     * runAllChecks into onCreate.
     */
    public Float parsedRate() {
        return Float.parseFloat("1233.33f");
    }
    public int findSampleSizeFloor() {
        int sampleSize = 1;

        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244)
            sampleSize *= 2;

        return sampleSize;
    }
    public Boolean probeCrash() {
        Throwable t = new Throwable();
        return  true;
    }
    public Boolean isLocked() {
        return false;
    }
    public int findSampleSizeHigh() {
        int sampleSize = 1;

        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244)
            sampleSize *= 2;

        return sampleSize;
    }
    public Boolean isDismissed() {
        return false;
    }
    public Float parsedSize() {
        return Float.parseFloat("1233.33f");
    }
    public Boolean isSkipped() {
        return false;
    }
    /**
     * Same empty-list test as isListEmpty; always true.
     */
    public Boolean isQueueEmptyCheck() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    public Float parsedTotal() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    public Float parsedThreshold() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    public Float roundedMargin() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int findSampleSizeMid() {
        int sampleSize = 1;

        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244)
            sampleSize *= 2;

        return sampleSize;
    }
    /**
     * 12.3333f becomes a BigDecimal holding the float's exact binary value; half-even rounding to
     * two places gives 12.33, returned as a float.
     */
    public Float roundedBase() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public String formatHeader() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Boolean hasPendingItems() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    /**
     * Another copy of the doubling search; returns 16 like the others.
     */
    public int findSampleSizeLow() {
        int sampleSize = 1;

        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244)
            sampleSize *= 2;

        return sampleSize;
    }
}
