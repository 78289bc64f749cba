/*
 * Builds an Android screen that sets its layout, shows one helper object and runs a fixed list of
 * parameterless methods on creation. No method touches a field, so results depend only on literals
 * in each body and call order does not matter. Float methods parse "133.33f" or "1233.33f" or
 * round 12.3333 to 12.33. Int methods double a divisor up to 16, and the rest return constant
 * booleans or the text "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.cb28;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Db29Activity extends Activity {
    public Db29Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first is required by Android before any other activity setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_cb28_activity_db29);
        {
            // The helper lives only inside this block, and its show call runs during creation,
            // before the checks.
            AdBanner manager = new AdBanner();
            manager.show();
        }
        // Runs after the layout and helper, once per onCreate.
        runAllChecks();
    }
    public Float getRoundedScale() {
        // The float constant widens to a slightly inexact double near 12.3333. Half-even rounding
        // at two decimals yields 12.33.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float getDefaultScale() {
        try {
            // The f suffix is legal in parseFloat input, so 133.33 is returned and the catch
            // branch does not run for this literal.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Float getMaxWidth() {
        return Float.parseFloat("1233.33f");
    }
    public void runAllChecks() {
        // Each call is self-contained, so entries can be reordered or removed without changing the
        // others' values.
        isEmptyList();
        formatNoteLabel();
        isDisabledFlag();
        formatSizeLabel();
        getBaseScale();
        getStartScale();
        computeTileSize();
        isHiddenFlag();
        formatHeaderLabel();
        getMaxWidth();
        getRoundedScale();
        getPageStep();
        isLoadedFlag();
        isTraceEnabled();
        getStepCount();
        isEmptyStack();
        isTraceAvailable();
        isEmptyQueue();
        hasTraceRecord();
        getChunkCount();
        formatTitleLabel();
        getFallbackRatio();
        getRoundedOffset();
        getHighLimit();
        getBlockSize();
        getRoundedLimit();
        getFloorScale();
        getDefaultScale();
        getMinScale();
        formatFooterLabel();
        getCeilingValue();
    }
    public int computeTileSize() {
        int size = 1;
        // Integer division drives the loop. Size goes 1, 2, 4, 8, 16, and it stops only when
        // 2133/size is under 1213 and 2112/size is under 244. Both hold first at 16 (133 and 132).
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public Float getFallbackRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public int getChunkCount() {
        int size = 1;
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public int getPageStep() {
        int size = 1;
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public Float getRoundedLimit() {
        // Same rounding as getRoundedScale, giving 12.33.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float getBaseScale() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public String formatHeaderLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        // Produces "1212" by string concatenation of the int literal.
        return 1212 + "";
    }
    public Boolean isHiddenFlag() {
        return false;
    }
    public String formatFooterLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Float getMinScale() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Boolean isEmptyQueue() {
        // The list is new and empty, so size is 0 and true is returned.
        ArrayList list = new java.util.ArrayList();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }
    public String formatSizeLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Float getStartScale() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Boolean isTraceAvailable() {
        // A Throwable is created but never thrown, so the method only returns true.
        new Throwable();
        return true;
    }
    public int getBlockSize() {
        int size = 1;
        // Follows the same doubling trace and returns 16.
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public int getStepCount() {
        int size = 1;
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public Boolean isEmptyStack() {
        ArrayList list = new java.util.ArrayList();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }
    public Boolean isDisabledFlag() {
        return false;
    }
    public Float getHighLimit() {
        // No try block here, so a parse failure would propagate as NumberFormatException.
        return Float.parseFloat("1233.33f");
    }
    public Float getCeilingValue() {
        return Float.parseFloat("1233.33f");
    }
    public Float getFloorScale() {
        try {
            // The fallback 1.0 applies only if parsing throws, which this text does not.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Float getRoundedOffset() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Boolean isTraceEnabled() {
        new Throwable();
        return true;
    }
    public String formatTitleLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Boolean isEmptyList() {
        ArrayList list = new java.util.ArrayList();
        // Same empty-list check as isEmptyQueue, giving true.
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }
    public Boolean isLoadedFlag() {
        // Returns false unconditionally.
        return false;
    }
    public Boolean hasTraceRecord() {
        new Throwable();
        return true;
    }
    public String formatNoteLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        // Returns "1212", the same as the other label methods.
        return 1212 + "";
    }
}
