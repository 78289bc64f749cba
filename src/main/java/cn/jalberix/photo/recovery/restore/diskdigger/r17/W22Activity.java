/*
 * Builds an activity that, in onCreate, inflates its layout, prepares a new DiskScanHelperC, and
 * then calls runAllChecks, which invokes the class's own computing methods. No fields are
 * declared, so the methods share nothing; each result comes from constants alone. The methods
 * return parsed floats, a two-place rounded float, empty-list tests, the text "1212", fixed
 * booleans, stack-capturing checks and a loop result of 16. All of the work happens synchronously
 * before onCreate returns.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class W22Activity extends Activity {
    public W22Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must be called first; the framework throws if an activity's onCreate does
        // not do so.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_r17_activity_w22);
        // prepare() is called on a new, unkept helper instance, after setContentView and before
        // the checks.
        new DiskScanHelperC().prepare();
        runAllChecks();
    }

    public Boolean alwaysFalse() {
        return false;
    }

    public Float sampleFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean alwaysFalse2() {
        return false;
    }

    /**
     * Invokes each of the 31 computing methods exactly once, in this fixed order, with every
     * return value dropped. Because none of them reads or writes state, changing this order
     * changes no result.
     */
    public void runAllChecks() {
        sampleFloat7();
        roundToTwoPlaces2();
        isListEmpty4();
        findPowerOfTwo();
        formatLabel2();
        checkTrace3();
        alwaysFalse3();
        checkTrace2();
        isListEmpty();
        alwaysFalse2();
        alwaysFalse();
        alwaysFalse4();
        findPowerOfTwo4();
        isListEmpty5();
        sampleFloat4();
        sampleFloat5();
        findPowerOfTwo2();
        isListEmpty2();
        checkTrace4();
        checkTrace();
        formatLabel4();
        sampleFloat2();
        roundToTwoPlaces();
        formatLabel3();
        isListEmpty3();
        formatLabel();
        findPowerOfTwo3();
        sampleFloat();
        sampleFloat3();
        safeSampleFloat();
        sampleFloat6();
    }

    public Boolean alwaysFalse3() {
        return false;
    }

    public Float sampleFloat2() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean checkTrace() {
        // The Throwable captures a stack trace when it is constructed; it is not thrown, so the
        // method goes on to return true.
        new Throwable();
        return true;
    }

    public Boolean alwaysFalse4() {
        return false;
    }

    public String formatLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        // The output is "1212", joined from the int and an empty string, with no decimal places.
        return 1212 + "";
    }

    public String formatLabel2() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isListEmpty() {
        List<String> items = new ArrayList<>();
        // A list made on the line above has size 0, so true is returned every time.
        if (items.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean checkTrace2() {
        new Throwable();
        return true;
    }

    public Float safeSampleFloat() {
        try {
            // The f suffix is valid input to parseFloat, so this returns 133.33; the catch gives
            // 1.0 only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float sampleFloat3() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListEmpty2() {
        List<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return true;
        }
        return false;
    }

    public int findPowerOfTwo() {
        int value = 1;
        // At 1 the first quotient, 2133, meets 1213. At 2, 4 and 8 the second quotient (1056, 528,
        // 264) still meets 244. At 16 both quotients, 133 and 132, fall short, so 16 is returned.
        while ((2133 / value >= 1213) || (2112 / value >= 244)) {
            value *= 2;
        }
        return value;
    }

    public Boolean checkTrace3() {
        new Throwable();
        return true;
    }

    public int findPowerOfTwo2() {
        int value = 1;
        while ((2133 / value >= 1213) || (2112 / value >= 244)) {
            value *= 2;
        }
        return value;
    }

    public Boolean isListEmpty3() {
        List<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return true;
        }
        return false;
    }

    public Float sampleFloat4() {
        return Float.parseFloat("1233.33f");
    }

    public Float sampleFloat5() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListEmpty4() {
        List<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatLabel3() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float sampleFloat6() {
        return Float.parseFloat("1233.33f");
    }

    public int findPowerOfTwo3() {
        int value = 1;
        while ((2133 / value >= 1213) || (2112 / value >= 244)) {
            value *= 2;
        }
        return value;
    }

    public Float roundToTwoPlaces() {
        BigDecimal b = new BigDecimal(12.3333f);
        // new BigDecimal(12.3333f) holds the exact binary value of the float. Scale 2 with
        // half-even rounding turns that into 12.33, which is returned as a float.
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isListEmpty5() {
        List<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatLabel4() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float sampleFloat7() {
        return Float.parseFloat("1233.33f");
    }

    public int findPowerOfTwo4() {
        int value = 1;
        while ((2133 / value >= 1213) || (2112 / value >= 244)) {
            value *= 2;
        }
        return value;
    }

    public Boolean checkTrace4() {
        new Throwable();
        return true;
    }

    public Float roundToTwoPlaces2() {
        BigDecimal b = new BigDecimal(12.3333f);
        // Yields 12.33, the same result as roundToTwoPlaces.
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

}
