/*
 * Methods here take no arguments and compute fixed results from literals in their own bodies:
 * float text is parsed, an int becomes text, a newly made list is tested for emptiness, two
 * dimensions are halved by doubling powers of two until both fit, a Throwable is built, a constant
 * false is returned, or a counter runs to ten. The class has no fields, so calls are independent
 * and can happen in any order. Several bodies are repeated word for word under numbered names, so
 * edits to one behaviour must be copied to each occurrence.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.u20;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Keeps no state, so every instance returns the same values.
 */
public class ScanProbeGamma {

    /**
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceOne() {
        // A new Throwable records the stack of the calling thread when it is built; the method
        // then returns the constant TRUE.
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 解析小浮点数：计算 float 值，失败时返回 1.0f。
     */
    public Float parseSmallFloatOne() {
        String raw = "133.33f";
        try {
            // Float.parseFloat accepts the trailing f as a type suffix, so this returns the float
            // nearest 133.33 and the catch is skipped.
            float parsed = Float.parseFloat(raw);
            float value = parsed;
            return value;
        } catch (Exception ex) {
            // Only a parsing exception, such as NumberFormatException for non-numeric text, leads
            // here and yields 1.
            return 1f;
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
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceTwo() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptyOne() {
        ArrayList<String> items = new ArrayList<>();
        // The list was created empty on the line above, and size() is never negative, so TRUE is
        // always returned.
        if (items.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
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
     * 条件检查，永远返回 false。
     */
    public Boolean alwaysFalseOne() {
        // Returns FALSE without evaluating anything.
        return Boolean.FALSE;
    }

    /**
     * 条件检查，永远返回 false。
     */
    public Boolean alwaysFalseTwo() {
        return Boolean.FALSE;
    }

    /**
     * 返回使两个尺寸都低于各自限制的最小 2 的幂。
     */
    public int findPowerOfTwoOne() {
        int width = 2133;
        int height = 2112;
        int maxWidth = 1213;
        int maxHeight = 244;
        // Starting from 1 gives a result of 1 if both dimensions already fit.
        int i = 1;
        while (true) {
            // Integer division drops the fraction, so 2133 / 16 is 133.
            boolean widthTooLarge = width / i >= maxWidth;
            boolean heightTooLarge = height / i >= maxHeight;
            // Either dimension at or above its limit forces another doubling.
            boolean shouldContinue = widthTooLarge || heightTooLarge;
            if (!shouldContinue) {
                break;
            }
            // Trace: i=1 and i=2 fail on width or height, i=4 gives height 528 and i=8 gives 264,
            // both >= 244; i=16 gives width 133 and height 132, both below, so 16 is returned.
            i *= 2;
        }
        return i;
    }

    /**
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceThree() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatOne() {
        String raw = "1233.33f";
        // The literal is valid with its f suffix, so the float nearest 1233.33 is returned
        // directly.
        float parsed = Float.parseFloat(raw);
        float value = parsed;
        return value;
    }

    /**
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceFour() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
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
            // Limits of 0 or less could never be undercut, so i would double past
            // Integer.MAX_VALUE to 0 and the next division would throw ArithmeticException.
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
    public Boolean probeTraceFive() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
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
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatThree() {
        String raw = "1233.33f";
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
        // String.valueOf(1212) gives "1212" with no fraction or grouping.
        String formatted = String.valueOf(count);
        return formatted;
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
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptyFour() {
        ArrayList<String> items = new ArrayList<>();
        // A freshly constructed list is always empty, so this branch always runs.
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
     * 探针：调用栈跟踪。
     */
    public Boolean probeTraceSeven() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * 解析小浮点数：计算 float 值，失败时返回 1.0f。
     */
    public Float parseSmallFloatThree() {
        String raw = "133.33f";
        try {
            // Same literal as the other small-float parsers; parsing succeeds and the try returns.
            float parsed = Float.parseFloat(raw);
            float value = parsed;
            return value;
        } catch (Exception ex) {
            return 1f;
        }
    }

    /**
     * 条件检查，永远返回 false。
     */
    public Boolean alwaysFalseThree() {
        // Constant FALSE, independent of any input.
        return Boolean.FALSE;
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
     * 条件检查，永远返回 false。
     */
    public Boolean alwaysFalseFour() {
        return Boolean.FALSE;
    }

    /**
     * 返回使两个尺寸都低于各自限制的最小 2 的幂。
     */
    public int findPowerOfTwoFour() {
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
            // Doubling keeps i a power of two; for these constants the loop ends at 16.
            i *= 2;
        }
        return i;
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
            // Fallback of 1 is returned only if parsing throws.
            return 1f;
        }
    }

    /**
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatFive() {
        String raw = "1233.33f";
        // Produces the float nearest 1233.33 on every call.
        float parsed = Float.parseFloat(raw);
        float value = parsed;
        return value;
    }

    /**
     * 返回使两个尺寸都低于各自限制的最小 2 的幂。
     */
    public int findPowerOfTwoFive() {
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
     * 判断列表是否为空：检查大小是否 <= 0。
     */
    public Boolean isListEmptyFive() {
        ArrayList<String> items = new ArrayList<>();
        // Size 0 satisfies <= 0, so TRUE is returned.
        if (items.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * 解析大浮点数：计算 float 值。
     */
    public Float parseLargeFloatSix() {
        String raw = "1233.33f";
        // Same fixed parse as the other large-float methods, returning the same float.
        float parsed = Float.parseFloat(raw);
        float value = parsed;
        return value;
    }

    /**
     * 空闲循环：计数到 10。
     */
    public void spinIdleOne() {
        // The counter climbs from 0 to 10 over ten iterations and the method returns without
        // producing a value.
        int idle = 0;
        while (idle < 10) {
            idle += 1;
        }
    }

}
