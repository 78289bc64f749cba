/*
 * Sets up an Activity screen: onCreate shows its layout, runs a helper, then calls initAllViews,
 * which runs thirty-one of the class's own methods and ignores what they return. Each method
 * builds its answer from literals or fresh local objects: ratio getters parse fixed strings or
 * round a fixed float, the emptiness checks test new lists, the flag checks return constants, and
 * the count formatters return fixed text. With no fields and no input, every call gives the same
 * result, so the order of calls in initAllViews affects nothing.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class F5Activity extends Activity {

    public F5Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; the Activity's window is not ready for setContentView
        // until it has run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_v21_activity_f5);
        // The helper's computeRatio runs once per creation, and its return value, if any, is not
        // kept.
        new RatioHelperTwo().computeRatio();
        initAllViews();
    }

    public Float getFallbackPreviewRatio() {
        try {
            // Java's parser accepts the trailing f, so this returns 133.33; the catch supplies
            // 1.0f only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String formatSampleCount() {
        // The DecimalFormat has no part in the result; the string is built by joining the int 1212
        // with an empty string, giving "1212".
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    // Smallest power of two that brings both sizes under their limits
    public int computeSampleSize() {
        int newsize;
        // Worked through: newsize doubles 1, 2, 4, 8 while 2112 divided by it stays at 244 or
        // more; at 16 the quotients are 133 and 132, so the loop stops and 16 is returned.
        for (newsize = 1; 2133 / newsize >= 1213 || 2112 / newsize >= 244; newsize *= 2) {
        }
        return newsize;
    }

    /**
     * Calls are made only for their effects inside each method; none stores a value, so adding or
     * dropping a call here changes no later result.
     */
    public void initAllViews() {
        isFileListEmpty();
        isTracing();
        isPrepared();
        isLoggingEnabled();
        getFallbackFileRatio();
        isStackAvailable();
        isDebugMode();
        isVerbose();
        isReady();
        computeSampleSize();
        getFallbackPreviewRatio();
        getFallbackScanRatio();
        getFallbackBatchRatio();
        isAttached();
        formatBatchCount();
        getThumbRatio();
        isInitialized();
        getRoundedRatio();
        getScanRatio();
        getPreviewRatio();
        computeBatchSize();
        getFallbackThumbRatio();
        getRoundedScanRatio();
        isBatchEmpty();
        getFallbackSizeRatio();
        isResultEmpty();
        isHistoryEmpty();
        formatSampleCount();
        isTraceEnabled();
        isQueueEmpty();
        isPaused();
    }

    public Boolean isDebugMode() {
        // A new Throwable captures the current stack trace and is then dropped; true is returned
        // unconditionally.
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

    public Float getPreviewRatio() {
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
        // The size of a newly built list is zero, so the check always reports empty.
        return new ArrayList<String>().size() <= 0;
    }

    public Float getFallbackFileRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isReady() {
        new Throwable();
        return true;
    }

    public Boolean isVerbose() {
        new Throwable();
        return true;
    }

    public Boolean isQueueEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Boolean isTraceEnabled() {
        new Throwable();
        return true;
    }

    public Float getRoundedRatio() {
        // 12.3333f becomes a double slightly below 12.3333; setScale(2) with half-even rounding
        // gives 12.33 as a float.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isLoggingEnabled() {
        new Throwable();
        return true;
    }

    public Boolean isStackAvailable() {
        new Throwable();
        return true;
    }

    public Boolean isInitialized() {
        new Throwable();
        return true;
    }

    public Float getFallbackSizeRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String formatBatchCount() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float getThumbRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isPrepared() {
        new Throwable();
        return true;
    }

    public Boolean isBatchEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isHistoryEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Float getRoundedScanRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isAttached() {
        new Throwable();
        return true;
    }

    // Smallest power of two that brings both sizes under their limits
    public int computeBatchSize() {
        int newsize;
        // Identical to computeSampleSize and returns the same 16.
        for (newsize = 1; 2133 / newsize >= 1213 || 2112 / newsize >= 244; newsize *= 2) {
        }
        return newsize;
    }

    public Boolean isFileListEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Float getFallbackBatchRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getScanRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isTracing() {
        // Returns a constant false, unlike the other is-methods that return true after building a
        // Throwable.
        return false;
    }
}
