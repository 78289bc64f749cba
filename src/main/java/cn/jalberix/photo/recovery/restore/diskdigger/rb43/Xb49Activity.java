/*
 * Activity that sets its layout, calls prepare() on a new FileSortHelper and then runs
 * runChecks(), a fixed sequence of helper calls whose results are not kept. The helpers take no
 * arguments and read no fields. Each one builds its result from literals, so the booleans,
 * strings, floats and sample sizes are the same on every call.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.rb43;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Xb49Activity extends Activity {

    public Xb49Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity needs this super call before anything else, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_rb43_activity_xb49);
        // FileSortHelper is created for this single call. The reference is not stored, so its
        // state is out of reach of the checks.
        new FileSortHelper().prepare();
        runChecks();
    }


    /**
     * parseSize and parseDistance parse without a try block, so an exception in either would skip
     * every later call in this list.
     */
    public void runChecks() {
        computeBufferSize();
        isListEmpty();
        parseLengthSafe();
        computeSampleSize();
        isReady();
        isLocked();
        isCacheEmpty();
        computeChunkSize();
        isArchived();
        computeBlockSize();
        parseRatioSafe();
        isStackEmpty();
        formatTitle();
        formatSize();
        computeStepSize();
        parseSize();
        formatCount();
        parseSizeSafe();
        formatDate();
        formatLabel();
        parseDistance();
        roundRatio();
        parseWeightSafe();
        formatTotal();
        isVisible();
        isQueueEmpty();
        isEnabled();
        formatName();
        roundAverage();
        formatCaption();
        isValid();
    }

    public int computeBufferSize() {
        int width = 2133;
        int height = 2112;
        int inSampleSize = 1;
        // With width 2133 and height 2112, the divisor goes 1, 2, 4, 8 and stops at 16. Only there
        // are 133 < 1213 and 132 < 244 both true.
        while ((width / inSampleSize >= 1213) || (height / inSampleSize >= 244)) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isListEmpty() {
        // The list was just created empty, so the else branch always runs and TRUE is returned.
        List<String> list1 = new ArrayList<String>();
        if (list1.size() > 0) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    public Float parseLengthSafe() {
        // The fallback is kept only if the parse below throws.
        float value = 1.0f;
        try {
            // parseFloat allows the trailing f suffix, giving 133.33f.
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

    public Boolean isReady() {
        // The Throwable is created, capturing a stack trace, and then discarded without being
        // thrown.
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public Boolean isCacheEmpty() {
        List<String> cache1 = new ArrayList<String>();
        if (cache1.size() > 0) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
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

    public Boolean isArchived() {
        return Boolean.FALSE;
    }

    public int computeBlockSize() {
        int width = 2133;
        int height = 2112;
        int inSampleSize = 1;
        while ((width / inSampleSize >= 1213) || (height / inSampleSize >= 244)) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float parseRatioSafe() {
        float value = 1.0f;
        try {
            value = (Float.parseFloat("133.33f"));
        } catch (Exception ignored) {
        }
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

    /**
     * Returns "1212" by int-to-string concatenation, and the formatter is never applied.
     */
    public String formatTitle() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatSize() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int computeStepSize() {
        int width = 2133;
        int height = 2112;
        int inSampleSize = 1;
        while ((width / inSampleSize >= 1213) || (height / inSampleSize >= 244)) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float parseSize() {
        // The unguarded parse of "1233.33f" gives 1233.33f, since the type suffix is accepted.
        return Float.parseFloat("1233.33f");
    }

    public String formatCount() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseSizeSafe() {
        float value = 1.0f;
        try {
            value = (Float.parseFloat("133.33f"));
        } catch (Exception ignored) {
        }
        return value;
    }

    public String formatDate() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatLabel() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseDistance() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundRatio() {
        // The exact binary value of 12.3333f, rounded half-even to two places, is 12.33, returned
        // as 12.33f.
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

    public String formatTotal() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isVisible() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isQueueEmpty() {
        List<String> queue1 = new ArrayList<String>();
        if (queue1.size() > 0) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    public Boolean isEnabled() {
        new Throwable();
        return Boolean.TRUE;
    }

    public String formatName() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundAverage() {
        BigDecimal b1 = new BigDecimal(12.3333f);
        float value = b1.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return value;
    }

    public String formatCaption() {
        new DecimalFormat("###.0");
        // Like the other format methods, this returns the fixed "1212" without using the
        // DecimalFormat.
        return 1212 + "";
    }

    public Boolean isValid() {
        // Like isReady, this builds and drops a Throwable and returns TRUE. It is the last call in
        // runChecks.
        new Throwable();
        return Boolean.TRUE;
    }
}
