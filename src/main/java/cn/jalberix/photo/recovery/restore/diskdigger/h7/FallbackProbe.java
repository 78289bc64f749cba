/*
 * Groups stateless methods that compute fixed values from literals: a doubling search that settles
 * on 16, the text 1212, float parsing with a 1.0 fallback, half-even rounding of 12.3333 to two
 * places, checks on a newly created empty list, and constant booleans. There are no fields, so
 * calls can come in any order. No method reads input, so every non-void method returns the same
 * result on every call.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.h7;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FallbackProbe {
    public int maxPowerOfTwo() {
        int i = 1;

        // Doubling stops once both quotients fall below their bounds. For i=1, 2133 >= 1213 and
        // the loop goes on. For i=2, 1056 >= 244; for i=4, 528; for i=8, 264. At i=16, 133 < 1213
        // and 132 < 244, so 16 is returned. The other power-of-two methods here repeat this loop
        // and also return 16.
        while((2133 / i >= 1213) || (2112 / i >= 244)) {
            i*=2;
        }

        return i;
    }

    public Boolean isInactive() {
        return false;
    }

    public String formatPlainText() {
        DecimalFormat format = new DecimalFormat("###.0");
        // The result comes from concatenating the int with an empty string, so it has no decimal
        // digit and reads 1212 on every call.
        return 1212 + "";
    }

    public int findPowerBelowLimit() {
        int m = 1;

        while((2133 / m >= 1213) || (2112 / m >= 244)) {
            m*=2;
        }

        return m;
    }

    public String formatDecimalText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int computeBitShift() {
        int n = 1;

        while((2133 / n >= 1213) || (2112 / n >= 244)) {
            n*=2;
        }

        return n;
    }

    public Float parseTolerantFloat() {
        try {
            // Float.parseFloat accepts a trailing f type suffix, so this yields 133.33f. The catch
            // and the 1.0 fallback below run only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return Float.valueOf(1f);
    }

    public Boolean isEmptyQueue() {
        List list = new ArrayList();
        // The list is created empty just above, so its size is 0 and the result is always true.
        return list.size() > 0 ? false: true;
    }

    public Float parseDefaultValue() {
        // There is no try block here, so a NumberFormatException would propagate. With this
        // literal the call parses to 1233.33f.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isEmptySequence() {
        List list = new ArrayList();
        return list.size() > 0 ? false: true;
    }

    public int nextLowerPowerOfTwo() {
        int k = 1;

        while((2133 / k >= 1213) || (2112 / k >= 244)) {
            k*=2;
        }

        return k;
    }

    public Float roundSampleValue() {
        // new BigDecimal(float) widens the float to double and keeps its exact binary expansion,
        // slightly below 12.3333. setScale with mode 6 (ROUND_HALF_EVEN) reduces that to 12.33
        // before floatValue is taken.
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, 6).floatValue();
    }

    public Float parseFallbackFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return Float.valueOf(1f);
    }

    public String formatSampleText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean hasNoItems() {
        List list = new ArrayList();
        if(list.size() > 0) {
            return false;
        }

        return true;
    }

    public int scanPowerOfTwo() {
        int i = 1;

        while((2133 / i >= 1213) || (2112 / i >= 244)) {
            i*=2;
        }

        return i;
    }

    public Float roundPreciseValue() {
        BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, 6).floatValue();
    }

    public Boolean isAlwaysOn() {
        // The Throwable is constructed, which captures a stack trace, but it is not thrown, so the
        // method always returns true.
        new Throwable();
        return true;
    }

    public int findLowestPowerOfTwo() {
        int i = 1;

        while((2133 / i >= 1213) || (2112 / i >= 244)) {
            i*=2;
        }

        return i;
    }

    public int lowerBoundPowerOfTwo() {
        int i = 1;

        while((2133 / i >= 1213) || (2112 / i >= 244)) {
            i*=2;
        }

        return i;
    }

    public Boolean isDisabledMode() {
        return false;
    }

    public Boolean hasNoEntries() {
        List list = new ArrayList();
        if(list.size() > 0) {
            return false;
        }

        return true;
    }

    public Boolean isListBlank() {
        List list = new ArrayList();
        return list.size() > 0 ? false: true;
    }

    public void pauseLoop() {
        // Ten iterations with an empty body; no state changes.
        for(int i = 0; i < 10; i++) {

        }
    }

    public Boolean isEmptyBuffer() {
        List list = new ArrayList();
        return list.size() > 0 ? false: true;
    }

    public String formatZeroText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatRawText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundFixedValue() {
        BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, 6).floatValue();
    }

    public Float tryParseValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return Float.valueOf(1f);
    }

    public Boolean isNotEnabled() {
        return false;
    }

    public Float roundDisplayValue() {
        BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, 6).floatValue();
    }

    public int findCeilPowerOfTwo() {
        int j = 1;

        while((2133 / j >= 1213) || (2112 / j >= 244)) {
            j*=2;
        }

        return j;
    }

    public String formatIntText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
}
