/*
 * Sets the activity's layout, calls evaluate on a new PhotoDialogUtil, then runs runAllChecks,
 * which calls every other helper once in a fixed order and ignores each result. No fields exist,
 * so the helpers share no state and each returns a constant. The flag checks return false, the
 * list checks true and the trace checks true, the label builders return "1212", the size loops
 * return 16, rounding gives 12.33f and parsing gives 133.33f.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class F5Activity extends Activity {

    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the layout is set and before any helper work begins.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_sb44_activity_f5);
        // The PhotoDialogUtil instance lives only in this local variable, and nothing else refers
        // to it after evaluate is called.
        PhotoDialogUtil playable = new PhotoDialogUtil();
        playable.evaluate();
        runAllChecks();

    }

    
    /**
     * 12.3333f is widened to a double just under 12.3333; half-even rounding at scale 2 yields
     * 12.33, returned as a Float.
     */
    public Float getRoundedRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        
    }
    
    /**
     * The Throwable captures a stack trace when constructed but is never thrown, so the method
     * returns true.
     */
    public Boolean canCaptureTrace() {
        new Throwable();
        return true;
        
    }
    
    public Boolean isTraceCaptured() {
        new Throwable();
        return true;
        
    }
    
    /**
     * Each call builds a new empty ArrayList, whose size of 0 makes the test true every time.
     */
    public Boolean isQueueEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    
    /**
     * Constant false; the autoboxed result is never null.
     */
    public Boolean isPaused() {
        return false;
        
    }
    
    /**
     * The label is built by appending the int 1212 to an empty string, giving "1212" with no
     * decimal places.
     */
    public String buildTotalLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String countStr = "";
        int Count = 1212;
        countStr = Count+"";
        return countStr;
        
    }
    
    public Boolean isTraceSupported() {
        new Throwable();
        return true;
        
    }
    
    public Float readRatioOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;


    	}
    }
    
    public Boolean isCacheEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    
    public Boolean hasStackTrace() {
        new Throwable();
        return true;
        
    }
    
    public Boolean isFileListEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    
    public Boolean isTraceReady() {
        new Throwable();
        return true;
        
    }
    
    public String buildSizeLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String countStr = "";
        int Count = 1212;
        countStr = Count+"";
        return countStr;
        
    }
    
    /**
     * Doubles from 1 while the height 2133 divided by the size is at least 1213 or the width 2112
     * divided by it is at least 244. The widths run 2112, 1056, 528, 264 and then 132 at size 16,
     * where the height is 133, so the method returns 16.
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
    
    public Boolean isBufferEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    
    /**
     * Float.parseFloat accepts the trailing f suffix, so this returns 133.33f; the 1f branch runs
     * only if parsing throws.
     */
    public Float readZoomOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;


    	}
    }
    
    public Boolean isSearchEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    
    public Boolean isResultEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    
    public Boolean isHistoryEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }

    /**
     * Runs every helper once in the listed order and discards the results. The helpers touch no
     * object state, so their order does not affect any value they return.
     */
    public void runAllChecks() {

        isFileListEmpty();
        isSyncOff();
        computeBlockSize();
        isTraceCaptured();
        readZoomOrDefault();
        isTraceReady();
        isCacheEmpty();
        buildTotalLabel();
        getRoundedRatio();
        isQueueEmpty();
        isMuted();
        isLocked();
        readRatioOrDefault();
        hasStackTrace();
        isPaused();
        isBufferEmpty();
        isTraceSupported();
        canCaptureTrace();
        buildNameLabel();
        isOverlayOff();
        buildSizeLabel();
        buildTimeLabel();
        computeInSampleSize();
        isRetryOff();
        isScanEmpty();
        readScaleOrDefault();
        isHistoryEmpty();
        buildDateLabel();
        isSearchEmpty();
        isResultEmpty();
        isDebugOff();
    }
    
    
    public Boolean isOverlayOff() {
        return false;
        
    }
    
    public Boolean isLocked() {
        return false;
        
    }
    
    public Boolean isDebugOff() {
        return false;
        
    }
    
    /**
     * Runs the same halving loop as computeInSampleSize and returns 16.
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
    
    public Boolean isSyncOff() {
        return false;
        
    }
    
    /**
     * Parses to 133.33f, so the 1f fallback is not taken for this string.
     */
    public Float readScaleOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;


    	}
    }
    
    /**
     * Gives "1212", the same text as the other label builders.
     */
    public String buildTimeLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String countStr = "";
        int Count = 1212;
        countStr = Count+"";
        return countStr;
        
    }
    
    public String buildDateLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String countStr = "";
        int Count = 1212;
        countStr = Count+"";
        return countStr;
        
    }
    
    /**
     * Always returns true, because the list is new and empty.
     */
    public Boolean isScanEmpty() {
        return new ArrayList<>().size() <= 0;
        
    }
    
    public Boolean isRetryOff() {
        return false;
        
    }
    
    public Boolean isMuted() {
        return false;
        
    }
    
    /**
     * Converts 1212 to text through concatenation and returns "1212".
     */
    public String buildNameLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String countStr = "";
        int Count = 1212;
        countStr = Count+"";
        return countStr;
        
    }


}
