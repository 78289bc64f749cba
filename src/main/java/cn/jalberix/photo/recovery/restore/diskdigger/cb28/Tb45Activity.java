/*
 * Sets up a screen from its layout, runs load() on a new RatioLoader, then calls a fixed sequence
 * of small methods through runAllChecks. Each of those methods works only on literals or freshly
 * built objects, reads and writes no fields, and returns a constant: 16 from the loop methods,
 * 1233.33 or 133.33 from the parsing methods, 12.33 from the rounding methods, and a fixed TRUE or
 * FALSE from the flag and list methods. Because no state is shared, the order of the calls has no
 * effect on any result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.cb28;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Tb45Activity extends Activity {
    public Tb45Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must get this call, or Android throws SuperNotCalledException when the
        // screen starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_cb28_activity_tb45);
        // Called synchronously after the layout is inflated and before runAllChecks, so whatever
        // load() does finishes inside onCreate.
        new RatioLoader().load();
        this.runAllChecks();
    }

    public Boolean getFlagNo() {
        return Boolean.FALSE;
    }

    public int nextPowerOfTwoA() {
        int mask = 1;

        // Integer division doubles mask until both quotients fall below their limits: at 1, 2133
        // >= 1213; at 2, 1056 >= 244; at 4, 528; at 8, 264. At 16, 133 and 132 both fail, so the
        // method returns 16.
        while(2133 / mask >= 1213 || 2112 / mask >= 244) {
            mask <<= 1;
        }

        return mask;
    }

    public Boolean isEmptyListA() {
        // A freshly built ArrayList has size 0, so the test is always true and the method returns
        // TRUE.
        return (new ArrayList()).size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Calls each helper once and keeps no return value. Because the helpers share no state,
     * reordering or dropping calls changes no result, only which objects get allocated.
     */
    public void runAllChecks() {
        this.nextPowerOfTwoA();
        this.getParsedRatio();
        this.isEmptyListA();
        this.nextPowerOfTwoB();
        this.getSafeParsedA();
        this.nextPowerOfTwoC();
        this.getFlagNo();
        this.getSafeParsedB();
        this.isEmptyListB();
        this.getParsedRatioB();
        this.getReadyFlag();
        this.getDisabledFlag();
        this.nextPowerOfTwoD();
        this.getFlagYes();
        this.getSafeParsedC();
        this.getRoundedRatioA();
        this.getParsedRatioC();
        this.getParsedRatioD();
        this.getRoundedRatioB();
        this.getRoundedRatioC();
        this.getParsedRatioE();
        this.getEnabledFlag();
        this.getRoundedRatioD();
        this.getEnabledFlagB();
        this.isEmptyListC();
        this.getRoundedRatioE();
        this.isEmptyListD();
        this.getEnabledFlagC();
        this.nextPowerOfTwoE();
        this.getHiddenFlag();
        this.getRoundedRatioF();
    }

    public Boolean getFlagYes() {
        // The Throwable is built but neither thrown nor stored, so control always reaches the
        // return. Its only cost is capturing a stack trace.
        new Throwable();
        return Boolean.TRUE;
    }

    public Float getParsedRatio() {
        // Float.parseFloat accepts a trailing f type suffix, so this yields 1233.33 instead of
        // throwing NumberFormatException.
        return Float.parseFloat("1233.33f");
    }

    public Float getParsedRatioB() {
        return Float.parseFloat("1233.33f");
    }

    public Float getParsedRatioD() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean getReadyFlag() {
        return Boolean.FALSE;
    }

    public Float getParsedRatioE() {
        return Float.parseFloat("1233.33f");
    }

    public Float getRoundedRatioA() {
        // new BigDecimal(float) widens the float to double and keeps that exact binary value,
        // which is near, but not exactly, 12.3333.
        BigDecimal decimal = new BigDecimal(12.3333F);
        // Rounding mode 6 is BigDecimal.ROUND_HALF_EVEN. The digit after 12.33 is 3, so the value
        // rounds down to 12.33 under any tie rule.
        BigDecimal decimal2 = decimal.setScale(2, 6);
        return decimal2.floatValue();
    }

    public int nextPowerOfTwoB() {
        int mask = 1;

        // Same loop and thresholds as nextPowerOfTwoA, so it also stops at 16.
        while(2133 / mask >= 1213 || 2112 / mask >= 244) {
            mask <<= 1;
        }

        return mask;
    }

    public Float getRoundedRatioB() {
        BigDecimal decimal = new BigDecimal(12.3333F);
        BigDecimal decimal2 = decimal.setScale(2, 6);
        return decimal2.floatValue();
    }

    public Boolean isEmptyListD() {
        return (new ArrayList()).size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Float getRoundedRatioC() {
        BigDecimal decimal = new BigDecimal(12.3333F);
        BigDecimal decimal2 = decimal.setScale(2, 6);
        return decimal2.floatValue();
    }

    public Float getRoundedRatioD() {
        BigDecimal decimal = new BigDecimal(12.3333F);
        BigDecimal decimal2 = decimal.setScale(2, 6);
        return decimal2.floatValue();
    }

    public Float getSafeParsedA() {
        try {
            // This literal parses, so the catch branch returning 1.0 is taken only if the string
            // becomes something parseFloat rejects.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float)1;
        }
    }

    public Float getRoundedRatioE() {
        BigDecimal decimal = new BigDecimal(12.3333F);
        BigDecimal decimal2 = decimal.setScale(2, 6);
        return decimal2.floatValue();
    }

    public Float getSafeParsedB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float)1;
        }
    }

    public int nextPowerOfTwoC() {
        int mask = 1;

        // Stops at 16, where 2133 / 16 = 133 and 2112 / 16 = 132 are both under their limits.
        while(2133 / mask >= 1213 || 2112 / mask >= 244) {
            mask <<= 1;
        }

        return mask;
    }

    public Float getParsedRatioC() {
        return Float.parseFloat("1233.33f");
    }

    public Float getSafeParsedC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float)1;
        }
    }

    public Boolean isEmptyListB() {
        return (new ArrayList()).size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isEmptyListC() {
        return (new ArrayList()).size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean getEnabledFlagB() {
        // The object is discarded without being thrown, so the result is always TRUE.
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean getEnabledFlagC() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float getRoundedRatioF() {
        BigDecimal decimal = new BigDecimal(12.3333F);
        BigDecimal decimal2 = decimal.setScale(2, 6);
        return decimal2.floatValue();
    }

    public Boolean getEnabledFlag() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean getHiddenFlag() {
        return Boolean.FALSE;
    }

    public Boolean getDisabledFlag() {
        return Boolean.FALSE;
    }

    public int nextPowerOfTwoD() {
        int mask = 1;

        // Five doublings (1, 2, 4, 8, 16) end the loop here too.
        while(2133 / mask >= 1213 || 2112 / mask >= 244) {
            mask <<= 1;
        }

        return mask;
    }

    public int nextPowerOfTwoE() {
        int mask = 1;

        // Loop and result are identical to the other nextPowerOfTwo methods: 16.
        while(2133 / mask >= 1213 || 2112 / mask >= 244) {
            mask <<= 1;
        }

        return mask;
    }
}
