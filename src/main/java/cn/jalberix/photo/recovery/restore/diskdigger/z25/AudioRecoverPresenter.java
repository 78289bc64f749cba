/*
 * Provides no-argument methods whose results come only from literals held inside each method: an
 * empty warm-up loop, float parsing, half-even rounding, a power-of-two doubling loop, an
 * empty-list test, and constant booleans or text. The class has no fields, so calls share no state
 * and can run in any order. Each method gives the same value on every call.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.z25;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AudioRecoverPresenter {

    public void warmUp() {
        // Runs ten passes with an empty body and returns nothing, so no state changes.
        for (int i = 0; i < 10; i++) {
        }
    }
    public Float parseBaseFloat() {
        // Float.parseFloat accepts a trailing f type suffix, so this returns 1233.33f instead of
        // throwing.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isQueueEmpty() {
        List<String> list_1 = new ArrayList<String>();
        // The list was created empty just above, so its size is 0 and the method returns true.
        if (list_1.size() <= 0)
            return true;
        return false;
    }

    public Float parseFloatSafely() {
      try{
          // Parsing succeeds because the f suffix is allowed, so 133.33f is returned; the 1.0f in
          // the catch is reached only if parseFloat throws.
          return Float.parseFloat("133.33f");
      }catch (Exception e){
          return 1.0f;
      }
    }

    public Boolean isPending() {
        // Building a Throwable records the current stack trace, but it is never thrown; the method
        // returns true regardless.
        Throwable th = new Throwable();
        return true;
    }
    public int findPowerOfTwo(){
       int size_3 =1213;
       int size_4 =244;
       int screenWidth_4 = 2133;
       int screenHeight_4 = 2112;
       int bestScale_4 =1;
       // Doubles the divisor until both integer quotients drop below their limits. Trace: at 1,
       // 2133 >= 1213, so it goes to 2; at 2, 1056 >= 244, so it goes to 4 (528) and then 8 (264).
       // At 16, 133 < 1213 and 132 < 244, so 16 is returned.
       while(screenWidth_4/bestScale_4 >= size_3 || screenHeight_4/bestScale_4 >= size_4) {
        bestScale_4 *=2;
       }
        return bestScale_4;
    }
    public Float parseDefaultFloat() {
      try{
          return Float.parseFloat("133.33f");
      }catch (Exception e){
          return 1.0f;
      }
    }

    public Float roundToTwoPlaces() {
      // The float 12.3333f becomes a BigDecimal of its exact binary value, close to 12.3333.
      // Half-even rounding to two places gives 12.33, which is returned as 12.33f.
      return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isStopped() {
        Throwable th = new Throwable();
        return true;
    }

    public Boolean isRunning() {
        Throwable th = new Throwable();
        return true;
    }

    public Boolean isClosed() {
        return false;
    }

    public String buildTitle() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        // String concatenation turns the int into the text "1212", and that text is returned.
        return a+"";
    }

    public Boolean isSelectable() {
        Throwable th = new Throwable();
        return true;
    }

    public Boolean isHighlighted() {
        return false;
    }
    public Boolean isAnimating(){
        Throwable th = new Throwable();
        return true;
    }

    public String buildMessage() {
        DecimalFormat df = new DecimalFormat("###.0");
        int a = 1212;
        return a+"";
    }

    public Boolean isReversed() {
        return false;
    }

    public Boolean isCollapsed() {
        Throwable th = new Throwable();
        return true;
    }

    public Boolean isSkipped() {
        return false;
    }

    public Boolean isAttached() {
        Throwable th = new Throwable();
        return true;
    }

    public Boolean isSetEmpty() {
        List<String> list_1 = new ArrayList<String>();
        if (list_1.size() <= 0)
            return true;
        return false;
    }
    public Boolean isLoaded(){
        return false;
    }
    public int computeStride(){
       int size_3 =1213;
       int size_4 =244;
       int screenWidth_4 = 2133;
       int screenHeight_4 = 2112;
       int bestScale_4 =1;
       // Uses the same inputs and doubling loop as findPowerOfTwo, so it also ends at 16.
       while(screenWidth_4/bestScale_4 >= size_3 || screenHeight_4/bestScale_4 >= size_4) {
        bestScale_4 *=2;
       }
        return bestScale_4;
    }

    public Float parseEdgeFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseCapacity() {
        return Float.parseFloat("1233.33f");
    }

    public int computeRowCount() {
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

    public int computeColumnCount() {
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

    public Boolean isTrayEmpty() {
        List<String> list_1 = new ArrayList<String>();
        if (list_1.size() <= 0)
            return true;
        return false;
    }

    public Float roundToCents() {
      // Same widening and half-even rounding as roundToTwoPlaces, so the result is 12.33f.
      return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isFrozen() {
        Throwable th = new Throwable();
        return true;
    }
    public Float parseSafeRatio() {
      try{
          return Float.parseFloat("133.33f");
      }catch (Exception e){
          return 1.0f;
      }
    }

    public Float roundToDecimal() {
      return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isBufferBlank() {
        List<String> list_1 = new ArrayList<String>();
        if (list_1.size() <= 0)
            return true;
        return false;
    }
}
