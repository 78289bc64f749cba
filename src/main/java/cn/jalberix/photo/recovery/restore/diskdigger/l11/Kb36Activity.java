/*
 * Sets up a screen whose onCreate shows one layout, calls prepare on a new Kb36Helper, and then
 * runs runAllChecks. runAllChecks calls each value method once in a fixed order and drops every
 * return value, so nothing it computes reaches the screen or any other object. Each method builds
 * its result only from literals and new local objects. None takes arguments or touches fields, so
 * every call gives the same result and the call order has no effect.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Kb36Activity extends Activity {
    public Kb36Activity() {}

    @Override
    public void onCreate(Bundle s) {
        // The base onCreate must run first; Android throws SuperNotCalledException when an
        // Activity override skips it.
        super.onCreate(s);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_l11_activity_kb36);
        // prepare finishes before runAllChecks starts, because both run one after the other on the
        // same onCreate call.
        new Kb36Helper().prepare();
        runAllChecks();
    }

    /**
     * Each result is thrown away, and no method shares state with another, so removing or
     * reordering a call here changes no other result.
     */
    public void runAllChecks() {
        isStarted();
        getPadding();
        isBatchEmpty();
        getThreshold();
        getSummary();
        isMuted();
        computeSampleSize();
        parseRatio();
        isReady();
        isHidden();
        isDisabled();
        isLocked();
        isPending();
        isVisible();
        computeScaleFactor();
        getHint();
        getPrecisionValue();
        getScale();
        getTimeout();
        getSubtitle();
        getDelay();
        getHeading();
        isConnected();
        getAspectRatio();
        isQueueEmpty();
        computeBufferSize();
        getOffset();
        getDefaultLabel();
        isListEmpty();
        computeChunkSize();
        isAttached();
    }


    
    /**
     * Boolean.valueOf(false) returns the cached Boolean.FALSE; isHidden, isLocked and isMuted
     * return the same value.
     */
    public Boolean isDisabled() {
        return Boolean.valueOf(false);
    }

    
    public String getDefaultLabel() {
        DecimalFormat f = new DecimalFormat("###.0");
        // Wrapping the int in empty strings makes the text "1212", which is the same for every
        // call.
        return "" + 1212 + "";
    }

    
    public Boolean isHidden() {
        return Boolean.valueOf(false);
    }

    
    public Boolean isLocked() {
        return false ;
    }

    
    public String getSummary() {
        DecimalFormat fff = new DecimalFormat("###.0");
        return "" + 1212 + "";
    }

    
    public String getSubtitle() {
        DecimalFormat c = new DecimalFormat("###.0");
        return "" + 1212 + "";
    }

    
    public String getHeading() {
        DecimalFormat f = new DecimalFormat("###.0");
        return "" + 1212 + "";
    }

    
    public Boolean isReady() {
        Throwable a = new Throwable();
        // Yields the cached Boolean.TRUE on every call.
        return Boolean.valueOf(true);
    }

    
    public int computeSampleSize() {
        int i=1;
        // Integer division doubles i until 2133/i is at most 1213 and 2112/i is at most 244: i=2
        // gives 1066 and 1056, i=4 gives 533 and 528, i=8 gives 266 and 264, and i=16 gives 133
        // and 132, so the loop stops and returns 16.
        while (2133/i>1213||2112/i>244){
            i=i*2;
        }
        return i;
    }

    
    public Float parseRatio() {
        try {
            // Float.parseFloat accepts a trailing f type suffix, so this parses to 133.33 and the
            // catch branch returning 1.0 is not reached for this literal.
            return Float.parseFloat("133.33f");        } catch (Exception e){
            return 1.0f;
        }
    }

    
    public Float getThreshold() {
        try {
            return Float.parseFloat("133.33f");        } catch (Exception e){
            return 1.0f;
        }
    }

    
    public int computeChunkSize() {
        int i=1;
        while (2133/i>1213||2112/i>244){
            i=i*2;
        }
        return i;
    }

    
    public Boolean isListEmpty() {
        // A newly created ArrayList has size 0, so the first branch is taken and true is returned.
        if (new ArrayList().size()<=0){
            return true;
        }else {
            return false;
        }
    }

    
    public Boolean isMuted() {
        return false ;
    }

    
    public Boolean isQueueEmpty() {
        if (new ArrayList().size()<=0){
            return true;
        }else {
            return false;
        }
    }

    
    public Float getAspectRatio() {
        // The float literal is widened to its exact binary value, about 12.3332996, before
        // BigDecimal sees it; setScale(2, ROUND_HALF_EVEN) rounds that down to 12.33, and
        // floatValue gives the nearest float.
        return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Boolean isBatchEmpty() {
        if (new ArrayList().size()<=0){
            return true;
        }else {
            return false;
        }
    }

    
    public Float getPrecisionValue() {
        return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Boolean isConnected() {
        Throwable a = new Throwable();
        return Boolean.valueOf(true);
    }

    
    public int computeScaleFactor() {
        int i=1;
        while (2133/i>1213||2112/i>244){
            i=i*2;
        }
        return i;
    }

    
    public Boolean isPending() {
        if (new ArrayList().size()<=0){
            return true;
        }else {
            return false;
        }
    }

    
    public int computeBufferSize() {
        int i=1;
        // This is the same doubling loop as computeSampleSize, so it also returns 16.
        while (2133/i>1213||2112/i>244){
            i=i*2;
        }
        return i;
    }

    
    public String getHint() {
        DecimalFormat f = new DecimalFormat("###.0");
        return "" + 1212 + "";
    }

    
    public Float getOffset() {
        try {
            return Float.parseFloat("133.33f");        } catch (Exception e){
            return 1.0f;
        }
    }

    
    public Float getPadding() {
        // Same rounding as getAspectRatio, giving 12.33.
        return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Float getDelay() {
        try {
            return Float.parseFloat("133.33f");        } catch (Exception e){
            return 1.0f;
        }
    }

    
    public Boolean isVisible() {
        Throwable a = new Throwable();
        return Boolean.valueOf(true);
    }

    
    public Boolean isStarted() {
        Throwable a = new Throwable();
        return Boolean.valueOf(true);
    }

    
    public Float getTimeout() {
        // The f suffix is accepted, so this returns 1233.33 with no exception handling needed.
        return Float.parseFloat("1233.33f");
    }

    
    public Float getScale() {
        return Float.parseFloat("1233.33f");
    }

    
    public Boolean isAttached() {
        Throwable a = new Throwable();
        return Boolean.valueOf(true);
    }
  
}
