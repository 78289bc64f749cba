/*
 * An Android Activity that sets its layout, calls prepare() on a new CountdownDialog and then runs
 * runChecks, which calls a fixed sequence of value methods and ignores what they return. The
 * methods use only literals and local objects, and the class has no fields, so the calls are
 * independent of one another. Their results do not vary between calls: "1212" from formatCount and
 * formatSummary, 16 from computeGridSize, 12.33 from the rounding methods, 133.33 or 1233.33 from
 * the parsers, and fixed TRUE or FALSE from the is-methods.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.fb31;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Cb28Activity extends Activity {
    public Cb28Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before anything else here; Android throws if a subclass skips
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_fb31_activity_cb28);

        // The CountdownDialog is prepared before runChecks runs, and no reference to it is stored
        // on this Activity.
        new CountdownDialog().prepare();
        runChecks();
    }

    /**
     * Each call's result is discarded, so this method changes no state of its own; only a thrown
     * exception, such as from an unguarded parse, would affect onCreate.
     */
    public void runChecks() {
        getRoundedHeight();
        isHidden();
        getFallbackWidth();
        getRoundedScale();
        getRoundedRatio();
        isListEmpty();
        getDefaultSize();
        isHistoryEmpty();
        isEnabled();
        isSupported();
        isPending();
        isDisabled();
        getDefaultRatio();
        isAvailable();
        formatCount();
        isGridEmpty();
        isVisible();
        isLocked();
        computeGridSize();
        getDefaultHeight();
        isBookmarkEmpty();
        getDefaultScale();
        getDefaultWidth();
        getFallbackHeight();
        isHighlighted();
        isReady();
        isOnline();
        formatSummary();
        isActive();
        getRoundedWidth();
        isSelectionEmpty();
    }

    /**
     * The new list is always empty, so the size() <= 0 test selects Boolean.TRUE.
     */
    public Boolean isListEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Float getDefaultSize() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * The text comes from concatenating 1212 onto an empty string, giving "1212".
     */
    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        return "" + 1212;
    }

    public Boolean isHidden() {
        return Boolean.FALSE;
    }

    public Float getRoundedHeight() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isEnabled() {
        // Building a Throwable records the current stack trace, but nothing is thrown, so the
        // method goes on to return TRUE.
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isSupported() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isHistoryEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Float getDefaultRatio() {
        return Float.parseFloat("1233.33f");
    }

    public String formatSummary() {
        DecimalFormat df = new DecimalFormat("###.0");
        return "" + 1212;
    }

    public Boolean isDisabled() {
        return Boolean.FALSE;
    }

    public Float getRoundedScale() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isAvailable() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isPending() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * With integer division the loop runs size through 1, 2, 4, 8 and 16: at 8, 2112/8 = 264 is
     * still >= 244, and at 16 it is 132 while 2133/16 = 133 < 1213, so 16 is returned.
     */
    public int computeGridSize() {
        int n = 2133;
        int size = 1;
        while (n / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean isGridEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isBookmarkEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * The trailing f is a valid type suffix for Float.parseFloat, so the try returns 133.33f; the
     * 1.0f branch only covers text that cannot be parsed.
     */
    public Float getFallbackWidth() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception n) {
            return 1.0f;
        }
    }

    public Float getDefaultHeight() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * BigDecimal takes the exact binary value of 12.3333f, and HALF_EVEN rounding to two places
     * leaves 12.33.
     */
    public Float getRoundedRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same guarded parse as getFallbackWidth, returning 133.33f.
     */
    public Float getFallbackHeight() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception n) {
            return 1.0f;
        }
    }

    public Boolean isVisible() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public Float getDefaultScale() {
        return Float.parseFloat("1233.33f");
    }

    public Float getDefaultWidth() {
        return Float.parseFloat("1233.33f");
    }

    public Float getRoundedWidth() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isReady() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public Boolean isHighlighted() {
        return Boolean.FALSE;
    }

    public Boolean isOnline() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isSelectionEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isActive() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }
}
