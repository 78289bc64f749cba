/*
 * Defines an Android screen that, when created, sets its layout, shows one helper object and then
 * calls a fixed series of methods. The methods take no arguments and keep no fields, so each
 * result is fixed by its own literals. Float methods return 133.33, 1233.33 or 12.33, and int
 * methods return 16 from a doubling loop. The remaining methods return a constant Boolean or the
 * text "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.cb28;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class E4Activity extends Activity {
    public E4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Android requires for activity creation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_cb28_activity_e4);
        {
            // The helper is scoped to this block and shown before runAllChecks starts.
            ClickListener view = new ClickListener();
            view.show();
        }
        // Runs after setContentView, so any check added later that reads views can find them.
        runAllChecks();
    }
    public Float getMaxAspect() {
        // The trailing f is accepted by parseFloat, giving 1233.33, and no try block guards it.
        return Float.parseFloat("1233.33f");
    }
    public int computeScaleSteps() {
        int size = 1;
        // Doubling stops at the first size where 2133/size is below 1213 and 2112/size is below
        // 244. That happens at 16: 8 still gives 264, which is at least 244, while 16 gives 133
        // and 132.
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public Float getRoundedAspect() {
        // Half-even rounding of the widened float near 12.3333 to two places gives 12.33.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void runAllChecks() {
        // The calls share no state, so their order has no effect on any result.
        getWindowAspect();
        getFrameAspect();
        getFallbackAspectValue();
        getChunkAspect();
        getCeilingAspect();
        isNoneFlag();
        getMinAspect();
        getTileAspect();
        isStackProbeEnabled();
        getRoundedAspect();
        getMaxAspect();
        hasStackProbe();
        formatFooterText();
        getIndexAspect();
        getStepAspect();
        getStepProbe();
        getUpperAspect();
        getBufferAspect();
        getRatioAspect();
        getFallbackAspect();
        formatTitleLabel();
        getDefaultAspect();
        getBaseAspect();
        isTraceProbe();
        isClearFlag();
        isDisabledAspect();
        isSkipFlag();
        computeScaleSteps();
        hasProbeRecord();
        isOffFlag();
        getRoundedLimitAspect();
    }
    public Float getMinAspect() {
        try {
            // The literal parses to 133.33, so the 1.0 fallback in the catch is not used here.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Float getDefaultAspect() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Float getFallbackAspect() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Boolean hasStackProbe() {
        // Building a Throwable captures a stack trace but nothing throws it, so the result is
        // true.
        new Throwable();
        return true;
    }
    public Boolean isDisabledAspect() {
        // Returns false with no condition.
        return false;
    }
    public Float getCeilingAspect() {
        return Float.parseFloat("1233.33f");
    }
    public Boolean isStackProbeEnabled() {
        new Throwable();
        return true;
    }
    public int getTileAspect() {
        int size = 1;
        // Same doubling loop, returning 16.
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public Boolean isOffFlag() {
        return false;
    }
    public Boolean hasProbeRecord() {
        new Throwable();
        return true;
    }
    public Float getBufferAspect() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Float getChunkAspect() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Boolean isNoneFlag() {
        return false;
    }
    public Float getUpperAspect() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Boolean isClearFlag() {
        return false;
    }
    public Float getStepAspect() {
        return Float.parseFloat("1233.33f");
    }
    public Float getStepProbe() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Float getFallbackAspectValue() {
        // Unlike the similar aspect getters, this parses "1233.33f" with no fallback.
        return Float.parseFloat("1233.33f");
    }
    public Boolean isTraceProbe() {
        new Throwable();
        return true;
    }
    public Float getRoundedLimitAspect() {
        // Rounds like getRoundedAspect, producing 12.33.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Boolean isSkipFlag() {
        return false;
    }
    public Float getBaseAspect() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public Float getIndexAspect() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public String formatTitleLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        // Concatenating 1212 with an empty string gives "1212".
        return 1212 + "";
    }
    public int getWindowAspect() {
        int size = 1;
        // Returns 16 by the same integer-division trace as computeScaleSaps.
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
    public String formatFooterText() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        // Returns "1212", the same as formatTitleLabel.
        return 1212 + "";
    }
    public Float getRatioAspect() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
    public int getFrameAspect() {
        int size = 1;
        // Same loop again, so this is 16 as well.
        while ((2133 / size) >= 1213 || (2112 / size) >= 244) {
            size = size * 2;
        }
        return size;
    }
}
