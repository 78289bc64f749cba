/*
 * Sets up an Activity screen whose onCreate inflates a layout, runs a helper, and then calls
 * initAllViews. initAllViews calls thirty-one of the class's own methods in a fixed order and
 * throws away every result. None of those methods reads input or shares state: they return parsed
 * string literals, a rounded fixed float, the emptiness of a brand-new list, a constant flag, or
 * the text "1212". Since each call is independent and repeatable, a maintainer can reorder or
 * remove calls in initAllViews without changing any other method's output.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Fb31Activity extends Activity {

    public Fb31Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView so the Activity is fully initialised before its content view
        // is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_v21_activity_fb31);
        // Runs after the layout is in place and before initAllViews; the helper object and its
        // result are not kept.
        new RatioHelperThree().computeRatio();
        initAllViews();
    }

    public String formatSampleCount() {
        // Building the DecimalFormat does not change the output; concatenating 1212 with an empty
        // string always gives "1212".
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float getPreviewRatio() {
        return Float.parseFloat("1233.33f");
    }

    // Smallest power of two that brings both sizes under their limits
    public int computeSampleSize() {
        int newsize;
        // With integer division the loop runs at 1, 2, 4 and 8 because 2112/newsize is still 244
        // or above (264 at 8); at 16 it is 132 and 2133/16 is 133, so 16 is returned.
        for (newsize = 1; 2133 / newsize >= 1213 || 2112 / newsize >= 244; newsize *= 2) {
        }
        return newsize;
    }

    /**
     * Every result is discarded; each callee depends on nothing but its own literals, so call
     * order here has no effect on values.
     */
    public void initAllViews() {
        getRoundedScanRatio();
        getFallbackSizeRatio();
        getDefaultRatio();
        getFallbackScanRatio();
        isQueueEmpty();
        isHistoryEmpty();
        isResultEmpty();
        isReady();
        isBatchEmpty();
        computeSampleSize();
        formatSampleCount();
        getFallbackPreviewRatio();
        getRoundedBatchRatio();
        isFileListEmpty();
        isTracing();
        getRoundedRatio();
        isAttached();
        isVerbose();
        getFallbackFileRatio();
        formatBatchCount();
        computeScaleFactor();
        isDebugMode();
        isPrepared();
        computeBatchSize();
        formatPreviewCount();
        getThumbRatio();
        formatHistoryCount();
        getPreviewRatio();
        getScanRatio();
        getFallbackThumbRatio();
        formatHiddenCount();
    }

    public Boolean isResultEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Boolean isDebugMode() {
        // Constructing the Throwable fills in a stack trace, but it is not thrown or stored, and
        // the method returns true.
        new Throwable();
        return true;
    }

    public String formatBatchCount() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float getFallbackPreviewRatio() {
        try {
            // parseFloat accepts the f suffix and returns 133.33, so 1.0f is returned only if it
            // throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getThumbRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isQueueEmpty() {
        // A fresh ArrayList holds nothing, so size() <= 0 is true each time.
        return new ArrayList<String>().size() <= 0;
    }

    public Boolean isBatchEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Boolean isReady() {
        new Throwable();
        return true;
    }

    public Float getFallbackThumbRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getScanRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isVerbose() {
        new Throwable();
        return true;
    }

    public Float getFallbackScanRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isHistoryEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Boolean isAttached() {
        new Throwable();
        return true;
    }

    public String formatPreviewCount() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isTracing() {
        return false;
    }

    public Float getRoundedRatio() {
        // The exact value of 12.3333f as a double lies just under 12.3333; half-even rounding to
        // two decimals yields 12.33, returned as a float.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDefaultRatio() {
        return Float.parseFloat("1233.33f");
    }

    // Smallest power of two that brings both sizes under their limits
    public int computeBatchSize() {
        int newsize;
        // Same loop and limits as computeSampleSize; returns 16.
        for (newsize = 1; 2133 / newsize >= 1213 || 2112 / newsize >= 244; newsize *= 2) {
        }
        return newsize;
    }

    public String formatHiddenCount() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatHistoryCount() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isPrepared() {
        new Throwable();
        return true;
    }

    public Boolean isFileListEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    // Smallest power of two that brings both sizes under their limits
    public int computeScaleFactor() {
        int newsize;
        // A third copy of the loop, also returning 16; editing the limits in one copy does not
        // change the other two.
        for (newsize = 1; 2133 / newsize >= 1213 || 2112 / newsize >= 244; newsize *= 2) {
        }
        return newsize;
    }

    public Float getRoundedScanRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRoundedBatchRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getFallbackFileRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getFallbackSizeRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
}
