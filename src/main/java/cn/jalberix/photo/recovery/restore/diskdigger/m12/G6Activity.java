/*
 * Sets this screen's layout, then evaluates a fixed series of methods that compute constant
 * values. onCreate shows the layout, calls computeBaseValue on a new PhotoGridView, and then
 * runAllChecks calls every other method of this class once and ignores what each returns. The
 * class has no fields, so the methods share no state and give the same results in any order. Every
 * method works only on literals and new local objects. The results are 12.33f from rounding,
 * 133.33f or 1233.33f from parsing, "1212" from the formatting methods, 16 from the power-of-two
 * loop, and fixed booleans.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The only input is the Bundle passed to onCreate, and nothing reads it beyond passing it to the
 * superclass.
 */
public class G6Activity extends Activity {

    public G6Activity() {}

    /**
     * Layout inflation comes first, so the view hierarchy exists before the helper call and
     * runAllChecks run, although neither of them touches views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_g6);
        new PhotoGridView().computeBaseValue();
        runAllChecks();
    }

    public Float getScaledValue(){
        // The float literal widens to its exact binary value, just below 12.3333. HALF_EVEN at
        // scale 2 drops the trailing digits to give 12.33, and floatValue returns 12.33f.
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isDisabledOption(){
        return false;
    }

    public Float parseGuardedValue(){
        try {
            // Java's float parser accepts a trailing f or F type suffix, so this string parses to
            // 133.33f. The catch branch returns 1.0f only if parsing throws.
            return Float.parseFloat("133.33f");
        }catch (Exception e){
            return 1.0f;
        }
    }

    public int findPowerOfTwo(){
        // Smallest power of two that brings 2133 below 1213 and 2112 below 244
        int sampleSize=1;
        // Trace: at 1, 2133 is at least 1213, so the size goes to 2. At 2, 1056 is still at least
        // 244, so it goes to 4. At 4, 528 gives 8. At 8, 264 gives 16. At 16, 2133/16 is 133 and
        // 2112/16 is 132, so the loop stops and returns 16.
        while (2133/sampleSize>=1213||2112/sampleSize>=244){
            sampleSize*=2;
        }
        return sampleSize;
    }

    public Boolean probeTrace(){
        // Constructing a Throwable records the current stack trace, but nothing reads it, and the
        // result is true on every call.
        Throwable throwable=new Throwable();
        return true;
    }

    public String getFormattedText(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        // Integer-to-string concatenation yields "1212". The "###.0" pattern is never applied, so
        // no decimal point appears.
        return 1212+"";
    }

    public Boolean isDisabledCheck(){
        return false;
    }

    public Float parseLargeValue(){
        // This parse has no try block, so a parse failure would propagate to the caller. The
        // suffixed literal parses to 1233.33f.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isDisabledFlag(){
        return false;
    }

    public Float parseTimedValue(){
        return Float.parseFloat("1233.33f");
    }

    public Boolean checkEmptyResult(){
        // A newly created list has size 0, so the branch is never taken and the method returns
        // true.
        if(new ArrayList().size()>0){
            return false;
        }
        return true;
    }

    public Float parseFallbackValue(){
        try {
            return Float.parseFloat("133.33f");
        }catch (Exception e){
            return 1.0f;
        }
    }

    public Float getRoundedPercent(){
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isEmptyCollection(){
        if(new ArrayList().size()>0){
            return false;
        }
        return true;
    }

    public String getFormattedName(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        return 1212+"";
    }

    public String getFormattedCode(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        return 1212+"";
    }

    public Float getScaledPercent(){
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Float parseFixedValue(){
        return Float.parseFloat("1233.33f");
    }

    public Boolean isNoItems(){
        if(new ArrayList().size()>0){
            return false;
        }
        return true;
    }

    public Boolean probeTrue(){
        Throwable throwable=new Throwable();
        return true;
    }

    public Boolean isListEmpty(){
        if(new ArrayList().size()>0){
            return false;
        }
        return true;
    }

    public Boolean probeThrowable(){
        Throwable throwable=new Throwable();
        return true;
    }

    public Boolean isConfigDisabled(){
        return false;
    }

    public Float getScaledRatio(){
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Float parseDefaultValue(){
        try {
            return Float.parseFloat("133.33f");
        }catch (Exception e){
            return 1.0f;
        }
    }

    public Float getRatioValue(){
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Float parseProtectedValue(){
        try {
            return Float.parseFloat("133.33f");
        }catch (Exception e){
            return 1.0f;
        }
    }

    public Float getRoundedValue(){
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Float parseRawValue(){
        return Float.parseFloat("1233.33f");
    }

    public Float parseScaledPercent(){
        try {
            return Float.parseFloat("133.33f");
        }catch (Exception e){
            return 1.0f;
        }
    }

    public Float parseSafeValue(){
        try {
            return Float.parseFloat("133.33f");
        }catch (Exception e){
            return 1.0f;
        }
    }

    /**
     * Calls each of the class's other methods exactly once, in an order unrelated to their
     * declaration order. With no shared state, reordering these calls does not change any result.
     */
    public void runAllChecks() {
        getRoundedValue();
        parseSafeValue();
        isListEmpty();
        getFormattedName();
        isDisabledFlag();
        getFormattedCode();
        findPowerOfTwo();
        checkEmptyResult();
        parseTimedValue();
        parseGuardedValue();
        getScaledValue();
        isDisabledCheck();
        parseRawValue();
        getRatioValue();
        isNoItems();
        probeTrue();
        getScaledPercent();
        isEmptyCollection();
        parseScaledPercent();
        getFormattedText();
        parseProtectedValue();
        probeTrace();
        parseDefaultValue();
        probeThrowable();
        parseFixedValue();
        parseLargeValue();
        getScaledRatio();
        isDisabledOption();
        getRoundedPercent();
        parseFallbackValue();
        isConfigDisabled();
    }
}
