/*
 * Prepares a third activity screen: the superclass and layout run first, then probeStack on a new
 * HeapProbeTask, then initViews. initViews walks a fixed list of helpers and throws away their
 * results. With no fields in the class, every helper's value comes from its own constants and
 * cannot depend on call order. Several helpers share one power-of-two loop that yields 16; the
 * rest parse floats, round with BigDecimal, test a new empty list, return constant flags or build
 * a Throwable.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class T19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android needs the superclass onCreate to finish before this activity does its own setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_o14_activity_t19);
        // The HeapProbeTask is created only to call probeStack and is not stored.
        new HeapProbeTask().probeStack();
        initViews();
    }

    /**
     * Doubles sampleSize using integer division while 2133/sampleSize ≥ 1213 or 2112/sampleSize ≥
     * 244: it steps through 1, 2, 4, 8 and stops at 16, where 133 and 132 fall under both limits.
     */
    public int computeTileSize() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Same doubling loop as computeTileSize, so it also returns 16.
     */
    public int computeGridSize() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Returns a constant boxed false.
     */
    public Boolean isSupported() {
        return false;
    }
    /**
     * Calls the helpers in a fixed order and keeps no results; because none touches a field, any
     * order yields the same values.
     */
    public void initViews() {
        isMounted();
        roundExposure();
        isCacheEmpty();
        computeLineCount();
        computeMargin();
        probeDisk();
        isSelectionEmpty();
        isExpanded();
        roundPercent();
        isSupported();
        computeTileSize();
        readSpacing();
        readSaturation();
        readHueShift();
        isTrashEmpty();
        roundBrightness();
        isSorted();
        readFontSize();
        roundGamma();
        readPadding();
        isAnimating();
        computeScanDepth();
        computeQueueDepth();
        readContrast();
        roundVolume();
        isFolderEmpty();
        computeBatchSize();
        computeGridSize();
        computeColumnCount();
        isChecked();
        readSharpness();
    }

    /**
     * A newly built list always has size 0, so this always returns true.
     */
    public Boolean isSelectionEmpty() {
        List<String> list = new ArrayList<String>();
        if (list.size() <= 0) return true;
        return false;
    }

    public int computeScanDepth() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Float.parseFloat accepts the trailing f, so 1233.33f is returned without any exception to
     * catch.
     */
    public Float readPadding() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * "133.33f" parses cleanly because of the accepted suffix, so the 1.0f fallback in the catch
     * is not taken.
     */
    public Float readSpacing() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isFolderEmpty() {
        List<String> list = new ArrayList<String>();
        if (list.size() <= 0) return true;
        return false;
    }

    public int computeMargin() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * The BigDecimal holds the exact binary value of 12.3333f; half-even rounding to two decimals
     * gives 12.33, which is returned as a float.
     */
    public Float roundPercent() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isExpanded() {
        return false;
    }

    public Boolean isChecked() {
        return false;
    }

    public int computeColumnCount() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float readFontSize() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Same doubling loop as computeTileSize, ending at 16.
     */
    public int computeLineCount() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * A Throwable records the call stack when constructed; TRUE is then returned unconditionally.
     */
    public Boolean probeDisk() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isSorted() {
        return false;
    }

    public Float roundVolume() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Tests a list created empty just above, so the answer is always true.
     */
    public Boolean isTrashEmpty() {
        List<String> list = new ArrayList<String>();
        if (list.size() <= 0) return true;
        return false;
    }

    public Float roundBrightness() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isCacheEmpty() {
        List<String> list = new ArrayList<String>();
        if (list.size() <= 0) return true;
        return false;
    }

    public Float readContrast() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float readSharpness() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int computeBatchSize() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public int computeQueueDepth() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float readHueShift() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isAnimating() {
        return false;
    }

    public Boolean isMounted() {
        return false;
    }

    /**
     * Same suffix parse as readPadding, returning 1233.33f.
     */
    public Float readSaturation() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundGamma() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same two-decimal half-even rounding as roundPercent, returning 12.33f.
     */
    public Float roundExposure() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
