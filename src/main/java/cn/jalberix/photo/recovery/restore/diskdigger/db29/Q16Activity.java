/*
 * An Android screen that, in onCreate, sets its layout, runs a Q16Initializer and then calls
 * initSteps. initSteps is declared last in the class and calls every helper once, in a fixed
 * order, discarding each result. Most of the helpers are the eleven roundValue methods, and each
 * one rounds 12.3333f to 12.33. The three powerOfTwo methods each return 16. The emptyCheck,
 * throwFlag, flagFalse and parse helpers return fixed values built only from constants. No helper
 * reads a field or another helper's output, so reordering the calls changes no result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Q16Activity extends Activity {
    public Q16Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to come first, as the platform requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_db29_activity_q16);
        // initialize() returns before initSteps starts, so the initializer always runs ahead of
        // the helpers.
        Q16Initializer initializer = new Q16Initializer();
        initializer.initialize();
        initSteps();
    }

    public Boolean flagFalse1() {
        return false;
    }

    public Float roundValue1() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        // BigDecimal is built from the float's exact binary value, a little under 12.3333.
        // setScale(2, HALF_EVEN) drops the trailing digits after the 3 in the hundredths place,
        // giving 12.33, which floatValue turns back into 12.33f.
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public Boolean throwFlag1() {
        // The Throwable is only created, never thrown, so true is returned.
        Throwable throwable = new Throwable();
        return true;
    }

    public Float roundValue2() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public Float roundValue3() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public Float roundValue4() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public String formatLabel1() {
        //格式化
        DecimalFormat dFormat = new DecimalFormat("###.0");
        // "1212" comes from concatenating 1212 with "". The DecimalFormat has no part in the
        // returned text.
        return 1212 + "";
    }
    public Boolean throwFlag2() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseValue1() {
        // Float.parseFloat allows the trailing f suffix, so this returns 1233.33f rather than
        // throwing.
        return Float.parseFloat("1233.33f");
    }

    public int powerOfTwo1() {
        //倍增直到两个商都低于阈值
        int bestSize = 1;
        // The loop doubles bestSize from 1 through 2, 4 and 8 to 16. At 8 the quotient 2112/8 =
        // 264 is still at least 244. At 16, 2133/16 = 133 and 2112/16 = 132 are both under their
        // limits, so 16 is returned.
        while (2133 / bestSize >= 1213 || 2112 / bestSize >= 244) {
            bestSize *= 2;
        }
        return bestSize;
    }

    public Boolean flagFalse2() {
        return false;
    }

    public Float roundValue5() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // Rounds the same way as roundValue1, giving 12.33f.
        return  bigDecimal.floatValue();
    }

    public Float parseValue2() {
        return Float.parseFloat("1233.33f");
    }


    public Float roundValue6() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public Boolean throwFlag3() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float roundValue7() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public Float parseValue3() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean throwFlag4() {
        Throwable throwable = new Throwable();
        return true;
    }

    public int powerOfTwo2() {
        //倍增直到两个商都低于阈值
        int bestSize = 1;
        // Identical loop to powerOfTwo1, so the result is 16.
        while (2133 / bestSize >= 1213 || 2112 / bestSize >= 244) {
            bestSize *= 2;
        }
        return bestSize;
    }

    public Float roundValue8() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public Boolean throwFlag5() {
        Throwable throwable = new Throwable();
        return true;
    }

    public int powerOfTwo3() {
        //倍增直到两个商都低于阈值
        int bestSize = 1;
        while (2133 / bestSize >= 1213 || 2112 / bestSize >= 244) {
            bestSize *= 2;
        }
        return bestSize;
    }

    public Float safeParse1() {
        try {
            // The constant parses to 133.33f, so the 1f fallback is not used.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {

        }
        // This line is reached only if parseFloat throws.
        return 1f;
    }

    public Float roundValue9() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public Float safeParse2() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {

        }
        return 1f;
    }

    public Boolean throwFlag6() {
        Throwable throwable = new Throwable();
        // Not thrown, so the method returns true.
        return true;
    }

    public Float roundValue10() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public Float safeParse3() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {

        }
        return 1f;
    }

    public Float safeParse4() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {

        }
        return 1f;
    }

    public Float roundValue11() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public Boolean flagFalse3() {
        return false;
    }

    /**
     * Every return value is discarded, and none of the calls reads anything an earlier call
     * produced.
     */
    public void initSteps() {
        roundValue1();
        roundValue2();
        powerOfTwo1();
        throwFlag1();
        throwFlag2();
        roundValue3();
        roundValue4();
        roundValue5();
        flagFalse1();
        formatLabel1();
        throwFlag3();
        parseValue1();
        safeParse1();
        roundValue6();
        roundValue7();
        parseValue2();
        powerOfTwo2();
        throwFlag4();
        flagFalse2();
        throwFlag5();
        safeParse2();
        roundValue8();
        throwFlag6();
        safeParse3();
        roundValue9();
        powerOfTwo3();
        safeParse4();
        flagFalse3();
        // Like parseValue1, this returns 1233.33f.
        parseValue3();
        roundValue10();
        roundValue11();
    }
}
