/*
 * Holds methods that take no input, keep no fields and build their results only from literals, so
 * each call returns the same value. The results are parsed floats, a float rounded to two places,
 * a power-of-two sample size, the text "1212" or a fixed boolean. No method calls another, so they
 * can be invoked in any order and from any number of instances. The activity in this package
 * creates a fresh instance in onCreate and calls runLoopTen on it.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.lb37;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DummyConfigOne {
    /**
     * Runs ten iterations with an empty body, so the call returns nothing and changes no state.
     */
    public void runLoopTen() {
        for (int p = 0; p < 10; p++) {
        }
    }

    public String formatTwelve() {
        DecimalFormat handlerView = new DecimalFormat("###.0");
        // The result comes from joining the int 1212 with an empty string, which gives the text
        // "1212" on every call.
        return 1212 + "";
    }

    public String formatTwelveB() {
        DecimalFormat handlerView = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseLargeFloatE() {
        // Float.parseFloat accepts a trailing f or F type suffix, so this yields 1233.33f instead
        // of throwing NumberFormatException.
        return Float.parseFloat("1233.33f");
    }

    public Float roundToTwoPlaces() {
        BigDecimal handView = new BigDecimal(12.3333f);
        // Rounding mode 6 is BigDecimal.ROUND_HALF_EVEN. The exact binary value of 12.3333f, about
        // 12.3332996, rounds to 12.33 at scale 2, and floatValue turns that back into a float.
        return handView.setScale(2, 6).floatValue();
    }

    public Float parseLargeFloatD() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseSafeFloatC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public Float parseSafeFloatB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public Float parseSafeFloatE() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public Boolean returnTrueThrowableC() {
        Throwable viewLog = new Throwable();
        // Constructing the Throwable records the current stack trace; the method returns true
        // whatever happens there.
        return true;
    }

    public Float parseSafeFloatD() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public int computeSampleSize() {
        int widthvideo = 2133;
        int heightviedo = 2112;
        int reqWidth = 1213;
        int newlaow = 244;
        int ygkg = 1;
        // Doubles the divisor while either side, divided with truncation, is still at or above its
        // limit. At 1 the width 2133 is at least 1213; at 2, 4 and 8 the heights 1056, 528 and 264
        // are at least 244. At 16 both 133 and 132 fall below their limits, so the method returns
        // 16.
        while (widthvideo / ygkg >= reqWidth || heightviedo/ygkg >= newlaow){
            ygkg*=2;
        }
        return  ygkg;
    }

    public Float roundToTwoPlacesB() {
        BigDecimal handView = new BigDecimal(12.3333f);
        return handView.setScale(2, 6).floatValue();
    }

    public Boolean returnFalseF() {
        return false;
    }

    public Boolean returnTrueThrowableE() {
        Throwable Logsdfyv = new Throwable();
        return true;
    }

    public String formatTwelveC() {
        DecimalFormat handlerView = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseLargeFloatC() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseSafeFloatF() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public Float parseSafeFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public Boolean returnFalseE() {
        return false;
    }

    public Float parseLargeFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseLargeFloatB() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean returnFalse() {
        return false;
    }

    public Boolean returnTrueThrowableD() {
        Throwable thihh = new Throwable();
        return true;
    }

    public Boolean returnFalseD() {
        return false;
    }

    public Float parseSafeFloatG() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public Boolean returnFalseC() {
        return false;
    }

    public Boolean returnTrueThrowableB() {
        Throwable storage = new Throwable();
        return true;
    }

    public Boolean returnFalseB() {
        return false;
    }

    public Boolean returnFalseG() {
        return false;
    }

    public Boolean returnTrueThrowable() {
        Throwable storage = new Throwable();
        return true;
    }

    public Boolean returnFalseH() {
        return false;
    }

    public Float roundToTwoPlacesC() {
        BigDecimal handView = new BigDecimal(12.3333f);
        // Applies the same half-even rounding as roundToTwoPlaces and returns 12.33f.
        return handView.setScale(2, 6).floatValue();
    }
}
