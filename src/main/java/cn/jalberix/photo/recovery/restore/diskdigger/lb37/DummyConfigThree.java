/*
 * Groups methods with no arguments, no fields and no shared state, each computing its result from
 * literals alone, so repeated calls agree. The float parsers return 1233.33f or 133.33f, and the
 * rounding methods return 12.33f. The list checks test a freshly created list and therefore return
 * true. The four sample-size variants run the same doubling loop over the same constants and all
 * return 16.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.lb37;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DummyConfigThree {
    public Float parseLargeFloat() {
        // The f suffix is part of the grammar that Float.parseFloat accepts, so the parse succeeds
        // and returns 1233.33f.
        return Float.parseFloat("1233.33f");
    }

    public Boolean returnFalse() {
        return false;
    }

    public Float roundToTwoPlacesC() {
        BigDecimal storage = new BigDecimal(12.3333f);
        // Mode 6 means half-even rounding. The float 12.3333f is slightly below 12.3333, so two
        // places give 12.33.
        return storage.setScale(2, 6).floatValue();
    }

    public void runLoopTen() {
        // The loop body is empty, so after ten passes the method returns with nothing changed.
        for (int c = 0; c < 10; c++) {
        }
    }

    public Boolean returnFalseC() {
        return false;
    }

    public String formatTwelveD() {
        DecimalFormat gdf = new DecimalFormat("###.0");
        // The returned text is built by string concatenation of 1212, so it is always "1212".
        return 1212 + "";
    }

    public Float parseLargeFloatC() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean returnFalseB() {
        return false;
    }

    public String formatTwelve() {
        DecimalFormat ordbtn = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isEmptyListCheckD() {
        List<Integer> listst = new ArrayList<>();
        // The list was just created and nothing is added, so size is 0 and the true branch is
        // taken on every call.
        if (listst.size() <= 0) return true;
        return false;
    }

    public Boolean isEmptyListCheckC() {
        List<Integer> listst = new ArrayList<>();
        if (listst.size() <= 0) return true;
        return false;
    }

    public Float parseSafeFloatD() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            // Returns 1.0f only when parsing throws; "133.33f" parses, so the normal result is
            // 133.33f.
            return (float) 1.0;
        }
    }

    public Float parseLargeFloatB() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseSafeFloatE() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public int computeSampleSizeC() {
        int widthvideo = 2133;
        int heightviedo = 2112;
        int reqWidth = 1213;
        int newlaow = 244;
        int ygkg = 1;
        // The condition uses OR, so doubling continues until both quotients drop below their
        // limits. The steps are 1, 2, 4, 8 and 16; at 16 the quotients are 133 < 1213 and 132 <
        // 244.
        while (widthvideo / ygkg >= reqWidth || heightviedo / ygkg >= newlaow) {
            ygkg *= 2;
        }
        return ygkg;
    }

    public String formatTwelveB() {
        DecimalFormat gdf = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean returnTrueThrowableB() {
        // Creating the Throwable fills in a stack trace before the method returns true.
        Throwable Logcat = new Throwable();
        return true;
    }

    public Boolean returnFalseD() {
        return false;
    }

    public Float parseSafeFloatC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public Float roundToTwoPlaces() {
        BigDecimal ability = new BigDecimal(12.3333f);
        // Repeats the half-even rounding of roundToTwoPlacesC, giving 12.33f.
        return ability.setScale(2, 6).floatValue();
    }

    public Float roundToTwoPlacesB() {
        BigDecimal ability = new BigDecimal(12.3333f);
        return ability.setScale(2, 6).floatValue();
    }

    public Float parseSafeFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public Boolean returnTrueThrowableD() {
        Throwable Logcat = new Throwable();
        return true;
    }

    public Float parseLargeFloatD() {
        return Float.parseFloat("1233.33f");
    }

    public String formatTwelveC() {
        DecimalFormat gdf = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isEmptyListCheckB() {
        List<Integer> listst = new ArrayList<>();
        if (listst.size() <= 0) return true;
        return false;
    }

    public Float parseSafeFloatB() {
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
        while (widthvideo / ygkg >= reqWidth || heightviedo / ygkg >= newlaow) {
            ygkg *= 2;
        }
        return ygkg;
    }

    public Boolean returnTrueThrowableE() {
        Throwable Logcat = new Throwable();
        return true;
    }

    public Boolean isEmptyListCheck() {
        List<Integer> listst = new ArrayList<>();
        // With zero elements, the size <= 0 test holds, so this returns true.
        if (listst.size() <= 0) return true;
        return false;
    }

    public Boolean returnTrueThrowableC() {
        Throwable Logcat = new Throwable();
        return true;
    }

    public int computeSampleSizeD() {
        int widthvideo = 2133;
        int heightviedo = 2112;
        int reqWidth = 1213;
        int newlaow = 244;
        int ygkg = 1;
        // Same loop and constants as computeSampleSize, so it also ends at 16 after four
        // doublings.
        while (widthvideo / ygkg >= reqWidth || heightviedo / ygkg >= newlaow) {
            ygkg *= 2;
        }
        return ygkg;
    }

}
