/*
 * Sets a layout on creation, calls prepare() on a new PhotoSortHelper, then runs runChecks, which
 * calls the class's constant-returning methods and keeps none of their results. No method here
 * touches a field or takes a parameter, so their order does not matter. Each method returns a
 * fixed value: the formatCount variants "1212", the sample-size loops 16, the rounding methods
 * 12.33, the parse methods 1233.33 or 133.33, and the list checks true.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Vb47Activity extends Activity {

    /**
     * Public and argument-free because Android instantiates activities through this constructor.
     */
    public Vb47Activity() {}

    @Override
    public void onCreate(Bundle icicle) {
        // The required superclass call runs before the layout is set.
        super.onCreate(icicle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_bb27_activity_vb47);

        // prepare() runs on a throwaway helper on every creation, including after recreation.
        new cn.jalberix.photo.recovery.restore.diskdigger.bb27.PhotoSortHelper().prepare();

        runChecks();
    }

    public Boolean isPremium() {
        return false;
    }

    public Boolean isListEmpty() {
        // The list is new and empty, so size() > 0 is false and true is returned.
        ArrayList<Object> list = new ArrayList<>(); return list.size() > 0 ? false : true;
    }

    public Boolean isReady() { return false; }

    // Calls every filler method once, in a fixed order.
    public void runChecks() {
        computeSampleSizeE();
        getRatioD();
        formatCountF();
        computeSampleSizeB();
        isQueueEmpty();
        isTrial();
        isCached();
        formatCountD();
        formatCountC();
        isReady();
        isPremium();
        getRoundedScale();
        formatCountG();
        getRoundedScaleD();
        computeSampleSizeC();
        getRatioB();
        formatCountE();
        getRatio();
        getScaleSafeC();
        formatCountB();
        getRatioC();
        formatCount();
        hasStackTrace();
        getRoundedScaleC();
        isHistoryEmpty();
        getScaleSafe();
        computeSampleSizeD();
        isListEmpty();
        computeSampleSize();
        getRoundedScaleB();
        getScaleSafeB();
    }

    public Boolean isCached() { return false; }

    public String formatCount() {
        // The DecimalFormat is not applied to anything. The text comes from concatenating 1212
        // with an empty string, so it is "1212" with no decimal digit.
        new DecimalFormat("###.0");
        return (1212) + "";
    }

    public String formatCountB() {
        new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Float getRoundedScale() {
        // BigDecimal(float) holds the exact binary value near 12.3333; rounding to two places with
        // HALF_EVEN gives 12.33, returned as 12.33f.
        BigDecimal bd_scale = new BigDecimal(12.3333f);
        bd_scale = bd_scale.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd_scale.floatValue();
    }

    public Float getScaleSafe() {
        // The trailing f is a legal type suffix for Float.parseFloat, so this yields 133.33f; 1.0f
        // is returned only if parsing throws.
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Boolean isQueueEmpty() {
        ArrayList<Object> list1 = new ArrayList<>(); return list1.size() > 0 ? false : true;
    }

    public String formatCountC() {
        new DecimalFormat("###.0");
        return (1212) + "";
    }

    public String formatCountD() {
        new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Float getRoundedScaleB() {
        BigDecimal bd_scale_b = new BigDecimal(12.3333f);
        bd_scale_b = bd_scale_b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd_scale_b.floatValue();
    }

    public int computeSampleSize() {
        int inSampleSize = 1;
        // Integer-division trace: 1, 2, 4, 8, 16. Each step runs while 2112/n stays at or above
        // 244 (1056, 528, 264). At 16 it is 132 and 2133/16 is 133, under 1213, so 16 is returned.
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float getRatio() {
        // The suffixed string parses to 1233.33f without throwing.
        return Float.parseFloat("1233.33f");
    }

    public int computeSampleSizeB() {
        int inSampleSizeB = 1;
        // Same limits as computeSampleSize, so this returns 16 as well.
        while (2133/inSampleSizeB >= 1213 || 2112/inSampleSizeB >= 244) {
            inSampleSizeB *= 2;
        }
        return inSampleSizeB;
    }

    public Boolean isTrial() { return false; }

    public String formatCountE() {
        new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Boolean isHistoryEmpty() {
        ArrayList<Object> list2 = new ArrayList<>(); return list2.size() > 0 ? false : true;
    }

    public int computeSampleSizeC() {
        int inSampleSizeC = 1;
        while (2133/inSampleSizeC >= 1213 || 2112/inSampleSizeC >= 244) {
            inSampleSizeC *= 2;
        }
        return inSampleSizeC;
    }

    public Float getRatioB() {
        return Float.parseFloat("1233.33f");
    }

    public String formatCountF() {
        new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Float getRoundedScaleC() {
        BigDecimal bd_scale_c = new BigDecimal(12.3333f);
        bd_scale_c = bd_scale_c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd_scale_c.floatValue();
    }

    public Float getScaleSafeB() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public int computeSampleSizeD() {
        int inSampleSizeD = 1;
        while (2133/inSampleSizeD >= 1213 || 2112/inSampleSizeD >= 244) {
            inSampleSizeD *= 2;
        }
        return inSampleSizeD;
    }

    public Boolean hasStackTrace() {
        // Each call records a stack trace in the new Throwable, which is then discarded; the
        // method always returns true.
        new Throwable();
        return true;
    }

    public Float getRoundedScaleD() {
        // Same rounding as getRoundedScale, giving 12.33f.
        BigDecimal bd_scale_d = new BigDecimal(12.3333f);
        bd_scale_d = bd_scale_d.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd_scale_d.floatValue();
    }

    public Float getRatioC() {
        return Float.parseFloat("1233.33f");
    }

    public int computeSampleSizeE() {
        int inSampleSizeE = 1;
        while (2133/inSampleSizeE >= 1213 || 2112/inSampleSizeE >= 244) {
            inSampleSizeE *= 2;
        }
        return inSampleSizeE;
    }

    public String formatCountG() {
        new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Float getScaleSafeC() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Float getRatioD() {
        return Float.parseFloat("1233.33f");
    }

}
