/*
 * An Android activity that, when created, loads its layout, builds a CacheHelper and calls its
 * prepare method, then calls runChecks. runChecks calls every getter in the class once, 31 calls
 * in all, and keeps none of the results. No getter reads a field or an argument, so each one
 * returns the same fixed value on every call. The values come from parsing a constant, rounding a
 * BigDecimal, a fixed halving loop or an empty list, so the order of the calls has no effect.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FourthActivity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this one stays empty
     * and all setup happens in onCreate.
     */
    public FourthActivity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call, and it comes before setContentView so the
        // activity is set up before its layout loads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_u20_activity_cc54);
        CacheHelper cacheHelper = new CacheHelper();
        cacheHelper.prepare();
        // Runs after the layout and helper setup, and the values it computes are not stored
        // anywhere.
        runChecks();
    }

    public Float getFloat1() {
        // Float.parseFloat accepts a trailing f suffix, as a Java literal does, so this returns
        // 1233.33f instead of throwing.
        return Float.parseFloat("1233.33f");
    }

    public Float getFloat2() {
        // The float 12.3333f is widened to a double whose exact binary value is close to 12.3333.
        // Rounding that to two decimals with HALF_EVEN gives 12.33, which is returned as 12.33f.
        return new BigDecimal(12.3333f).setScale(2,RoundingMode.HALF_EVEN).floatValue();
    }

    public Boolean getBoolean1() {
        Throwable throwable = new Throwable();

        // The Throwable above is never thrown, so this always returns true.
        return true;
    }

    public void runChecks() {
        getFloat12();
        getBoolean10();
        getInt3();
        getFloat7();
        getString1();
        getBoolean5();
        getBoolean2();
        getFloat5();
        getString2();
        getBoolean1();
        getFloat1();
        getFloat4();
        getInt6();
        getFloat10();
        getBoolean7();
        getBoolean8();
        getBoolean6();
        getFloat6();
        getBoolean9();
        getFloat3();
        getFloat11();
        getInt1();
        getFloat9();
        getInt4();
        getString3();
        getInt2();
        getInt5();
        getFloat2();
        getBoolean4();
        getBoolean3();
        getFloat8();
    }

    public Boolean getBoolean2() {
        return false;
    }

    public int getInt1() {
        int scaleFactor = 1;
        // Integer division truncates, and scaleFactor doubles until both quotients fall below
        // their limits. At 1 the first quotient is 2133, which is at least 1213. At 2, 4 and 8 the
        // second quotient is 1056, 528 and 264, each at least 244. At 16 the quotients are 133 and
        // 132, so the loop stops and the method returns 16.
        while (2133/scaleFactor >= 1213
                || 2112/scaleFactor >= 244) {scaleFactor *= 2;
        }
        return scaleFactor;
    }

    public Float getFloat3() {
        return new BigDecimal(12.3333f).setScale(2,RoundingMode.HALF_EVEN).floatValue();
    }

    public Float getFloat4() {
        return Float.parseFloat("1233.33f");
    }

    public int getInt2() {
        int scaleFactor = 1;
        while (2133/scaleFactor >= 1213
                || 2112/scaleFactor >= 244) {scaleFactor *= 2;
        }
        return scaleFactor;
    }

    public String getString1() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");

        // Adding an empty string turns the int 1212 into the text "1212".
        return 1212 + "";
    }

    public String getString2() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");

        return 1212 + "";
    }

    public Float getFloat5() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean getBoolean3() {
        List<String> list = new ArrayList<>();
        // A newly created list is always empty, so its size is 0 and this returns true.
        if (list.size() <=0) {
            return true;
        }else {
            return false;
        }
    }

    public Boolean getBoolean4() {
        Throwable throwable = new Throwable();

        return true;
    }

    public Float getFloat6() {
        try {
            // The suffixed string parses to 133.33f, so the fallback value of 1f is returned only
            // if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getFloat7() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean getBoolean5() {
        List<String> list = new ArrayList<>();
        if (list.size() <=0) {
            return true;
        }else {
            return false;
        }
    }

    public Boolean getBoolean6() {
        Throwable throwable = new Throwable();

        return true;
    }

    public String getString3() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");

        return 1212 + "";
    }

    public Boolean getBoolean7() {
        List<String> list = new ArrayList<>();
        if (list.size() <=0) {
            return true;
        }else {
            return false;
        }
    }

    public Boolean getBoolean8() {
        return false;
    }

    public int getInt3() {
        int scaleFactor = 1;
        while (2133/scaleFactor >= 1213
                || 2112/scaleFactor >= 244) {scaleFactor *= 2;
        }
        return scaleFactor;
    }

    public int getInt4() {
        int scaleFactor = 1;
        while (2133/scaleFactor >= 1213
                || 2112/scaleFactor >= 244) {scaleFactor *= 2;
        }
        return scaleFactor;
    }

    public Float getFloat8() {
        return new BigDecimal(12.3333f).setScale(2,RoundingMode.HALF_EVEN).floatValue();
    }

    public int getInt5() {
        int scaleFactor = 1;
        while (2133/scaleFactor >= 1213
                || 2112/scaleFactor >= 244) {scaleFactor *= 2;
        }
        return scaleFactor;
    }

    public Float getFloat9() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getFloat10() {
        return new BigDecimal(12.3333f).setScale(2,RoundingMode.HALF_EVEN).floatValue();
    }

    public Float getFloat11() {
        return Float.parseFloat("1233.33f");
    }

    public Float getFloat12() {
        // runChecks calls this first, and it returns 12.33f by the same rounding as getFloat2.
        return new BigDecimal(12.3333f).setScale(2,RoundingMode.HALF_EVEN).floatValue();
    }

    public int getInt6() {
        int scaleFactor = 1;
        while (2133/scaleFactor >= 1213
                || 2112/scaleFactor >= 244) {scaleFactor *= 2;
        }
        return scaleFactor;
    }

    public Boolean getBoolean9() {
        return false;
    }

    public Boolean getBoolean10() {
        return false;
    }
}
