/*
 * Sets up an Android screen from its layout, runs ProbeHelperOne's probe, then calls a fixed list
 * of helpers through runAllChecks, each producing a constant from literals alone. The helpers
 * cover empty-list tests, fixed strings, float parses with a 1.0 fallback, two-place BigDecimal
 * rounding, and a doubling search that stops at 16. They keep no state and do not call one
 * another, so onCreate's order (super call and layout, probe, checks) is the only sequence the
 * code relies on.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Nb39Activity extends Activity {

    public Nb39Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come first; Android throws SuperNotCalledException when it is
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_z25_activity_nb39);

        // The probe runs on the main thread during creation, before runAllChecks.
        final ProbeHelperOne probeHelper = new ProbeHelperOne();
        probeHelper.probe();

        runAllChecks();
    }

    /**
     * Yields the string "1212" from the int literal; the DecimalFormat built first plays no part
     * in it.
     */
    public String formatSummary() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * A fresh ArrayList has size 0, so this always returns true.
     */
    public Boolean isBacklogEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    public String formatTitle() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Calls each helper once in the listed order; since no helper touches shared state, the order
     * changes no result, and the returned values are not kept.
     */
    public void runAllChecks() {
        parseLargeRate();
        findMinPower();
        formatText();
        isHidden();
        isDisabled();
        parseRate();
        isRecordEmpty();
        parseScale();
        isVerified();
        formatTitle();
        formatSummary();
        formatLabel();
        parseFallback();
        getDisplayRatio();
        checkPassed();
        formatTotal();
        parseLargeValue();
        formatSize();
        formatHeader();
        formatCount();
        getScaleFactor();
        parseRatio();
        findMaxPower();
        isAcknowledged();
        getRoundedRatio();
        getBaseRatio();
        getPrecisionRatio();
        isBacklogEmpty();
        isConfirmed();
        getDefaultRatio();
        isReady();
    }

    public Boolean isRecordEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        return list.size() <= 0 ? true : false;
    }

    /**
     * Float.parseFloat allows a trailing f suffix, so "133.33f" parses to 133.33 and the catch
     * branch is not taken.
     */
    public Float parseRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String formatCount() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatLabel() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float getBaseRatio() {
        // Rounding 12.3333F to two places with HALF_EVEN gives 12.33; the float's binary error is
        // much smaller than the dropped digits.
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isVerified() {
        // The Throwable is created, which records a stack trace, but it is never thrown; the
        // answer is always true.
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseScale() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getDefaultRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isConfirmed() {
        Throwable throwable = new Throwable();
        return true;
    }

    public String formatSize() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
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

    public Float parseLargeValue() {
        // No fallback here; the literal parses to 1233.33, so nothing is thrown.
        return Float.parseFloat("1233.33f");
    }

    public Float getRoundedRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean checkPassed() {
        Throwable throwable = new Throwable();
        return true;
    }

    public String formatTotal() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isAcknowledged() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isReady() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float getPrecisionRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Integer division drives the stop: i = 1, 2, 4 and 8 fail because 2112 / i stays at 264 or
     * more, and i = 16 gives 133 < 1213 and 132 < 244, so 16 is returned.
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

    public Float getDisplayRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getScaleFactor() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseLargeRate() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Same parse as parseRatio, returning 133.33 rather than the 1.0 fallback.
     */
    public Float parseFallback() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String formatHeader() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Same doubling search as findMaxPower, ending at 16.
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
}
