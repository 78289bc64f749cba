/*
 * Inflates its own layout, runs a ProbeHelperThree probe, then calls runAllChecks, which invokes
 * every helper in the class exactly once in a fixed order and discards what each returns. All
 * helpers compute from literals or locally created objects and touch no activity state, so every
 * call gives the same result. The ready checks return true, the flag checks return false, parsing
 * yields 133.33 or 1233.33, rounding yields 12.33, index formatting gives "1212", and sample
 * sizing gives 16. onCreate must keep its order: base setup, content view, probe, then checks.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class X23Activity extends Activity {

    /**
     * A public no-argument constructor is needed so the framework can instantiate the activity;
     * nothing is initialised here.
     */
    public X23Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView and the helpers, since Android requires the base onCreate
        // call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_sb44_activity_x23);

        // The probe helper lives only for this onCreate call, and its runProbe returns before
        // runAllChecks begins.
        ProbeHelperThree probeHelperthree = new ProbeHelperThree();
        probeHelperthree.runProbe();
        runAllChecks();
    }

    public Boolean isTraceReady() {
        // The Throwable records the stack at construction, but the return value is true
        // regardless.
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseStep() {
        // Unguarded parse: it returns 1233.33 because the trailing f is a legal float suffix, but
        // any parse failure would propagate out of runAllChecks and onCreate.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isFlagOff() {
        // Fixed false.
        return false;
    }

    /**
     * Results are not stored, so only the side effects of the calls, if any, matter. An exception
     * in one helper stops every later call in this list.
     */
    public void runAllChecks() {
        isLengthReady();
        computeSampleSize();
        parseWidthOrDefault();
        isHidden();
        formatIndexText();
        isRetryReady();
        isListEmpty();
        parseDepth();
        roundToRate();
        isFlagOff();
        isTraceReady();
        parseLimitOrDefault();
        isStackEmpty();
        parseOffset();
        parseTitleOrDefault();
        parseSpan();
        parseRatioOrDefault();
        isStackReady();
        parseMaxOrDefault();
        isBufferReady();
        roundToScale();
        roundToPrecision();
        roundToDisplay();
        isScaleReady();
        parseLabelOrDefault();
        parseWindow();
        parseCapacity();
        parseStep();
        isEnabled();
        parseBudget();
        isTagReady();
    }

    public Boolean isListEmpty() {
        List<String> list = new ArrayList<>();
        // A new list is always empty, so the true branch is always taken.
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float roundToPrecision() {
        float value = 12.3333f;
        // The float is converted to BigDecimal through its exact binary value, then HALF_EVEN to
        // two places gives 12.33.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isBufferReady() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseLimitOrDefault() {
        // "133.33f" parses to 133.33 since Java accepts the f suffix; 1.0f is returned only when
        // parseFloat throws.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseWindow() {
        return Float.parseFloat("1233.33f");
    }

    public String formatIndexText() {
        // The integer addition happens before string concatenation, so the method returns "1212".
        DecimalFormat df = new DecimalFormat("###.0");
        return (12 + 1200) + "";
    }

    public Float roundToRate() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Float parseDepth() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseBudget() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isEnabled() {
        // Returns false regardless of its name.
        return false;
    }

    public Boolean isStackReady() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isRetryReady() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseRatioOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseLabelOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseTitleOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseSpan() {
        // No fallback here, unlike the OrDefault variants; yields 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Float parseWidthOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isScaleReady() {
        // True regardless of the captured Throwable.
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isTagReady() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseCapacity() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundToDisplay() {
        float value = 12.3333f;
        // Same rounding as roundToPrecision, giving 12.33.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Float parseOffset() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundToScale() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isLengthReady() {
        // True regardless of the captured Throwable.
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isStackEmpty() {
        List<String> list = new ArrayList<>();
        // Always true for a freshly created list.
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float parseMaxOrDefault() {
        try {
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
        // Doubling trace: 1 → 2 because 2133 ≥ 1213, 2 → 4 because 1056 ≥ 244, 4 → 8 because 528 ≥
        // 244, 8 → 16 because 264 ≥ 244. At 16 both 133 and 132 fall below their bounds, so it
        // returns 16.
        while (imageWidth / sampleSize >= screenWidth || imageHeight / sampleSize >= screenHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
