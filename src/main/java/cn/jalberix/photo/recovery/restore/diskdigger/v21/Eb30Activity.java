/*
 * Sets up an Activity screen: onCreate inflates its layout, runs a helper's computeRatio, then
 * calls initAllViews, which runs a fixed list of this class's query methods. Each of those methods
 * works only from literals or objects it builds itself, so it returns the same value on every call
 * and reads or writes no field. initAllViews drops every result, so the order of those calls
 * changes nothing. The only order the code needs is super.onCreate before setContentView.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The class declares no fields, so nothing is shared between its methods beyond the Activity
 * itself.
 */
public class Eb30Activity extends Activity {

    public Eb30Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework needs super.onCreate to run before any view work; setContentView then
        // replaces the window content with the layout resource.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_v21_activity_eb30);
        // A new helper is built and any result of computeRatio is dropped; it runs after the
        // layout is set and before initAllViews.
        new RatioHelperOne().computeRatio();
        initAllViews();
    }

    // Smallest power of two that brings both sizes under their limits
    public int computeSampleSize() {
        int newsize;
        // Trace: integer division truncates, and the second test keeps the loop going at newsize
        // 1, 2, 4 and 8 (2112, 1056, 528 and 264 are all at least 244). At 16 the quotients are
        // 133 and 132, both under their limits, so the method returns 16.
        for (newsize = 1; 2133 / newsize >= 1213 || 2112 / newsize >= 244; newsize *= 2) {
        }
        return newsize;
    }

    public Boolean isSelected() {
        return false;
    }

    public Float getPreviewRatio() {
        // Float.parseFloat accepts a trailing f suffix, so this yields 1233.33, autoboxed to a
        // Float.
        return Float.parseFloat("1233.33f");
    }

    /**
     * Makes thirty-one calls in a fixed order and ignores every return value; no call depends on
     * another, so reordering or removing one changes no other result.
     */
    public void initAllViews() {
        computeBatchSize();
        computeScaleFactor();
        getRoundedScanRatio();
        getFallbackSizeRatio();
        getFallbackThumbRatio();
        getFallbackBatchRatio();
        isTracing();
        getFallbackScanRatio();
        getThumbRatio();
        getPreviewRatio();
        computeSampleSize();
        getDefaultRatio();
        getSelectedRatio();
        isBatchEmpty();
        getScanRatio();
        isVerbose();
        isPaused();
        getRoundedRatio();
        getRoundedSelectedRatio();
        isReady();
        getBatchRatio();
        isDebugMode();
        isHidden();
        isQueueEmpty();
        isActive();
        getFallbackPreviewRatio();
        getRoundedBatchRatio();
        isSelected();
        getFallbackFileRatio();
        isResultEmpty();
        getFallbackQueueRatio();
    }

    public Boolean isTracing() {
        return false;
    }

    public Boolean isDebugMode() {
        // The Throwable records a stack trace when it is built but is neither thrown nor kept; the
        // method returns true every time.
        new Throwable();
        return true;
    }

    public Boolean isReady() {
        new Throwable();
        return true;
    }

    public Float getDefaultRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float getFallbackPreviewRatio() {
        try {
            // The f suffix is accepted, so the parse gives 133.33; the 1.0f branch is taken only
            // if parseFloat throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getFallbackThumbRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getThumbRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float getFallbackScanRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isResultEmpty() {
        // A list created on the spot has size zero, so this comparison is true on every call.
        return new ArrayList<String>().size() <= 0;
    }

    public Float getFallbackFileRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getRoundedRatio() {
        // The float 12.3333f widens to a double whose exact binary value is just below 12.3333;
        // half-even rounding to two places gives 12.33, which floatValue returns.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getFallbackSizeRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getFallbackBatchRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Float getScanRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isVerbose() {
        new Throwable();
        return true;
    }

    public Float getRoundedScanRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isQueueEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Float getFallbackQueueRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getRoundedBatchRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isBatchEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Float getBatchRatio() {
        return Float.parseFloat("1233.33f");
    }

    // Smallest power of two that brings both sizes under their limits
    public int computeBatchSize() {
        int newsize;
        // Same bounds and loop as computeSampleSize, so this also returns 16; a change to one copy
        // leaves the other two as they are.
        for (newsize = 1; 2133 / newsize >= 1213 || 2112 / newsize >= 244; newsize *= 2) {
        }
        return newsize;
    }

    public Float getSelectedRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float getRoundedSelectedRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    // Smallest power of two that brings both sizes under their limits
    public int computeScaleFactor() {
        int newsize;
        for (newsize = 1; 2133 / newsize >= 1213 || 2112 / newsize >= 244; newsize *= 2) {
        }
        return newsize;
    }
}
