/*
 * Fixed-value helpers with no fields and no inputs: each method builds any objects it needs
 * locally and returns a constant outcome, such as 16 from a doubling loop, 12.33 from half-even
 * rounding, 133.33 or 1233.33 from parsing, "1212" as text, or a fixed boolean. Calls are
 * independent and can be made in any order or repeatedly with identical results.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.sb44;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ByteRangeReader {

    public Float parseSize() {
        // Parses to 1233.33f; unlike the try-wrapped parsers there is no fallback, so a malformed
        // string here would raise NumberFormatException to the caller.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isReady() {
        new Throwable();
        return true;
    }

    public Boolean isAllocated() {
        new Throwable();
        return true;
    }

    public Float roundCapacity() {
        // Half-even rounding differs from half-up only when the discarded part is exactly one
        // half; 12.3333 drops 0.0033, so the result is 12.33f.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isMounted() {
        new Throwable();
        return true;
    }

    public Boolean isFlagged() {
        return false;
    }

    public Boolean isRemovable() {
        new Throwable();
        return true;
    }

    public Float roundPosition() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseChunk() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public int computeRunLength() {
        int i;
        // Returns 16: at i=8, 2112 / 8 = 264 still reaches 244, while at i=16 neither 133 nor 132
        // meets its bound.
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Boolean isSealed() {
        new Throwable();
        return true;
    }

    public Boolean isDeleted() {
        return false;
    }

    public int computeBatchSize() {
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Boolean hasNoBlocks() {
        // A new ArrayList starts with size 0, so this always returns true.
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Float parseDelay() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundLimit() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundFraction() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseDuration() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isArchived() {
        return false;
    }

    public Float roundQuota() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isSlotEmpty() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatRange() {
        new DecimalFormat("###.0");
        // The "###.0" pattern plays no part in the result, which is the constant text "1212".
        return 1212 + "";
    }

    public Boolean isBusy() {
        return false;
    }

    public Boolean isVerified() {
        return false;
    }

    public Float roundTotal() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isBlocked() {
        return false;
    }

    public String formatUnit() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isQueueEmpty() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Float parseInterval() {
        try {
            // The 1f fallback is reached only if parsing fails, which "133.33f" does not.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float roundFactor() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundWeight() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatSummary() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public void warmUp() {
        // Loops ten times doing nothing and returns.
        for (int s = 0; s < 10; s++) {}
    }

}
