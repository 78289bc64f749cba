/*
 * Inflates its own layout, initialises a PreviewScaleHelper, and then runs a longer runAllChecks
 * sequence whose results are discarded. No fields are declared, so every helper works only on
 * local constants and the call order does not matter. The scale methods share one halving search
 * over a 2133 by 2112 size. Several boolean checks construct a Throwable without throwing it and
 * return true. The remaining methods return fixed floats, rounded values, or "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class X23Activity extends Activity {

    public X23Activity() { }

    /**
     * The helper's init runs before runAllChecks. The checks themselves read nothing the helper
     * could have set, because the class holds no state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_e4_activity_x23);
        PreviewScaleHelper helper = new PreviewScaleHelper();
        helper.init();
        runAllChecks();
    }

    /**
     * Java's float parser permits the f suffix, so this returns 133.33. The catch, which returns
     * 1, applies only if parsing throws.
     */
    public Float parseRatioWithFallback() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseLargeRatio() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Halving search: sample becomes 2, 4, 8 and then 16. At 16, 2133/16 = 133 is under 1213 and
     * 2112/16 = 132 is under 244, so the method returns 16.
     */
    public int computeSampleScale() {
        int minWidth = 1213;
        int minHeight = 244;
        int sample = 1;
        int width = 2133;
        int height = 2112;
        // Either dimension still at or above its minimum forces another doubling, and the width
        // test stops mattering after sample 2. The loop ends because both quotients fall as sample
        // grows.
        while (width / sample >= minWidth || height / sample >= minHeight) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Runs 31 helpers once each, in this order, discarding every result.
     */
    public void runAllChecks() {
        computeBaseScale();
        isQueueEmpty();
        roundedScaleA();
        isBatchEmpty();
        isScanFinished();
        isSessionActive();
        parseTotalRatio();
        roundedScaleB();
        isHidden();
        computeSampleScale();
        parseRatioWithFallback();
        parseScaleOrDefault();
        isFolderEmpty();
        parseWideRatio();
        isReady();
        computeDecodeScale();
        isSourceEmpty();
        isDirty();
        computeThumbnailScale();
        computeFitScale();
        computePreviewScale();
        isOffline();
        roundedScaleC();
        roundedRatioValue();
        formatCountLabel();
        roundedOffset();
        computeCropScale();
        parseLargeRatio();
        isPaused();
        parseBaseRatio();
        parseOffsetOrDefault();
    }

    /**
     * Parses the literal with no fallback, so it returns 1233.33, and any parse exception would
     * reach the caller.
     */
    public Float parseTotalRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isOffline() {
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

    public Float parseScaleOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * Rounds 12.3333f half-even to scale 2, giving 12.33 as a float.
     */
    public Float roundedOffset() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isScanFinished() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isHidden() {
        Boolean b = false;
        return b;
    }

    public Float roundedScaleB() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseBaseRatio() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * In this class isPaused builds a Throwable and returns true, while isOffline and isDirty
     * return false.
     */
    public Boolean isPaused() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isDirty() {
        Boolean b = false;
        return b;
    }

    /**
     * Because the list is freshly created and empty, the size() <= 0 branch is always taken and
     * true is returned.
     */
    public Boolean isBatchEmpty() {
        List l = new ArrayList<>();
        if (l.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isSessionActive() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isSourceEmpty() {
        List l = new ArrayList<>();
        if (l.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Produces the string "1212" by string concatenation. The DecimalFormat instance is not used
     * to produce it.
     */
    public String formatCountLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Constructing a Throwable captures a stack trace but raises nothing, so the method returns
     * true.
     */
    public Boolean isReady() {
        Throwable t = new Throwable();
        return true;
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

    public Float roundedScaleA() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedRatioValue() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseOffsetOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * This has the same constants and loop as computeSampleScale and returns 16. Changing either
     * minimum changes where the doubling stops, for example a minimum height of 100 would give 32.
     */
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

    public Float roundedScaleC() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseWideRatio() {
        return Float.parseFloat("1233.33f");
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

    public Boolean isFolderEmpty() {
        List l = new ArrayList<>();
        if (l.size() <= 0) {
            return true;
        } else {
            return false;
        }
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

    public Boolean isQueueEmpty() {
        List l = new ArrayList<>();
        if (l.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }
}
