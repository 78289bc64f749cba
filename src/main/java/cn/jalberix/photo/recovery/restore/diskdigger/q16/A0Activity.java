/*
 * Activity that, when created, inflates its layout, gets display text from a ScanHelperAlpha and
 * then runs runAllChecks, which calls this class's helpers in a fixed sequence and keeps none of
 * their results. The helpers take no arguments and touch no fields, so each returns the same value
 * on every call: the sample-size loops yield 16, the float parsers 133.33 or 1233.33, the rounding
 * helpers 12.33, the text builders "1212", the list and Throwable checks true and the flag checks
 * false. With no shared state, the helpers can run in any order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The framework creates activities through this public no-argument constructor, so it has to stay;
 * the class holds no fields.
 */
public class A0Activity extends Activity { public A0Activity() {
}

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates this screen's layout before the helpers run; none of them reads a view, so
        // nothing after this depends on it.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_q16_activity_a0);
        ScanHelperAlpha helperAlpha = new ScanHelperAlpha();
        // The text returned by the helper is not kept.
        helperAlpha.buildDisplayText();
        runAllChecks();
    }

    public Float readFloatSafely() {
        try {
            // Java's float syntax allows a trailing f suffix, so this parses to 133.33f; the 1.0f
            // fallback is returned only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    
public Float roundToTwoDecimals() {
        // The float literal widens to double, so BigDecimal holds its exact binary value, roughly
        // 12.33329964 rather than 12.3333.
        java.math.BigDecimal bigDecimal = new java.math.BigDecimal(12.3333f);
        // Half-even rounding at scale 2 sees a third decimal of 3, so the value rounds down to
        // 12.33 before narrowing to float.
        return bigDecimal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String buildDisplayText() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        // The int becomes the text "1212" by concatenation with an empty string.
        return 1212 + "";
    }

    /**
     * The results of these calls are discarded, so a new helper is wired in just by appending a
     * call.
     */
    public void runAllChecks() {
        roundedConstant();
        deriveSampleStep();
        isUnavailable();
        scaleToTwoPlaces();
        isDisabled();
        tryParseFloat();
        parseFloatWithDefault();
        calcPowerOfTwo();
        computeSampleSize();
        buildDisplayText();
        readFloatSafely();
        safeParseFloat();
        isNotSupported();
        roundedScaledValue();
        renderPlainText();
        constantLargeFloat();
        findSampleRate();
        parseBigFloat();
        presetLargeFloat();
        isListEmpty();
        isThrowableReady();
        largeFloatValue();
        isTraceAvailable();
        derivePowerOfTwo();
        isProbeOk();
        hasNoEntries();
        isStackProbePassed();
        roundToTwoDecimals();
        formatEmptyText();
        fixedLargeFloat();
        isCollectionEmpty();
    }

    
public Float parseFloatWithDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    
public Float largeFloatValue() {
        return Float.parseFloat("1233.33f");
    }

    
public Boolean isListEmpty() {
        List list = new ArrayList();
        // A list created on the line above always has size 0, so the method always returns true.
        if(list.size() <= 0){
            return true;
        }
        return false;
    }

    
public Float safeParseFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    
public Boolean hasNoEntries() {
        List list = new ArrayList();
        if(list.size() <= 0){
            return true;
        }
        return false;
    }

    
public Boolean isDisabled() {
        // Fixed answer with no state behind it.
        return false;
    }

    
public int computeSampleSize() {
        int inSampleSize = 1;
        // Integer division: at 1, 2133 ≥ 1213; at 2, 1056 ≥ 244; at 4, 528; at 8, 264; at 16 both
        // quotients (133 and 132) fall below their limits, so 16 is returned.
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            // Doubling keeps the result a power of two.
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public int calcPowerOfTwo() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public Float fixedLargeFloat() {
        return Float.parseFloat("1233.33f");
    }

    
public String formatEmptyText() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    
public Float parseBigFloat() {
        return Float.parseFloat("1233.33f");
    }

    
public Float scaleToTwoPlaces() {
        java.math.BigDecimal bigDecimal = new java.math.BigDecimal(12.3333f);
        return bigDecimal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
public Float tryParseFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    
public int findSampleRate() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public Boolean isProbeOk() {
        // Creating a Throwable records the current stack trace, but the result is true whatever it
        // holds.
        Throwable throwable = new Throwable();
        return true;
    }

    
public String renderPlainText() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    
public Float constantLargeFloat() {
        return Float.parseFloat("1233.33f");
    }

    
public Boolean isUnavailable() {
        return false;
    }

    
public int derivePowerOfTwo() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public Boolean isCollectionEmpty() {
        List list = new ArrayList();
        if(list.size() <= 0){
            return true;
        }
        return false;
    }

    
public Boolean isStackProbePassed() {
        Throwable throwable = new Throwable();
        return true;
    }

    
public Boolean isTraceAvailable() {
        Throwable throwable = new Throwable();
        return true;
    }

    
public Float roundedScaledValue() {
        java.math.BigDecimal bigDecimal = new java.math.BigDecimal(12.3333f);
        return bigDecimal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
public Boolean isThrowableReady() {
        Throwable throwable = new Throwable();
        return true;
    }

    
public Float roundedConstant() {
        // Same rounding as roundToTwoDecimals, giving 12.33f.
        java.math.BigDecimal bigDecimal = new java.math.BigDecimal(12.3333f);
        return bigDecimal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
public Boolean isNotSupported() {
        return false;
    }

    
public Float presetLargeFloat() {
        return Float.parseFloat("1233.33f");
    }

    
public int deriveSampleStep() {
        int inSampleSize = 1;
        // Same loop as computeSampleSize; it also ends at 16.
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

}
