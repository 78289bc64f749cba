/*
 * Sets the activity's layout, calls load on a fresh ThumbnailCache, then runs a fixed list of
 * helper methods and discards every result. Each helper works only on its own local constants, so
 * it returns the same value on every call and no helper reads another's output or any field. The
 * call order in runStartupSequence therefore changes no result. The helpers take a few shapes:
 * float parsing, half-even rounding, integer-to-text conversion, empty-list checks, constant flags
 * and a doubling loop that returns a power of two.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class O14Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor, so this one has to stay
     * public and parameterless.
     */
    public O14Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_b1_activity_o14);
        new ThumbnailCache().load();
        runStartupSequence();
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isReady() {
        new Throwable();
        return true;
    }

    public Boolean isActive() {
        new Throwable();
        return true;
    }

    /**
     * Every return value here is dropped, and since no helper touches shared state, reordering or
     * removing calls leaves the activity unchanged.
     */
    public void runStartupSequence() {
        parseScaleBase();
        computeBufferSize();
        formatHeader();
        formatSubtitle();
        isHidden();
        isLocked();
        parseScaleFactor();
        roundRatio();
        formatLabel();
        isActive();
        isDisabled();
        parseLargeScale();
        isExpanded();
        roundScore();
        parseScaleLimit();
        isSelected();
        isQueueEmpty();
        isPaused();
        parseScaleRate();
        roundToCents();
        isEnabledFlag();
        isChecked();
        computeSampleSize();
        roundPercent();
        formatFooter();
        parseScaleOffset();
        isVisible();
        isReady();
        isListEmpty();
        formatTitle();
        parseLargeLimit();
    }

    /**
     * Float.parseFloat accepts a trailing f type suffix, so "133.33f" parses to 133.33; the catch,
     * which would keep the default of 1, is not reached for this input.
     */
    public Float parseScaleFactor() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    /**
     * The text comes from string concatenation, so the result is "1212" with no decimal part.
     */
    public String isChecked() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    /**
     * new BigDecimal(float) takes the exact binary value of 12.3333f, and setScale with rounding
     * mode 6 (half-even in BigDecimal) cuts it to two places, giving 12.33 as a float.
     */
    public Float roundToCents() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    /**
     * There is no try block here, so a parse failure would reach the caller; "1233.33f" parses to
     * 1233.33.
     */
    public Float parseLargeScale() {
        float retStr = Float.parseFloat("1233.33f");
        return retStr;
    }

    public Float parseScaleOffset() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    public Boolean isHidden() {
        return false;
    }

    public String formatLabel() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    public Float roundRatio() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    public String formatTitle() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    /**
     * The list is created empty on the line above the check, so its size is 0 and the method
     * returns true on every call.
     */
    public Boolean isListEmpty() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * The Throwable is constructed but not thrown, so the method returns true on every call.
     */
    public Boolean isPaused() {
        new Throwable();
        return true;
    }

    public String formatSubtitle() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isQueueEmpty() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatFooter() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    public Float parseScaleLimit() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    public Boolean isSelected() {
        return false;
    }

    public String formatHeader() {
        int x = 1212;
        DecimalFormat df = new DecimalFormat("###.0");
        return x + "";
    }

    public Float roundPercent() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    public Float parseLargeLimit() {
        float retStr = Float.parseFloat("1233.33f");
        return retStr;
    }

    public Boolean isVisible() {
        new Throwable();
        return true;
    }

    /**
     * Doubles inSampleSize until the width and the height both fall below their targets. Trace: at
     * 1, 2133 ≥ 1213; at 2, 1056 ≥ 244; at 4, 528; at 8, 264 ≥ 244; at 16 the quotients are 133
     * and 132, both under target, so the result is 16.
     */
    public int computeSampleSize() {
        int int1 = 2133;
        int int2 = 2112;
        int target = 1213;
        int target2 = 244;
        int width = int1;
        int height = int2;
        int inSampleSize = 1;
        // Integer division truncates, so 2133 / 16 is 133, not 133.3.
        while (width / inSampleSize >= target || height / inSampleSize >= target2) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float roundScore() {
        return new BigDecimal(12.3333f).setScale(2, 6).floatValue();
    }

    public Boolean isEnabledFlag() {
        return false;
    }

    /**
     * Same parse as parseScaleFactor: the f suffix is accepted and the result is 133.33, not the
     * default 1.
     */
    public Float parseScaleBase() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    public Boolean isExpanded() {
        return false;
    }

    public Float parseScaleRate() {
        float retStr = 1;
        try {
            retStr = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return retStr;
    }

    /**
     * Same constants and loop as computeSampleSize, so this also returns 16.
     */
    public int computeBufferSize() {
        int int1 = 2133;
        int int2 = 2112;
        int target = 1213;
        int target2 = 244;
        int width = int1;
        int height = int2;
        int inSampleSize = 1;
        while (width / inSampleSize >= target || height / inSampleSize >= target2) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
