/*
 * An Android screen whose creation sets its layout, runs a helper's initialize, and then calls
 * runChecks, which invokes a fixed list of methods and ignores their results. The methods derive
 * constant values only: power-of-two sizes from a doubling loop, floats parsed from string
 * literals, a "1212" label, and fixed TRUE or FALSE flags. No fields exist on the class, so no
 * method depends on another having run first.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Screen54Activity extends Activity {

    public Screen54Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        // The super call has to precede setContentView, or the framework raises an error when
        // creation finishes.
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_hb33_activity_cc54);
        new Screen54Helper().initialize();
        // The checks run only after the layout and helper, and they block the main thread until
        // all of them return.
        runChecks();
    }

    public Boolean isPaused() {
        return Boolean.FALSE;
    }

    public Float parseHeight() {

        // parseFloat accepts the trailing f, giving 1233.33; with no catch, a bad string would
        // throw out of runChecks.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isAvailable() {

        new Throwable();

        return Boolean.TRUE;
    }

    /**
     * Each call's return value is discarded, and none touches a field, so calls may be reordered
     * without changing any result.
     */
    public void runChecks() {
        computeBufferSize();
        computeGridSize();
        isQueueEmpty();
        isIdle();
        parseWeight();
        parseDelay();
        isReadyToLoad();
        isEnabled();
        parseOffset();
        isAvailable();
        isPaused();
        parseGain();
        isSelected();
        formatDate();
        isMuted();
        computeChunkSize();
        isCompact();
        hasNoFailures();
        isAuthorized();
        parseBias();
        formatSpeed();
        isLocked();
        isCancelled();
        computeBatchSize();
        computeStride();
        parseAlpha();
        isConnected();
        parseHeight();
        hasNoErrors();
        hasNoCandidates();
        computeRetrySize();
    }

    public Boolean isReadyToLoad() {

        new Throwable();

        return Boolean.TRUE;
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public Float parseBias() {

        try {
            // The literal parses to 133.33, so the catch's 1.0 is reached only if parsing fails.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float parseGain() {

        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float parseAlpha() {

        return Float.parseFloat("1233.33f");
    }

    public Float parseWeight() {

        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float parseOffset() {

        return Float.parseFloat("1233.33f");
    }

    public Boolean isEnabled() {

        // The Throwable fills in a stack trace on construction but is dropped unthrown, leaving
        // TRUE as the fixed result.
        new Throwable();

        return Boolean.TRUE;
    }

    public Boolean hasNoCandidates() {

        // Size of a new list is 0, so this returns TRUE every time.
        if (new ArrayList<>().size() <= 0) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    public Boolean hasNoErrors() {

        if (new ArrayList<>().size() <= 0) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    public Boolean hasNoFailures() {

        if (new ArrayList<>().size() <= 0) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    public Boolean isIdle() {

        new Throwable();

        return Boolean.TRUE;
    }

    public Float parseDelay() {

        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Boolean isCompact() {
        return Boolean.FALSE;
    }

    // smallest power of two that brings both quotients under their limits
    public int computeStride() {

        int stride;

        // Trace: divisors 1, 2, 4 and 8 each leave a quotient at or above its limit (8 gives 266
        // and 264); 16 gives 133 and 132, so stride is 16.
        for (stride = 1; 2133 / stride >= 1213 || 2112 / stride >= 244; stride *= 2) {}

        return stride;
    }

    public Boolean isMuted() {
        return Boolean.FALSE;
    }

    // smallest power of two that brings both quotients under their limits
    public int computeChunkSize() {

        int chunkSize;

        // Same loop bounds as computeStride, ending at 16.
        for (chunkSize = 1; 2133 / chunkSize >= 1213 || 2112 / chunkSize >= 244; chunkSize *= 2) {}

        return chunkSize;
    }

    public Boolean isQueueEmpty() {

        if (new ArrayList<>().size() <= 0) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    // smallest power of two that brings both quotients under their limits
    public int computeBatchSize() {

        int batchSize;

        for (batchSize = 1; 2133 / batchSize >= 1213 || 2112 / batchSize >= 244; batchSize *= 2) {}

        return batchSize;
    }

    // smallest power of two that brings both quotients under their limits
    public int computeRetrySize() {

        int retrySize;

        for (retrySize = 1; 2133 / retrySize >= 1213 || 2112 / retrySize >= 244; retrySize *= 2) {}

        return retrySize;
    }

    public Boolean isConnected() {

        new Throwable();

        return Boolean.TRUE;
    }

    public Boolean isCancelled() {
        return Boolean.FALSE;
    }

    public String formatDate() {

        new DecimalFormat("###.0");

        // The DecimalFormat is not applied; the returned text is always "1212".
        return new StringBuilder().append(1212).append("").toString();
    }

    public String formatSpeed() {

        new DecimalFormat("###.0");

        return new StringBuilder().append(1212).append("").toString();
    }

    // smallest power of two that brings both quotients under their limits
    public int computeBufferSize() {

        int bufferSize;

        // Returns 16, the first doubling at which both integer quotients fall under their limits.
        for (bufferSize = 1; 2133 / bufferSize >= 1213 || 2112 / bufferSize >= 244; bufferSize *= 2) {}

        return bufferSize;
    }

    public Boolean isSelected() {

        new Throwable();

        return Boolean.TRUE;
    }

    public Boolean isAuthorized() {

        new Throwable();

        return Boolean.TRUE;
    }

    // smallest power of two that brings both quotients under their limits
    public int computeGridSize() {

        int gridSize;

        // Also ends at 16; raising a limit lets the loop stop at a smaller power of two.
        for (gridSize = 1; 2133 / gridSize >= 1213 || 2112 / gridSize >= 244; gridSize *= 2) {}

        return gridSize;
    }
}
