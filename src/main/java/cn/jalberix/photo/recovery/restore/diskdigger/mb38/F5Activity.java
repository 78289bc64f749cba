/*
 * Activity that inflates its layout, calls prepare() on a new PhotoDialogUtil, then runs a fixed
 * sequence of helpers from runAllChecks, all inside onCreate. The helpers build what they need
 * from literals: BigDecimal rounding, Float parsing with a fallback, a power-of-two loop, a size
 * test on a fresh list, and an integer-to-text conversion. None of them reads or writes a field,
 * so no helper's result depends on which others ran before it. Each returns the same value on
 * every call.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.mb38;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Holds no fields; every value lives in a method's locals, so instances differ only in the state
 * kept by Activity itself.
 */
public class F5Activity extends Activity {
    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first as Activity requires. Everything after it runs on the main
        // thread before the screen can appear.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_mb38_activity_f5);
        // The PhotoDialogUtil is created just for prepare() and kept nowhere, so its lifetime ends
        // with this statement.
        new PhotoDialogUtil().prepare();
        runAllChecks();
    }

    public java.lang.Float getSafeParsed() {
        float result;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
            // Reached only if parseFloat throws. "133.33f" parses, because the f suffix is
            // accepted, so the method returns the float nearest 133.33.
            result = 1.0f;
        }
        return result;
    }

    public java.lang.Boolean isFlagOff() {
        return Boolean.valueOf(false);
    }

    public java.lang.Boolean isFlagOffB() {
        return Boolean.valueOf(false);
    }

    /**
     * Each call stands alone, with no fields shared between helpers, so the order here affects
     * only timing inside onCreate, never a returned value.
     */
    public void runAllChecks() {
        getSafeParsedC();
        getSafeParsedE();
        checkTrace();
        isListEmptyB();
        getParsedValue();
        computeSampleSizeC();
        getScaledValue();
        getSafeParsedB();
        isFlagOffD();
        isFlagOffB();
        getSafeParsed();
        isFlagOffC();
        isListEmptyF();
        getScaledValueE();
        isListEmptyD();
        computeSampleSizeD();
        isListEmptyC();
        formatValue();
        getSafeParsedD();
        isListEmpty();
        computeSampleSizeG();
        getScaledValueB();
        computeSampleSizeF();
        computeSampleSizeE();
        getScaledValueD();
        computeSampleSize();
        isListEmptyE();
        isFlagOff();
        computeSampleSizeB();
        getScaledValueC();
        formatValueB();
    }

    public java.lang.Float getScaledValue() {
        // 12.3333f becomes a BigDecimal just under 12.3333. Rounding half-even to scale 2 gives
        // 12.33, and floatValue returns the float nearest that.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Float getScaledValueB() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Boolean isListEmpty() {
        // Size of a brand-new ArrayList is 0, so size <= 0 is true on every call.
        java.util.List data = new ArrayList();
        return Boolean.valueOf(data.size() <= 0);
    }

    public java.lang.Boolean isFlagOffC() {
        return Boolean.valueOf(false);
    }

    public int computeSampleSize() {
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        // Integer division drives the loop. scale=1 fails on 2133 >= 1213. Scales 2, 4 and 8 fail
        // on 2112/scale = 1056, 528 and 264, all at least 244. At scale 16, 133 and 132 are both
        // below their limits, so the method returns 16.
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public java.lang.Float getParsedValue() {
        // parseFloat allows the trailing f suffix, so "1233.33f" yields the float nearest 1233.33
        // rather than throwing.
        return Float.parseFloat("1233.33f");
    }

    public java.lang.Boolean isFlagOffD() {
        return Boolean.valueOf(false);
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

    public java.lang.Float getScaledValueC() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public java.lang.String formatValue() {
        // Returns "1212", the int 1212 turned to text by concatenation with an empty string, so
        // the output has no decimal point and does not vary by locale.
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public java.lang.Boolean isListEmptyB() {
        java.util.List data = new ArrayList();
        return Boolean.valueOf(data.size() <= 0);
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

    public java.lang.Boolean isListEmptyC() {
        java.util.List data = new ArrayList();
        return Boolean.valueOf(data.size() <= 0);
    }

    public java.lang.Float getScaledValueD() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public java.lang.Boolean isListEmptyD() {
        java.util.List data = new ArrayList();
        return Boolean.valueOf(data.size() <= 0);
    }

    public int computeSampleSizeD() {
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public java.lang.Boolean checkTrace() {
        // A new Throwable records the stack at this point without being thrown, so the method
        // returns true on every call.
        java.lang.Throwable ex = new Throwable();
        return Boolean.valueOf(true);
    }

    public int computeSampleSizeE() {
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public java.lang.String formatValueB() {
        // Same result as formatValue: the text "1212".
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public java.lang.Boolean isListEmptyE() {
        java.util.List data = new ArrayList();
        return Boolean.valueOf(data.size() <= 0);
    }

    public int computeSampleSizeF() {
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }

    public java.lang.Float getScaledValueE() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same halving test and constants as computeSampleSize; the loop exits once scale reaches 16.
     */
    public int computeSampleSizeG() {
        int scale = 1;
        int cmp = 2133;
        int total = 2112;
        while (cmp / scale >= 1213 || total / scale >= 244) {
            scale *= 2;
        }
        return scale;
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

    public java.lang.Boolean isListEmptyF() {
        java.util.List data = new ArrayList();
        return Boolean.valueOf(data.size() <= 0);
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

    /**
     * Like getSafeParsed, this returns the float nearest 133.33, since the fallback 1.0f is used
     * only on a parse failure.
     */
    public java.lang.Float getSafeParsedE() {
        float result;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
            result = 1.0f;
        }
        return result;
    }

}
