/*
 * An Android screen that, when created, shows its layout, runs a P15Initializer and then calls
 * initSteps. initSteps calls each helper method of the class once, in a fixed order, and throws
 * away every result. The helpers use no fields and share no state. Each one builds local values
 * from constants, so every call gives the same result: 16 from powerOfTwo1, 12.33 from
 * roundValue1, true from the emptyCheck and throwFlag methods, and false from the flagFalse
 * methods. Since no helper reads another's output, changing the order in initSteps changes no
 * result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class P15Activity extends Activity {
    public P15Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as the platform requires, before setContentView or any
        // other work on this screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_db29_activity_p15);
        // The initializer is built and its initialize() returns before initSteps begins, so
        // anything it does comes ahead of every helper call.
        P15Initializer initializer = new P15Initializer();
        initializer.initialize();
        initSteps();
    }

    /**
     * Each call's return value is discarded, and no helper changes anything the next one reads.
     */
    public void initSteps() {
        safeParse2();
        emptyCheck7();
        flagFalse3();
        formatLabel3();
        emptyCheck2();
        throwFlag2();
        formatLabel1();
        emptyCheck3();
        parseValue2();
        parseValue1();
        emptyCheck1();
        roundValue1();
        safeParse3();
        flagFalse1();
        throwFlag3();
        emptyCheck5();
        parseValue3();
        powerOfTwo1();
        emptyCheck8();
        throwFlag1();
        powerOfTwo2();
        formatLabel2();
        parseValue5();
        roundValue2();
        parseValue4();
        safeParse1();
        flagFalse4();
        flagFalse2();
        emptyCheck4();
        flagFalse5();
        roundValue3();
    }

    public String formatLabel1() {
        //格式化
        DecimalFormat dFormat = new DecimalFormat("###.0");
        // The result comes only from joining the int 1212 with an empty string, which gives
        // "1212". dFormat has no effect on it.
        return 1212 + "";
    }
    public Float roundValue1() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        // new BigDecimal(12.3333f) holds the exact binary value of the float, just under 12.3333.
        // With scale 2 the third decimal is 3, so HALF_EVEN rounds down to 12.33, and floatValue
        // returns 12.33f.
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public String formatLabel2() {
        //格式化
        DecimalFormat dFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean throwFlag1() {
        // The Throwable is created but never thrown, so control always reaches return true.
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseValue1() {
        // Float.parseFloat accepts a trailing f type suffix, so this returns 1233.33f and does not
        // throw.
        return Float.parseFloat("1233.33f");
    }

    public Boolean emptyCheck1() {
        ArrayList<String> emptyList = new ArrayList<>();
        // A new list has size 0, so this test is always met and the method returns true. The
        // return false below is never reached.
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Float safeParse1() {
        try {
            // The parse succeeds because the f suffix is allowed. The 1f fallback is returned only
            // if parsing throws, and this constant never does.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {

        }
        return 1f;
    }
    public String formatLabel3() {
        //格式化
        DecimalFormat dFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float safeParse2() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {

        }
        return 1f;
    }

    public int powerOfTwo1() {
        //倍增直到两个商都低于阈值
        int bestSize = 1;
        // Starting at 1, the loop doubles through 2, 4, 8 and 16. At 8 the second quotient is
        // 2112/8 = 264, which is still at least 244. At 16 the quotients are 133 and 132, both
        // below their limits, so the method returns 16.
        while (2133 / bestSize >= 1213 || 2112 / bestSize >= 244) {
            bestSize *= 2;
        }
        return bestSize;
    }

    public Float parseValue2() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean emptyCheck2() {
        ArrayList<String> emptyList = new ArrayList<>();
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean emptyCheck3() {
        ArrayList<String> emptyList = new ArrayList<>();
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean flagFalse5() {
        return false;
    }

    public Boolean throwFlag2() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float roundValue2() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        // Same rounding as roundValue1, giving 12.33f.
        bigDecimal = bigDecimal.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public Boolean flagFalse3() {
        return false;
    }

    public Boolean emptyCheck5() {
        ArrayList<String> emptyList = new ArrayList<>();
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean flagFalse2() {
        return false;
    }

    public Float parseValue3() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean emptyCheck7() {
        ArrayList<String> emptyList = new ArrayList<>();
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Float roundValue3() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        bigDecimal = bigDecimal.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public Boolean throwFlag3() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean emptyCheck8() {
        ArrayList<String> emptyList = new ArrayList<>();
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }
    public int powerOfTwo2() {
        //倍增直到两个商都低于阈值
        int bestSize = 1;
        // Same doubling as powerOfTwo1, so the result is also 16.
        while (2133 / bestSize >= 1213 || 2112 / bestSize >= 244) {
            bestSize *= 2;
        }
        return bestSize;
    }

    public Float safeParse3() {
        try {
            // As in safeParse2, the parse succeeds, and the 1f fallback below is not used.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {

        }
        return 1f;
    }

    public Boolean flagFalse1() {
        return false;
    }

    public Float parseValue4() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseValue5() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean flagFalse4() {
        return false;
    }

    public Boolean emptyCheck4() {
        // The new list is empty, so this returns true.
        ArrayList<String> emptyList = new ArrayList<>();
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }
}
