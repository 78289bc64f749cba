/*
 * Groups stateless methods that each compute a result from constants held in the method. They
 * cover float parsing with and without a fallback, BigDecimal rounding to two places, a fixed
 * numeric string, boolean checks and a power-of-two sampling step. The class has no fields and
 * only the implicit constructor, so calls share nothing and can run in any order. Each method
 * returns the same value every time.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gb32;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ProbeHelperOne {

    /**
     * Counts i from 0 to 9 with an empty body, so nothing is returned or changed.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * Parses "133.33f" into 133.33f, boxed as a Float, because Float.parseFloat accepts the f
     * suffix. The value 1f is the fallback if parsing throws.
     */
    public Float parseScaleTryA() {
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
     * Parses "1233.33f" to 1233.33f without a try block, so any parse failure propagates to the
     * caller.
     */
    public Float parseLargeValueA() {
        String str = "12" + "33" + ".33f";
        return Float.parseFloat(str);
    }

    public Float parseLargeValueB() {
        String str = "12" + "33" + ".33f";
        return Float.parseFloat(str);
    }

    public Float parseLargeValueC() {
        String str = "12" + "33" + ".33f";
        return Float.parseFloat(str);
    }

    /**
     * Returns "1212", turning the int literal into text by string concatenation.
     */
    public String formatLabelA() {
        DecimalFormat f = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public String formatLabelB() {
        DecimalFormat f = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public String formatLabelC() {
        DecimalFormat f = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public String formatLabelD() {
        DecimalFormat f = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public String formatLabelE() {
        DecimalFormat f = new DecimalFormat("###.0");
        return (1212) + "";
    }

    /**
     * The float 12.3333f is stored in the BigDecimal as its exact binary value. Rounding to scale
     * 2 with half-even gives 12.33, and its float form is returned.
     */
    public Float roundedRatioA() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    public Float roundedRatioB() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    public Float roundedRatioC() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    /**
     * Same rounding as the other ratio methods, with the result held in bd, so 12.3333f becomes
     * 12.33.
     */
    public Float roundedRatioD() {
        float f = 12.3333f;
        BigDecimal bd = new BigDecimal(f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Float roundedRatioE() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    /**
     * The new list holds no elements, so size() is 0 and true is returned.
     */
    public Boolean isListEmptyA() {
        ArrayList<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isListEmptyB() {
        ArrayList<String> ls = new ArrayList<>();
        if (ls.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isListEmptyC() {
        ArrayList<String> arr = new ArrayList<>();
        if (arr.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false, boxed to a Boolean.
     */
    public Boolean alwaysFalseA() {
        return false;
    }

    public Boolean alwaysFalseB() {
        return false;
    }

    /**
     * Creates a Throwable, which captures the stack at this call, without throwing it, and then
     * returns true.
     */
    public Boolean checkThrowableA() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean checkThrowableB() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean checkThrowableC() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean checkThrowableD() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean checkThrowableE() {
        Throwable t = new Throwable();
        return true;
    }

    /**
     * Doubling stops at the first power of two n where 2133/n < 1213 and 2112/n < 244. At n=8 the
     * height still gives 264 >= 244, and at n=16 the quotients are 133 and 132, so 16 is returned.
     */
    public int findSampleStepA() {
        int width = 2133;
        int height = 2112;
        int reqWidth = 1213;
        int reqHeight = 244;
        int inSampleSize = 1;
        // The loop keeps going while either quotient reaches its requirement. The height test
        // decides here, because the width drops below 1213 already at n=2 (1066).
        while (width / inSampleSize >= reqWidth || height / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public int findSampleStepB() {
        int width = 2133;
        int height = 2112;
        int reqWidth = 1213;
        int reqHeight = 244;
        int inSampleSize = 1;
        while (width / inSampleSize >= reqWidth || height / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public int findSampleStepC() {
        int width = 2133;
        int height = 2112;
        int reqWidth = 1213;
        int reqHeight = 244;
        int inSampleSize = 1;
        while (width / inSampleSize >= reqWidth || height / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public int findSampleStepD() {
        int width = 2133;
        int height = 2112;
        int reqWidth = 1213;
        int reqHeight = 244;
        int inSampleSize = 1;
        while (width / inSampleSize >= reqWidth || height / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Same loop with the same constants, so it also returns 16.
     */
    public int findSampleStepE() {
        int width = 2133;
        int height = 2112;
        int reqWidth = 1213;
        int reqHeight = 244;
        int inSampleSize = 1;
        while (width / inSampleSize >= reqWidth || height / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
