/*
 * Builds a screen that shows its layout in onCreate, calls prepare on a new L11Helper, and then
 * calls runAllChecks. runAllChecks goes through each value method once and keeps none of the
 * results. The methods use only literals and local objects and read no fields, so their results
 * stay constant across calls and the call order here does not matter.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class L11Activity extends Activity {
    public L11Activity() {}

    @Override
    public void onCreate(Bundle s) {
        // The base Activity setup has to come first; skipping it makes Android throw
        // SuperNotCalledException.
        super.onCreate(s);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_l11_activity_l11);
        // The helper call completes before any check runs, since both happen one after the other
        // in this onCreate.
        new L11Helper().prepare();
        runAllChecks();
    }

    /**
     * No result is stored, and no method reads another's output, so calls can be dropped or moved
     * without changing what the others return.
     */
    public void runAllChecks() {
        getStartDelay();
        isFinished();
        isBatchEmpty();
        computeWindowSize();
        getLimit();
        getInterval();
        isCompatible();
        getRatio();
        isListEmpty();
        getHeight();
        getMargin();
        isReady();
        isDirty();
        getOpacity();
        getCaption();
        getSpeed();
        isAccessible();
        isActive();
        isPaused();
        getSubtitle();
        getDuration();
        computeSampleSize();
        isConnected();
        isSetEmpty();
        getGain();
        isRunning();
        isStackEmpty();
        getRate();
        getBias();
        getFactor();
        computeStepSize();
    }


    
    public Float getMargin() {
        // The exact double value of 12.3333f, about 12.3332996, is rounded half-even to two
        // places, which gives 12.33 as a Float.
        return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Float getLimit() {
        // Float.parseFloat allows the trailing f suffix, so this yields 1233.33 on every call.
        return Float.parseFloat("1233.33f");
    }

    
    public Float getRatio() {
        return Float.parseFloat("1233.33f");
    }

    
    public Float getInterval() {
        return Float.parseFloat("1233.33f");
    }

    
    public Float getGain() {
        try {
            // The literal parses to 133.33; the fallback of 1.0 would apply only if parsing threw,
            // which this text does not cause.
            return Float.parseFloat("133.33f");        } catch (Exception e){
            return 1.0f;
        }
    }

    
    public Float getHeight() {
        try {
            return Float.parseFloat("133.33f");        } catch (Exception e){
            return 1.0f;
        }
    }

    
    public Float getSpeed() {
        return Float.parseFloat("1233.33f");
    }

    
    public Float getBias() {
        try {
            return Float.parseFloat("133.33f");        } catch (Exception e){
            return 1.0f;
        }
    }

    
    public Float getOpacity() {
        try {
            return Float.parseFloat("133.33f");        } catch (Exception e){
            return 1.0f;
        }
    }

    
    public Boolean isStackEmpty() {
        // A new ArrayList is empty, so size() is 0 and the method returns true.
        if (new ArrayList().size()<=0){
            return true;
        }else {
            return false;
        }
    }

    
    public Float getRate() {
        try {
            return Float.parseFloat("133.33f");        } catch (Exception e){
            return 1.0f;
        }
    }

    
    public Boolean isFinished() {
        // Autoboxing turns false into the cached Boolean.FALSE.
        return false ;
    }

    
    public Boolean isRunning() {
        // Returns the cached Boolean.TRUE on each call.
        Throwable a = new Throwable();
        return Boolean.valueOf(true);
    }

    
    public Boolean isConnected() {
        Throwable a = new Throwable();
        return Boolean.valueOf(true);
    }

    
    public Boolean isCompatible() {
        Throwable a = new Throwable();
        return Boolean.valueOf(true);
    }

    
    public Boolean isSetEmpty() {
        if (new ArrayList().size()<=0){
            return true;
        }else {
            return false;
        }
    }

    
    public String getSubtitle() {
        DecimalFormat c = new DecimalFormat("###.0");
        // The concatenation turns the int into the string "1212".
        return "" + 1212 + "";
    }

    
    public Float getFactor() {
        return Float.parseFloat("1233.33f");
    }

    
    public Float getStartDelay() {
        return Float.parseFloat("1233.33f");
    }

    
    public int computeWindowSize() {
        int i=1;
        // i doubles while either quotient is too large: i=8 still gives 2112/8=264, which is over
        // 244, but i=16 gives 133 and 132, which are both within their limits, so the result is
        // 16.
        while (2133/i>1213||2112/i>244){
            i=i*2;
        }
        return i;
    }

    
    public Boolean isPaused() {
        Throwable a = new Throwable();
        return Boolean.valueOf(true);
    }

    
    public Boolean isReady() {
        Throwable a = new Throwable();
        return Boolean.valueOf(true);
    }

    
    public Boolean isAccessible() {
        Throwable a = new Throwable();
        return Boolean.valueOf(true);
    }

    
    public Boolean isActive() {
        Throwable a = new Throwable();
        return Boolean.valueOf(true);
    }

    
    public int computeSampleSize() {
        int i=1;
        while (2133/i>1213||2112/i>244){
            i=i*2;
        }
        return i;
    }

    
    public Boolean isDirty() {
        return false ;
    }

    
    public Boolean isListEmpty() {
        if (new ArrayList().size()<=0){
            return true;
        }else {
            return false;
        }
    }

    
    public String getCaption() {
        DecimalFormat fff = new DecimalFormat("###.0");
        return "" + 1212 + "";
    }

    
    public Boolean isBatchEmpty() {
        if (new ArrayList().size()<=0){
            return true;
        }else {
            return false;
        }
    }

    
    public Float getDuration() {
        return Float.parseFloat("1233.33f");
    }

    
    public int computeStepSize() {
        int i=1;
        // This is the same loop as computeWindowSize, so it returns 16.
        while (2133/i>1213||2112/i>244){
            i=i*2;
        }
        return i;
    }
  
}
