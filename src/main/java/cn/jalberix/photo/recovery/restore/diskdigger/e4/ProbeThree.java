/*
 * Collects independent no-argument methods whose results are fixed by their constants. They find a
 * power of two by repeated doubling, parse float literals ending in an f suffix, round to two
 * decimals with BigDecimal, check a new empty list, and return true after building a Throwable
 * they do not throw. The methods keep no fields and take no arguments, so calls may come in any
 * order and repeat with identical results. Names with letter suffixes have the same bodies as
 * their unsuffixed counterparts, except formatCountC, which returns an empty-list check.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.e4;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProbeThree {

    /**
     * The loop exits once 2133/j < 1213 and 2112/j < 244 both hold under integer division. The
     * second bound decides the result: j=8 still gives 264, while j=16 gives 132 (and 2133/16 =
     * 133), so the method returns 16.
     */
    public int findPowerOfTwo() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    /**
     * Returns true every time. Building the Throwable captures a stack trace, but nothing throws
     * it.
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
     * Yields "1212". The string comes from int concatenation, so the DecimalFormat pattern, with
     * its one forced decimal digit, does not shape it.
     */
    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    /**
     * The trailing f is a valid float type suffix for Float.parseFloat, so the result is about
     * 1233.33. Nothing catches an exception here.
     */
    public Float readLargeFloat() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }
    /**
     * A list created on this line has size 0, so the false branch is never taken and the result is
     * true.
     */
    public Boolean isListEmpty() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    public String formatCountB() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public int findPowerOfTwoB() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    /**
     * The float 12.3333 passes into BigDecimal as its exact binary value. Scaling to two places
     * under HALF_EVEN looks at the next digit, 3, and rounds down to 12.33 before converting back
     * to float.
     */
    public Float roundedFloat() {
        BigDecimal d = new BigDecimal(12.3333f);
        d = d.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /**
     * Returns about 133.33. The 1f in the catch applies only when parseFloat throws.
     */
    public Float readSmallFloat() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    public Float readSmallFloatB() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    public Boolean checkFlagC() {
        Throwable throwable = new Throwable();
        return true;
    }
    public Float readSmallFloatC() {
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
    public int findPowerOfTwoC() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    public int findPowerOfTwoD() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    public int findPowerOfTwoE() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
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
    public Boolean checkFlagD() {
        Throwable throwable = new Throwable();
        return true;
    }
    public Boolean checkFlagE() {
        Throwable throwable = new Throwable();
        return true;
    }
    public Float readSmallFloatE() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    public Float roundedFloatB() {
        BigDecimal d = new BigDecimal(12.3333f);
        d = d.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    public Boolean isListEmptyB() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    /**
     * Ten empty iterations, with no result and no state touched.
     */
    public void runCounterLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Float readLargeFloatD() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }
    public Boolean checkFlagF() {
        Throwable throwable = new Throwable();
        return true;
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
    public Float roundedFloatD() {
        BigDecimal d = new BigDecimal(12.3333f);
        d = d.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    public Float readLargeFloatE() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }
    /**
     * Returns Boolean true, not text. A new list has size 0, so the size check never takes the
     * false branch.
     */
    public Boolean formatCountC() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    /**
     * Gives the same result as readSmallFloat, about 133.33, with 1f returned only on a parse
     * exception.
     */
    public Float readSmallFloatF() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }

}
