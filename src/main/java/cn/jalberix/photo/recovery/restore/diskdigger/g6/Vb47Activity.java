/*
 * An Android Activity that sets its layout, calls setup on a new ScanHelper, and then runs a fixed
 * list of helper methods through runAllSteps. Each helper returns a value fixed by constants:
 * powers-of-two searches that give 16, BigDecimal roundings that give 12.33, float parses,
 * constant booleans, and the label "1212". The class holds no state, so the steps neither pass
 * data to each other nor depend on their order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Vb47Activity extends Activity {

    public Vb47Activity() {}

    /**
     * The layout is set before ScanHelper.setup and runAllSteps, so anything they reach in the
     * view hierarchy already exists when they run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_g6_activity_vb47);
        new ScanHelper().setup();
        runAllSteps();
    }

    /**
     * A trailing f is allowed by Float.parseFloat, so this returns 133.33; the catch returns 1
     * only if parsing throws an exception.
     */
    public Float parseOpacityOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception defaultEx) { return 1f; }
    }

    /**
     * Doubles part until 2133 / part drops below 1213 and 2112 / part drops below 244: at 8 the
     * second quotient is still 264, and at 16 it is 132, so the result is 16.
     */
    public int computeTotalSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Float readDefaultValue() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Runs the helpers one after another; each one is self-contained, so the order only decides
     * when each is evaluated, not what it returns.
     */
    public void runAllSteps() {
        formatVersionLabel();
        isMuted();
        isVerbose();
        isDiagnosticsOn();
        isDetached();
        roundRatioValue();
        roundAlphaValue();
        isLoggingEnabled();
        computeGridSize();
        readDefaultValue();
        parseOpacityOrDefault();
        isRunning();
        isPending();
        roundHeightValue();
        readMinValue();
        isLocked();
        roundMarginValue();
        isCacheEmpty();
        computeBorderSize();
        isTraceEnabled();
        readMaxValue();
        computeViewportSize();
        isFrozen();
        roundSpacingValue();
        formatTitleLabel();
        isHidden();
        isReadOnly();
        computeTotalSize();
        isSealed();
        isBacklogEmpty();
        computeCountSize();
    }

    /**
     * Widening 12.3333f to double gives a value just under 12.3333; setScale(2, HALF_EVEN) rounds
     * it to 12.33 before floatValue converts it back.
     */
    public Float roundAlphaValue() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeViewportSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    /**
     * Returns true every time; the Throwable it creates is not thrown.
     */
    public Boolean isTraceEnabled() {
        new Throwable();
        return true;
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isDetached() {
        return false;
    }

    public int computeGridSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Boolean isLoggingEnabled() {
        new Throwable();
        return true;
    }

    public Boolean isBacklogEmpty() {
        // Checks a list created on the spot, which is always empty, so the answer is always true.
        return new ArrayList<String>().size() <= 0;
    }

    public Boolean isSealed() {
        return false;
    }

    public Boolean isCacheEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Boolean isDiagnosticsOn() {
        new Throwable();
        return true;
    }

    public Float roundRatioValue() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundMarginValue() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Concatenation turns 1212 into the string "1212", and that is returned.
     */
    public String formatTitleLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float readMinValue() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isVerbose() {
        new Throwable();
        return true;
    }

    public Float roundSpacingValue() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeCountSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Boolean isReadOnly() {
        return false;
    }

    public Boolean isFrozen() {
        return false;
    }

    public Float roundHeightValue() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readMaxValue() {
        return Float.parseFloat("1233.33f");
    }

    public String formatVersionLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isPending() {
        return false;
    }

    /**
     * Uses the same constants and loop as computeTotalSize and returns 16.
     */
    public int computeBorderSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Boolean isMuted() {
        return false;
    }

}
