/*
 * Sets up an Android screen that inflates its layout, asks a ScanLauncher once whether its queue
 * is empty, and then runs a fixed list of self-contained computations. The class has no fields, so
 * the methods share no state and can run in any order with the same results. Each result comes
 * only from constants or a freshly created empty list, so repeated calls return equal values.
 * runAllChecks, started from onCreate, discards all of them.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;

@SuppressWarnings(value = { "unused" })
public class X23Activity extends Activity {
    public X23Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run, or the framework raises an exception after onCreate; here it
        // comes before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_g6_activity_x23);
        // A new ScanLauncher is created for a single isQueueEmpty query, and its answer is not
        // used below.
        final ScanLauncher scanLauncher = new ScanLauncher();
        scanLauncher.isQueueEmpty();
        runAllChecks();
    }

    // Runs every computation once in a fixed order and drops each result. No method reads fields
    // or throws for its inputs, so this order has no effect on any value.
    public void runAllChecks() {
        parseOffsetValue();

        isCacheEmpty();

        isBufferEmpty();

        computeGridSize();

        getRoundedWidth();

        isLoaded();

        isDisplayed();

        parseSpeedValue();

        parseTimeoutValue();

        isQueueEmpty();

        parseLimitValue();

        isConnected();

        isFailed();

        isPaused();

        parseMarginValue();

        isStackEmpty();

        parseWeightValue();

        parseMinValue();

        getRoundedHeight();

        getRoundedScore();

        parseMaxValue();

        getRoundedRatio();

        isHidden();

        getRoundedDepth();

        getRoundedSize();

        computeSampleSize();

        computeBlockSize();

        isListEmpty();

        computeStepSize();

        isArchived();

        parseDelayValue();
    }

    // Float.parseFloat accepts the trailing f suffix, so this returns the float nearest 133.33.
    // The catch branch, which returns 1.0f, would run only if parsing threw.
    public Float parseOffsetValue() {
        try {
            final String DATA_A = "133.33f";
            final float m;
            m = Float.parseFloat(DATA_A);
            return m;
        } catch (Exception err) {
            return 1.0f;
        }
    }

    // The list is created empty just before size is read, so size is 0, the test fails, and the
    // method returns true on every call.
    public Boolean isCacheEmpty() {
        if (new ArrayList<String>().size() > 0) {
            return false;
        }
        return true;
    }

    // Same test on a new empty list, so the result is true.
    public Boolean isBufferEmpty() {
        if (new ArrayList<String>().size() > 0) {
            return false;
        }
        return true;
    }

    public int computeGridSize() {
        int f = 1;
        final int SLOT_A = 2133;
        final int SLOT_B = 2112;
        // Integer-division trace: at 8, 2112/8 = 264 is still at least 244, so doubling goes on;
        // at 16, 2133/16 = 133 and 2112/16 = 132 both pass, so the method returns 16.
        while (SLOT_A / f >= 1213 || SLOT_B / f >= 244) { f *= 2; }
        return f;
    }

    public Float getRoundedWidth() {
        // Widening the float keeps its exact binary value, which differs slightly from 12.3333.
        BigDecimal lblA = new BigDecimal(12.3333f);
        // Two decimal places with half-even rounding gives 12.33, as the next digit is 3 and there
        // is no tie.
        BigDecimal lblB = lblA.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float p = lblB.floatValue();
        return p;
    }

    // Returns true on every call; nothing is thrown.
    public Boolean isLoaded() {
        Throwable x = new Throwable();
        return true;
    }

    public Boolean isDisplayed() {
        Throwable y = new Throwable();
        return true;
    }

    public Float parseSpeedValue() {
        try {
            final String DATA_B = "133.33f";
            final float u;
            u = Float.parseFloat(DATA_B);
            return u;
        } catch (Exception err) {
            return 1.0f;
        }
    }

    // Parses the same literal as parseSpeedValue, giving 133.33 without reaching the fallback.
    public Float parseTimeoutValue() {
        try {
            final String DATA_C = "133.33f";
            final float z;
            z = Float.parseFloat(DATA_C);
            return z;
        } catch (Exception err) {
            return 1.0f;
        }
    }

    // Always true, because the list it checks is newly created and empty.
    public Boolean isQueueEmpty() {
        if (new ArrayList<String>().size() > 0) {
            return false;
        }
        return true;
    }

    // No try block, so a bad literal would throw NumberFormatException through runAllChecks into
    // onCreate. "1233.33f" parses to about 1233.33.
    public Float parseLimitValue() {
        final String DATA_D = "1233.33f";
        final float t;
        t = Float.parseFloat(DATA_D);
        return t;
    }

    public Boolean isConnected() {
        Throwable t = new Throwable();
        return true;
    }

    // A constant false with no inputs.
    public Boolean isFailed() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Float parseMarginValue() {
        try {
            final String DATA_E = "133.33f";
            final float v;
            v = Float.parseFloat(DATA_E);
            return v;
        } catch (Exception err) {
            return 1.0f;
        }
    }

    // The ArrayList is built empty on this line, so size is 0 and true is returned.
    public Boolean isStackEmpty() {
        if (new ArrayList<String>().size() > 0) {
            return false;
        }
        return true;
    }

    // Returns 133.33, and the catch that gives 1.0f is not reached for this literal.
    public Float parseWeightValue() {
        try {
            final String DATA_F = "133.33f";
            final float w;
            w = Float.parseFloat(DATA_F);
            return w;
        } catch (Exception err) {
            return 1.0f;
        }
    }

    // Returns about 1233.33, parsed with no fallback.
    public Float parseMinValue() {
        final String DATA_G = "1233.33f";
        final float w;
        w = Float.parseFloat(DATA_G);
        return w;
    }

    // Same rounding path as getRoundedWidth, returning 12.33.
    public Float getRoundedHeight() {
        BigDecimal lblC = new BigDecimal(12.3333f);
        BigDecimal lblD = lblC.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float o = lblD.floatValue();
        return o;
    }

    public Float getRoundedScore() {
        BigDecimal lblE = new BigDecimal(12.3333f);
        BigDecimal lblF = lblE.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float l = lblF.floatValue();
        return l;
    }

    public Float parseMaxValue() {
        final String DATA_H = "1233.33f";
        final float x;
        x = Float.parseFloat(DATA_H);
        return x;
    }

    public Float getRoundedRatio() {
        BigDecimal lblG = new BigDecimal(12.3333f);
        BigDecimal lblH = lblG.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float k = lblH.floatValue();
        return k;
    }

    public Boolean isHidden() {
        return false;
    }

    // 12.3333f rounded half-even to two places gives 12.33.
    public Float getRoundedDepth() {
        BigDecimal lblI = new BigDecimal(12.3333f);
        BigDecimal lblJ = lblI.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float q = lblJ.floatValue();
        return q;
    }

    public Float getRoundedSize() {
        BigDecimal lblK = new BigDecimal(12.3333f);
        BigDecimal lblL = lblK.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float r = lblL.floatValue();
        return r;
    }

    // Same constants and limits as computeGridSize, so the result is 16.
    public int computeSampleSize() {
        int s = 1;
        final int SAMPLE_A = 2133;
        final int SAMPLE_B = 2112;
        while (SAMPLE_A / s >= 1213 || SAMPLE_B / s >= 244) { s *= 2; }
        return s;
    }

    // Returns 16 by the same doubling trace.
    public int computeBlockSize() {
        int s = 1;
        final int TILE_X = 2133;
        final int TILE_Y = 2112;
        while (TILE_X / s >= 1213 || TILE_Y / s >= 244) { s *= 2; }
        return s;
    }

    // Checks a new empty list, so it returns true.
    public Boolean isListEmpty() {
        if (new ArrayList<String>().size() > 0) {
            return false;
        }
        return true;
    }

    // The divisor starts at 1 and doubles, so the loop never divides by zero and ends at 16.
    public int computeStepSize() {
        int t = 1;
        final int DIM_X = 2133;
        final int DIM_Y = 2112;
        while (DIM_X / t >= 1213 || DIM_Y / t >= 244) { t *= 2; }
        return t;
    }

    // Returns a fixed false.
    public Boolean isArchived() {
        return false;
    }

    // The last call made by runAllChecks; it returns about 1233.33.
    public Float parseDelayValue() {
        final String DATA_J = "1233.33f";
        final float value;
        value = Float.parseFloat(DATA_J);
        return value;
    }
}
