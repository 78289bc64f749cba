/*
 * Holds standalone no-argument methods that each compute a fixed value from constants: parsing
 * float literals, rounding a float through BigDecimal, doubling an int until two integer quotients
 * fall below their bounds, checking a freshly made list, and returning constant flags. No method
 * reads fields or arguments, so calls in any order or repeated calls give the same results.
 * Zb51Activity.onCreate creates one instance and calls its runCounterLoop.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.e4;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProbeOne {

    /**
     * Float.parseFloat accepts a trailing f or F type suffix, so "1233.33f" parses to about
     * 1233.33 instead of throwing NumberFormatException. There is no catch here, so any parse
     * failure would reach the caller.
     */
    public Float readLargeFloat() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }
    /**
     * Parses "133.33f" to about 133.33. The catch returns 1f only if parsing throws, and this
     * constant, with its legal f suffix, parses normally.
     */
    public Float readSmallFloat() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    /**
     * Always returns true. The Throwable is built, which records the current stack trace, but it
     * is never thrown, so no exception leaves the method.
     */
    public Boolean checkFlagA() {
        Throwable throwable = new Throwable();
        return true;
    }
    public Boolean checkFlagB() {
        Throwable throwable = new Throwable();
        return true;
    }
    /**
     * The list is new and empty, so size() is 0 and the method always returns true.
     */
    public Boolean isListEmpty() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    /**
     * Returns "1212" by joining the int with an empty string. The "###.0" pattern is not applied
     * to it, so the text has no decimal part.
     */
    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Boolean isListEmptyB() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    /**
     * new BigDecimal(float) widens the float to double and keeps its exact binary value, which is
     * close to but not exactly 12.3333. setScale(2) drops the rest after the third decimal, a 3,
     * and rounds down to 12.33. floatValue then returns the float nearest 12.33. Half-even only
     * matters when the dropped part is exactly one half.
     */
    public Float roundedFloat() {
        BigDecimal d = new BigDecimal(12.3333f);
        d = d.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    public Boolean checkFlagC() {
        Throwable throwable = new Throwable();
        return true;
    }
    /**
     * Doubles j until both integer quotients drop below their bounds. At j=1 the first quotient is
     * 2133, over 1213. At j=2 the second is 1056, at j=4 it is 528, and at j=8 it is 264, all at
     * or over 244. At j=16 the quotients are 133 and 132, so the method always returns 16.
     */
    public int findPowerOfTwo() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    public Float readSmallFloatB() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    public Float readLargeFloatB() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }
    public Float roundedFloatB() {
        BigDecimal d = new BigDecimal(12.3333f);
        d = d.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /**
     * A constant false that depends on no input.
     */
    public Boolean isDisabled() {
        return false;
    }
    /**
     * Runs ten iterations with an empty body and returns nothing.
     */
    public void runCounterLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Boolean checkFlagD() {
        return false;
    }
    public Boolean isListEmptyC() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    public Float roundedFloatC() {
        BigDecimal d = new BigDecimal(12.3333f);
        d = d.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    public Boolean isDisabledB() {
        return false;
    }
    public Float roundedFloatD() {
        BigDecimal d = new BigDecimal(12.3333f);
        d = d.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    public Float readSmallFloatC() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    public Float readLargeFloatC() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }
    public Float readSmallFloatD() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    public Boolean isDisabledC() {
        return false;
    }
    public Float readSmallFloatE() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    public Boolean isListEmptyD() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    public Boolean isListEmptyE() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    public Float readSmallFloatF() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    public Boolean isDisabledD() {
        return false;
    }
    public String formatCountB() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Boolean isDisabledE() {
        return false;
    }
    /**
     * Uses the same steps as roundedFloat, so 12.3333 rounded half-even to scale 2 gives about
     * 12.33f.
     */
    public Float roundedFloatE() {
        BigDecimal d = new BigDecimal(12.3333f);
        d = d.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /**
     * Parses the same literal as readSmallFloat. The 1f fallback is taken only if parseFloat
     * throws.
     */
    public Float readSmallFloatG() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }

}
