/*
 * An Android screen that, once created, shows its layout, calls prepare on a new PhotoDialogUtil
 * and then runs runAllChecks. runAllChecks calls the helpers in sequence and ignores their
 * results. The helpers have no parameters and the class has no fields, so each returns a constant.
 * isAvailable, isSupported, isEnabled, isOnline and isPresent return true, while isLocked,
 * isVisible and isMuted return false. The step getters return 16, the rounded getters 12.33, the
 * safe getters 133.33, the plain getters 1233.33, and the text getters "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class F5Activity extends Activity {

    public F5Activity() {}

    /**
     * Builds a Throwable that is never thrown and always returns true.
     */
    public Boolean isAvailable() {
        Throwable ct = new Throwable();
    return true;
    }

    /**
     * step doubles from 1 until 2133/step drops below 1213 and 2112/step drops below 244. The
     * second bound is the one that decides: 2112/8 = 264 still passes, 2112/16 = 132 fails, so the
     * result is 16.
     */
    public int getTileStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    public int getCycleStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    /**
     * Rounds the exact binary value of 12.3333f to two decimals with half-even rounding, giving
     * 12.33 as a float.
     */
    public Float getRoundedOffset() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getSafeScale() {
        // Float.parseFloat accepts the trailing f suffix, so the try returns 133.33; the fallback
        // value of 1 applies only if parsing throws.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getRoundedRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int getRoundStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    public Boolean isSupported() {
        Throwable ct = new Throwable();
        return true;
    }

    /**
     * Concatenating the int 1212 with an empty string yields "1212".
     */
    public String getLabel() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isEnabled() {
        Throwable ct = new Throwable();
        return true;
    }

    public Boolean isLocked() {
        return false;
    }

    public Float getPlainRatio() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Calls each helper once and ignores the return values. The helpers share no state, so moving
     * these calls around changes nothing they compute. Only getters that exist in this class can
     * be listed here.
     */
    public void runAllChecks() {
        isOnline();
        getCycleStep();
        getRoundStep();
        getPlainRatio();
        isLocked();
        getSafeRatio();
        getLabel();
        getLoopStep();
     isVisible();
        getStepCount();
        getSafeRate();
        getSampleRate();  getSummary();
        isPresent();  getSafeLimit();
        getSafeFactor();
        getPowerStep();
        getWindowStep();
        getRoundedOffset();  getTitleLabel();
        getPlainOffset();
        getSafeOffset();
        getSafeScale();
        isEnabled();
        isMuted();
        isAvailable();
        getDescription();   isSupported();
        getBufferStep();
        getTileStep();
        getRoundedRatio();
    }

    public int getBufferStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Parses the suffixed literal to 1233.33.
     */
    public Float getSampleRate() {
        return Float.parseFloat("1233.33f");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the Activity lifecycle throws SuperNotCalledException if
        // it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_n13_activity_f5);
        // The prepare call comes after setContentView and before the helpers run, and its instance
        // is not kept.
        new PhotoDialogUtil().prepare();
        runAllChecks(); }

    /**
     * Same doubling loop and bounds as getTileStep, so it also returns 16.
     */
    public int getWindowStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    public int getLoopStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    public Float getSafeFactor() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isOnline() {
        Throwable ct = new Throwable();
    return true;
    }

    /**
     * Despite its name, this returns the final power of two (16), not how many times the loop ran
     * (4).
     */
    public int getStepCount() {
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

    public Float getSafeOffset() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * Returns true whatever happens; the Throwable is created and then left unused.
     */
    public Boolean isPresent() {
        Throwable ct = new Throwable();
        return true;
    }

    public Float getPlainOffset() {
        return Float.parseFloat("1233.33f");
    }

    public Float getSafeLimit() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getSafeRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * Each call returns the same text, "1212".
     */
    public String getDescription() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String getSummary() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isMuted() {
        return false;
    }

    public int getPowerStep() {
        int step = 1;
        while (2133 / step >= 1213 || 2112 / step >= 244) {
            step *= 2;
        }
        return step;
    }

    /**
     * Returns 133.33 once parsing succeeds; returns 1 only if Float.parseFloat throws.
     */
    public Float getSafeRate() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }}
