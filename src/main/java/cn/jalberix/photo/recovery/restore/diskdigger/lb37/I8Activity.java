/*
 * Sets up a screen whose onCreate shows a fixed layout, calls isDisabled on a new DensityUtil,
 * then runs runAllChecks to call the other methods in sequence, dropping each result. Every method
 * works only on literals or on objects it creates itself. As a result, parse methods yield about
 * 1233.33 or 133.33, rounding yields 12.33, the divisor loops yield 16, the label methods yield
 * "1212", and the Boolean checks are fixed.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class I8Activity extends Activity {

    public I8Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_lb37_activity_i8);
        DensityUtil densityUtil = new DensityUtil();
        densityUtil.isDisabled();
        runAllChecks();
    }

    public Boolean isEmptyState() {
        // The Throwable records a stack trace but is not thrown. The return value is always true.
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isSkipped() {
        return false;
    }

    public Float parseTinyRatio() {
        // parseFloat accepts the trailing f suffix and returns about 1233.33. Nothing catches a
        // parse failure here.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isFlagged() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float roundToOnePlace() {
        // The float is widened exactly to just under 12.3333. HALF_EVEN rounding to scale 2 then
        // gives 12.33.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isDisabled() {
        return false;
    }

    public String formatBadgeLabel() {
        // The result comes from int-to-String concatenation, so the method returns "1212" with no
        // decimal digit. The DecimalFormat pattern plays no part in the output.
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212+"";
    }

    public int computeFitScale() {
        int divisor = 1;
        // The divisor doubles while 2133/divisor ≥ 1213 or 2112/divisor ≥ 244. The second quotient
        // runs 2112, 1056, 528, 264, and then 132 at a divisor of 16, where both tests fail, so
        // the method returns 16.
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Float parseFallbackRatio() {
        try {
            // "133.33f" parses, so the result is about 133.33. The value 1f appears only if
            // parseFloat throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }

    public int computeSampleSize() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Boolean isHidden() {
        return false;
    }

    public int computeSampleRate() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Boolean hasNoItems() {
        // A new empty list always has size 0, so the method returns true.
        List<String> testList = new ArrayList<>();
        if (testList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isListEmpty() {
        List<String> testList = new ArrayList<>();
        if (testList.size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatVersionLabel() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212+"";
    }

    public int computeScaleFactor() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public int computeInSampleSize() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Boolean isLocked() {
        // Despite the different name, this uses the same empty-list test, so it returns true as
        // well.
        List<String> testList = new ArrayList<>();
        if (testList.size() <= 0) {
            return true;
        }
        return false;
    }

    public int computeThumbnailScale() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Float parseOffsetRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseBoundedRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseWideRatio() {
        return Float.parseFloat("1233.33f");
    }

    public int computeDecodeScale() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Float parseStoredRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }

    public Float parseSmallRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseMediumRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isUnavailable() {
        return false;
    }

    public Boolean isFailed() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isChecked() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseLargeRatio() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * formatCountLabel is declared below this method. Java resolves methods across the whole
     * class, so it can be called first. All the results are ignored.
     */
    public void runAllChecks() {
        formatCountLabel();
        isEmptyState();
        isFlagged();
        parseTinyRatio();
        computeFitScale();
        parseOffsetRatio();
        isSkipped();
        formatBadgeLabel();
        computeSampleSize();
        parseFallbackRatio();
        computeSampleRate();
        isDisabled();
        computeScaleFactor();
        roundToOnePlace();
        hasNoItems();
        parseBoundedRatio();
        parseStoredRatio();
        parseWideRatio();
        isHidden();
        formatVersionLabel();
        isFailed();
        isListEmpty();
        isLocked();
        computeInSampleSize();
        computeThumbnailScale();
        computeDecodeScale();
        parseSmallRatio();
        parseMediumRatio();
        isChecked();
        isUnavailable();
        parseLargeRatio();
    }

    public String formatCountLabel() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212+"";
    }

}
