/*
 * Holds stateless methods built only from literals: float parsing, with or without a 1.0 fallback,
 * a doubling search ending at 16, rounding of 12.3333 to 12.33, checks on a new empty list, the
 * text 1212, and constant booleans. No field is shared and no method takes arguments. Call order
 * therefore does not matter, and each non-void method gives the same value every time.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.h7;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ValueProbe {
    public Boolean isAlwaysTrue() {
        // The Throwable is only constructed, never thrown, so the method always returns true.
        new Throwable();
        return true;
    }

    public Float parseSampleValue() {
        // Float.parseFloat accepts the trailing f suffix, giving 1233.33f. There is no catch, so a
        // parse failure would propagate to the caller.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isEmptyCollection() {
        List list = new ArrayList();
        // The list is created empty here, so size() is 0 and the method always returns true.
        return list.size() > 0 ? false: true;
    }

    public Float parseFixedFloat() {
        return Float.parseFloat("1233.33f");
    }

    public int findPowerOfTwo() {
        int i = 1;

        // Trace: i=1 passes on 2133 >= 1213; i=2, 4 and 8 pass on 1056, 528 and 264 >= 244. At
        // i=16 both tests fail, at 133 and 132, so 16 is returned.
        while((2133 / i >= 1213) || (2112 / i >= 244)) {
            i*=2;
        }

        return i;
    }

    public Float parseFixedValue() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean emptyListCheck() {
        List list = new ArrayList();
        return list.size() > 0 ? false: true;
    }

    public Float parseStaticFloat() {
        return Float.parseFloat("1233.33f");
    }

    public int highestPowerOfTwo() {
        int i = 1;

        while((2133 / i >= 1213) || (2112 / i >= 244)) {
            i*=2;
        }

        return i;
    }

    public Float parseSampleFloat() {
        return Float.parseFloat("1233.33f");
    }

    public void spinDelay() {
        // Ten iterations with an empty body and no side effects.
        for(int i = 0; i < 10; i++) {

        }
    }

    public Boolean isEmptyList() {
        List list = new ArrayList();
        return list.size() > 0 ? false: true;
    }

    public int computePowerOfTwo() {
        int d = 1;

        while((2133 / d >= 1213) || (2112 / d >= 244)) {
            d*=2;
        }

        return d;
    }

    public Float parseOrDefault() {
        try {
            // The literal parses, because the f suffix is allowed, to 133.33f. The swallowed
            // exception and the 1.0 result apply only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return Float.valueOf(1f);
    }

    public Float parseConstFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float readSampleFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isDisabled() {
        return false;
    }

    public String buildNumberText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatCountText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int floorPowerOfTwo() {
        int k = 1;

        while((2133 / k >= 1213) || (2112 / k >= 244)) {
            k*=2;
        }

        return k;
    }

    public Float tryParseFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return Float.valueOf(1f);
    }

    public Boolean isEmptyResult() {
        List list = new ArrayList();
        return list.size() > 0 ? false: true;
    }

    public Boolean listIsEmpty() {
        List list = new ArrayList();
        if(list.size() > 0) {
            return false;
        }

        return true;
    }

    public Float safeParseFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return Float.valueOf(1f);
    }

    public Boolean isTrueFlag() {
        new Throwable();
        return true;
    }

    public Float roundSampleFloat() {
        // The float widens to its exact double expansion. setScale(2, 6) uses ROUND_HALF_EVEN to
        // give 12.33, which is then narrowed to float.
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, 6).floatValue();
    }

    public Boolean isDisabledFlag() {
        return false;
    }

    public Float roundFloatValue() {
        BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, 6).floatValue();
    }

    public Boolean isEmptySet() {
        List list = new ArrayList();
        if(list.size() > 0) {
            return false;
        }

        return true;
    }

    public String formatNumberText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int nextPowerOfTwo() {
        int x = 1;

        while((2133 / x >= 1213) || (2112 / x >= 244)) {
            x*=2;
        }

        return x;
    }

    public Boolean isTurnedOff() {
        return false;
    }

    public Float parseWithFallback() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return Float.valueOf(1f);
    }
}
