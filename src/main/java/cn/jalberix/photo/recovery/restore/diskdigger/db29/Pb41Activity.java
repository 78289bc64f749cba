/*
 * An Android screen that sets its layout, runs a Pb41Initializer and then calls initSteps.
 * initSteps calls every helper method of the class exactly once and discards what each one
 * returns. None of the helpers touches a field or another helper's result, and each works only
 * from constants, so the results are fixed. The seven powerOfTwo methods each return 16, and the
 * two roundValue methods each return 12.33. The emptyCheck and throwFlag methods return true, the
 * flagFalse methods return false, and parseValue1 and the safeParse methods return the numbers
 * parsed from their strings. The order of the calls therefore affects no result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Pb41Activity extends Activity {
    public Pb41Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_db29_activity_pb41);
        // initialize() completes before initSteps runs, so the initializer's work comes before any
        // helper call.
        Pb41Initializer initializer = new Pb41Initializer();
        initializer.initialize();
        initSteps();
    }

    /**
     * All return values are thrown away, and no call depends on an earlier one.
     */
    public void initSteps() {
        emptyCheck1();
        powerOfTwo1();
        powerOfTwo2();
        formatLabel1();
        powerOfTwo3();
        throwFlag1();
        emptyCheck2();
        roundValue1();
        powerOfTwo4();
        emptyCheck3();
        roundValue2();
        safeParse1();
        parseValue1();
        powerOfTwo5();
        safeParse2();
        flagFalse1();
        emptyCheck4();
        flagFalse2();
        emptyCheck5();
        safeParse3();
        emptyCheck6();
        emptyCheck7();
        flagFalse3();
        powerOfTwo6();
        safeParse4();
        emptyCheck8();
        throwFlag2();
        throwFlag3();
        throwFlag4();
        flagFalse4();
        powerOfTwo7();
    }

    public String formatLabel1() {
        //格式化
        DecimalFormat dFormat = new DecimalFormat("###.0");
        // Only the concatenation 1212 + "" sets the result, "1212". The DecimalFormat pattern
        // never touches it.
        return 1212 + "";
    }
    public Float roundValue1() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        // The exact binary value of 12.3333f is slightly below 12.3333. Rounding it to two places
        // with HALF_EVEN gives 12.33, and floatValue then yields 12.33f.
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }

    public Boolean throwFlag1() {
        // Creating a Throwable does not throw it, so the method returns true.
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean emptyCheck1() {
        ArrayList<String> emptyList = new ArrayList<>();
        // The list was just created and holds nothing, so size() is 0 and true is returned.
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }


    public Float parseValue1() {
        // A trailing f is a legal float suffix for Float.parseFloat, so this yields 1233.33f
        // without an exception.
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

    public Float safeParse1() {
        try {
            // This string parses, so the method returns 133.33f. The 1f line is reached only when
            // parseFloat throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {

        }
        return 1f;
    }

    public int powerOfTwo1() {
        //倍增直到两个商都低于阈值
        int bestSize = 1;
        // The loop doubles bestSize while either quotient is too large. Going 1, 2, 4, 8, 16: at
        // 8, 2112/8 = 264 is still at least 244; at 16 both 2133/16 = 133 and 2112/16 = 132 fall
        // below their limits, so the result is 16.
        while (2133 / bestSize >= 1213 || 2112 / bestSize >= 244) {
            bestSize *= 2;
        }
        return bestSize;
    }

    public Boolean emptyCheck4() {
        ArrayList<String> emptyList = new ArrayList<>();
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Float safeParse2() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {

        }
        return 1f;
    }

    public int powerOfTwo2() {
        //倍增直到两个商都低于阈值
        int bestSize = 1;
        // Same loop and constants as powerOfTwo1, so this returns 16.
        while (2133 / bestSize >= 1213 || 2112 / bestSize >= 244) {
            bestSize *= 2;
        }
        return bestSize;
    }

    public Boolean throwFlag2() {
        Throwable throwable = new Throwable();
        return true;
    }
    public Float roundValue2() {
        //保留两位
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        // Same rounding as roundValue1: the value becomes 12.33.
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bigDecimal.floatValue();
    }
    public Boolean flagFalse1() {
        return false;
    }
    public Boolean flagFalse2() {
        return false;
    }
    public Boolean emptyCheck5() {
        ArrayList<String> emptyList = new ArrayList<>();
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean throwFlag3() {
        Throwable throwable = new Throwable();
        return true;
    }
    public Float safeParse3() {
        try {
            // The parse succeeds as in safeParse1, giving 133.33f.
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

    public Boolean flagFalse3() {
        return false;
    }
    public int powerOfTwo3() {
        //倍增直到两个商都低于阈值
        int bestSize = 1;
        // This also doubles up to 16, as traced in powerOfTwo1.
        while (2133 / bestSize >= 1213 || 2112 / bestSize >= 244) {
            bestSize *= 2;
        }
        return bestSize;
    }
    public int powerOfTwo4() {
        //倍增直到两个商都低于阈值
        int bestSize = 1;
        while (2133 / bestSize >= 1213 || 2112 / bestSize >= 244) {
            bestSize *= 2;
        }
        return bestSize;
    }
    public int powerOfTwo5() {
        //倍增直到两个商都低于阈值
        int bestSize = 1;
        while (2133 / bestSize >= 1213 || 2112 / bestSize >= 244) {
            bestSize *= 2;
        }
        return bestSize;
    }
    public Boolean throwFlag4() {
        // The Throwable is not thrown, so the result is true.
        Throwable throwable = new Throwable();
        return true;
    }
    public Boolean flagFalse4() {
        return false;
    }
    public int powerOfTwo6() {
        //倍增直到两个商都低于阈值
        int bestSize = 1;
        while (2133 / bestSize >= 1213 || 2112 / bestSize >= 244) {
            bestSize *= 2;
        }
        return bestSize;
    }

    public Boolean emptyCheck6() {
        ArrayList<String> emptyList = new ArrayList<>();
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean emptyCheck7() {
        ArrayList<String> emptyList = new ArrayList<>();
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean emptyCheck8() {
        ArrayList<String> emptyList = new ArrayList<>();
        // An empty new list makes this return true.
        if (emptyList.size() <= 0) {
            return true;
        }
        return false;
    }

    public int powerOfTwo7() {
        //倍增直到两个商都低于阈值
        int bestSize = 1;
        // Same doubling as powerOfTwo1, ending at 16.
        while (2133 / bestSize >= 1213 || 2112 / bestSize >= 244) {
            bestSize *= 2;
        }
        return bestSize;
    }
}
