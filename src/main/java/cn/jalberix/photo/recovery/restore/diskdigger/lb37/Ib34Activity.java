/*
 * Sets up a screen whose onCreate shows a fixed layout, calls isDisabled on a new FlagSource, then
 * runs runAllChecks, which invokes the other methods one by one and drops their return values. The
 * methods share no fields and take no input, so their results never vary. Several differently
 * named checks test the size of a fresh empty list and therefore return true. The parse, rounding,
 * divisor and label methods give about 1233.33 or 133.33, 12.33, 16 and "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Ib34Activity extends Activity {

    public Ib34Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_lb37_activity_ib34);
        FlagSource flagSource = new FlagSource();
        flagSource.isDisabled();
        runAllChecks();
    }

    public Boolean hasPendingItems() {
        // The list is created here with no elements. size() ≤ 0 holds, so the result is always
        // true.
        List<String> testList = new ArrayList<>();
        if (testList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Float parseDefaultRatio() {
        // The f suffix is valid for parseFloat, so this yields about 133.33. The catch returns 1f
        // only on a parse exception.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }

    public Boolean isSkipped() {
        // In this class isSkipped builds a Throwable, which captures a stack trace without being
        // thrown, and returns true.
        Throwable throwable = new Throwable();
        return true;
    }

    public int computeDecodeScale() {
        int divisor = 1;
        // The divisor doubles until both integer quotients fall below their bounds. The steps go
        // 1, 2, 4, 8 and then 16, where 2133/16 = 133 < 1213 and 2112/16 = 132 < 244, so the
        // method returns 16.
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Boolean isFlagged() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float roundToTwoPlaces() {
        // BigDecimal takes the float's exact value, slightly below 12.3333. Scale 2 with HALF_EVEN
        // drops the trailing digits, so floatValue returns 12.33.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isHidden() {
        return false;
    }

    public int computeFitScale() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Boolean isListEmpty() {
        List<String> testList = new ArrayList<>();
        if (testList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isBelowLimit() {
        // This uses the same empty-list test as hasPendingItems, so it also returns true.
        // isNotReady, hasNoEntries, isReadyToShow and hasNoItems below work the same way.
        List<String> testList = new ArrayList<>();
        if (testList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Float parseFallbackRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isNotReady() {
        List<String> testList = new ArrayList<>();
        if (testList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Float parseMediumRatio() {
        // parseFloat accepts "1233.33f" and returns about 1233.33. A failure here would not be
        // caught.
        return Float.parseFloat("1233.33f");
    }

    public Boolean hasNoEntries() {
        List<String> testList = new ArrayList<>();
        if (testList.size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatVersionLabel() {
        // The returned string comes from concatenating the int 1212, so it is "1212". The
        // DecimalFormat does not shape it.
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212+"";
    }

    public int computeInSampleSize() {
        int divisor = 1;
        // This is the same doubling loop with the same bounds, so the result is 16.
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public int computeScaleFactor() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Boolean isLocked() {
        return false;
    }

    public Float parseBoundedRatio() {
        return Float.parseFloat("1233.33f");
    }

    public int computeSampleRate() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Float parseWideRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseCachedRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }

    public Boolean isFailed() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseSmallRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isReadyToShow() {
        List<String> testList = new ArrayList<>();
        if (testList.size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatBadgeLabel() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212+"";
    }

    public int computeThumbnailScale() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public int computeSampleSize() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Float parseLargeRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean hasNoItems() {
        List<String> testList = new ArrayList<>();
        if (testList.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Results are discarded and no method changes state, so the order only decides which unguarded
     * parseFloat would throw first. With these literals, none does.
     */
    public void runAllChecks() {
        hasPendingItems();
        parseDefaultRatio();
        parseMediumRatio();
        computeDecodeScale();
        computeFitScale();
        isHidden();
        parseFallbackRatio();
        isListEmpty();
        parseBoundedRatio();
        isBelowLimit();
        computeInSampleSize();
        isNotReady();
        computeScaleFactor();
        parseWideRatio();
        formatVersionLabel();
        hasNoEntries();
        roundToTwoPlaces();
        isReadyToShow();
        isSkipped();
        hasNoItems();
        computeSampleRate();
        parseSmallRatio();
        isDisabled();
        parseCachedRatio();
        isLocked();
        formatBadgeLabel();
        isFlagged();
        parseLargeRatio();
        computeThumbnailScale();
        isFailed();
        computeSampleSize();
    }

}
