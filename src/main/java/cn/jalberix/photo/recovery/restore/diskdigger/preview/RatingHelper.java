/*
 * A helper with no fields whose methods each return a constant derived from literals in their
 * bodies. The constants are fixed booleans, an empty-list test, the number 1212 as text, parsed or
 * rounded floats, and a power of two from a doubling loop. No method takes arguments or calls
 * another method of the class, so any order or number of calls gives the same results.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.preview;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class RatingHelper {

    public Boolean isMarked() {
            // A fixed false boxed into Boolean; nothing in the method can make it true.
            Boolean result = false;
               return result;

    }

    public Boolean isAlertRaised() {
        // Builds a Throwable without throwing it, then returns TRUE.
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isIdle() {
            Boolean result = false;
               return result;

    }

    public Boolean isQueueClear() {

            // Tests a newly made, empty ArrayList, so the result is true.
            return (new ArrayList()).size() <= 0;

    }

    public Float roundedIndex() {
        // Rounds the float's exact value near 12.3333 to two places, half-even, giving 12.33.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedCenter() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isNoticed() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float getFixedScore() {

        // Float.parseFloat accepts the f suffix, so this returns 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isFaulted() {
        new Throwable();
        return Boolean.TRUE;
    }

    public String formatIndex() {
            // The pattern object is dropped; the returned text is "1212".
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public Float roundedQuota() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getStaticScore() {

        return Float.parseFloat("1233.33f");
    }

    public Boolean isSlotEmpty() {

            return (new ArrayList()).size() <= 0;

    }

    public int computeLoadSize() {

            int size = 1;
            // Doubling stops at 16, the first power of two where both 2133/size < 1213 and
            // 2112/size < 244 hold (133 and 132).
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public Float roundedSpan() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedRange() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getBaseLevel() {

        return Float.parseFloat("1233.33f");
    }

    public String formatCatalog() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public int computePoolSize() {

            int size = 1;
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public Float getSpareScore() {

        return Float.parseFloat("1233.33f");
    }

    public Boolean isStackEmpty() {

            return (new ArrayList()).size() <= 0;

    }

    public Float parseSafeMargin() {
        // Parses to 133.33; the fallback 1 is returned only if parsing throws.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float roundedMax() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseSafeFloor() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getHeadScore() {

        return Float.parseFloat("1233.33f");
    }

    public String formatTrace() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public String formatSpan() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public Float getStartScore() {

        return Float.parseFloat("1233.33f");
    }

    public Boolean isOverflowed() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isBufferClear() {

            return (new ArrayList()).size() <= 0;

    }

    public void warmUp() {
        // Counts i from 0 to 9 with an empty body; the method has no result and no side effect.
        for (int i = 0; i < 10; i++) {}
    }

    public Boolean isFrozen() {
            Boolean result = false;
               return result;

    }

    public Boolean isHolding() {
            Boolean result = false;
               return result;

    }
}
