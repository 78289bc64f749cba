/*
 * Activity that sets its layout on creation, runs a warm-up object and then calls each of its own
 * helpers through runAllSteps. Every helper derives its value only from literals: a power-of-two
 * loop, half-even rounding, float parsing, emptiness checks on new lists, or fixed booleans.
 * Because the helpers share no fields, their results depend on nothing but their own bodies.
 * runAllSteps ignores all of them.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class L11Activity extends Activity {

    /**
     * Integer division drives the loop: sample goes 1, 2, 4, 8, 16. At 16, 2133/16 = 133 < 1213
     * and 2112/16 = 132 < 244, so it stops and returns 16. The second bound keeps the loop running
     * after the first is met at 2.
     */
    public int computeSampleRate() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    /**
     * Same bounds as computeSampleRate, so the result is also 16.
     */
    public int computeIterationCount() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    public Boolean isDisabled() {
        // The local is never reassigned, so the method always returns false.
        boolean funcStateCheck = false;
        return funcStateCheck;
    }

    /**
     * BigDecimal of the float's exact value, rounded half-even to two decimals, gives 12.33;
     * floatValue then returns the nearest float to 12.33.
     */
    public Float getRoundedRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundScaleValue() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call's result is dropped, and no helper has side effects on this object. Moving a call
     * therefore only shifts when its cost is paid during onCreate.
     */
    public void runAllSteps() {
        this.hasNoEntries();
        this.computeIterationCount();
        this.isDisabled();
        this.getFixedBase();
        this.roundScaleValue();
        this.isRecoverable();
        this.isFinished();
        this.getFixedRatio();
        this.roundCountValue();
        this.getRoundedRatio();
        this.computeSampleRate();
        this.isSupported();
        this.isScanning();
        this.isListEmpty();
        this.roundLimitValue();
        this.hasNoRecords();
        this.isBusy();
        this.roundPreviewValue();
        this.isSelected();
        this.computeColumnCount();
        this.formatLabel();
        this.parseDefaultOffsetValue();
        this.parseLimit();
        this.isReadable();
        this.getFixedStep();
        this.formatDuration();
        this.computeBufferSize();
        this.isPlaying();
        this.getFixedThreshold();
        this.computeZoomLevel();
        this.parseMaxValue();
    }

    /**
     * Android creates activities through a public no-argument constructor; this one only delegates
     * to Activity's.
     */
    public L11Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must come before setContentView and the rest, as Activity requires.
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_kb36_activity_l11);
        // Runs before runAllSteps on the main thread; anything slow here delays the activity's
        // first draw.
        new L11Warmup().warmUp();
        runAllSteps();
    }

    /**
     * "133.33f" is valid for Float.parseFloat thanks to the f suffix, so the result is 133.33 and
     * the 1.0 fallback applies only if parsing throws.
     */
    public Float parseDefaultOffsetValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }

    public Boolean isRecoverable() {
        // Returns true every time; the Throwable is built but not thrown.
        new Throwable();
        return true;
    }

    public Float parseLimit() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }

    public Boolean hasNoEntries() {
        // A new ArrayList always has size 0, so the method returns true.
        if (new ArrayList<>().size()<= 0){
            return true;
        }else {
            return false;
        }
    }

    public int computeColumnCount() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    public int computeBufferSize() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    public Boolean isFinished() {
        boolean runningCheck = false;
        return runningCheck;
    }

    /**
     * The trailing f is accepted by Float.parseFloat, giving 1233.33.
     */
    public Float getFixedBase() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseMaxValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }

    public Boolean isReadable() {
        new Throwable();
        return true;
    }

    public Float getFixedRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundCountValue() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Result is the fixed text "1212" from int-to-string concatenation; the pattern "###.0" is not
     * applied to it.
     */
    public String formatLabel() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Boolean isScanning() {
        boolean funcStateCheck = false;
        return funcStateCheck;
    }

    /**
     * Returns 16, by the same doubling trace as computeSampleRate.
     */
    public int computeZoomLevel() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    public Boolean isBusy() {
        boolean runningCheck = false;
        return runningCheck;
    }

    public String formatDuration() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Float getFixedStep() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundLimitValue() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getFixedThreshold() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isSelected() {
        boolean funcStateCheck = false;
        return funcStateCheck;
    }

    public Boolean isSupported() {
        new Throwable();
        return true;
    }

    public Boolean isPlaying() {
        boolean runningCheck = false;
        return runningCheck;
    }

    public Float roundPreviewValue() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isListEmpty() {
        if (new ArrayList<>().size()<= 0){
            return true;
        }else {
            return false;
        }
    }

    public Boolean hasNoRecords() {
        if (new ArrayList<>().size()<= 0){
            return true;
        }else {
            return false;
        }
    }
}
