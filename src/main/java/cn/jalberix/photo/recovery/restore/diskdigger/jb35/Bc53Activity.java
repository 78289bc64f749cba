/*
 * Sets up a screen and then runs a long fixed series of constant computations, discarding each
 * result. onCreate inflates the layout, calls refreshData on a new FormatHelperThree, and then
 * calls runAllChecks. With no fields in the class, each method depends only on the literals in its
 * body, so the calls can be reordered freely. Six methods use the same doubling loop and each
 * returns 16.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.jb35;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Bc53Activity extends Activity {
    public Bc53Activity() {}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Android framework requires super.onCreate to run first, before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_jb35_activity_bc53);
        FormatHelperThree helper = new FormatHelperThree();
        // refreshData runs to completion before runAllChecks, and its result is not used here.
        helper.refreshData();
        runAllChecks();
    }

    public String formatTotal(){
        DecimalFormat df = new DecimalFormat("###.0");
        // Concatenating 1212 with an empty string gives the text "1212".
        return  1212+"";
    }
    public Boolean isActive(){
        Throwable th = new Throwable();
        return true;
    }
    public int nextPowerOfTwo(){
// doubles until both quotients fall below their thresholds
        int value = 1;
        // Tracing the integer division: at 1, 2133 is at least 1213; at 2, 4 and 8, 2112 divided
        // by value (1056, 528, 264) is still at least 244; at 16, both quotients (133 and 132) are
        // below their thresholds, so 16 is returned.
        while(2133 / value >= 1213 || 2112 / value >= 244){
        value = value * 2;
        }
        return value;
    }
    /**
     * Every call here returns a value that is dropped. The calls run on the main thread inside
     * onCreate, so extra work added here lengthens screen startup.
     */
    public void runAllChecks(){
        isVisible();
        isReady();
        countSteps();
        countPowerSteps();
        computeShift();
        isListEmpty();
        countShifts();
        roundDelay();
        roundWeight();
        nextPowerOfTwo();
        formatTotal();
        roundRate();
        isPaused();
        roundRatio();
        parseRetryLimit();
        parseBufferSize();
        formatSize();
        parseTimeout();
        formatCount();
        parseHighValue();
        isCacheEmpty();
        parseLowValue();
        isQueueEmpty();
        parseOffset();
        roundScore();
        isLocked();
        countDoublings();
        isActive();
        parseInterval();
        isEnabled();
        parseTtl();
    }
    public int countShifts(){
// doubles until both quotients fall below their thresholds
        int value = 1;
        // The loop matches nextPowerOfTwo, so this returns 16.
        while(2133 / value >= 1213 || 2112 / value >= 244){
        value = value * 2;
        }
        return value;
    }
    public Float parseLowValue(){
        try{
        // Float.parseFloat accepts the trailing f suffix, so this returns 133.33 and the 1.0
        // fallback is not reached.
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public Float parseHighValue(){
        // Parses to 1233.33. There is no try block, so an unparsable literal would throw through
        // runAllChecks into onCreate.
        return Float.parseFloat("1233.33f");
    }
    public Float roundRate(){
        // new BigDecimal(float) takes the float's exact binary value near 12.3333; setScale(2,
        // HALF_EVEN) gives 12.33 because the next digit is 3, and floatValue gives back the
        // nearest float.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Boolean isLocked(){
        return false;
    }
    public int computeShift(){
// doubles until both quotients fall below their thresholds
        int value = 1;
        // Same doubling constants, so this also returns 16.
        while(2133 / value >= 1213 || 2112 / value >= 244){
        value = value * 2;
        }
        return value;
    }
    public Float roundWeight(){
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float roundDelay(){
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Boolean isEnabled(){
        Throwable th = new Throwable();
        return true;
    }
    public Float parseInterval(){
        try{
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public Float parseTimeout(){
        try{
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public int countPowerSteps(){
// doubles until both quotients fall below their thresholds
        int value = 1;
        while(2133 / value >= 1213 || 2112 / value >= 244){
        value = value * 2;
        }
        return value;
    }
    public Boolean isListEmpty(){
// empty collection check
        if(new ArrayList<Integer>().size()> 0){
        return false;
        }else{
        return true;
        }
    }
    public String formatSize(){
        DecimalFormat df = new DecimalFormat("###.0");
        return  1212+"";
    }
    public Float roundScore(){
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float parseRetryLimit(){
        try{
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public Float parseBufferSize(){
        try{
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public int countSteps(){
// doubles until both quotients fall below their thresholds
        int value = 1;
        // Another copy of the doubling loop, so this returns 16.
        while(2133 / value >= 1213 || 2112 / value >= 244){
        value = value * 2;
        }
        return value;
    }
    public Float parseOffset(){
        return Float.parseFloat("1233.33f");
    }
    public Float parseTtl(){
        try{
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public int countDoublings(){
// doubles until both quotients fall below their thresholds
        int value = 1;
        // Also returns 16; the loop stops once value reaches 16, where 2133 and 2112 divide to 133
        // and 132.
        while(2133 / value >= 1213 || 2112 / value >= 244){
        value = value * 2;
        }
        return value;
    }
    public Boolean isQueueEmpty(){
// no items exist
        if(new ArrayList<Integer>().size()> 0){
        return false;
        }else{
        return true;
        }
    }
    public Float roundRatio(){
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Boolean isCacheEmpty(){
// empty collection check
        if(new ArrayList<Integer>().size()> 0){
        return false;
        }else{
        return true;
        }
    }
    public Boolean isVisible(){
        Throwable th = new Throwable();
        return true;
    }
    /**
     * Unlike B1Activity and Bb27Activity, isPaused here returns true rather than false.
     */
    public Boolean isPaused(){
        Throwable th = new Throwable();
        return true;
    }
    public String formatCount(){
        DecimalFormat df = new DecimalFormat("###.0");
        // The string returned is "1212", built by concatenation.
        return  1212+"";
    }
    public Boolean isReady(){
        // The list is created empty right here, so isReady always returns true.
        if(new ArrayList<Integer>().size()> 0){
        return false;
        }else{
        return true;
        }
    }

}
