/*
 * Builds a screen from its own layout, runs a ProbeHelperB probe, and then invokes a batch of
 * helpers once each, dropping whatever they return. Every helper computes from literals alone: the
 * parsers give 133.33 or 1233.33, the rounders 12.33, the six power-of-two loops 16, the list and
 * throwable checks TRUE, and the three flags FALSE. The class holds no fields and no helper takes
 * arguments, so repeated or reordered calls give identical results. The whole batch runs on the
 * thread calling onCreate before it returns.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.mb38;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Sb44Activity extends Activity {

    /**
     * Android instantiates activities through a public no-argument constructor, which this empty
     * one provides.
     */
    public Sb44Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate is called before anything else, as Android requires of an
        // override, and the view is set before the probe and the helpers run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_mb38_activity_sb44);
        // The ProbeHelperB instance is not kept after probe returns, and runAllChecks waits for
        // that return.
        new ProbeHelperB().probe();
        runAllChecks();
    }

    // Smallest power of two for which both quotients fall below their limits.
    public int findPowerOfTwoA() {
        int sampleSize = 1;
        // With integer division, 2133/1 is at least 1213, and 2112/2 = 1056, 2112/4 = 528 and
        // 2112/8 = 264 are at least 244. At 16 the quotients are 133 and 132, so the loop ends and
        // returns 16.
        while ((2133 / sampleSize) >= 1213
                || (2112 / sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Boolean checkThrowableA() {
        // Constructing the Throwable fills in its stack trace, but it is neither thrown nor
        // returned; the answer is TRUE on every call.
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float parseLargeRatioA() {
        // No catch here: a NumberFormatException would propagate into runAllChecks and onCreate if
        // the literal stopped parsing; as written it returns 1233.33.
        return Float.parseFloat("1233.33f");
    }

    // Calls each helper once; the results are ignored.
    public void runAllChecks() {
        // The helpers share nothing, so this order matters only for timing, not for any value
        // produced.
        roundRatioE();
        findPowerOfTwoF();
        isListEmptyC();
        findPowerOfTwoC();
        roundRatioA();
        roundRatioC();
        parseRatioA();
        roundRatioB();
        checkThrowableB();
        parseLargeRatioA();
        findPowerOfTwoA();
        parseLargeRatioB();
        isListEmptyD();
        isThirdOff();
        checkThrowableD();
        isSecondOff();
        roundRatioD();
        isListEmptyB();
        findPowerOfTwoE();
        findPowerOfTwoB();
        checkThrowableE();
        isListEmptyA();
        parseRatioE();
        parseRatioC();
        parseRatioB();
        isOptionOff();
        findPowerOfTwoD();
        checkThrowableA();
        parseLargeRatioC();
        checkThrowableC();
        parseRatioD();
    }

    public Float parseRatioA() {
        try {
            // Float.parseFloat allows a trailing f, so "133.33f" gives 133.33, and the catch
            // returning 1.0 is not entered for this literal.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isListEmptyA() {
        ArrayList<Object> list = new ArrayList<>();
        // A new empty list has size 0, so the ternary always picks TRUE.
        return (list.size() <= 0) ? (Boolean.TRUE) : (Boolean.FALSE);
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

    public Float parseLargeRatioB() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isOptionOff() {
        return Boolean.FALSE;
    }

    public Float roundRatioA() {
        // 保留2位小数
        BigDecimal bd = new BigDecimal(12.3333f);
        // The float is widened to double, and the BigDecimal holds its exact binary value, which
        // is not exactly 12.3333. Half-even rounding to two places still yields 12.33, because the
        // dropped digits start with 3 and cannot form a tie.
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        // floatValue returns the float nearest 12.33, so the result is approximate again.
        float num = bd.floatValue();
        return num;
    }

    public Boolean checkThrowableB() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float roundRatioB() {
        // 保留2位小数
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        float num = bd.floatValue();
        return num;
    }

    public Boolean checkThrowableC() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float parseLargeRatioC() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListEmptyB() {
        ArrayList<Object> list = new ArrayList<>();
        return (list.size() <= 0) ? (Boolean.TRUE) : (Boolean.FALSE);
    }

    // Smallest power of two for which both quotients fall below their limits.
    public int findPowerOfTwoC() {
        int sampleSize = 1;
        while ((2133 / sampleSize) >= 1213
                || (2112 / sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float roundRatioC() {
        // 保留2位小数
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        float num = bd.floatValue();
        return num;
    }

    public Float roundRatioD() {
        // 保留2位小数
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        float num = bd.floatValue();
        return num;
    }

    public Float parseRatioB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean checkThrowableD() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isSecondOff() {
        return Boolean.FALSE;
    }

    public Boolean isListEmptyC() {
        ArrayList<Object> list = new ArrayList<>();
        return (list.size() <= 0) ? (Boolean.TRUE) : (Boolean.FALSE);
    }

    public Float parseRatioC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseRatioD() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    // Smallest power of two for which both quotients fall below their limits.
    public int findPowerOfTwoD() {
        int sampleSize = 1;
        // Same bounds as findPowerOfTwoA; the loop doubles four times and stops at 16.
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

    public Boolean isThirdOff() {
        return Boolean.FALSE;
    }

    public Boolean checkThrowableE() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float roundRatioE() {
        // 保留2位小数
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN); // 小数点后面保留2位
        float num = bd.floatValue();
        return num;
    }

    public Boolean isListEmptyD() {
        ArrayList<Object> list = new ArrayList<>();
        // Always TRUE: the fresh list has no elements.
        return (list.size() <= 0) ? (Boolean.TRUE) : (Boolean.FALSE);
    }

    // Smallest power of two for which both quotients fall below their limits.
    public int findPowerOfTwoE() {
        int sampleSize = 1;
        while ((2133 / sampleSize) >= 1213
                || (2112 / sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    // Smallest power of two for which both quotients fall below their limits.
    public int findPowerOfTwoF() {
        int sampleSize = 1;
        // findPowerOfTwoF, the second call in runAllChecks, runs the same doubling and returns 16.
        while ((2133 / sampleSize) >= 1213
                || (2112 / sampleSize) >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

}
