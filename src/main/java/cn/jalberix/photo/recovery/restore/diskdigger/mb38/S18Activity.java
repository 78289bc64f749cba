/*
 * Sets up a screen from its layout, runs a ProbeHelperA probe, then calls a fixed list of helpers
 * and discards their results. Each helper uses only locals and literals, so its result never
 * varies: 133.33 or 1233.33 from parsing, 12.33 from rounding, 16 from the power-of-two loops,
 * "1212" from the formatters, TRUE from the list and throwable checks, and FALSE from the flags.
 * The class has no fields, so the call order in runAllChecks changes no value. All of it runs
 * synchronously inside onCreate.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.mb38;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class S18Activity extends Activity {

    public S18Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires an onCreate override to call the superclass version, and it is done
        // here before the layout is set and before any helper runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_mb38_activity_s18);
        // runAllChecks starts only after this probe call returns.
        new ProbeHelperA().probe();
        runAllChecks();
    }

    public Boolean isOptionOff() {
        return Boolean.FALSE;
    }

    public Boolean isSecondOff() {
        return Boolean.FALSE;
    }

    public String formatCountText() {
        // The result is always "1212", the int literal concatenated with an empty string.
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }

    // Calls each helper once; the results are ignored.
    public void runAllChecks() {
        // No helper reads or writes shared state, so reordering or dropping any of these calls
        // leaves the other results unchanged.
        parseRatioE();
        isListEmptyC();
        parseRatioD();
        checkThrowableB();
        isListEmptyA();
        parseLargeRatioA();
        parseRatioA();
        findPowerOfTwoA();
        parseRatioB();
        formatCountText();
        isOptionOff();
        formatCountB();
        roundRatioE();
        isFifthOff();
        formatCountC();
        roundRatioC();
        parseLargeRatioB();
        isListEmptyB();
        formatCountE();
        isThirdOff();
        findPowerOfTwoC();
        roundRatioA();
        isFourthOff();
        parseLargeRatioC();
        findPowerOfTwoB();
        roundRatioB();
        roundRatioD();
        isSecondOff();
        parseRatioC();
        checkThrowableA();
        formatCountD();
    }

    public Float parseRatioA() {
        // Float.parseFloat accepts a trailing f suffix, so this parses to 133.33; the 1.0 fallback
        // applies only to text that fails to parse.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float roundRatioA() {
        // The float is widened to double, and BigDecimal keeps that exact binary value, which is
        // slightly off 12.3333. Two-place rounding gives 12.33 either way, since the next digit is
        // 3 and no tie arises.
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        // The returned float is the nearest float to 12.33, not an exact 12.33.
        float num = bd.floatValue();
        return num;
    }

    public Boolean isThirdOff() {
        return Boolean.FALSE;
    }

    public String formatCountB() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }

    public Float roundRatioB() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        float num = bd.floatValue();
        return num;
    }

    public Boolean isListEmptyA() {
        ArrayList<Object> list = new ArrayList<>();
        // The list starts empty and is never filled, so size() is 0 and the result is always TRUE.
        return (list.size() <= 0) ? (Boolean.TRUE) : (Boolean.FALSE);
    }

    public Float parseRatioB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    // Smallest power of two for which both quotients fall below their limits.
    public int findPowerOfTwoA() {
        int sampleSize = 1;
        // With integer division, 1, 2, 4 and 8 each leave a quotient at or above its limit (2133
        // against 1213, then 1056, 528 and 264 against 244). At 16, 2133/16 = 133 and 2112/16 =
        // 132 are both under, so 16 is returned.
        while ((2133 / sampleSize) >= 1213
                || (2112 / sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Boolean checkThrowableA() {
        // The Throwable records a stack trace but is never thrown, so TRUE is returned every time.
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float parseRatioC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isListEmptyB() {
        ArrayList<Object> list = new ArrayList<>();
        return (list.size() <= 0) ? (Boolean.TRUE) : (Boolean.FALSE);
    }

    public Boolean checkThrowableB() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float parseLargeRatioA() {
        // With no try/catch, an unparseable literal here would send NumberFormatException out
        // through onCreate; as written it yields 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Float parseLargeRatioB() {
        return Float.parseFloat("1233.33f");
    }

    // Smallest power of two for which both quotients fall below their limits.
    public int findPowerOfTwoB() {
        int sampleSize = 1;
        while ((2133 / sampleSize) >= 1213
                || (2112 / sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public String formatCountC() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }

    public Float roundRatioC() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        float num = bd.floatValue();
        return num;
    }

    public Float parseRatioD() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseLargeRatioC() {
        return Float.parseFloat("1233.33f");
    }

    public String formatCountD() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }

    public Float roundRatioD() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        float num = bd.floatValue();
        return num;
    }

    public Boolean isFourthOff() {
        return Boolean.FALSE;
    }

    public Boolean isFifthOff() {
        return Boolean.FALSE;
    }

    // Smallest power of two for which both quotients fall below their limits.
    public int findPowerOfTwoC() {
        int sampleSize = 1;
        // Same loop and literals as findPowerOfTwoA, so this also stops at 16.
        while ((2133 / sampleSize) >= 1213
                || (2112 / sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float parseRatioE() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float roundRatioE() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        float num = bd.floatValue();
        return num;
    }

    public String formatCountE() {
        DecimalFormat df = new DecimalFormat("###.0");
        // Same result as formatCountText: the string "1212".
        return (1212)+"";
    }

    public Boolean isListEmptyC() {
        ArrayList<Object> list = new ArrayList<>();
        return (list.size() <= 0) ? (Boolean.TRUE) : (Boolean.FALSE);
    }

}
