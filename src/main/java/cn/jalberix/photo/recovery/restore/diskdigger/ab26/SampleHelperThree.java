/*
 * Provides fixed-result helpers that read no fields and share no state, so calls are independent
 * and order-free. The scale methods run a doubling loop over constant dimensions. The float
 * methods either round a float through BigDecimal or parse a literal with an f suffix, some with a
 * 1.0f fallback. The remaining methods return constant booleans or text.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ab26;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class SampleHelperThree {
    /**
     * Always returns false; none of the isDisabled variants read anything.
     */
    public Boolean isDisabled() {
        return false;
    }

    public Boolean isDisabledB() {
        return false;
    }

    public Boolean isDisabledC() {
        return false;
    }

    public Boolean isDisabledD() {
        return false;
    }

    public Boolean isDisabledE() {
        return false;
    }

    /**
     * Returns true after building a Throwable, which records a stack trace but is never thrown.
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
     * A freshly built list has size 0, so this always answers true.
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

    /**
     * Halving 2133 by 2112 with truncation gives heights of 1056, 528, 264 and then 132 at scale
     * 16. That is the first point where both sides are under 1213 and 244, so the method returns
     * 16.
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
     * Same constants and loop as computeScaleStep; the result is 16.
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
     * Yields the string "1212" from String.valueOf(1212).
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
     * Rounds the exact binary value of 12.3333f to two places with half-even rounding, giving
     * 12.33f.
     */
    public Float roundSampleFloat() {
        final BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundSampleFloatB() {
        final BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundSampleFloatC() {
        final BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundSampleFloatD() {
        final BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses "1233.33f"; Java accepts the f suffix, and with no catch any parse failure would
     * propagate as NumberFormatException.
     */
    public Float loadSampleFloat() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    public Float loadLargeFloat() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    public Float parseSampleFloat() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    public Float parseLargeFloat() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    /**
     * Parsing succeeds for "133.33f", so 133.33f is returned. 1.0f comes back only when parseFloat
     * throws, for example on malformed or null content.
     */
    public Float parseSmallFloatOrOne() {
        final String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Same guarded parse as parseSmallFloatOrOne, returning 133.33f here and 1.0f on any
     * exception.
     */
    public Float parseFloatOrOne() {
        final String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseFloatOrOneB() {
        final String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Third copy of the guarded parse; it also returns 133.33f.
     */
    public Float parseFloatOrOneC() {
        final String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * The loop counts to ten with no body, so the call has no observable result.
     */
    public void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
