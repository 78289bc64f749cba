/*
 * An activity that inflates its layout on creation, calls prepare() on a fresh DiskScanHelperB,
 * and then runs runAllChecks over the class's own methods. Those methods take no arguments and
 * keep no state, so each returns the same value on every call. The possible results are a parsed
 * float, a float rounded to two places, an empty-list test, the string "1212", false, or a loop
 * result of 16. Everything runs on the calling thread before onCreate returns.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Vb47Activity extends Activity {
    /**
     * Needed public and argument-free so the framework can instantiate the activity.
     */
    public Vb47Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the layout is set, or the framework rejects the activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_r17_activity_vb47);
        // The helper is made, prepared once and dropped, between inflating the layout and running
        // the checks.
        new DiskScanHelperB().prepare();
        runAllChecks();
    }

    public Boolean alwaysFalse() {
        return false;
    }

    public Boolean isListEmpty() {
        List<String> items = new ArrayList<>();
        // A list built just above is always empty here, so this branch is always taken and true is
        // returned.
        if (items.size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        // Returns "1212" by string concatenation; the value has no fractional digits.
        return 1212 + "";
    }

    /**
     * Runs all 31 computing methods once each, in this order, ignoring their results. No field
     * exists for them to share, so the order affects nothing but timing.
     */
    public void runAllChecks() {
        safeSampleFloat3();
        isListEmpty4();
        sampleFloat6();
        formatLabel4();
        formatLabel2();
        findPowerOfTwo2();
        sampleFloat();
        alwaysFalse2();
        roundToTwoPlaces();
        formatLabel();
        alwaysFalse();
        sampleFloat3();
        sampleFloat9();
        formatLabel6();
        roundToTwoPlaces2();
        safeSampleFloat2();
        formatLabel5();
        sampleFloat4();
        sampleFloat10();
        sampleFloat2();
        sampleFloat8();
        safeSampleFloat();
        sampleFloat7();
        alwaysFalse3();
        sampleFloat5();
        findPowerOfTwo();
        alwaysFalse4();
        isListEmpty();
        formatLabel3();
        isListEmpty2();
        isListEmpty3();
    }

    public Float sampleFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float safeSampleFloat() {
        try {
            // parseFloat accepts the trailing f, so 133.33 is returned; 1.0 comes back only when
            // parsing throws an exception.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float sampleFloat2() {
        return Float.parseFloat("1233.33f");
    }

    public Float sampleFloat3() {
        return Float.parseFloat("1233.33f");
    }

    public int findPowerOfTwo() {
        int value = 1;
        // The loop doubles value while either integer quotient stays at or above its limit.
        // Tracing it: 1 passes with 2133; 2 with 1056; 4 with 528; 8 with 264. At 16 the quotients
        // are 133 and 132, so the result is 16.
        while ((2133 / value >= 1213) || (2112 / value >= 244)) {
            value *= 2;
        }
        return value;
    }

    public String formatLabel2() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundToTwoPlaces() {
        // The float widens to a double whose exact binary expansion only approximates 12.3333.
        BigDecimal b = new BigDecimal(12.3333f);
        // With scale 2 and half-even rounding, the third decimal digit 3 rounds down, so the
        // result is 12.33 as a float.
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean alwaysFalse2() {
        return false;
    }

    public Boolean isListEmpty2() {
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

    public Float sampleFloat4() {
        return Float.parseFloat("1233.33f");
    }

    public String formatLabel4() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int findPowerOfTwo2() {
        int value = 1;
        while ((2133 / value >= 1213) || (2112 / value >= 244)) {
            value *= 2;
        }
        return value;
    }

    public String formatLabel5() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float sampleFloat5() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundToTwoPlaces2() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float safeSampleFloat2() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float sampleFloat6() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean alwaysFalse3() {
        return false;
    }

    public Boolean isListEmpty3() {
        List<String> items = new ArrayList<>();
        if (items.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean alwaysFalse4() {
        return false;
    }

    public Float sampleFloat7() {
        return Float.parseFloat("1233.33f");
    }

    public String formatLabel6() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float sampleFloat8() {
        return Float.parseFloat("1233.33f");
    }

    public Float safeSampleFloat3() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float sampleFloat9() {
        return Float.parseFloat("1233.33f");
    }

    public Float sampleFloat10() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListEmpty4() {
        List<String> items = new ArrayList<>();
        // Always true, since the new list has size 0.
        if (items.size() <= 0) {
            return true;
        }
        return false;
    }

}
