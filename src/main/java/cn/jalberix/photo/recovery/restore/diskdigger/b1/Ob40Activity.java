/*
 * Sets the activity's layout, calls load on a new ScanPhotoLoader, then runs runStartupSequence,
 * which calls a fixed list of helpers and ignores what they return. No helper reads a field or
 * another helper's result. Each one works on local constants only, so its value is the same on
 * every call and the order of calls has no effect. The helpers parse float text, round with
 * half-even mode, build text from an int, return constant booleans, or double a sample size in a
 * loop.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Ob40Activity extends Activity {

    /**
     * The framework builds activities with a public no-argument constructor, so this one has to
     * keep that form.
     */
    public Ob40Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_b1_activity_ob40);
        new ScanPhotoLoader().load();
        runStartupSequence();
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * 12.3333f becomes an exact BigDecimal of its binary value, and setScale(2, 6) rounds it
     * half-even to 12.33, which is returned as a float.
     */
    public Float roundRatio() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    /**
     * Starting at 1, inSampleSize doubles while either quotient is still at or above its target.
     * The height keeps the loop going longest: 2112 / 8 = 264 is still ≥ 244, but at 16 the
     * quotients are 133 and 132, so it returns 16.
     */
    public int computeSampleSize() {
        int int1 = 2133;
        int int2 = 2112;
        int target = 1213;
        int target2 = 244;
        int width = int1;
        int height = int2;
        int inSampleSize = 1;
        // The condition uses ||, so the loop stops only once both dimensions are under their
        // targets, not when just one is.
        while (width / inSampleSize >= target || height / inSampleSize >= target2) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Results are discarded, and every helper is independent of the others, so this list can be
     * reordered without changing any value.
     */
    public void runStartupSequence() {
        roundTotal();
        isExpanded();
        parseScaleBase();
        parseLargeOffset();
        parseScaleOffset();
        isLocked();
        isFrozen();
        roundPercent();
        isMarked();
        computeSampleSize();
        isDisabled();
        formatCounter();
        parseScaleRatio();
        isChecked();
        roundScore();
        isSelected();
        isReady();
        parseScaleRate();
        parseScaleStep();
        parseScaleFactor();
        parseLargeFactor();
        isFlagged();
        computeSampleStep();
        formatHeader();
        computeChunkSize();
        roundCents();
        isVisible();
        roundRatio();
        computeBufferSize();
        parseLargeScale();
        parseLargeLimit();
    }

    public Boolean isFrozen() {
        return false;
    }

    public Boolean isFlagged() {
        return false;
    }

    /**
     * The trailing f in "133.33f" is a valid type suffix for Float.parseFloat, so the value is
     * 133.33 and the fallback of 1 applies only if parsing throws.
     */
    public Float parseScaleFactor() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    /**
     * Returns "1212", produced by concatenating the int with an empty string.
     */
    public String formatCounter() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    public Float roundCents() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    public Float parseScaleOffset() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    public Boolean isMarked() {
        return false;
    }

    public Float roundPercent() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    /**
     * This variant has no try block, so a parse error would propagate to the caller; here it
     * yields 1233.33.
     */
    public Float parseLargeScale() {
        float retStr = Float.parseFloat("1233.33f");
        return retStr;
    }

    /**
     * Identical constants and halving loop to computeSampleSize, so the result is 16 as well.
     */
    public int computeBufferSize() {
        int int1 = 2133;
        int int2 = 2112;
        int target = 1213;
        int target2 = 244;
        int width = int1;
        int height = int2;
        int inSampleSize = 1;
        while (width / inSampleSize >= target || height / inSampleSize >= target2) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float parseScaleRate() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    public Float parseLargeOffset() {
        float retStr = Float.parseFloat("1233.33f");
        return retStr;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * A Throwable is built but not thrown; the method returns true on every call.
     */
    public Boolean isReady() {
        new Throwable();
        return true;
    }

    /**
     * Same loop again: doubling from 1 stops at 16, when 2133 / 16 = 133 and 2112 / 16 = 132 are
     * both below their targets.
     */
    public int computeChunkSize() {
        int int1 = 2133;
        int int2 = 2112;
        int target = 1213;
        int target2 = 244;
        int width = int1;
        int height = int2;
        int inSampleSize = 1;
        while (width / inSampleSize >= target || height / inSampleSize >= target2) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float roundScore() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    public Boolean isSelected() {
        return false;
    }

    public Float parseScaleBase() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    public String formatHeader() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    public Float parseLargeLimit() {
        float retStr = Float.parseFloat("1233.33f");
        return retStr;
    }

    public Boolean isVisible() {
        new Throwable();
        return true;
    }

    /**
     * Returns 16 by the same trace as computeSampleSize.
     */
    public int computeSampleStep() {
        int int1 = 2133;
        int int2 = 2112;
        int target = 1213;
        int target2 = 244;
        int width = int1;
        int height = int2;
        int inSampleSize = 1;
        while (width / inSampleSize >= target || height / inSampleSize >= target2) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isChecked() {
        return false;
    }

    public Float parseLargeFactor() {
        float retStr = Float.parseFloat("1233.33f");
        return retStr;
    }

    /**
     * Rounds 12.3333f to two places with rounding mode 6 (half-even), producing 12.33.
     */
    public Float roundTotal() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    public Float parseScaleRatio() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    /**
     * Parses to 133.33; only a thrown parse error would leave the initial 1 in place.
     */
    public Float parseScaleStep() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    public Boolean isExpanded() {
        return false;
    }
}
