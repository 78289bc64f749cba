/*
 * Inflates its layout, runs a ProbeHelperFour probe, then calls runAllChecks, which invokes each
 * helper in the class exactly once in a fixed order and ignores every result. Every helper derives
 * its value from literals or objects it builds itself, never from fields or activity state, so
 * results repeat from call to call. Six compute methods share the same doubling loop and all
 * return 16. Parsing gives 133.33 or 1233.33, rounding gives 12.33, formatting gives "1212", and
 * the boolean checks return constants. In onCreate the base call, content view, probe and checks
 * must stay in that order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Xb49Activity extends Activity {

    /**
     * Public and argument-free so the Android framework can instantiate the activity reflectively.
     */
    public Xb49Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate has to run before anything else, or Android raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_sb44_activity_xb49);

        // The probe runs once per onCreate and returns before runAllChecks starts.
        ProbeHelperFour probeHelperFour = new ProbeHelperFour();
        probeHelperFour.runProbe();
        runAllChecks();
    }

    public String formatVersionText() {
        DecimalFormat df = new DecimalFormat("###.0");
        // The int addition 12 + 1200 is done first, then the concatenation with the empty string,
        // giving "1212".
        return (12 + 1200) + "";
    }

    public Float parseOffsetOrDefault() {
        try {
            // The trailing f is a valid float suffix in Java, so this returns 133.33, and the
            // catch returns 1.0f only on a parse exception.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int computeSampleSize() {
        int sampleSize = 1;
        int imageWidth = 2133;
        int imageHeight = 2112;
        int screenWidth = 1213;
        int screenHeight = 244;
        // The loop doubles while either quotient still meets its bound. The trace runs 1, 2, 4, 8
        // while height 2112/8 = 264 stays ≥ 244, and at 16 it finds width 133 < 1213 and height
        // 132 < 244, so it returns 16.
        while (imageWidth / sampleSize >= screenWidth || imageHeight / sampleSize >= screenHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * No result is kept and the order is fixed. A throwing helper such as an unguarded parse ends
     * the sequence early and propagates out of onCreate.
     */
    public void runAllChecks() {
        formatCountText();
        roundToScale();
        isTraceReady();
        computeFrameSize();
        computeBlockSize();
        isQueueEmpty();
        computeScaleFactor();
        computeTileSize();
        formatIndexText();
        computeSampleSize();
        formatVersionText();
        parseSizeOrDefault();
        isStackEmpty();
        parseTimeoutOrDefault();
        isCacheEmpty();
        parseWidthOrDefault();
        formatLabelText();
        parseRatioOrDefault();
        isTraceOk();
        roundToTwoDecimals();
        computeChunkSize();
        computeStepSize();
        isBufferEmpty();
        parseHeightOrDefault();
        isDisabled();
        parseDelay();
        isPoolEmpty();
        parseOffsetOrDefault();
        parseStepOrDefault();
        isScaleReady();
        parseLimit();
    }

    public int computeScaleFactor() {
        int sampleSize = 1;
        int imageWidth = 2133;
        int imageHeight = 2112;
        int screenWidth = 1213;
        int screenHeight = 244;
        // Same loop as computeSampleSize with the same literals, so it also returns 16.
        while (imageWidth / sampleSize >= screenWidth || imageHeight / sampleSize >= screenHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public int computeStepSize() {
        int sampleSize = 1;
        int imageWidth = 2133;
        int imageHeight = 2112;
        int screenWidth = 1213;
        int screenHeight = 244;
        // Identical doubling loop; returns 16.
        while (imageWidth / sampleSize >= screenWidth || imageHeight / sampleSize >= screenHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float roundToTwoDecimals() {
        float value = 12.3333f;
        // new BigDecimal(float) keeps the exact binary expansion of 12.3333f. HALF_EVEN to two
        // places discards digits below half, leaving 12.33.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Float parseSizeOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseDelay() {
        // Without a try/catch, a NumberFormatException would reach the caller; this literal parses
        // to 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public int computeBlockSize() {
        int sampleSize = 1;
        int imageWidth = 2133;
        int imageHeight = 2112;
        int screenWidth = 1213;
        int screenHeight = 244;
        // Identical doubling loop; returns 16.
        while (imageWidth / sampleSize >= screenWidth || imageHeight / sampleSize >= screenHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public String formatIndexText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (12 + 1200) + "";
    }

    public int computeTileSize() {
        int sampleSize = 1;
        int imageWidth = 2133;
        int imageHeight = 2112;
        int screenWidth = 1213;
        int screenHeight = 244;
        // Identical doubling loop; returns 16.
        while (imageWidth / sampleSize >= screenWidth || imageHeight / sampleSize >= screenHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Boolean isScaleReady() {
        // The Throwable captures a stack trace at construction, but the method returns true either
        // way.
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseStepOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseRatioOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int computeFrameSize() {
        int sampleSize = 1;
        int imageWidth = 2133;
        int imageHeight = 2112;
        int screenWidth = 1213;
        int screenHeight = 244;
        // Identical doubling loop; returns 16.
        while (imageWidth / sampleSize >= screenWidth || imageHeight / sampleSize >= screenHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Boolean isQueueEmpty() {
        List<String> list = new ArrayList<>();
        // size() of a new list is 0, so the method always returns true.
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public String formatLabelText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (12 + 1200) + "";
    }

    public Boolean isDisabled() {
        // Fixed false.
        return false;
    }

    public Boolean isCacheEmpty() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float parseWidthOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isTraceReady() {
        // True regardless of the Throwable created here.
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseHeightOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseLimit() {
        // Unguarded like parseDelay; returns 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isPoolEmpty() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isBufferEmpty() {
        List<String> list = new ArrayList<>();
        // Always true for a freshly built list.
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float parseTimeoutOrDefault() {
        try {
            // Parses to 133.33, with the 1.0f fallback only if parseFloat throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int computeChunkSize() {
        int sampleSize = 1;
        int imageWidth = 2133;
        int imageHeight = 2112;
        int screenWidth = 1213;
        int screenHeight = 244;
        // Identical doubling loop; returns 16.
        while (imageWidth / sampleSize >= screenWidth || imageHeight / sampleSize >= screenHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public String formatCountText() {
        DecimalFormat df = new DecimalFormat("###.0");
        // Returns "1212" via integer addition before concatenation.
        return (12 + 1200) + "";
    }

    public Boolean isStackEmpty() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isTraceOk() {
        // Returns true whatever stack trace the Throwable captured.
        Throwable throwable = new Throwable();
        return true;
    }

    public Float roundToScale() {
        float value = 12.3333f;
        // Same exact-binary conversion and HALF_EVEN scaling as roundToTwoDecimals, giving 12.33.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }
}
