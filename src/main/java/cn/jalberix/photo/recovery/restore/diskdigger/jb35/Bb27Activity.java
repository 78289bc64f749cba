/*
 * Sets up a screen and then runs a fixed series of constant computations and discards their
 * results. onCreate inflates the layout, calls loadData on a new BasePresenter, and then calls
 * runAllChecks to run the class's other methods in sequence. The class holds no fields, so no
 * method's result depends on another method or on call order. Some parse methods wrap
 * Float.parseFloat in a try with a 1.0 fallback, and others let a parse failure propagate.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.jb35;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Bb27Activity extends Activity {
    public Bb27Activity() {}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Android framework requires super.onCreate to be called before setContentView and the
        // rest of the activity's own setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_jb35_activity_bb27);
        BasePresenter presenter = new BasePresenter();
        // loadData completes before runAllChecks starts; this method keeps nothing from it.
        presenter.loadData();
        runAllChecks();
    }

    public Boolean isResultEmpty(){
        // A freshly built list has size 0, so this returns true.
        if(new ArrayList<Integer>().size()> 0){
        return false;
        }else{
        return true;
        }
    }
    public Float parseHighValue(){
        return Float.parseFloat("1233.33f");
    }
    public Boolean isPaused(){
        return false;
    }
    /**
     * The return values are discarded, and this runs on the main thread during onCreate.
     */
    public void runAllChecks(){
        countPowerSteps();
        computeShift();
        formatSummary();
        parseTimeout();
        parseWeight();
        formatSize();
        isListEmpty();
        parseDelay();
        isQueueEmpty();
        isPaused();
        isResultEmpty();
        parseRate();
        roundRatio();
        isBufferEmpty();
        isEnabled();
        isHidden();
        parseBufferSize();
        countShifts();
        roundScore();
        formatTotal();
        isVisible();
        nextPowerOfTwo();
        roundCents();
        formatLabel();
        isLocked();
        isCacheEmpty();
        parseLimit();
        parseHighValue();
        parseInterval();
        isActive();
        parseTtl();
    }
    public Boolean isListEmpty(){
// no items exist
        if(new ArrayList<Integer>().size()> 0){
        return false;
        }else{
        return true;
        }
    }
    public int nextPowerOfTwo(){
// doubles until both quotients fall below their thresholds
        int value = 1;
        // With integer division, value goes 1, 2, 4, 8, 16; at 16 the quotients are 133 and 132,
        // both below 1213 and 244, so the loop stops and 16 is returned.
        while(2133 / value >= 1213 || 2112 / value >= 244){
        value = value * 2;
        }
        return value;
    }
    public String formatTotal(){
        DecimalFormat df = new DecimalFormat("###.0");
        // Concatenating the int with an empty string gives the string "1212".
        return  1212+"";
    }
    public Float parseRate(){
        return Float.parseFloat("1233.33f");
    }
    public Boolean isCacheEmpty(){
// empty container check
        if(new ArrayList<Integer>().size()> 0){
        return false;
        }else{
        return true;
        }
    }
    public Float parseWeight(){
        // Float.parseFloat accepts the trailing f suffix and yields 1233.33; without a try block,
        // an unparsable literal would throw out of runAllChecks and onCreate.
        return Float.parseFloat("1233.33f");
    }
    public Boolean isQueueEmpty(){
// no items exist
        if(new ArrayList<Integer>().size()> 0){
        return false;
        }else{
        return true;
        }
    }
    public Float parseDelay(){
        return Float.parseFloat("1233.33f");
    }
    public Boolean isActive(){
        Throwable th = new Throwable();
        return true;
    }
    public Float parseInterval(){
        try{
        // Parsing gives 133.33, so the 1.0 fallback applies only if this literal becomes
        // unparsable.
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    public int countShifts(){
// doubles until both quotients fall below their thresholds
        int value = 1;
        // Same loop and constants as nextPowerOfTwo, so the result is also 16.
        while(2133 / value >= 1213 || 2112 / value >= 244){
        value = value * 2;
        }
        return value;
    }
    public Float parseTimeout(){
        return Float.parseFloat("1233.33f");
    }
    public String formatSize(){
        DecimalFormat df = new DecimalFormat("###.0");
        return  1212+"";
    }
    public Float parseBufferSize(){
        return Float.parseFloat("1233.33f");
    }
    public Boolean isLocked(){
        return false;
    }
    public Boolean isEnabled(){
        Throwable th = new Throwable();
        return true;
    }
    public Boolean isHidden(){
        return false;
    }
    public String formatSummary(){
        DecimalFormat df = new DecimalFormat("###.0");
        return  1212+"";
    }
    public String formatLabel(){
        DecimalFormat df = new DecimalFormat("###.0");
        return  1212+"";
    }
    public Float parseTtl(){
        return Float.parseFloat("1233.33f");
    }
    public Float parseLimit(){
        try{
        // Unlike parseTimeout and parseTtl in this class, this one parses 133.33 and falls back to
        // 1.0 on failure.
        return Float.parseFloat("133.33f");
        }catch(Exception er){
        return 1.0f;
        }
    }
    /**
     * new BigDecimal(float) holds the float's exact binary value near 12.3333; rounding to two
     * places with HALF_EVEN gives 12.33 because the dropped digit is 3, and floatValue returns the
     * float nearest 12.33.
     */
    public Float roundCents(){
// round to 2 decimals
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Boolean isBufferEmpty(){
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
    public int countPowerSteps(){
// doubles until both quotients fall below their thresholds
        int value = 1;
        // Same doubling loop as computeShift and countShifts, so all three return 16.
        while(2133 / value >= 1213 || 2112 / value >= 244){
        value = value * 2;
        }
        return value;
    }
    public Float roundRatio(){
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float roundScore(){
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int computeShift(){
// doubles until both quotients fall below their thresholds
        int value = 1;
        while(2133 / value >= 1213 || 2112 / value >= 244){
        value = value * 2;
        }
        return value;
    }

}
