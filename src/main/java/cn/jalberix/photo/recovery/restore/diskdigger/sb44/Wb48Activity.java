/*
 * Sets up the screen from its layout, runs a ProbeHelperTwo probe, then calls runAllChecks, which
 * invokes every helper in the class exactly once in a fixed order and discards the results. Each
 * helper works only on literals or objects it creates locally. None of them reads or changes
 * activity state, so each returns the same value on every call. Sample sizing gives 16, rounding
 * gives 12.33, parsing gives 133.33 or 1233.33, text formatting gives "1212", and the boolean
 * checks give a fixed true or false. The only ordering the code needs is in onCreate: base setup,
 * then content view, then probe, then checks.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Wb48Activity extends Activity {

    /**
     * Android creates activities reflectively, so a public no-argument constructor is required; it
     * sets no state.
     */
    public Wb48Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first, because Android throws SuperNotCalledException if a
        // subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_sb44_activity_wb48);

        // A new probe helper is built on each onCreate, and its runProbe call returns before
        // runAllChecks starts.
        ProbeHelperTwo probeHelperTwo = new ProbeHelperTwo();
        probeHelperTwo.runProbe();
        runAllChecks();
    }

    public Float roundToTwoDecimals() {
        float value = 12.3333f;
        // new BigDecimal(float) widens the value to double and keeps its exact binary expansion,
        // which differs slightly from 12.3333 in the far digits.
        BigDecimal bd = new BigDecimal(value);
        // HALF_EVEN rounding to two places drops digits well below half, so 12.3329… becomes
        // 12.33, and floatValue returns the nearest float to that.
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isListEmpty() {
        List<String> list = new ArrayList<>();
        // A freshly created list always has size 0, so this branch is always taken and the method
        // returns true.
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public String formatVersionText() {
        DecimalFormat df = new DecimalFormat("###.0");
        // The int sum 12 + 1200 is evaluated before the concatenation with the empty string, so
        // the method returns "1212".
        return (12 + 1200) + "";
    }

    /**
     * The call order is fixed and no return value is kept. If any helper throws, for example an
     * unguarded parse, the remaining calls are skipped and the exception leaves onCreate.
     */
    public void runAllChecks() {
        parseLengthOrDefault();
        isHidden();
        parseWidthOrDefault();
        roundToDisplay();
        isSetEmpty();
        parseDepth();
        computeSampleSize();
        isPoolEmpty();
        formatIndexText();
        formatVersionText();
        roundToTwoDecimals();
        roundToScale();
        isStackEmpty();
        parseOffset();
        formatTitleText();
        isQueueEmpty();
        parseRatioOrDefault();
        formatCountText();
        parseLimit();
        isBufferEmpty();
        isDisabled();
        roundToPrecision();
        parseScaleOrDefault();
        parseSizeOrDefault();
        formatLabelText();
        isCacheEmpty();
        isStackOk();
        isListEmpty();
        isTraceOk();
        parseHeightOrDefault();
        formatTagText();
    }

    public int computeSampleSize() {
        int sampleSize = 1;
        int imageWidth = 2133;
        int imageHeight = 2112;
        int screenWidth = 1213;
        int screenHeight = 244;
        // The loop doubles sampleSize while either scaled side still reaches its screen bound. At
        // 1, 2133 ≥ 1213. At 2, 1056 ≥ 244. At 4, 528 ≥ 244. At 8, 264 ≥ 244. At 16, 133 < 1213
        // and 132 < 244, so it stops and returns 16, always a power of two.
        while (imageWidth / sampleSize >= screenWidth || imageHeight / sampleSize >= screenHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float roundToPrecision() {
        float value = 12.3333f;
        // Same exact-binary BigDecimal conversion as roundToTwoDecimals, giving 12.33.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isBufferEmpty() {
        List<String> list = new ArrayList<>();
        // Empty new list, so this always returns true.
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float roundToScale() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isCacheEmpty() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isSetEmpty() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public String formatIndexText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (12 + 1200) + "";
    }

    public Boolean isPoolEmpty() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float parseHeightOrDefault() {
        try {
            // Java's float grammar accepts a trailing f as a type suffix, so this parses to
            // 133.33. The 1.0f fallback applies only if parseFloat throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isTraceOk() {
        // Constructing a Throwable captures the current stack trace; the result is true whatever
        // that trace holds.
        Throwable throwable = new Throwable();
        return true;
    }

    public String formatCountText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (12 + 1200) + "";
    }

    public Float roundToDisplay() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Float parseDepth() {
        // There is no try/catch, so a NumberFormatException would reach runAllChecks; this literal
        // parses to 1233.33 because of the accepted f suffix.
        return Float.parseFloat("1233.33f");
    }

    public Float parseRatioOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String formatLabelText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (12 + 1200) + "";
    }

    public String formatTitleText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (12 + 1200) + "";
    }

    public Boolean isQueueEmpty() {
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

    public Float parseSizeOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String formatTagText() {
        DecimalFormat df = new DecimalFormat("###.0");
        // Returns "1212", the same as the other format helpers.
        return (12 + 1200) + "";
    }

    public Boolean isStackOk() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseScaleOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseOffset() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isDisabled() {
        // Fixed false, independent of any view or activity state.
        return false;
    }

    public Float parseLengthOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isStackEmpty() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float parseLimit() {
        // Unguarded like parseDepth; returns 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isHidden() {
        // Fixed false.
        return false;
    }
}
