/*
 * Sets up an activity screen from its layout, runs a ResourceChecker, then calls a fixed list of
 * helpers through runAllChecks whose results are thrown away. Each helper computes a constant from
 * literals: the size searches return 16, the rounding ones 12.33, the parse ones 1233.33 or
 * 133.33, the text ones "1212". Unlike the flags in its sibling activities, several flags here are
 * constantly false (isDisabled, isSearching, isLocked, isMuted), while the rest are constantly
 * true. The class has no fields, so no helper affects another.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class R17Activity  extends Activity {

    public R17Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first as Android requires; the layout is then inflated before
        // the checks.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_d3_activity_r17);
        // The ResourceChecker runs before runAllChecks, so its work precedes every helper call.
        ResourceChecker check = new ResourceChecker();
        check.runCheck();
        runAllChecks();
    }

    public Float getRoundedScale() {
        // The float 12.3333f becomes a BigDecimal of its exact binary value, which two-place
        // half-even rounding brings to 12.33; floatValue returns 12.33f.
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public String getSummaryText() {
        // Gives "1212"; the DecimalFormat is built but the number goes through String.valueOf, so
        // no ".0" is added.
        int number = 1212;
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(number);
    }

    public Boolean isEnabled() {
        // Result rests only on 3 > 2, true on every call; the Throwable is never thrown.
        new Throwable();
        boolean enabled = 3 > 2;
        return enabled;
    }

    /**
     * Invokes the helpers in sequence for their side-effect-free computations and keeps none of
     * the returned values, so the order here carries no dependency.
     */
    public void runAllChecks() {
        isLoaded();
        isMuted();
        isLocked();
        isCacheEmpty();
        getOverlayRatio();
        computeOffsetScale();
        isVisible();
        isSearching();
        isGalleryEmpty();
        isEnabled();
        getRoundedScale();
        computeTileScale();
        isPendingEmpty();
        getMinimumRatio();
        isSelected();
        roundThumbScale();
        getDefaultRatio();
        computeCropScale();
        getFallbackScale();
        isRunning();
        roundStepScale();
        getHeaderText();
        roundBorderScale();
        getDisplayRatio();
        isFavoriteEmpty();
        isDisabled();
        computeMarginScale();
        getSummaryText();
        getAnchorScale();
        computeGridScale();
        isMarked();
    }

    public Boolean isVisible() {
        new Throwable();
        boolean visible = 6 > 5;
        return visible;
    }

    public String getHeaderText() {
        int number = 1212;
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(number);
    }

    public Boolean isRunning() {
        new Throwable();
        // 4 != 5 holds, so this is always true.
        boolean running = 4 != 5;
        return running;
    }

    /**
     * Doubling search over 2133 by 2112: s goes 1, 2, 4, 8, 16 and stops at 16, when 2112/16 is
     * 132 and falls under 244.
     */
    public int computeTileScale() {
        int s = 1;
        while (true) {
            int w = 2133 / s;
            int h = 2112 / s;
            if (w < 1213 && h < 244) {
                break;
            }
            s *= 2;
        }
        return s;
    }

    public Boolean isDisabled() {
        // 9 < 4 is false, so this always returns false.
        boolean disabled = 9 < 4;
        return disabled;
    }

    public Float getOverlayRatio() {
        try {
            // The f suffix is valid for Float.parseFloat, so the try returns 133.33f and the catch
            // branch, returning 1, needs a parse failure to run.
            Float data = Float.parseFloat("133.33f");
            return data;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isGalleryEmpty() {
        // A new list is always empty, so size() <= 0 gives true.
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    public Boolean isSearching() {
        // 3 == 8 is false on every call.
        boolean searching = 3 == 8;
        return searching;
    }

    public int computeGridScale() {
        int s = 1;
        while (true) {
            int w = 2133 / s;
            int h = 2112 / s;
            if (w < 1213 && h < 244) {
                break;
            }
            s *= 2;
        }
        return s;
    }

    public Float getAnchorScale() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    /**
     * Identical constants to computeTileScale, so the result is again 16.
     */
    public int computeCropScale() {
        int s = 1;
        while (true) {
            int w = 2133 / s;
            int h = 2112 / s;
            if (w < 1213 && h < 244) {
                break;
            }
            s *= 2;
        }
        return s;
    }

    public Boolean isCacheEmpty() {
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    public int computeOffsetScale() {
        int s = 1;
        while (true) {
            int w = 2133 / s;
            int h = 2112 / s;
            if (w < 1213 && h < 244) {
                break;
            }
            s *= 2;
        }
        return s;
    }

    public Float getDefaultRatio() {
        // Parses to 1233.33f; the string is fixed, so the value never varies.
        Float result = Float.parseFloat("1233.33f");
        return result;
    }

    public Boolean isFavoriteEmpty() {
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    public Boolean isSelected() {
        new Throwable();
        // 6 != 4 makes the result always true.
        boolean selected = 6 != 4;
        return selected;
    }

    public Float roundThumbScale() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isLocked() {
        // 6 < 5 is false, so this always returns false.
        boolean locked = 6 < 5;
        return locked;
    }

    public Float getDisplayRatio() {
        Float result = Float.parseFloat("1233.33f");
        return result;
    }

    public Boolean isMarked() {
        new Throwable();
        boolean marked = 8 != 6;
        return marked;
    }

    /**
     * Returns 16; width already drops below 1213 at s=2, and the height needs s=16 to fall below
     * 244.
     */
    public int computeMarginScale() {
        int s = 1;
        while (true) {
            int w = 2133 / s;
            int h = 2112 / s;
            if (w < 1213 && h < 244) {
                break;
            }
            s *= 2;
        }
        return s;
    }

    public Float roundBorderScale() {
        // Rounds 12.3333 to two places with half-even, giving 12.33f.
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Float getMinimumRatio() {
        try {
            Float data = Float.parseFloat("133.33f");
            return data;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float roundStepScale() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isLoaded() {
        new Throwable();
        // 8 >= 4 holds, so the result is always true.
        boolean loaded = 8 >= 4;
        return loaded;
    }

    public Boolean isPendingEmpty() {
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    public Float getFallbackScale() {
        Float result = Float.parseFloat("1233.33f");
        return result;
    }

    public Boolean isMuted() {
        // 6 == 9 never holds, so this returns false.
        boolean muted = 6 == 9;
        return muted;
    }

}
