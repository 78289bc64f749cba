/*
 * Runs as an Android Activity whose creation inflates a layout resource, builds a ProbeHelperOne
 * and runs its loop, then calls runDummyChecks. That method invokes each of the activity's 31
 * value-returning helpers once and keeps none of the results. The helpers read no fields and
 * compute only from literals, so their order in runDummyChecks does not change any outcome.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Zb51Activity extends Activity {
    /**
     * An explicit public no-argument constructor, which the Android framework needs to instantiate
     * the activity; it does no work, and setup waits for onCreate.
     */
    public Zb51Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Activity checks that it was made and throws if an
        // override of onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflating the layout here sets the window content before any other work in this method.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_t19_activity_zb51);
        // A fresh ProbeHelperOne is built each time the activity is created; only runDummyLoop is
        // called on it and the instance is then dropped.
        ProbeHelperOne helper = new ProbeHelperOne();
        helper.runDummyLoop();
        // Runs on the main thread during creation, so the 31 helper calls add directly to the time
        // before the activity appears.
        runDummyChecks();
    }
    public Boolean isListEmpty(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    /**
     * The f suffix is valid for parseFloat, so the fallback 1.0f is not used for this literal.
     */
    public Float parseFloatWithFallback(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    public Boolean alwaysFalse(){
        return !(true);
    }
    /**
     * Results of the calls are not kept. Since each helper builds its own inputs, the order of
     * these lines changes no state, only the time spent.
     */
    public void runDummyChecks() {
        formatDummyString5();
        parseFloatWithFallback6();
        parseFloatLiteral2();
        formatDummyString2();
        powerOfTwoBelowLimit2();
        alwaysFalse3();
        parseFloatWithFallback2();
        alwaysFalse2();
        roundToTwoDecimals();
        alwaysFalse();
        isListEmpty();
        powerOfTwoBelowLimit();
        powerOfTwoBelowLimit4();
        throwableCheck3();
        formatDummyString3();
        parseFloatWithFallback5();
        parseFloatWithFallback4();
        throwableCheck2();
        throwableCheck4();
        throwableCheck();
        isListEmpty4();
        parseFloatLiteral();
        alwaysFalse4();
        formatDummyString4();
        powerOfTwoBelowLimit3();
        parseFloatWithFallback3();
        roundToTwoDecimals2();
        parseFloatWithFallback();
        isListEmpty2();
        formatDummyString();
        isListEmpty3();
    }
    public Float parseFloatWithFallback2(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    public Float parseFloatLiteral(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Boolean throwableCheck(){
        Throwable throwable = new Throwable();
        return true;
    }
    /**
     * Starting from 1, scale doubles four times until 2112/scale drops to 132, under 244, while
     * 2133/scale is 133, under 1213; the returned value is 16.
     */
    public int powerOfTwoBelowLimit(){
        int scale = 1;
        while (true) {
            if ((2133/scale) < 1213 && (2112/scale) < 244) {
                break;
            }
            scale *= 2;
        }
        return scale;
    }
    public Float parseFloatWithFallback3(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    public int powerOfTwoBelowLimit2(){
        int scale = 1;
        while (true) {
            if ((2133/scale) < 1213 && (2112/scale) < 244) {
                break;
            }
            scale *= 2;
        }
        return scale;
    }
    /**
     * Rounding happens on the float's exact binary value, widened to double; HALF_EVEN at two
     * decimals gives 12.33, which floatValue turns back into a float.
     */
    public Float roundToTwoDecimals(){
        Float value = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }
    public Boolean alwaysFalse2(){
        return !(true);
    }
    /**
     * Yields "1212" by joining the int with an empty string.
     */
    public String formatDummyString(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    public Boolean isListEmpty2(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    /**
     * A new Throwable captures the stack at this point; the method still returns true.
     */
    public Boolean throwableCheck2(){
        Throwable throwable = new Throwable();
        return true;
    }
    public String formatDummyString2(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    public Boolean alwaysFalse3(){
        return !(true);
    }
    public Float parseFloatWithFallback4(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    public int powerOfTwoBelowLimit3(){
        int scale = 1;
        while (true) {
            if ((2133/scale) < 1213 && (2112/scale) < 244) {
                break;
            }
            scale *= 2;
        }
        return scale;
    }
    public String formatDummyString3(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    public Float parseFloatWithFallback5(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    public Float parseFloatLiteral2(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public String formatDummyString4(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    public Boolean isListEmpty3(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    public Float roundToTwoDecimals2(){
        Float value = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }
    public Boolean alwaysFalse4(){
        return !(true);
    }
    public Boolean throwableCheck3(){
        Throwable throwable = new Throwable();
        return true;
    }
    /**
     * Because the list is new and empty, this returns true on every call.
     */
    public Boolean isListEmpty4(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    public String formatDummyString5(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    public int powerOfTwoBelowLimit4(){
        int scale = 1;
        while (true) {
            if ((2133/scale) < 1213 && (2112/scale) < 244) {
                break;
            }
            scale *= 2;
        }
        return scale;
    }
    public Boolean throwableCheck4(){
        Throwable throwable = new Throwable();
        return true;
    }
    /**
     * Same parse as the other fallback variants; 1.0f would be returned only if Float.parseFloat
     * threw.
     */
    public Float parseFloatWithFallback6(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
}
