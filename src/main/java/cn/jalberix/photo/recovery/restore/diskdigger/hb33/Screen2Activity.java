/*
 * An Android screen that loads its layout, calls a helper's initialize step, and then has
 * runChecks call a fixed series of value-producing methods. Those methods compute everything from
 * constants: doubling loops that find a power of two, string-to-float parses with or without a
 * fallback, BigDecimal rounding to two decimals, a fixed "1212" label, and constant flags. With no
 * fields on the class, no call reads what another produced, and runChecks discards every return
 * value.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Screen2Activity extends Activity {

    public Screen2Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        // The base onCreate must run before setContentView; the framework enforces that the super
        // call happens.
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_hb33_activity_c2);
        new Screen2Helper().initialize();
        // Called last so the layout is already in place; every method it calls runs on the main
        // thread before the first frame.
        runChecks();
    }

    public Float parseScaleFactor() {

        return Float.parseFloat("1233.33f");
    }

    // smallest power of two that brings both quotients under their limits
    public int computeScale() {

        int scale;

        // Doubling traced: at 8, 2112/8 is 264, which still reaches 244; at 16, 2133/16 is 133 and
        // 2112/16 is 132, both below their limits, so this returns 16.
        for (scale = 1; 2133 / scale >= 1213 || 2112 / scale >= 244; scale *= 2) {}

        return scale;
    }

    public Float roundRatio() {

        // The exact binary value of 12.3333F is rounded half-even to two places, giving 12.33,
        // which then converts back to a float.
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The order here does not matter for results, because the called methods share no state and
     * their return values are dropped.
     */
    public void runChecks() {
        computeRetrySize();
        isCancelled();
        isScanRunning();
        parseRatio();
        parseQuality();
        isHidden();
        formatCountLabel();
        isTrackingEnabled();
        parseOffset();
        roundRatio();
        parseScaleFactor();
        roundScore();
        computePageSize();
        isEmptyState();
        isPreviewReady();
        computeChunkSize();
        hasNoFiles();
        formatSizeLabel();
        parseMaxSize();
        roundFraction();
        parseMinSize();
        roundToTwoPlaces();
        isLoaded();
        isPaused();
        formatTimeLabel();
        roundProgress();
        parseThreshold();
        computeScale();
        computeCellSize();
        isLegacyMode();
        isQueueEmpty();
    }

    public String formatCountLabel() {

        new DecimalFormat("###.0");

        // Only the StringBuilder contributes to the result: 1212 followed by an empty string gives
        // "1212".
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float roundToTwoPlaces() {

        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundFraction() {

        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundScore() {

        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundProgress() {

        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseQuality() {

        try {
            // The f suffix is legal for parseFloat, so 133.33 comes back; 1.0 is returned only
            // when parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float parseOffset() {

        // Unlike parseQuality this has no fallback, so any NumberFormatException would reach
        // runChecks and then onCreate.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isTrackingEnabled() {

        // The Throwable captures a stack trace when built but is not thrown; TRUE is returned on
        // every call.
        new Throwable();

        return Boolean.TRUE;
    }

    public Boolean isLegacyMode() {
        return Boolean.FALSE;
    }

    // smallest power of two that brings both quotients under their limits
    public int computeCellSize() {

        int cellSize;

        for (cellSize = 1; 2133 / cellSize >= 1213 || 2112 / cellSize >= 244; cellSize *= 2) {}

        return cellSize;
    }

    public String formatSizeLabel() {

        new DecimalFormat("###.0");

        return new StringBuilder().append(1212).append("").toString();
    }

    public Float parseRatio() {

        return Float.parseFloat("1233.33f");
    }

    public Boolean isHidden() {
        return Boolean.FALSE;
    }

    public Boolean hasNoFiles() {

        // A new ArrayList is empty, so size() is 0 and TRUE is always returned.
        if (new ArrayList<>().size() <= 0) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    public String formatTimeLabel() {

        new DecimalFormat("###.0");

        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean isPreviewReady() {

        new Throwable();

        return Boolean.TRUE;
    }

    // smallest power of two that brings both quotients under their limits
    public int computeChunkSize() {

        int chunkSize;

        // Same bounds as computeScale, so the result is 16.
        for (chunkSize = 1; 2133 / chunkSize >= 1213 || 2112 / chunkSize >= 244; chunkSize *= 2) {}

        return chunkSize;
    }

    public Boolean isScanRunning() {

        new Throwable();

        return Boolean.TRUE;
    }

    public Boolean isPaused() {
        return Boolean.FALSE;
    }

    public Boolean isQueueEmpty() {

        if (new ArrayList<>().size() <= 0) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    public Float parseThreshold() {

        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Boolean isLoaded() {

        new Throwable();

        return Boolean.TRUE;
    }

    public Boolean isEmptyState() {

        if (new ArrayList<>().size() <= 0) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    public Float parseMinSize() {

        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    // smallest power of two that brings both quotients under their limits
    public int computeRetrySize() {

        int retrySize;

        // Returns 16: the first power of two where 2133 drops below 1213 and 2112 drops below 244.
        for (retrySize = 1; 2133 / retrySize >= 1213 || 2112 / retrySize >= 244; retrySize *= 2) {}

        return retrySize;
    }

    // smallest power of two that brings both quotients under their limits
    public int computePageSize() {

        int pageSize;

        // Also 16; the loop always terminates because the quotients shrink as the divisor doubles.
        for (pageSize = 1; 2133 / pageSize >= 1213 || 2112 / pageSize >= 244; pageSize *= 2) {}

        return pageSize;
    }

    public Float parseMaxSize() {

        // Parses to 1233.33 with no catch around it.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isCancelled() {
        return Boolean.FALSE;
    }
}
