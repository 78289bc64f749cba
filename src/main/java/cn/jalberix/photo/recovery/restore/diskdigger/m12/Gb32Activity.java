/*
 * Sets the layout for this screen, then runs a batch of methods that each return a constant.
 * onCreate shows the layout, calls computeBaseValue on a new ActionPopup, and then runAllChecks
 * calls each of this class's own methods once without using their results. The class declares no
 * fields, so no method depends on another or on call order. The returned values are 12.33f from
 * BigDecimal rounding, 133.33f or 1233.33f from float parsing, "1212" from the many formatting
 * methods, 16 from six identical halving loops, and fixed booleans.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class Gb32Activity extends Activity {

    public Gb32Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any computation, and the ActionPopup call is the only work
        // reaching outside this class.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_gb32);
        new ActionPopup().computeBaseValue();
        runAllChecks();
    }

    public String getFormattedName(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        // The result is the int literal concatenated with an empty string, giving "1212". The
        // DecimalFormat built on the previous line does not take part in producing it.
        return 1212+"";
    }

    public Boolean probeTrue(){
        Throwable throwable=new Throwable();
        return true;
    }

    /**
     * This name also exists on ActionPopup, but this version is the local loop, and only
     * runAllChecks calls it. It returns the same 16 as findPowerOfTwo, computeSampleSize,
     * computeScaleStep, computeStepSize and computeShrinkFactor.
     */
    public int computeBaseValue(){
        // Smallest power of two that brings 2133 below 1213 and 2112 below 244
        int sampleSize=1;
        // Only the second test decides the outcome. 2133 falls below 1213 at a size of 2, but 2112
        // needs a size of 16 to reach 132 and fall below 244. Halving by integer division means
        // 2112/8 is 264, which is still too large.
        while (2133/sampleSize>=1213||2112/sampleSize>=244){
            sampleSize*=2;
        }
        return sampleSize;
    }

    public String getFormattedCode(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        return 1212+"";
    }

    public String getFormattedLabel(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        return 1212+"";
    }

    public Boolean isDisabledFlag(){
        return false;
    }

    public String getFormattedText(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        return 1212+"";
    }

    public Boolean probeTrace(){
        // The Throwable only captures the call stack at this point, and the method yields true no
        // matter where it is called from.
        Throwable throwable=new Throwable();
        return true;
    }

    public String getFormattedTitle(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        return 1212+"";
    }

    public int findPowerOfTwo(){
        // Smallest power of two that brings 2133 below 1213 and 2112 below 244
        int sampleSize=1;
        while (2133/sampleSize>=1213||2112/sampleSize>=244){
            sampleSize*=2;
        }
        return sampleSize;
    }

    public Float parseTimedValue(){
        // The float parser treats the trailing f as a type suffix rather than an error, giving
        // 1233.33f. There is no catch here, so any exception would reach runAllChecks.
        return Float.parseFloat("1233.33f");
    }

    public int computeSampleSize(){
        // Smallest power of two that brings 2133 below 1213 and 2112 below 244
        int sampleSize=1;
        while (2133/sampleSize>=1213||2112/sampleSize>=244){
            sampleSize*=2;
        }
        return sampleSize;
    }

    public Boolean isDisabledCheck(){
        return false;
    }

    public Float parseSafeValue(){
        try {
            // Parsing succeeds with 133.33f because the f suffix is legal. The 1.0f fallback is
            // reached only when parseFloat throws.
            return Float.parseFloat("133.33f");
        }catch (Exception e){
            return 1.0f;
        }
    }

    public Float parseGuardedValue(){
        try {
            return Float.parseFloat("133.33f");
        }catch (Exception e){
            return 1.0f;
        }
    }

    public Float getRoundedValue(){
        // The float 12.3333f becomes an exact BigDecimal of about 12.33329964. Rounding to two
        // places with HALF_EVEN looks at the third digit, 3, and rounds down to 12.33.
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isDisabledOption(){
        return false;
    }

    public String getFormattedCount(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        return 1212+"";
    }

    public int computeScaleStep(){
        // Smallest power of two that brings 2133 below 1213 and 2112 below 244
        int sampleSize=1;
        while (2133/sampleSize>=1213||2112/sampleSize>=244){
            sampleSize*=2;
        }
        return sampleSize;
    }

    public String getFormattedSize(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        return 1212+"";
    }

    public Boolean isConfigDisabled(){
        return false;
    }

    public Float parseRawValue(){
        return Float.parseFloat("1233.33f");
    }

    public int computeStepSize(){
        // Smallest power of two that brings 2133 below 1213 and 2112 below 244
        int sampleSize=1;
        while (2133/sampleSize>=1213||2112/sampleSize>=244){
            sampleSize*=2;
        }
        return sampleSize;
    }

    public String getFormattedTotal(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        return 1212+"";
    }

    public Boolean probeThrowable(){
        Throwable throwable=new Throwable();
        return true;
    }

    public String getFormattedId(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        return 1212+"";
    }

    public String getFormattedSummary(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        return 1212+"";
    }

    public Float getScaledValue(){
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isFlagCleared(){
        return false;
    }

    public Boolean isFeatureDisabled(){
        return false;
    }

    public int computeShrinkFactor(){
        // Smallest power of two that brings 2133 below 1213 and 2112 below 244
        int sampleSize=1;
        while (2133/sampleSize>=1213||2112/sampleSize>=244){
            sampleSize*=2;
        }
        return sampleSize;
    }

    /**
     * Calls each declared method of this class once, including the local computeBaseValue. Because
     * no call depends on another's output, the order here has no effect on the values produced.
     */
    public void runAllChecks() {
        getScaledValue();
        computeShrinkFactor();
        isConfigDisabled();
        parseGuardedValue();
        getFormattedTitle();
        getRoundedValue();
        getFormattedCode();
        parseTimedValue();
        findPowerOfTwo();
        computeBaseValue();
        getFormattedName();
        getFormattedText();
        isFlagCleared();
        getFormattedId();
        computeScaleStep();
        getFormattedSize();
        isDisabledOption();
        parseSafeValue();
        isFeatureDisabled();
        isDisabledFlag();
        getFormattedSummary();
        getFormattedLabel();
        probeThrowable();
        parseRawValue();
        getFormattedCount();
        probeTrace();
        getFormattedTotal();
        probeTrue();
        isDisabledCheck();
        computeSampleSize();
        computeStepSize();
    }
}
