/*
 * Sets up a third screen in the same shape: after its layout is set, an AdHelper3 is asked to load
 * ads and runChecks calls each helper once, dropping their results. Helpers read only their own
 * literals, so each call returns the same value and the sequence in runChecks affects nothing.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Page3Activity extends Activity {

    public Page3Activity() {}

    /**
     * The superclass call comes first, as Activity requires. Layout, ad loading and the helper
     * calls then all complete synchronously before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_bb27_activity_lb37);

        // A new AdHelper3 per onCreate; a recreated activity constructs another, and no reference
        // is kept here.
        AdHelper3 adHelper3 = new AdHelper3();
        adHelper3.loadAds();

        runChecks();
    }

    /**
     * Doubles compressFactor until both halved sizes fall under their limits. At factor 2 the
     * width is 1066 (< 1213) but the height is 1056; at 4 and 8 the heights are 528 and 264; at 16
     * they are 133 and 132, so it returns 16.
     */
    public int computeSize1() {
        int REQUIRED_SIZE = 1213; //最终需要的尺寸
        int compressFactor = 1;
        int WIDTH = 2133;
        int HEIGHT = 2112;
        // This terminates only while both limits stay positive. Otherwise, after 31 doublings the
        // factor is Integer.MIN_VALUE, one more doubling wraps it to 0, and the division throws
        // ArithmeticException.
        while (true) {
            if (WIDTH / compressFactor < REQUIRED_SIZE && HEIGHT / compressFactor < 244) {
                break;
            }
            compressFactor *= 2;
        }
        return compressFactor;
    }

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

    /**
     * The list is always new and empty here, so the method returns true on every call.
     */
    public Boolean isListEmpty1() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Each helper of the class is called exactly once and its result is ignored; since none
     * depends on another or on fields, the order can change freely.
     */
    public void runChecks() {
        roundValue3();
        isListEmpty5();
        computeSize3();
        probeReady3();
        roundValue1();
        parseRatio6();
        probeReady1();
        parseRatio3();
        parseRatio2();
        isListEmpty1();
        computeSize1();
        isListEmpty3();
        probeReady5();
        isDisabled1();
        buildLabel1();
        buildLabel2();
        parseOffset1();
        parseRatio5();
        probeReady6();
        isListEmpty2();
        parseOffset2();
        parseRatio1();
        probeReady4();
        parseRatio7();
        roundValue2();
        isListEmpty4();
        computeSize4();
        computeSize2();
        probeReady2();
        parseRatio4();
        buildLabel3();
    }

    /**
     * A Throwable is built, recording the stack trace, but never thrown; the result is always
     * true.
     */
    public Boolean probeReady1() {
        new Throwable();
        return true;
    }

    /**
     * Float.parseFloat treats the trailing f as a type suffix and returns about 133.33; only a
     * parsing exception would lead to 1.0.
     */
    public Float parseRatio1() {
        String s = "133.33f";
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isListEmpty2() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isListEmpty3() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isListEmpty4() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * BigDecimal gets the exact binary value of 12.3333f, scale 2 with half-even rounding cuts it
     * to 12.33, and floatValue returns the nearest float.
     */
    public Float roundValue1() {
        float valueToRound = 12.3333f;
        int decimalPlacesToKeep = 2;
        return new BigDecimal(valueToRound).setScale(decimalPlacesToKeep, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseRatio2() {
        String s = "133.33f";
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseRatio3() {
        String s = "133.33f";
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseRatio4() {
        String s = "133.33f";
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean probeReady2() {
        new Throwable();
        return true;
    }

    public Float parseRatio5() {
        String s = "133.33f";
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean probeReady3() {
        new Throwable();
        return true;
    }

    public Float parseRatio6() {
        String s = "133.33f";
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * No try block: "1233.33f" parses to 1233.33, while a malformed string would throw
     * NumberFormatException into runChecks and onCreate.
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

    /**
     * Concatenation turns the int 1212 into decimal text and appends b to it.
     */
    public String buildLabel1() {
        int a = 1212;
        String b = "";
        DecimalFormat df = new DecimalFormat("###.0");
        return a + b;
    }

    public String buildLabel2() {
        int a = 1212;
        String b = "";
        DecimalFormat df = new DecimalFormat("###.0");
        return a + b;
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

    public Float parseRatio7() {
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

    public Boolean probeReady4() {
        new Throwable();
        return true;
    }

    /**
     * Returns false on every call, reading no state.
     */
    public Boolean isDisabled1() {
        return false;
    }

    public Float parseOffset2() {
        String string = "1233.33f";
        return Float.parseFloat(string);
    }

    public Float roundValue3() {
        float valueToRound = 12.3333f;
        int decimalPlacesToKeep = 2;
        return new BigDecimal(valueToRound).setScale(decimalPlacesToKeep, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean probeReady5() {
        new Throwable();
        return true;
    }

    public Boolean probeReady6() {
        new Throwable();
        return true;
    }

    /**
     * A new list is always empty, so size() <= 0 holds and true is returned.
     */
    public Boolean isListEmpty5() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }
}
