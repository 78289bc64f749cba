/*
 * Holds argument-free methods returning values fixed by literals. These cover parsed floats
 * (1233.33 where there is no try, 133.33 in the three try-guarded variants), floats rounded to
 * 12.33, fixed booleans, the text of 1212, and five size methods built on one halving loop that
 * yields 16. Nothing is stored between calls, so results do not depend on which methods ran
 * before. Unlike FileSizeHelper, markVisible here returns true.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.c2;

import java.text.DecimalFormat;

public class ThumbnailHelper {
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }public Float parseCodeValue() {
        // No try block, so a NumberFormatException would reach the caller; this literal parses to
        // 1233.33.
        return Float.parseFloat("1233.33f");
    }public Boolean isQueueEmpty() {
        // The list is new and holds no elements, so the size test always passes.
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public int computeSampleRate() {
        int scale = 1;
        // Worked trace: 1 becomes 2 via 2133>=1213. Then 2, 4 and 8 become 4, 8 and 16 because
        // 1056, 528 and 264 are at least 244. At 16 neither 133>=1213 nor 132>=244 holds, so the
        // result is 16.
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }public Float roundTotal() {
        // BigDecimal of the widened float, rounded half-even to two decimals, gives 12.33.
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public Boolean isPoolEmpty() {
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public Boolean idleFlag() {
        return false;
    }public Float roundRatio() {
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public int computeTileSize() {
        int scale = 1;
        // Same loop as computeSampleRate, so the tile size is 16 as well.
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }public String buildTagText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Float parseMarginValue() {
        return Float.parseFloat("1233.33f");
    }public Float parseFloatFallback() {
        // A parse exception falls back to 1; this literal parses, so the result is 133.33.
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public Float parseLargeRate() {
        return Float.parseFloat("1233.33f");
    }public Float parseWeightValue() {
        return Float.parseFloat("1233.33f");
    }public String buildCountLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Boolean markReady() {
        Throwable throwable = new Throwable();
        return true;
    }public Float parseSpeedValue() {
        return Float.parseFloat("1233.33f");
    }public Float parseFloatOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public Float parseLargeValue() {
        return Float.parseFloat("1233.33f");
    }public int computeSampleSize() {
        int scale = 1;
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }public Boolean markVisible() {
        // Here markVisible returns true after building an unthrown Throwable, while
        // FileSizeHelper's method of the same name returns false.
        Throwable throwable = new Throwable();
        return true;
    }public Float roundPrice() {
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public String buildTitleText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Boolean markActive() {
        Throwable throwable = new Throwable();
        return true;
    }public Float parseFloatSafe() {
        // Guarded like parseFloatOrDefault and giving the same 133.33, while Zb51Activity's
        // parseFloatSafe returns 1233.33.
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public int computeBufferSize() {
        int scale = 1;
        // Identical loop, result 16.
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }public Float parseRateValue() {
        return Float.parseFloat("1233.33f");
    }public Boolean hiddenFlag() {
        return false;
    }public Boolean isListEmpty() {
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public Boolean disabledFlag() {
        return false;
    }public Float parseSizeValue() {
        return Float.parseFloat("1233.33f");
    }public String buildNameText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public int computeBatchSize() {
        int scale = 1;
        // Identical loop, result 16.
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }
}
