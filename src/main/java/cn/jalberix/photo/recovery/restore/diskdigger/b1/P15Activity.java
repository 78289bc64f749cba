/*
 * Sets the activity's layout, calls load on a new ConfigReader, then runs a fixed sequence of
 * helpers whose results are thrown away. Every helper uses only constants declared inside it, so
 * each returns the same value on every call. No helper reads fields or another helper's output,
 * which means the sequence order does not affect any result. The helpers parse float strings,
 * round a float half-even, turn an int into text, test freshly made empty lists, return fixed
 * booleans, and run a doubling loop that ends at 16.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class P15Activity extends Activity {

    /**
     * Android instantiates activities through a public no-argument constructor, so that signature
     * must be kept.
     */
    public P15Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_b1_activity_p15);
        new ConfigReader().load();
        runStartupSequence();
    }

    /**
     * Doubles inSampleSize while width / inSampleSize ≥ 1213 or height / inSampleSize ≥ 244.
     * Worked through: 1 → 2 (2133 ≥ 1213), 2 → 4 (1056 ≥ 244), 4 → 8 (528), 8 → 16 (264), then 133
     * and 132 end the loop, so it returns 16.
     */
    public int computeSampleSize() {
        int int1 = 2133;
        int int2 = 2112;
        int target = 1213;
        int target2 = 244;
        int width = int1;
        int height = int2;
        int inSampleSize = 1;
        // Integer division truncates each quotient, so 2112 / 16 is 132.
        while (width / inSampleSize >= target || height / inSampleSize >= target2) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Concatenation yields "1212"; no decimal part is added.
     */
    public String formatLabel() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    /**
     * Float.parseFloat accepts the trailing f suffix, so this returns 133.33; the default 1 would
     * survive only if parsing threw.
     */
    public Float parseScaleFactor() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    /**
     * No helper here depends on another or on any field, and every result is ignored, so calls can
     * be reordered or dropped without changing behavior.
     */
    public void runStartupSequence() {
        parseLargeRatio();
        roundFraction();
        computeChunkSize();
        formatSubtitle();
        roundPercent();
        parseLargeOffset();
        parseLargeScale();
        isReady();
        parseScaleOffset();
        parseScaleFactor();
        computeSampleSize();
        isFrozen();
        parseScaleRatio();
        isPendingEmpty();
        roundScore();
        computeBufferSize();
        formatFooter();
        isListEmpty();
        formatCaption();
        roundCents();
        computeSampleStep();
        isFlagged();
        isBatchEmpty();
        formatHeader();
        isQueueEmpty();
        roundRatio();
        formatSummary();
        formatLabel();
        formatTitle();
        isActive();
        roundTotal();
    }

    /**
     * Without a try block a parse error would reach the caller; the string "1233.33f" parses to
     * 1233.33.
     */
    public Float parseLargeScale() {
        float retStr = Float.parseFloat("1233.33f");
        return retStr;
    }

    public Boolean isFlagged() {
        return false;
    }

    /**
     * new BigDecimal(12.3333f) holds the float's exact binary value; setScale(2, 6) rounds it
     * half-even to 12.33.
     */
    public Float roundCents() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    public Boolean isFrozen() {
        return false;
    }

    public Float roundRatio() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    public Float roundPercent() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    public Float parseScaleOffset() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    /**
     * The Throwable is created and not thrown, so the method returns true on every call.
     */
    public Boolean isReady() {
        new Throwable();
        return true;
    }

    public Boolean isActive() {
        new Throwable();
        return true;
    }

    public String formatTitle() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    /**
     * The list is freshly created and empty, so size() is 0 and the result is true on every call.
     */
    public Boolean isListEmpty() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatSubtitle() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    public Float parseLargeOffset() {
        float retStr = Float.parseFloat("1233.33f");
        return retStr;
    }

    public String formatFooter() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    public Boolean isQueueEmpty() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public Float roundScore() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    /**
     * Same constants and loop as computeSampleSize, returning 16.
     */
    public int computeBufferSize() {
        int int1 = 2133;
        int int2 = 2112;
        int target = 1213;
        int target2 = 244;
        int width = int1;
        int height = int2;
        int inSampleSize = 1;
        while (width / inSampleSize >= target || height / inSampleSize >= target2) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public int computeChunkSize() {
        int int1 = 2133;
        int int2 = 2112;
        int target = 1213;
        int target2 = 244;
        int width = int1;
        int height = int2;
        int inSampleSize = 1;
        while (width / inSampleSize >= target || height / inSampleSize >= target2) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public String formatHeader() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    public Float roundTotal() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    public String formatSummary() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    /**
     * Tests a list made just before the check, so the size is 0 and the result is true.
     */
    public Boolean isBatchEmpty() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Same as isBatchEmpty: the new list has size 0, so this returns true on every call.
     */
    public Boolean isPendingEmpty() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns 16, following the same halving trace as computeSampleSize.
     */
    public int computeSampleStep() {
        int int1 = 2133;
        int int2 = 2112;
        int target = 1213;
        int target2 = 244;
        int width = int1;
        int height = int2;
        int inSampleSize = 1;
        while (width / inSampleSize >= target || height / inSampleSize >= target2) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Parses "1233.33f" to 1233.33 with no fallback.
     */
    public Float parseLargeRatio() {
        float retStr = Float.parseFloat("1233.33f");
        return retStr;
    }

    public Float parseScaleRatio() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    /**
     * Produces "1212" through string concatenation.
     */
    public String formatCaption() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    /**
     * Half-even rounding to two places turns 12.3333f into 12.33.
     */
    public Float roundFraction() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }
}
