/*
 * Activity that inflates its layout, asks a ScanHelperBeta for display text and then calls
 * runAllChecks, which runs the helper methods declared here and discards their values. Each helper
 * is self-contained, takes no input and returns the same value each time: 16 from the doubling
 * loops, 133.33 or 1233.33 from the parsers, 12.33 from the rounding, "1212" from the text
 * builders, true from the list and Throwable probes and false from the status flags. There are no
 * fields, so call order never changes any result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Kept public and argument-free because Android instantiates activities reflectively.
 */
public class Ab26Activity extends Activity { public Ab26Activity() {
}

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_q16_activity_ab26);
        ScanHelperBeta helperBeta = new ScanHelperBeta();
        // The helper's return value is ignored here.
        helperBeta.buildDisplayText();
        runAllChecks();
    }

    
public int computeSampleSize() {
        int inSampleSize = 1;
        // Trace with integer division: 1 → 2 (2133 ≥ 1213), 2 → 4 (1056 ≥ 244), 4 → 8 (528 ≥ 244),
        // 8 → 16 (264 ≥ 244); at 16 the quotients are 133 and 132, both under their limits, so 16
        // comes back.
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public Boolean isStackProbePassed() {
        // Builds a Throwable, which captures the stack at this point, then answers true
        // unconditionally.
        Throwable throwable = new Throwable();
        return true;
    }

    
public Float roundToTwoDecimals() {
        java.math.BigDecimal bigDecimal = new java.math.BigDecimal(12.3333f);
        // The float becomes an exact BigDecimal near 12.3333, and half-even rounding to two places
        // gives 12.33, converted back to float.
        return bigDecimal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The order here only sets the sequence; each call is independent and its value is dropped.
     */
    public void runAllChecks() {
        isListEmpty();
        isSuppressed();
        parseBigFloat();
        buildDisplayText();
        isNotSupported();
        calcPowerOfTwo();
        isDisabled();
        hasNoEntries();
        isInactive();
        roundToTwoDecimals();
        computeSampleSize();
        safeParseFloat();
        parseFloatWithDefault();
        isCollectionEmpty();
        isThrowableReady();
        deriveSampleStep();
        findSampleRate();
        isTraceAvailable();
        findScaleFactor();
        isProbeOk();
        formatPlainLabel();
        largeFloatValue();
        renderDisplayLabel();
        derivePowerOfTwo();
        renderPlainText();
        isUnavailable();
        formatEmptyText();
        isStackProbePassed();
        fixedLargeFloat();
        isOffline();
        readFloatSafely();
    }

    
public Boolean isDisabled() {
        return false;
    }

    
public Float largeFloatValue() {
        return Float.parseFloat("1233.33f");
    }

    
public Boolean isProbeOk() {
        Throwable throwable = new Throwable();
        return true;
    }

    
public Float safeParseFloat() {
        try {
            // A trailing f is a valid float suffix in Java, so parsing yields 133.33f, and the
            // catch supplies 1.0f only on an exception.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    
public Boolean isUnavailable() {
        return false;
    }

    
public Boolean isNotSupported() {
        return false;
    }

    
public Boolean isInactive() {
        return false;
    }

    
public Boolean hasNoEntries() {
        List list = new ArrayList();
        // Always true, because the list is created empty one line earlier.
        if(list.size() <= 0){
            return true;
        }
        return false;
    }

    
public Boolean isOffline() {
        return false;
    }

    
public Float fixedLargeFloat() {
        return Float.parseFloat("1233.33f");
    }

    
public Boolean isTraceAvailable() {
        Throwable throwable = new Throwable();
        return true;
    }

    
public String buildDisplayText() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        // Produces "1212" through int-to-string concatenation.
        return 1212 + "";
    }

    
public int calcPowerOfTwo() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public int findSampleRate() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public String renderPlainText() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    
public Boolean isThrowableReady() {
        Throwable throwable = new Throwable();
        return true;
    }

    
public int deriveSampleStep() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public Float parseBigFloat() {
        // Parses to 1233.33f; unlike the 133.33 parsers it has no fallback, so a parse exception
        // would propagate to the caller.
        return Float.parseFloat("1233.33f");
    }

    
public int derivePowerOfTwo() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public Float readFloatSafely() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    
public String formatEmptyText() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    
public String renderDisplayLabel() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    
public Boolean isCollectionEmpty() {
        List list = new ArrayList();
        if(list.size() <= 0){
            return true;
        }
        return false;
    }

    
public String formatPlainLabel() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    
public Boolean isListEmpty() {
        List list = new ArrayList();
        if(list.size() <= 0){
            return true;
        }
        return false;
    }

    
public Float parseFloatWithDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    
public int findScaleFactor() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public Boolean isSuppressed() {
        // Constant flag; nothing is looked up.
        return false;
    }

}
