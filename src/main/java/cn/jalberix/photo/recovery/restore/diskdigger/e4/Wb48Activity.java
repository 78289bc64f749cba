/*
 * Sets up a screen from its layout, initialises an ImageScaleHelper, and then runs a fixed set of
 * small computations whose results are all discarded. The class has no fields, so these methods
 * share no state, and their call order in runAllChecks does not change any result. The integer
 * scale methods all repeat the same power-of-two search over fixed dimensions. The other helpers
 * return constants: parsed floats, values rounded with BigDecimal, fixed booleans, or the text
 * "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Wb48Activity extends Activity {

    public Wb48Activity() { }

    /**
     * Inflates the layout, creates a helper and calls its init, then runs runAllChecks last.
     * Nothing the checks return is kept.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_e4_activity_wb48);
        ImageScaleHelper helper = new ImageScaleHelper();
        helper.init();
        runAllChecks();
    }

    /**
     * Float.parseFloat accepts a trailing f type suffix, so "133.33f" parses to 133.33. The
     * fallback value 1 is returned only if parsing throws.
     */
    public Float parseRatioWithFallback() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * Returns 1212 converted to its decimal string. The DecimalFormat pattern ###.0 plays no part
     * in the result.
     */
    public String formatCountLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Doubles sample until both 2133/sample < 1213 and 2112/sample < 244. Trace: 1 fails on width,
     * 2 gives 1056, 4 gives 528, 8 gives 264, and 16 gives 133 and 132, so 16 is returned.
     */
    public int computeSampleScale() {
        int minWidth = 1213;
        int minHeight = 244;
        int sample = 1;
        int width = 2133;
        int height = 2112;
        // The loop keeps going while either dimension still reaches its minimum, so sample always
        // ends as a power of two. Integer division truncates, for example 2133/16 is 133.
        while (width / sample >= minWidth || height / sample >= minHeight) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Calls every helper once in this fixed order and ignores each return value. No fields exist,
     * so reordering the calls changes nothing.
     */
    public void runAllChecks() {
        isQueueEmpty();
        computeBaseScale();
        parseTotalRatio();
        isHidden();
        isPreviewDisabled();
        roundedScaleA();
        isOffline();
        isScanFinished();
        computeDecodeScale();
        computeSampleScale();
        parseRatioWithFallback();
        computeThumbnailScale();
        isCacheEmpty();
        isSelectionLocked();
        isDirty();
        formatSizeLabel();
        roundedScaleB();
        parseWideRatio();
        formatDateLabel();
        isSessionActive();
        computeFitScale();
        roundedRatioValue();
        isPaused();
        parseScaleOrDefault();
        roundedScaleC();
        computePreviewScale();
        roundedOffset();
        formatCountLabel();
        parseLargeRatio();
        roundedRatioLabel();
        parseOffsetOrDefault();
    }

    public Boolean isOffline() {
        Boolean b = false;
        return b;
    }

    /**
     * The float 12.3333f is widened into a BigDecimal, then rounded half-even to two decimals,
     * which gives 12.33.
     */
    public Float roundedRatioValue() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The Throwable records the current stack when it is constructed, but it is never thrown. The
     * method always returns true.
     */
    public Boolean isSessionActive() {
        Throwable t = new Throwable();
        return true;
    }

    /**
     * This is the same search as computeSampleScale with the same constants, so it also returns
     * 16.
     */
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

    public int computePreviewScale() {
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

    public Boolean isPreviewDisabled() {
        Boolean b = false;
        return b;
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

    public Boolean isScanFinished() {
        Throwable t = new Throwable();
        return true;
    }

    public Float roundedRatioLabel() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * There is no try block here, so a parse failure would propagate. "1233.33f" parses to
     * 1233.33.
     */
    public Float parseLargeRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseWideRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isHidden() {
        Boolean b = false;
        return b;
    }

    public Float roundedScaleA() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedScaleB() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedScaleC() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isDirty() {
        Boolean b = false;
        return b;
    }

    public String formatSizeLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseTotalRatio() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Like parseRatioWithFallback, this yields 133.33, with 1 returned only if parsing throws.
     */
    public Float parseScaleOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseOffsetOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float roundedOffset() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isPaused() {
        Boolean b = false;
        return b;
    }

    public Boolean isSelectionLocked() {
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
     * The list is created empty on each call, so size() is 0 and the method always returns true.
     */
    public Boolean isQueueEmpty() {
        List l = new ArrayList<>();
        if (l.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isCacheEmpty() {
        List l = new ArrayList<>();
        if (l.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public String formatDateLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * This is the same power-of-two search as the other scale methods and returns 16.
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
