/*
 * An Android activity that, when created, loads its layout, builds a ThumbnailHelper and calls its
 * prepare method, then calls runChecks. runChecks calls every float, boolean and int getter in the
 * class once, 31 calls, and keeps none of the results. Unlike the other activities, this one has
 * no string getters. Each getter works only from constants or a freshly made local object, so each
 * returns the same value on every call. Because no call leaves state behind, the calls can run in
 * any order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ThirdActivity extends Activity {
    /**
     * Android creates activities through their public no-argument constructor, so setup is left to
     * onCreate.
     */
    public ThirdActivity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this call, and it must come before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_u20_activity_cb28);
        ThumbnailHelper thumbnailHelper = new ThumbnailHelper();
        thumbnailHelper.prepare();
        runChecks();
    }

    public Boolean getBoolean1() {
        return false;
    }

    public Float getFloat1() {
        try {
            // The suffixed string parses to 133.33f, so the catch branch and its 1f are used only
            // if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getFloat2() {
        // Widening 12.3333f to a double gives a value very close to 12.3333. Two-place HALF_EVEN
        // rounding turns it into 12.33, returned as 12.33f.
        return new BigDecimal(12.3333f).setScale(2,RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * No getter changes anything another getter reads, so this order gives the same results as any
     * other order.
     */
    public void runChecks() {
        getFloat13();
        getFloat15();
        getBoolean7();
        getFloat10();
        getFloat6();
        getBoolean5();
        getInt1();
        getFloat8();
        getFloat7();
        getFloat2();
        getBoolean1();
        getFloat5();
        getBoolean13();
        getBoolean11();
        getBoolean6();
        getFloat12();
        getFloat11();
        getBoolean4();
        getFloat14();
        getFloat4();
        getBoolean12();
        getFloat3();
        getInt3();
        getBoolean8();
        getInt2();
        getBoolean2();
        getBoolean10();
        getFloat1();
        getBoolean3();
        getFloat9();
        getBoolean9();
    }

    public int getInt1() {
        int scaleFactor = 1;
        // The divisions truncate. scaleFactor goes 1, 2, 4, 8, 16, and the second quotient runs
        // 2112, 1056, 528, 264, 132. The first quotient drops below 1213 at 2, but the loop keeps
        // going while the second stays at or above 244. Both are below their limits only at 16, so
        // the method returns 16.
        while (2133/scaleFactor >= 1213
                || 2112/scaleFactor >= 244) {scaleFactor *= 2;
        }
        return scaleFactor;
    }

    public Float getFloat3() {
        // A trailing f is valid for Float.parseFloat, so this returns 1233.33f.
        return Float.parseFloat("1233.33f");
    }

    public Float getFloat4() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getFloat5() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean getBoolean2() {
        return false;
    }

    public Float getFloat6() {
        try {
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

    public Float getFloat8() {
        return new BigDecimal(12.3333f).setScale(2,RoundingMode.HALF_EVEN).floatValue();
    }

    public Float getFloat9() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean getBoolean3() {
        List<String> list = new ArrayList<>();
        // A new ArrayList has size 0, so the first branch always runs and the result is true.
        if (list.size() <=0) {
            return true;
        }else {
            return false;
        }
    }

    public Boolean getBoolean4() {
        List<String> list = new ArrayList<>();
        if (list.size() <=0) {
            return true;
        }else {
            return false;
        }
    }

    public Float getFloat10() {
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

    public Float getFloat11() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public int getInt2() {
        int scaleFactor = 1;
        while (2133/scaleFactor >= 1213
                || 2112/scaleFactor >= 244) {scaleFactor *= 2;
        }
        return scaleFactor;
    }

    public Boolean getBoolean6() {
        return false;
    }

    public Float getFloat12() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean getBoolean7() {
        return false;
    }

    public Boolean getBoolean8() {
        List<String> list = new ArrayList<>();
        if (list.size() <=0) {
            return true;
        }else {
            return false;
        }
    }

    public Boolean getBoolean9() {
        List<String> list = new ArrayList<>();
        if (list.size() <=0) {
            return true;
        }else {
            return false;
        }
    }

    public Boolean getBoolean10() {
        List<String> list = new ArrayList<>();
        if (list.size() <=0) {
            return true;
        }else {
            return false;
        }
    }

    public int getInt3() {
        int scaleFactor = 1;
        while (2133/scaleFactor >= 1213
                || 2112/scaleFactor >= 244) {scaleFactor *= 2;
        }
        return scaleFactor;
    }

    public Boolean getBoolean11() {
        return false;
    }

    public Boolean getBoolean12() {
        // The Throwable is never thrown, so the method always returns true.
        Throwable throwable = new Throwable();

        return true;
    }

    public Float getFloat13() {
        return new BigDecimal(12.3333f).setScale(2,RoundingMode.HALF_EVEN).floatValue();
    }

    public Boolean getBoolean13() {
        return false;
    }

    public Float getFloat14() {
        return new BigDecimal(12.3333f).setScale(2,RoundingMode.HALF_EVEN).floatValue();
    }

    public Float getFloat15() {
        // Uses the same rounding as getFloat2, so it returns 12.33f.
        return new BigDecimal(12.3333f).setScale(2,RoundingMode.HALF_EVEN).floatValue();
    }
}
