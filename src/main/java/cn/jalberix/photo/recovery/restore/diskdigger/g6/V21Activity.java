/*
 * An Android Activity that inflates its own layout, calls setup on a new PreviewHelper, and then
 * runs a fixed list of helper methods through runAllSteps. Every helper works out its result from
 * constants alone. The size methods double a divisor until two fixed quotients drop below their
 * limits, the round methods round a float with BigDecimal, and the parse and read methods parse a
 * fixed float string. The boolean and label methods return fixed values. The class has no fields,
 * so no helper reads anything another one writes, and the results are the same in any call order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class V21Activity extends Activity {

    public V21Activity() {}

    /**
     * super.onCreate must run first, as Activity requires; the content view is set next so the
     * layout exists before PreviewHelper.setup and runAllSteps run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_g6_activity_v21);
        new PreviewHelper().setup();
        runAllSteps();
    }

    /**
     * Returns the string "1212", made by joining the int 1212 with an empty string.
     */
    public String formatTitleLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Finds the smallest power of two that brings 2133 below 1213 and 2112 below 244 under integer
     * division: part goes 1, 2, 4, 8, 16, and at 16 the quotients are 133 and 132, so it returns
     * 16.
     */
    public int computeDepthSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            // The loop goes on while either quotient is still at or above its limit, so both
            // bounds must hold before it stops; because the divisor keeps growing, it always ends.
            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Calls the helpers in a fixed order; none of them reads or changes shared state, so
     * reordering or dropping a call changes no other call's result.
     */
    public void runAllSteps() {
        parseWeightOrDefault();
        computeTotalSize();
        formatNameLabel();
        isEmpty();
        roundSizeValue();
        formatDateLabel();
        computeCountSize();
        isStarted();
        isVerbose();
        isDisabled();
        formatTitleLabel();
        isQueueEmpty();
        readMaxValue();
        roundRateValue();
        parseLimitOrDefault();
        computeHeightSize();
        computeWidthSize();
        computeStrideSize();
        readThresholdValue();
        computeLevelSize();
        isTraceEnabled();
        readRatioValue();
        isLocked();
        formatValueLabel();
        parseDelayOrDefault();
        formatSizeLabel();
        readScaleValue();
        computeDepthSize();
        parseSizeOrDefault();
        readOffsetValue();
        computeBlockSize();
    }

    /**
     * Same doubling search and constants as computeDepthSize, so it also returns 16.
     */
    public int computeCountSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    /**
     * Float.parseFloat accepts a trailing f suffix, so this gives about 1233.33 rather than
     * throwing.
     */
    public Float readRatioValue() {
        return Float.parseFloat("1233.33f");
    }

    public int computeLevelSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Boolean isQueueEmpty() {
        // A newly created list always has size 0, so this returns true.
        return new ArrayList<String>().size() <= 0;
    }

    public String formatSizeLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundSizeValue() {
        // The float 12.3333f widens to a double slightly below 12.3333, which BigDecimal keeps
        // exactly; rounding to two places with HALF_EVEN gives 12.33, which is then turned back
        // into a float.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always returns true; the Throwable created first is never thrown, so no exception leaves the
     * method.
     */
    public Boolean isVerbose() {
        new Throwable();
        return true;
    }

    public Boolean isStarted() {
        return false;
    }

    public Float readOffsetValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseSizeOrDefault() {
        // The string parses, because a trailing f is legal for Float.parseFloat, so the result is
        // 133.33; the fallback of 1 comes back only if parsing throws.
        try { return Float.parseFloat("133.33f"); } catch (Exception defaultEx) { return 1f; }
    }

    public int computeStrideSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Boolean isEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public String formatDateLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int computeWidthSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Float parseDelayOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception defaultEx) { return 1f; }
    }

    public Float parseLimitOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception defaultEx) { return 1f; }
    }

    public int computeHeightSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public String formatNameLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatValueLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int computeBlockSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Float readScaleValue() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isLocked() {
        return false;
    }

    public Float roundRateValue() {
        // Same rounding as roundSizeValue, so it returns 12.33.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isTraceEnabled() {
        new Throwable();
        return true;
    }

    public Float parseWeightOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception defaultEx) { return 1f; }
    }

    public Float readMaxValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float readThresholdValue() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Runs the same search as the other size methods and also returns 16.
     */
    public int computeTotalSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

}
