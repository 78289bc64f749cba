/*
 * Activity whose onCreate inflates its layout, requests display text from a ScanHelperGamma and
 * then runs runAllChecks, which calls the helpers defined in this class and keeps none of the
 * results. The helpers read no input or state, and each yields a fixed value: 16 from the
 * power-of-two loops, 133.33 or 1233.33 from the parsers, 12.33 from the rounding helpers, "1212"
 * from the text helpers, true from the empty-list and Throwable checks and false from the status
 * flags.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Needs to stay public with no parameters so the framework can create it; there are no fields to
 * initialise.
 */
public class Ac52Activity extends Activity { public Ac52Activity() {
}

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_q16_activity_ac52);
        ScanHelperGamma helperGamma = new ScanHelperGamma();
        // Whatever text the helper returns is dropped.
        helperGamma.buildDisplayText();
        runAllChecks();
    }

    
public Boolean isThrowableReady() {
        Throwable throwable = new Throwable();
        return true;
    }

    
public Float roundToTwoDecimals() {
        java.math.BigDecimal bigDecimal = new java.math.BigDecimal(12.3333f);
        // 12.3333f widens to an exact double slightly under 12.3333; half-even rounding at two
        // decimals drops the third digit 3, leaving 12.33.
        return bigDecimal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
public Float readFloatSafely() {
        try {
            // Parses successfully because Java accepts f as a float suffix, returning 133.33f;
            // 1.0f is only a fallback for a thrown exception.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Every call's result is discarded, and the list can be reordered or extended without
     * affecting any other helper.
     */
    public void runAllChecks() {
        deriveSampleStep();
        constantLargeFloat();
        findSampleRate();
        computeSampleSize();
        buildDisplayText();
        renderPlainText();
        roundedScaledValue();
        isNotSupported();
        isUnavailable();
        readFloatSafely();
        isThrowableReady();
        isListEmpty();
        isDenied();
        isHidden();
        formatEmptyText();
        calcPowerOfTwo();
        isOffline();
        isInactive();
        tryParseFloat();
        largeFloatValue();
        isCollectionEmpty();
        parseFloatWithDefault();
        renderDisplayLabel();
        isSuppressed();
        isProbeOk();
        isDisabled();
        derivePowerOfTwo();
        roundToTwoDecimals();
        parseBigFloat();
        fixedLargeFloat();
        safeParseFloat();
    }

    
public Float roundedScaledValue() {
        java.math.BigDecimal bigDecimal = new java.math.BigDecimal(12.3333f);
        return bigDecimal.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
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
        // size() of a list made empty on the previous line is 0, so true is the only outcome.
        if(list.size() <= 0){
            return true;
        }
        return false;
    }

    
public Boolean isDisabled() {
        return false;
    }

    
public String buildDisplayText() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        // Concatenation turns 1212 into the string "1212".
        return 1212 + "";
    }

    
public Boolean isUnavailable() {
        return false;
    }

    
public Boolean isNotSupported() {
        return false;
    }

    
public Float fixedLargeFloat() {
        return Float.parseFloat("1233.33f");
    }

    
public Float parseBigFloat() {
        return Float.parseFloat("1233.33f");
    }

    
public Boolean isInactive() {
        return false;
    }

    
public int computeSampleSize() {
        int inSampleSize = 1;
        // Loop trace: 2133/1 ≥ 1213 → 2; 2112/2 = 1056 ≥ 244 → 4; 528 → 8; 264 → 16; then 133 <
        // 1213 and 132 < 244, ending with 16.
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public String renderPlainText() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    
public Boolean isOffline() {
        return false;
    }

    
public Boolean isProbeOk() {
        // The Throwable captures a stack trace when built; the answer is true either way.
        Throwable throwable = new Throwable();
        return true;
    }

    
public String formatEmptyText() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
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

    
public Boolean isSuppressed() {
        return false;
    }

    
public Float safeParseFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    
public int derivePowerOfTwo() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public String renderDisplayLabel() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    
public Boolean isHidden() {
        // Constant false; no condition is evaluated.
        return false;
    }

    
public Boolean isCollectionEmpty() {
        List list = new ArrayList();
        if(list.size() <= 0){
            return true;
        }
        return false;
    }

    
public int deriveSampleStep() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    
public Boolean isDenied() {
        return false;
    }

    
public Float tryParseFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    
public Float constantLargeFloat() {
        // Parses the literal to 1233.33f; with no try block, a parse failure would leave the
        // method as an exception.
        return Float.parseFloat("1233.33f");
    }

}
