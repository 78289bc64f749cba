/*
 * Sets a layout on creation, calls prepare() on a new PhotoShareHelper, then runs runChecks, which
 * calls the class's constant-returning methods and discards what they return. No method reads or
 * writes a field or takes input, so no call depends on another or on call order. Values are fixed:
 * 16 from the sample-size loops, 12.33 from rounding, 1233.33 and 133.33 from parsing, "1212" from
 * formatCount, and true from the list and stack-trace checks.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class W22Activity extends Activity {

    /**
     * Kept public and argument-free because Android creates activities through this constructor.
     */
    public W22Activity() {}

    @Override
    public void onCreate(Bundle icicle) {
        // The superclass call is required and precedes setContentView so the window exists.
        super.onCreate(icicle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_bb27_activity_w22);

        // A new helper is made and prepared on every onCreate, with no reference kept.
        new cn.jalberix.photo.recovery.restore.diskdigger.bb27.PhotoShareHelper().prepare();

        runChecks();
    }

    public Float getScaleSafe() {
        // Float.parseFloat accepts the f suffix, giving 133.33f; 1.0f is returned only on a parse
        // exception.
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Boolean hasStackTrace() {
        // The Throwable records the current stack on construction and is then dropped; the result
        // is always true.
        new Throwable();
        return true;
    }

    public int computeSampleSize() {
        int x = 1;
        // Integer-division trace: x goes 1, 2, 4, 8, 16 while 2112/x stays at or above 244. At 16,
        // 2112/16=132 and 2133/16=133 both miss their limits, so 16 is returned. Doubling from 1
        // never produces a zero divisor.
        while (2133/x >= 1213 || 2112/x >= 244) {
            x *= 2;
        }
        return x;
    }

    // Calls every filler method once, in a fixed order.
    public void runChecks() {
        isQueueEmpty();
        isListEmptyB();
        getRoundedScaleC();
        getRoundedScaleB();
        getRatioB();
        getRatioD();
        formatCount();
        formatCountB();
        getRatioC();
        computeSampleSize();
        getScaleSafe();
        getRatio();
        isHistoryEmpty();
        isReady();
        getRatioF();
        isListEmpty();
        hasStackTraceC();
        computeSampleSizeC();
        isCached();
        computeSampleSizeB();
        getScaleSafeD();
        getRoundedScale();
        formatCountE();
        getRatioG();
        getRatioE();
        hasStackTraceB();
        getScaleSafeC();
        hasStackTrace();
        getScaleSafeB();
        formatCountC();
        formatCountD();
    }

    public String formatCount() {
        // The DecimalFormat is unused by the return. Concatenation turns 1212 into "1212", not
        // "1212.0".
        new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Float getRoundedScale() {
        // new BigDecimal(float) keeps the exact binary expansion near 12.3333. HALF_EVEN at two
        // places rounds the trailing 3 down to 12.33, returned as 12.33f.
        BigDecimal b = new BigDecimal(12.3333f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    public int computeSampleSizeB() {
        int y = 1;
        // Same limits as computeSampleSize, so this also returns 16.
        while (2133/y >= 1213 || 2112/y >= 244) {
            y *= 2;
        }
        return y;
    }

    public Float getRatio() {
        // The suffixed string parses to 1233.33f without throwing.
        return Float.parseFloat("1233.33f");
    }

    public Boolean hasStackTraceB() {
        new Throwable();
        return true;
    }

    public Float getRatioB() {
        return Float.parseFloat("1233.33f");
    }

    public Float getRatioC() {
        return Float.parseFloat("1233.33f");
    }

    public String formatCountB() {
        new DecimalFormat("###.0");
        return (1212) + "";
    }

    public String formatCountC() {
        new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Float getScaleSafeB() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public int computeSampleSizeC() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float getRoundedScaleB() {
        // One-expression form of getRoundedScale, yielding the same 12.33f.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRatioD() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean hasStackTraceC() {
        new Throwable();
        return true;
    }

    public Float getRatioE() {
        return Float.parseFloat("1233.33f");
    }

    public Float getRatioF() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListEmpty() {
        // A freshly built list has size 0, so the ternary returns true.
        ArrayList<Object> p_b = new ArrayList<>(); return p_b.size() > 0 ? false : true;
    }

    public Float getRoundedScaleC() {
        BigDecimal bc = new BigDecimal(12.3333f);
        bc = bc.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bc.floatValue();
    }

    public Float getRatioG() {
        return Float.parseFloat("1233.33f");
    }

    public String formatCountD() {
        new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Float getScaleSafeC() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public String formatCountE() {
        new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Boolean isReady() { return false; }

    public Float getScaleSafeD() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Boolean isQueueEmpty() {
        ArrayList<Object> p_c = new ArrayList<>(); return p_c.size() > 0 ? false : true;
    }

    public Boolean isHistoryEmpty() {
        ArrayList<Object> p_bb = new ArrayList<>(); return p_bb.size() > 0 ? false : true;
    }

    public Boolean isCached() { return false; }

    public Boolean isListEmptyB() {
        ArrayList<Object> p_bbb = new ArrayList<>(); return p_bbb.size() > 0 ? false : true;
    }

}
