/*
 * Inflates a layout, calls load() on a new FormatLoader, then runs runAllChecks, which calls every
 * helper in a fixed order. The helpers touch no fields and depend only on literals, so each one
 * returns the same value on every call: TRUE from the list and enabled methods, FALSE from the
 * disabled methods, 133.33 from the parse methods, 12.33 from the rounding methods, 16 from the
 * loops, and "1212" from the format methods. runAllChecks keeps none of these values, so neither
 * the screen nor later calls are affected by them.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.cb28;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class U20Activity extends Activity {
    public U20Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base Activity setup has to run first. Without it, Android raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_cb28_activity_u20);
        // Runs synchronously before runAllChecks, so any failure in load() ends onCreate before
        // the helpers are called.
        new FormatLoader().load();
        this.runAllChecks();
    }

    public Boolean isEmptyList() {
        // The list is created empty on each call, so size() is 0 and TRUE is returned every time.
        return (new ArrayList()).size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isEmptyListB() {
        return (new ArrayList()).size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isEmptyListC() {
        return (new ArrayList()).size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isEmptyListD() {
        return (new ArrayList()).size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isEmptyListE() {
        return (new ArrayList()).size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isEmptyListF() {
        return (new ArrayList()).size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isEmptyListG() {
        return (new ArrayList()).size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Each call is independent: no helper reads another's result or any field, so the sequence can
     * be edited without changing any returned value.
     */
    public void runAllChecks() {
        this.isEmptyList();
        this.isEmptyListB();
        this.getSafeParsed();
        this.getSafeParsedB();
        this.getEnabledFlag();
        this.getFormattedCode();
        this.getEnabledFlagB();
        this.getRoundedRatio();
        this.isEmptyListC();
        this.getEnabledFlagC();
        this.getEnabledFlagD();
        this.getDisabledFlag();
        this.getSafeParsedC();
        this.nextPowerOfTwo();
        this.getRoundedRatioB();
        this.isEmptyListD();
        this.isEmptyListE();
        this.isEmptyListF();
        this.nextPowerOfTwoB();
        this.nextPowerOfTwoC();
        this.getRoundedRatioC();
        this.getSafeParsedD();
        this.getDisabledFlagB();
        this.getFormattedCodeB();
        this.getEnabledFlagE();
        this.nextPowerOfTwoD();
        this.getFormattedCodeC();
        this.getSafeParsedE();
        this.nextPowerOfTwoE();
        this.isEmptyListG();
        this.getSafeParsedF();
    }

    public int nextPowerOfTwo() {
        int mask = 1;

        // Trace: mask 1, then 2, 4, 8. At 16, 2133 / 16 = 133 < 1213 and 2112 / 16 = 132 < 244, so
        // 16 is returned.
        while(2133 / mask >= 1213 || 2112 / mask >= 244) {
            mask <<= 1;
        }

        return mask;
    }

    /**
     * A constant with no condition behind it.
     */
    public Boolean getDisabledFlag() {
        return Boolean.FALSE;
    }

    public int nextPowerOfTwoB() {
        int mask = 1;

        while(2133 / mask >= 1213 || 2112 / mask >= 244) {
            mask <<= 1;
        }

        return mask;
    }

    public Boolean getDisabledFlagB() {
        return Boolean.FALSE;
    }

    public int nextPowerOfTwoC() {
        int mask = 1;

        while(2133 / mask >= 1213 || 2112 / mask >= 244) {
            mask <<= 1;
        }

        return mask;
    }

    public int nextPowerOfTwoD() {
        int mask = 1;

        while(2133 / mask >= 1213 || 2112 / mask >= 244) {
            mask <<= 1;
        }

        return mask;
    }

    public int nextPowerOfTwoE() {
        int mask = 1;

        while(2133 / mask >= 1213 || 2112 / mask >= 244) {
            mask <<= 1;
        }

        return mask;
    }

    public Float getRoundedRatio() {
        // The float literal becomes a BigDecimal holding its exact double expansion, slightly off
        // from 12.3333.
        BigDecimal decimal = new BigDecimal(12.3333F);
        // Mode 6 is ROUND_HALF_EVEN. Keeping two decimal places drops the digits after 12.33,
        // which begin with 3, so the result is 12.33.
        BigDecimal decimal2 = decimal.setScale(2, 6);
        return decimal2.floatValue();
    }

    public Float getRoundedRatioB() {
        BigDecimal decimal = new BigDecimal(12.3333F);
        BigDecimal decimal2 = decimal.setScale(2, 6);
        return decimal2.floatValue();
    }

    public Float getRoundedRatioC() {
        BigDecimal decimal = new BigDecimal(12.3333F);
        BigDecimal decimal2 = decimal.setScale(2, 6);
        return decimal2.floatValue();
    }

    public Float getSafeParsed() {
        try {
            // The trailing f is a valid Java float suffix, so parsing succeeds with 133.33.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            // Fallback for an unparsable string. Catching Exception also covers a
            // NullPointerException, but a literal can never be null here.
            return (float)1;
        }
    }

    public Float getSafeParsedB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float)1;
        }
    }

    public Float getSafeParsedC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float)1;
        }
    }

    public Float getSafeParsedD() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float)1;
        }
    }

    public Float getSafeParsedE() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float)1;
        }
    }

    public Float getSafeParsedF() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float)1;
        }
    }

    public String getFormattedCode() {
        // The pattern object is built and then dropped. It never formats anything, so it has no
        // effect on the returned text.
        new DecimalFormat("###.0");
        // Adding an empty string converts the int, giving "1212" with no decimal part.
        return 1212 + "";
    }

    public String getFormattedCodeB() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String getFormattedCodeC() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean getEnabledFlag() {
        // Not thrown, so the method cannot fail here and always returns TRUE.
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean getEnabledFlagB() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean getEnabledFlagC() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean getEnabledFlagD() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean getEnabledFlagE() {
        new Throwable();
        return Boolean.TRUE;
    }
}
