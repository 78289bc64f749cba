/*
 * Sets up an activity screen from its layout, runs a StartupChecker, then calls a long series of
 * helper methods that each compute a fixed value from literals in the code. The helpers take no
 * input and touch no fields, so their results never change between calls: the loop-based ones
 * return 16, the parse-based ones 1233.33 or 133.33, the rounding ones 12.33, the text ones
 * "1212", and the flag ones true. runAllChecks discards each result, so after onCreate the screen
 * shows only the inflated layout and whatever the checker did.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields, so every helper below works only on its own locals and literals, and any of
 * them can be called in any order or from any instance with the same outcome.
 */
public class Qb42Activity  extends Activity {

    public Qb42Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity is used;
        // setContentView then inflates the layout so the screen exists before any check runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_d3_activity_qb42);
        // The StartupChecker runs ahead of runAllChecks, so anything it does happens before the
        // helper calls.
        StartupChecker check = new StartupChecker();
        check.runCheck();
        runAllChecks();
    }

    /**
     * Doubles s from 1 until both 2133/s and 2112/s, using integer division, fall under their
     * limits. Trace: s=2 gives 1066 and 1056 (width passes, height fails); s=4 gives 533 and 528;
     * s=8 gives 266 and 264; s=16 gives 133 and 132, both under, so the result is always 16.
     */
    public int computeSampleSize() {
        int s = 1;
        while (true) {
            int w = 2133 / s;
            int h = 2112 / s;
            // Both bounds must hold at once; width already passes at s=2, so the height bound of
            // 244 is the one that ends the loop.
            if (w < 1213 && h < 244) {
                break;
            }
            s *= 2;
        }
        return s;
    }

    /**
     * Float.parseFloat accepts a trailing f type suffix, so this yields 1233.33f and does not
     * throw.
     */
    public Float getDefaultScale() {
        Float result = Float.parseFloat("1233.33f");
        return result;
    }

    public Boolean isEnabled() {
        // The Throwable is built but not thrown, so the result comes only from 3 > 2, which is
        // always true.
        new Throwable();
        boolean enabled = 3 > 2;
        return enabled;
    }

    /**
     * Calls the helpers one after another and ignores every return value; none of them reads or
     * writes shared state, so reordering these calls changes no result.
     */
    public void runAllChecks() {
        isLoaded();
        computeFrameScale();
        getFirstRatio();
        isActive();
        computeBitmapScale();
        getBaseScale();
        getLabelText();
        isReady();
        computeThumbScale();
        isEnabled();
        computeSampleSize();
        getPreviewScale();
        isPending();
        getMinRatio();
        roundScale();
        getFallbackRatio();
        hasNoItems();
        getHintText();
        roundPreview();
        computeDecodeSize();
        getStepScale();
        isListEmpty();
        getTitleText();
        isQueueEmpty();
        getCaptionText();
        getDisplayText();
        isSelectionEmpty();
        getDefaultScale();
        isEmptyResult();
        getSafeRatio();
        getMaxScale();
    }

    /**
     * Returns "1212": the number is turned into text with String.valueOf, so the ###.0 pattern,
     * which would add a decimal digit, is not applied.
     */
    public String getLabelText() {
        int number = 1212;
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(number);
    }

    /**
     * A freshly created list has size 0, so this returns true on every call.
     */
    public Boolean isListEmpty() {
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    /**
     * Same doubling search with the same constants as computeSampleSize, so it also stops at s=16
     * and returns 16.
     */
    public int computeDecodeSize() {
        int s = 1;
        while (true) {
            int w = 2133 / s;
            int h = 2112 / s;
            if (w < 1213 && h < 244) {
                break;
            }
            s *= 2;
        }
        return s;
    }

    /**
     * Parses to 1233.33f, returned boxed and never null.
     */
    public Float getPreviewScale() {
        Float result = Float.parseFloat("1233.33f");
        return result;
    }

    public String getDisplayText() {
        int number = 1212;
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(number);
    }

    /**
     * Returns 16, the first power of two at which 2112/s (here 132) drops below 244.
     */
    public int computeBitmapScale() {
        int s = 1;
        while (true) {
            int w = 2133 / s;
            int h = 2112 / s;
            if (w < 1213 && h < 244) {
                break;
            }
            s *= 2;
        }
        return s;
    }

    public int computeThumbScale() {
        int s = 1;
        while (true) {
            int w = 2133 / s;
            int h = 2112 / s;
            if (w < 1213 && h < 244) {
                break;
            }
            s *= 2;
        }
        return s;
    }

    /**
     * The comparison 5 > 4 is constant, so this always returns true.
     */
    public Boolean isReady() {
        new Throwable();
        boolean ready = 5 > 4;
        return ready;
    }

    /**
     * The parse succeeds because the f suffix is allowed, so 133.33f is returned; the fallback of
     * 1 is reached only if parsing throws.
     */
    public Float getSafeRatio() {
        try {
            Float data = Float.parseFloat("133.33f");
            return data;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isEmptyResult() {
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    public String getHintText() {
        int number = 1212;
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(number);
    }

    public Boolean isActive() {
        new Throwable();
        boolean active = 2 < 3;
        return active;
    }

    public Float getBaseScale() {
        Float result = Float.parseFloat("1233.33f");
        return result;
    }

    public Boolean hasNoItems() {
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    public String getCaptionText() {
        int number = 1212;
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(number);
    }

    /**
     * new BigDecimal takes the float widened to double, which holds the exact binary value closest
     * to 12.3333; setScale(2, HALF_EVEN) cuts it to 12.33, and floatValue gives 12.33f.
     */
    public Float roundScale() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Float getFallbackRatio() {
        try {
            Float data = Float.parseFloat("133.33f");
            return data;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getFirstRatio() {
        try {
            Float data = Float.parseFloat("133.33f");
            return data;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isQueueEmpty() {
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    public Float getMaxScale() {
        Float result = Float.parseFloat("1233.33f");
        return result;
    }

    public Boolean isSelectionEmpty() {
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    public String getTitleText() {
        int number = 1212;
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(number);
    }

    public Float getMinRatio() {
        try {
            Float data = Float.parseFloat("133.33f");
            return data;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getStepScale() {
        Float result = Float.parseFloat("1233.33f");
        return result;
    }

    /**
     * 3 == 3 makes this true on every call.
     */
    public Boolean isLoaded() {
        new Throwable();
        boolean loaded = 3 == 3;
        return loaded;
    }

    /**
     * Reports true because the list it checks is new and empty.
     */
    public Boolean isPending() {
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    /**
     * Same rounding as roundScale: 12.3333 to two places is 12.33, with half-even only mattering
     * on an exact tie, which this value is not.
     */
    public Float roundPreview() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    /**
     * Ends at s=16, when 2133/16 is 133 and 2112/16 is 132, both below their bounds.
     */
    public int computeFrameScale() {
        int s = 1;
        while (true) {
            int w = 2133 / s;
            int h = 2112 / s;
            if (w < 1213 && h < 244) {
                break;
            }
            s *= 2;
        }
        return s;
    }

}
