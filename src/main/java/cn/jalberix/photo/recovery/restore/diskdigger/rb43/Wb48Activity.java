/*
 * Activity that, on creation, sets its layout, calls prepare() on a new ProbeHelperTwo and then
 * runs a fixed list of small helper methods through runChecks(). Each helper works only on
 * literals and on locals it builds itself, so it returns the same value on every call; the class
 * has no fields and the helpers share no state. runChecks() keeps none of the results, so the only
 * ordering that matters is in onCreate: the layout is set first, then prepare() runs, then the
 * checks.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.rb43;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Wb48Activity extends Activity {

    public Wb48Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call, and the framework throws SuperNotCalledException if
        // it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_rb43_activity_wb48);
        // The helper exists only for this call and is not stored, so nothing it holds can be
        // reached by the checks that follow.
        new ProbeHelperTwo().prepare();
        runChecks();
    }


    /**
     * No helper reads or changes shared state, so the order of these calls does not change any of
     * their results.
     */
    public void runChecks() {
        isListEmpty();
        isLocked();
        isReady();
        isCacheEmpty();
        formatTitle();
        roundRatio();
        isStackEmpty();
        parseLengthSafe();
        isVisible();
        formatSize();
        formatCount();
        parseSize();
        isArchived();
        isQueueEmpty();
        parseRatioSafe();
        roundPercent();
        computeBufferSize();
        isEnabled();
        parseSizeSafe();
        computeSampleSize();
        roundScore();
        roundAverage();
        parseWeightSafe();
        parseDistance();
        formatDate();
        parseScoreSafe();
        computeChunkSize();
        formatLabel();
        roundValue();
        formatTotal();
        formatName();
    }

    /**
     * The list is created empty just above, so size() is 0 and TRUE is the only possible result.
     */
    public Boolean isListEmpty() {
        List<String> list1 = new ArrayList<String>();
        if (list1.size() > 0) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    /**
     * No condition is tested, and the shared Boolean.FALSE constant is returned.
     */
    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public Boolean isReady() {
        // Constructing the Throwable records the current stack trace, and the object is then
        // dropped without being thrown.
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isCacheEmpty() {
        List<String> cache1 = new ArrayList<String>();
        if (cache1.size() > 0) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    public String formatTitle() {
        // The pattern is parsed into a formatter that is never applied to anything. The result is
        // the int 1212, turned into "1212" by concatenating it with an empty string.
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundRatio() {
        // new BigDecimal(float) widens the float to double and keeps its exact binary value, which
        // is near 12.3333 but not exactly equal to it. setScale(2, ROUND_HALF_EVEN) cuts this to
        // 12.33, and floatValue() gives 12.33f.
        BigDecimal b1 = new BigDecimal(12.3333f);
        float value = b1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public Boolean isStackEmpty() {
        List<String> stack1 = new ArrayList<String>();
        if (stack1.size() > 0) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    public Float parseLengthSafe() {
        // 1.0f remains the result only if parsing throws.
        float value = 1.0f;
        try {
            // Float.parseFloat accepts a trailing f or F type suffix, so "133.33f" yields 133.33f
            // and the catch is not reached for this literal.
            value = (Float.parseFloat("133.33f"));
        } catch (Exception ignored) {
        }
        return value;
    }

    public Boolean isVisible() {
        new Throwable();
        return Boolean.TRUE;
    }

    public String formatSize() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatCount() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseSize() {
        // The same suffix rule gives 1233.33f. There is no try block here, so a
        // NumberFormatException from an edited literal would propagate through runChecks and out
        // of onCreate.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isArchived() {
        return Boolean.FALSE;
    }

    public Boolean isQueueEmpty() {
        List<String> queue1 = new ArrayList<String>();
        if (queue1.size() > 0) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    public Float parseRatioSafe() {
        float value = 1.0f;
        try {
            value = (Float.parseFloat("133.33f"));
        } catch (Exception ignored) {
        }
        return value;
    }

    public Float roundPercent() {
        BigDecimal b1 = new BigDecimal(12.3333f);
        float value = b1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public int computeBufferSize() {
        int width = 2133;
        int height = 2112;
        int inSampleSize = 1;
        // The divisor doubles until both integer quotients are below their limits. At 1, 2133 >=
        // 1213 fails the test; at 2, 1056 >= 244; at 4, 528; at 8, 264 is still >= 244. At 16,
        // both 133 and 132 pass, so 16 is returned.
        while ((width / inSampleSize >= 1213) || (height / inSampleSize >= 244)) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isEnabled() {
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

    public int computeSampleSize() {
        int width = 2133;
        int height = 2112;
        int inSampleSize = 1;
        while ((width / inSampleSize >= 1213) || (height / inSampleSize >= 244)) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float roundScore() {
        BigDecimal b1 = new BigDecimal(12.3333f);
        float value = b1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public Float roundAverage() {
        BigDecimal b1 = new BigDecimal(12.3333f);
        float value = b1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float parseDistance() {
        return Float.parseFloat("1233.33f");
    }

    public String formatDate() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseScoreSafe() {
        float value = 1.0f;
        try {
            value = (Float.parseFloat("133.33f"));
        } catch (Exception ignored) {
        }
        return value;
    }

    public int computeChunkSize() {
        int width = 2133;
        int height = 2112;
        int inSampleSize = 1;
        // The divisor stays a power of two, and with these constants the loop body runs four
        // times.
        while ((width / inSampleSize >= 1213) || (height / inSampleSize >= 244)) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public String formatLabel() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundValue() {
        // The literal and the rounding match roundRatio, so the result is again 12.33f.
        BigDecimal b1 = new BigDecimal(12.3333f);
        float value = b1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public String formatTotal() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * The last check, and like the other format methods it returns "1212" whatever the pattern
     * says.
     */
    public String formatName() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

}
