/*
 * Gathers no-argument methods that return fixed values computed from literals. They double an int
 * until two integer quotients fall below their limits, parse float strings carrying an f suffix,
 * test a newly made list for emptiness, and return true after creating an unthrown Throwable. The
 * methods read no fields, so they share no state and need no call order. Methods with letter
 * suffixes have the same bodies as the first method of each kind, and unlike ProbeOne and
 * ProbeThree this class does no BigDecimal rounding.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.e4;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProbeTwo {

    /**
     * Integer division drives the exit. 2133/j first drops under 1213 at j=2, but 2112/j stays at
     * or above 244 through j=8 (264). At j=16 it is 132, so the returned value is always 16.
     */
    public int findPowerOfTwo() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    /**
     * parseFloat accepts the trailing f, so the value is about 133.33. The catch turns any parse
     * exception into 1f instead of letting it propagate.
     */
    public Float readSmallFloat() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    public int findPowerOfTwoB() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    public int findPowerOfTwoC() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    /**
     * Constructs a Throwable, which fills in the current stack trace, but never throws it, so the
     * method simply returns true.
     */
    public Boolean checkFlagA() {
        Throwable throwable = new Throwable();
        return true;
    }
    public Float readSmallFloatB() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    /**
     * The return value is the int 1212 concatenated with an empty string, which is "1212". The
     * "###.0" pattern is not used for it.
     */
    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Boolean checkFlagB() {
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
    public int findPowerOfTwoD() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    public Boolean checkFlagC() {
        Throwable throwable = new Throwable();
        return true;
    }
    public Boolean checkFlagD() {
        Throwable throwable = new Throwable();
        return true;
    }
    public int findPowerOfTwoE() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    public Boolean checkFlagE() {
        Throwable throwable = new Throwable();
        return true;
    }
    /**
     * The list starts empty, so size() > 0 is false and the method returns true.
     */
    public Boolean isListEmpty() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    public Float readSmallFloatD() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    public Float readSmallFloatE() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    public Boolean checkFlagF() {
        Throwable throwable = new Throwable();
        return true;
    }
    public String formatCountB() {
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
    public Boolean isListEmptyC() {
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
    public String formatCountC() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    /**
     * Loops ten times with an empty body and yields nothing.
     */
    public void runCounterLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Without a try block, a NumberFormatException from parseFloat would reach the caller. For
     * "1233.33f" the suffix is legal and the result is about 1233.33.
     */
    public Float readLargeFloat() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }
    public Boolean isListEmptyD() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    public String formatCountD() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Boolean isListEmptyE() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    public Float readSmallFloatG() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    public Boolean checkFlagG() {
        Throwable throwable = new Throwable();
        return true;
    }
    /**
     * Follows the same doubling sequence 1, 2, 4, 8, 16 and stops at 16, where both quotients (133
     * and 132) are under their bounds.
     */
    public int findPowerOfTwoF() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    public Boolean isListEmptyF() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    /**
     * Returns about 133.33, falling back to 1f only if parsing throws.
     */
    public Float readSmallFloatH() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }

}
