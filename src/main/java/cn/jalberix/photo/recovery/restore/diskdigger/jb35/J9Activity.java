/*
 * Inflates this screen's layout and then drives a fixed series of self-contained helper methods
 * through runChecks, discarding each result. No helper reads or writes a field, so they share no
 * state and each returns the same value on every call: empty-list checks give true, flag checks
 * give false, the parsers give 133.33 or 1233.33, the rounding helpers give 12.33 and the halving
 * loops give 16. onCreate must call the superclass first, then set the layout, then run the
 * checks.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.jb35;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class J9Activity extends Activity {

    public J9Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity.onCreate has to be reached from this override; Android raises an error for an
        // Activity that skips it, and the layout is only set afterwards.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_jb35_activity_j9);
        // A new AdBannerController is created for this single call, and its formatCount result is
        // dropped before the local helpers run.
        new AdBannerController().formatCount();
        runChecks();

    }

    public Float roundToTwoDecimals() {
        // BigDecimal built from the float keeps its exact binary value, slightly off 12.3333;
        // setScale(2) with half-even rounding cuts that to 12.33, and floatValue returns the
        // nearest float to 12.33.
        java.math.BigDecimal bd = new java.math.BigDecimal(12.3333F);
        return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Boolean isHidden() {
        return false;
    }

    public String formatCount() {
        java.text.DecimalFormat df = new java.text.DecimalFormat("###.0");
        // Concatenating the int with an empty string gives the text "1212" on every call.
        return 1212 + "";
    }

    /**
     * Invokes each helper once in this fixed order and ignores what they return; with no shared
     * state the order changes no result, but an exception thrown by any helper would skip the
     * calls after it and propagate out of onCreate.
     */
    public void runChecks() {
        parseOrDefault();
        computeWindowSize();
        isStackEmpty();
        parseSafeFloat();
        isPaused();
        roundPercent();
        isQueueEmpty();
        isCacheEmpty();
        parseConstantFloat();
        formatCount();
        roundToTwoDecimals();
        computeSampleSize();
        parseLimitFloat();
        computeStepSize();
        computeTileSize();
        isArchived();
        isMuted();
        parseFixedFloat();
        parseStrictFloat();
        isBufferEmpty();
        isTaskEmpty();
        isLocked();
        computeBatchSize();
        parseRateFloat();
        roundScore();
        computeBlockSize();
        computeChunkSize();
        isHidden();
        roundRatio();
        isPendingEmpty();

        parseGuardedFloat();
    }

    public Boolean isQueueEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        // The list was just created and holds nothing, so size() is 0 and the method returns true.
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isBufferEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public int computeSampleSize() {
        int inSampleSize = 1;
        // Doubles the factor while either integer quotient is still at or above its bound: 2133/1
        // passes the first test, then 2112/2=1056, 2112/4=528 and 2112/8=264 pass the second, and
        // at 16 both 133 < 1213 and 132 < 244 fail, so 16 is returned.
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public int computeBlockSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isPaused() {
        return false;
    }

    public Float parseConstantFloat() {
        // Float.parseFloat accepts a trailing f or F suffix, so this yields 1233.33 instead of
        // throwing NumberFormatException.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isCacheEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isPendingEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float roundRatio() {
        java.math.BigDecimal bd = new java.math.BigDecimal(12.3333F);
        return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseFixedFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseSafeFloat() {
        // The string parses despite its f suffix, so 133.33 is returned and the catch does not run
        // for this input.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        // Reached only when parseFloat throws; the exception is swallowed and 1 is the fallback.
        return 1F;
    }

    public Float roundPercent() {
        java.math.BigDecimal bd = new java.math.BigDecimal(12.3333F);
        return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isMuted() {
        return false;
    }

    public Float roundScore() {
        java.math.BigDecimal bd = new java.math.BigDecimal(12.3333F);
        return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeTileSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isArchived() {
        return false;
    }

    public Boolean isStackEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float parseRateFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseGuardedFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1F;
    }

    public int computeChunkSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public int computeBatchSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public int computeStepSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isTaskEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float parseOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1F;
    }

    public Float parseLimitFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseStrictFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1F;
    }

    public int computeWindowSize() {
        int inSampleSize = 1;
        // Yields 16 by the same halving sequence as computeSampleSize; the divisions are integer,
        // so fractions are dropped before each comparison.
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

}
