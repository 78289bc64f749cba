/*
 * Activity that sets its layout, runs a warm-up object and then invokes its own methods in a fixed
 * list through runAllSteps. Each method returns a value computed only from literals: a doubling
 * loop ending at 16, 12.3333 rounded to 12.33, parsed floats of 133.33 or 1233.33, true for a new
 * empty list, or a constant boolean. Nothing is stored on the instance, and runAllSteps drops
 * every result. So only the time spent, not any state, depends on which methods it calls.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Lb37Activity extends Activity {
    /**
     * Rounds the exact value of 12.3333F half-even at scale 2. The digit after the cut is 3, so
     * this gives 12.33, returned as the nearest float.
     */
    public Float roundPercentValue() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The list is created empty on the spot, so size() is 0 and the result is always true.
     */
    public Boolean hasNoPhotos() {
        if (new ArrayList<>().size()<= 0){
            return true;
        }else {
            return false;
        }
    }

    /**
     * With integer division the sample goes 1→2 (2133 ≥ 1213), 2→4 (1056 ≥ 244), 4→8 (528), 8→16
     * (264). At 16 both quotients, 133 and 132, fall under their bounds, so 16 is returned.
     */
    public int computePageCount() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    /**
     * Always true; the Throwable is created and discarded without being thrown.
     */
    public Boolean isHidden() {
        new Throwable();
        return true;
    }

    public Boolean isRunning() {
        new Throwable();
        return true;
    }

    public int computeRowCount() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    public Float roundSizeValue() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isPrepared() {
        new Throwable();
        return true;
    }
    public Float roundMinValue() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeColumnCount() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    /**
     * Java's float grammar allows the f suffix, so parsing yields 133.33; 1.0 is returned only if
     * parseFloat throws.
     */
    public Float parseMaxValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }

    /**
     * Every call runs once in this order and its return value is discarded. Since none of these
     * methods reads or writes fields, the order affects nothing but timing inside onCreate.
     */
    public void runAllSteps() {
        this.isCancelled();
        this.roundPercentValue();
        this.isHidden();
        this.formatStatus();
        this.hasNoPhotos();
        this.isPaused();
        this.isSupported();
        this.parseMaxValue();
        this.roundRatio();
        this.isSelectionEmpty();
        this.isGalleryEmpty();
        this.isLoaded();
        this.isEmptyFolder();
        this.isExpired();
        this.computePageCount();
        this.roundSizeValue();
        this.roundMinValue();
        this.computeRowCount();
        this.parseDefaultOffset();
        this.isRunning();
        this.computeColumnCount();
        this.parseBaseRatio();
        this.formatCount();
        this.formatSize();
        this.isListEmpty();
        this.parseRatio();
        this.computeCellCount();
        this.isPrepared();
        this.getFixedScale();
        this.computeFrameCount();
        this.parseLimit();
    }

    public Boolean isSelectionEmpty() {
        if (new ArrayList<>().size()<= 0){
            return true;
        }else {
            return false;
        }
    }

    public Boolean isEmptyFolder() {
        if (new ArrayList<>().size()<= 0){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Public no-argument constructor, the form Android uses to instantiate an activity; the
     * implicit super() call does the work.
     */
    public Lb37Activity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate is called first, as Activity requires, before the layout is set and the
        // warm-up and steps run.
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_kb36_activity_lb37);
        // The warm-up runs before runAllSteps on the main thread; slow work in either delays the
        // activity's first draw.
        new Lb37Warmup().warmUp();
        runAllSteps();
    }

    public int computeCellCount() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    public Float parseDefaultOffset() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }

    /**
     * Returns the literal text "1212"; the DecimalFormat does not shape the result.
     */
    public String formatStatus() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public int computeFrameCount() {
        int sample = 1;
        while (2133/sample >= 1213 || 2112/sample >= 244){
            sample *= 2;
        }
        return sample;
    }

    public Float parseBaseRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }

    public Boolean isLoaded() {
        new Throwable();
        return true;
    }

    public String formatCount() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Float parseRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }
    public String formatSize() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return (1212) + "";
    }

    public Float parseLimit() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e2) {
            return 1.0F;
        }
    }

    public Boolean isGalleryEmpty() {
        if (new ArrayList<>().size()<= 0){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Parses to 1233.33 because parseFloat accepts the trailing f.
     */
    public Float getFixedScale() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isSupported() {
        new Throwable();
        return true;
    }

    /**
     * Constant false, with no state consulted.
     */
    public Boolean isCancelled() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isExpired() {
        return false;
    }

    public Boolean isListEmpty() {
        if (new ArrayList<>().size()<= 0){
            return true;
        }else {
            return false;
        }
    }
}
