/*
 * Sets up an activity screen: onCreate calls the superclass, inflates its layout, calls prepare()
 * on a new DiskScanHelperA, then runs runAllChecks, which invokes the class's computing methods in
 * turn. The class declares no fields, so no method shares state with another, and each result
 * depends only on constants in its own body. The methods parse float text, test a newly built
 * empty list, create Throwables, round through BigDecimal and double an int in a loop. All of this
 * runs synchronously inside onCreate.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class V21Activity extends Activity {
    /**
     * Android builds activities by reflection, which needs this public no-argument constructor.
     */
    public V21Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because the framework throws if an activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_r17_activity_v21);
        // prepare() runs once per onCreate, after the content view exists and before the checks,
        // on an instance that is not kept afterwards.
        new DiskScanHelperA().prepare();
        runAllChecks();
    }

    public Float sampleFloat() {
        // Float.parseFloat accepts a trailing f type suffix, so this yields the float nearest
        // 1233.33 instead of throwing.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListEmpty() {
        // The list is created empty on every call, so size() is 0 and the method returns true each
        // time.
        List<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        // The result is "1212", made by joining the int with an empty string, so it has no decimal
        // part.
        return 1212 + "";
    }

    /**
     * Calls each of the 31 computing methods exactly once, in this fixed order, and keeps none of
     * the return values. Since none of them touches shared state, reordering the calls changes no
     * result, only the order of work done during onCreate.
     */
    public void runAllChecks() {
        sampleFloat7();
        findPowerOfTwo5();
        isListEmpty6();
        sampleFloat5();
        safeSampleFloat();
        checkTrace2();
        isListEmpty2();
        checkTrace();
        roundToTwoPlaces();
        formatLabel();
        sampleFloat();
        alwaysFalse();
        alwaysFalse2();
        findPowerOfTwo4();
        roundToTwoPlaces2();
        isListEmpty5();
        isListEmpty4();
        sampleFloat4();
        checkTrace5();
        isListEmpty3();
        checkTrace4();
        findPowerOfTwo();
        safeSampleFloat2();
        formatLabel2();
        findPowerOfTwo3();
        sampleFloat2();
        sampleFloat6();
        isListEmpty();
        sampleFloat3();
        findPowerOfTwo2();
        checkTrace3();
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
        // Integer division drives the loop. At 1, 2133/1=2133 passes the first test. At 2, 4 and
        // 8, the second test passes with 1056, 528 and 264. At 16 the two quotients are 133 and
        // 132, both below their limits, so the method returns 16.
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

    public Boolean alwaysFalse() {
        return false;
    }

    public Float sampleFloat2() {
        return Float.parseFloat("1233.33f");
    }

    public Float safeSampleFloat() {
        try {
            // The f suffix is accepted, giving 133.33; the 1.0 fallback is reached only if
            // parseFloat throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float roundToTwoPlaces() {
        // BigDecimal(double) keeps the exact binary value of the widened float, a long expansion
        // near 12.3333 rather than that decimal exactly.
        BigDecimal b = new BigDecimal(12.3333f);
        // Half-even rounding to two places drops a third digit of 3, giving 12.33, which
        // floatValue narrows to the nearest float.
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean checkTrace() {
        // Building a Throwable records the current stack trace; since it is not thrown, the method
        // still returns true.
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

    public Float sampleFloat3() {
        return Float.parseFloat("1233.33f");
    }

    public Float sampleFloat4() {
        return Float.parseFloat("1233.33f");
    }

    public Float sampleFloat5() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean checkTrace2() {
        new Throwable();
        return true;
    }

    public Boolean isListEmpty4() {
        List<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return true;
        }
        return false;
    }

    public int findPowerOfTwo3() {
        int value = 1;
        while ((2133 / value >= 1213) || (2112 / value >= 244)) {
            value *= 2;
        }
        return value;
    }

    public Float roundToTwoPlaces2() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isListEmpty5() {
        List<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isListEmpty6() {
        List<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatLabel2() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean checkTrace3() {
        new Throwable();
        return true;
    }

    public Float sampleFloat6() {
        return Float.parseFloat("1233.33f");
    }

    public Float safeSampleFloat2() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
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

    public Float sampleFloat7() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean alwaysFalse2() {
        return false;
    }

    public Boolean checkTrace5() {
        new Throwable();
        return true;
    }

    public int findPowerOfTwo5() {
        int value = 1;
        // Like the other doubling loops, this stops at 16.
        while ((2133 / value >= 1213) || (2112 / value >= 244)) {
            value *= 2;
        }
        return value;
    }

}
