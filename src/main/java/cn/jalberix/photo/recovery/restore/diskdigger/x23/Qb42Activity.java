/*
 * Sets up an activity screen: onCreate shows its layout, calls prepare on a new PhotoFilterDialog,
 * and then runAllChecks calls each helper once and ignores the results. Every helper works only on
 * locals and literals, so no state is shared and the order of calls affects no value. Return types
 * do not follow the names: isPaused and isDirty return a sample step, isPendingEmpty returns a
 * rounded float, and getTitleText tests an empty list. The other helpers parse fixed float
 * strings, round a fixed value with BigDecimal, build the label "1212", or return fixed flags.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Qb42Activity extends Activity {
    public Qb42Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run, or Android rejects the activity; it precedes the layout,
        // the dialog's prepare call and the helpers.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_x23_activity_qb42);
        new PhotoFilterDialog().prepare();
        runAllChecks();
    }

    public Float getScaleFactor(){
        // No fallback here, so a parse error would propagate; the f suffix is accepted, giving
        // 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public String getVersionLabel(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }

    /**
     * The list is new and empty, so this always returns true even though the name suggests a
     * scale.
     */
    public Boolean getDisplayScale(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    /**
     * This is the same call sequence as in the other activities. Each return value is dropped,
     * whether it is a Boolean, Float, String or int.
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
        return false;
    }

    /**
     * Despite its name, this returns a float: 133.33 from the parse, or 1.0 only if parsing
     * throws.
     */
    public Float getLabelText(){
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Boolean isQueueEmpty(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    /**
     * Returns the text "1212" built from an int, not a flag; the DecimalFormat does not take part
     * in the result.
     */
    public String isFlagOff(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }

    /**
     * new BigDecimal(float) keeps the exact binary value of 12.3333f. setScale(2, 6) rounds it
     * with mode 6, ROUND_HALF_EVEN, to 12.33, and floatValue turns that back into 12.33f.
     */
    public Float getRoundedScale(){
        BigDecimal value = new BigDecimal(12.3333f);
        BigDecimal rounded = value.setScale(2,6);
        float result = rounded.floatValue();
        return result;
    }

    /**
     * Uses the same rounding steps as getRoundedScale, so it returns 12.33 although the name reads
     * as a boolean test.
     */
    public Float isPendingEmpty(){
        BigDecimal value = new BigDecimal(12.3333f);
        BigDecimal rounded = value.setScale(2,6);
        float result = rounded.floatValue();
        return result;
    }

    public Float getAspectRatio(){
        BigDecimal value = new BigDecimal(12.3333f);
        BigDecimal rounded = value.setScale(2,6);
        float result = rounded.floatValue();
        return result;
    }

    public String getBaseSize(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }

    public Boolean isTraceActive(){
        Throwable exception = new Throwable();
        return true;
    }

    /**
     * The Throwable is created but not thrown, so the result is true in every case.
     */
    public Boolean getFallbackScale(){
        Throwable exception = new Throwable();
        return true;
    }

    public Boolean getDeviceLabel(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    public Float getLimitValue(){
        return Float.parseFloat("1233.33f");
    }

    /**
     * Returns false in every case, unlike the empty-list tests in this class, which return true.
     */
    public Boolean isCacheEmpty(){
        return false;
    }

    public Boolean getMinScale(){
        Throwable exception = new Throwable();
        return true;
    }

    public Boolean isHidden(){
        return false;
    }

    public Float getZoomLevel(){
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    /**
     * Returns an int step, not a flag. With the fixed sizes, the step doubles 1, 2, 4, 8, 16 and
     * stops at 16, when 2133/16 = 133 and 2112/16 = 132 are both under their limits.
     */
    public int isPaused(){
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

    public Float getThumbSize(){
        return Float.parseFloat("1233.33f");
    }

    public Float getDebugLabel(){
        BigDecimal value = new BigDecimal(12.3333f);
        BigDecimal rounded = value.setScale(2,6);
        float result = rounded.floatValue();
        return result;
    }

    /**
     * Unlike the sample-step methods, this returns a parsed float of 1233.33 rather than running
     * the loop.
     */
    public Float computeSampleSize(){
        return Float.parseFloat("1233.33f");
    }

    public String computeSampleRate(){
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212+"";
    }

    public Float getPixelScale(){
        BigDecimal value = new BigDecimal(12.3333f);
        BigDecimal rounded = value.setScale(2,6);
        float result = rounded.floatValue();
        return result;
    }

    /**
     * Returns the float 1233.33 even though the name suggests a boolean.
     */
    public Float isReady(){
        return Float.parseFloat("1233.33f");
    }

    public Boolean isVisible(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

    /**
     * The list is empty when tested, so this returns true.
     */
    public Boolean getTitleText(){
        List items = new ArrayList();
        if(items.size()>0){
            return false;
        }
        return true;
    }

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
        return false;
    }

    /**
     * Runs the same halving test as isPaused and returns 16; the step cannot stop at 8 because
     * 2112/8 = 264 is still at least 244.
     */
    public int isDirty(){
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
}
