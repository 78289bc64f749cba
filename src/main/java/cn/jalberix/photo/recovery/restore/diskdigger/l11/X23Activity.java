/*
 * An Android activity that inflates its own layout, runs its companion, and then calls a fixed
 * list of parameterless routines. Each routine is self-contained and reads no fields, so every
 * call returns the same value and call order has no effect. Some routines share a name but differ
 * in return type and value; for example, calcGridStep returns false here, while calcPageStride
 * runs the doubling loop. The value patterns are literal booleans, parsed float literals,
 * BigDecimal rounding of 12.3333f, emptiness checks on new lists, a doubling loop that yields 16,
 * and a string built from 1212.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class X23Activity extends Activity {
    public X23Activity() {}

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
        // super.onCreate has to come first. Android requires it before setContentView and throws
        // if it is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_l11_activity_x23);
        // The companion runs to completion before runAllChecks starts.
        new X23Companion().run();
        runAllChecks();
    }

    public Boolean readDefaultRate() {
        // Creating the Throwable captures a stack trace only. It is not thrown, so the result is
        // always true.
        Throwable t = new Throwable();
        return true;
    }

    public Boolean calcGridStep() {
        return false;
    }

    public Boolean readPrecisionRatio() {
        return false;
    }

    public Boolean probeSecondaryState() {
        // The list is created empty and nothing is added, so size 0 <= 0 makes the result true.
        ArrayList<Float> dims = new ArrayList<>();
        return dims.size() <= 0;
    }

    public String readFallbackOffset() {
        DecimalFormat nf = new DecimalFormat("###.0");
        // The returned text comes only from the StringBuilder: appending 1212 and then an empty
        // string yields "1212". The DecimalFormat built above plays no part in it.
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float calcTileSize() {
        try {
            // The trailing f is a valid suffix for Float.parseFloat, so this yields 133.33 and the
            // fallback of 1 is not reached.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float resolveBaseValue() {
        // The float 12.3333f is rounded half-even to a scale of 2, giving 12.33.
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isCacheEmpty() {
        ArrayList<Float> dims = new ArrayList<>();
        return dims.size() <= 0;
    }

    public Float loadStatusFlag() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float isListEmpty() {
        // The result is a float, not a boolean: 1233.33 parsed from the literal.
        return Float.parseFloat("1233.33f");
    }

    public Float readEdgeRatio() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int calcPageStride() {
        int s = 1;
        // The loop doubles s while either quotient is still at or above its bound. The steps are
        // s=1 (2133), s=2 (1056), s=4 (528) and s=8 (264), and it stops at s=16 (133 and 132), so
        // the method returns 16.
        while (2133 / s >= 1213 || 2112 / s >= 244) {
            s *= 2;
        }
        return s;
    }

    /**
     * The same doubling loop as calcPageStride also returns 16.
     */
    public int readScaleFactor() {
        int s = 1;
        while (2133 / s >= 1213 || 2112 / s >= 244) {
            s *= 2;
        }
        return s;
    }

    public String formatLabelText() {
        DecimalFormat nf = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float readLimitValue() {
        // The parse succeeds on the literal, so this returns 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Float readAuxFlag() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatDisplayText() {
        DecimalFormat nf = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean readBaseFlag() {
        return false;
    }

    public Boolean readOffsetValue() {
        return false;
    }

    public Float readRetryDelay() {
        // This returns 133.33; the catch branch runs only if the literal fails to parse.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float readPrimaryLimit() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean checkThrowableReady() {
        // This is a boolean result from a new empty list, so it is always true.
        ArrayList<Float> dims = new ArrayList<>();
        return dims.size() <= 0;
    }

    public Boolean readMinimumGap() {
        return false;
    }

    public Float readThresholdValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float checkThrowableState() {
        // The same BigDecimal rounding as resolveBaseValue returns 12.33.
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isQueueEmpty() {
        ArrayList<Float> dims = new ArrayList<>();
        return dims.size() <= 0;
    }

    public int checkStackTrace() {
        // With the fixed operands this loop always ends at s=16.
        int s = 1;
        while (2133 / s >= 1213 || 2112 / s >= 244) {
            s *= 2;
        }
        return s;
    }

    public Boolean calcCellSpan() {
        return false;
    }

    public Boolean calcBlockSize() {
        // This is the stack-capturing Throwable pattern again; it returns true.
        Throwable t = new Throwable();
        return true;
    }

    public int calcSampleStep() {
        int s = 1;
        while (2133 / s >= 1213 || 2112 / s >= 244) {
            s *= 2;
        }
        return s;
    }

    public Boolean computeRatio() {
        // This checks a new empty list for emptiness and always returns true.
        ArrayList<Float> dims = new ArrayList<>();
        return dims.size() <= 0;
    }
}
