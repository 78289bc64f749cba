/*
 * Sets the activity's layout, calls evaluate on a new ScanProbe, then runs runAllChecks, which
 * calls every other helper once and drops the results. With no fields, the helpers share no state
 * and return fixed values. The parsers return 1233.33f or 133.33f, the rounding helpers 12.33f,
 * the size loops 16, the list checks and trace checks true, the flag checks false, and the label
 * builders "1212". Since nothing changes between calls, the order in runAllChecks leaves every
 * result the same.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Fb31Activity extends Activity {

    public Fb31Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is called first as the platform requires; the layout is attached before
        // the helpers run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_sb44_activity_fb31);
        // The probe is kept only in a local variable and cannot be reached once onCreate returns.
        ScanProbe umbraA = new ScanProbe();
        umbraA.evaluate();
        runAllChecks();

    }

    
    /**
     * The trailing f is a valid type suffix for Float.parseFloat, so this yields 133.33f; 1f is
     * returned only if parsing throws.
     */
    public Float readRatioOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;


    	}
    }
    
    /**
     * Parses to 1233.33f with no fallback; a parse failure here would propagate to the caller.
     */
    public Float readLargeFactor() {
        return Float.parseFloat("1233.33f");
        
    }
    
    /**
     * Concatenating 1212 with an empty string returns "1212" with no decimal part.
     */
    public String buildTimeLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String countStr = "";
        int Count = 1212;
        countStr = Count+"";
        return countStr;
        
    }
    
    public Float readLargeDensity() {
        return Float.parseFloat("1233.33f");
        
    }
    
    public Float readLargeWeight() {
        return Float.parseFloat("1233.33f");
        
    }
    
    /**
     * new BigDecimal(12.3333f) holds the float's exact binary value, just under 12.3333;
     * setScale(2, half-even) turns it into 12.33, returned as 12.33f.
     */
    public Float getRoundedScore() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        
    }
    
    /**
     * A new ArrayList is always empty, so this returns true.
     */
    public Boolean isQueueEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    
    public Boolean isHistoryEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    
    public Float readLargeRatio() {
        return Float.parseFloat("1233.33f");
        
    }
    
    public Float readLargeScale() {
        return Float.parseFloat("1233.33f");
        
    }
    
    /**
     * Doubles sampleSize while height/size >= 1213 or width/size >= 244. Trace: 1 (height 2133), 2
     * (width 1056), 4 (width 528), 8 (width 264). At 16 the width is 132 and the height 133, both
     * below their bounds, so the method returns 16.
     */
    public int computeStepSize() {
        int sampleSize = 1;
        int w = 2112;
        int h = 2133;
        // Integer division truncates, so 2112/16 is 132; this is the step that ends the loop.
        while (h / sampleSize >= 1213 || w / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
        
    }
    
    public Float readLargeLimit() {
        return Float.parseFloat("1233.33f");
        
    }
    
    /**
     * Same bounds as computeStepSize, so this also returns 16.
     */
    public int computeBlockSize() {
        int sampleSize = 1;
        int w = 2112;
        int h = 2133;
        while (h / sampleSize >= 1213 || w / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
        
    }
    
    public Boolean isCacheEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    
    public String buildCountLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String countStr = "";
        int Count = 1212;
        countStr = Count+"";
        return countStr;
        
    }
    
    /**
     * Returns constant false, boxed, never null.
     */
    public Boolean isLocked() {
        return false;
        
    }
    
    /**
     * The Throwable records the call stack when constructed but is never thrown; the result is
     * true.
     */
    public Boolean isTraceCaptured() {
        new Throwable();
        return true;
        
    }
    
    public Boolean isFeatureOff() {
        return false;
        
    }
    
    public Boolean isDisabled() {
        return false;
        
    }
    
    public Float getRoundedRate() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        
    }
    
    public Boolean isTraceReady() {
        new Throwable();
        return true;
        
    }
    
    public Float getRoundedPercent() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        
    }
    
    public Float readZoomOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;


    	}
    }
    
    /**
     * Same parse as the other readLarge helpers: 1233.33f.
     */
    public Float readLargeOffset() {
        return Float.parseFloat("1233.33f");
        
    }
    
    /**
     * The halving loop ends at 16 here as well.
     */
    public int computeInSampleSize() {
        int sampleSize = 1;
        int w = 2112;
        int h = 2133;
        while (h / sampleSize >= 1213 || w / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
        
    }
    
    public Float readLargeZoom() {
        return Float.parseFloat("1233.33f");
        
    }
    
    public Boolean hasStackTrace() {
        new Throwable();
        return true;
        
    }
    
    public Float getRoundedAverage() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        
    }
    
    /**
     * Returns true every time, since a freshly built list has size 0.
     */
    public Boolean isPendingEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    
    public Boolean canCaptureTrace() {
        new Throwable();
        return true;
        
    }
    
    /**
     * Returns 133.33f; the catch is reached only on a parse failure.
     */
    public Float readScaleOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;


    	}
    }

    /**
     * Calls each helper once in the order listed and ignores the results. No helper depends on
     * another or on object state, so moving or dropping a call changes nothing that the others
     * return.
     */
    public void runAllChecks() {

        readRatioOrDefault();
        getRoundedRate();
        computeStepSize();
        getRoundedPercent();
        readLargeScale();
        readLargeLimit();
        isQueueEmpty();
        hasStackTrace();
        getRoundedScore();
        isCacheEmpty();
        readLargeDensity();
        readLargeFactor();
        getRoundedAverage();
        isTraceReady();
        readZoomOrDefault();
        computeBlockSize();
        buildCountLabel();
        isFeatureOff();
        readLargeWeight();
        isPendingEmpty();
        readScaleOrDefault();
        readLargeOffset();
        buildTimeLabel();
        readLargeRatio();
        readLargeZoom();
        isDisabled();
        computeInSampleSize();
        isTraceCaptured();
        isLocked();
        canCaptureTrace();
        isHistoryEmpty();
    }
}
