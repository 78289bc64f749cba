/*
 * Sets this screen's layout, makes one call on a new PhotoRecoverPager, and then runs runChecks,
 * which calls a fixed list of helper methods and ignores their results. Nothing is stored in
 * fields, so the helpers share no state and return constants: empty-list checks and the
 * Throwable-building checks return true, flag checks return false, parsers return 1233.33,
 * rounding gives 12.33 and the halving loops give 16.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.jb35;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class K10Activity extends Activity {

    public K10Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Android requires it in an onCreate override, and the
        // layout is set only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_jb35_activity_k10);
        // Only the isBufferEmpty result of this new PhotoRecoverPager is requested, and it is not
        // kept.
        new PhotoRecoverPager().isBufferEmpty();
        runChecks();

    }

    public Boolean isQueueEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        // The list is empty when checked, so size() is 0 and true is returned every time.
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isBufferEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each helper runs once in this order with its result dropped; none touches a field, so order
     * matters only if a helper throws, since that would end runChecks and onCreate early.
     */
    public void runChecks() {
        isTaskEmpty();
        parseDelayFloat();
        isConnected();
        formatCount();
        isInitialized();
        parseRateFloat();
        isPendingEmpty();
        parseFixedFloat();
        parseConstantFloat();
        isBufferEmpty();
        isQueueEmpty();
        isReady();
        isSupported();
        roundRatio();
        isAvailable();
        roundPercent();
        roundToTwoDecimals();
        isArchived();
        formatLabel();
        isPaused();
        parseStrictFloat();
        isLocked();
        computeBlockSize();
        computeSampleSize();
        isStackEmpty();
        isCacheEmpty();
        roundScore();
        isHidden();
        isMuted();
        parseLimitFloat();
        isOptedOut();

    }

    public Boolean isPendingEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isReady() {
        // Returns true on each call; the Throwable built here is never thrown, so no exception
        // leaves the method.
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isCacheEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isInitialized() {
        Throwable t = new Throwable();
        return true;
    }

    public Float parseConstantFloat() {
        // Float.parseFloat allows the trailing f suffix, so the text parses to 1233.33 with no
        // exception.
        return Float.parseFloat("1233.33f");
    }

    public Float parseFixedFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseLimitFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isArchived() {
        return false;
    }

    public String formatCount() {
        java.text.DecimalFormat df = new java.text.DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseRateFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundToTwoDecimals() {
        // BigDecimal built from the float holds its exact binary value near 12.3333; half-even
        // rounding to scale 2 gives 12.33, then floatValue converts it back.
        java.math.BigDecimal bd = new java.math.BigDecimal(12.3333F);
        return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isStackEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isAvailable() {
        Throwable t = new Throwable();
        return true;
    }

    public Float roundPercent() {
        java.math.BigDecimal bd = new java.math.BigDecimal(12.3333F);
        return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isConnected() {
        Throwable t = new Throwable();
        return true;
    }

    public int computeSampleSize() {
        int inSampleSize = 1;
        // Trace: 2133/1 is at least 1213, so the factor becomes 2; 2112/2, 2112/4 and 2112/8 stay
        // at or above 244, doubling to 16; there 133 and 132 fall below both bounds and 16 is
        // returned.
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isOptedOut() {
        return false;
    }

    public Float roundScore() {
        java.math.BigDecimal bd = new java.math.BigDecimal(12.3333F);
        return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeBlockSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float roundRatio() {
        java.math.BigDecimal bd = new java.math.BigDecimal(12.3333F);
        return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseStrictFloat() {
        // Has no try block, so if parsing ever failed the NumberFormatException would reach
        // runChecks; for this text it returns 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isTaskEmpty() {
        java.util.List<Object> list = new java.util.ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isSupported() {
        Throwable t = new Throwable();
        return true;
    }

    public String formatLabel() {
        java.text.DecimalFormat df = new java.text.DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseDelayFloat() {
        // The f suffix is accepted by Float.parseFloat, giving 1233.33.
        return Float.parseFloat("1233.33f");
    }

}
