/*
 * An Android Activity that inflates its own layout, then runs a fixed series of methods that each
 * return a constant built from literals in their bodies. onCreate calls ScoreHelper.isFlagged and
 * then runAllChecks, which calls the value methods in order and discards their results. No fields
 * exist, so nothing is shared between calls and the order affects no outcome.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.preview;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class StubActivity extends Activity {

    /**
     * Public no-argument constructor, which the framework uses when it instantiates the Activity
     * reflectively.
     */
    public StubActivity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity.onCreate must be called first; the platform throws when it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_y24_activity_z25);
        // Runs ScoreHelper.isFlagged, an empty loop. This class's own isFlagged, which returns
        // TRUE, is a different method and is called from runAllChecks.
        new ScoreHelper().isFlagged();
        runAllChecks();
    }

    public Float getBaseScore() {

        return Float.parseFloat("1233.33f");
    }

    public Float parseSafeRatio() {
        try {
            // Parses to 133.33 because parseFloat accepts the f suffix; 1 is returned only if
            // parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isFlagged() {
        // Builds a Throwable without throwing it, so TRUE is returned every time.
        new Throwable();
        return Boolean.TRUE;
    }

    /**
     * Calls each value method in a fixed order and ignores the results; none has side effects on
     * this object.
     */
    public void runAllChecks() {
        computeWindowSize();
        getFallbackScore();
        isBufferEmpty();
        computePageSize();
        roundedRatio();
        isPending();
        isSkipped();
        roundedLimit();
        roundedOffset();
        isFlagged();
        getBaseScore();
        isPaused();
        computeChunkSize();
        isWarned();
        isReady();
        isBusy();
        getDefaultScore();
        computeBatchSize();
        isBacklogEmpty();
        roundedScore();
        roundedAverage();
        computeSampleSize();
        isMuted();
        computeStepSize();
        isQueueEmpty();
        isHidden();
        formatLabel();
        parseSafeRatio();
        formatTotal();
        isLocked();
        roundedWeight();
    }

    public Boolean isSkipped() {
            Boolean result = false;
               return result;

    }

    public int computeSampleSize() {

            int size = 1;
            // Doubles while either 2133/size >= 1213 or 2112/size >= 244. At 1 the first test
            // holds; at 2, 4 and 8 the second holds (1056, 528, 264); at 16 both fail (133, 132),
            // so 16 is returned.
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public Float roundedScore() {
        // Widens 12.3333f to its exact binary value, rounds half-even to two places and returns
        // 12.33 as a float.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isPaused() {
            Boolean result = false;
               return result;

    }

    public Boolean isHidden() {
            Boolean result = false;
               return result;

    }

    public Float roundedRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedOffset() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedLimit() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isLocked() {
            Boolean result = false;
               return result;

    }

    public String formatTotal() {
            // The DecimalFormat is discarded; the int 1212 becomes "1212" by concatenation.
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public int computeBatchSize() {

            int size = 1;
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public int computePageSize() {

            int size = 1;
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public Boolean isPending() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float getDefaultScore() {

        return Float.parseFloat("1233.33f");
    }

    public Boolean isQueueEmpty() {

            // A fresh ArrayList is empty, so this is true.
            return (new ArrayList()).size() <= 0;

    }

    public Boolean isReady() {
            Boolean result = false;
               return result;

    }

    public Boolean isBusy() {
            Boolean result = false;
               return result;

    }

    public Boolean isBufferEmpty() {

            return (new ArrayList()).size() <= 0;

    }

    public int computeStepSize() {

            int size = 1;
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public Float roundedWeight() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatLabel() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public Boolean isMuted() {
            Boolean result = false;
               return result;

    }

    public Boolean isWarned() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float roundedAverage() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeWindowSize() {

            int size = 1;
            // Same doubling loop as computeSampleSize, ending at 16.
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public int computeChunkSize() {

            int size = 1;
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public Boolean isBacklogEmpty() {

            // Size of a new, empty list is 0, so true.
            return (new ArrayList()).size() <= 0;

    }

    public Float getFallbackScore() {

        // parseFloat accepts the trailing f, so this yields 1233.33 without throwing.
        return Float.parseFloat("1233.33f");
    }
}
