/*
 * Defines an activity that inflates its own layout in onCreate, calls pauseLoop on a new
 * FallbackProbe, and then runs runAllChecks. runAllChecks calls each scan-named method once in a
 * fixed order and drops every return value. Each method computes only from local constants, so
 * calls share no state and have no ordering requirement. The repeated forms are a power-of-two
 * sample-size loop, parsing of suffixed float text with a fallback, rounding to two decimals,
 * emptiness tests on a new list, and fixed boolean or string results.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Y24Activity extends Activity {
    public Y24Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must be set up before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_h7_activity_y24);
        // Runs synchronously before the checks, so runAllChecks begins only after it returns.
        new FallbackProbe().pauseLoop();
        runAllChecks();
    }

    /**
     * Starting at 1, size doubles while 2133/size is at least 1213 or 2112/size is at least 244.
     * The width test stops at size 2 (1066), but the height keeps the loop going: 1056, 528 and
     * 264 give 4, 8 and 16. At 16 the height quotient is 132, so the method returns 16.
     */
    public int computeScanLimit() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    /**
     * Same inputs and limits as computeScanLimit, so it also returns 16.
     */
    public int computeScanChunk() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public int computeScanWindow() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    /**
     * Nothing here is stored or compared. Each call's result is dropped, and since no callee
     * touches fields, the sequence can be changed without affecting the others.
     */
    public void runAllChecks() {
        parseScanText();
        isScanStopped();
        computeScanBlock();
        isScanIdle();
        isFoundEmpty();
        isScanAlwaysTrue();
        getScanRate();
        isScanDisabled();
        roundScanRate();
        computeScanWindow();
        computeScanLimit();
        isQueueEmpty();
        isScanAlwaysOn();
        getScanDisplay();
        roundScanValue();
        computeScanStep();
        isScanOff();
        getScanValue();
        computeScanCount();
        parseScanRate();
        isScanHidden();
        isScanEmpty();
        parseScanValue();
        isScanEnabled();
        computeScanPower();
        isResultEmpty();
        isScanReady();
        computeScanChunk();
        computeScanSize();
        formatScanLabel();
        estimateScanSize();
    }

    /**
     * The trailing f is a type suffix that Float.parseFloat accepts, so the result is the float
     * closest to 1233.33.
     */
    public Float getScanRate() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    /**
     * The list is created empty right here, so size() is 0 and the method always returns true.
     */
    public Boolean isScanEmpty() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The parse succeeds and returns about 133.33. The 1.0F in the fallback path applies only if
     * parseFloat throws.
     */
    public Float parseScanRate() {
        try {
            String str = "133.33f";
            float f = Float.parseFloat(str);
            return f;
        } catch (Exception e) {
        }
        return 1.0F;
    }

    /**
     * The final modifier on the local list makes no difference to the result: a new, empty list
     * always yields true.
     */
    public Boolean isQueueEmpty() {
        final ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isResultEmpty() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isFoundEmpty() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * new BigDecimal(float) widens to double and keeps the exact binary expansion of 12.3333f.
     * HALF_EVEN rounding at scale 2 gives 12.33, since the remainder is far below half, and
     * floatValue converts that to the nearest float.
     */
    public Float roundScanRate() {
        BigDecimal bg = new BigDecimal(12.3333f);
        float result = bg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Always false.
     */
    public Boolean isScanDisabled() {
        boolean disabled = false;
        return disabled;
    }

    /**
     * Concatenating the int with an empty string gives "1212". No decimal places are added.
     */
    public String formatScanLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    public int computeScanSize() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Float getScanValue() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    public Boolean isScanIdle() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true no matter what happens before it.
     */
    public Boolean isScanAlwaysTrue() {
        final Throwable th = new Throwable();
        return true;
    }

    public Boolean isScanOff() {
        final boolean off = false;
        return off;
    }

    public int computeScanPower() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    /**
     * Same rounding as roundScanRate, giving about 12.33.
     */
    public Float roundScanValue() {
        BigDecimal bg = new BigDecimal(12.3333f);
        float result = bg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public int computeScanStep() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    /**
     * Returns 16, traced as in computeScanLimit.
     */
    public int computeScanBlock() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    /**
     * Tests emptiness of a list built in this method, so the result is always true.
     */
    public Boolean isScanEnabled() {
        final ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Deterministic: the inputs are fixed, so every call returns 16.
     */
    public int estimateScanSize() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean isScanReady() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses "133.33f" successfully, so the result is about 133.33 rather than the 1.0F fallback.
     */
    public Float parseScanValue() {
        try {
            String str = "133.33f";
            float f = Float.parseFloat(str);
            return f;
        } catch (Exception e) {
        }
        return 1.0F;
    }

    public Float getScanDisplay() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    /**
     * Always false.
     */
    public Boolean isScanHidden() {
        boolean hidden = false;
        return hidden;
    }

    public Float parseScanText() {
        try {
            String str = "133.33f";
            float f = Float.parseFloat(str);
            return f;
        } catch (Exception e) {
        }
        return 1.0F;
    }

    /**
     * The result is the constant true.
     */
    public Boolean isScanAlwaysOn() {
        final Throwable th = new Throwable();
        return true;
    }

    public int computeScanCount() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    /**
     * The final local is false, so the method always returns false.
     */
    public Boolean isScanStopped() {
        final boolean stopped = false;
        return stopped;
    }
}
