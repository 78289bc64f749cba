/*
 * A helper whose methods each return a fixed result computed from constants. Results include
 * floats parsed from literal strings, 12.33f from rounding, 16 from doubling loops and "1212" from
 * concatenation. Its Boolean flags are either constant or the emptiness of a new list.
 * FillerActivity creates one in onCreate and calls only clearCounters. With no fields, instances
 * share no state and calls need no set order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.qb42;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ScanMetricsC {

    public Float parseScaleFactor() {
        try {
            // parseFloat accepts the f suffix, so this yields 133.33f; the catch returns 1.0f only
            // on a parse exception.
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseFallbackRatio() {
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isQueueEmpty() {
        // A new ArrayList has size 0, making the condition true on every call.
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public int computeSampleSize() {
        int i = 1;
        // Doubling stops once both integer quotients fall below their bounds. That first happens
        // at i=16, where 2133/16=133 and 2112/16=132, so 16 is returned.
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Float roundedRatio() {
        float temp = 12.3333f;
        // new BigDecimal keeps the exact binary value of 12.3333f; HALF_EVEN at scale 2 yields
        // 12.33, returned as a float.
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float parseHugeFactor() {
        // No try block, so a parse exception would reach the caller; the literal gives 1233.33f.
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public Boolean checkTraceAvailable() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float roundedWidth() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float roundedScale() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Boolean isNeverReady() {
        return false;
    }

    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        // Joining 1212 with an empty string produces "1212".
        String s = 1212+"";
        return s;
    }

    public Float parseLargeFactor() {
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public Boolean isDisabled() {
        return false;
    }

    public Float roundedHeight() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Boolean isBufferEmpty() {
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public Float roundedFactor() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float parseNarrowFactor() {
        // This class's parseNarrowFactor parses "133.33f" inside a try and returns 133.33f.
        // AudioRecoverPresenter's version parses "1233.33f" without one.
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int computeShiftCount() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public int computeStepCount() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Float parseMediumFactor() {
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String formatSizeLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String s = 1212+"";
        return s;
    }

    public Boolean isSelectionEmpty() {
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public Boolean isTraceEnabled() {
        new Throwable();
        return Boolean.TRUE;
    }

    public int computeRowCount() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Boolean isPendingEmpty() {
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public Float parseWideFactor() {
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Returns constant false, as isDisabled, isHidden and isUnavailable do.
     */
    public Boolean isInactive() {
        return false;
    }

    public Boolean isUnavailable() {
        return false;
    }

    public Boolean isCacheEmpty() {
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public Float parseDefaultRatio() {
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isPageEmpty() {
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public void clearCounters() {
        // Called from FillerActivity.onCreate. The loop counts i from 0 to 9 with an empty body,
        // so the call leaves all state as it was.
        for (int i = 0; i < 10; i++) {
        }
    }
}
