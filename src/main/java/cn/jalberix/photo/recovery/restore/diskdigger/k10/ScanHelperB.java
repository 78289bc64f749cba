/*
 * Provides stateless instance methods whose results depend only on literals in their bodies:
 * two-decimal rounding of a float, power-of-two searches over four fixed integers, parsed floats,
 * empty-list checks, a count string and constant flags. With no fields, calls share nothing and
 * their order does not matter. Repeated calls return equal values.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.k10;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ScanHelperB {

    public void warmUpLoop() {
        // Counts from 0 to 9 with an empty body, so the loop has no effect beyond the iterations
        // themselves.
        for (int d2Index = 0; d2Index < 10; d2Index++) {}
    }

    public Float roundToTwoPlaces() {
        float f = 12.3333f;
        // new BigDecimal(float) takes the float's exact binary value, which is about 12.3333.
        // setScale(2) with half-even rounding cuts it to 12.33 before it is converted back to a
        // float.
        return new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundToTwoDigits() {
        float f = 12.3333f;
        return new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundToTwoUnits() {
        float f = 12.3333f;
        return new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isListEmpty() {
        List<String> list = new ArrayList<>();
        // The list is local and empty, so size() <= 0 holds and the answer is true on every call.
        return list.size() <= 0;
    }

    public Boolean isQueueEmpty() {
        List<String> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Float getBaseFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float getFallbackFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float getLimitFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float getOffsetFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isDisabled() {
        // A constant false, boxed to Boolean on return.
        return false;
    }

    public Boolean isUnset() {
        return false;
    }

    public Float parseFloatOrDefault() {
        try {
            // This parses to 133.33 because parseFloat allows the trailing f suffix; any exception
            // would instead make the method return 1.0.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int computeSampleSize() {
        // target starts at 1 and only ever doubles, so the result is always a power of two.
        int target = 1;
        int cb1 = 2133;
        int cb2 = 2112;
        int cb3 = 1213;
        int cb4 = 244;

        // The loop runs while either truncated quotient is still at or above its bound, and
        // multiplying by (1) leaves the bounds unchanged. At 1, 2133 >= 1213, so target becomes 2.
        // At 2, 1066 fails but 1056 >= 244, so it becomes 4. Then 528 gives 8 and 264 gives 16. At
        // 16, 133 < 1213 and 132 < 244, so 16 is returned.
        while (cb1 / target >= cb3 * (1) || cb2 / target >= cb4 * (1))
            target *= 2;
        return target;
    }

    public int computeSampleCount() {
        // Uses the same constants and loop as computeSampleSize, so this also returns 16.
        int target = 1;
        int cb1 = 2133;
        int cb2 = 2112;
        int cb3 = 1213;
        int cb4 = 244;

        while (cb1 / target >= cb3 * (1) || cb2 / target >= cb4 * (1))
            target *= 2;
        return target;
    }

    public int computeSampleStep() {
        int target = 1;
        int cb1 = 2133;
        int cb2 = 2112;
        int cb3 = 1213;
        int cb4 = 244;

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

    public int computeSampleLimit() {
        int target = 1;
        int cb1 = 2133;
        int cb2 = 2112;
        int cb3 = 1213;
        int cb4 = 244;

        while (cb1 / target >= cb3 * (1) || cb2 / target >= cb4 * (1))
            target *= 2;
        return target;
    }

    public int computePowerOfTwo() {
        // Repeats the same doubling search and so also returns 16.
        int target = 1;
        int cb1 = 2133;
        int cb2 = 2112;
        int cb3 = 1213;
        int cb4 = 244;

        while (cb1 / target >= cb3 * (1) || cb2 / target >= cb4 * (1))
            target *= 2;
        return target;
    }

    public String formatCountValue() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        // "" + 1212 + "" evaluates to the string "1212"; dfs is created but the text does not pass
        // through it.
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

    public String formatCountCaption() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        String result = "" + 1212 + "";
        return result;
    }

    public String formatCountGroup() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        String result = "" + 1212 + "";
        return result;
    }

    public Boolean auditTrace() {
        // The Throwable captures a stack trace when it is constructed and is then dropped, so only
        // that allocation happens before true is returned.
        new Throwable();
        return true;
    }

    public Boolean confirmTrace() {
        new Throwable();
        return true;
    }

    public Boolean verifyTrace() {
        new Throwable();
        return true;
    }

    public Boolean inspectTrace() {
        new Throwable();
        return true;
    }

    public Boolean probeTrace() {
        new Throwable();
        return true;
    }

    public Boolean checkTrace() {
        new Throwable();
        return true;
    }
}
