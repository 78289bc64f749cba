/*
 * Sets this screen's layout, makes one call on a new AdHelper, and then runs a fixed list of
 * helpers through runChecks whose results are thrown away. The helpers use only local values and
 * constants, so nothing is shared between them and each gives the same answer per call: list
 * checks return true, flags return false, the format methods return "1212", the parsers return
 * 133.33 or 1233.33, rounding gives 12.33 and the sizing loops give 16.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.jb35;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class Jb35Activity extends Activity {

    public Jb35Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else in onCreate; Android requires the superclass call and
        // raises an error for an Activity that omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_jb35_activity_jb35);
        // The AdHelper instance exists only for this parseSafeFloat call; its return value is not
        // kept.
        new AdHelper().parseSafeFloat();
        runChecks();

    }


    public Boolean isHidden() {
        return false;
    }

    public String formatCount() {
        java.text.DecimalFormat df = new java.text.DecimalFormat("###.0");
        // The int 1212 is turned into text by concatenation, so the method returns "1212".
        return 1212 + "";
    }

    public Float parseSafeFloat() {
        try {
            // Float.parseFloat tolerates the trailing f, so this returns 133.33 rather than
            // reaching the fallback.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1F;
    }

    /**
     * Runs each helper once, keeping none of the results; because the helpers touch no fields,
     * only an exception from one of them could change what happens to the calls after it.
     */
    public void runChecks() {
        formatLabel();
        isRecordEmpty();
        formatTitle();
        computeStepSize();
        isPendingEmpty();
        isTaskEmpty();
        isQueueEmpty();
        parseGuardedFloat();
        isPaused();
        parseSafeFloat();
        isHidden();
        parseOrDefault();
        formatDetail();
        parseLimitFloat();
        formatSize();
        computeChunkSize();
        parseStrictFloat();
        isStackEmpty();
        formatStatus();
        isLocked();
        isMuted();
        computeSampleSize();
        computeBatchSize();
        roundToTwoDecimals();
        computeTileSize();
        parseFixedFloat();
        isPoolEmpty();
        formatCount();
        computeBlockSize();
        isCacheEmpty();
        parseRateFloat();
    }

    public Boolean isQueueEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        // A brand-new ArrayList has no elements, so the size check is met and true is returned.
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public int computeSampleSize() {
        int inSampleSize = 1;
        // Integer division drives the doubling: factors 1, 2, 4 and 8 keep one quotient at or
        // above its bound (2133 at 1, then 1056, 528, 264 against 244), while at 16 the quotients
        // 133 and 132 fall below both, ending with 16.
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isLocked() {
        return false;
    }

    public Float parseOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        // Fallback used only if the parse throws; any exception type is caught and replaced with
        // 1.
        return 1F;
    }

    public Float parseFixedFloat() {
        // Parses with the f suffix accepted, returning 1233.33; unlike the guarded parsers, a
        // failure here would throw.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isPendingEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public Float parseStrictFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1F;
    }

    public Boolean isCacheEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public int computeBlockSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isStackEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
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

    public Float parseGuardedFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1F;
    }

    public int computeTileSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public String formatSize() {
        java.text.DecimalFormat df = new java.text.DecimalFormat("###.0");
        return 1212 + "";
    }

    public int computeChunkSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public String formatTitle() {
        java.text.DecimalFormat df = new java.text.DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundToTwoDecimals() {
        // The BigDecimal holds the float's exact binary expansion near 12.3333; rounding to two
        // places half-even gives 12.33 before conversion back to float.
        java.math.BigDecimal bd = new java.math.BigDecimal(12.3333F);
        return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseRateFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isPoolEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public int computeBatchSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float parseLimitFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isMuted() {
        return false;
    }

    public String formatLabel() {
        java.text.DecimalFormat df = new java.text.DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatDetail() {
        java.text.DecimalFormat df = new java.text.DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatStatus() {
        java.text.DecimalFormat df = new java.text.DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isRecordEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        // Always true: the list checked is the empty one created on the line above.
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

}
