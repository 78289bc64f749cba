/*
 * Every method takes no arguments and works only on values created inside its own body: float text
 * is parsed, a float is rounded to two places through BigDecimal, an int becomes text, a new list
 * is tested for size, two dimensions are halved until they fit limits, a Throwable is built, or a
 * counter runs to ten. There are no fields, so calls share no state, need no order and give the
 * same result on every call. Several bodies are exact copies under numbered names, so a change to
 * one behaviour has to be repeated in each copy.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.u20;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Holds no fields, so any two instances behave identically.
 */
public class ClickListener {

    /**
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatOne() {
        // Float.parseFloat accepts a trailing f or d as the Java type suffix, so this text parses
        // without throwing and yields the float nearest 1233.33.
        String raw = "1233.33f";
        float parsed = Float.parseFloat(raw);
        float value = parsed;
        return value;
    }

    /**
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptyOne() {
        ArrayList<String> items = new ArrayList<>();
        // The list built on the line above has size 0, and a size is never negative, so this
        // branch is always taken and TRUE is the only possible result.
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
        // With these four constants the height limit, not the width limit, decides the answer, as
        // the trace at the doubling step shows.
        int width = 2133;
        int height = 2112;
        int maxWidth = 1213;
        int maxHeight = 244;
        // Starting at 1 means the result is 1 when both dimensions already sit below their limits.
        int i = 1;
        // Both limits must be positive: with a limit of 0 or less the quotients never drop below
        // it, i overflows through Integer.MIN_VALUE to 0, and the next division throws
        // ArithmeticException.
        while (true) {
            // Integer division truncates, so 2133 / 2 is 1066, not 1066.5.
            boolean widthTooLarge = width / i >= maxWidth;
            boolean heightTooLarge = height / i >= maxHeight;
            // Either quotient at or above its limit keeps the loop running; it stops only when
            // both are strictly below.
            boolean shouldContinue = widthTooLarge || heightTooLarge;
            if (!shouldContinue) {
                break;
            }
            // Trace: i=1 width 2133 >= 1213; i=2 height 1056 >= 244; i=4 height 528; i=8 height
            // 264; i=16 width 133 < 1213 and height 132 < 244, so 16 is returned.
            i *= 2;
        }
        return i;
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
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceOne() {
        // Building a Throwable records the calling thread's stack trace, so each call pays a cost
        // that grows with stack depth before returning.
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesOne() {
        float rawValue = 12.3333f;
        // The float is widened to double and BigDecimal(double) keeps that exact binary value,
        // which is close to but not exactly 12.3333.
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        // Keeping two fraction digits drops a tail that begins with 3, far from a midpoint, so
        // HALF_EVEN gives 12.33 just as HALF_UP would.
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // floatValue converts back to the float nearest 12.33, which is again a binary
        // approximation rather than an exact decimal.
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
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesTwo() {
        float rawValue = 12.3333f;
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return roundedValue.floatValue();
    }

    /**
     * 格式化计数文本：转换数值为文本，DecimalFormat 实例未被使用。
     */
    public String formatCountTextOne() {
        int count = 1212;
        DecimalFormat formatter = new DecimalFormat("###.0");
        // String.valueOf on an int gives plain digits with no grouping separator and no fraction,
        // so 1212 becomes "1212".
        String formatted = String.valueOf(count);
        return formatted;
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
     * 格式化计数文本：转换数值为文本，DecimalFormat 实例未被使用。
     */
    public String formatCountTextTwo() {
        int count = 1212;
        DecimalFormat formatter = new DecimalFormat("###.0");
        String formatted = String.valueOf(count);
        return formatted;
    }

    /**
     * 解析小浮点数：计算 float 值，失败时返回 1.0f。
     */
    public Float parseSmallFloatOne() {
        String raw = "133.33f";
        try {
            // The f suffix is accepted, so parsing succeeds and the float nearest 133.33 is
            // returned from inside the try.
            float parsed = Float.parseFloat(raw);
            float value = parsed;
            return value;
        } catch (Exception ex) {
            // Used only when parseFloat throws, such as NumberFormatException for text like "abc"
            // or NullPointerException for null.
            return 1f;
        }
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
     * 条件检查，永远返回 false。
     */
    public Boolean alwaysFalseOne() {
        // No condition is evaluated; the result is the constant FALSE.
        return Boolean.FALSE;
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
    public String formatCountTextThree() {
        int count = 1212;
        DecimalFormat formatter = new DecimalFormat("###.0");
        String formatted = String.valueOf(count);
        return formatted;
    }

    /**
     * 格式化计数文本：转换数值为文本，DecimalFormat 实例未被使用。
     */
    public String formatCountTextFour() {
        int count = 1212;
        DecimalFormat formatter = new DecimalFormat("###.0");
        String formatted = String.valueOf(count);
        return formatted;
    }

    /**
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatThree() {
        String raw = "1233.33f";
        // The same fixed literal is parsed, so every large-float method returns the same float.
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
            // The doubling runs 1, 2, 4, 8, 16 and ends at 16 once 2112 / 16 = 132 falls below
            // 244.
            i *= 2;
        }
        return i;
    }

    /**
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptyTwo() {
        ArrayList<String> items = new ArrayList<>();
        // Always true for the newly created list, so TRUE is returned.
        if (items.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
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
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatFive() {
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
     * 格式化计数文本：转换数值为文本，DecimalFormat 实例未被使用。
     */
    public String formatCountTextFive() {
        int count = 1212;
        DecimalFormat formatter = new DecimalFormat("###.0");
        // Returns "1212" on every call.
        String formatted = String.valueOf(count);
        return formatted;
    }

    /**
     * 条件检查，永远返回 false。
     */
    public Boolean alwaysFalseTwo() {
        return Boolean.FALSE;
    }

    /**
     * 格式化计数文本：转换数值为文本，DecimalFormat 实例未被使用。
     */
    public String formatCountTextSix() {
        int count = 1212;
        DecimalFormat formatter = new DecimalFormat("###.0");
        String formatted = String.valueOf(count);
        return formatted;
    }

    /**
     * 保留两位小数：使用 BigDecimal 以 HALF_EVEN 舍入到 2 位小数。
     */
    public Float roundToTwoPlacesFive() {
        float rawValue = 12.3333f;
        // The widened float's exact binary value feeds the rounding, which ends at 12.33.
        BigDecimal bigDecimal = new BigDecimal(rawValue);
        BigDecimal roundedValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return roundedValue.floatValue();
    }

    /**
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatSix() {
        String raw = "1233.33f";
        float parsed = Float.parseFloat(raw);
        float value = parsed;
        return value;
    }

    /**
     * 条件检查，永远返回 false。
     */
    public Boolean alwaysFalseThree() {
        return Boolean.FALSE;
    }

    /**
     * 解析小浮点数：计算 float 值，失败时返回 1.0f。
     */
    public Float parseSmallFloatFour() {
        String raw = "133.33f";
        try {
            float parsed = Float.parseFloat(raw);
            float value = parsed;
            return value;
        } catch (Exception ex) {
            // Reached only if the parse throws; the literal above parses, so the try branch
            // returns first.
            return 1f;
        }
    }

    /**
     * 解析小浮点数：计算 float 值，失败时返回 1.0f。
     */
    public Float parseSmallFloatFive() {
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
     * 空闲循环：计数到 10。
     */
    public void spinIdleOne() {
        // The counter goes from 0 to 10 in ten increments and the method then returns without
        // producing any value.
        int idle = 0;
        while (idle < 10) {
            idle += 1;
        }
    }

}
