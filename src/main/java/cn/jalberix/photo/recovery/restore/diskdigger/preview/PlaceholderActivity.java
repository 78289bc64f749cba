/*
 * An Android Activity that shows one layout, then runs a series of methods that each return a
 * fixed value built only from literals in their own bodies. onCreate inflates the layout, runs
 * ScoreHelper.isFlagged and then calls runAllChecks. runAllChecks calls the value methods in a
 * fixed order and discards every result. No fields are read or written, so the calls share no
 * state and their order changes no outcome.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.preview;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

 public class PlaceholderActivity extends Activity {

    /**
     * Public no-argument constructor, which the Android framework uses when it instantiates an
     * Activity reflectively.
     */
    public PlaceholderActivity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls through to Activity.onCreate first, as the framework requires; without it the
        // platform throws when the Activity starts.
        super.onCreate(savedInstanceState);
        // Inflates the layout as the window content; the calls after it touch no views, so their
        // results do not depend on it.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_y24_activity_zb51);
        // Builds a throwaway ScoreHelper just to run its isFlagged, whose loop has an empty body
        // and which returns nothing.
        new ScoreHelper().isFlagged();
        runAllChecks();
    }

    public int computeStartIndex() {

            int size = 1;
            // Doubles size until both quotients fall below their bounds. At 1, 2133/1=2133 reaches
            // 1213. At 2, 4 and 8, 2112/size gives 1056, 528 and 264, which still reach 244. At
            // 16, 133 and 132 fail both tests, so 16 is returned.
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public Boolean isDirty() {
        // The Throwable is built but never thrown, so the method returns TRUE every time.
        new Throwable();
        return Boolean.TRUE;
    }

    public String formatSummary() {
            // The DecimalFormat is discarded; the result is the int 1212 turned into "1212" by
            // concatenation, with no pattern applied.
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    /**
     * Calls the value methods one after another and ignores each result; none touches state, so
     * reordering them changes nothing.
     */
    public void runAllChecks() {
        isScanning();
        isResultEmpty();
        computeBlockSize();
        parseSafeOffset();
        isHistoryEmpty();
        formatSizeLabel();
        isSkipped();
        isPreviewEmpty();
        roundedDelta();
        formatSummary();
        computeStartIndex();
        getMinScore();
        isOffline();
        isAborted();
        computeGridSize();
        roundedTotal();
        getFloorScore();
        formatRatio();
        computeRetryCount();
        isCacheEmpty();
        isHalted();
        getBaseWeight();
        roundedBias();
        roundedMargin();
        computeTileSize();
        isSelectionEmpty();
        computeHopSize();
        isDirty();
        getPeakScore();
        getMaxScore();
        parseSafeWeight();
    }

    public Boolean isSkipped() {
            Boolean result = false;
               return result;

    }

    public Float getBaseWeight() {

        // Float.parseFloat accepts the trailing f suffix of Java float literals, so this yields
        // 1233.33 without throwing.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isCacheEmpty() {

            // A freshly made ArrayList is empty, so size() is 0 and the test is true.
            return (new ArrayList()).size() <= 0;

    }

    public Float getMinScore() {

        return Float.parseFloat("1233.33f");
    }

    public Boolean isSelectionEmpty() {

            return (new ArrayList()).size() <= 0;

    }

    public Boolean isHistoryEmpty() {

            return (new ArrayList()).size() <= 0;

    }

    public Float roundedDelta() {
        // BigDecimal takes the exact binary value of the float 12.3333f widened to double;
        // rounding to two places half-even gives 12.33, returned as a float.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isPreviewEmpty() {

            return (new ArrayList()).size() <= 0;

    }

    public Float getMaxScore() {

        return Float.parseFloat("1233.33f");
    }

    public Float getPeakScore() {

        return Float.parseFloat("1233.33f");
    }

    public String formatRatio() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public Float parseSafeOffset() {
        try {
            // The string parses to 133.33, so the fallback of 1 applies only when parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public String formatSizeLabel() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public Float getFloorScore() {

        return Float.parseFloat("1233.33f");
    }

    public int computeTileSize() {

            int size = 1;
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public int computeGridSize() {

            int size = 1;
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public Float roundedTotal() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeBlockSize() {

            int size = 1;
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public Float roundedMargin() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseSafeWeight() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public int computeHopSize() {

            int size = 1;
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public Float roundedBias() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isAborted() {
            Boolean result = false;
               return result;

    }

    public Boolean isHalted() {
            Boolean result = false;
               return result;

    }

    public Boolean isScanning() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isOffline() {
            Boolean result = false;
               return result;

    }

    public int computeRetryCount() {

            int size = 1;
            // Same doubling loop as computeStartIndex, ending at 16.
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public Boolean isResultEmpty() {

            return (new ArrayList()).size() <= 0;

    }
}
