/*
 * Android activity with the same start-up path as Z25Activity: onCreate sets its own layout, calls
 * warmUp on a new ProbeHelperOne, and then runs runAllChecks. Here runAllChecks calls mostly float
 * parsing and rounding methods, along with boolean, list and text methods, and discards each
 * result. The class has no fields and uses only literal inputs, so the calls are independent of
 * one another and of their order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Zb51Activity extends Activity {

    /**
     * Public no-argument constructor, needed so the framework can instantiate the activity.
     */
    public Zb51Activity() {}

    public void onCreate(Bundle savedInstanceState) {
        // The base class setup has to run before the layout is set; Android throws if onCreate
        // does not call super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_z25_activity_zb51);
        new ProbeHelperOne().warmUp();
        runAllChecks();
    }

    public Boolean isAvailable() {
        Throwable th = new Throwable();
        return true;
    }

    public int findPowerOfTwo(){
       int size_3 =1213;
       int size_4 =244;
       int screenWidth_4 = 2133;
       int screenHeight_4 = 2112;
       int bestScale_4 =1;
       // Trace: the divisor doubles from 1 to 16. At 16 the quotients are 133 (below 1213) and 132
       // (below 244), so 16 is returned.
       while(screenWidth_4/bestScale_4 >= size_3 || screenHeight_4/bestScale_4 >= size_4) {
        bestScale_4 *=2;
       }
        return bestScale_4;
    }
    public Float parseFloatOrDefault() {
      // The text parses with its f suffix to 133.33f; the catch returning 1.0f runs only if
      // parsing throws.
      try{
          return Float.parseFloat("133.33f");
      }catch (Exception e){
          return 1.0f;
      }
    }

    public void runAllChecks() {
        isChecked();
        isDisabled();

        parseStepValue();
        isListBlank();

        parseSizeFloat();
        parseFallbackFloat();

        parseLargeFloat();
        parseFloatSafely();

        parseRatio();
        parseFloatOrDefault();

        isAvailable();
        isListEmpty();

        // This roundToWhole returns an int from the doubling loop, so the value computed and
        // dropped here is 16, not a rounded float.
        roundToWhole();

        parseMultiplier();
        computeBlockSize();

        roundToPrecision();
        isMarked();

        parseOffset();
        isFavorite();

        isSealed();
        parseWeight();
        buildLabel();

        roundToHalf();
        buildCaption();

        isPaused();
        parseRawFloat();

        parseLimit();
        findPowerOfTwo();

        isBatchEmpty();
        parseThreshold();

        parseCeiling();

    }

    public Float parseLargeFloat() {
        // parseFloat accepts the trailing f, so the value is 1233.33f.
        return Float.parseFloat("1233.33f");
    }

    public String buildLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        // The int becomes the text "1212" through concatenation, and that text is returned.
        return a+"";
    }

    public Boolean isSealed() {
        Throwable th = new Throwable();
        // Creating the Throwable records a stack trace but throws nothing, and the method returns
        // true.
        return true;
    }

    public Boolean isListEmpty() {
        List<String> list_1 = new ArrayList<String>();
        // A new list is empty, so size 0 passes the check and true is returned.
        if (list_1.size() <= 0)
            return true;
        return false;
    }

    public Float parseRawFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseSizeFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseFloatSafely() {
      try{
          return Float.parseFloat("133.33f");
      }catch (Exception e){
          return 1.0f;
      }
    }

    public Float parseThreshold() {
      try{
          return Float.parseFloat("133.33f");
      }catch (Exception e){
          return 1.0f;
      }
    }

    public Boolean isBatchEmpty() {
        List<String> list_1 = new ArrayList<String>();
        if (list_1.size() <= 0)
            return true;
        return false;
    }

    public Float parseOffset() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListBlank() {
        List<String> list_1 = new ArrayList<String>();
        if (list_1.size() <= 0)
            return true;
        return false;
    }

    public Float parseFallbackFloat() {
      try{
          return Float.parseFloat("133.33f");
      }catch (Exception e){
          return 1.0f;
      }
    }

    public Boolean isMarked() {
        Throwable th = new Throwable();
        return true;
    }

    public Boolean isPaused() {
        return false;
    }

    public int computeBlockSize() {
        int size_3 =1213;
       int size_4 =244;
       int screenWidth_4 = 2133;
       int screenHeight_4 = 2112;
       int bestScale_4 =1;
       while(screenWidth_4/bestScale_4 >= size_3 || screenHeight_4/bestScale_4 >= size_4) {
        bestScale_4 *=2;
       }
        return bestScale_4;
    }

    public Float roundToPrecision() {
      // The float's exact value, near 12.3333, rounds half-even to 12.33 and is returned as
      // 12.33f.
      return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseStepValue() {
        return Float.parseFloat("1233.33f");
    }

    public String buildCaption() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        return a+"";
    }

    public Float parseCeiling() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseLimit() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundToHalf() {
      return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseMultiplier() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseWeight() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isChecked() {
        return false;
    }

    /**
     * Despite the name, this runs the power-of-two loop with the same literals as findPowerOfTwo
     * and returns 16.
     */
    public int roundToWhole() {
       int size_3 =1213;
       int size_4 =244;
       int screenWidth_4 = 2133;
       int screenHeight_4 = 2112;
       int bestScale_4 =1;
       while(screenWidth_4/bestScale_4 >= size_3 || screenHeight_4/bestScale_4 >= size_4) {
        bestScale_4 *=2;
       }
        return bestScale_4;
    }

    public Boolean isFavorite() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }
}
