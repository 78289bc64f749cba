/*
 * Sets this screen's layout, then evaluates a list of constant-valued methods. onCreate calls
 * computeBaseValue on a new FilterTypeBean after setContentView, and then runAllChecks calls each
 * method declared here exactly once and discards the results. There are no fields, so results
 * never depend on earlier calls. The methods fall into groups. Six empty-list tests always return
 * true, and several flag methods return false. The BigDecimal methods give 12.33f, the parse
 * methods give 133.33f or 1233.33f, two halving loops give 16, and the formatting methods give
 * "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class H7Activity extends Activity {

    public H7Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_h7);
        // The FilterTypeBean call runs after the layout is set and before runAllChecks, and its
        // return value is not kept.
        new FilterTypeBean().computeBaseValue();
        runAllChecks();
    }

    public String getFormattedName(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        return 1212+"";
    }

    public Boolean isListEmpty(){
        // The size of a list constructed on this line is always 0, so the false branch cannot run.
        // The same holds for checkEmptyResult, isNoItems, isEmptyCollection, isEmptyFlag,
        // isListEmptyCheck and checkListEmptyFlag.
        if(new ArrayList().size()>0){
            return false;
        }
        return true;
    }

    public Float getRoundedValue(){
        // new BigDecimal(float) keeps the float's exact binary value, slightly under 12.3333.
        // setScale(2, HALF_EVEN) gives 12.33, the same value as each getPrecision method below.
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean checkEmptyResult(){
        if(new ArrayList().size()>0){
            return false;
        }
        return true;
    }

    public Boolean isDisabledFlag(){
        return false;
    }

    public Boolean isDisabledCheck(){
        return false;
    }

    public int findPowerOfTwo(){
        // Smallest power of two that brings 2133 below 1213 and 2112 below 244
        int sampleSize=1;
        // Each pass doubles the divisor: 1, 2, 4, 8, 16. At 8, 2112/8 is 264, which is still at
        // least 244. At 16, both quotients, 133 and 132, pass their limits, so 16 is returned.
        while (2133/sampleSize>=1213||2112/sampleSize>=244){
            sampleSize*=2;
        }
        return sampleSize;
    }

    public Float getPrecisionValue(){
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Float parseTimedValue(){
        // "1233.33f" is valid input because Java's float syntax allows a trailing f suffix. With
        // no try block, an exception would propagate.
        return Float.parseFloat("1233.33f");
    }

    public Float getPrecisionTimed(){
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Float parseRawValue(){
        return Float.parseFloat("1233.33f");
    }

    public Boolean isDisabledOption(){
        return false;
    }

    public Boolean isConfigDisabled(){
        return false;
    }

    public Float getPrecisionScaled(){
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isNoItems(){
        if(new ArrayList().size()>0){
            return false;
        }
        return true;
    }

    public int computeStaticStep(){
        // Smallest power of two that brings 2133 below 1213 and 2112 below 244
        int sampleSize=1;
        while (2133/sampleSize>=1213||2112/sampleSize>=244){
            sampleSize*=2;
        }
        return sampleSize;
    }

    public Boolean probeTrue(){
        Throwable throwable=new Throwable();
        return true;
    }

    public Float parseFixedValue(){
        return Float.parseFloat("1233.33f");
    }

    public Boolean isFlagCleared(){
        return false;
    }

    public Float getPrecisionFixed(){
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    public Float getPrecisionRatio(){
        BigDecimal bd =  new BigDecimal(12.3333f).setScale(2, RoundingMode.HALF_EVEN);
        return bd.floatValue();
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

    public Float parseLargeValue(){
        return Float.parseFloat("1233.33f");
    }

    public Boolean isEmptyFlag(){
        if(new ArrayList().size()>0){
            return false;
        }
        return true;
    }

    public Float parseSafeValue(){
        // The suffix-bearing string parses cleanly to 133.33f. The 1.0f return covers only a
        // thrown parse exception.
        try {
            return Float.parseFloat("133.33f");
        }catch (Exception e){
            return 1.0f;
        }
    }

    public String getFormattedCode(){
        DecimalFormat decimalFormat=new DecimalFormat("###.0");
        // The returned "1212" comes from string concatenation alone, so the "###.0" pattern never
        // adds its decimal digit.
        return 1212+"";
    }

    public Float parseRatioValue(){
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

    public Boolean isListEmptyCheck(){
        if(new ArrayList().size()>0){
            return false;
        }
        return true;
    }

    public Boolean checkListEmptyFlag(){
        if(new ArrayList().size()>0){
            return false;
        }
        return true;
    }

    /**
     * Invokes each of the class's declared methods exactly once. No call reads state left by
     * another, so the sequence can be reordered without changing any returned value.
     */
    public void runAllChecks() {
        parseRatioValue();
        checkListEmptyFlag();
        getPrecisionRatio();
        isNoItems();
        parseTimedValue();
        computeStaticStep();
        checkEmptyResult();
        parseRawValue();
        getPrecisionTimed();
        getRoundedValue();
        getFormattedName();
        findPowerOfTwo();
        computeSampleSize();
        parseSafeValue();
        isFlagCleared();
        getPrecisionFixed();
        probeTrue();
        getPrecisionScaled();
        isListEmptyCheck();
        isDisabledCheck();
        getFormattedCode();
        isDisabledFlag();
        isEmptyFlag();
        getRoundedPercent();
        parseFixedValue();
        getPrecisionValue();
        parseLargeValue();
        isListEmpty();
        isConfigDisabled();
        isDisabledOption();
        isEmptyCollection();
    }
}
