/*
 * An Android Activity that sets its layout, calls prepare() on a new PermissionDialog and then
 * runs runChecks. runChecks invokes a series of value methods and discards their results. Each
 * method works only on literals or on a list it creates itself, so no state is shared and call
 * order changes no result. The values are fixed: the empty-list tests give TRUE, the rounding
 * methods give 12.33, the parsers give 133.33 or 1233.33, the size loops give 16 and the format
 * methods give "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.fb31;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class C2Activity extends Activity {
    public C2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the Activity base implementation first, as Android requires; if it is skipped, the
        // framework throws once onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_fb31_activity_c2);

        // The PermissionDialog is built and prepared before runChecks starts, and this Activity
        // keeps no reference to it.
        new PermissionDialog().prepare();
        runChecks();
    }

    /**
     * Drops the return value of each call; because none of the methods reads or writes a field,
     * calls can be reordered or removed without changing any result, but an exception from one of
     * them, such as a parse failure, would leave onCreate.
     */
    public void runChecks() {
        isBookmarkEmpty();
        getRoundedDepth();
        isCacheEmpty();
        isSelectionEmpty();
        isActive();
        getFallbackSize();
        computeSampleSize();
        isQueueEmpty();
        isListEmpty();
        getDefaultSize();
        formatCount();
        computeBufferSize();
        computeStepSize();
        isHidden();
        getRoundedHeight();
        isVisible();
        getRoundedWidth();
        formatLabel();
        computeMaxSize();
        isEnabled();
        computeThumbSize();
        isSupported();
        isHistoryEmpty();
        getDefaultRatio();
        formatSummary();
        isDisabled();
        getRoundedScale();
        isAvailable();
        isPending();
        formatTotal();
        computeGridSize();
    }

    /**
     * A list created on the spot has size 0, so size() <= 0 holds and Boolean.TRUE is returned;
     * the other list-based is-methods here follow the same pattern.
     */
    public Boolean isBookmarkEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * The literal 12.3333f is not exact in binary, so the BigDecimal holds its full expansion near
     * 12.3333; setScale(2, HALF_EVEN) cuts it to 12.33, and floatValue gives the float nearest
     * 12.33.
     */
    public Float getRoundedDepth() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isCacheEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isSelectionEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isActive() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * Float.parseFloat accepts a trailing f type suffix, so "133.33f" parses to 133.33f and the
     * catch is not reached; 1.0f comes back only if the text is changed to something unparsable.
     */
    public Float getFallbackSize() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception n) {
            return 1.0f;
        }
    }

    /**
     * Doubles size while either integer quotient is still at or above its bound: 2133/1 >= 1213,
     * then 2112/2 = 1056, 528 and 264 are all >= 244, and at size 16 the quotients 133 and 132
     * both fall short, so 16 is returned.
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

    public Boolean isListEmpty() {
        List<Integer> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * This parse has no catch, unlike getFallbackSize, so unparsable text here would throw
     * NumberFormatException through runChecks; as written it gives 1233.33f.
     */
    public Float getDefaultSize() {
        return Float.parseFloat("1233.33f");
    }

    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        return "" + 1212;
    }

    public int computeBufferSize() {
        int n = 2133;
        int size = 1;
        while (n / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public int computeStepSize() {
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

    public Float getRoundedHeight() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isVisible() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public Float getRoundedWidth() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return "" + 1212;
    }

    public int computeMaxSize() {
        int n = 2133;
        int size = 1;
        while (n / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean isEnabled() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public int computeThumbSize() {
        int n = 2133;
        int size = 1;
        while (n / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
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

    public String formatTotal() {
        DecimalFormat df = new DecimalFormat("###.0");
        return "" + 1212;
    }

    /**
     * Uses the same loop and constants as computeSampleSize, so it also ends at 16.
     */
    public int computeGridSize() {
        int n = 2133;
        int size = 1;
        while (n / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }
}
