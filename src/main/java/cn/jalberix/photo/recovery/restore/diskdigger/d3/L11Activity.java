/*
 * An Android screen that, on creation, shows its layout, calls SupportHelperB once and then runs
 * runAllChecks. runAllChecks calls each of the class's 31 value methods exactly once and drops
 * every result. The class has no fields, so no method affects another and the call order changes
 * no returned value. The methods parse suffixed float text, round 12.3333f to two places, test new
 * empty lists, construct Throwables, search for a power of two, return false, or produce the text
 * "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class L11Activity extends Activity {
    /**
     * Public no-argument constructor, which the platform needs to create the activity; it sets
     * nothing.
     */
    public L11Activity() {}

    /**
     * super.onCreate has to come first, as Android requires; then the layout is set, and only
     * after that do the helper and the checks run.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_d3_activity_l11);
        // The helper's returned value is discarded; the checks below do not receive it.
        new SupportHelperB().readConstantFloatA();
        runAllChecks();
    }

    /**
     * Building the Throwable captures the stack, but it is never thrown or stored, so the method
     * always returns true.
     */
    public Boolean isThrowableCreatedA() {
        new Throwable();
        return true;
    }

    /**
     * BigDecimal receives 12.3333f widened to double, an exact binary value near 12.3333.
     * Two-place half-even rounding drops the trailing digits because the next digit is 3, giving
     * about 12.33 after floatValue.
     */
    public Float roundToTwoDecimalsA() {
        Float value = 12.3333f;
        return new java.math.BigDecimal(value).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * parseFloat treats the trailing f as a type suffix, so this returns about 1233.33 without
     * throwing.
     */
    public Float readConstantFloatA() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    /**
     * Each value method is called once here, and every result is thrown away. Because no method
     * reads or writes fields, moving a call changes no result; a new value method must be listed
     * here to run on creation.
     */
    public void runAllChecks() {
        isListEmptyC();
        parseFloatSafelyD();
        findPowerOfTwoC();
        returnFalseD();
        findPowerOfTwoA();
        isThrowableCreatedD();
        returnFalseA();
        returnFalseB();
        parseFloatSafelyB();
        readConstantFloatA();
        isThrowableCreatedA();
        isThrowableCreatedC();
        isThrowableCreatedF();
        readConstantFloatC();
        readConstantFloatB();
        isListEmptyB();
        roundToTwoDecimalsC();
        returnFalseC();
        returnFalseE();
        isThrowableCreatedB();
        readConstantFloatD();
        isListEmptyA();
        roundToTwoDecimalsE();
        buildDecimalString();
        parseFloatSafelyC();
        parseFloatSafelyA();
        isThrowableCreatedE();
        roundToTwoDecimalsA();
        findPowerOfTwoB();
        roundToTwoDecimalsB();
        roundToTwoDecimalsD();
    }

    public Boolean returnFalseA() {
        return false;
    }

    /**
     * The list is created empty, so size is 0 and the result is always true.
     */
    public Boolean isListEmptyA() {
        if (new java.util.ArrayList<Integer>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isThrowableCreatedB() {
        new Throwable();
        return true;
    }

    public Boolean isThrowableCreatedC() {
        new Throwable();
        return true;
    }

    /**
     * Parses "133.33f" to about 133.33, since the suffix is legal. Any Exception during parsing
     * would instead yield the default of 1.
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
     * The loop stops at the first power of two where both 2133/number < 1213 and 2112/number <
     * 244. The second test is the binding one: 2112/8 = 264 still passes 244, while 2112/16 = 132
     * does not, so the method returns 16.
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

    public Float parseFloatSafelyB() {
        String blank = "133.33f";
        Float defaultValue = 1f;
        try {
            return Float.parseFloat(blank);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public Boolean returnFalseB() {
        return false;
    }

    public Float roundToTwoDecimalsB() {
        Float value = 12.3333f;
        return new java.math.BigDecimal(value).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same limits as findPowerOfTwoA, so the result is again 16.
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

    public Boolean returnFalseC() {
        return false;
    }

    public Boolean returnFalseD() {
        return false;
    }

    public Boolean isThrowableCreatedD() {
        new Throwable();
        return true;
    }

    public Float roundToTwoDecimalsC() {
        Float value = 12.3333f;
        return new java.math.BigDecimal(value).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Float readConstantFloatB() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    /**
     * Always true, since a new ArrayList holds no elements.
     */
    public Boolean isListEmptyB() {
        if (new java.util.ArrayList<Integer>().size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * A third copy of the power-of-two search, also returning 16.
     */
    public int findPowerOfTwoC() {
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
     * The result is the int literal 1212 joined with an empty string, giving "1212" with no
     * decimal point.
     */
    public String buildDecimalString() {
        java.text.DecimalFormat d = new java.text.DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundToTwoDecimalsD() {
        Float value = 12.3333f;
        return new java.math.BigDecimal(value).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isThrowableCreatedE() {
        new Throwable();
        return true;
    }

    /**
     * Same rounding as roundToTwoDecimalsA: about 12.33.
     */
    public Float roundToTwoDecimalsE() {
        Float value = 12.3333f;
        return new java.math.BigDecimal(value).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readConstantFloatC() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Float readConstantFloatD() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Boolean isListEmptyC() {
        if (new java.util.ArrayList<Integer>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isThrowableCreatedF() {
        new Throwable();
        return true;
    }

    public Boolean returnFalseE() {
        return false;
    }

    /**
     * Returns about 133.33; the fallback of 1 applies only if parseFloat throws.
     */
    public Float parseFloatSafelyD() {
        String blank = "133.33f";
        Float defaultValue = 1f;
        try {
            return Float.parseFloat(blank);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
