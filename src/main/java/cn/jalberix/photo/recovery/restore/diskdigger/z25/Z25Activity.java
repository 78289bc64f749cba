/*
 * Android activity that, once created, inflates its layout, calls warmUp on a fresh
 * ProbeHelperOne, and then runs runAllChecks. runAllChecks calls a fixed sequence of this class's
 * no-argument methods and drops every result. Each of those methods computes its value only from
 * literals and the class holds no fields, so the sequence leaves no state behind and its order
 * changes no outcome.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Z25Activity extends Activity {

    /**
     * Public no-argument constructor, which the Android framework needs to create the activity.
     */
    public Z25Activity() {}

    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must be called first; Android throws if an activity's onCreate does
        // not call through to it, and the layout is set only after that base setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_z25_activity_z25);
        // The helper instance exists only for this one call and is discarded once warmUp returns.
        new ProbeHelperOne().warmUp();
        // Runs on the thread delivering onCreate, so every check finishes before onCreate returns.
        runAllChecks();
    }
    public Float roundToTwoPlaces() {
      return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public int findPowerOfTwo(){
       int size_3 =1213;
       int size_4 =244;
       int screenWidth_4 = 2133;
       int screenHeight_4 = 2112;
       int bestScale_4 =1;
       // Trace: the divisor goes 1, 2, 4, 8, 16. At 16, 2133/16 = 133 < 1213 and 2112/16 = 132 <
       // 244, so the loop stops and 16 is returned.
       while(screenWidth_4/bestScale_4 >= size_3 || screenHeight_4/bestScale_4 >= size_4) {
        bestScale_4 *=2;
       }
        return bestScale_4;
    }
    public Float parseFloatOrDefault() {
      // The f suffix is legal for parseFloat, so 133.33f comes back and the 1.0f fallback is not
      // used.
      try{
          return Float.parseFloat("133.33f");
      }catch (Exception e){
          return 1.0f;
      }
    }

    public void runAllChecks() {
        // None of these calls should throw: every parse input is valid, every doubling loop stops
        // at 16, and each rounding uses a fixed scale, so the sequence runs through to the last
        // call.
        isChecked();
        isBufferEmpty();

        buildFooter();
        isListEmpty();

        isActive();
        computeChunkSize();

        isDisabled();
        buildSummary();

        isReady();
        parseFloatOrDefault();

        roundToTwoPlaces();
        parseLargeFloat();

        roundToWhole();
        computeGridSize();

        buildHeader();
        computeTileSize();

        roundToScale();
        isSelected();

        parseRawFloat();
        isHidden();

        buildNote();
        buildLabel();
        isQueueEmpty();

        buildBanner();
        isPaused();

        isLocked();
        isExpanded();

        findPowerOfTwo();
        buildCaption();

        computeBufferSize();
        buildTooltip();

    }

    public Boolean isDisabled() {
        return false;
    }

    public String buildLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        return a+"";
    }

    public Boolean isHidden() {
        return false;
    }

    public Float parseLargeFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isActive() {
        Throwable th = new Throwable();
        // The Throwable is only constructed, recording a stack trace, and never thrown; true is
        // returned.
        return true;
    }

    public Boolean isReady() {
        Throwable th = new Throwable();
        return true;
    }

    public String buildSummary() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        // Concatenation makes the text "1212", which is what the caller receives.
        return a+"";
    }

    public int computeBufferSize() {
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

    public String buildCaption() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        return a+"";
    }

    public Boolean isSelected() {
        return false;
    }

    public Boolean isListEmpty() {
        List<String> list_1 = new ArrayList<String>();
        // The list was just created with no elements, so this branch always returns true.
        if (list_1.size() <= 0)
            return true;
        return false;
    }

    public int computeChunkSize() {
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

    public Float roundToScale() {
      // Half-even rounding of 12.3333f to two decimal places yields 12.33f.
      return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isPaused() {
        return false;
    }

    public String buildHeader() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        return a+"";
    }

    public int computeTileSize() {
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

    public String buildFooter() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        return a+"";
    }

    public String buildBanner() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        return a+"";
    }

    public String buildTooltip() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        return a+"";
    }

    public Boolean isExpanded() {
        return false;
    }

    public Boolean isQueueEmpty() {
        List<String> list_1 = new ArrayList<String>();
        if (list_1.size() <= 0)
            return true;
        return false;
    }

    public int computeGridSize() {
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

    public String buildNote() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        return a+"";
    }

    public Boolean isChecked() {
        return false;
    }

    public Float roundToWhole() {
      return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseRawFloat() {
        // Returns 1233.33f; the trailing f is accepted by the parser.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isBufferEmpty() {
        List<String> list_1 = new ArrayList<String>();
        if (list_1.size() <= 0)
            return true;
        return false;
    }
}
