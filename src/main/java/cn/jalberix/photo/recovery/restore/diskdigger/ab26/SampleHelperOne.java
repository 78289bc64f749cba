/*
 * Holds stateless helpers that each work only on constants written inside the method, so no call
 * reads or changes shared state and they can run in any order. The computeScaleStep variants
 * double a divisor until a fixed size drops below its targets. The float methods parse or round
 * fixed literals, and the boolean and string methods return constant values. Zb51Activity creates
 * an instance and calls warmUp.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ab26;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class SampleHelperOne {
    /**
     * Doubles scale until width/scale and height/scale are both below their targets, using
     * truncating integer division. At scale 1 the width of 2133 is at least 1213. At 2 the width
     * is 1066, but the height of 1056 is still at least 244. At 4 the height is 528 and at 8 it is
     * 264. At 16 the height is 132 and the width 133, so 16 is returned. Both targets must stay
     * positive: a target of zero keeps the loop running until scale overflows to 0 and the
     * division throws ArithmeticException.
     */
    public int computeScaleStep() {
        final int width = 2133;
        final int height = 2112;
        final int targetWidth = 1213;
        final int targetHeight = 244;

        int scale = 1;

        while ((width / scale) >= targetWidth || (height / scale) >= targetHeight) {
            scale *= 2;
        }

        return scale;
    }

    /**
     * Same loop and constants as computeScaleStep, so the result is also 16.
     */
    public int computeScaleStepB() {
        final int width = 2133;
        final int height = 2112;
        final int targetWidth = 1213;
        final int targetHeight = 244;

        int scale = 1;

        while ((width / scale) >= targetWidth || (height / scale) >= targetHeight) {
            scale *= 2;
        }

        return scale;
    }

    /**
     * Repeats the same halving trace and returns 16.
     */
    public int computeScaleStepC() {
        final int width = 2133;
        final int height = 2112;
        final int targetWidth = 1213;
        final int targetHeight = 244;

        int scale = 1;

        while ((width / scale) >= targetWidth || (height / scale) >= targetHeight) {
            scale *= 2;
        }

        return scale;
    }
    /**
     * Returns true in every case; building the Throwable fills in a stack trace but throws
     * nothing, so this call cannot fail through it.
     */
    public Boolean isSupported() {
        final Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isSupportedB() {
        final Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isSupportedC() {
        final Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isSupportedD() {
        final Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isSupportedE() {
        final Throwable throwable = new Throwable();
        return true;
    }

    /**
     * The list is created empty and nothing is added, so size() is 0 and the result is always
     * true; size never goes below zero, so the <= 0 test matches isEmpty().
     */
    public Boolean isListEmpty() {
        final ArrayList<Object> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Boolean isListEmptyB() {
        final ArrayList<Object> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Boolean isListEmptyC() {
        final ArrayList<Object> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Boolean isListEmptyD() {
        final ArrayList<Object> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Boolean isListEmptyE() {
        final ArrayList<Object> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Boolean isListEmptyF() {
        final ArrayList<Object> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Boolean isListEmptyG() {
        final ArrayList<Object> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Boolean isListEmptyH() {
        final ArrayList<Object> list = new ArrayList<>();
        return list.size() <= 0;
    }

    /**
     * Returns "1212", the decimal text String.valueOf gives for the int, with no fraction digits.
     */
    public String formatSampleText() {
        final DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(1212) + "";
    }

    public String formatSampleTextB() {
        final DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(1212) + "";
    }

    public String formatSampleTextC() {
        final DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(1212) + "";
    }
    /**
     * Returns false regardless of any input or state.
     */
    public Boolean isDisabledB() {
        return false;
    }

    public Boolean isDisabledC() {
        return false;
    }

    /**
     * new BigDecimal(float) widens the float and keeps its exact binary value, which is not
     * exactly 12.3333. setScale(2, ROUND_HALF_EVEN) cuts this to 12.33, and floatValue gives the
     * float nearest 12.33.
     */
    public Float roundSampleFloat() {
        final BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Float.parseFloat accepts a trailing f or F suffix, so "1233.33f" yields the float nearest
     * 1233.33. There is no try block, so content that fails to parse would throw
     * NumberFormatException to the caller.
     */
    public Float loadSampleFloat() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    public Float loadLargeFloat() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    public Float loadLargeFloatB() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    /**
     * Despite the load prefix, this rounds rather than parses and returns 12.33f, just like
     * roundSampleFloat.
     */
    public Float loadSampleFloatB() {
        final BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseSampleFloat() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    public Float parseLargeFloat() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    public Float parseLargeFloatB() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    /**
     * The f suffix is accepted, so this literal parses to 133.33f. The 1.0f fallback runs only if
     * content becomes text that Float.parseFloat rejects. Catching Exception also covers the
     * NullPointerException a null content would raise.
     */
    public Float parseSmallFloatOrOne() {
        final String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseSmallFloatOrOneB() {
        final String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseSmallFloatOrOneC() {
        final String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Steps i from 0 to 9 with an empty body and returns without touching any state.
     */
    public void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
