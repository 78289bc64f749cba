/*
 * Stateless helpers, each returning a value fixed by its own constants: parsed floats, 12.33f from
 * BigDecimal rounding, 16 from the doubling loops, "1212" from string concatenation, and constant
 * Boolean flags. Nothing is shared between methods, so they can be called in any order and any
 * number of times with the same results.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.qb42;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ProbeHelperOne {

    public Boolean checkDebugTrace() {
        // Building a Throwable fills in the current stack trace; the result is TRUE on every call.
        new Throwable();
        return Boolean.TRUE;
    }

    public int computeSampleSize() {
        int i = 1;
        // Starting at 1 and doubling, the first i where both 2133/i < 1213 and 2112/i < 244 hold
        // is 16, with quotients 133 and 132, so 16 is returned.
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Float parseScaleFactor() {
        // Unlike the same-named method in AudioRecoverPresenter, this parses "1233.33f" with no
        // try and returns 1233.33f. parseFloat accepts the trailing f.
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public Float roundedRatio() {
        float temp = 12.3333f;
        // The exact value of 12.3333f rounds with HALF_EVEN at scale 2 to 12.33, and floatValue
        // returns the nearest float.
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        // Concatenation with an empty string turns 1212 into "1212".
        String s = 1212+"";
        return s;
    }

    public Float parseFallbackRatio() {
        try {
            // Returns 133.33f; the 1.0f fallback applies only if parseFloat throws.
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseLargeFactor() {
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public Float parseHugeFactor() {
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public Float roundedScale() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float parseMediumFactor() {
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isNeverReady() {
        return false;
    }

    public Float roundedFactor() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float roundedHeight() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float roundedWidth() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Boolean isTraceEnabled() {
        new Throwable();
        return Boolean.TRUE;
    }

    public int computeBlockSize() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public String formatTotalLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String s = 1212+"";
        return s;
    }

    public Boolean checkTraceAvailable() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isBufferEmpty() {
        // The list is created empty just before the check, so the result is always true.
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public int computeRowCount() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Boolean checkStackTrace() {
        // As with checkDebugTrace, the Throwable captures a stack trace and TRUE is returned.
        new Throwable();
        return Boolean.TRUE;
    }

    public String formatSizeLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String s = 1212+"";
        return s;
    }

    public Boolean isHidden() {
        return false;
    }

    public String formatTitleLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String s = 1212+"";
        return s;
    }

    public Float roundedDepth() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float parseNarrowFactor() {
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public String formatStatusLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String s = 1212+"";
        return s;
    }

    public Boolean isDisabled() {
        return false;
    }

    public int computeColumnCount() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Boolean isSelectionEmpty() {
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public int computeStepCount() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Boolean checkRetryTrace() {
        new Throwable();
        return Boolean.TRUE;
    }

    public void clearCounters() {
        // Ten iterations with an empty body; no field or counter is touched.
        for (int i = 0; i < 10; i++) {
        }
    }
}
