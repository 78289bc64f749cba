/*
 * Groups stateless methods that return values fixed by their own literals. These cover float
 * rounding to two decimals, string-to-float parsing with a 1.0 fallback, a doubling search that
 * ends at 16, checks on newly created empty lists, a count string and constant false flags. No
 * fields exist, so nothing carries over between calls and any call order gives the same results.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.k10;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ScanHelperC {

    public void warmUpLoop() {
        // The loop body is empty, so the ten passes leave nothing behind.
        for (int d3Index = 0; d3Index < 10; d3Index++) {}
    }

    public Float parseFloatOrDefault() {
        try {
            // The f suffix is legal in parseFloat input, so 133.33 comes back and the 1.0 default
            // is not reached for this literal.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float roundToTwoPlaces() {
        float f1 = 12.3333f;
        // BigDecimal holds the float's exact binary value near 12.3333. Rounding to scale 2 with
        // half-even gives 12.33, which floatValue turns back into the nearest float.
        return new BigDecimal(f1).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundToTwoScale() {
        float f2 = 12.3333f;
        return new BigDecimal(f2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundToTwoUnits() {
        float f4 = 12.3333f;
        return new BigDecimal(f4).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundToTwoDigits() {
        float f5 = 12.3333f;
        return new BigDecimal(f5).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundToTwoDecimal() {
        float f6 = 12.3333f;
        // The rounding mode matters only at a tie in the third decimal digit. Here that digit is
        // 3, so HALF_UP, HALF_DOWN and HALF_EVEN would all give 12.33.
        return new BigDecimal(f6).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseSizeOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseScaleOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseRatioOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseOffsetOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseLimitOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int computeSampleSize() {
        int target = 1;
        int cb1 = 2133;
        int cb2 = 2112;
        int cb3 = 1213;
        int cb4 = 244;

        // target doubles while either truncated quotient stays at or above its bound. 2133 >= 1213
        // moves it from 1 to 2. The quotients 1056, 528 and 264 are each >= 244, which takes it to
        // 16. At 16, 133 and 132 both fall below their bounds, so 16 is returned.
        while (cb1 / target >= cb3 * (1) || cb2 / target >= cb4 * (1))
            target *= 2;
        return target;
    }

    public int computeSampleCount() {
        int target = 1;
        int cb1 = 2133;
        int cb2 = 2112;
        int cb3 = 1213;
        int cb4 = 244;

        // Same loop with the same values, so the result is again 16.
        while (cb1 / target >= cb3 * (1) || cb2 / target >= cb4 * (1))
            target *= 2;
        return target;
    }

    public int computeSampleRatio() {
        int target = 1;
        int cb1 = 2133;
        int cb2 = 2112;
        int cb3 = 1213;
        int cb4 = 244;

        while (cb1 / target >= cb3 * (1) || cb2 / target >= cb4 * (1))
            target *= 2;
        return target;
    }

    public int computeSampleScale() {
        int target = 1;
        int cb1 = 2133;
        int cb2 = 2112;
        int cb3 = 1213;
        int cb4 = 244;

        while (cb1 / target >= cb3 * (1) || cb2 / target >= cb4 * (1))
            target *= 2;
        return target;
    }

    public int computeSampleOffset() {
        int target = 1;
        int cb1 = 2133;
        int cb2 = 2112;
        int cb3 = 1213;
        int cb4 = 244;

        while (cb1 / target >= cb3 * (1) || cb2 / target >= cb4 * (1))
            target *= 2;
        return target;
    }

    public Boolean isListEmpty() {
        List<String> list = new ArrayList<>();
        // Nothing is added to the new list, so the check returns true.
        return list.size() <= 0;
    }

    public Boolean isQueueEmpty() {
        List<String> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Boolean isStackEmpty() {
        List<String> stack = new ArrayList<>();
        return stack.size() <= 0;
    }

    public Boolean isPoolEmpty() {
        List<String> pool = new ArrayList<>();
        return pool.size() <= 0;
    }

    public String formatCountValue() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        // Concatenation yields "1212". The DecimalFormat instance never touches it, so no decimal
        // point appears.
        String result = "" + 1212 + "";
        return result;
    }

    public String formatCountNote() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        String result = "" + 1212 + "";
        return result;
    }

    public String formatCountLabel() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        String result = "" + 1212 + "";
        return result;
    }

    public String formatCountText() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        String result = "" + 1212 + "";
        return result;
    }

    public Boolean confirmTrace() {
        // A Throwable built here records the stack but is discarded without being thrown, and the
        // method always returns true.
        new Throwable();
        return true;
    }

    public Boolean verifyTrace() {
        new Throwable();
        return true;
    }

    public Boolean checkTrace() {
        new Throwable();
        return true;
    }

    public Boolean isDisabled() {
        // Returns false with no condition or state behind it.
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isOff() {
        return false;
    }

    public Boolean isCleared() {
        return false;
    }

    public Boolean isUnset() {
        return false;
    }
}
