/*
 * An Android Activity that sets its layout, calls prepare() on a new AgreementDialog and then runs
 * runChecks. runChecks calls the value methods in a fixed order and drops their results. Each
 * method depends only on literals or on objects it creates itself, and no field is read or
 * written, so the results never depend on order or on earlier calls. The size loops yield 16, the
 * rounding methods 12.33, the parsers 133.33 or 1233.33, the format methods "1212", and the
 * is-methods fixed booleans.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.fb31;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Cc54Activity extends Activity {
    public Cc54Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls the base Activity onCreate first; Android requires this and throws when onCreate
        // returns without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_fb31_activity_cc54);

        // The AgreementDialog gets its prepare() call before any of the value methods run, and the
        // Activity keeps no reference to it.
        new AgreementDialog().prepare();
        runChecks();
    }

    /**
     * Return values are discarded, and no method touches shared state, so this list can be
     * reordered safely; an exception from any call would still propagate out of onCreate.
     */
    public void runChecks() {
        isListEmpty();
        isAvailable();
        computeSampleSize();
        computeBufferSize();
        computeThumbSize();
        isDisabled();
        isActive();
        getRoundedRatio();
        computeGridSize();
        isQueueEmpty();
        isBookmarkEmpty();
        isLocked();
        getFallbackSize();
        getRoundedWidth();
        isCollectionEmpty();
        getDefaultHeight();
        getDefaultWidth();
        isSetEmpty();
        isOptionEmpty();
        formatLabel();
        isReady();
        isHidden();
        isHighlighted();
        getRoundedScale();
        formatSummary();
        getFallbackRatio();
        getDefaultScale();
        computeMaxSize();
        computeStepSize();
        isSupported();
        isEnabled();
    }

    /**
     * Because the list is created empty right here, its size is 0 and Boolean.TRUE is the result.
     */
    public Boolean isListEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Worked through: 2133/1 = 2133 >= 1213 doubles size to 2, then 2112/2, 2112/4 and 2112/8
     * (1056, 528, 264) are each >= 244, and at size 16 both quotients (133 and 132) are under
     * their bounds, so 16 is returned.
     */
    public int computeSampleSize() {
        int n = 2133;
        int size = 1;
        while (n / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean isQueueEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isAvailable() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isDisabled() {
        return Boolean.FALSE;
    }

    /**
     * Returns "1212", formed by concatenating the int 1212 onto an empty string.
     */
    public String formatLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return "" + 1212;
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public int computeBufferSize() {
        int n = 2133;
        int size = 1;
        while (n / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public int computeThumbSize() {
        int n = 2133;
        int size = 1;
        while (n / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    /**
     * The Throwable only captures a stack trace when constructed; it is not thrown, and TRUE is
     * returned.
     */
    public Boolean isActive() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public int computeGridSize() {
        int n = 2133;
        int size = 1;
        while (n / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public int computeMaxSize() {
        int n = 2133;
        int size = 1;
        while (n / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean isHidden() {
        return Boolean.FALSE;
    }

    /**
     * No try around this parse, so unparsable text would raise NumberFormatException; "1233.33f"
     * parses because Float.parseFloat accepts the f suffix.
     */
    public Float getDefaultHeight() {
        return Float.parseFloat("1233.33f");
    }

    public String formatSummary() {
        DecimalFormat df = new DecimalFormat("###.0");
        return "" + 1212;
    }

    public Float getDefaultWidth() {
        return Float.parseFloat("1233.33f");
    }

    public int computeStepSize() {
        int n = 2133;
        int size = 1;
        while (n / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean isReady() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public Float getDefaultScale() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isHighlighted() {
        return Boolean.FALSE;
    }

    public Boolean isSupported() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isBookmarkEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isEnabled() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isCollectionEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isSetEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isOptionEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * The float 12.3333f becomes an exact BigDecimal slightly off 12.3333; rounding to scale 2
     * with HALF_EVEN gives 12.33, which floatValue turns into the nearest float.
     */
    public Float getRoundedRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRoundedWidth() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getFallbackSize() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception n) {
            return 1.0f;
        }
    }

    /**
     * The parse succeeds with 133.33f, so the 1.0f branch is taken only if the text stops being a
     * valid float.
     */
    public Float getFallbackRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception n) {
            return 1.0f;
        }
    }

    /**
     * Same rounding as getRoundedRatio, giving 12.33.
     */
    public Float getRoundedScale() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
