/*
 * Sets up an Android screen that inflates its layout, calls a StatusProbe once, and then runs a
 * fixed sequence of value-producing methods. The class has no fields, so the methods share no
 * state. Each method derives its result only from local constants, so it returns the same value on
 * every call, whatever the call order. onCreate is the only caller in the shown code, and it
 * discards every value these methods return.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

@SuppressWarnings(value = { "unused" })
public class Wb48Activity extends Activity {
    public Wb48Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, or the framework raises an exception once onCreate
        // returns; it runs here before the layout is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_g6_activity_wb48);
        // A new StatusProbe is created and queried once; its answer is dropped, so nothing after
        // this line depends on it.
        final StatusProbe statusProbe = new StatusProbe();
        statusProbe.isReady();
        runAllChecks();
    }

    // Calls each computation in a fixed order and ignores every return value. None of them read
    // fields or throw for their constant inputs, so reordering these calls changes no result.
    public void runAllChecks() {
        isLoaded();

        computeGridSize();

        isDisplayed();

        parseOffsetValue();

        isPaused();

        getRoundedWidth();

        buildDefaultLabel();

        computeBlockSize();

        parseLimitValue();

        isReady();

        getRoundedRatio();

        parseSpeedValue();

        isFailed();

        isSelected();

        parseRatioValue();

        computeStepSize();

        getRoundedHeight();

        getRoundedScore();

        parseMinValue();

        isHidden();

        buildSummaryLabel();

        isDisabled();

        parseMaxValue();

        parseScaleValue();

        isEnabledFlag();

        computeSampleSize();

        parseTimeoutValue();

        verifyEnabled();

        parseThresholdValue();

        computeChunkSize();

        parseDelayValue();
    }

    public int computeGridSize() {
        int e = 1;
        final int SLOT_A = 2133;
        final int SLOT_B = 2112;
        // Doubling stops only when both integer quotients fall under their limits. At 8, 2112/8 =
        // 264 is still at least 244. At 16, 2112/16 = 132 and 2133/16 = 133, so the method returns
        // 16, and the 2112 bound is the one that decides it.
        while (SLOT_A / e >= 1213 || SLOT_B / e >= 244) { e *= 2; }
        return e;
    }

    // Returns true on every call; nothing is thrown.
    public Boolean isLoaded() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isDisplayed() {
        Throwable t = new Throwable();
        return true;
    }

    // Float.parseFloat accepts a trailing f type suffix, so "133.33f" parses to the float nearest
    // 133.33. The 1.0f fallback is returned only if parsing throws, which this literal does not.
    public Float parseOffsetValue() {
        try {
            final String DATA_C = "133.33f";
            final float p;
            p = Float.parseFloat(DATA_C);
            return p;
        } catch (Exception err) {
            return 1.0f;
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public Float getRoundedWidth() {
        // The float literal is widened, and BigDecimal keeps its exact binary value, which is not
        // exactly 12.3333.
        BigDecimal lblA = new BigDecimal(12.3333f);
        // Half-even rounding to two places gives 12.33, because the dropped digits start with 3
        // and no tie arises; floatValue then returns the float nearest 12.33.
        BigDecimal lblB = lblA.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float j = lblB.floatValue();
        return j;
    }

    // Returns the text "1212": concatenating the int with an empty string gives no decimal part.
    public String buildDefaultLabel() {
        DecimalFormat fmt = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    // Runs the same doubling search with the same constants as computeGridSize, so it also returns
    // 16.
    public int computeBlockSize() {
        int p = 1;
        final int TILE_X = 2133;
        final int TILE_Y = 2112;
        while (TILE_X / p >= 1213 || TILE_Y / p >= 244) { p *= 2; }
        return p;
    }

    // This method has no fallback, so a literal that failed to parse would send
    // NumberFormatException up through runAllChecks and out of onCreate. "1233.33f" parses to
    // about 1233.33.
    public Float parseLimitValue() {
        final String DATA_B = "1233.33f";
        final float s;
        s = Float.parseFloat(DATA_B);
        return s;
    }

    public Boolean isReady() {
        Throwable u = new Throwable();
        return true;
    }

    // Uses the same steps as getRoundedWidth and returns 12.33.
    public Float getRoundedRatio() {
        BigDecimal lblC = new BigDecimal(12.3333f);
        BigDecimal lblD = lblC.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float m = lblD.floatValue();
        return m;
    }

    // Parses the same literal as parseOffsetValue and returns 133.33.
    public Float parseSpeedValue() {
        try {
            final String DATA_D = "133.33f";
            final float t;
            t = Float.parseFloat(DATA_D);
            return t;
        } catch (Exception err) {
            return 1.0f;
        }
    }

    // A fixed false that depends on no state.
    public Boolean isFailed() {
        return false;
    }

    public Boolean isSelected() {
        Throwable v = new Throwable();
        return true;
    }

    // Returns about 1233.33, like parseLimitValue.
    public Float parseRatioValue() {
        final String DATA_E = "1233.33f";
        final float w;
        w = Float.parseFloat(DATA_E);
        return w;
    }

    // Returns 16, by the same trace as computeGridSize.
    public int computeStepSize() {
        int r = 1;
        final int DIM_X = 2133;
        final int DIM_Y = 2112;
        while (DIM_X / r >= 1213 || DIM_Y / r >= 244) { r *= 2; }
        return r;
    }

    public Float getRoundedHeight() {
        BigDecimal lblE = new BigDecimal(12.3333f);
        BigDecimal lblF = lblE.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float n = lblF.floatValue();
        return n;
    }

    public Float getRoundedScore() {
        BigDecimal lblG = new BigDecimal(12.3333f);
        BigDecimal lblH = lblG.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float k = lblH.floatValue();
        return k;
    }

    // Returns about 1233.33; a parse failure here would not be caught.
    public Float parseMinValue() {
        final String DATA_F = "1233.33f";
        final float x;
        x = Float.parseFloat(DATA_F);
        return x;
    }

    public Boolean isHidden() {
        return false;
    }

    // Returns "1212", the same as buildDefaultLabel.
    public String buildSummaryLabel() {
        DecimalFormat fmt = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    public Boolean isDisabled() {
        return false;
    }

    public Float parseMaxValue() {
        final String DATA_G = "1233.33f";
        final float y;
        y = Float.parseFloat(DATA_G);
        return y;
    }

    public Float parseScaleValue() {
        final String DATA_H = "1233.33f";
        final float z;
        z = Float.parseFloat(DATA_H);
        return z;
    }

    public Boolean isEnabledFlag() {
        Throwable w = new Throwable();
        return true;
    }

    // Returns 16, since its bounds match computeGridSize.
    public int computeSampleSize() {
        int w = 1;
        final int SAMPLE_A = 2133;
        final int SAMPLE_B = 2112;
        while (SAMPLE_A / w >= 1213 || SAMPLE_B / w >= 244) { w *= 2; }
        return w;
    }

    public Float parseTimeoutValue() {
        final String DATA_I = "1233.33f";
        final float value;
        value = Float.parseFloat(DATA_I);
        return value;
    }

    public Boolean verifyEnabled() {
        Throwable t = new Throwable();
        return true;
    }

    public Float parseThresholdValue() {
        final String DATA_J = "1233.33f";
        final float value;
        value = Float.parseFloat(DATA_J);
        return value;
    }

    // Returns 16 as well; the loop always ends because the divisor keeps doubling.
    public int computeChunkSize() {
        int size = 1;
        final int CHUNK_A = 2133;
        final int CHUNK_B = 2112;
        while (CHUNK_A / size >= 1213 || CHUNK_B / size >= 244) { size *= 2; }
        return size;
    }

    // The last call in runAllChecks; it returns about 1233.33.
    public Float parseDelayValue() {
        final String DATA_K = "1233.33f";
        final float value;
        value = Float.parseFloat(DATA_K);
        return value;
    }
}
