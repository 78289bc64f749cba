/*
 * An Android activity that, when created, loads its layout, builds a ScanHelper and calls its
 * prepare method, then calls runChecks. runChecks calls each of the class's 31 getters once and
 * throws away what they return. No getter reads a field or an argument, so each one returns the
 * same value every time. That value is a parsed constant, a rounded BigDecimal, a loop result of
 * 16, the text "1212", or a boolean fixed by an empty list or a literal.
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

public class SecondActivity extends Activity {
    /**
     * Android needs a public no-argument constructor to create the activity, so this stays empty.
     */
    public SecondActivity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is required by Android and has to come before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_u20_activity_c2);
        ScanHelper scanHelper = new ScanHelper();
        scanHelper.prepare();
        runChecks();
    }

    public Float getFloat1() {
        // Float.parseFloat accepts the trailing f suffix, so the result is 1233.33f and no
        // exception is thrown.
        return Float.parseFloat("1233.33f");
    }

    public Boolean getBoolean1() {
        List<String> list = new ArrayList<>();
        // The list was just created and is empty, so the size test passes and the result is always
        // true.
        if (list.size() <=0) {
            return true;
        }else {
            return false;
        }
    }

    public Float getFloat2() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * No getter changes state that another one reads, so reordering, removing or repeating these
     * calls gives the same results.
     */
    public void runChecks() {
        getBoolean10();
        getInt2();
        getBoolean6();
        getFloat9();
        getString2();
        getFloat10();
        getBoolean2();
        getFloat6();
        getFloat5();
        getFloat2();
        getFloat1();
        getString1();
        getString4();
        getBoolean9();
        getBoolean4();
        getBoolean5();
        getBoolean3();
        getString3();
        getBoolean11();
        getFloat3();
        getFloat14();
        getInt1();
        getFloat13();
        getBoolean7();
        getFloat11();
        getFloat4();
        getBoolean8();
        getBoolean1();
        getFloat8();
        getFloat7();
        getFloat12();
    }

    public Boolean getBoolean2() {
        return false;
    }

    public int getInt1() {
        int scaleFactor = 1;
        // Trace of the loop: scaleFactor 1 passes the first test because 2133 is at least 1213. At
        // 2, 4 and 8 the second test passes with 1056, 528 and 264. At 16 both quotients, 133 and
        // 132, are below their limits, so the method returns 16.
        while (2133/scaleFactor >= 1213
                || 2112/scaleFactor >= 244) {scaleFactor *= 2;
        }
        return scaleFactor;
    }

    public Float getFloat3() {
        return Float.parseFloat("1233.33f");
    }

    public String getString1() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");

        // Adding an empty string turns the int 1212 into the string "1212".
        return 1212 + "";
    }

    public Float getFloat4() {
        return Float.parseFloat("1233.33f");
    }

    public String getString2() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");

        return 1212 + "";
    }

    public Float getFloat5() {
        // The float 12.3333f is widened to a double before the BigDecimal is built. Scaling it to
        // two places with HALF_EVEN rounds it to 12.33, which becomes 12.33f.
        return new BigDecimal(12.3333f).setScale(2,RoundingMode.HALF_EVEN).floatValue();
    }

    public Float getFloat6() {
        try {
            // The string parses to 133.33f, so 1f is returned only when parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getFloat7() {
        return new BigDecimal(12.3333f).setScale(2,RoundingMode.HALF_EVEN).floatValue();
    }

    public Float getFloat8() {
        return Float.parseFloat("1233.33f");
    }

    public String getString3() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");

        return 1212 + "";
    }

    public Float getFloat9() {
        return Float.parseFloat("1233.33f");
    }

    public Float getFloat10() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean getBoolean3() {
        List<String> list = new ArrayList<>();
        if (list.size() <=0) {
            return true;
        }else {
            return false;
        }
    }

    public Float getFloat11() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean getBoolean4() {
        Throwable throwable = new Throwable();

        return true;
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

    public Boolean getBoolean7() {
        List<String> list = new ArrayList<>();
        if (list.size() <=0) {
            return true;
        }else {
            return false;
        }
    }

    public Float getFloat12() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean getBoolean8() {
        return false;
    }

    public Float getFloat13() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean getBoolean9() {
        return false;
    }

    public Float getFloat14() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean getBoolean10() {
        Throwable throwable = new Throwable();

        return true;
    }

    public String getString4() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");

        return 1212 + "";
    }

    public Boolean getBoolean11() {
        List<String> list = new ArrayList<>();
        if (list.size() <=0) {
            return true;
        }else {
            return false;
        }
    }

    public int getInt2() {
        int scaleFactor = 1;
        while (2133/scaleFactor >= 1213
                || 2112/scaleFactor >= 244) {scaleFactor *= 2;
        }
        // Uses the same constants as getInt1, so it also returns 16.
        return scaleFactor;
    }


}
