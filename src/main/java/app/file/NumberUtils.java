/*
 * Rounds, combines and parses float values through BigDecimal, and shortens large counts with
 * Chinese units. Two ways of building a BigDecimal are mixed. The round-down helpers go through
 * Float.toString, so they see the float's printed digits. The other helpers use new
 * BigDecimal(float), which keeps the float's exact binary value. Every result is turned back into
 * a float, so the scale only trims digits before that conversion.
 */
package app.file;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @Description 数字大小处理类
 */
public class NumberUtils {

    /**
     * The float is read through its shortest decimal string before ROUND_DOWN. For example,
     * 0.29f gives 0.29.
     */
    public static float roundTwoDecimals(float value) {
        BigDecimal bg = new BigDecimal(Float.toString(value));
        return bg.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
    }

    public static float roundTwoHalfEven(float value) {
        // new BigDecimal(float) uses the exact binary value, not the printed digits. 0.145f is
        // really 0.14499999..., so it returns 0.14. 0.125f is exact in binary, so HALF_EVEN gives
        // 0.12.
        BigDecimal bg = new BigDecimal(value);
        return bg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public static float roundOneDecimal(float value) {
        BigDecimal bg = new BigDecimal(Float.toString(value));
        // ROUND_DOWN truncates toward zero, so 1.99f gives 1.9 and -1.99f gives -1.9.
        return bg.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
    }

    /**
     * value2 is a boxed Float that is unboxed for the BigDecimal constructor, so a null argument
     * throws NullPointerException.
     */
    public static float multiply2(float value1, Float value2) {
        BigDecimal bigDecimal1 = new BigDecimal(value1);
        BigDecimal bigDecimal2 = new BigDecimal(value2);
        BigDecimal result = bigDecimal1.multiply(bigDecimal2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The exact binary sum is rounded only once, at the end. For example, 0.1f plus 0.2f is
     * 0.3000000044..., which rounds to 0.30 and returns 0.3f.
     */
    public static float add2(float value1, float value2) {
        BigDecimal bigDecimal1 = new BigDecimal(value1);
        BigDecimal bigDecimal2 = new BigDecimal(value2);
        BigDecimal result = bigDecimal1.add(bigDecimal2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public static float subtract2(float value1, float value2) {
        BigDecimal bigDecimal1 = new BigDecimal(value1);
        BigDecimal bigDecimal2 = new BigDecimal(value2);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        return result.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 除法（HALF_EVEN舍入），scale精确到小数点后几位
     */
    public static float divideHalfEven(float value1, float value2,int scale) {
        BigDecimal bigDecimal1 = new BigDecimal(value1);
        BigDecimal bigDecimal2 = new BigDecimal(value2);
        try {
            // A negative scale is only reported by printing a stack trace. The division below
            // still runs with that scale.
            if(scale < 0){
                throw new IllegalAccessException("精确度不能小于0");
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // A zero divisor makes BigDecimal.divide throw ArithmeticException. For example, 2 divided
        // by 3 at scale 2 gives 0.67 here, while divideRoundDown gives 0.66.
        BigDecimal result = bigDecimal1.divide(bigDecimal2,scale,BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }
    /*
     *除法向下取整 scale精确到小数点后几位
     */
    public static float divideRoundDown(float value1, float value2,int scale) {
        BigDecimal bigDecimal1 = new BigDecimal(value1);
        BigDecimal bigDecimal2 = new BigDecimal(value2);
        try {
            if(scale < 0){
                throw new IllegalAccessException("精确度不能小于0");
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        BigDecimal result = bigDecimal1.divide(bigDecimal2,scale, BigDecimal.ROUND_DOWN);
        return result.floatValue();
    }

    /**
     * For example, 9,999 gives "9999", 12,345 gives "1.2万", 100,000,000 gives "1.0亿", and
     * 150,000,000 gives "1.5亿". The decimal separator follows the default locale, and negative
     * counts take the first branch.
     */
    public static String formatCount(int count) {
        // The pattern always prints exactly one decimal. DecimalFormat rounds HALF_EVEN by
        // default, so 99,999 becomes 9.9999 and prints "10.0万"; the 亿 unit starts only at
        // 100,000,000.
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        if (count < 10000) {
            return count + "";
        } else if (count < 100000000) {
            float value = count / 10000F;
            String strValue = decimalFormat.format(value);
            return strValue + "万";
        } else {
            float value = count / 10000F / 10000F;
            String strValue = decimalFormat.format(value);
            return strValue + "亿";
        }
    }
    /**
     * Null or "" gives 0. Any other text that is not a plain integer, including text with spaces,
     * still throws NumberFormatException; parseLongSafe and parseFloatOrZero behave the same way.
     */
    public static int parseIntSafe(String value) {
        int result = 0;
        if (value != null && !value.equals("")) {
            result = Integer.parseInt(value);
        }
        return result;
    }

    public static long parseLongSafe(String value) {
        long result = 0;
        if (value != null && !value.equals("")) {
            result = Long.parseLong(value);
        }
        return result;
    }

    public static float parseFloatOrZero(String value) {
        float result = 0.0F;
        if (value != null && !value.equals("")) {
            result = Float.parseFloat(value);
        }
        return result;
    }

    /**
     * Unlike parseFloatOrZero, the default is 1.0, and it is also returned when parsing fails,
     * because the exception is swallowed. For example, "abc" gives 1.0.
     */
    public static float parseFloatSafe(String value) {
        float result = 1.0F;
        try {
            if (value != null && !value.equals("")) {
                result = Float.parseFloat(value);
            }
        } catch (Exception e) {

        }
        return result;
    }

    //1 - 100000 随机码
    public static int randomCode() {
        // Math.random() is below 1, so the value stays under 100001. intValue truncates it, which
        // yields 1 through 100000 inclusive.
        Double r = Math.random() * 100000 + 1;
        return r.intValue();
    }
}
