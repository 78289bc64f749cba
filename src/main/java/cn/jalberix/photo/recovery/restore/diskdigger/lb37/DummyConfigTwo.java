/*
 * Provides methods with no arguments that derive fixed results from literals and share no state.
 * Float parsing with a suffixed literal returns 133.33f or 1233.33f, with a fallback of 1.0f if
 * parsing throws. Half-even rounding of 12.3333f returns 12.33f. A loop over fixed dimensions
 * returns the power of two 16, and empty-list checks return true. Each method stands alone, so
 * call order makes no difference.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.lb37;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DummyConfigTwo {

    public Float parseSafeFloatB() {
        try {
            // Float.parseFloat allows a trailing f, so this returns 133.33f and the catch is
            // reached only on a parse exception.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public void runLoopTen() {
        // Ten empty passes; the method produces no value and alters no state.
        for (int c = 0; c < 10; c++) {
        }
    }

    public Float roundToTwoPlacesB() {
        BigDecimal handView = new BigDecimal(12.3333f);
        // Mode 6 is ROUND_HALF_EVEN; the binary value of 12.3333f, about 12.3332996, becomes 12.33
        // at scale 2.
        return handView.setScale(2, 6).floatValue();
    }

    public Boolean returnTrueThrowableD() {
        Throwable thihh = new Throwable();
        return true;
    }

    public Float parseLargeFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseSafeFloatC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public Boolean isEmptyListCheckB() {
        List<Integer> listssgg = new ArrayList<>();
        // A newly built list has size 0, so the method returns true.
        if (listssgg.size() <= 0) return true;
        return false;
    }

    public Float parseSafeFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public Boolean returnTrueThrowableE() {
        Throwable dded = new Throwable();
        return true;
    }

    public Float roundToTwoPlacesC() {
        BigDecimal handView = new BigDecimal(12.3333f);
        return handView.setScale(2, 6).floatValue();
    }

    public int computeSampleSizeD() {
        int widthvideo = 2133;
        int heightviedo = 2112;
        int reqWidth = 1213;
        int newlaow = 244;
        int ygkg = 1;
        // Doubles the divisor until both 2133 and 2112, divided with truncation, fall below 1213
        // and 244. The sequence 1, 2, 4, 8, 16 stops at 16, where the quotients are 133 and 132.
        while (widthvideo / ygkg >= reqWidth || heightviedo / ygkg >= newlaow) {
            ygkg *= 2;
        }
        return ygkg;
    }

    public Boolean returnFalse() {
        return false;
    }

    public Float parseLargeFloatD() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean returnTrueThrowableB() {
        Throwable aodd = new Throwable();
        return true;
    }

    public String formatTwelve() {
        DecimalFormat gdf = new DecimalFormat("###.0");
        // The string comes from concatenating 1212 with an empty string, so the result is "1212".
        return 1212 + "";
    }

    public String formatTwelveB() {
        DecimalFormat gdf = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundToTwoPlacesD() {
        BigDecimal handView = new BigDecimal(12.3333f);
        return handView.setScale(2, 6).floatValue();
    }

    public Float roundToTwoPlaces() {
        BigDecimal handView = new BigDecimal(12.3333f);
        return handView.setScale(2, 6).floatValue();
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
        while (widthvideo / ygkg >= reqWidth || heightviedo / ygkg >= newlaow) {
            ygkg *= 2;
        }
        return ygkg;
    }

    public int computeSampleSizeB() {
        int widthvideo = 2133;
        int heightviedo = 2112;
        int reqWidth = 1213;
        int newlaow = 244;
        int ygkg = 1;
        // Identical limits and loop to computeSampleSize, so the result is again 16.
        while (widthvideo / ygkg >= reqWidth || heightviedo / ygkg >= newlaow) {
            ygkg *= 2;
        }
        return ygkg;
    }

    public Boolean isEmptyListCheckC() {
        List<Integer> listssgg = new ArrayList<>();
        if (listssgg.size() <= 0) return true;
        return false;
    }

    public Float parseLargeFloatC() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean returnFalseD() {
        return false;
    }

    public Float parseLargeFloatE() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean returnTrueThrowable() {
        Throwable aodd = new Throwable();
        return true;
    }

    public Boolean isEmptyListCheck() {
        List<Integer> listssgg = new ArrayList<>();
        // The true branch always runs because nothing is added to the list before the size test.
        if (listssgg.size() <= 0) return true;
        return false;
    }

    public Boolean returnFalseC() {
        return false;
    }

    public Boolean returnFalseB() {
        return false;
    }

    public Boolean returnTrueThrowableC() {
        Throwable aodd = new Throwable();
        return true;
    }

    public Float parseLargeFloatB() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean returnTrueThrowableF() {
        // Building the Throwable captures the current stack trace; the method returns true
        // regardless.
        Throwable aodd = new Throwable();
        return true;
    }

    public int computeSampleSizeC() {
        int widthvideo = 2133;
        int heightviedo = 2112;
        int reqWidth = 1213;
        int newlaow = 244;
        int ygkg = 1;
        // Same doubling as the other sample-size methods; the loop exits at 16 once both quotients
        // are under their limits.
        while (widthvideo / ygkg >= reqWidth || heightviedo / ygkg >= newlaow) {
            ygkg *= 2;
        }
        return ygkg;
    }
}
