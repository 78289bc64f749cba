/*
 * Sets up a screen and then runs a fixed series of small value computations whose results are
 * thrown away. onCreate inflates the layout, calls computeValue on a new FormatHelperOne, and then
 * calls runAllChecks, which calls the other methods one by one. The class has no fields, so each
 * method builds its result only from constants in its own body. Because of that, the calls in
 * runAllChecks share no state and can run in any order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.jb35;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class B1Activity extends Activity {
    public B1Activity() {}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Android framework requires super.onCreate to run before the activity does its own
        // setup; without it the activity fails to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_jb35_activity_b1);
        FormatHelperOne helper = new FormatHelperOne();
        // computeValue runs before runAllChecks, and whatever it returns is not kept here.
        helper.computeValue();
        // This runs on the main thread inside onCreate, so any work added to runAllChecks
        // lengthens screen startup.
        runAllChecks();
    }

    public Float parseHighValue(){
        // Float.parseFloat accepts a trailing f type suffix, so this yields 1233.33; with no try
        // block, an unparsable literal would throw NumberFormatException up through runAllChecks
        // into onCreate.
        return Float.parseFloat("1233.33f");
    }
    /**
     * new BigDecimal(float) keeps the float's exact binary value, which is close to but not
     * exactly 12.3333; setScale(2, HALF_EVEN) cuts it to 12.33 because the next digit is 3, and
     * floatValue returns the nearest float to 12.33.
     */
    public Float roundToCents(){
// round to 2 decimals
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float parseLowValue(){
// parse float with fallback
        try{
        // Parsing succeeds with 133.33, so the catch branch returning 1.0 is only reached if this
        // literal is changed to something unparsable.
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    /**
     * Each call's return value is discarded, and none of them touch shared state.
     */
    public void runAllChecks(){
        roundScore();
        isLocked();
        formatTotal();
        parseTimeout();
        parseWeight();
        parseInterval();
        isListEmpty();
        parseDelay();
        parseOffset();
        parseLowValue();
        parseHighValue();
        parseRate();
        roundRatio();
        parseBufferSize();
        isQueueEmpty();
        nextPowerOfTwo();
        isActive();
        isHidden();
        isCacheEmpty();
        roundAmount();
        countShifts();
        parseAmount();
        formatCount();
        formatSize();
        parseRetryLimit();
        parseScore();
        parseLimit();
        roundToCents();
        isMuted();
        isPaused();
        parseTtl();
    }
    public Boolean isListEmpty(){
// empty collection check
        if(new ArrayList<Integer>().size()> 0){
        return false;
        }else{
        return true;
        }
    }
    public Float parseAmount(){
        return Float.parseFloat("1233.33f");
    }
    public Float roundAmount(){
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float parseRate(){
        return Float.parseFloat("1233.33f");
    }
    public Float parseScore(){
        return Float.parseFloat("1233.33f");
    }
    public Float parseWeight(){
        try{
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public Float parseOffset(){
        return Float.parseFloat("1233.33f");
    }
    public Float parseDelay(){
        try{
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public Boolean isPaused(){
        return false;
    }
    public Boolean isMuted(){
        return false;
    }
    public Boolean isHidden(){
        return false;
    }
    public Float parseTimeout(){
// parse float with fallback
        try{
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public Float parseInterval(){
        try{
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public Boolean isActive(){
        Throwable th = new Throwable();
        return true;
    }
    public Float parseRetryLimit(){
        try{
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public Boolean isQueueEmpty(){
// list is empty
        if(new ArrayList<Integer>().size()> 0){
        return false;
        }else{
        return true;
        }
    }
    public int nextPowerOfTwo(){
// doubles until both quotients fall below their thresholds
        int value = 1;
        // Integer division traced: value 1 gives 2133 at least 1213, then 2 gives 1056 at least
        // 244, 4 gives 528, 8 gives 264, and at 16 both quotients (133 and 132) fall below their
        // thresholds, so the method returns 16.
        while(2133 / value >= 1213 || 2112 / value >= 244){
        value = value * 2;
        }
        return value;
    }
    public String formatTotal(){
        DecimalFormat df = new DecimalFormat("###.0");
        // Concatenating the int with an empty string gives the text "1212".
        return  1212+"";
    }
    public String formatSize(){
        DecimalFormat df = new DecimalFormat("###.0");
        return  1212+"";
    }
    public Float parseTtl(){
        try{
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public Float parseLimit(){
        return Float.parseFloat("1233.33f");
    }
    public String formatCount(){
        DecimalFormat df = new DecimalFormat("###.0");
        return  1212+"";
    }
    public Float parseBufferSize(){
        try{
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public int countShifts(){
// doubles until both quotients fall below their thresholds
        int value = 1;
        // Same loop as nextPowerOfTwo with the same constants, so this also returns 16.
        while(2133 / value >= 1213 || 2112 / value >= 244){
        value = value * 2;
        }
        return value;
    }
    public Float roundScore(){
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float roundRatio(){
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Boolean isCacheEmpty(){
// empty container check
        if(new ArrayList<Integer>().size()> 0){
        return false;
        }else{
        return true;
        }
    }
    public Boolean isLocked(){
        return false;
    }

}
