/*
 * Supplies the same family of fixed-input methods found in the other helpers: two-decimal
 * rounding, float parsing, a bounded doubling loop and constant boolean checks, each computed from
 * literals inside the method. Zb51Activity creates one instance in onCreate and calls only
 * runDummyLoop on it. The other results depend on nothing outside their own bodies.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.t19;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProbeHelperOne {
    /**
     * Returns 16: scale doubles from 1 while 2112/scale stays at 244 or above, and at 16 the
     * quotients 133 and 132 clear both bounds.
     */
    public int powerOfTwoBelowLimit(){
        int scale = 1;
        while (true) {
            // The && requires both conditions together; checking only the 2133 bound would stop at
            // scale 2.
            if ((2133/scale) < 1213 && (2112/scale) < 244) {
                break;
            }
            scale *= 2;
        }
        return scale;
    }
    /**
     * The literal ends in f, which the Java float grammar treats as a type suffix, so no exception
     * occurs and the parsed value, close to 133.33, is returned instead of 1.0f.
     */
    public Float parseFloatWithFallback(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    /**
     * Emptiness is checked on a list built one line earlier, so false is never returned.
     */
    public Boolean isListEmpty(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    public Float parseFloatLiteral(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    /**
     * new BigDecimal(value) goes through the double constructor after unboxing, so rounding starts
     * from the float's exact binary value rather than the decimal text 12.3333; the HALF_EVEN
     * result at two places is 12.33.
     */
    public Float roundToTwoDecimals(){
        Float value = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }
    public Float roundToTwoDecimals2(){
        Float value = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }
    /**
     * The string comes from 1212 + "", giving "1212".
     */
    public String formatDummyString(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    public Boolean alwaysFalse(){
        return !(true);
    }
    public Float roundToTwoDecimals3(){
        Float value = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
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
    public Float parseFloatWithFallback2(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    public String formatDummyString2(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    public Boolean alwaysFalse2(){
        return !(true);
    }
    public Boolean isListEmpty2(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    public Float parseFloatWithFallback3(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    public Float roundToTwoDecimals4(){
        Float value = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }
    public Float parseFloatLiteral2(){
        Float width = Float.parseFloat("1233.33f");
        return width;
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
    public Float parseFloatLiteral3(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Boolean alwaysFalse3(){
        return !(true);
    }
    /**
     * Creating a Throwable only fills in a stack trace; the returned value is the constant true.
     */
    public Boolean throwableCheck(){
        Throwable throwable = new Throwable();
        return true;
    }
    public Boolean alwaysFalse4(){
        return !(true);
    }
    public Boolean throwableCheck2(){
        Throwable throwable = new Throwable();
        return true;
    }
    public Float parseFloatWithFallback5(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    public Boolean alwaysFalse5(){
        return !(true);
    }
    public Boolean isListEmpty3(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    /**
     * Here a parse failure would propagate because there is no catch; for "1233.33f" the result is
     * near 1233.33.
     */
    public Float parseFloatLiteral4(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Float parseFloatWithFallback6(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    public Boolean alwaysFalse6(){
        return !(true);
    }
    public Float parseFloatLiteral5(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Boolean throwableCheck3(){
        Throwable throwable = new Throwable();
        return true;
    }
    /**
     * Called once per onCreate of Zb51Activity. The for loop counts to ten with an empty body, so
     * the call returns with no effect.
     */
    public void runDummyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
