/*
 * Sets up an Android screen that inflates its layout, shows one helper object and then runs a
 * batch of small methods. Each method returns a value fixed by constants in its own body. None
 * reads or writes a field, so the methods share no state and runAllChecks can call them in any
 * order. The int methods repeat one doubling loop that ends at 16. The Float methods parse or
 * round fixed text, and the String methods return "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.cb28;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class D3Activity extends Activity {
    public D3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, or Android raises SuperNotCalledException once onCreate
        // returns.
        super.onCreate(savedInstanceState);
        // The layout is in place before the helper is shown and before the checks run.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_cb28_activity_d3);
        {
            // The braces confine the helper's variable to this block, and show is called on the
            // main thread during creation.
            DeleteConfirmDialog adapter = new DeleteConfirmDialog();
            adapter.show();
        }
        // Runs on every creation, including when a configuration change recreates the activity.
        runAllChecks();
    }
    public Float getMinScale() {
        try {
            // Float.parseFloat accepts a trailing f type suffix, so this yields 133.33 and the 1.0
            // fallback is not reached for this text.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public int computeSampleSize() {
        // The loop doubles size until both integer quotients fall below their bounds. 2133/1 is at
        // least 1213, so size becomes 2. Then 2112/2=1056, /4=528 and /8=264 stay at or above 244.
        // At 16, 2133/16=133 and 2112/16=132 both pass, so the method returns 16.
        int size = 1;
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public Float getRoundedRatio() {
        // The float widens to its exact binary value, about 12.3333. Half-even rounding to two
        // places gives 12.33, which narrows back to float.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void runAllChecks() {
        // The calls are independent, so reordering, adding or removing one changes no other
        // result.
        getWindowSize();
        getFrameSize();
        getFallbackScale();
        formatSizeLabel();
        getDefaultScale();
        formatNameLabel();
        getMaxScale();
        getTileSize();
        isStackTraceEnabled();
        getRoundedRatio();
        getMinScale();
        formatCountLabel();
        isEmptyList();
        formatIndexLabel();
        isTraceAvailable();
        getStepSize();
        getUpperBound();
        formatTotalLabel();
        getBaseScale();
        getChunkSize();
        formatTitleLabel();
        getBufferSize();
        isDisabledFlag();
        getHighLimit();
        getBlockSize();
        isEmptyQueue();
        getPageSize();
        computeSampleSize();
        hasTraceRecord();
        getMaxRatio();
        getCeilingValue();
    }
    public Float getMaxScale() {
        // Parses the suffixed form with no try block, so malformed text here would throw
        // NumberFormatException to the caller.
        return Float.parseFloat("1233.33f");
    }
    public int getBufferSize() {
        int size = 1;
        // Same loop as computeSampleSize, so the result is 16.
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public int getChunkSize() {
        int size = 1;
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public String formatCountLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        // The returned text is "1212", built by concatenating the int with an empty string.
        return 1212 + "";
    }
    public Boolean isEmptyQueue() {
        ArrayList list = new java.util.ArrayList();
        // A freshly built list has size 0, so this branch is taken each time and the result is
        // true.
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }
    public Float getDefaultScale() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Boolean isStackTraceEnabled() {
        // Constructing a Throwable records the current stack, but nothing throws it, so the method
        // just returns true.
        new Throwable();
        return true;
    }
    public int getTileSize() {
        int size = 1;
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public Float getMaxRatio() {
        return Float.parseFloat("1233.33f");
    }
    public Boolean hasTraceRecord() {
        new Throwable();
        return true;
    }
    public String formatTotalLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public String formatSizeLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public String formatNameLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Float getUpperBound() {
        return Float.parseFloat("1233.33f");
    }
    public int getBlockSize() {
        int size = 1;
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public Boolean isTraceAvailable() {
        new Throwable();
        return true;
    }
    public int getStepSize() {
        int size = 1;
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public Float getFallbackScale() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Float getHighLimit() {
        return Float.parseFloat("1233.33f");
    }
    public Float getCeilingValue() {
        return Float.parseFloat("1233.33f");
    }
    public int getPageSize() {
        int size = 1;
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public Boolean isDisabledFlag() {
        // Returns false with no condition.
        return false;
    }
    public String formatIndexLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public String formatTitleLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public int getWindowSize() {
        int size = 1;
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public Boolean isEmptyList() {
        ArrayList list = new java.util.ArrayList();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }
    public Float getBaseScale() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public int getFrameSize() {
        int size = 1;
        // Returns 16 by the same halving trace as computeSampleSize.
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
}
