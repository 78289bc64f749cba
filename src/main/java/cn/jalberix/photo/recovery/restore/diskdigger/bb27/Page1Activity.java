/*
 * Sets up one screen: onCreate inflates its layout, constructs an AdHelper2 and calls loadAds on
 * it, then calls runChecks, which invokes every helper of the class once and discards each result.
 * The helpers take no arguments and share no fields. Each works only on its own literals, so it
 * returns the same value on every call, and the order used in runChecks changes none of them.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Page1Activity extends Activity {

    public Page1Activity() {}

    /**
     * Activity requires super.onCreate to run first. The layout is set next, then ads are
     * requested, and the helpers run synchronously on the main thread before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_bb27_activity_kb36);

        // A fresh AdHelper2 is built on every onCreate, so a recreated activity builds another;
        // this method keeps no reference to it.
        AdHelper2 adHelper2 = new AdHelper2();
        adHelper2.loadAds();

        // An exception from any helper, such as a NumberFormatException from a parseOffset method,
        // propagates out of onCreate.
        runChecks();
    }

    /**
     * String concatenation converts the int 1212 to its decimal text and appends b, producing a
     * new String on each call.
     */
    public String buildLabel1() {
        int a = 1212;
        String b = "";
        DecimalFormat df = new DecimalFormat("###.0");
        return a + b;
    }

    /**
     * Float.parseFloat accepts a trailing f or F type suffix, so "133.33f" parses to the float
     * nearest 133.33; 1.0 is returned only if parsing throws.
     */
    public Float parseRatio1() {
        String s = "133.33f";
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Constructing a Throwable captures the current stack trace, which has a cost, but it is never
     * thrown; the result is always true.
     */
    public Boolean probeReady1() {
        new Throwable();
        return true;
    }

    /**
     * Calls every helper of this class exactly once and ignores the return values; since no helper
     * touches shared state, calls can be reordered or removed without changing any result.
     */
    public void runChecks() {
        roundValue5();
        computeSize5();
        computeSize3();
        parseRatio3();
        computeSize1();
        buildLabel3();
        parseRatio2();
        roundValue2();
        parseOffset1();
        probeReady1();
        buildLabel1();
        roundValue1();
        parseRatio4();
        parseOffset4();
        computeSize2();
        parseOffset3();
        parseOffset2();
        probeReady2();
        probeReady4();
        isDisabled1();
        computeSize4();
        isListEmpty1();
        isListEmpty4();
        probeReady3();
        roundValue4();
        buildLabel2();
        isDisabled2();
        parseRatio1();
        roundValue3();
        isListEmpty2();
        isListEmpty3();
    }

    public Float parseRatio2() {
        String s = "133.33f";
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * The list is new and empty on each call, so size() is 0, 0 <= 0 holds, and the result is
     * always true.
     */
    public Boolean isListEmpty1() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isDisabled1() {
        return false;
    }

    /**
     * new BigDecimal(float) takes the exact binary value of 12.3333f, which is not exactly
     * 12.3333. setScale(2, ROUND_HALF_EVEN) keeps 12.33 because the dropped digits are below half.
     * floatValue then returns the float nearest 12.33.
     */
    public Float roundValue1() {
        float valueToRound = 12.3333f;
        int decimalPlacesToKeep = 2;
        return new BigDecimal(valueToRound).setScale(decimalPlacesToKeep, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String buildLabel2() {
        int a = 1212;
        String b = "";
        DecimalFormat df = new DecimalFormat("###.0");
        return a + b;
    }

    /**
     * Doubles compressFactor until width / factor is under REQUIRED_SIZE and height / factor is
     * under 244. Trace: 1 gives 2133/2112, 2 gives 1066/1056 (width passes, height fails), 4 gives
     * 533/528, 8 gives 266/264, and 16 gives 133/132, where both pass, so the result is 16.
     */
    public int computeSize1() {
        int REQUIRED_SIZE = 1213; //最终需要的尺寸
        int compressFactor = 1;
        int WIDTH = 2133;
        int HEIGHT = 2112;
        // Ends only while both thresholds are positive. With a threshold of 0 or less, the factor
        // reaches Integer.MIN_VALUE after 31 doublings, the next doubling overflows to 0, and the
        // division throws ArithmeticException.
        while (true) {
            if (WIDTH / compressFactor < REQUIRED_SIZE && HEIGHT / compressFactor < 244) {
                break;
            }
            compressFactor *= 2;
        }
        return compressFactor;
    }

    /**
     * There is no catch here. The f suffix is accepted, giving 1233.33, but a malformed literal
     * would throw NumberFormatException up through runChecks into onCreate.
     */
    public Float parseOffset1() {
        String string = "1233.33f";
        return Float.parseFloat(string);
    }

    public Float roundValue2() {
        float valueToRound = 12.3333f;
        int decimalPlacesToKeep = 2;
        return new BigDecimal(valueToRound).setScale(decimalPlacesToKeep, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isListEmpty2() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public Float roundValue3() {
        float valueToRound = 12.3333f;
        int decimalPlacesToKeep = 2;
        return new BigDecimal(valueToRound).setScale(decimalPlacesToKeep, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean probeReady2() {
        new Throwable();
        return true;
    }

    public Float parseRatio3() {
        String s = "133.33f";
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String buildLabel3() {
        int a = 1212;
        String b = "";
        DecimalFormat df = new DecimalFormat("###.0");
        return a + b;
    }

    public Float parseOffset2() {
        String string = "1233.33f";
        return Float.parseFloat(string);
    }

    public Float roundValue4() {
        float valueToRound = 12.3333f;
        int decimalPlacesToKeep = 2;
        return new BigDecimal(valueToRound).setScale(decimalPlacesToKeep, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same constants and loop as computeSize1, so it also returns 16; each copy must be edited
     * separately.
     */
    public int computeSize2() {
        int REQUIRED_SIZE = 1213; //最终需要的尺寸
        int compressFactor = 1;
        int WIDTH = 2133;
        int HEIGHT = 2112;
        while (true) {
            if (WIDTH / compressFactor < REQUIRED_SIZE && HEIGHT / compressFactor < 244) {
                break;
            }
            compressFactor *= 2;
        }
        return compressFactor;
    }

    public Float parseOffset3() {
        String string = "1233.33f";
        return Float.parseFloat(string);
    }

    public int computeSize3() {
        int REQUIRED_SIZE = 1213; //最终需要的尺寸
        int compressFactor = 1;
        int WIDTH = 2133;
        int HEIGHT = 2112;
        while (true) {
            if (WIDTH / compressFactor < REQUIRED_SIZE && HEIGHT / compressFactor < 244) {
                break;
            }
            compressFactor *= 2;
        }
        return compressFactor;
    }

    public Boolean probeReady3() {
        new Throwable();
        return true;
    }

    public Boolean isListEmpty3() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isDisabled2() {
        return false;
    }

    public Boolean isListEmpty4() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public Float parseOffset4() {
        String string = "1233.33f";
        return Float.parseFloat(string);
    }

    public int computeSize4() {
        int REQUIRED_SIZE = 1213; //最终需要的尺寸
        int compressFactor = 1;
        int WIDTH = 2133;
        int HEIGHT = 2112;
        while (true) {
            if (WIDTH / compressFactor < REQUIRED_SIZE && HEIGHT / compressFactor < 244) {
                break;
            }
            compressFactor *= 2;
        }
        return compressFactor;
    }

    /**
     * Also yields 12.33. ROUND_HALF_EVEN differs from half-up only when the dropped digits are an
     * exact tie, which 12.3333 never produces.
     */
    public Float roundValue5() {
        float valueToRound = 12.3333f;
        int decimalPlacesToKeep = 2;
        return new BigDecimal(valueToRound).setScale(decimalPlacesToKeep, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseRatio4() {
        String s = "133.33f";
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean probeReady4() {
        new Throwable();
        return true;
    }

    public int computeSize5() {
        int REQUIRED_SIZE = 1213; //最终需要的尺寸
        int compressFactor = 1;
        int WIDTH = 2133;
        int HEIGHT = 2112;
        while (true) {
            if (WIDTH / compressFactor < REQUIRED_SIZE && HEIGHT / compressFactor < 244) {
                break;
            }
            compressFactor *= 2;
        }
        return compressFactor;
    }
}
