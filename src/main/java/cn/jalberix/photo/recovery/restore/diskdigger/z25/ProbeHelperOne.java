/*
 * Groups no-argument helper methods whose results depend only on literals inside each method:
 * constant booleans, parsed or half-even rounded floats, a power-of-two search loop, empty-list
 * checks and fixed text. The class has no fields, so calls share no state and need no set order.
 * Both activities in this package create an instance in onCreate only to call warmUp on it.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.z25;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProbeHelperOne {

    public void warmUp() {
        // Makes ten empty passes; it produces no value and changes no state, so calling it has no
        // visible result beyond the time the loop takes.
        for (int i = 0; i < 10; i++) {
        }
    }
    public Boolean computeOverlap(){
        return false;
    }
    public Float parseBaseFloat() {
        // An f suffix is valid in Float.parseFloat input, so this returns 1233.33f.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isDimmed() {
        return false;
    }

    public Float parseScaleFloat() {
      try{
          // Parsing succeeds, so 133.33f is returned; the catch gives 1.0f only if parseFloat
          // throws.
          return Float.parseFloat("133.33f");
      }catch (Exception e){
          return 1.0f;
      }
    }

    public Boolean isReadable() {
        // A new Throwable captures the stack trace at this point without being thrown; the result
        // is true on every call.
        Throwable th = new Throwable();
        return true;
    }

    public Boolean probe() {
        // Like isReadable, it builds a Throwable, drops it, and returns true.
        Throwable th = new Throwable();
        return true;
    }
    public Boolean isDeleted(){
        return false;
    }
    public int findPowerOfTwo(){
       int size_3 =1213;
       int size_4 =244;
       int screenWidth_4 = 2133;
       int screenHeight_4 = 2112;
       int bestScale_4 =1;
       // Halving by a doubling divisor: at 1 and 2 one quotient stays at or above its limit (2133
       // >= 1213, then 1056 >= 244), at 4 and 8 the height quotient is 528 and 264. At 16 the
       // quotients are 133 and 132, both below their limits, so 16 is returned.
       while(screenWidth_4/bestScale_4 >= size_3 || screenHeight_4/bestScale_4 >= size_4) {
        bestScale_4 *=2;
       }
        return bestScale_4;
    }
    public Float parseOffsetFloat() {
      try{
          return Float.parseFloat("133.33f");
      }catch (Exception e){
          return 1.0f;
      }
    }

    public Float roundToFraction() {
      // The float's exact binary value, near 12.3333, rounds half-even at two decimal places to
      // 12.33, returned as 12.33f.
      return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeSpacing(){
       int size_3 =1213;
       int size_4 =244;
       int screenWidth_4 = 2133;
       int screenHeight_4 = 2112;
       int bestScale_4 =1;
       // Same literals and loop as findPowerOfTwo, so this also returns 16.
       while(screenWidth_4/bestScale_4 >= size_3 || screenHeight_4/bestScale_4 >= size_4) {
        bestScale_4 *=2;
       }
        return bestScale_4;
    }
    public int computePaddingSize(){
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

    public Boolean isStarted() {
        Throwable th = new Throwable();
        return true;
    }

    public Float parseInsetFloat() {
      try{
          return Float.parseFloat("133.33f");
      }catch (Exception e){
          return 1.0f;
      }
    }

    public Boolean isHistoryEmpty() {
        List<String> list_1 = new ArrayList<String>();
        // The freshly created list has size 0, so the comparison is true and true is returned.
        if (list_1.size() <= 0)
            return true;
        return false;
    }

    public String buildDetail() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        // The int is turned into text by concatenation, so the result is "1212".
        return a+"";
    }

    public String buildHeading() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        return a+"";
    }

    public String buildFooter() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        return a+"";
    }

    public Boolean isSorted() {
        return false;
    }

    public Boolean isHovered() {
        Throwable th = new Throwable();
        return true;
    }

    public Boolean isFocused() {
        Throwable th = new Throwable();
        return true;
    }

    public int computeBatchSize() {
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

    public Boolean isAnimating() {
        Throwable th = new Throwable();
        return true;
    }

    public Float parseAltFloat() {
      try{
          return Float.parseFloat("133.33f");
      }catch (Exception e){
          return 1.0f;
      }
    }

    public Float roundToMultiple() {
      return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeLevelCount(){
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
    public int computeStepCount(){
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
    public int computeScaleFactor(){
       int size_3 =1213;
       int size_4 =244;
       int screenWidth_4 = 2133;
       int screenHeight_4 = 2112;
       int bestScale_4 =1;
       // Same inputs as findPowerOfTwo, so the loop stops at 16 here as well.
       while(screenWidth_4/bestScale_4 >= size_3 || screenHeight_4/bestScale_4 >= size_4) {
        bestScale_4 *=2;
       }
        return bestScale_4;
    }
    public int computeWindowSize(){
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
    public int computeMarginSize(){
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

    public Boolean isResultEmpty() {
        List<String> list_1 = new ArrayList<String>();
        if (list_1.size() <= 0)
            return true;
        return false;
    }

    public String buildSubtitle() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        return a+"";
    }

    public Boolean isDirectoryEmpty() {
        List<String> list_1 = new ArrayList<String>();
        if (list_1.size() <= 0)
            return true;
        return false;
    }
}
