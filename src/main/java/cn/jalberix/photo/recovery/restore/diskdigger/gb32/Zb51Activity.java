/*
 * Shows an Android screen and, when the screen is created, runs a fixed list of local methods that
 * compute constant results. onCreate calls the superclass, sets the layout, creates a
 * StartupHelper and calls its init, then calls runAllChecks. runAllChecks calls each computing
 * method of the class once and discards what it returns. The computing methods read and write no
 * fields, so their order inside runAllChecks does not change any result. They repeat the parsing,
 * rounding, list, Throwable and doubling-loop logic also found in AudioRecoverPresenter,
 * ProbeHelperOne and ScanResultHelper.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Zb51Activity extends Activity {

    /**
     * Android instantiates activities through a public no-argument constructor, and this one sets
     * nothing.
     */
    public Zb51Activity() {
    }

    @Override
    public void onCreate(Bundle savedBundle) {
        // super.onCreate must run first, because Android throws if an Activity's onCreate does not
        // call through to the superclass.
        super.onCreate(savedBundle);
        // The layout is set before the helper and the checks run, and none of the later calls uses
        // a view.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_gb32_activity_zb51);
        // A new StartupHelper is created on each onCreate, and init is called on it before
        // runAllChecks. The instance is not kept in a field.
        StartupHelper startupHelper = new StartupHelper();
        startupHelper.init();

        // This runs on the main thread during onCreate, so its work adds to the time before the
        // screen is first drawn.
        runAllChecks();
    }

    /**
     * Calls all 31 computing methods once and ignores their results: 4 list checks, 8 sampling
     * steps, 5 large-value parses, 3 scale parses, 6 Throwable checks, 4 rounding methods and
     * alwaysFalse. No method here changes state, so reordering these calls leaves the results the
     * same.
     */
    public void runAllChecks() {
        this.isListEmptyD();
        this.findSampleStepH();
        this.findSampleStepD();
        this.parseLargeValueC();
        this.parseLargeValueA();
        this.isListEmptyB();
        this.parseScaleTryA();
        this.checkThrowableC();
        this.checkThrowableB();
        this.roundedRatioA();
        this.checkThrowableA();
        this.findSampleStepB();
        this.parseLargeValueE();
        this.findSampleStepG();
        this.parseScaleTryC();
        this.checkThrowableE();
        this.roundedRatioC();
        this.parseLargeValueB();
        this.checkThrowableF();
        this.isListEmptyA();
        this.isListEmptyC();
        this.parseScaleTryB();
        this.findSampleStepF();
        this.parseLargeValueD();
        this.findSampleStepC();
        this.roundedRatioB();
        this.findSampleStepE();
        this.findSampleStepA();
        this.alwaysFalse();
        this.checkThrowableD();
        this.roundedRatioD();
    }

    /**
     * Parses "133.33f" to 133.33f, since Float.parseFloat accepts the trailing f. It returns 1f
     * only if parsing throws.
     */
    public Float parseScaleTryA() {
        try {
            String str = "133" + ".33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseScaleTryB() {
        try {
            String str = "133" + ".33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseScaleTryC() {
        try {
            String str = "133" + ".33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * Joins "12", "33" and ".33f" into "1233.33f" and parses it to 1233.33f, with no exception
     * handling.
     */
    public Float parseLargeValueA() {
        String str = "12" + "33" + ".33f";
        return Float.parseFloat(str);
    }

    public Float parseLargeValueB() {
        String str = "12" + "33" + ".33f";
        return Float.parseFloat(str);
    }

    public Float parseLargeValueC() {
        String str = "12" + "33" + ".33f";
        return Float.parseFloat(str);
    }

    public Float parseLargeValueD() {
        String str = "12" + "33" + ".33f";
        return Float.parseFloat(str);
    }

    /**
     * Same parse as the other large-value methods, with the text held in s.
     */
    public Float parseLargeValueE() {
        String s = "12" + "33" + ".33f";
        return Float.parseFloat(s);
    }

    /**
     * 12.3333f enters the BigDecimal at its exact binary value. Rounding to two places with
     * half-even gives 12.33, which is returned as a float.
     */
    public Float roundedRatioA() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    public Float roundedRatioB() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    public Float roundedRatioC() {
        float f = 12.3333f;
        BigDecimal bb = new BigDecimal(f);
        bb = bb.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bb.floatValue();
    }

    public Float roundedRatioD() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        b = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return b.floatValue();
    }

    /**
     * The list is new and empty, so size() is 0 and the method returns true.
     */
    public Boolean isListEmptyA() {
        ArrayList<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isListEmptyB() {
        ArrayList<String> array = new ArrayList<>();
        if (array.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isListEmptyC() {
        ArrayList<String> ar = new ArrayList<>();
        if (ar.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isListEmptyD() {
        ArrayList<String> arr = new ArrayList<>();
        if (arr.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false. It is the only method called from runAllChecks whose name has no letter
     * suffix.
     */
    public Boolean alwaysFalse() {
        return false;
    }

    /**
     * Builds a Throwable, which records the current stack, and returns true without throwing it.
     */
    public Boolean checkThrowableA() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean checkThrowableB() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean checkThrowableC() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean checkThrowableD() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean checkThrowableE() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean checkThrowableF() {
        Throwable t = new Throwable();
        return true;
    }

    /**
     * Doubles inSampleSize until both 2133/n < 1213 and 2112/n < 244 under integer division.
     * Trace: at n=2 the width gives 1066, but the height gives 1056, still >= 244. At n=8 the
     * height gives 264, and at n=16 the quotients are 133 and 132, so 16 is returned.
     */
    public int findSampleStepA() {
        int width = 2133;
        int height = 2112;
        int reqWidth = 1213;
        int reqHeight = 244;
        int inSampleSize = 1;
        while (width / inSampleSize >= reqWidth || height / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public int findSampleStepB() {
        int width = 2133;
        int height = 2112;
        int reqWidth = 1213;
        int reqHeight = 244;
        int inSampleSize = 1;
        while (width / inSampleSize >= reqWidth || height / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public int findSampleStepC() {
        int width = 2133;
        int height = 2112;
        int reqWidth = 1213;
        int reqHeight = 244;
        int inSampleSize = 1;
        while (width / inSampleSize >= reqWidth || height / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public int findSampleStepD() {
        int width = 2133;
        int height = 2112;
        int reqWidth = 1213;
        int reqHeight = 244;
        int inSampleSize = 1;
        while (width / inSampleSize >= reqWidth || height / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Same constants under the short names w, h, rw, rh and ss, so it returns 16.
     */
    public int findSampleStepE() {
        int w = 2133;
        int h = 2112;
        int rw = 1213;
        int rh = 244;
        int ss = 1;
        while (w / ss >= rw || h / ss >= rh) {
            ss *= 2;
        }
        return ss;
    }

    public int findSampleStepF() {
        int w = 2133;
        int h = 2112;
        int rw = 1213;
        int rh = 244;
        int ss = 1;
        while (w / ss >= rw || h / ss >= rh) {
            ss *= 2;
        }
        return ss;
    }

    public int findSampleStepG() {
        int w = 2133;
        int h = 2112;
        int rw = 1213;
        int rh = 244;
        int ss = 1;
        while (w / ss >= rw || h / ss >= rh) {
            ss *= 2;
        }
        return ss;
    }

    /**
     * runAllChecks calls this sampling method first, and it also returns 16.
     */
    public int findSampleStepH() {
        int w = 2133;
        int h = 2112;
        int rw = 1213;
        int rh = 244;
        int ss = 1;
        while (w / ss >= rw || h / ss >= rh) {
            ss *= 2;
        }
        return ss;
    }

}
