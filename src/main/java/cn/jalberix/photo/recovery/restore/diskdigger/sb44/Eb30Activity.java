/*
 * Sets the activity's layout, calls evaluate on a new ClickStatTracker, then runs runAllChecks,
 * which calls every helper in the class once and ignores each result. The class has no fields, so
 * the helpers share no state and each one returns the same constant on every call. The sample-size
 * loops return 16, the rounding helpers 12.33f, the parsers 133.33f or 1233.33f, the list checks
 * true, the flag checks false and the trace checks true. Because of this, the call order inside
 * runAllChecks has no effect on any returned value.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Eb30Activity extends Activity {

    public Eb30Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate to run first; setContentView then attaches the
        // layout before any helper calls run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_sb44_activity_eb30);
        // The tracker is held only in a local variable, so nothing keeps a reference to it after
        // onCreate returns.
        ClickStatTracker stagnationB = new ClickStatTracker();
        stagnationB.evaluate();
        runAllChecks();

    }

    
    /**
     * Doubles sampleSize from 1 until the 2133 height divided by it is below 1213 and the 2112
     * width divided by it is below 244. Trace: at 1 the height is 2133; at 2 the width is 1056; at
     * 4 it is 528; at 8 it is 264. All of these keep the loop going. At 16 the width is 132 and
     * the height is 133, so the method returns 16.
     */
    public int computeStepSize() {
        int sampleSize = 1;
        int w = 2112;
        int h = 2133;
        // Integer division truncates, and the loop continues while either bound holds, so the
        // width bound is what drives it past 2.
        while (h / sampleSize >= 1213 || w / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
        
    }
    
    /**
     * Returns the constant false, autoboxed, so callers never receive null.
     */
    public Boolean isFeatureOff() {
        return false;
        
    }
    
    /**
     * Building a Throwable records the current stack trace but never throws it; the object is
     * dropped and the result is always true.
     */
    public Boolean isTraceReady() {
        new Throwable();
        return true;
        
    }
    
    public Boolean isTraceCaptured() {
        new Throwable();
        return true;
        
    }
    
    /**
     * A new ArrayList has size 0, so the <= 0 test always gives true.
     */
    public Boolean isQueueEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    

    
    /**
     * new BigDecimal(float) widens 12.3333f to a double whose exact value is just under 12.3333.
     * Rounding that to scale 2 with half-even gives 12.33, which is returned as 12.33f.
     */
    public Float getRoundedAverage() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        
    }
    
    /**
     * Float.parseFloat accepts a trailing f type suffix, so this returns 1233.33f without
     * throwing.
     */
    public Float readLargeFactor() {
        return Float.parseFloat("1233.33f");
        
    }
    
    /**
     * The string parses to 133.33f, suffix included; the 1f fallback is used only if parsing
     * throws.
     */
    public Float readRatioOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;


    	}
    }
    
    public Boolean canCaptureTrace() {
        new Throwable();
        return true;
        
    }
    
    public Boolean isDisabled() {
        return false;
        
    }
    
    /**
     * Uses the same loop and bounds as computeStepSize, so it also returns 16.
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
    
    public Boolean isTraceSupported() {
        new Throwable();
        return true;
        
    }

    /**
     * Calls each helper once in a fixed order and drops its result. None of the helpers reads or
     * writes object state, so reordering these calls changes no returned value.
     */
    public void runAllChecks() {

        isFeatureOff();
        computeStepSize();
        getRoundedPercent();
        getRoundedRate();
        computeInSampleSize();
        getRoundedAverage();
        readZoomOrDefault();
        isCacheEmpty();
        isQueueEmpty();
        readScaleOrDefault();
        getRoundedRatio();
        readLargeScale();
        buildCountLabel();
        computeScaleFactor();
        isTraceReady();
        readLargeLimit();
        readFactorOrDefault();
        isBufferEmpty();
        computeBlockSize();
        computeSampleSize();
        isTraceCaptured();
        readRatioOrDefault();
        readLimitOrDefault();
        isTraceSupported();
        isDisabled();
        readLargeZoom();
        readLargeFactor();
        hasStackTrace();
        canCaptureTrace();
        getRoundedScore();
        readDensityOrDefault();
    }
    
    
    /**
     * Uses the same rounding as getRoundedAverage: 12.3333f becomes 12.33f.
     */
    public Float getRoundedScore() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        
    }
    
    /**
     * Parses to 133.33f; the catch returns 1f only on a parse failure.
     */
    public Float readFactorOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;


    	}
    }
    
    public Float readZoomOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;


    	}
    }
    
    public Float getRoundedPercent() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        
    }
    
    public Float readLargeZoom() {
        return Float.parseFloat("1233.33f");
        
    }
    
    public Boolean isBufferEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    
    public Float readScaleOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;


    	}
    }
    
    public Boolean hasStackTrace() {
        new Throwable();
        return true;
        
    }
    
    /**
     * Like the other OrDefault readers, this returns 133.33f.
     */
    public Float readDensityOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;


    	}
    }
    
    /**
     * For the fixed 2112 by 2133 size, the halving loop ends at 16.
     */
    public int computeScaleFactor() {
        int sampleSize = 1;
        int w = 2112;
        int h = 2133;
        while (h / sampleSize >= 1213 || w / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
        
    }

    public int computeSampleSize() {
        int sampleSize = 1;
        int w = 2112;
        int h = 2133;
        while (h / sampleSize >= 1213 || w / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
        
    }
    
    public Float getRoundedRate() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        
    }
    
    /**
     * The label comes from concatenating the int with an empty string, which gives "1212" with no
     * decimal part.
     */
    public String buildCountLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String countStr = "";
        int Count = 1212;
        countStr = Count+"";
        return countStr;
        
    }

    /**
     * Same doubling loop as above; the result is 16.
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
    
    public Float readLargeScale() {
        return Float.parseFloat("1233.33f");
        
    }
    
    public Float readLimitOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;


    	}
    }
    
    public Float readLargeLimit() {
        return Float.parseFloat("1233.33f");
        
    }
    
    public Float getRoundedRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        
    }


}
