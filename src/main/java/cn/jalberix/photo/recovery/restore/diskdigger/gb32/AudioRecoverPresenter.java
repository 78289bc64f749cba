/*
 * Holds stateless methods that each build a fixed input inside the method and return a
 * constant-valued result. The results are parsed floats, a float rounded through BigDecimal, a
 * numeric string, booleans from a fresh list or a literal, and a power-of-two step from a doubling
 * loop. The class declares no fields, so no method depends on another's calls or on call order.
 * Each call returns the same value as the previous one.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gb32;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AudioRecoverPresenter {
    
    /**
     * Takes no arguments and sets nothing, since there are no fields to initialise.
     */
    public AudioRecoverPresenter() {
    }

    /**
     * The two literals join to "133.33f". Float.parseFloat accepts a trailing f type suffix, so
     * the result is 133.33f. The catch returns 1f only if parsing throws.
     */
    public Float parseScaleTryA() {
        try {
            String str = "133" + ".33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseScaleTryB() {
        try {
            String str = "133" + ".33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseScaleTryC() {
        try {
            String str = "133" + ".33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * A list created inside the method has size 0, so the size() <= 0 test holds and true is
     * returned. A size is never negative, so the test matches isEmpty().
     */
    public Boolean isListEmptyA() {
        ArrayList<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * String concatenation turns the int 1212 into the text "1212", which is returned.
     */
    public String formatLabelA() {
        DecimalFormat f = new DecimalFormat("###.0");
        return (1212) + "";
    }

    /**
     * The Throwable records the current stack when it is built but is not thrown, and the method
     * returns true.
     */
    public Boolean checkThrowableA() {
        Throwable t = new Throwable();
        return true;
    }

    /**
     * Runs ten empty iterations, with i going from 0 to 9, and has no result or side effect.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public Float parseScaleTryD() {
        try {
            String str = "133" + ".33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseScaleTryE() {
        try {
            String str = "133" + ".33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * new BigDecimal(float) widens to double and keeps that exact binary value, which is slightly
     * off 12.3333. setScale(2, ROUND_HALF_EVEN) cuts it to 12.33, and floatValue gives the float
     * nearest 12.33.
     */
    public Float roundedRatioB() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    public String formatLabelB() {
        DecimalFormat f = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public String formatLabelC() {
        DecimalFormat f = new DecimalFormat("###.0");
        return (1212) + "";
    }

    /**
     * Concatenation yields "1233.33f", which parses to 1233.33f. With no try block, a
     * NumberFormatException would reach the caller.
     */
    public Float parseLargeValueB() {
        String str = "12" + "33" + ".33f";
        return Float.parseFloat(str);
    }

    public Float parseLargeValueC() {
        String str = "12" + "33" + ".33f";
        return Float.parseFloat(str);
    }

    public Float roundedRatioC() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    public Boolean isListEmptyB() {
        ArrayList<String> array = new ArrayList<>();
        if (array.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float roundedRatioD() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    public String formatLabelD() {
        DecimalFormat f = new DecimalFormat("###.0");
        return (1212) + "";
    }

    /**
     * Autoboxing the literal false returns Boolean.FALSE.
     */
    public Boolean alwaysFalseA() {
        return false;
    }

    public String formatLabelE() {
        DecimalFormat f = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Boolean alwaysFalseB() {
        return false;
    }

    /**
     * Trace: at 1, 2133 >= 1213; at 2, the width gives 1066 but the height gives 1056 >= 244; at 4
     * the height gives 528, and at 8 it gives 264, both still >= 244. At 16 the quotients are 133
     * and 132, both below their limits, so 16 is returned.
     */
    public int findSampleStepA() {
        int width = 2133;
        int height = 2112;
        int reqWidth = 1213;
        int reqHeight = 244;
        int inSampleSize = 1;
        // Integer division truncates, and the loop continues while either quotient still reaches
        // its requirement.
        while (width / inSampleSize >= reqWidth || height / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float parseLargeValueA() {
        String str = "12" + "33" + ".33f";
        return Float.parseFloat(str);
    }

    public Float roundedRatioA() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    public String formatLabelF() {
        DecimalFormat f = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Boolean alwaysFalseC() {
        return false;
    }

    public Boolean checkThrowableB() {
        Throwable t = new Throwable();
        return true;
    }

    public Float roundedRatioG() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    public Float roundedRatioF() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    public Float roundedRatioE() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    /**
     * Same empty-list check as the other list methods, returning true.
     */
    public Boolean isListEmptyC() {
        ArrayList<String> ar = new ArrayList<>();
        if (ar.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isListEmptyD() {
        ArrayList<String> arr = new ArrayList<>();
        if (arr.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isListEmptyE() {
        ArrayList<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }
}
