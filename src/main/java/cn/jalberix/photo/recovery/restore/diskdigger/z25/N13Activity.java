/*
 * Sets up an Android screen from its layout, runs ProbeHelperOne's probe, then calls a fixed list
 * of small helper methods through runAllChecks. Each helper builds its result from literals alone:
 * an empty-list test, a two-place BigDecimal rounding, a float parse, a power-of-two search or a
 * fixed string. No helper reads or writes instance state, so the only order that matters is in
 * onCreate: superclass call and layout first, then the probe, then the checks.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class N13Activity extends Activity {

    public N13Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called; leaving it out makes the activity fail
        // with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_z25_activity_n13);

        // The probe runs once per creation, on the main thread, before any of the checks below.
        final ProbeHelperOne probeHelper = new ProbeHelperOne();
        probeHelper.probe();

        runAllChecks();
    }

    /**
     * Always true, because the list is created empty here, so size() is 0 and the <= 0 test holds.
     */
    public Boolean isListEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    public Float getBaseRatio() {
        // Any small error in the float 12.3333F lies far below the second decimal, so HALF_EVEN
        // rounding to two places gives 12.33, returned as a float.
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Each helper is called once in this order; none depends on another, so reordering changes no
     * result, and their return values are not stored.
     */
    public void runAllChecks() {
        isPendingEmpty();
        isResultEmpty();
        isBufferEmpty();
        parseScale();
        getRoundedRatio();
        parseLargeValue();
        findPowerOfTwo();
        findLargestPower();
        isStackEmpty();
        isDisabled();
        isListEmpty();
        isVerified();
        isIdle();
        isSkipped();
        findMinPower();
        getPrecisionRatio();
        isHidden();
        findMaxPower();
        isAcknowledged();
        isQueueEmpty();
        parseLargeRate();
        getDefaultRatio();
        getDisplayRatio();
        formatSize();
        parseRate();
        formatCount();
        formatTotal();
        getBaseRatio();
        formatLabel();
        parseRatio();
        checkPassed();
    }

    /**
     * Doubles i from 1 until both integer divisions fall under their limits; at i = 8, 2112 / 8 =
     * 264 is not below 244, and at i = 16 the quotients 133 and 132 pass, so it returns 16.
     */
    public int findPowerOfTwo() {
        int i = 1;
        while (true) {
            if (2133 / i < 1213 && 2112 / i < 244) {
                return i;
            }
            i *= 2;
        }
    }

    public Float getDefaultRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isQueueEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    public Boolean isVerified() {
        // Building a Throwable captures a stack trace but throws nothing; the result is always
        // true.
        Throwable throwable = new Throwable();
        return true;
    }

    /**
     * The result is the int 1212 turned into the string "1212"; the DecimalFormat pattern does not
     * affect it.
     */
    public String formatCount() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float getRoundedRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isStackEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    /**
     * Same search as findPowerOfTwo, so it also returns 16.
     */
    public int findLargestPower() {
        int i = 1;
        while (true) {
            if (2133 / i < 1213 && 2112 / i < 244) {
                return i;
            }
            i *= 2;
        }
    }

    /**
     * Float.parseFloat accepts a trailing f type suffix, so this yields 133.33 and the 1.0
     * fallback is not reached for this literal.
     */
    public Float parseRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String formatLabel() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int findMaxPower() {
        int i = 1;
        while (true) {
            if (2133 / i < 1213 && 2112 / i < 244) {
                return i;
            }
            i *= 2;
        }
    }

    public Float parseScale() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Has no catch, but the f suffix parses, giving 1233.33.
     */
    public Float parseLargeValue() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isHidden() {
        return false;
    }

    public Float parseRate() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Same doubling search, returning 16.
     */
    public int findMinPower() {
        int i = 1;
        while (true) {
            if (2133 / i < 1213 && 2112 / i < 244) {
                return i;
            }
            i *= 2;
        }
    }

    public Float getPrecisionRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isBufferEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    public String formatSize() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean checkPassed() {
        Throwable throwable = new Throwable();
        return true;
    }

    public String formatTotal() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float getDisplayRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isSkipped() {
        return false;
    }

    public Float parseLargeRate() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isPendingEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    public Boolean isIdle() {
        return false;
    }

    public Boolean isAcknowledged() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isResultEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }
}
