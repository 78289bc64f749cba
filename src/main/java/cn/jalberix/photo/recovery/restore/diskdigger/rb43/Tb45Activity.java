/*
 * Android activity that, when created, sets its layout, calls parseSafeValue on a separate probe
 * object and then runs a fixed list of small helpers whose results are dropped. Each helper works
 * only on literals and local objects, so the helpers share no state. Each returns the same value
 * every time: true, false, 12.33, 133.33, 1233.33, 16 or the text 1212. Because of that, the order
 * in runChecks has no effect on any result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.rb43;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Tb45Activity extends Activity {
    public Tb45Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if a subclass of Activity skips this call, so it
        // stays first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_rb43_activity_tb45);
        // The probe's return value is discarded; only the call is made.
        DemoProbeA b = new DemoProbeA();
        b.parseSafeValue();
        runChecks();
    }

    public Boolean isAvailable() {
        new Throwable();
        return true;
    }

    /**
     * The float 12.3333f is widened to double, so the BigDecimal holds its exact binary value,
     * close to 12.3333; scale 2 with half-even rounding gives 12.33, and floatValue returns the
     * nearest float.
     */
    public Float roundRatio() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * Float.parseFloat accepts a trailing f type suffix, so "133.33f" parses to 133.33 and the
     * fallback of 1 is not reached for this literal.
     */
    public Float parseSafeValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * Calls each helper once and ignores what it returns; none reads or writes a field, so the
     * order of these calls only affects timing.
     */
    public void runChecks() {
        isAvailable5();
        findPowerOfTwo3();
        roundRatio5();
        parseLargeValue2();
        isAvailable2();
        findPowerOfTwo();
        parseSafeValue2();
        isDisabled2();
        isAvailable3();
        parseSafeValue();
        isAvailable();
        isDisabled();
        isAvailable6();
        isAvailable4();
        parseLargeValue3();
        isDisabled5();
        isDisabled3();
        roundRatio4();
        isListEmpty2();
        parseSafeValue3();
        formatCount2();
        roundRatio2();
        findPowerOfTwo2();
        parseLargeValue4();
        isDisabled4();
        formatCount();
        parseLargeValue5();
        roundRatio();
        parseLargeValue();
        roundRatio3();
        isListEmpty();
    }


    public Float parseSafeValue2() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }


    public Float roundRatio2() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Float parseSafeValue3() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }


    public Boolean isDisabled() {
        return false;
    }


    /**
     * Returns the text 1212, made by appending the int 1212 to an empty string.
     */
    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public Boolean isAvailable2() {
        new Throwable();
        return true;
    }


    public Boolean isAvailable3() {
        new Throwable();
        return true;
    }


    public Boolean isDisabled2() {
        return false;
    }


    public Float roundRatio3() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * With no try block, a string that parseFloat rejects would throw NumberFormatException here;
     * "1233.33f" parses to 1233.33.
     */
    public Float parseLargeValue() {
        return Float.parseFloat("1233.33f");
    }


    public Float roundRatio4() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Float parseLargeValue2() {
        return Float.parseFloat("1233.33f");
    }


    /**
     * Doubles i from 1 until both integer quotients drop below their limits: at i=8, 2112/8 is
     * 264, not under 244; at i=16 they are 133 and 132, so 16 is returned. The loop has no other
     * exit.
     */
    public int findPowerOfTwo() {
        for (int i = 1; ; i *= 2) {
            if (2133 / i < 1213 && 2112 / i < 244)
                return i;
        }
    }


    public Boolean isDisabled3() {
        return false;
    }


    public Boolean isDisabled4() {
        return false;
    }


    public Float parseLargeValue3() {
        return Float.parseFloat("1233.33f");
    }


    public Boolean isDisabled5() {
        return false;
    }


    public Float roundRatio5() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Float parseLargeValue4() {
        return Float.parseFloat("1233.33f");
    }


    /**
     * The list is new and empty, so size() is 0 and true is returned every time.
     */
    public Boolean isListEmpty() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }


    public Float parseLargeValue5() {
        return Float.parseFloat("1233.33f");
    }


    public int findPowerOfTwo2() {
        for (int i = 1; ; i *= 2) {
            if (2133 / i < 1213 && 2112 / i < 244)
                return i;
        }
    }


    public Boolean isAvailable4() {
        new Throwable();
        return true;
    }


    public String formatCount2() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public Boolean isAvailable5() {
        new Throwable();
        return true;
    }


    public Boolean isAvailable6() {
        new Throwable();
        return true;
    }


    public Boolean isListEmpty2() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Same search as findPowerOfTwo, ending at 16.
     */
    public int findPowerOfTwo3() {
        for (int i = 1; ; i *= 2) {
            if (2133 / i < 1213 && 2112 / i < 244)
                return i;
        }
    }
}
