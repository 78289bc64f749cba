/*
 * Builds an Android screen from its layout resource, starts a FileScanTask, and then runs a fixed
 * list of helpers whose results are all thrown away. Each helper works only from literals and
 * local objects, never from fields or arguments, so its result is the same on every call: true for
 * the list-emptiness and stack checks, 16 from computeSampleSize, 12.33 from getRoundedRatio,
 * 1233.33 or 133.33 from the parsed getters, and "1212" from the label getters. Because no state
 * is shared, the order of the helper calls does not affect their results.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class X23Activity extends Activity {
    public X23Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super.onCreate is required by the Activity contract; skipping it makes the
        // framework raise an error.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_v21_activity_x23);

        // execute() is called on a new FileScanTask before the helpers run, and only this local
        // variable refers to it.
        FileScanTask fileScan = new FileScanTask();
        fileScan.execute();

        // runAllSteps runs synchronously inside onCreate, once the layout has been set.
        runAllSteps();
    }

    public Float getFallbackScale() {
        try {
            // "133.33f" parses because Java allows the f suffix, so the fallback 1f is reached
            // only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    public Boolean isSelectionEmpty() {
        List<String> items = new ArrayList<>();
        // The list is created empty immediately before the check, so size() is 0 and the result is
        // true.
        return items.size() <= 0;
    }

    public Boolean isResultEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    // Calls each helper once, in a fixed order.
    public void runAllSteps() {
        // None of these results are stored, and no helper has state to change, so the sequence has
        // no effect on later calls.
        isTraceActive();
        getDetailLabel();
        computeSampleSize();
        getFallbackWidth();
        isBufferEmpty();
        isBatchEmpty();
        isScanEmpty();
        getFallbackOffset();
        getDefaultOffset();
        isResultEmpty();
        getFallbackScale();
        getDefaultRatio();
        getDefaultThreshold();
        isFilterEmpty();
        isStackEnabled();
        getDefaultHeight();
        isGroupEmpty();
        isCacheEmpty();
        isLogEmpty();
        isQueueEmpty();
        getSummaryLabel();
        getCountLabel();
        getDefaultWidth();
        getDefaultLimit();
        isPageEmpty();
        getFallbackHeight();
        getRoundedRatio();
        isSelectionEmpty();
        isRecordEmpty();
        getStatusLabel();
        isIndexEmpty();
    }

    public Boolean isScanEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public String getCountLabel() {
        DecimalFormat formatter = new DecimalFormat(("###.0"));
        // The string is built by concatenating 1212 with an empty string, so it is "1212"; the
        // "###.0" formatter is never applied.
        return 1212 + "";
    }

    public Boolean isQueueEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Float getDefaultRatio() {
        // parseFloat accepts the trailing f, so this returns 1233.33f on every call.
        return Float.parseFloat("1233.33f");
    }

    public Float getFallbackHeight() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    public Boolean isBufferEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Float getDefaultOffset() {
        return Float.parseFloat("1233.33f");
    }

    public Float getFallbackOffset() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    public String getStatusLabel() {
        DecimalFormat formatter = new DecimalFormat(("###.0"));
        return 1212 + "";
    }

    public Boolean isRecordEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Boolean isCacheEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Float getFallbackWidth() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    public Boolean isBatchEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Boolean isGroupEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Boolean isPageEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Boolean isStackEnabled() {
        // The new Throwable captures the current call stack, but it is not used, so the method
        // returns true on every call.
        Throwable t = new Throwable();
        return true;
    }

    public Float getDefaultHeight() {
        return Float.parseFloat("1233.33f");
    }

    public int computeSampleSize() {
        int sampleSize = 1;
        // Tracing the loop from 1, it doubles to 2, 4, 8 and 16. At 16 the quotients are 133 and
        // 132, both below their limits of 1213 and 244, so 16 is returned.
        while (2133 / (sampleSize) >= 1213 ||
                2112 / (sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float getDefaultLimit() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isIndexEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Float getRoundedRatio() {
        // new BigDecimal(float) takes the float's exact binary value, just above or below 12.3333,
        // and half-even rounding to scale 2 gives 12.33, which floatValue turns back into a float.
        return new BigDecimal(12.3333f)
                .setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getDefaultWidth() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isFilterEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public String getSummaryLabel() {
        DecimalFormat formatter = new DecimalFormat(("###.0"));
        return 1212 + "";
    }

    public Boolean isTraceActive() {
        Throwable t = new Throwable();
        return true;
    }

    public Float getDefaultThreshold() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isLogEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public String getDetailLabel() {
        DecimalFormat formatter = new DecimalFormat(("###.0"));
        // The label is "1212" from string concatenation alone; the formatter does not change it.
        return 1212 + "";
    }

}
