/*
 * Sets a layout when the activity is created, calls prepare() on a new PhotoScanHelper, then runs
 * runChecks, which calls the class's constant-returning methods and keeps none of their results.
 * No method reads or writes a field or takes input, so the order in runChecks changes no result.
 * Each method gives the same value on every call, for example computeSampleSize 16,
 * getRoundedScale 12.33 and getRatio 1233.33.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class V21Activity extends Activity {

    /**
     * Stays public with no arguments because Android creates activities through this constructor;
     * setup belongs in onCreate.
     */
    public V21Activity() {}

    @Override
    public void onCreate(Bundle icicle) {
        // Android requires the superclass call, and it comes first so the window exists before
        // setContentView.
        super.onCreate(icicle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_bb27_activity_v21);

        // The helper is built inline and no reference is kept, so prepare() runs again on every
        // onCreate, including when a configuration change recreates the activity.
        new cn.jalberix.photo.recovery.restore.diskdigger.bb27.PhotoScanHelper().prepare();

        runChecks();
    }

    public Boolean isPremium() {
        return false;
    }

    public Float getRatio() {
        // Float.parseFloat accepts a trailing f or F type suffix, so this parses to 1233.33f and
        // does not throw NumberFormatException.
        return Float.parseFloat("1233.33f");
    }

    public Float getRatioB() {
        return Float.parseFloat("1233.33f");
    }

    // Calls every filler method once, in a fixed order.
    public void runChecks() {
        hasStackTraceF();
        computeSampleSizeC();
        getRatioC();
        isListEmpty();
        hasStackTraceB();
        getScaleSafeD();
        getScaleSafe();
        isCached();
        hasStackTraceC();
        getRatioB();
        isPremium();
        isReady();
        getRatioD();
        getScaleSafeE();
        isSynced();
        hasStackTraceD();
        isOffline();
        getScaleSafeC();
        getRatioE();
        getScaleSafeB();
        hasStackTraceE();
        getRoundedScale();
        isHistoryEmpty();
        isQueueEmpty();
        computeSampleSize();
        hasStackTrace();
        getRoundedScaleC();
        getRatio();
        getRoundedScaleB();
        isTrial();
        computeSampleSizeB();
    }

    public Float getScaleSafe() {
        // Parses to 133.33f because the f suffix is accepted; the 1.0f fallback is returned only
        // if parsing throws.
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Float getRoundedScale() {
        // new BigDecimal(float) widens the value to double and keeps its exact binary expansion, a
        // long run of digits near 12.3333. setScale trims it to two places, HALF_EVEN on a third
        // digit of 3 rounds down to 12.33, and floatValue gives 12.33f.
        BigDecimal bd_scale = new BigDecimal(12.3333f);
        bd_scale = bd_scale.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd_scale.floatValue();
    }

    public Float getScaleSafeB() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Boolean isReady() { return false; }

    public Boolean hasStackTrace() {
        // Building a Throwable fills in the current stack trace on every call, even though the
        // object is dropped; true is returned either way.
        new Throwable();
        return true;
    }

    public Boolean hasStackTraceB() {
        new Throwable();
        return true;
    }

    public Boolean hasStackTraceC() {
        new Throwable();
        return true;
    }

    public Boolean isCached() { return false; }

    public Boolean isTrial() { return false; }

    public Float getRoundedScaleB() {
        BigDecimal bd_scale_b = new BigDecimal(12.3333f);
        bd_scale_b = bd_scale_b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd_scale_b.floatValue();
    }

    public Float getScaleSafeC() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Boolean isListEmpty() {
        // A freshly built list always has size 0, so the ternary always yields true.
        ArrayList<Object> list = new ArrayList<>(); return list.size() > 0 ? false : true;
    }

    public Float getScaleSafeD() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Boolean isOffline() { return false; }

    public int computeSampleSize() {
        int inSampleSize = 1;
        // Uses integer division. Trace: 1 goes to 2 because 2133 >= 1213, 2 goes to 4 because
        // 2112/2=1056 >= 244, then 4 to 8 (528) and 8 to 16 (264). At 16, 2133/16=133 and
        // 2112/16=132 are both under their limits, so 16 is returned. The divisor starts at 1 and
        // only doubles, so it is never zero.
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isSynced() { return false; }

    public Boolean hasStackTraceD() {
        new Throwable();
        return true;
    }

    public Float getRatioC() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isQueueEmpty() {
        ArrayList<Object> list1 = new ArrayList<>(); return list1.size() > 0 ? false : true;
    }

    public int computeSampleSizeB() {
        int inSampleSizeB = 1;
        // Same loop and limits as computeSampleSize, so this also returns 16.
        while (2133/inSampleSizeB >= 1213 || 2112/inSampleSizeB >= 244) {
            inSampleSizeB *= 2;
        }
        return inSampleSizeB;
    }

    public Float getRoundedScaleC() {
        // Same rounding as getRoundedScale, so the result is 12.33f.
        BigDecimal bd_scale_c = new BigDecimal(12.3333f);
        bd_scale_c = bd_scale_c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd_scale_c.floatValue();
    }

    public Boolean isHistoryEmpty() {
        ArrayList<Object> list0 = new ArrayList<>(); return list0.size() > 0 ? false : true;
    }

    public Float getScaleSafeE() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Boolean hasStackTraceE() {
        new Throwable();
        return true;
    }

    public Boolean hasStackTraceF() {
        new Throwable();
        return true;
    }

    public Float getRatioD() {
        return Float.parseFloat("1233.33f");
    }

    public Float getRatioE() {
        return Float.parseFloat("1233.33f");
    }

    public int computeSampleSizeC() {
        int inSampleSizeC = 1;
        while (2133/inSampleSizeC >= 1213 || 2112/inSampleSizeC >= 244) {
            inSampleSizeC *= 2;
        }
        return inSampleSizeC;
    }

}
