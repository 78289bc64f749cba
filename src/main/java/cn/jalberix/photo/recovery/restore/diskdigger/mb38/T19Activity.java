/*
 * Sets its layout, runs a ProbeHelperC probe, and then calls a fixed set of helpers once each,
 * discarding the results. The helpers depend only on literals, so they return fixed values: "1212"
 * from the six formatters, FALSE from the disabled and option flags, 12.33 from rounding, 133.33
 * and 1233.33 from parsing, TRUE from the list and throwable checks, and 16 from the power-of-two
 * loops. No fields link them, so the call order in runAllChecks affects no value.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.mb38;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class T19Activity extends Activity {

    public T19Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called, and here it comes first; the
        // layout is set before the probe and the helpers.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_mb38_activity_t19);
        // ProbeHelperC is created for this single call; runAllChecks follows once probe returns.
        new ProbeHelperC().probe();
        runAllChecks();
    }

    public String formatCountA() {
        DecimalFormat df = new DecimalFormat("###.0");
        // Yields "1212": the int literal becomes a String by concatenation with "".
        return (1212)+"";
    }

    public Boolean isOptionOff() {
        return Boolean.FALSE;
    }

    public Boolean isDisabledA() {
        return Boolean.FALSE;
    }

    // Calls each helper once; the results are ignored.
    public void runAllChecks() {
        // Each call is independent, so removing one affects only the time onCreate takes.
        isListEmptyD();
        isDisabledE();
        parseLargeRatioA();
        isListEmptyA();
        roundRatioB();
        formatCountD();
        roundRatioA();
        checkThrowableB();
        formatCountC();
        isDisabledA();
        formatCountA();
        checkThrowableA();
        formatCountF();
        isDisabledD();
        isDisabledC();
        findPowerOfTwoA();
        roundRatioD();
        roundRatioC();
        findPowerOfTwoC();
        parseRatioA();
        formatCountE();
        formatCountB();
        isListEmptyC();
        roundRatioE();
        checkThrowableE();
        isDisabledB();
        isListEmptyB();
        isOptionOff();
        checkThrowableD();
        checkThrowableC();
        findPowerOfTwoB();
    }

    public Float roundRatioA() {
        // 保留2位小数
        BigDecimal bd = new BigDecimal(12.3333f);
        // The float is widened to double, and the BigDecimal carries its exact binary value.
        // Rounding half-even gives 12.33, since the third decimal is 3 and no tie is possible.
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        // The result is the float closest to 12.33, so it is not exact.
        float num = bd.floatValue();
        return num;
    }

    public String formatCountB() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }

    public Float parseRatioA() {
        try {
            // "133.33f" is valid input because Float.parseFloat accepts an f suffix; the value is
            // 133.33, and 1.0 is only a fallback for failed parsing.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean checkThrowableA() {
        Throwable t = new Throwable();
        // The Throwable captures the stack at construction but is never thrown; TRUE is returned
        // unconditionally.
        return Boolean.TRUE;
    }

    public Boolean isDisabledB() {
        return Boolean.FALSE;
    }

    public Float roundRatioB() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        float num = bd.floatValue();
        return num;
    }

    public String formatCountC() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }

    public Boolean checkThrowableB() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean checkThrowableC() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean checkThrowableD() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float roundRatioC() {
        // 保留2位小数
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        float num = bd.floatValue();
        return num;
    }

    public Boolean isListEmptyA() {
        ArrayList<Object> list = new ArrayList<>();
        // A new empty list always gives size 0 and therefore TRUE.
        return (list.size() <= 0) ? (Boolean.TRUE) : (Boolean.FALSE);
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

    public Boolean checkThrowableE() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isDisabledE() {
        return Boolean.FALSE;
    }

    public Boolean isDisabledC() {
        return Boolean.FALSE;
    }

    // Smallest power of two for which both quotients fall below their limits.
    public int findPowerOfTwoA() {
        int sampleSize = 1;
        // At 1, 2133 >= 1213. At 2, 4 and 8, 2112 gives 1056, 528 and 264, each >= 244. At 16 both
        // quotients (133 and 132) are under their limits, so 16 is returned.
        while ((2133 / sampleSize) >= 1213
                || (2112 / sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float parseLargeRatioA() {
        // No try/catch: a parse failure would throw NumberFormatException into onCreate; this
        // literal gives 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Float roundRatioE() {
        // 保留2位小数
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        float num = bd.floatValue();
        return num;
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

    public Boolean isListEmptyB() {
        ArrayList<Object> list = new ArrayList<>();
        return (list.size() <= 0) ? (Boolean.TRUE) : (Boolean.FALSE);
    }

    public Boolean isListEmptyC() {
        ArrayList<Object> list = new ArrayList<>();
        return (list.size() <= 0) ? (Boolean.TRUE) : (Boolean.FALSE);
    }

    public Boolean isDisabledD() {
        // Like the other isDisabled flags, this returns FALSE on every call.
        return Boolean.FALSE;
    }

    public String formatCountE() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }

    public Boolean isListEmptyD() {
        ArrayList<Object> list = new ArrayList<>();
        return (list.size() <= 0) ? (Boolean.TRUE) : (Boolean.FALSE);
    }

    public String formatCountF() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }

    // Smallest power of two for which both quotients fall below their limits.
    public int findPowerOfTwoC() {
        int sampleSize = 1;
        // Same literals as findPowerOfTwoA, so this stops at 16 too.
        while ((2133 / sampleSize) >= 1213
                || (2112 / sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

}
