/*
 * Shows a screen from a layout and, when created, asks a new ExportGuideDialog to run its
 * parseFloatBig. It then runs a series of helpers whose results are thrown away. Every helper uses
 * only constants and locals: a doubling search that ends at 16, float parses of f-suffixed
 * literals with or without a fallback of 1, an always-empty list check, throwaway Throwable
 * creation, and fixed Boolean or String returns. Without fields there is no state shared among
 * them, so only the superclass call and layout inflation in onCreate have a required order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Z25Activity extends Activity {

    public Z25Activity() {
    }

    /**
     * Integer-division search: the step doubles while 2133/step ≥ 1213 or 2112/step ≥ 244. The
     * second test is still true at 8, where 2112/8 = 264, and false at 16, where 2112/16 = 132, so
     * it returns 16.
     */
    public int findSampleStepA() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;

    }

    /**
     * The new Throwable holds a stack trace but is neither thrown nor kept, and the method returns
     * true.
     */
    public Boolean throwableTrue() {
        Throwable throwable = new Throwable();
        return true;
    }

    /**
     * The parse has no guard, so a bad literal would throw NumberFormatException. This one gives
     * 1233.33, since the f suffix is accepted.
     */
    public Float parseFloatBigB() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * The list is created empty and never filled, so the size test fails and true is returned.
     */
    public Boolean isEmptyListTrueE() {
        List<String> list = new ArrayList<>();
        if (list.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    public Boolean throwableTrueC() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isEmptyListTrueD() {
        List<String> list = new ArrayList<>();
        if (list.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Parses 133.33, because the parser takes the trailing f as a type suffix. The catch,
     * returning 1 on any exception, covers a failed parse.
     */
    public Float parseFloatOrOneF() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseFloatOrOneB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseFloatBigC() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isEmptyListTrueB() {
        List<String> list = new ArrayList<>();
        if (list.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The DecimalFormat is not applied to anything. The returned "1212" comes from concatenation
     * alone.
     */
    public String formatCountString() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseFloatOrOneC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseFloatBig() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean returnFalseC() {
        return false;
    }

    public Boolean throwableTrueB() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseFloatOrOneE() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean returnFalseD() {
        return false;
    }

    /**
     * Same search as findSampleStepA, ending at 16 after the steps 1, 2, 4 and 8 fail the limits.
     */
    public int findSampleStepC() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;

    }

    /**
     * Identical guarded parse, returning 133.33 for this literal.
     */
    public Float parseFloatOrOne2() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean throwableTrue2() {
        Throwable throwable = new Throwable();
        return true;
    }

    public int findSampleStepD() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;

    }

    public Float parseFloatBigE() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseFloatBigD() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Returns the constant false.
     */
    public Boolean returnFalse() {
        return false;
    }

    public Boolean isEmptyListTrue() {
        List<String> list = new ArrayList<>();
        if (list.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    public Float parseFloatOrOneD() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isEmptyListTrueC() {
        List<String> list = new ArrayList<>();
        if (list.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    public int findSampleStepB() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;

    }

    /**
     * Guarded parse of the same literal: 133.33 on success, 1 if an exception is caught.
     */
    public Float parseFloatOrOne() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean returnFalseB() {
        return false;
    }

    /**
     * Always true, since the local list is empty when its size is checked.
     */
    public Boolean isEmptyListTrueF() {
        List<String> list = new ArrayList<>();
        if (list.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass onCreate first is required by the framework, and setContentView
        // inflates the layout before the helper calls.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_g6_activity_z25);
        // The dialog object is used only for this call, and its parse result is discarded.
        ExportGuideDialog exportGuideDialog = new ExportGuideDialog();
        exportGuideDialog.parseFloatBig();
        runAllChecks();
    }

    /**
     * Runs the helpers one after another and discards their results. No fields are read or
     * written, so the order does not change the outcome. An unguarded parse that threw would skip
     * every call after it, including formatCountString at the end.
     */
    public void runAllChecks() {
        isEmptyListTrueF();
        findSampleStepD();
        parseFloatBigD();
        isEmptyListTrueD();
        findSampleStepA();
        returnFalseC();
        isEmptyListTrueB();
        parseFloatOrOne2();
        returnFalseB();
        parseFloatBig();
        throwableTrue();
        throwableTrue2();
        parseFloatOrOneF();
        parseFloatOrOneE();
        throwableTrueB();
        parseFloatOrOneC();
        isEmptyListTrueE();
        parseFloatOrOneB();
        parseFloatBigE();
        parseFloatOrOne();
        findSampleStepC();
        returnFalse();
        returnFalseD();
        throwableTrueC();
        parseFloatBigC();
        parseFloatBigB();
        parseFloatOrOneD();
        isEmptyListTrue();
        isEmptyListTrueC();
        findSampleStepB();
        formatCountString();
    }

}
