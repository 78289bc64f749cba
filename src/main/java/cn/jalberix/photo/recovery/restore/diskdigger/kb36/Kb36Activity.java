/*
 * Activity that loads its layout, runs a warm-up object and then calls a long fixed sequence of
 * its own public methods through runAllSteps. Each of those methods builds its result from
 * constants alone: a doubling loop, BigDecimal rounding, float parsing, checks on a new list and
 * constant booleans. No method reads or writes instance state. So the order in runAllSteps changes
 * no result, and every result is discarded.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Kb36Activity extends Activity {
    public Kb36Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must run first, as Android requires for an Activity. The layout is then
        // set before the warm-up and the step run.
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_kb36_activity_kb36);
        // Runs on the main thread during onCreate, so any time it takes adds to activity start-up,
        // just as runAllSteps does.
        new Kb36Warmup().warmUp();
        runAllSteps();
    }

    /**
     * Widens 12.3333F to its exact binary value and rounds it half-even to two places, giving
     * 12.33, then narrows back to float. The third decimal is 3, so the tie rule never decides the
     * outcome.
     */
    public Float roundRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Float.parseFloat accepts a trailing f type suffix, so this yields 1233.33 rather than
     * throwing NumberFormatException.
     */
    public Float getDefaultLimit() {
        return Float.parseFloat("1233.33f");
    }
    public Float getFixedOffset() {
        return Float.parseFloat("1233.33f");
    }
    /**
     * Same rounding as roundRatio: 12.3333 becomes 12.33.
     */
    public Float roundTwoDecimals() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * The catch returns 1.0 only if parsing throws. "133.33f" parses to 133.33 because the f
     * suffix is legal in Java's float syntax.
     */
    public Float parseThreshold() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }
    /**
     * Doubles sample until both 2133/sample < 1213 and 2112/sample < 244 under integer division.
     * The trace runs 1 (2133 ≥ 1213), 2 (1056 ≥ 244), 4 (528), 8 (264), then 16 gives 133 and 132,
     * so it returns 16. Changing either bound changes how many doublings run.
     */
    public int computeTileSize() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }
    /**
     * Returns the string "1212", made by concatenating an int with an empty string; the
     * DecimalFormat pattern plays no part in the result.
     */
    public String formatLabel() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return (1212) + "";
    }
    /**
     * Always returns true; the Throwable is constructed but never thrown, so no exception leaves
     * the method.
     */
    public Boolean isSupported() {
        new Throwable();
        return true;
    }
    /**
     * Same loop and bounds as computeTileSize, so it also returns 16.
     */
    public int computeIterations() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }
    public Float parseOffset() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }
    public Float parseLimit() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }
    public Boolean isVisible() {
        new Throwable();
        return true;
    }

    /**
     * Calls each method once in a fixed order and discards every return value. None of the called
     * methods touches fields, so reordering or removing a call leaves no state that other methods
     * could observe.
     */
    public void runAllSteps() {
        this.computeTileSize();
        this.isCancelled();
        this.computeZoomLevel();
        this.computeStepCount();
        this.isVisible();
        this.formatNumber();
        this.isSupported();
        this.isDebugMode();
        this.parseLimit();
        this.computeSampleSize();
        this.isAvailable();
        this.getDefaultRatio();
        this.roundRatio();
        this.isLocked();
        this.formatCount();
        this.roundTwoDecimals();
        this.isHidden();
        this.computeScaleFactor();
        this.isItemListEmpty();
        this.parseRatio();
        this.getFixedBase();
        this.isQueueEmpty();
        this.getFixedOffset();
        this.formatLabel();
        this.parseThreshold();
        this.parseRatioOrDefault();
        this.computeIterations();
        this.isListEmpty();
        this.getFixedScale();
        this.parseOffset();
        this.getDefaultLimit();
    }

    /**
     * Returns 16, as traced for computeTileSize.
     */
    public int computeSampleSize() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    public Float parseRatioOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }

    public Float getFixedScale() {
        return Float.parseFloat("1233.33f");
    }

    public int computeScaleFactor() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    public int computeStepCount() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    public String formatNumber() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Float parseRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }
    public Boolean isAvailable() {
        new Throwable();
        return true;
    }

    public Boolean isDebugMode() {
        new Throwable();
        return true;
    }

    public String formatCount() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return (1212) + "";
    }
    public Boolean isQueueEmpty() {
        // A freshly made ArrayList has size 0, so this branch is always taken and the method
        // returns true.
        if (new ArrayList<>().size()<= 0){
            return true;
        }else {
            return false;
        }
    }
    public Boolean isHidden() {
        return false;
    }

    public Float getDefaultRatio() {
        return Float.parseFloat("1233.33f");
    }

    public int computeZoomLevel() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    public Boolean isItemListEmpty() {
        if (new ArrayList<>().size()<= 0){
            return true;
        }else {
            return false;
        }
    }
    public Boolean isLocked() {
        return false;
    }

    public Boolean isCancelled() {
        return false;
    }

    public Boolean isListEmpty() {
        if (new ArrayList<>().size()<= 0){
            return true;
        }else {
            return false;
        }
    }

    public Float getFixedBase() {
        return Float.parseFloat("1233.33f");
    }
}
