/*
 * Offers instance methods with no parameters and no fields, each deriving its return value only
 * from literals it creates itself, so every call of a given method gives the same answer and call
 * order never matters. The methods fall into a few repeated shapes: string conversion of a fixed
 * int, emptiness of a freshly built list, a doubling loop bounded by two integer quotients,
 * two-decimal rounding through BigDecimal, float parsing with or without a catch, and fixed
 * booleans.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.t19;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FillerHelperC {
    /**
     * Returns "1212", produced by string concatenation of the int literal with an empty string.
     */
    public String formatDummyString(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    /**
     * A new ArrayList holds no elements, so the size test fails and true is returned.
     */
    public Boolean isListEmpty(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    public String formatDummyString2(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    /**
     * Loop exit needs 2133/scale below 1213 and 2112/scale below 244. The first test holds from
     * scale 2 (1066), but the second only from 16 (132), so this returns 16 after four doublings.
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
    public Boolean isListEmpty2(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    /**
     * Passing the float through BigDecimal(double) exposes its binary approximation of 12.3333;
     * setScale with HALF_EVEN drops it to two digits, 12.33, and floatValue converts that back to
     * the nearest float.
     */
    public Float roundToTwoDecimals(){
        Float value = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }
    /**
     * Without a try block, a malformed string would throw NumberFormatException to the caller;
     * "1233.33f" is accepted because parseFloat allows an f suffix, giving about 1233.33.
     */
    public Float parseFloatLiteral(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Boolean alwaysFalse(){
        return !(true);
    }
    /**
     * Any Exception during parsing maps to 1.0f; with the fixed "133.33f" the parse succeeds and
     * about 133.33 is returned.
     */
    public Float parseFloatWithFallback(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    public Boolean isListEmpty3(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    /**
     * The Throwable constructor records the current stack trace; nothing is thrown and the method
     * returns true.
     */
    public Boolean throwableCheck(){
        Throwable throwable = new Throwable();
        return true;
    }
    public String formatDummyString3(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    public Float parseFloatWithFallback2(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
    }
    public Boolean alwaysFalse2(){
        return !(true);
    }
    public Boolean isListEmpty4(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    public String formatDummyString4(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }
    /**
     * The expression !(true) is false on every call.
     */
    public Boolean alwaysFalse3(){
        return !(true);
    }
    public Float parseFloatWithFallback3(){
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
    public Float parseFloatLiteral2(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Boolean isListEmpty5(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    public Boolean isListEmpty6(){
        List<String> list = new ArrayList<>();
        if(list.size()>0){
            return false;
        }
        return true;
    }
    public Float parseFloatWithFallback4(){
        try{
            String text = "133.33f";
            return Float.parseFloat(text);
        }catch (Exception e){
            return 1.0f;
        }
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
    public Float parseFloatLiteral3(){
        Float width = Float.parseFloat("1233.33f");
        return width;
    }
    public Boolean alwaysFalse5(){
        return !(true);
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
    public Float roundToTwoDecimals4(){
        Float value = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }
    public Float roundToTwoDecimals5(){
        Float value = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }
    /**
     * Ten empty iterations; nothing is computed or returned.
     */
    public void runDummyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
