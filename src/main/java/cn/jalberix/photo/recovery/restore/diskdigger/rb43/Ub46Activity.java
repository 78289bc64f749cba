/*
 * Android activity that, once created, installs its layout, calls parseSafeValue on a separate
 * probe object and then calls runChecks. runChecks runs a fixed list of helper methods one after
 * another and throws away what they return. Every helper computes from literals or from objects it
 * allocates itself, so no helper reads state left by another and repeated calls agree: true,
 * false, 12.33, 133.33, 1233.33, 16 or "1212". The only ordering rule that matters is the
 * framework's: super.onCreate before the rest.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.rb43;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Ub46Activity extends Activity {
    public Ub46Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede the rest of onCreate; Android throws SuperNotCalledException when an
        // Activity skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_rb43_activity_ub46);
        DemoProbeC b = new DemoProbeC();
        // The result of this call is not kept.
        b.parseSafeValue();
        runChecks();
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Because the list is created empty on the line below, size() <= 0 holds and the result is
     * always true.
     */
    public Boolean isListEmpty() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Java's float syntax allows an f suffix, so parsing "133.33f" succeeds with 133.33; the value
     * 1 is returned only if parsing throws.
     */
    public Float parseSafeValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * Thirty-one helper calls, results ignored; as the helpers keep no state, the sequence has no
     * required order.
     */
    public void runChecks() {
        isDisabled6();
        isListEmpty6();
        roundRatio4();
        parseSafeValue4();
        parseLargeValue();
        roundRatio3();
        parseSafeValue2();
        parseSafeValue3();
        isAvailable3();
        parseSafeValue();
        isDisabled();
        roundRatio();
        isListEmpty5();
        isDisabled5();
        isListEmpty2();
        isListEmpty3();
        isAvailable4();
        findPowerOfTwo();
        parseSafeValue5();
        isAvailable2();
        isListEmpty4();
        isAvailable();
        formatCount();
        isAvailable5();
        parseLargeValue2();
        isDisabled2();
        roundRatio5();
        isListEmpty();
        roundRatio2();
        isDisabled3();
        isDisabled4();
    }

    public Float parseSafeValue2() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isAvailable() {
        new Throwable();
        return true;
    }

    public Boolean isAvailable2() {
        new Throwable();
        return true;
    }

    /**
     * new BigDecimal(12.3333f) takes the float's exact binary value near 12.3333; setScale(2,
     * ROUND_HALF_EVEN) cuts it to 12.33 since the dropped digits are below half.
     */
    public Float roundRatio() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isDisabled2() {
        return false;
    }

    /**
     * No try here: an unparsable literal would raise NumberFormatException up through runChecks
     * into onCreate, but "1233.33f" gives 1233.33.
     */
    public Float parseLargeValue() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isAvailable3() {
        new Throwable();
        return true;
    }

    public Float parseSafeValue3() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isDisabled3() {
        return false;
    }

    public Float roundRatio2() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Tries i = 1, 2, 4, 8, 16; only at 16 are both 2133/i (133) and 2112/i (132) under 1213 and
     * 244, so it returns 16 after five tries.
     */
    public int findPowerOfTwo() {
        for (int i = 1; ; i *= 2) {
            if (2133 / i < 1213 && 2112 / i < 244)
                return i;
        }
    }

    public Float parseSafeValue4() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float roundRatio3() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isAvailable4() {
        new Throwable();
        return true;
    }

    public Float parseLargeValue2() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListEmpty2() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isListEmpty3() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float roundRatio4() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isAvailable5() {
        new Throwable();
        return true;
    }

    public Boolean isDisabled4() {
        return false;
    }

    public Float roundRatio5() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The result is the int 1212 turned into text by concatenation, that is "1212".
     */
    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isDisabled5() {
        return false;
    }

    public Boolean isListEmpty4() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isDisabled6() {
        return false;
    }

    public Boolean isListEmpty5() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same parse as parseSafeValue, returning 133.33.
     */
    public Float parseSafeValue5() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * Fresh empty list, so this is always true.
     */
    public Boolean isListEmpty6() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }
}
