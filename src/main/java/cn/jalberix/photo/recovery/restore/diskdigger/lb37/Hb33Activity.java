/*
 * Sets up a screen whose onCreate shows a fixed layout, calls isDisabled on a new ExitPopup, then
 * runs runAllChecks, which calls the other methods of the class one after another and discards
 * their results. No method takes arguments or touches a field, so each returns the same value on
 * every call. The parse methods give about 1233.33 or 133.33, the rounding methods give 12.33, the
 * divisor loops give 16, and the Boolean checks each give a fixed true or false.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Hb33Activity extends Activity {

    public Hb33Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_lb37_activity_hb33);
        ExitPopup exitPopup = new ExitPopup();
        exitPopup.isDisabled();
        runAllChecks();
    }

    public Boolean isEmptyState() {
        // This is a constant result. No state is examined.
        return false;
    }

    public Float parseSmallRatio() {
        // Float.parseFloat accepts a trailing f type suffix, so this literal parses to the float
        // nearest 1233.33 instead of throwing. With no catch here, a literal that failed to parse
        // would throw out of runAllChecks and onCreate.
        return Float.parseFloat("1233.33f");
    }

    public Float parseDefaultRatio() {
        // The literal parses to about 133.33. The fallback of 1f is returned only when parseFloat
        // throws.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }

    public Float parseLargeValue() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isFlagged() {
        // Building the Throwable captures the current stack trace. It is not thrown, so the method
        // returns true on every call.
        Throwable throwable = new Throwable();
        return true;
    }

    public Float roundToOnePlace() {
        // new BigDecimal(float) widens to double and keeps its exact binary value, just under
        // 12.3333. setScale(2, HALF_EVEN) keeps two decimals and gives 12.33 because the dropped
        // part is below half. floatValue then returns the float nearest 12.33.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeScaleFactor() {
        // The divisor doubles while either integer quotient reaches its bound. At 1, 2133 ≥ 1213.
        // At 2, 1066 fails but 1056 ≥ 244. At 4 the value is 528 and at 8 it is 264. At 16 both
        // 133 and 132 are below their bounds, so the method returns 16, which is always a power of
        // two.
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public int computeSampleSize() {
        // This uses the same loop and bounds, so it also returns 16.
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public int computeDecodeScale() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Float roundedDisplayRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isDisabled() {
        return false;
    }

    public Float parseLargeRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseStoredRatio() {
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

    public Float parseRatioOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }

    public Float roundToThreePlaces() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isSkipped2() {
        return false;
    }

    public Boolean isUnavailable() {
        return false;
    }

    public int computeBucketScale() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Float parseFallbackRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }

    public Boolean hasNoItems() {
        // The list is created empty just before the test, so size() is 0 and the result is always
        // true.
        List<String> testList = new ArrayList<>();
        if (testList.size() <= 0) {
            return true;
        }
        return false;
    }

    public int computeInSampleSize() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Boolean isLocked() {
        return false;
    }

    public Float parseCachedRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }

    public Boolean isListEmpty() {
        List<String> testList = new ArrayList<>();
        if (testList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public Float roundToTwoPlaces() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseFallbackValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }

    public int computeThumbnailScale() {
        int divisor = 1;
        while(2133/divisor>=1213||2112/divisor>=244) {
            divisor*=2;
        }
        return divisor;
    }

    public Float parseBoundedRatio() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Each call's return value is discarded. No method here reads or writes shared state, so
     * changing the order leaves the outcome unchanged. Only the unguarded parseFloat calls could
     * throw.
     */
    public void runAllChecks() {
        parseSmallRatio();
        isEmptyState();
        parseDefaultRatio();
        parseLargeValue();
        isFlagged();
        roundToOnePlace();
        computeScaleFactor();
        computeDecodeScale();
        roundedDisplayRatio();
        isDisabled();
        computeSampleSize();
        parseLargeRatio();
        parseStoredRatio();
        isFailed();
        parseRatioOrDefault();
        roundToThreePlaces();
        isSkipped2();
        isUnavailable();
        computeBucketScale();
        parseFallbackRatio();
        hasNoItems();
        computeInSampleSize();
        isLocked();
        parseCachedRatio();
        isListEmpty();
        isHidden();
        isMuted();
        roundToTwoPlaces();
        parseFallbackValue();
        computeThumbnailScale();
        parseBoundedRatio();
    }

}
