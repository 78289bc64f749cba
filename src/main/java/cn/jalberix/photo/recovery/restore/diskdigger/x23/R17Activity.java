/*
 * Sets up an activity screen in the same way as the others: onCreate shows its layout, calls
 * prepare on a new R17Companion, and then runAllChecks calls each helper once, ignoring what it
 * returns. The class has no fields and each helper uses only locals, so nothing passes between the
 * calls and their order affects no value. Return types again differ from the names: getLabelText,
 * isCacheEmpty, getZoomLevel, getThumbSize and computeSampleStep run the power-of-two sample loop,
 * while computeSampleSize rounds a fixed BigDecimal. The remaining helpers parse fixed float
 * strings, build the label "1212", test a new empty list, or return fixed flags.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class R17Activity extends Activity {
    public R17Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run, or Android rejects the activity; it comes before the
        // layout, the companion's prepare call and the helpers.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_x23_activity_r17);
        new R17Companion().prepare();
        runAllChecks();
    }

    public Boolean getScaleFactor(){
        // Only constructs a Throwable and returns true, so the result does not vary.
        Throwable exception = new Throwable();
        return true;
    }

    public Boolean getVersionLabel(){
        Throwable exception = new Throwable();
        return true;
    }

    /**
     * BigDecimal(12.3333f) holds the float's exact binary value. setScale(2, 6) rounds it
     * half-even to 12.33, and floatValue returns 12.33f.
     */
    public Float getDisplayScale(){
        BigDecimal value = new BigDecimal(12.3333f);
        BigDecimal rounded = value.setScale(2,6);
        float result = rounded.floatValue();
        return result;
    }

    /**
     * Runs every helper in this fixed order and discards each result; because the helpers share no
     * state, the order has no effect on their values.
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

    public Boolean getMaxLimit(){
        Throwable exception = new Throwable();
        return true;
    }

    /**
     * Returns an int step despite the name. Trace with integer division: steps 1, 2, 4 and 8 leave
     * the height quotient at 2112, 1056, 528 and 264, all at least 244, so the loop stops at 16.
     */
    public int getLabelText(){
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
     * Returns a float, 133.33 from the suffixed string, with 1.0 only if parsing throws.
     */
    public Float isQueueEmpty(){
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Boolean isFlagOff(){
        Throwable exception = new Throwable();
        return true;
    }

    /**
     * This has no try block, so a parse failure would reach the caller; the string parses to
     * 1233.33.
     */
    public Float getRoundedScale(){
        return Float.parseFloat("1233.33f");
    }

    public Float isPendingEmpty(){
        return Float.parseFloat("1233.33f");
    }

    public Boolean getAspectRatio(){
        Throwable exception = new Throwable();
        return true;
    }

    public String getBaseSize(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }

    /**
     * Here this returns false, while the same-named method in the other two activities returns
     * true.
     */
    public Boolean isTraceActive(){
        return false;
    }

    /**
     * Rounds the exact float value of 12.3333f to two places, half-even, giving 12.33.
     */
    public Float getFallbackScale(){
        BigDecimal value = new BigDecimal(12.3333f);
        BigDecimal rounded = value.setScale(2,6);
        float result = rounded.floatValue();
        return result;
    }

    public Float getDeviceLabel(){
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float getLimitValue(){
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    /**
     * The loop ends because the step doubles while the sizes stay fixed and positive, so both
     * quotients keep shrinking; with these inputs it stops at 16.
     */
    public int isCacheEmpty(){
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

    public Float getMinScale(){
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    /**
     * The freshly created list has size 0, so the method returns true.
     */
    public Boolean isHidden(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    public int getZoomLevel(){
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

    public Boolean isPaused(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    /**
     * A further copy of the sample loop with the same literals, so it returns 16 as well.
     */
    public int getThumbSize(){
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
     * Concatenating 1212 with an empty string always yields "1212"; the formatter does not take
     * part in the result.
     */
    public String getDebugLabel(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }

    /**
     * Unlike the sample-step methods in this class, this rounds 12.3333f to 12.33 with BigDecimal
     * and returns that float.
     */
    public Float computeSampleSize(){
        BigDecimal value = new BigDecimal(12.3333f);
        BigDecimal rounded = value.setScale(2,6);
        float result = rounded.floatValue();
        return result;
    }

    /**
     * Returns 133.33, since the parser accepts the f suffix; 1.0 is returned only if an exception
     * occurs.
     */
    public Float computeSampleRate(){
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float getPixelScale(){
        return Float.parseFloat("1233.33f");
    }

    /**
     * The Throwable is not thrown, so the method always returns true.
     */
    public Boolean isReady(){
        Throwable exception = new Throwable();
        return true;
    }

    public Boolean isVisible(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    public Boolean getTitleText(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    /**
     * Same fixed inputs and loop as getLabelText, so the result is 16.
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

    /**
     * Returns the parsed float 1233.33 rather than a boolean.
     */
    public Float isLoaded(){
        return Float.parseFloat("1233.33f");
    }

    /**
     * Tests a list created empty just above, so it always returns true.
     */
    public Boolean isDirty(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }
}
