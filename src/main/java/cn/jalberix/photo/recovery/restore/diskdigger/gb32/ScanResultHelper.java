/*
 * Supplies stateless methods that return fixed results: floats parsed from literal text, a float
 * rounded through BigDecimal, the string "1212", booleans, and a sampling step from a doubling
 * loop. The class has no fields, so each method stands alone and the order of calls does not
 * matter. The sampling-step methods differ only in local variable names, and each returns 16 for
 * their shared constants.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gb32;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ScanResultHelper {

    /**
     * Makes ten empty passes of the loop and does nothing else.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * Float.parseFloat reads "133.33f" including its f suffix, giving 133.33f. The catch returns
     * 1f if parsing fails.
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
     * The three literals join into "1233.33f", which parses to 1233.33f. Parse errors are not
     * caught here.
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

    public Float parseLargeValueD() {
        String str = "12" + "33" + ".33f";
        return Float.parseFloat(str);
    }

    public Float parseLargeValueE() {
        String str = "12" + "33" + ".33f";
        return Float.parseFloat(str);
    }

    /**
     * String concatenation converts the int 1212 to "1212".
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

    /**
     * BigDecimal takes the exact double value of 12.3333f. setScale(2, ROUND_HALF_EVEN) keeps two
     * decimals, 12.33, and floatValue converts that back to a float.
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

    /**
     * A list created here is empty, so this returns true. Since size() cannot be below 0, the test
     * <= 0 means the same as == 0.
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
        ArrayList<String> array = new ArrayList<>();
        if (array.size() <= 0) {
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

    public Boolean isListEmptyD() {
        ArrayList<String> ar = new ArrayList<>();
        if (ar.size() <= 0) {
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

    /**
     * Returns false for every call.
     */
    public Boolean alwaysFalseA() {
        return false;
    }

    public Boolean alwaysFalseB() {
        return false;
    }

    public Boolean alwaysFalseC() {
        return false;
    }

    public Boolean alwaysFalseD() {
        return false;
    }

    /**
     * The Throwable is only constructed, which fills in its stack trace, and is not thrown. The
     * method returns true.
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

    /**
     * Trace with these constants: ss = 1, 2, 4 and 8 keep the loop running, because h/ss gives
     * 2112, 1056, 528 and 264, each >= rh. At ss=16, w/ss is 133 < rw and h/ss is 132 < rh, so 16
     * is returned.
     */
    public int findSampleStepA() {
        int w = 2133;
        int h = 2112;
        int rw = 1213;
        int rh = 244;
        int ss = 1;
        // Each pass doubles ss, so it stays a power of two. With positive rw and rh, both
        // quotients eventually fall below their limits and the loop ends.
        while (w / ss >= rw || h / ss >= rh) {
            ss *= 2;
        }
        return ss;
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

    public int findSampleStepE() {
        int w = 2133;
        int h = 2112;
        int rw = 1213;
        int rh = 244;
        int ss = 1;
        while (w / ss >= rw || h / ss >= rh) {
            ss *= 2;
        }
        return ss;
    }

    /**
     * Same loop under other local names, and it also returns 16.
     */
    public int findSampleStepF() {
        int wi = 2133;
        int hei = 2112;
        int rwi = 1213;
        int rhi = 244;
        int sss = 1;
        while (wi / sss >= rwi || hei / sss >= rhi) {
            sss *= 2;
        }
        return sss;
    }

}
