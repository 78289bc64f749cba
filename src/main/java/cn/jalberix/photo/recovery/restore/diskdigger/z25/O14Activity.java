/*
 * Sets up an Android screen from its layout, runs ProbeHelperOne's probe, then calls a fixed list
 * of helpers through runAllChecks. Every helper derives its value from literals only: empty-list
 * checks return true, flag methods return fixed booleans, parse methods yield 133.33 or 1233.33,
 * ratio methods round 12.3333F to 12.33, search methods return 16 and format methods return
 * "1212". With no shared fields, onCreate fixes the only order: super call and layout, probe, then
 * checks.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class O14Activity extends Activity {

    public O14Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required by Android before any other setup; omitting it raises SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_z25_activity_o14);

        // Runs on the main thread inside onCreate, before any of the checks.
        final ProbeHelperOne probeHelper = new ProbeHelperOne();
        probeHelper.probe();

        runAllChecks();
    }

    public Boolean isListEmpty() {
        // The list is new and empty, so size() is 0 and the method always returns true.
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * The f suffix is legal for Float.parseFloat, so the result is 133.33; 1.0 is returned only if
     * parsing throws, which this literal does not.
     */
    public Float parseRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Each helper runs once in this order; none reads another's result or any field, so reordering
     * is harmless, and the returned values are not kept.
     */
    public void runAllChecks() {
        parseTotal();
        formatText();
        parseLargeRate();
        isQueueEmpty();
        isVerified();
        isStackEmpty();
        formatCount();
        findLargestPower();
        isAcknowledged();
        parseRatio();
        isListEmpty();
        parseLargeValue();
        isConfirmed();
        isResultEmpty();
        formatTotal();
        parseScale();
        formatSize();
        findMinPower();
        formatHeader();
        findMaxPower();
        isIdle();
        findPowerOfTwo();
        isPendingEmpty();
        formatLabel();
        getPrecisionRatio();
        getBaseRatio();
        checkPassed();
        isDisabled();
        getRoundedRatio();
        getDefaultRatio();
        isBufferEmpty();
    }

    public String formatCount() {
        // The returned text is "1212", built by concatenating the int with an empty string; the
        // DecimalFormat is not applied.
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Doubles i until 2133 / i < 1213 and 2112 / i < 244 both hold in integer division; 2112 / 8 =
     * 264 still fails, while i = 16 gives 133 and 132, so it returns 16.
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

    /**
     * Identical search, also returning 16.
     */
    public int findMaxPower() {
        int i = 1;
        while (true) {
            if (2133 / i < 1213 && 2112 / i < 244) {
                return i;
            }
            i *= 2;
        }
    }

    public Float parseLargeValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float getBaseRatio() {
        // HALF_EVEN rounding of 12.3333F to two places gives 12.33, returned as a float.
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isVerified() {
        // A new Throwable fills in a stack trace but is not thrown, so the method always returns
        // true.
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isAcknowledged() {
        Throwable throwable = new Throwable();
        return true;
    }

    public int findLargestPower() {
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

    public Float getRoundedRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int findMinPower() {
        int i = 1;
        while (true) {
            if (2133 / i < 1213 && 2112 / i < 244) {
                return i;
            }
            i *= 2;
        }
    }

    public Boolean isQueueEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    public Boolean isStackEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    public String formatSize() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float getPrecisionRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatTotal() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseScale() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseLargeRate() {
        return Float.parseFloat("1233.33f");
    }

    public String formatLabel() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isBufferEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    public Boolean checkPassed() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isPendingEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    public Boolean isResultEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    public Boolean isIdle() {
        return false;
    }

    public Float parseTotal() {
        // Parses "1233.33f" to 1233.33 without a catch; the suffix is accepted, so nothing is
        // thrown.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isConfirmed() {
        // Same pattern as isVerified, returning true.
        Throwable throwable = new Throwable();
        return true;
    }

    public String formatHeader() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
}
