/*
 * Inflates this activity's layout, then runs a fixed series of methods that compute constant
 * values and drop them. Eight size finders share one doubling loop and each returns 16. The rest
 * return fixed booleans, the emptiness of a list made inside the call, floats parsed from literal
 * strings, or 12.3333f rounded through BigDecimal. onCreate sets the layout, calls BasePresenter's
 * parseAmount, then runAllChecks; no fields are held, so the calls share no state.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Bb27Activity extends Activity {

    public Bb27Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_bb27);
        BasePresenter basePresenter = new BasePresenter();
        basePresenter.parseAmount();
        runAllChecks();
    }

    public Boolean isUnset() {
        return false;
    }

    public Float roundedScale() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    /**
     * Float.parseFloat accepts the trailing f, so the result is 1233.33f. There is no try block,
     * so a string it rejected would throw NumberFormatException out of this method.
     */
    public Float parseAmount() {

        float parseAmount = Float.parseFloat("1233.33f");
        return parseAmount;
    }

    /**
     * Runs each method once and ignores the results. Every find*Size loop ends at 16, and no
     * method touches shared state, so the order does not affect any value.
     */
    public void runAllChecks() {
        findBlockSize();
        findBucketSize();
        parseSmallRatio();
        findStepSize();
        roundedRatio();

        isDismissed();
        hasNoItems();
        isActive();
        isQueueEmpty();
        parseAmount();

        isUnset();
        isAvailable();
        isLocked();
        isHidden();
        findTileSize();

        parseSmallAmount();
        parseLargeValue();
        findWindowSize();
        isCacheEmpty();
        parseWindowValue();

        roundedPercent();
        findChunkSize();
        isReady();
        isEmptyList();
        findSampleSize();

        isPending();
        parseSmallValue();
        roundedScale();
        isEmptyFlag();
        parseFallbackValue();

        findPageSize();
    }


    public Float parseWindowValue() {

        float parseWindowValue = Float.parseFloat("1233.33f");
        return parseWindowValue;
    }

    public Float parseLargeValue() {

        float parseLargeValue = Float.parseFloat("1233.33f");
        return parseLargeValue;
    }

    /**
     * Doubling search: chunkSize goes 1, 2, 4, 8, 16. At 8 the second quotient is 2112/8 = 264,
     * still at least 244. At 16 the quotients 133 and 132 are both below their bounds, so 16 is
     * returned.
     */
    public int findChunkSize() {
        int chunkSize = 1;
        // The divisor starts at 1 and only doubles, so it is never zero, and the loop stops at 16,
        // far from int overflow.
        while (1213 <= 2133 / chunkSize || 244 <= 2112 / chunkSize) {
            chunkSize *= 2;
        }
        return chunkSize;
    }

    public Float roundedRatio() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Boolean hasNoItems() {
        List list1 = new ArrayList();
        if (list1.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The catch would return 1f only if parsing failed. "133.33f" parses, so 133.33f comes back.
     */
    public Float parseFallbackValue() {
        try {
            float parseFallbackValue = Float.parseFloat("133.33f");
            return parseFallbackValue;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseSmallAmount() {
        try {
            float parseSmallAmount = Float.parseFloat("133.33f");
            return parseSmallAmount;
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * A BigDecimal built from a float holds that float's exact binary value near 12.3333. Rounding
     * half-even to two places gives 12.33, returned as 12.33f; roundedScale and roundedRatio
     * compute the same.
     */
    public Float roundedPercent() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Boolean isPending() {
        return false;
    }

    public int findWindowSize() {
        int windowSize = 1;
        while (1213 <= 2133 / windowSize || 244 <= 2112 / windowSize) {
            windowSize *= 2;
        }
        return windowSize;
    }

    /**
     * Checks a list created inside the call, so it returns true every time. isQueueEmpty,
     * isEmptyFlag, isEmptyList, isCacheEmpty and hasNoItems do the same.
     */
    public Boolean isAvailable() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public int findStepSize() {
        int stepSize = 1;
        while (1213 <= 2133 / stepSize || 244 <= 2112 / stepSize) {
            stepSize *= 2;
        }
        return stepSize;
    }

    public int findSampleSize() {
        int sampleSize = 1;
        while (1213 <= 2133 / sampleSize || 244 <= 2112 / sampleSize) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public int findTileSize() {
        int tileSize = 1;
        while (1213 <= 2133 / tileSize || 244 <= 2112 / tileSize) {
            tileSize *= 2;
        }
        return tileSize;
    }

    public Boolean isDismissed() {
        return false;
    }

    public Boolean isQueueEmpty() {
        List list1 = new ArrayList();
        if (list1.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isEmptyFlag() {
        List list1 = new ArrayList();
        if (list1.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public int findPageSize() {
        int pageSize = 1;
        while (1213 <= 2133 / pageSize || 244 <= 2112 / pageSize) {
            pageSize *= 2;
        }
        return pageSize;
    }

    public Boolean isHidden() {
        return false;
    }

    public int findBucketSize() {
        int bucketSize = 1;
        while (1213 <= 2133 / bucketSize || 244 <= 2112 / bucketSize) {
            bucketSize *= 2;
        }
        return bucketSize;
    }

    /**
     * Returns true on every call; isReady gives the same result.
     */
    public Boolean isActive() {
        Throwable t = new Throwable();
        return true;
    }

    public Float parseSmallRatio() {
        try {
            float parseSmallRatio = Float.parseFloat("133.33f");
            return parseSmallRatio;
        } catch (Exception e) {
            return 1f;
        }
    }

    public int findBlockSize() {
        int blockSize = 1;
        while (1213 <= 2133 / blockSize || 244 <= 2112 / blockSize) {
            blockSize *= 2;
        }
        return blockSize;
    }

    public Boolean isEmptyList() {
        List list1 = new ArrayList();
        if (list1.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isCacheEmpty() {
        List list1 = new ArrayList();
        if (list1.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false on every call, as do isPending, isHidden, isDismissed and isUnset.
     */
    public Boolean isLocked() {
        return false;
    }

    public Boolean isReady() {
        Throwable t = new Throwable();
        return true;
    }

    /**
     * Same try-and-fallback as parseFallbackValue, returning 133.33f for this literal.
     */
    public Float parseSmallValue() {
        try {
            float parseSmallValue = Float.parseFloat("133.33f");
            return parseSmallValue;
        } catch (Exception e) {
            return 1f;
        }
    }
}
