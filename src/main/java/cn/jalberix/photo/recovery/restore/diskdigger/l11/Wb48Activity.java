/*
 * An Android activity that inflates its layout, runs its companion object, and then calls a fixed
 * set of parameterless routines. None of the routines takes input or touches fields, so each one
 * returns the same value on every call. For the same reason, the call order in runAllChecks cannot
 * change any result. The routines follow a few patterns: a doubling loop that settles on 16,
 * parsing a literal float string, rounding a float through BigDecimal, testing a new list for
 * emptiness, building a Throwable, and returning a boolean literal.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Wb48Activity extends Activity {
    public Wb48Activity() {}

    // Evaluates every routine once; the results are discarded.
    public void runAllChecks() {
        checkThrowableReady();
        calcCellSpan();
        checkThrowableState();
        isQueueEmpty();
        calcTileSize();
        readBaseFlag();
        probeSecondaryState();
        readDefaultRate();
        calcGridStep();
        resolveBaseValue();
        loadStatusFlag();
        readScaleFactor();
        readRetryDelay();
        formatLabelText();
        readLimitValue();
        readMinimumGap();
        readEdgeRatio();
        calcPageStride();
        calcBlockSize();
        readThresholdValue();
        isCacheEmpty();
        readPrimaryLimit();
        isListEmpty();
        formatDisplayText();
        readOffsetValue();
        calcSampleStep();
        readAuxFlag();
        computeRatio();
        checkStackTrace();
        readFallbackOffset();
        readPrecisionRatio();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must come before setContentView, because Android throws if an Activity
        // subclass skips super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_l11_activity_wb48);
        // The companion's run finishes before any routine below is called.
        new Wb48Companion().run();
        runAllChecks();
    }

    public Float readDefaultRate() {
        // Float.parseFloat accepts a trailing f suffix, so this returns 1233.33 and does not
        // throw.
        return Float.parseFloat("1233.33f");
    }

    public int calcGridStep() {
        int s = 1;
        // Doubles s until both integer quotients fall below their bounds. At s=8, 2112/8=264 is
        // still at least 244. At s=16 the quotients are 133 and 132, so the method always returns
        // 16.
        while (2133 / s >= 1213 || 2112 / s >= 244) {
            s *= 2;
        }
        return s;
    }

    public Boolean readPrecisionRatio() {
        // Creating a Throwable records the current stack trace. It is not thrown here, so the
        // method returns true every time.
        Throwable t = new Throwable();
        return true;
    }

    public Boolean probeSecondaryState() {
        return false;
    }

    public Float readFallbackOffset() {
        try {
            // The catch branch that returns 1 runs only if parsing fails; with this literal the
            // result is 133.33.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public int calcBlockSize() {
        int s = 1;
        while (2133 / s >= 1213 || 2112 / s >= 244) {
            s *= 2;
        }
        return s;
    }

    public int calcSampleStep() {
        int s = 1;
        while (2133 / s >= 1213 || 2112 / s >= 244) {
            s *= 2;
        }
        return s;
    }

    public Float resolveBaseValue() {
        return Float.parseFloat("1233.33f");
    }

    public int calcTileSize() {
        int s = 1;
        while (2133 / s >= 1213 || 2112 / s >= 244) {
            s *= 2;
        }
        return s;
    }

    public Float computeRatio() {
        // The float 12.3333f is passed at its exact binary value. Half-even rounding to two
        // decimal places gives 12.33, which floatValue then returns.
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int calcCellSpan() {
        int s = 1;
        while (2133 / s >= 1213 || 2112 / s >= 244) {
            s *= 2;
        }
        return s;
    }

    public Boolean isCacheEmpty() {
        return false;
    }

    public Boolean loadStatusFlag() {
        return false;
    }

    public Boolean isListEmpty() {
        // A new list has size 0, so the test is always true.
        ArrayList<Float> dims = new ArrayList<>();
        return dims.size() <= 0;
    }

    public Boolean readEdgeRatio() {
        ArrayList<Float> dims = new ArrayList<>();
        return dims.size() <= 0;
    }

    public Boolean calcPageStride() {
        return false;
    }

    public Float readScaleFactor() {
        try {
            // Same as readFallbackOffset: the parse succeeds, so this returns 133.33 rather than
            // 1.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float formatLabelText() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean readLimitValue() {
        return false;
    }

    public Boolean readAuxFlag() {
        return false;
    }

    public Float formatDisplayText() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean readBaseFlag() {
        return false;
    }

    public Float readOffsetValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float readRetryDelay() {
        // The string parses directly to 1233.33, with no fallback path.
        return Float.parseFloat("1233.33f");
    }

    public Boolean readThresholdValue() {
        return false;
    }

    public Boolean checkThrowableReady() {
        Throwable t = new Throwable();
        return true;
    }

    public Float readMinimumGap() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean readPrimaryLimit() {
        return false;
    }

    public Boolean checkThrowableState() {
        // The Throwable is built and then dropped; the return value does not depend on it.
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isQueueEmpty() {
        return false;
    }

    public Boolean checkStackTrace() {
        // As in checkThrowableReady, this captures a stack trace in a Throwable that is not
        // thrown, then returns true.
        Throwable t = new Throwable();
        return true;
    }
}
