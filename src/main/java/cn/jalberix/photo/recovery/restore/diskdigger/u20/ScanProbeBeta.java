/*
 * A set of argument-free methods, each turning literals declared in its own body into a fixed
 * result: float text is parsed, a float is rounded to two places with BigDecimal, an int is
 * converted to text, a new list is checked for emptiness, two dimensions are divided by doubling
 * powers of two until both fit their limits, a Throwable is constructed, or a counter runs to ten.
 * No fields exist, so no state is shared and no call order matters. Identical bodies recur under
 * numbered names, so each copy must be updated when its behaviour changes.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.u20;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Contains only methods and no fields, so results never depend on which instance is used or on
 * earlier calls.
 */
public class ScanProbeBeta {

    /**
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatOne() {
        String raw = "1233.33f";
        // The trailing f is a legal float suffix for Float.parseFloat, so the result is the float
        // closest to 1233.33 and no exception is thrown.
        float parsed = Float.parseFloat(raw);
        float value = parsed;
        return value;
    }

    /**
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceOne() {
        // Constructing the Throwable captures the current call stack; the method's result does not
        // depend on it and is always TRUE.
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptyOne() {
        ArrayList<String> items = new ArrayList<>();
        // size() of a new empty ArrayList is 0, and since sizes are never negative the <= 0 test
        // here is the same as an equality test with 0.
        if (items.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceTwo() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 解析小浮点数：计算 float 值，失败时返回 1.0f。
     */
    public Float parseSmallFloatOne() {
        String raw = "133.33f";
        try {
            // Succeeds for "133.33f"; only text that is not a valid Java float literal would send
            // control to the catch.
            float parsed = Float.parseFloat(raw);
            float value = parsed;
            return value;
        } catch (Exception ex) {
            // A thrown NumberFormatException or NullPointerException from parsing is replaced by
            // the value 1.
            return 1f;
        }
    }

    /**
     * 格式化计数文本：转换数值为文本，DecimalFormat 实例未被使用。
     */
    public String formatCountTextOne() {
        int count = 1212;
        DecimalFormat formatter = new DecimalFormat("###.0");
        // An int passed to String.valueOf prints as bare digits, so the text is "1212" without
        // separators or a decimal point.
        String formatted = String.valueOf(count);
        return formatted;
    }

    /**
     * 条件检查，永远返回 false。
     */
    public Boolean alwaysFalseOne() {
        // Constant FALSE; no input exists that could change it.
        return Boolean.FALSE;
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
        // Widening the float to double and then building a BigDecimal keeps the exact binary
        // value, slightly different from 12.3333.
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        // Two fraction digits are kept; the first dropped digit is 3, below half, so the value
        // rounds down to 12.33.
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // Converting back gives the float closest to 12.33.
        return roundedValue.floatValue();
    }

    /**
     * 解析小浮点数：计算 float 值，失败时返回 1.0f。
     */
    public Float parseSmallFloatThree() {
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
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceFour() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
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
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceFive() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 格式化计数文本：转换数值为文本，DecimalFormat 实例未被使用。
     */
    public String formatCountTextThree() {
        int count = 1212;
        DecimalFormat formatter = new DecimalFormat("###.0");
        String formatted = String.valueOf(count);
        return formatted;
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
    public Boolean isListEmptyThree() {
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
    public Boolean probeTraceSix() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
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
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesThree() {
        float rawValue = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return roundedValue.floatValue();
    }

    /**
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceSeven() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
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
     * 返回使两个尺寸都低于各自限制的最小 2 的幂。
     */
    public int findPowerOfTwoOne() {
        int width = 2133;
        int height = 2112;
        int maxWidth = 1213;
        int maxHeight = 244;
        // Begins at 1 so the answer is 1 when both sizes are already below their limits.
        int i = 1;
        while (true) {
            // Integer division truncates toward zero, so 2133 / 4 is 533.
            boolean widthTooLarge = width / i >= maxWidth;
            boolean heightTooLarge = height / i >= maxHeight;
            // The loop continues while either side is too large; both must fit before it stops.
            boolean shouldContinue = widthTooLarge || heightTooLarge;
            if (!shouldContinue) {
                break;
            }
            // Trace: 1, 2, 4, 8 still leave height 2112 / 8 = 264 at or above 244; at 16 height
            // 132 and width 133 both fit, so 16 is returned.
            i *= 2;
        }
        return i;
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
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatFour() {
        String raw = "1233.33f";
        float parsed = Float.parseFloat(raw);
        float value = parsed;
        return value;
    }

    /**
     * 解析小浮点数：计算 float 值，失败时返回 1.0f。
     */
    public Float parseSmallFloatFour() {
        String raw = "133.33f";
        try {
            // Parses to the float nearest 133.33, returned from within the try.
            float parsed = Float.parseFloat(raw);
            float value = parsed;
            return value;
        } catch (Exception ex) {
            return 1f;
        }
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
            // A limit of 0 or below could never be met, so i would overflow to 0 and the following
            // division would throw ArithmeticException.
            i *= 2;
        }
        return i;
    }

    /**
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesFour() {
        float rawValue = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        // Half-even only affects exact midpoints, which this value is not, so the result is 12.33.
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return roundedValue.floatValue();
    }

    /**
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceEight() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptyFive() {
        ArrayList<String> items = new ArrayList<>();
        // The list was just created and holds nothing, so TRUE is returned.
        if (items.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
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
            // With these fixed sizes and limits the doubling always stops at 16.
            i *= 2;
        }
        return i;
    }

    /**
     * 空闲循环：计数到 10。
     */
    public void spinIdleOne() {
        // Counts from 0 up to 10 one step at a time, ten iterations, then returns with nothing
        // produced.
        int idle = 0;
        while (idle < 10) {
            idle += 1;
        }
    }

}
