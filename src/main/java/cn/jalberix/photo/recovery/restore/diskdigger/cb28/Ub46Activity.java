/*
 * Inflates its layout, runs load() on a new ValueLoader, then calls runAllChecks. runAllChecks
 * invokes a fixed list of helpers that compute values from literals only. The list helpers always
 * give TRUE, the enabled helpers TRUE and the disabled helpers FALSE. The loop helpers give 16,
 * the parse helpers 133.33 or 1233.33, the rounding helpers 12.33 and the format helpers "1212".
 * No field is read or written, and runAllChecks drops every result, so the call order matters to
 * nothing but the sequence of allocations.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.cb28;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Ub46Activity extends Activity {
    public Ub46Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede the rest of setup; Android throws SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_cb28_activity_ub46);
        // load() completes before runAllChecks starts, because both run in order on the calling
        // thread.
        new ValueLoader().load();
        this.runAllChecks();
    }

    public Boolean isEmptyList() {
        // Always TRUE, since a fresh ArrayList starts with size 0.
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

    public Boolean getEnabledFlag() {
        new Throwable();
        // Boolean.TRUE.booleanValue() is always true, so the ternary always picks Boolean.TRUE.
        // The discarded Throwable does not change that.
        return Boolean.TRUE.booleanValue() ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean getDisabledFlag() {
        return Boolean.FALSE;
    }

    public Boolean getEnabledFlagB() {
        new Throwable();
        return Boolean.TRUE.booleanValue() ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean getDisabledFlagB() {
        return Boolean.FALSE;
    }

    public int nextPowerOfTwo() {
        int mask = 1;

        // From mask 1, division by 1, 2, 4 and 8 keeps one quotient at or above its limit (2133,
        // 1056, 528, 264). At 16 both fall below, so 16 is returned.
        while(2133 / mask >= 1213 || 2112 / mask >= 244) {
            mask <<= 1;
        }

        return mask;
    }

    public int nextPowerOfTwoB() {
        int mask = 1;

        while(2133 / mask >= 1213 || 2112 / mask >= 244) {
            mask <<= 1;
        }

        return mask;
    }

    public Float getSafeParsed() {
        try {
            // parseFloat takes the f suffix, so the result is 133.33 and the catch is not reached
            // for this literal.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            // Only used if parsing throws. The value then becomes 1.0.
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

    public Float getRoundedRatio() {
        // The float's exact double expansion is kept, not the decimal text 12.3333.
        BigDecimal decimal = new BigDecimal(12.3333F);
        // ROUND_HALF_EVEN (mode 6) to two places. The dropped digits start with 3, so the value
        // becomes 12.33.
        BigDecimal decimal2 = decimal.setScale(2, 6);
        return decimal2.floatValue();
    }

    public Float getRoundedRatioB() {
        BigDecimal decimal = new BigDecimal(12.3333F);
        BigDecimal decimal2 = decimal.setScale(2, 6);
        return decimal2.floatValue();
    }

    public Float getParsedRatio() {
        // Suffix f is accepted, so this returns 1233.33 with no exception.
        return Float.parseFloat("1233.33f");
    }

    public Float getParsedRatioB() {
        return Float.parseFloat("1233.33f");
    }

    public Float getParsedRatioC() {
        return Float.parseFloat("1233.33f");
    }

    public Float getParsedRatioD() {
        return Float.parseFloat("1233.33f");
    }

    public Float getParsedRatioE() {
        return Float.parseFloat("1233.33f");
    }

    public String getFormattedCode() {
        // The DecimalFormat is never used on the value, so "###.0" does not shape the output.
        new DecimalFormat("###.0");
        // String concatenation turns the int 1212 into "1212".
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

    public String getFormattedCodeD() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String getFormattedCodeE() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String getFormattedCodeF() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Every helper is called once and its result dropped. Since none depends on another or on a
     * field, the order and count of calls change no value.
     */
    public void runAllChecks() {
        this.isEmptyList();
        this.getFormattedCode();
        this.isEmptyListB();
        this.getRoundedRatio();
        this.getSafeParsed();
        this.getEnabledFlag();
        this.nextPowerOfTwo();
        this.getEnabledFlagB();
        this.isEmptyListC();
        this.getSafeParsedB();
        this.nextPowerOfTwoB();
        this.getParsedRatio();
        this.getParsedRatioB();
        this.getDisabledFlag();
        this.getSafeParsedC();
        this.getSafeParsedD();
        this.getParsedRatioC();
        this.getDisabledFlagB();
        this.getFormattedCodeB();
        this.getSafeParsedE();
        this.isEmptyListD();
        this.getFormattedCodeC();
        this.isEmptyListE();
        this.isEmptyListF();
        this.isEmptyListG();
        this.getRoundedRatioB();
        this.getFormattedCodeD();
        this.getFormattedCodeE();
        this.getFormattedCodeF();
        this.getParsedRatioD();
        this.getParsedRatioE();
    }
}
