/*
 * An Android screen that, on creation, shows its layout, calls SupportHelperC once and then runs
 * runAllChecks. runAllChecks calls each of the class's 31 value methods exactly once, discarding
 * every result. No fields exist, so the methods share no state and their order does not change any
 * returned value. The methods parse float text with an f suffix, search for a power of two,
 * construct Throwables, test fresh empty lists, return false, or return the string "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class Lb37Activity extends Activity {
    /**
     * The platform creates activities through this public no-argument constructor; there is
     * nothing to initialise.
     */
    public Lb37Activity() {}

    /**
     * The platform requires super.onCreate to be called before anything else. The layout is set
     * next, and the helper call and checks run after it with all results dropped.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_d3_activity_lb37);
        // The helper's result is not kept; it does not feed runAllChecks.
        new SupportHelperC().parseFloatSafelyB();
        runAllChecks();
    }

    /**
     * The f suffix is valid input for parseFloat, so this returns about 1233.33 and cannot reach a
     * parse error.
     */
    public Float readConstantFloatA() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    /**
     * Yields about 133.33; the catch, which covers every Exception type, would return 1 instead.
     */
    public Float parseFloatSafelyA() {
        String blank = "133.33f";
        Float defaultValue = 1f;
        try {
            return Float.parseFloat(blank);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Integer division drives the loop. number doubles 1, 2, 4, 8, 16 while either 2133/number >=
     * 1213 or 2112/number >= 244. At 8, 2112/8 = 264 keeps it going; at 16 both quotients, 133 and
     * 132, are below, so it returns 16.
     */
    public int findPowerOfTwoA() {
        int limitA = 2133;
        int limitB = 1213;
        int limitC = 2112;
        int limitD = 244;
        int number = 1;
        while (limitA / number >= limitB || limitC / number >= limitD) {
            number *= 2;
        }
        return number;
    }

    /**
     * Runs every value method once in a fixed order and discards each result. Since none touches
     * fields, the order is free to change; a method left out of this list never runs on creation.
     */
    public void runAllChecks() {
        readConstantFloatE();
        returnFalseG();
        returnFalseD();
        findPowerOfTwoA2();
        isThrowableCreatedB();
        readConstantFloatA2();
        isThrowableCreatedA();
        returnFalseB();
        buildDecimalStringC();
        findPowerOfTwoA();
        readConstantFloatA();
        buildDecimalStringB();
        returnFalseF();
        isThrowableCreatedC();
        findPowerOfTwoB();
        parseFloatSafelyD();
        parseFloatSafelyC();
        isListEmptyB();
        parseFloatSafelyE();
        buildDecimalStringA();
        returnFalseE();
        parseFloatSafelyB();
        readConstantFloatD();
        readConstantFloatB();
        parseFloatSafelyF();
        returnFalseA();
        buildDecimalStringD();
        parseFloatSafelyA();
        returnFalseC();
        isListEmptyA();
        readConstantFloatC();
    }

    /**
     * The Throwable records the call stack when built, but it is dropped at once; the method
     * always returns true.
     */
    public Boolean isThrowableCreatedA() {
        new Throwable();
        return true;
    }

    public Float parseFloatSafelyB() {
        String blank = "133.33f";
        Float defaultValue = 1f;
        try {
            return Float.parseFloat(blank);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Returns "1212", made by concatenating the int 1212 with an empty string.
     */
    public String buildDecimalStringA() {
        java.text.DecimalFormat d = new java.text.DecimalFormat("###.0");
        return 1212 + "";
    }

    public String buildDecimalStringB() {
        java.text.DecimalFormat d = new java.text.DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean returnFalseA() {
        return false;
    }

    public Boolean isThrowableCreatedB() {
        new Throwable();
        return true;
    }

    public String buildDecimalStringC() {
        java.text.DecimalFormat d = new java.text.DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean returnFalseB() {
        return false;
    }

    /**
     * A newly constructed ArrayList has size 0, so this is always true.
     */
    public Boolean isListEmptyA() {
        if (new java.util.ArrayList<Integer>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean returnFalseC() {
        return false;
    }

    public Boolean isListEmptyB() {
        if (new java.util.ArrayList<Integer>().size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Same doubling search as findPowerOfTwoA, returning 16.
     */
    public int findPowerOfTwoA2() {
        int limitA = 2133;
        int limitB = 1213;
        int limitC = 2112;
        int limitD = 244;
        int number = 1;
        while (limitA / number >= limitB || limitC / number >= limitD) {
            number *= 2;
        }
        return number;
    }

    /**
     * Parses the suffixed literal to about 1233.33.
     */
    public Float readConstantFloatA2() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Float parseFloatSafelyC() {
        String blank = "133.33f";
        Float defaultValue = 1f;
        try {
            return Float.parseFloat(blank);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public Float parseFloatSafelyF() {
        String blank = "133.33f";
        Float defaultValue = 1f;
        try {
            return Float.parseFloat(blank);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Another copy of the power-of-two loop; with these limits it ends at 16.
     */
    public int findPowerOfTwoB() {
        int limitA = 2133;
        int limitB = 1213;
        int limitC = 2112;
        int limitD = 244;
        int number = 1;
        while (limitA / number >= limitB || limitC / number >= limitD) {
            number *= 2;
        }
        return number;
    }

    public Float parseFloatSafelyD() {
        String blank = "133.33f";
        Float defaultValue = 1f;
        try {
            return Float.parseFloat(blank);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public Boolean returnFalseD() {
        return false;
    }

    public Float readConstantFloatB() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Float readConstantFloatC() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    /**
     * Also returns "1212", by the same concatenation as buildDecimalStringA.
     */
    public String buildDecimalStringD() {
        java.text.DecimalFormat d = new java.text.DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float readConstantFloatD() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Boolean isThrowableCreatedC() {
        new Throwable();
        return true;
    }

    public Boolean returnFalseE() {
        return false;
    }

    public Float readConstantFloatE() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Boolean returnFalseF() {
        return false;
    }

    /**
     * Returns about 133.33 from the suffixed text, or 1 if parsing throws.
     */
    public Float parseFloatSafelyE() {
        String blank = "133.33f";
        Float defaultValue = 1f;
        try {
            return Float.parseFloat(blank);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public Boolean returnFalseG() {
        return false;
    }
}
