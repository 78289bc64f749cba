/*
 * An Android screen that, once created, shows its layout, makes one call into SupportHelperA and
 * then runs runAllChecks. runAllChecks calls each of the class's 31 value methods exactly once and
 * drops every result. The class has no fields, so the methods share no state, and the call order
 * changes no returned value. Each method builds its answer only from constants and local objects.
 * The methods parse fixed float text, round a fixed float, test a new empty list, construct a
 * Throwable, search for a power of two, or return false.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class Kb36Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor; nothing is set here
     * because the class has no fields.
     */
    public Kb36Activity() {}

    /**
     * super.onCreate must run first, as the platform requires, before the layout is inflated. The
     * helper call and the checks follow, and their results are all discarded, so nothing later on
     * this screen depends on them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_d3_activity_kb36);
        // A fresh helper is built only for this one call; its return value is dropped and nothing
        // from it reaches runAllChecks.
        new SupportHelperA().parseFloatSafelyB();
        runAllChecks();
    }

    /**
     * Float.parseFloat accepts a trailing f type suffix, so this text parses without error and the
     * method returns about 1233.33.
     */
    public Float readConstantFloatA() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    /**
     * Returns about 133.33, because parseFloat accepts the f suffix. The fallback of 1 is returned
     * only if parsing throws, and the catch takes any Exception, not just NumberFormatException.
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
     * Same parse-with-fallback as parseFloatSafelyA, giving about 133.33.
     */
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
     * Adding a value method here is what makes it run on creation. The list names every value
     * method once, and none of them touches shared state, so reordering it does not change any
     * result.
     */
    public void runAllChecks() {
        roundToTwoDecimalsD();
        roundToTwoDecimalsE();
        isThrowableCreatedC();
        isThrowableCreatedB();
        isListEmptyB();
        readConstantFloatE();
        roundToTwoDecimalsA();
        findPowerOfTwoA();
        parseFloatSafelyC();
        parseFloatSafelyB();
        readConstantFloatA();
        readConstantFloatB();
        readConstantFloatJ();
        parseFloatSafelyE();
        readConstantFloatF();
        readConstantFloatG();
        returnFalseB();
        returnFalseA();
        returnFalseC();
        isThrowableCreatedA();
        parseFloatSafelyF();
        isListEmptyA();
        readConstantFloatI();
        roundToTwoDecimalsC();
        findPowerOfTwoB();
        readConstantFloatC();
        readConstantFloatH();
        parseFloatSafelyA();
        roundToTwoDecimalsB();
        readConstantFloatD();
        parseFloatSafelyD();
    }

    /**
     * The Float is unboxed and widened to double, so BigDecimal holds the exact binary value of
     * 12.3333f rather than decimal 12.3333. Scaling to two places keeps 12.33 because the third
     * decimal is 3; half-even only decides a tie such as 12.335. floatValue then narrows the
     * result back to about 12.33.
     */
    public Float roundToTwoDecimalsA() {
        Float value = 12.3333f;
        return new java.math.BigDecimal(value).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A freshly built ArrayList always has size 0, so this always returns true. Size is never
     * negative, so the <= test behaves as == 0.
     */
    public Boolean isListEmptyA() {
        if (new java.util.ArrayList<Integer>().size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Constructing a Throwable records the current call stack, but the object is neither thrown
     * nor kept; the method always returns true.
     */
    public Boolean isThrowableCreatedA() {
        new Throwable();
        return true;
    }

    public Float readConstantFloatB() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Float readConstantFloatC() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Boolean isListEmptyB() {
        if (new java.util.ArrayList<Integer>().size() <= 0) {
            return true;
        }
        return false;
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

    /**
     * Doubles number from 1 until both integer quotients fall below their limits. At 1, 2133 >=
     * 1213, so number becomes 2. At 2, 2112/2 = 1056 >= 244, so 4. At 4 the quotient is 528, so 8.
     * At 8 it is 264, still >= 244, so 16. At 16, 2133/16 = 133 and 2112/16 = 132 are both below,
     * so the method returns 16.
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

    public Float readConstantFloatD() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    /**
     * Same exact-binary rounding as roundToTwoDecimalsA, giving about 12.33.
     */
    public Float roundToTwoDecimalsB() {
        Float value = 12.3333f;
        return new java.math.BigDecimal(value).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean returnFalseA() {
        return false;
    }

    public Boolean isThrowableCreatedB() {
        new Throwable();
        return true;
    }

    public Float readConstantFloatE() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Boolean returnFalseB() {
        return false;
    }

    /**
     * Same loop and limits as findPowerOfTwoA, so it also returns 16.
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

    public Float readConstantFloatF() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Float readConstantFloatG() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Boolean isThrowableCreatedC() {
        new Throwable();
        return true;
    }

    public Float roundToTwoDecimalsC() {
        Float value = 12.3333f;
        return new java.math.BigDecimal(value).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the suffixed text to about 133.33; the catch branch supplies 1 only on a parse
     * failure.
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

    public Float readConstantFloatH() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Float readConstantFloatI() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Float parseFloatSafelyE() {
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
     * Rounds 12.3333f half-even to two places, giving about 12.33.
     */
    public Float roundToTwoDecimalsD() {
        Float value = 12.3333f;
        return new java.math.BigDecimal(value).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses the f-suffixed text, so it returns about 1233.33.
     */
    public Float readConstantFloatJ() {
        String invalidString = "1233.33f";
        return Float.parseFloat(invalidString);
    }

    public Boolean returnFalseC() {
        return false;
    }

    public Float roundToTwoDecimalsE() {
        Float value = 12.3333f;
        return new java.math.BigDecimal(value).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
