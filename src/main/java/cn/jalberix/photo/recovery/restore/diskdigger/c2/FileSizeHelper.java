/*
 * Groups argument-free methods that each return a fixed value derived only from literals. The
 * results are text built from the integer 1212, floats either parsed from text or rounded with
 * BigDecimal, constant booleans, and a power-of-two scale found by repeatedly dividing two
 * constants. No method reads or writes fields, so every call of a given method returns the same
 * value, and call order between methods or instances makes no difference. The activity in this
 * package creates an instance and runs its ten-step loop during onCreate.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.c2;

import java.text.DecimalFormat;

public class FileSizeHelper {
    public String buildCountLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        // The returned text is the decimal form of 1212, produced by string concatenation with an
        // int.
        return (1212)+"";
    }public Float roundScore() {
        // The float 12.3333f widens to its exact binary value, slightly below 12.3333. setScale(2)
        // with half-even rounding then gives 12.33, which floatValue converts back to a float.
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public Boolean markActive() {
        // Constructing a Throwable records the current stack trace, but nothing throws it; the
        // result is the constant true.
        Throwable throwable = new Throwable();
        return true;
    }public Float roundRate() {
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public Boolean markVisible() {
        return false;
    }public int computeSampleSize() {
        int scale = 1;
        // Trace: scale 1 passes on 2133>=1213, so it becomes 2. At 2, 4 and 8 the second test
        // holds (1056, 528 and 264 are each at least 244), so scale reaches 16. At 16, 133<1213
        // and 132<244, so the loop stops and 16 is returned.
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }public String buildTagText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Boolean isListEmpty() {
        // A newly created list always has size 0, so this branch returns true on every call.
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public void spinIdle() {
        // Runs ten empty iterations and produces no value; Zb51Activity.onCreate calls it before
        // initViews.
        for (int i = 0; i < 10; i++) {
        }
    }public Boolean markReady() {
        Throwable throwable = new Throwable();
        return true;
    }public String buildHintText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public String buildTitleText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Float parseTotalValue() {
        // Float.parseFloat accepts a trailing f type suffix, so this returns 133.33. The fallback
        // of 1 applies only if parsing throws.
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public Float parseFloatOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public Boolean disabledFlag() {
        return false;
    }public Float parseLimitValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public Float parseSizeValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public Float roundPrice() {
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public Float parseTotalAlt() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public Float roundTotal() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public Boolean isPoolEmpty() {
        Throwable throwable = new Throwable();
        return true;
    }public Float roundMargin() {
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public Boolean isCacheEmpty() {
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public Float roundWeight() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public Float parseRateValue() {
        // This method has no try block, so a parse failure would propagate to the caller; the
        // literal parses to 1233.33.
        return Float.parseFloat("1233.33f");
    }public Float parseWidthValue() {
        return Float.parseFloat("1233.33f");
    }public Boolean isBufferEmpty() {
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public Float parseSpeedValue() {
        return Float.parseFloat("1233.33f");
    }public String buildLabelText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public String buildStatusText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Float parseFloatSafe() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public Float parseFloatFallback() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public Float parseRatioValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }
}
