/*
 * Provides stateless methods that each compute a value from constants fixed inside the method. The
 * methods parse a float string with or without a fallback, double a divisor until two quotients
 * drop under limits, round a float to two decimals, and return booleans from an empty list, a
 * literal or a constructed Throwable. No fields exist, so calls share no state, may run in any
 * order and return the same value every time.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.t19;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AudioRecoverPresenter {
    /**
     * Float.parseFloat accepts a trailing f or F suffix, so "133.33f" yields the float nearest
     * 133.33; the 1.0f branch is reached only if parsing throws.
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
     * Doubles scale until both integer quotients fall under their limits. At 1, 2, 4 and 8 the
     * 2112 quotient is 2112, 1056, 528 and 264, all at least 244. At 16 the quotients are 133 and
     * 132, so the result is 16.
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
    public Float parseFloatWithFallback2(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    public Boolean throwableCheck(){
        Throwable throwable = new Throwable();
        return true;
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
     * The boxed 12.3333f is unboxed and widened to double, and BigDecimal keeps that exact binary
     * value, which is close to but not equal to 12.3333; HALF_EVEN at scale 2 gives 12.33,
     * returned as the nearest float.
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
     * The list is created empty, so size() is 0 and the result is always true.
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
     * The result is the int 1212 concatenated with an empty string, that is "1212".
     */
    public String formatDummyString(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    public Float parseFloatLiteral2(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Float parseFloatLiteral3(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public String formatDummyString2(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    /**
     * Negating the literal true gives false, autoboxed to Boolean.
     */
    public Boolean alwaysFalse(){
        return !(true);
    }
    public Boolean alwaysFalse2(){
        return !(true);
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
    public Float parseFloatLiteral4(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Float roundToTwoDecimals3(){
        Float value = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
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
    public Float parseFloatLiteral5(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Boolean isListEmpty2(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    public Float parseFloatLiteral6(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public int powerOfTwoBelowLimit5(){
        int scale = 1;
        while (true) {
            if ((2133/scale) < 1213 && (2112/scale) < 244) {
                break;
            }
            scale *= 2;
        }
        return scale;
    }
    public Boolean alwaysFalse3(){
        return !(true);
    }
    public Boolean alwaysFalse4(){
        return !(true);
    }
    public Boolean throwableCheck2(){
        Throwable throwable = new Throwable();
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
    public Float parseFloatLiteral7(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Float parseFloatLiteral8(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Boolean isListEmpty3(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    public Float parseFloatLiteral9(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Boolean alwaysFalse5(){
        return !(true);
    }
    /**
     * The loop runs ten times, with i from 0 to 9 and an empty body, and returns nothing.
     */
    public void runDummyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
