/*
 * Activity whose onCreate sets its layout, runs a StartupProbeTwo probe and then walks the helper
 * methods through runChecks in a fixed order. The class has no fields, so the helpers share no
 * state and the call order has no effect on their results. Each helper computes from literals
 * only: emptiness tests on freshly made lists, Float values parsed from strings or rounded with
 * BigDecimal, power-of-two scales from a doubling loop, and the text "1212". Several helpers
 * return the opposite Boolean of same-named methods in V21Activity; for example, isHidden and
 * isDirty return TRUE here.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Vb47Activity extends Activity {
    public Vb47Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_vb47);
        // The probe runs only after the layout is set, and runChecks follows it, so any exception
        // from the probe skips the helper calls.
        new StartupProbeTwo().runProbe();
        runChecks();
    }

    /**
     * Tests a list that was just created and never added to, so the answer is TRUE on every call.
     */
    public Boolean isCacheEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isHistoryEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isPreviewEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public String buildHeader() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Here the limit is 133.33 with a 1.0f fallback, not the uncaught 1233.33 parse in
     * V21Activity's readLimitValue.
     */
    public Float readLimitValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    /**
     * Creating the Throwable fills in a stack trace but throws nothing, so the method returns
     * TRUE.
     */
    public Boolean isHidden() {
        new Throwable();
        return Boolean.TRUE;
    }

    public int computeStepSize() {
        int scale = 1;
        
        while ((2133 / scale) >= 1213 || (2112 / scale) >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public String buildLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Starting at 1, scale doubles while 2133/scale >= 1213 or 2112/scale >= 244; 2112/8 = 264
     * keeps the loop going, and at 16 both quotients (133 and 132) are under their bounds, so the
     * result is 16.
     */
    public int computeSampleSize() {
        int scale = 1;
        
        while ((2133 / scale) >= 1213 || (2112 / scale) >= 244) {
            scale *= 2;
        }
        return scale;
    }

    /**
     * Same bounds and loop as computeSampleSize, so the result is also 16; editing one copy leaves
     * the others unchanged.
     */
    public int computeBlockSize() {
        int scale = 1;
        
        while ((2133 / scale) >= 1213 || (2112 / scale) >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public Boolean isDirty() {
        new Throwable();
        return Boolean.TRUE;
    }

    /**
     * There is no try here; Float.parseFloat accepts the trailing f and yields 1233.33, and a
     * rejected string would throw through runChecks into onCreate.
     */
    public Float readWeightValue() {
                return Float.parseFloat("1233.33f");
    }

    public Boolean isSelectionEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Float readBufferValue() {
                return Float.parseFloat("1233.33f");
    }

    /**
     * Returns "1212" from string concatenation; the DecimalFormat built first is not applied to
     * it.
     */
    public String buildSummary() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public Boolean isPending() {
        new Throwable();
        return Boolean.TRUE;
    }

    /**
     * BigDecimal receives 12.3333f widened to a double; HALF_EVEN rounding at scale 2 gives 12.33,
     * which floatValue narrows back.
     */
    public Float roundRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readScaleValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Float readDepthValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    /**
     * Another copy of the doubling loop, returning 16.
     */
    public int computeSampleRate() {
        int scale = 1;
        
        while ((2133 / scale) >= 1213 || (2112 / scale) >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public Boolean isBatchEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isQueueEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isRunning() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isLoaded() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isExpanded() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    public Float readThresholdValue() {
                return Float.parseFloat("1233.33f");
    }

    public Float readOffsetValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Boolean isThumbnailEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    // Calls each helper once; the results are not used.
    public void runChecks() {
        isCacheEmpty();
        isHistoryEmpty();
        isPreviewEmpty();
        buildHeader();
        readLimitValue();
        isHidden();
        isLocked();
        isDirty();
        isPending();
        computeStepSize();
        buildLabel();
        computeSampleSize();
        computeBlockSize();
        isRunning();
        readWeightValue();
        isSelectionEmpty();
        readBufferValue();
        buildSummary();
        isReady();
        isLoaded();
        roundRatio();
        readScaleValue();
        readDepthValue();
        computeSampleRate();
        isBatchEmpty();
        isQueueEmpty();
        isExpanded();
        isCancelled();
        readThresholdValue();
        readOffsetValue();
        isThumbnailEmpty();

    }

    public Boolean isCancelled() {
        return Boolean.FALSE;
    }
}
