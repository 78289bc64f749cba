/*
 * Sets up an activity screen: onCreate shows its layout, calls prepare on a new Q16Companion, and
 * then runs runAllChecks, which calls each other helper once and ignores its result. The class has
 * no fields and every helper works only on locals and literals, so nothing passes between the
 * calls and their order changes no value. The helpers parse fixed float strings, build the fixed
 * label "1212", test a newly made empty list, return fixed flags, or compute a power-of-two sample
 * step from fixed sizes.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Q16Activity extends Activity {
    public Q16Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run, or Android rejects the activity; here it comes before the
        // layout is set and before any helper runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_x23_activity_q16);
        new Q16Companion().prepare();
        runAllChecks();
    }

    public Float getScaleFactor(){
        try {
            // Float.parseFloat accepts a trailing f suffix, so this yields 133.33, and the 1.0
            // fallback is reached only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public String getVersionLabel(){
        DecimalFormat df = new DecimalFormat("###.0");
        // The result is the int 1212 joined to an empty string, so it is always "1212" and the
        // format pattern plays no part in it.
        return 1212+"";
    }

    public Float getDisplayScale(){
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    /**
     * Each call is made for its own sake and its return value is dropped; since no helper touches
     * shared state, reordering these lines changes nothing they compute.
     */
    public void runAllChecks() {
        getTitleText();
        isDirty();
        getThumbSize();
        getLimitValue();
        isPendingEmpty();
        isCacheEmpty();
        getMaxLimit();
        getBaseSize();
        getAspectRatio();
        getDisplayScale();
        getScaleFactor();
        isFlagOff();
        computeSampleStep();
        isReady();
        getZoomLevel();
        isPaused();
        getMinScale();
        getDeviceLabel();
        isLoaded();
        isQueueEmpty();
        isVisible();
        getLabelText();
        getPixelScale();
        getDebugLabel();
        isHidden();
        getRoundedScale();
        computeSampleRate();
        getVersionLabel();
        getFallbackScale();
        isTraceActive();
        computeSampleSize();
    }

    public Float getMaxLimit(){
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public String getLabelText(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }

    public String isQueueEmpty(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }

    public Boolean isFlagOff(){
        return false;
    }

    /**
     * The list is created empty just above, so the size test is false and the method always
     * returns true.
     */
    public Boolean getRoundedScale(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    public Boolean isPendingEmpty(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    public Float getAspectRatio(){
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float getBaseSize(){
        // There is no try block here, so a parse failure would propagate to the caller; the fixed
        // string parses to 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isTraceActive(){
        // The Throwable is only constructed, not thrown, so this always returns true.
        Throwable exception = new Throwable();
        return true;
    }

    public Float getFallbackScale(){
        return Float.parseFloat("1233.33f");
    }

    public String getDeviceLabel(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }

    public Float getLimitValue(){
        return Float.parseFloat("1233.33f");
    }

    public Boolean isCacheEmpty(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    public Float getMinScale(){
        return Float.parseFloat("1233.33f");
    }

    public Boolean isHidden(){
        return false;
    }

    public Boolean getZoomLevel(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    public Boolean isPaused(){
        return false;
    }

    public Float getThumbSize(){
        return Float.parseFloat("1233.33f");
    }

    public Boolean getDebugLabel(){
        return false;
    }

    /**
     * Integer division truncates. Trace: step 1 gives 2133 and 2112, step 2 gives 1066 and 1056,
     * step 4 gives 533 and 528, step 8 gives 266 and 264, and step 16 gives 133 and 132, so the
     * result is 16.
     */
    public int computeSampleSize(){
        int step = 1;
        int widthLimit = 1213;
        int heightLimit = 244;
        int width = 2133;
        int height = 2112;
        // Doubles the step until both scaled sizes drop below their limits.
        while (width/step >= widthLimit || height/step >= heightLimit) {
            step *= 2;
        }
        return step;
    }

    /**
     * Same loop and inputs as computeSampleSize, so it also returns 16. The height limit of 244 is
     * what pushes the step past 8, because 2112/8 = 264.
     */
    public int computeSampleRate(){
        int step = 1;
        int widthLimit = 1213;
        int heightLimit = 244;
        int width = 2133;
        int height = 2112;
        // Doubles the step until both scaled sizes drop below their limits.
        while (width/step >= widthLimit || height/step >= heightLimit) {
            step *= 2;
        }
        return step;
    }

    public Float getPixelScale(){
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Boolean isReady(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    public Boolean isVisible(){
        return false;
    }

    public String getTitleText(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }

    /**
     * A third copy of the sample loop with the same literals, returning 16; changing any one limit
     * or size changes only this method's result.
     */
    public int computeSampleStep(){
        int step = 1;
        int widthLimit = 1213;
        int heightLimit = 244;
        int width = 2133;
        int height = 2112;
        // Doubles the step until both scaled sizes drop below their limits.
        while (width/step >= widthLimit || height/step >= heightLimit) {
            step *= 2;
        }
        return step;
    }

    public Boolean isLoaded(){
        // Builds a Throwable without throwing it and returns true in every case.
        Throwable exception = new Throwable();
        return true;
    }

    /**
     * Returns false in every case, like isHidden, isPaused and isVisible in this class.
     */
    public Boolean isDirty(){
        return false;
    }
}
