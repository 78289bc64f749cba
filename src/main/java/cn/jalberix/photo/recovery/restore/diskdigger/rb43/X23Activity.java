/*
 * Activity that sets its layout, calls prepare() on a new ProbeHelperThree and then runs
 * runChecks(), which calls a fixed list of helpers and keeps none of their results. Each helper
 * computes only from literals and its own locals, so each one returns a constant; the class has no
 * fields, and the calls share no state.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.rb43;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class X23Activity extends Activity {

    public X23Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come before any other setup, because the framework throws
        // SuperNotCalledException when it is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_rb43_activity_x23);
        // The helper is used once and not kept. Its prepare() runs after the layout is set and
        // before any check.
        new ProbeHelperThree().prepare();
        runChecks();
    }


    /**
     * Only the *Safe parse methods catch exceptions. If an unguarded parse such as parseSize
     * threw, none of the calls after it here would run.
     */
    public void runChecks() {
        formatTitle();
        computeBufferSize();
        parseSize();
        isLocked();
        roundRatio();
        isArchived();
        formatSize();
        parseDistance();
        computeSampleSize();
        roundPercent();
        parseLengthSafe();
        parseOffset();
        computeChunkSize();
        formatCount();
        roundScore();
        parseRatioSafe();
        parseWeight();
        isReady();
        parseSizeSafe();
        parseWeightSafe();
        computeBlockSize();
        isListEmpty();
        isCacheEmpty();
        roundAverage();
        isHidden();
        isVisible();
        parseScoreSafe();
        isPinned();
        parseDuration();
        computeStepSize();
        parseRate();
    }

    /**
     * The DecimalFormat is built but never used. "1212" comes from concatenating the int with an
     * empty string.
     */
    public String formatTitle() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int computeBufferSize() {
        int width = 2133;
        int height = 2112;
        int inSampleSize = 1;
        // Trace: divisor 1 fails the test on width (2133 >= 1213), 2 fails on height (1056 >=
        // 244), then 4 on 528 and 8 on 264. At 16, both 133 and 132 are below their limits, so 16
        // is returned.
        while ((width / inSampleSize >= 1213) || (height / inSampleSize >= 244)) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float parseSize() {
        // Float.parseFloat accepts a trailing f type suffix, so this yields 1233.33f. Nothing here
        // catches a NumberFormatException.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public Float roundRatio() {
        // The float literal's exact binary value goes into the BigDecimal, which is then rounded
        // half-even to two places. That gives 12.33, returned as 12.33f.
        BigDecimal b1 = new BigDecimal(12.3333f);
        float value = b1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public Boolean isArchived() {
        return Boolean.FALSE;
    }

    public String formatSize() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseDistance() {
        return Float.parseFloat("1233.33f");
    }

    public int computeSampleSize() {
        int width = 2133;
        int height = 2112;
        int inSampleSize = 1;
        while ((width / inSampleSize >= 1213) || (height / inSampleSize >= 244)) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float roundPercent() {
        BigDecimal b1 = new BigDecimal(12.3333f);
        float value = b1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public Float parseLengthSafe() {
        // This is the result only when parseFloat throws.
        float value = 1.0f;
        try {
            // Because the suffix is allowed, "133.33f" parses cleanly to 133.33f.
            value = (Float.parseFloat("133.33f"));
        } catch (Exception ignored) {
        }
        return value;
    }

    public Float parseOffset() {
        return Float.parseFloat("1233.33f");
    }

    public int computeChunkSize() {
        int width = 2133;
        int height = 2112;
        int inSampleSize = 1;
        while ((width / inSampleSize >= 1213) || (height / inSampleSize >= 244)) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public String formatCount() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundScore() {
        BigDecimal b1 = new BigDecimal(12.3333f);
        float value = b1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public Float parseRatioSafe() {
        float value = 1.0f;
        try {
            value = (Float.parseFloat("133.33f"));
        } catch (Exception ignored) {
        }
        return value;
    }

    public Float parseWeight() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isReady() {
        // Creating the Throwable fills in a stack trace. It is dropped without being thrown, and
        // TRUE is returned.
        new Throwable();
        return Boolean.TRUE;
    }

    public Float parseSizeSafe() {
        float value = 1.0f;
        try {
            value = (Float.parseFloat("133.33f"));
        } catch (Exception ignored) {
        }
        return value;
    }

    public Float parseWeightSafe() {
        float value = 1.0f;
        try {
            value = (Float.parseFloat("133.33f"));
        } catch (Exception ignored) {
        }
        return value;
    }

    public int computeBlockSize() {
        int width = 2133;
        int height = 2112;
        int inSampleSize = 1;
        // The constants are the same as in computeBufferSize, so four doublings again give 16.
        while ((width / inSampleSize >= 1213) || (height / inSampleSize >= 244)) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isListEmpty() {
        // The list is new, so the size test is always false and TRUE is returned.
        List<String> list1 = new ArrayList<String>();
        if (list1.size() > 0) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    public Boolean isCacheEmpty() {
        List<String> cache1 = new ArrayList<String>();
        if (cache1.size() > 0) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    public Float roundAverage() {
        BigDecimal b1 = new BigDecimal(12.3333f);
        float value = b1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public Boolean isHidden() {
        // FALSE is returned without checking anything.
        return Boolean.FALSE;
    }

    public Boolean isVisible() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float parseScoreSafe() {
        float value = 1.0f;
        try {
            value = (Float.parseFloat("133.33f"));
        } catch (Exception ignored) {
        }
        return value;
    }

    public Boolean isPinned() {
        return Boolean.FALSE;
    }

    public Float parseDuration() {
        return Float.parseFloat("1233.33f");
    }

    public int computeStepSize() {
        int width = 2133;
        int height = 2112;
        int inSampleSize = 1;
        // The result is also 16, because the height limit of 244 keeps the loop going until 2112 /
        // 16 = 132.
        while ((width / inSampleSize >= 1213) || (height / inSampleSize >= 244)) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float parseRate() {
        // An unguarded parse of the suffixed literal, giving 1233.33f as the final call of
        // runChecks.
        return Float.parseFloat("1233.33f");
    }

}
