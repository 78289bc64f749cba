/*
 * Each method rebuilds its inputs from literals on every call and returns a value that depends on
 * nothing outside its body, covering float parsing, two-place BigDecimal rounding, int-to-text
 * conversion, a fresh-list size test, a power-of-two halving search over two dimensions, Throwable
 * construction, a constant false and a ten-step counting loop. The class has no fields, so methods
 * can be called in any order and repeated calls agree. Many bodies appear several times under
 * numbered names with identical logic, and a behaviour change has to be carried into each of them.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.u20;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Stateless: nothing is stored between calls, so any instance gives the same results as any other.
 */
public class FormatHelperOne {

    /**
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceOne() {
        // Creating the Throwable fills in the current stack trace as part of construction, which
        // is the only work done before the constant is returned.
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatOne() {
        String raw = "1233.33f";
        // Parsing succeeds because Java's float grammar allows the trailing f, producing the float
        // nearest 1233.33.
        float parsed = Float.parseFloat(raw);
        float value = parsed;
        return value;
    }

    /**
     * 格式化计数文本：转换数值为文本，DecimalFormat 实例未被使用。
     */
    public String formatCountTextOne() {
        int count = 1212;
        DecimalFormat formatter = new DecimalFormat("###.0");
        // Converting the int directly yields "1212" with no fraction digits.
        String formatted = String.valueOf(count);
        return formatted;
    }

    /**
     * 格式化计数文本：转换数值为文本，DecimalFormat 实例未被使用。
     */
    public String formatCountTextTwo() {
        int count = 1212;
        DecimalFormat formatter = new DecimalFormat("###.0");
        String formatted = String.valueOf(count);
        return formatted;
    }

    /**
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesOne() {
        float rawValue = 12.3333f;
        // new BigDecimal(float) widens to double first, so the starting value is the float's exact
        // binary expansion, not the decimal 12.3333.
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        // Rounding to scale 2 drops digits that start with 3, so the result is 12.33; half-even
        // only decides exact midpoints, where it picks the even last digit.
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // The returned Float is the nearest float to 12.33.
        return roundedValue.floatValue();
    }

    /**
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptyOne() {
        ArrayList<String> items = new ArrayList<>();
        // ArrayList.size() on a list that was just constructed is 0, and 0 <= 0 holds, so TRUE
        // comes back every time.
        if (items.size() <= 0) {
            return Boolean.TRUE;
        } else {
            // Reached only for a list holding at least one element, which this body never
            // produces.
            return Boolean.FALSE;
        }
    }

    /**
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesTwo() {
        float rawValue = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return roundedValue.floatValue();
    }

    /**
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceTwo() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceThree() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 解析小浮点数：计算 float 值，失败时返回 1.0f。
     */
    public Float parseSmallFloatOne() {
        String raw = "133.33f";
        try {
            // The literal is a valid float with a type suffix, so this parse does not throw and
            // the nearest float to 133.33 is returned.
            float parsed = Float.parseFloat(raw);
            float value = parsed;
            return value;
        } catch (Exception ex) {
            // Fallback value 1 applies only when parsing throws, for example NumberFormatException
            // on non-numeric text.
            return 1f;
        }
    }

    /**
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatTwo() {
        String raw = "1233.33f";
        float parsed = Float.parseFloat(raw);
        float value = parsed;
        return value;
    }

    /**
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptyTwo() {
        ArrayList<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * 解析小浮点数：计算 float 值，失败时返回 1.0f。
     */
    public Float parseSmallFloatTwo() {
        String raw = "133.33f";
        try {
            float parsed = Float.parseFloat(raw);
            float value = parsed;
            return value;
        } catch (Exception ex) {
            return 1f;
        }
    }

