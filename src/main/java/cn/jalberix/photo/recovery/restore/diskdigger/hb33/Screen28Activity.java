/*
 * An Android screen that, on creation, loads its layout, runs a helper's initialize step and then
 * calls a fixed list of small methods through runChecks. Each method builds its value only from
 * literals: a power-of-two size found by repeated doubling, a decimal parsed from a string or
 * rounded with BigDecimal, a fixed text label, or a boolean flag. The class has no fields, so the
 * methods share no state, and the call order in runChecks changes no result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Screen28Activity extends Activity {

    public Screen28Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        // The framework requires super.onCreate before the activity uses its window, so this call
        // must stay first.
        super.onCreate(bundle);
        // The content view is set before the helper and runChecks, so the screen's views exist by
        // the time those later steps run.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_hb33_activity_cb28);
        new Screen28Helper().initialize();
        // onCreate runs on the main thread, so each call added to runChecks delays the first
        // drawing of the screen.
        runChecks();
    }

    public Boolean isEmptyState() {

        // A freshly built list has size 0, so this branch is always taken and the method returns
        // TRUE.
        if (new ArrayList<>().size() <= 0) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    public Boolean isVisible() {

        new Throwable();

        return Boolean.TRUE;
    }

    public Boolean isDeleted() {
        return Boolean.FALSE;
    }

    /**
     * Return values are discarded, and none of these methods reads or writes a field, so no call's
     * result depends on an earlier one.
     */
    public void runChecks() {
        computeCellSize();
        computePageSize();
        parseOffset();
        parseThreshold();
        isSelectionEmpty();
        parseWindow();
        roundToTwoPlaces();
        parseLimit();
        isScanReady();
        isDeleted();
        isEmptyState();
        formatPath();
        parseGain();
        formatCountLabel();
        computeGridSize();
        parseRate();
        parseDelay();
        roundFraction();
        formatSizeLabel();
        hasNoItems();
        isHidden();
        formatSpeed();
        isCancelled();
        formatDate();
        isAvailable();
        computeBatchSize();
        parseTimeout();
        isVisible();
        formatFileCount();
        parseFactor();
        parseWeight();
    }

    public Float roundToTwoPlaces() {

        // BigDecimal(float) uses the float's exact binary value, not the decimal text; scale 2
        // with HALF_EVEN gives 12.33 because the third decimal is 3, and floatValue returns the
        // float nearest 12.33.
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatSpeed() {

        new DecimalFormat("###.0");

        // The DecimalFormat above is built but never applied; the StringBuilder appends 1212 as
        // text and then an empty string, which yields "1212".
        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean hasNoItems() {

        if (new ArrayList<>().size() <= 0) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    public String formatPath() {

        new DecimalFormat("###.0");

        return new StringBuilder().append(1212).append("").toString();
    }

    // smallest power of two that brings both quotients under their limits
    public int computeBatchSize() {

        int batchSize;

        // Integer division traced: 1 gives 2133 and 2112, 2 gives 1066 and 1056, 4 gives 533 and
        // 528, and 8 gives 266 and 264, each breaking a limit; 16 gives 133 and 132, both under,
        // so the result is 16.
        for (batchSize = 1; 2133 / batchSize >= 1213 || 2112 / batchSize >= 244; batchSize *= 2) {}

        return batchSize;
    }

    public Boolean isSelectionEmpty() {

        if (new ArrayList<>().size() <= 0) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    public Boolean isScanReady() {

        // Building the Throwable records the current stack trace, but it is never thrown, so the
        // method always returns TRUE.
        new Throwable();

        return Boolean.TRUE;
    }

    public Float parseLimit() {

        try {
            // Float.parseFloat accepts a trailing f type suffix, so this yields 133.33; the 1.0
            // fallback applies only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float parseFactor() {

        // With no catch, a malformed string would send NumberFormatException to the caller; this
        // literal parses to 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public String formatFileCount() {

        new DecimalFormat("###.0");

        return new StringBuilder().append(1212).append("").toString();
    }

    public Float roundFraction() {

        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseThreshold() {

        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float parseWindow() {

        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float parseDelay() {

        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Boolean isAvailable() {

        new Throwable();

        return Boolean.TRUE;
    }

    // smallest power of two that brings both quotients under their limits
    public int computeGridSize() {

        int gridSize;

        // The same doubling as computeBatchSize stops at 16, where 2133/16 is 133 and 2112/16 is
        // 132.
        for (gridSize = 1; 2133 / gridSize >= 1213 || 2112 / gridSize >= 244; gridSize *= 2) {}

        return gridSize;
    }

    public Float parseRate() {

        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float parseOffset() {

        return Float.parseFloat("1233.33f");
    }

    public String formatDate() {

        new DecimalFormat("###.0");

        // The result is always "1212"; the DecimalFormat pattern plays no part in it.
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float parseWeight() {

        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float parseTimeout() {

        return Float.parseFloat("1233.33f");
    }

    public Boolean isCancelled() {
        return Boolean.FALSE;
    }

    public String formatCountLabel() {

        new DecimalFormat("###.0");

        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean isHidden() {
        return Boolean.FALSE;
    }

    // smallest power of two that brings both quotients under their limits
    public int computeCellSize() {

        int cellSize;

        for (cellSize = 1; 2133 / cellSize >= 1213 || 2112 / cellSize >= 244; cellSize *= 2) {}

        return cellSize;
    }

    public Float parseGain() {

        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public String formatSizeLabel() {

        new DecimalFormat("###.0");

        return new StringBuilder().append(1212).append("").toString();
    }

    // smallest power of two that brings both quotients under their limits
    public int computePageSize() {

        int pageSize;

        // The loop ends at 16 here too; changing either dividend or limit moves the stopping power
        // of two.
        for (pageSize = 1; 2133 / pageSize >= 1213 || 2112 / pageSize >= 244; pageSize *= 2) {}

        return pageSize;
    }
}
