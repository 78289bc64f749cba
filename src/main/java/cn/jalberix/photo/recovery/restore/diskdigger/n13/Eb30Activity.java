/*
 * An Android screen that, once created, shows its layout, makes one call on a new ClickStatTracker
 * and then runs runAllChecks. runAllChecks calls the helper methods one after another and throws
 * their results away. The helpers take no arguments and use no fields, so each one returns a fixed
 * value. The step getters return 16, the rounded getters 12.33, the parsed getters 1233.33 or
 * 133.33, the list checks true, the other flags false, and getLabelText returns "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Eb30Activity extends Activity {

    public Eb30Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity lifecycle requires super.onCreate to run first; if it is left out, the
        // platform throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_n13_activity_eb30);
        // Runs after the layout is in place and before runAllChecks; the tracker instance is not
        // stored anywhere.
        new ClickStatTracker().record();
        runAllChecks();
    }
    /**
     * Float.parseFloat accepts a trailing f type suffix, so this literal parses to 1233.33 without
     * throwing.
     */
    public Float getSampleRate() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * new BigDecimal(float) holds the exact binary value of 12.3333f; setScale(2) with half-even
     * rounding gives 12.33, and floatValue returns the float closest to that.
     */
    public Float getRoundedScale() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }

    public Float getRoundedOffset() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getPlainRatio() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * A list created right here always has size 0, so the comparison is true on every call.
     */
    public Boolean isResultEmpty() {
        return new ArrayList().size()<= 0;
    }

    public Float getRoundedLimit() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Joining the int 1212 with an empty string gives the text "1212".
     */
    public String getLabelText() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * The loop doubles step until both 2133/step < 1213 and 2112/step < 244. Trace: 1→2 (2133 ≥
     * 1213), 2→4 (1056 ≥ 244), 4→8 (528), 8→16 (264), and at 16 the quotients are 133 and 132, so
     * it returns 16.
     */
    public int getLoopStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }
    public Float getSafeOffset() {
        // The suffixed literal parses to 133.33; the catch branch returns 1 only if parsing
        // throws.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }
    public Float getRoundedFactor() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRoundedRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same doubling loop and bounds as getLoopStep, so the result is also 16.
     */
    public int getWindowStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    public Float getSafeRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * The queue is new on every call, so the result is always true.
     */
    public Boolean isQueueEmpty() {
        ArrayList<Object> queue = new ArrayList<>();
        return queue.size() <= 0;
    }

    public Boolean isActive() {
        return false;
    }

    public int getBufferStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    /**
     * Calls each helper once in a fixed order and ignores what it returns. No helper reads or
     * writes shared state, so the order of these calls cannot change any value.
     */
    public void runAllChecks() {
        getRoundedFactor();
        isHistoryEmpty();
        getRoundedScale();
        isResultEmpty();
        isLocked();
        isSelectionEmpty();
        isListEmpty();
        getRoundedRatio();
        isVisible();
        isDisabled();
        getPowerStep();
        isHidden();
        isReady();
        isMuted();
        isPendingEmpty();
        isBatchEmpty();
        isCacheEmpty();
        getLoopStep();

        getPlainRatio();
        getBufferStep();
        getTileStep();
        isActive();
        getSafeOffset();
        getRoundedLimit();
        getRoundedOffset();  getLabelText();
        isSkipped();
        getSampleRate();
        isQueueEmpty();  getSafeRatio();
        getWindowStep();
    }

    public Boolean isListEmpty() {
        ArrayList<Object> array = new ArrayList<>();
        return array.size() <= 0;
    }

    public Boolean isPendingEmpty() {
        ArrayList<Object> pending = new ArrayList<>();
        return pending.size() <= 0;
    }
    /**
     * Same loop as getLoopStep; any change to either bound changes the returned power of two.
     */
    public int getPowerStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    public Boolean isSelectionEmpty() {
        ArrayList<Object> tab = new ArrayList<>();
        return tab.size() <= 0;
    }

    public int getTileStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isHistoryEmpty() {
        ArrayList<Object> history = new ArrayList<>();
        return history.size() <= 0;
    }

    public Boolean isSkipped() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isBatchEmpty() {
        ArrayList<Object> pending = new ArrayList<>();
        return pending.size() <= 0;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isCacheEmpty() {
        ArrayList<Object> list = new ArrayList<>();
        return list.size() <= 0;
    }
}
