/*
 * Activity that, on creation, inflates its layout, calls prepare() on a new PhotoHelper, and then
 * calls a fixed list of helpers through runAllChecks. The helpers compute from literals alone:
 * parsing fixed float strings, rounding a BigDecimal, doubling a divisor, testing a new list, or
 * turning 1212 into text. They keep no fields and pass nothing between them, so each gives the
 * same value on every call, whatever ran before.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.mb38;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * No fields are declared, so all state sits in method locals and nothing carries over between
 * calls.
 */
public class Fb31Activity extends Activity {
    public Fb31Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first as Activity requires. The later steps run on the main thread
        // before onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_mb38_activity_fb31);
        // The PhotoHelper instance lives only for the prepare() call and is not kept afterward.
        new PhotoHelper().prepare();
        runAllChecks();
    }

    public java.lang.Boolean isFlagOff() {
        return Boolean.valueOf(false);
    }

    public java.lang.Boolean isListEmpty() {
        java.util.List data = new ArrayList();
        // A fresh ArrayList always has size 0, so the comparison yields true.
        return Boolean.valueOf(data.size() <= 0);
    }

    public int computeSampleSize() {
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        // Trace: at scale 1, 2133 >= 1213 forces a doubling. At 2, 4 and 8, 2112/scale (1056, 528,
        // 264) stays at or above 244. At 16, 2133/16 = 133 and 2112/16 = 132 both fall below their
        // limits, so 16 is returned.
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }

    /**
     * No helper reads or writes shared state, so this sequence can be reordered without changing
     * any returned value.
     */
    public void runAllChecks() {
        getScaledValueC();
        checkTraceE();
        getParsedValueE();
        checkTraceB();
        getParsedValue();
        getSafeParsedC();
        getSafeParsed();
        getParsedValueB();
        formatValueB();
        computeSampleSize();
        isFlagOff();
        getScaledValue();
        getParsedValueG();
        formatValueC();
        isFlagOffB();
        getSafeParsedD();
        getParsedValueD();
        computeSampleSizeC();
        isFlagOffC();
        getSafeParsedB();
        formatValueD();
        computeSampleSizeB();
        getSafeParsedE();
        checkTraceD();
        checkTraceC();
        formatValue();
        getParsedValueF();
        isListEmpty();
        checkTrace();
        getParsedValueC();
        getScaledValueB();
    }

    public java.lang.Float getSafeParsed() {
        float result;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
            // Taken only when parseFloat throws. "133.33f" is accepted with its f suffix, so the
            // normal result is the float nearest 133.33.
            result = 1.0f;
        }
        return result;
    }

    public int computeSampleSizeB() {
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public java.lang.Float getSafeParsedB() {
        float result;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
            result = 1.0f;
        }
        return result;
    }

    public java.lang.Float getScaledValue() {
        // 12.3333f widens to just under 12.3333. Half-even rounding at two places gives 12.33,
        // returned as the nearest float.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.String formatValue() {
        DecimalFormat df = new DecimalFormat("###.0");
        // The result is the int 1212 concatenated with an empty string, i.e. "1212", with no
        // decimal part.
        return 1212 + "";
    }

    public java.lang.Float getParsedValue() {
        // The trailing f is a valid type suffix for parseFloat, so this returns the float nearest
        // 1233.33 with no exception.
        return Float.parseFloat("1233.33f");
    }

    public java.lang.String formatValueB() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public java.lang.Float getParsedValueB() {
        return Float.parseFloat("1233.33f");
    }

    public java.lang.Float getParsedValueC() {
        return Float.parseFloat("1233.33f");
    }

    public java.lang.Boolean checkTrace() {
        // Creating the Throwable captures a stack trace but throws nothing, so true is returned
        // every time.
        java.lang.Throwable ex = new Throwable();
        return Boolean.valueOf(true);
    }

    public int computeSampleSizeC() {
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public java.lang.Boolean checkTraceB() {
        java.lang.Throwable ex = new Throwable();
        return Boolean.valueOf(true);
    }

    public java.lang.Float getSafeParsedC() {
        float result;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
            result = 1.0f;
        }
        return result;
    }

    public java.lang.Float getParsedValueD() {
        return Float.parseFloat("1233.33f");
    }

    public java.lang.Boolean checkTraceC() {
        java.lang.Throwable ex = new Throwable();
        return Boolean.valueOf(true);
    }

    public java.lang.Boolean isFlagOffB() {
        return Boolean.valueOf(false);
    }

    public java.lang.Float getSafeParsedD() {
        float result;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
            result = 1.0f;
        }
        return result;
    }

    public java.lang.Float getParsedValueE() {
        // Same string and parse as getParsedValue: the float nearest 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public java.lang.Boolean checkTraceD() {
        java.lang.Throwable ex = new Throwable();
        return Boolean.valueOf(true);
    }

    public java.lang.Float getScaledValueB() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Float getParsedValueF() {
        return Float.parseFloat("1233.33f");
    }

    public java.lang.Float getSafeParsedE() {
        float result;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
            result = 1.0f;
        }
        return result;
    }

    public java.lang.String formatValueC() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public java.lang.String formatValueD() {
        DecimalFormat df = new DecimalFormat("###.0");
        // Same as formatValue, giving "1212".
        return 1212 + "";
    }

    public java.lang.Float getScaledValueC() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Float getParsedValueG() {
        // Identical parse to getParsedValue, also returning the float nearest 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public java.lang.Boolean isFlagOffC() {
        return Boolean.valueOf(false);
    }

    public java.lang.Boolean checkTraceE() {
        java.lang.Throwable ex = new Throwable();
        // Like checkTrace, this builds a Throwable and returns true on every call.
        return Boolean.valueOf(true);
    }

}
