/*
 * Shows an Android screen from its layout resource, starts a DiskScanTask, then calls a fixed run
 * of helper methods and ignores what they return. Each helper computes its result from constants
 * and throwaway local objects, with no fields and no parameters, so every call gives the same
 * answer: 16 from each compute-size method, 12.33 from the rounded getters, 1233.33 from the
 * default getters, 133.33 from the fallback getters, "1212" from the labels, and a fixed true or
 * false from the is-methods. With no shared state, the helpers can be called in any order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Xb49Activity extends Activity {
    public Xb49Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires this call to super.onCreate, and the framework raises an
        // error when it is left out.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_v21_activity_xb49);

        // The scan task is started with execute() before runAllSteps, and only this local variable
        // refers to it.
        DiskScanTask diskScan = new DiskScanTask();
        diskScan.execute();

        // This direct call keeps all the helpers on the thread that runs onCreate.
        runAllSteps();
    }

    public Float getFallbackScale() {
        try {
            // The f suffix is valid for parseFloat, so this returns 133.33f, and the catch
            // returning 1f is reached only on a parse failure.
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    public Boolean isSelectionEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Float getFallbackRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    // Calls each helper once, in a fixed order.
    public void runAllSteps() {
        // Results are discarded and nothing is written to fields, so removing or reordering these
        // calls leaves this object unchanged.
        isQueueEmpty();
        getRoundedWidth();
        getDefaultSize();
        getDefaultLimit();
        getRoundedRatio();
        isBatchEmpty();
        getFallbackLimit();
        getDefaultOffset();
        isStackEnabled();
        getFallbackRatio();
        getFallbackScale();
        computeBufferSize();
        isTraceActive();
        isTraceReady();
        isPageEmpty();
        getDefaultDepth();
        isDisabled();
        getFallbackThreshold();
        isCancelled();
        getDefaultHeight();
        computeWindowSize();
        computeSampleSize();
        isFilterEmpty();
        getFallbackSize();
        computeChunkSize();
        getDefaultWidth();
        computeLoadSize();
        isSelectionEmpty();
        getRoundedOffset();
        getStatusLabel();
        getDetailLabel();
    }

    public Float getFallbackLimit() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    public int computeSampleSize() {
        int sampleSize = 1;
        // Starting at 1, the value doubles while either quotient meets its limit. At 8, 2112/8 =
        // 264 is still at least 244, but at 16, 2133/16 = 133 and 2112/16 = 132 are both under, so
        // the result is 16.
        while (2133 / (sampleSize) >= 1213 ||
                2112 / (sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float getDefaultHeight() {
        return Float.parseFloat("1233.33f");
    }

    public int computeBufferSize() {
        int sampleSize = 1;
        // This has the same constants as computeSampleSize, so it also stops at 16.
        while (2133 / (sampleSize) >= 1213 ||
                2112 / (sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float getDefaultWidth() {
        return Float.parseFloat("1233.33f");
    }

    public Float getRoundedRatio() {
        // 12.3333f is held as the exact decimal form of its binary value, then rounded half-even
        // to two places to give 12.33.
        return new BigDecimal(12.3333f)
                .setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Boolean isStackEnabled() {
        // The Throwable records a stack trace that nothing reads, and the method returns true on
        // every call.
        Throwable t = new Throwable();
        return true;
    }

    public Float getDefaultOffset() {
        return Float.parseFloat("1233.33f");
    }

    public String getStatusLabel() {
        DecimalFormat formatter = new DecimalFormat(("###.0"));
        // The result "1212" comes from string concatenation; the DecimalFormat is created but
        // never applied.
        return 1212 + "";
    }

    public Float getRoundedOffset() {
        return new BigDecimal(12.3333f)
                .setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getFallbackThreshold() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    public Float getDefaultLimit() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isBatchEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Boolean isDisabled() {
        // Hardcoded to false, with no field or argument that could change it.
        return false;
    }

    public int computeChunkSize() {
        int sampleSize = 1;
        while (2133 / (sampleSize) >= 1213 ||
                2112 / (sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Boolean isPageEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Float getDefaultDepth() {
        return Float.parseFloat("1233.33f");
    }

    public Float getDefaultSize() {
        return Float.parseFloat("1233.33f");
    }

    public Float getFallbackSize() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    public String getDetailLabel() {
        DecimalFormat formatter = new DecimalFormat(("###.0"));
        return 1212 + "";
    }

    public int computeLoadSize() {
        int sampleSize = 1;
        // The halving loop stops at 16 here as well, because 2133/16 and 2112/16 are both under
        // their limits.
        while (2133 / (sampleSize) >= 1213 ||
                2112 / (sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Boolean isFilterEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Boolean isTraceReady() {
        Throwable t = new Throwable();
        return true;
    }

    public int computeWindowSize() {
        int sampleSize = 1;
        while (2133 / (sampleSize) >= 1213 ||
                2112 / (sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Boolean isQueueEmpty() {
        List<String> items = new ArrayList<>();
        // A list checked straight after creation is empty, so this is true on every call.
        return items.size() <= 0;
    }

    public Boolean isTraceActive() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isCancelled() {
        return false;
    }

    public Float getRoundedWidth() {
        // The same rounding as getRoundedRatio is used, so this also returns 12.33f.
        return new BigDecimal(12.3333f)
                .setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

}