    /**
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesThree() {
        float rawValue = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return roundedValue.floatValue();
    }

    /**
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesFour() {
        float rawValue = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return roundedValue.floatValue();
    }

    /**
     * 返回使两个尺寸都低于各自限制的最小 2 的幂。
     */
    public int findPowerOfTwoOne() {
        int width = 2133;
        int height = 2112;
        int maxWidth = 1213;
        int maxHeight = 244;
        // The search returns the smallest power of two that brings both quotients under their
        // limits; it begins at 1 so that already-small sizes need no halving.
        int i = 1;
        while (true) {
            // Truncating division: at i = 8 the width quotient is 266 and at i = 16 it is 133.
            boolean widthTooLarge = width / i >= maxWidth;
            // Height is the binding side here: 2112 / 8 = 264 is still >= 244, so the loop must go
            // one more step to 16, where 132 < 244.
            boolean heightTooLarge = height / i >= maxHeight;
            boolean shouldContinue = widthTooLarge || heightTooLarge;
            if (!shouldContinue) {
                break;
            }
            // If either limit were 0 or negative this doubling would overflow to 0 and the next
            // division would throw ArithmeticException.
            i *= 2;
        }
        return i;
    }

    /**
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesFive() {
        float rawValue = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return roundedValue.floatValue();
    }

    /**
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptyThree() {
        ArrayList<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesSix() {
        float rawValue = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return roundedValue.floatValue();
    }

    /**
     * 返回使两个尺寸都低于各自限制的最小 2 的幂。
     */
    public int findPowerOfTwoTwo() {
        int width = 2133;
        int height = 2112;
        int maxWidth = 1213;
        int maxHeight = 244;
        int i = 1;
        while (true) {
            boolean widthTooLarge = width / i >= maxWidth;
            boolean heightTooLarge = height / i >= maxHeight;
            boolean shouldContinue = widthTooLarge || heightTooLarge;
            if (!shouldContinue) {
                break;
            }
            // Doubling keeps i a power of two; with these constants the final value is 16.
            i *= 2;
        }
        return i;
    }

    /**
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesSeven() {
        float rawValue = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return roundedValue.floatValue();
    }

    /**
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptyFour() {
        ArrayList<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceFour() {
        // Each call captures a fresh stack trace before returning TRUE.
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 返回使两个尺寸都低于各自限制的最小 2 的幂。
     */
    public int findPowerOfTwoThree() {
        int width = 2133;
        int height = 2112;
        int maxWidth = 1213;
        int maxHeight = 244;
        int i = 1;
        while (true) {
            boolean widthTooLarge = width / i >= maxWidth;
            boolean heightTooLarge = height / i >= maxHeight;
            boolean shouldContinue = widthTooLarge || heightTooLarge;
            if (!shouldContinue) {
                break;
            }
            i *= 2;
        }
        return i;
    }

    /**
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceFive() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 条件检查，永远返回 false。
     */
    public Boolean alwaysFalseOne() {
        // Returns the constant FALSE with no test performed.
        return Boolean.FALSE;
    }

    /**
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatThree() {
        String raw = "1233.33f";
        float parsed = Float.parseFloat(raw);
        float value = parsed;
        return value;
    }

    /**
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptyFive() {
        ArrayList<String> items = new ArrayList<>();
        // The size of the list created above is 0, so this branch always runs.
        if (items.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesEight() {
        float rawValue = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        // For 12.3333 the kept digits are 12.33 and the dropped digits are not a tie, so the
        // rounding mode does not change the result.
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return roundedValue.floatValue();
    }

    /**
     * 解析小浮点数：计算 float 值，失败时返回 1.0f。
     */
    public Float parseSmallFloatThree() {
        String raw = "133.33f";
        try {
            // Same valid literal as the other small-float parsers, so the catch branch below is
            // not reached.
            float parsed = Float.parseFloat(raw);
            float value = parsed;
            return value;
        } catch (Exception ex) {
            return 1f;
        }
    }

    /**
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatFour() {
        String raw = "1233.33f";
        // Yields the nearest float to 1233.33; no exception handling surrounds it because the
        // fixed text always parses.
        float parsed = Float.parseFloat(raw);
        float value = parsed;
        return value;
    }

    /**
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptySix() {
        ArrayList<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * 空闲循环：计数到 10。
     */
    public void spinIdleOne() {
        // The loop increments from 0 until the counter reaches 10, ten passes in total, and
        // produces no result for the caller.
        int idle = 0;
        while (idle < 10) {
            idle += 1;
        }
    }
}
