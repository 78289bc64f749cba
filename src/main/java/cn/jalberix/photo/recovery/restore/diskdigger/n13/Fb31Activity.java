/*
 * An Android screen that, once created, shows its layout, calls run on a new StartupCheck and then
 * runs runAllChecks. runAllChecks calls the helpers one after another and ignores their results.
 * The helpers use no input or fields, so each returns a constant. isOpen and isAvailable return
 * true, the list checks return true, and the other flags return false. The step getters return 16,
 * the rounded getters 12.33, the safe getters 133.33, the plain getters 1233.33 and the text
 * getters "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Fb31Activity extends Activity {

    public Fb31Activity() {}

    /**
     * Creates a Throwable it never throws and returns true.
     */
    public Boolean isOpen() {
        Throwable ct = new Throwable();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, as the Activity lifecycle requires; if it is left out, the platform
        // throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_n13_activity_fb31);
        // Runs between setContentView and runAllChecks; the StartupCheck instance is discarded
        // afterwards.
        new StartupCheck().run();

        runAllChecks();
    }

    /**
     * Float.parseFloat accepts the f type suffix, so this returns 1233.33.
     */
    public Float getFixedRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * The loop doubles step until 2133/step < 1213 and 2112/step < 244 both hold. At 8 the second
     * quotient is 264, which is still too large; at 16 it is 132, so the method returns 16.
     */
    public int getSampleStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    /**
     * The list is created on each call and starts empty, so size() ≤ 0 always holds and the result
     * is true.
     */
    public Boolean isQueueEmpty() {
        ArrayList<Object> queue = new ArrayList<>();
        return queue.size() <= 0;
    }

    public Boolean isSkipped() {
        return false;
    }

    public Float getPlainFactor() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isHistoryEmpty() {
        ArrayList<Object> history = new ArrayList<>();
        return history.size() <= 0;
    }

    /**
     * The exact binary value of 12.3333f, rounded half-even to two decimals, becomes 12.33 and is
     * returned as a float.
     */
    public Float getRoundedRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isAvailable() {
        Throwable ct = new Throwable();
        return true;
    }

    public Boolean isResultEmpty() {
        return new ArrayList().size()<= 0;
    }

    /**
     * Joining 1212 with "" gives the string "1212".
     */
    public String getDescription() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String getSummary() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * The try returns 133.33 because the suffixed literal parses; the catch returns 1 only if
     * parsing fails.
     */
    public Float getSafeFactor() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getSafeOffset() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getRoundedOffset() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getPlainRate() {
        return Float.parseFloat("1233.33f");
    }

    public String getCaption() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float getSafeRate() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Same loop and bounds as getSampleStep, returning 16.
     */
    public int getTileStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    public String getTitleLabel() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isPendingEmpty() {
        ArrayList<Object> pending = new ArrayList<>();
        return pending.size() <= 0;
    }

    public Float getSafeLimit() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * Gives the same result (16) as getSampleStep and getTileStep; changing one bound here would
     * make them differ.
     */
    public int getBufferStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    /**
     * Calls every helper in a fixed order and ignores the results. The helpers share no state, so
     * the order of the calls has no effect on any value. Each name listed here must match a method
     * of this class.
     */
    public void runAllChecks() {
        isResultEmpty();
        isReady();
        getPlainLimit();
        getSafeLimit();
        getFixedRatio();
        getTitleLabel();
        isOpen();
        isLocked();
        isVisible();
        getPlainScale();
        getPlainRate();
        getSafeRate();
        getDescription();
        getRoundedOffset();
        isPendingEmpty();    getSummary();
        isMuted();
        getSafeFactor();
        getRoundedScale();
        getBufferStep();    getDetail();
        getSampleStep();
        isHistoryEmpty();     getPlainFactor();
        getRoundedRatio();     isQueueEmpty();
        isAvailable();      getCaption();
        getSafeOffset();
        getTileStep();    isSkipped();
    }

    public Float getPlainScale() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Returns the text "1212" on every call.
     */
    public String getDetail() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float getPlainLimit() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Rounds 12.3333f half-even to two decimals, giving 12.33.
     */
    public Float getRoundedScale() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();

    }}
