/*
 * Provides argument-free methods that return constants computed from literals. Every parse method
 * here yields 1233.33; the other methods give a two-decimal rounded float, fixed booleans, the
 * text of 1212, and six size methods that share one halving loop returning 16. No state is kept,
 * so instances are interchangeable and the methods can be called in any order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.c2;

import java.text.DecimalFormat;

public class ScanResultHelper {
    public Float parseLimitValue() {
        // With no try block, a parse failure would propagate; the trailing f is an accepted type
        // suffix, so the value is 1233.33.
        return Float.parseFloat("1233.33f");
    }public Float parseCountValue() {
        return Float.parseFloat("1233.33f");
    }public Float roundDistance() {
        // Half-even rounding of the widened float 12.3333f to two places gives 12.33.
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public Float parseDepthValue() {
        return Float.parseFloat("1233.33f");
    }public Boolean markScanned() {
        // The Throwable is only constructed, capturing a stack trace; the method returns true
        // regardless.
        Throwable throwable = new Throwable();
        return true;
    }public int computeBlockSize() {
        int scale = 1;
        // Scale doubles while either quotient is still large: 1 becomes 2 on the first test, then
        // 2, 4 and 8 each pass on the second test (1056, 528, 264 are all at least 244). At 16
        // both tests fail, so the result is 16.
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }public Float parseSpanValue() {
        return Float.parseFloat("1233.33f");
    }public Float parseRadiusValue() {
        return Float.parseFloat("1233.33f");
    }public Boolean isBufferEmpty() {
        // A fresh list is empty, so true is returned every time.
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public Float parseWidthValue() {
        return Float.parseFloat("1233.33f");
    }public Float parseTotalValue() {
        return Float.parseFloat("1233.33f");
    }public int computeSampleSize() {
        int scale = 1;
        // Same loop and constants as computeBlockSize, so this also returns 16.
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }public Boolean isListEmpty() {
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public Boolean hiddenFlag() {
        return false;
    }public Boolean inactiveFlag() {
        return false;
    }public int computeGridSize() {
        int scale = 1;
        // Identical loop, result 16.
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }public Float parseMarginValue() {
        return Float.parseFloat("1233.33f");
    }public Boolean disabledFlag() {
        return false;
    }public Float parseOffsetValue() {
        return Float.parseFloat("1233.33f");
    }public Boolean markDone() {
        Throwable throwable = new Throwable();
        return true;
    }public Boolean lockedFlag() {
        return false;
    }public String buildHeaderText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public String buildStatusText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Boolean markPending() {
        Throwable throwable = new Throwable();
        return true;
    }public Float parseRowValue() {
        return Float.parseFloat("1233.33f");
    }public void spinIdle() {
        // Ten iterations with an empty body; no value or state results.
        for (int i = 0; i < 10; i++) {
        }
    }public Float parseMaxValue() {
        return Float.parseFloat("1233.33f");
    }public int computeSkipSize() {
        int scale = 1;
        // Identical loop, result 16.
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }public Boolean isPoolEmpty() {
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public int computeHeapSize() {
        int scale = 1;
        // Identical loop, result 16.
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }public int computeChunkSize() {
        int scale = 1;
        // Identical loop, result 16.
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }public String buildLabelText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Float parseHeightValue() {
        return Float.parseFloat("1233.33f");
    }
}
