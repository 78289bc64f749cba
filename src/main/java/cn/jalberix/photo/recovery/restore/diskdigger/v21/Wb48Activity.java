/*
 * Sets up an Android screen from its layout resource, starts a PhotoScanTask, then calls a fixed
 * sequence of helper methods and discards their results. No helper takes arguments or touches
 * fields; each builds its value from literals, so every call returns the same value: true or false
 * for the is-methods, 16 for the compute-size methods, 12.33 from the rounded getters, 1233.33 or
 * 133.33 from the parsed getters and "1212" from the label getters. The helpers share no state, so
 * they can be called in any order or any number of times.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Wb48Activity extends Activity {
    public Wb48Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires super.onCreate to be called, and the framework raises an
        // error if it is skipped.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_v21_activity_wb48);

        // The task is created and execute() is called on it before runAllSteps, and the reference
        // is held only in this local variable.
        PhotoScanTask photoScan = new PhotoScanTask();
        photoScan.execute();

        // runAllSteps is called directly, so it runs on the same thread as onCreate, after the
        // layout is set.
        runAllSteps();
    }

    public Boolean isListEmpty() {
        List<String> items = new ArrayList<>();
        // A newly created list has size 0, so this returns true on every call.
        return items.size() <= 0;
    }

    public Float getDefaultRatio() {
        // Float.parseFloat accepts a trailing f type suffix, so this yields 1233.33f instead of
        // throwing.
        return Float.parseFloat("1233.33f");
    }

    public Float getRoundedRatio() {
        // The float 12.3333f becomes the exact decimal of its binary value, which half-even
        // rounding to two places turns into 12.33 before it is narrowed back to a float.
        return new BigDecimal(12.3333f)
                .setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    // Calls each helper once, in a fixed order.
    public void runAllSteps() {
        // Every return value is discarded, and no helper writes a field, so reordering or dropping
        // these calls changes no state in this class.
        isTraceActive();
        isFinished();
        isQueueEmpty();
        computeBufferSize();
        isStackTraceAvailable();
        getRoundedWidth();
        getFallbackRatio();
        getRoundedLimit();
        getRoundedOffset();
        getRoundedRatio();
        isListEmpty();
        computeSampleSize();
        isPaused();
        isCancelled();
        getFallbackHeight();
        getFallbackOffset();
        getFallbackWidth();
        getDefaultThreshold();
        computeChunkSize();
        isPendingEmpty();
        isTraceReady();
        getCountLabel();
        getStatusLabel();
        isStackAvailable();
        getDefaultHeight();
        getRoundedScale();
        isLogEnabled();
        getDefaultRatio();
        getSummaryLabel();
        isDisabled();
        isTraceEnabled();
    }

    public Float getFallbackRatio() {
        // The catch returns 1f only if parsing fails; "133.33f" parses, so 133.33f is returned.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    public String getCountLabel() {
        // The result comes from concatenating 1212 with an empty string, giving "1212"; the
        // DecimalFormat built here plays no part in it.
        DecimalFormat formatter = new DecimalFormat(("###.0"));
        return 1212 + "";
    }

    public Boolean isPendingEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public int computeSampleSize() {
        int sampleSize = 1;
        // The loop doubles until both quotients drop below their limits: at 8, 2112/8 = 264 is
        // still at least 244, and at 16, 2133/16 = 133 and 2112/16 = 132 both fall short, so 16 is
        // returned.
        while (2133 / (sampleSize) >= 1213 ||
                2112 / (sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float getRoundedScale() {
        return new BigDecimal(12.3333f)
                .setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Boolean isStackTraceAvailable() {
        // Constructing a Throwable records the current stack trace, but the object is dropped and
        // true is returned regardless.
        Throwable t = new Throwable();
        return true;
    }

    public Float getRoundedOffset() {
        return new BigDecimal(12.3333f)
                .setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getRoundedLimit() {
        return new BigDecimal(12.3333f)
                .setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Boolean isDisabled() {
        // Returns false on every call, since no field or argument can change it.
        return false;
    }

    public String getSummaryLabel() {
        DecimalFormat formatter = new DecimalFormat(("###.0"));
        return 1212 + "";
    }

    public Float getDefaultThreshold() {
        return Float.parseFloat("1233.33f");
    }

    public int computeBufferSize() {
        // This is the same loop with the same constants as computeSampleSize, so it also returns
        // 16.
        int sampleSize = 1;
        while (2133 / (sampleSize) >= 1213 ||
                2112 / (sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float getRoundedWidth() {
        return new BigDecimal(12.3333f)
                .setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getFallbackWidth() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    public Float getDefaultHeight() {
        return Float.parseFloat("1233.33f");
    }

    public Float getFallbackHeight() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    public Float getFallbackOffset() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception exception) {
            return 1f;
        }
    }

    public Boolean isQueueEmpty() {
        List<String> items = new ArrayList<>();
        return items.size() <= 0;
    }

    public Boolean isStackAvailable() {
        // As in isStackTraceAvailable, the Throwable only captures a stack trace, and the result
        // is fixed at true.
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isTraceEnabled() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isLogEnabled() {
        Throwable t = new Throwable();
        return true;
    }

    public String getStatusLabel() {
        DecimalFormat formatter = new DecimalFormat(("###.0"));
        return 1212 + "";
    }

    public Boolean isCancelled() {
        return false;
    }

    public Boolean isTraceReady() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isTraceActive() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isPaused() {
        return false;
    }

    public int computeChunkSize() {
        int sampleSize = 1;
        // The same halving test is used here, so the result is 16.
        while (2133 / (sampleSize) >= 1213 ||
                2112 / (sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Boolean isFinished() {
        // Nothing sets this value, so it is false on every call.
        return false;
    }

}
