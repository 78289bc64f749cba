/*
 * Loads its layout, initialises a ThumbScaleHelper, and runs 31 stateless helper methods whose
 * return values are thrown away. Each scale method doubles a sample size until fixed 2133 by 2112
 * dimensions fall below 1213 by 244, which ends at 16. The rounding helpers all reduce 12.3333f to
 * 12.33. The parse helpers read suffixed float literals, and the emptiness checks test brand-new
 * lists. Since nothing is stored in fields, no call depends on an earlier one.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Xb49Activity extends Activity {

    public Xb49Activity() { }

    /**
     * Sets the content view first, then initialises the helper, then runs the checks. None of
     * their results affect the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_e4_activity_xb49);
        ThumbScaleHelper helper = new ThumbScaleHelper();
        helper.init();
        runAllChecks();
    }

    /**
     * Creates a Throwable only as a local value, which records the stack but is not thrown, and
     * returns true.
     */
    public Boolean isAutoScanEnabled() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isFolderEmpty() {
        List l = new ArrayList<>();
        if (l.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isLoaded() {
        Throwable t = new Throwable();
        return true;
    }

    /**
     * Each helper runs exactly once in this order, and the results are ignored. The order is free
     * because the helpers share no state.
     */
    public void runAllChecks() {
        roundedScaleA();
        computeBaseScale();
        roundedScaleB();
        parseTotalRatio();
        isQueueEmpty();
        isHidden();
        roundedScaleC();
        isPaused();
        isScanFinished();
        isLoaded();
        isAutoScanEnabled();
        computeSampleScale();
        isDirty();
        isReady();
        isSelectionEmpty();
        computeDecodeScale();
        roundedRatioValue();
        computeThumbnailScale();
        isPlaylistEmpty();
        parseRatioWithFallback();
        parseLargeRatio();
        isCacheEmpty();
        computeFitScale();
        roundedOffset();
        formatSizeLabel();
        formatCountLabel();
        isPreviewDisabled();
        isFolderEmpty();
        roundedRatioLabel();
        computeCropScale();
        roundedTotalValue();
    }

    /**
     * BigDecimal rounds the widened float value of 12.3333f half-even to two places, so 12.33 is
     * returned.
     */
    public Float roundedScaleC() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isCacheEmpty() {
        List l = new ArrayList<>();
        if (l.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The trailing f is a valid float suffix for Float.parseFloat, so the result is 133.33. The
     * catch would return 1 only on a parse exception.
     */
    public Float parseRatioWithFallback() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * Trace: sample 1 fails the width test (2133 >= 1213), and then heights 1056, 528 and 264 each
     * still reach 244. At 16 both quotients, 133 and 132, are below their minimums, so the result
     * is 16.
     */
    public int computeSampleScale() {
        int minWidth = 1213;
        int minHeight = 244;
        int sample = 1;
        int width = 2133;
        int height = 2112;
        // Truncating integer division decides each test, so 2112/8 = 264 still passes at 8, and
        // 2112/16 = 132 stops the loop.
        while (width / sample >= minWidth || height / sample >= minHeight) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Returns the decimal string of 1212. The ###.0 DecimalFormat has no effect on the returned
     * text.
     */
    public String formatCountLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * A new empty list has size 0, so this check always returns true.
     */
    public Boolean isQueueEmpty() {
        List l = new ArrayList<>();
        if (l.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isScanFinished() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isPaused() {
        Boolean b = false;
        return b;
    }

    public int computeCropScale() {
        int minWidth = 1213;
        int minHeight = 244;
        int sample = 1;
        int width = 2133;
        int height = 2112;
        while (width / sample >= minWidth || height / sample >= minHeight) {
            sample *= 2;
        }
        return sample;
    }

    public Float roundedRatioLabel() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeThumbnailScale() {
        int minWidth = 1213;
        int minHeight = 244;
        int sample = 1;
        int width = 2133;
        int height = 2112;
        while (width / sample >= minWidth || height / sample >= minHeight) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Returns 1233.33 parsed from the suffixed literal. Without a try block, a failing parse would
     * throw to the caller.
     */
    public Float parseTotalRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isHidden() {
        Boolean b = false;
        return b;
    }

    public Float roundedRatioValue() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatSizeLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isSelectionEmpty() {
        List l = new ArrayList<>();
        if (l.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public int computeDecodeScale() {
        int minWidth = 1213;
        int minHeight = 244;
        int sample = 1;
        int width = 2133;
        int height = 2112;
        while (width / sample >= minWidth || height / sample >= minHeight) {
            sample *= 2;
        }
        return sample;
    }

    public Float roundedScaleB() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedOffset() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedTotalValue() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isPreviewDisabled() {
        Boolean b = false;
        return b;
    }

    public int computeFitScale() {
        int minWidth = 1213;
        int minHeight = 244;
        int sample = 1;
        int width = 2133;
        int height = 2112;
        while (width / sample >= minWidth || height / sample >= minHeight) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * In this class isReady returns false, unlike the Throwable-based versions that return true.
     */
    public Boolean isReady() {
        Boolean b = false;
        return b;
    }

    public Float parseLargeRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundedScaleA() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isDirty() {
        Boolean b = false;
        return b;
    }

    public Boolean isPlaylistEmpty() {
        List l = new ArrayList<>();
        if (l.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This uses the same doubling search as the other scale methods, with the same fixed
     * dimensions and minimums, so it returns 16.
     */
    public int computeBaseScale() {
        int minWidth = 1213;
        int minHeight = 244;
        int sample = 1;
        int width = 2133;
        int height = 2112;
        while (width / sample >= minWidth || height / sample >= minHeight) {
            sample *= 2;
        }
        return sample;
    }
}
