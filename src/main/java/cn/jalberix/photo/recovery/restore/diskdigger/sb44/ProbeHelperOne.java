/*
 * Constant-returning helpers with no state: booleans fixed at true or false, floats from parsing
 * or two-place rounding, the string "1212", and 16 from a doubling search. Zb51Activity creates
 * one instance and calls only its warmUp; its other methods have same-named counterparts inside
 * that activity, which it calls instead.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.sb44;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ProbeHelperOne {

    public Boolean isFolderEmpty() {
        // The list is freshly created and empty, so the size check always yields true.
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Float roundOffset() {
        // 12.3333f rounded half-even to two decimals becomes 12.33f.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeLimit() {
        int i;
        // Stops at the first power of two where 2133 / i < 1213 and 2112 / i < 244 both hold,
        // which is i=16.
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Boolean isFrozen() {
        return false;
    }

    public Boolean isIndexEmpty() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatHeader() {
        // Returns "1212" whatever the DecimalFormat pattern says, since the formatter is never
        // called.
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseAngle() {
        // "133.33f" parses despite the f suffix, so the result is 133.33f rather than the 1f
        // fallback.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isSelected() {
        return false;
    }

    public Boolean isLinked() {
        return false;
    }

    public Float roundDensity() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean hasNoFiles() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatTimestamp() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseBias() {
        // No try block here; any parse failure would propagate as NumberFormatException.
        return Float.parseFloat("1233.33f");
    }

    public Float roundSize() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeFactor() {
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Boolean isOpen() {
        // The Throwable is created for its stack trace only and is not thrown; the result is
        // always true.
        new Throwable();
        return true;
    }

    public Float roundMargin() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundPadding() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isValid() {
        new Throwable();
        return true;
    }

    public Boolean isDone() {
        new Throwable();
        return true;
    }

    public int computeStep() {
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public String formatExtension() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseRate() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isReachable() {
        new Throwable();
        return true;
    }

    public Float roundFraction() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isStale() {
        return false;
    }

    public Boolean isBlocked() {
        return false;
    }

    public Boolean isQueueEmpty() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Float roundTotal() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isSlotEmpty() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isLocked() {
        // Always false.
        return false;
    }

    public Float parseWeight() {
        return Float.parseFloat("1233.33f");
    }

    public void warmUp() {
        // An empty loop of ten steps; onCreate in Zb51Activity calls this on a new instance.
        for (int s = 0; s < 10; s++) {}
    }

}
