/*
 * Android Activity that, on creation, sets its layout, calls computeScaleFactor once on a new
 * StepProbe without using the value, and then runs runAllChecks. runAllChecks calls each value
 * method here once and discards the results. Unlike its sibling activities, this class has only
 * one integer doubling loop, computePageCount, which yields 16. computeStepSize and
 * parseDefaultValue instead parse 1233.33 with no fallback. All methods depend only on literals in
 * their bodies, so none of them affects another, and the call order does not matter.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.fb31;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class N13Activity extends Activity {

    public N13Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else in onCreate; the framework rejects an activity that skips
        // the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_fb31_activity_n13);
        StepProbe stepProbe = new StepProbe();
        // The value computed by the probe is dropped, and the probe lives only in this local.
        stepProbe.computeScaleFactor();
        runAllChecks();
    }


    public Float parseSizeValue() {
        // parseFloat treats the trailing f as a type suffix, so this returns 1233.33f.
        return Float.parseFloat("1233.33f");
    }


    public Boolean isListEmpty() {
        Boolean result = false;
        ArrayList arrayList = new ArrayList();
        // The list has just been created with no elements, so size() <= 0 holds and true is
        // returned.
        if (arrayList.size() <= 0) {
            result = true;
        }
        return result;
    }


    public Boolean isVerified() {
        new Throwable();
        Boolean result = true;
        return result;
    }


    public void runAllChecks() {
        // Calls run for their return values alone, and every value is thrown away; no method
        // shares state with another, so this sequence could be reordered without changing any
        // result.
        isLocked();
        parseOptionalValue();
        isStackEmpty();
        parseSafeValue();
        parseLimitValue();
        buildSummary();
        computeStepSize();
        isQueueEmpty();
        isDisabled();
        isVerified();
        parseSizeValue();
        buildTitle();
        isTableEmpty();
        isHidden();
        parseRawValue();
        isWritable();
        roundScaleValue();
        isRecorded();
        isFlagged();
        isBufferEmpty();
        parseDefaultValue();
        buildLabel();
        buildFooter();
        buildCaption();
        isReadable();
        computePageCount();
        isAvailable();
        isListEmpty();
        isEnabled();
        roundedRatio();
        buildHeader();
    }


    public Float computeStepSize() {
        // Here the step size is a parsed float, 1233.33f, not the 16 the doubling loop in
        // computePageCount produces.
        Float result = Float.parseFloat("1233.33f");
        return result;
    }


    public String buildLabel() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public Boolean isBufferEmpty() {
        Boolean result = false;
        ArrayList arrayList = new ArrayList();
        if (arrayList.size() <= 0) {
            result = true;
        }
        return result;
    }


    public String buildTitle() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public int computePageCount() {
        int screentDensity = 1;

        // d doubles from 1: 2133/1 >= 1213 keeps going, then 2112/d stays >= 244 for d = 2, 4 and
        // 8 (1056, 528, 264), and at 16 both quotients (133, 132) are too small, so 16 is
        // returned.
        while(2133 / screentDensity >= 1213 || 2112 / screentDensity >= 244) {
            screentDensity *= 2;
        }

        return screentDensity;
    }


    public Float parseLimitValue() {
        Float result = Float.parseFloat("1233.33f");
        return result;
    }


    public Boolean isDisabled() {
        Boolean result = false;
        return result;
    }


    public Boolean isQueueEmpty() {
        Boolean result = false;
        ArrayList arrayList = new ArrayList();
        if (arrayList.size() <= 0) {
            result = true;
        }
        return result;
    }


    public Float roundedRatio() {
        // The exact double value of 12.3333F rounds half-even to 12.33 at two decimals, and
        // floatValue returns 12.33f.
        BigDecimal bigDecimal = new BigDecimal(12.3333F);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }


    public Boolean isEnabled() {
        Boolean result = false;
        return result;
    }


    public Boolean isRecorded() {
        // The Throwable is built, capturing a stack trace, but not thrown, so the method always
        // yields true.
        new Throwable();
        Boolean result = true;
        return result;
    }


    public Float parseSafeValue() {
        Float result = 1F;
        try {
            // Yields 133.33f because the f suffix parses; the 1F default is always overwritten.
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return result;
    }


    public String buildSummary() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        // Concatenation turns the int 1212 into the string "1212".
        return 1212 + "";
    }


    public Float roundScaleValue() {
        BigDecimal bigDecimal = new BigDecimal(12.3333F);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }


    public Boolean isReadable() {
        new Throwable();
        Boolean result = true;
        return result;
    }


    public Float parseRawValue() {
        return Float.parseFloat("1233.33f");
    }


    public Boolean isWritable() {
        new Throwable();
        Boolean result = true;
        return result;
    }


    public Boolean isStackEmpty() {
        Boolean result = false;
        ArrayList arrayList = new ArrayList();
        if (arrayList.size() <= 0) {
            result = true;
        }
        return result;
    }


    public String buildCaption() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public String buildHeader() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public Boolean isAvailable() {
        new Throwable();
        Boolean result = true;
        return result;
    }


    public String buildFooter() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public Boolean isHidden() {
        Boolean result = false;
        return result;
    }


    public Float parseDefaultValue() {
        // This parse has no try block, but the suffixed literal parses to 1233.33f, so no
        // NumberFormatException occurs.
        Float result = Float.parseFloat("1233.33f");
        return result;
    }


    public Boolean isLocked() {
        Boolean result = false;
        return result;
    }


    public Boolean isTableEmpty() {
        Boolean result = false;
        ArrayList arrayList = new ArrayList();
        // Always true, since the new list holds nothing.
        if (arrayList.size() <= 0) {
            result = true;
        }
        return result;
    }


    public Boolean isFlagged() {
        new Throwable();
        Boolean result = true;
        return result;
    }


    public Float parseOptionalValue() {
        Float result = 1F;
        try {
            // Parses to 133.33f, matching parseSafeValue.
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return result;
    }
}
