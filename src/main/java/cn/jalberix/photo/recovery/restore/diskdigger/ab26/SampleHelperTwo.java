/*
 * Supplies constant-result helpers whose methods each build their own locals and keep no fields,
 * so any method can be called alone and in any order. The scale variants run the doubling search
 * from SampleHelperOne on the same numbers. The float variants round 12.3333f or parse literals
 * with an f suffix. The other methods return fixed booleans or the text "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ab26;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class SampleHelperTwo {
    /**
     * Iterates ten times over an empty body and leaves no state behind.
     */
    public void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each isDisabled variant here returns false unconditionally.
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

    /**
     * Always true; the Throwable is constructed, which captures the current stack, but is not
     * thrown.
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

    /**
     * The new list has no elements, so size() <= 0 holds and true is returned every time.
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

    /**
     * The doubling stops at the first scale where 2133/scale < 1213 and 2112/scale < 244. The
     * width test clears at scale 2 (1066), while the height needs scale 16 (132), so 16 is
     * returned. Lowering targetHeight would raise the result, for example to 32 with a target of
     * 100.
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
     * Identical search; returns 16.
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
     * Identical search; returns 16.
     */
    public int computeScaleStepD() {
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

    public int computeScaleStepE() {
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
     * Produces "1212" as plain integer text via String.valueOf.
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

    public String formatSampleTextD() {
        final DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(1212) + "";
    }

    public String formatSampleTextE() {
        final DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(1212) + "";
    }

    /**
     * BigDecimal keeps the float's exact binary expansion; rounding it to scale 2 with
     * ROUND_HALF_EVEN gives 12.33, returned as a float.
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

    /**
     * Returns the float nearest 1233.33; the trailing f is a valid type suffix for
     * Float.parseFloat.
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

    public Float parseSampleFloat() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    /**
     * Unguarded parse: a change to content that parseFloat rejects would throw
     * NumberFormatException out of this method.
     */
    public Float parseLargeFloat() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    public Float parseLargeFloatB() {
        final String content = "1233.33f";
        return Float.parseFloat(content);
    }

    /**
     * Parses to 133.33f; the catch turns any exception, such as NumberFormatException or a null
     * content's NullPointerException, into 1.0f.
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
     * Same guarded parse with the 1.0f fallback; returns 133.33f for this literal.
     */
    public Float parseFloatOrOne() {
        final String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }
}
