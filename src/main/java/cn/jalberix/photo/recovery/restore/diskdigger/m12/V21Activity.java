/*
 * Android activity whose onCreate sets its layout, runs a StartupProbeOne probe and then calls a
 * fixed list of helper methods through runChecks. The class has no fields, so the helpers share no
 * state. Each helper builds its result from literals alone and returns the same value on every
 * call. Float helpers parse literal strings or round a literal with BigDecimal, int helpers double
 * a scale in a loop, Boolean helpers return a constant or test a fresh list, and String helpers
 * return a fixed number as text.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class V21Activity extends Activity {
    public V21Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_v21);
        // Runs after setContentView, so the layout is in place before the probe and the helper
        // calls; an exception from the probe would skip runChecks.
        new StartupProbeOne().runProbe();
        runChecks();
    }

    /**
     * Float.parseFloat accepts a trailing f suffix, so "1233.33f" parses to 1233.33; unlike the
     * try/catch helpers, a parse failure here would propagate as NumberFormatException.
     */
    public Float readDepthValue() {
                return Float.parseFloat("1233.33f");
    }

    // Calls each helper once; the results are not used.
    public void runChecks() {
        readDepthValue();
        buildHeader();
        readWidthValue();
        isActive();
        readLimitValue();
        isHidden();
        computeSampleSize();
        readOffsetValue();
        roundRatio();
        isCancelled();
        buildLabel();
        isQueueEmpty();
        isSearching();
        isSelected();
        roundWeight();
        isSelectionEmpty();
        isVisible();
        isBufferEmpty();
        readQualityValue();
        readRatioValue();
        isGalleryEmpty();
        readScaleValue();
        isCacheEmpty();
        readHeightValue();
        isLocked();
        roundPercent();
        buildSummary();
        isReady();
        isPaused();
        computeStepSize();
        isDirty();

    }

    /**
     * Integer division drives the loop: scale goes 1, 2, 4, 8, 16, because 2112/8 = 264 still
     * meets 244, while at 16 both 2133/16 = 133 and 2112/16 = 132 fall below their bounds, so it
     * returns 16.
     */
    public int computeSampleSize() {
        int scale = 1;
        
        while ((2133 / scale) >= 1213 || (2112 / scale) >= 244) {
            scale *= 2;
        }
        return scale;
    }

    /**
     * The catch returns 1.0f only if parsing throws, which this literal does not, so the result is
     * 133.33.
     */
    public Float readScaleValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Float readRatioValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    /**
     * The list is created empty and never filled, so size() is 0 and the result is always TRUE.
     */
    public Boolean isQueueEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * The float 12.3333f is widened to its exact binary double near 12.3333 before BigDecimal sees
     * it; HALF_EVEN at scale 2 gives 12.33, which floatValue narrows back.
     */
    public Float roundPercent() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readLimitValue() {
                return Float.parseFloat("1233.33f");
    }

    public Float roundRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readOffsetValue() {
                return Float.parseFloat("1233.33f");
    }

    /**
     * Same bounds and loop as computeSampleSize, so it also settles at 16.
     */
    public int computeStepSize() {
        int scale = 1;
        
        while ((2133 / scale) >= 1213 || (2112 / scale) >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public Boolean isPaused() {
        return Boolean.FALSE;
    }

    public Boolean isBufferEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Constructing the Throwable records a stack trace, but nothing is thrown, so TRUE is
     * returned.
     */
    public Boolean isActive() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isHidden() {
        return Boolean.FALSE;
    }

    public Boolean isVisible() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public Float roundWeight() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isSelectionEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Float readWidthValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Float readHeightValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Boolean isDirty() {
        return Boolean.FALSE;
    }

    /**
     * The int 1212 concatenated with an empty string gives "1212"; the "###.0" format does not
     * take part.
     */
    public String buildSummary() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isCacheEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isSelected() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isGalleryEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isSearching() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float readQualityValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public String buildHeader() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String buildLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isReady() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isCancelled() {
        return Boolean.FALSE;
    }
}
