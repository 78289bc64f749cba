/*
 * Sets up an activity screen that inflates its layout, calls load on a new ViewTaskHelper, and
 * then evaluates thirty-one value methods through runAllChecks. The results come only from
 * literals. Rounding gives 12.33, suffixed strings parse to 1233.33 or 133.33, empty-list checks
 * give true, stack checks give true, flag methods give false, and one method returns the text
 * "1212". No fields exist, so the calls share no state and their order does not affect any result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class V21Activity extends Activity {

    public V21Activity() {}

    /**
     * super.onCreate runs first, as Activity requires. The layout is set before the helper loads
     * and before the checks run, once per creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_h7_activity_v21);
        
        ViewTaskHelper r = new ViewTaskHelper();
        r.load();
        
        runAllChecks();
    }

    /**
     * Each call's result is kept in a local of this method, including the String from
     * formatNumberLabel as c24.
     */
    public void runAllChecks() {
        Float c1 = roundOffsetValue();
        Boolean c2 = verifyStackTrace();
        Boolean c3 = isPendingEmpty();
        Boolean c4 = checkStackTrace();
        Float c5 = parseOffsetValue();
        Boolean c6 = isDisabled();
        Float c7 = readThresholdValue();
        Boolean c8 = isBufferEmpty();
        Boolean c9 = checkStackDepth();
        Float c10 = readSampleRatio();
        Boolean c11 = isQueueEmpty();
        Float c12 = parseScaleFactor();
        Boolean c13 = isHidden();
        Boolean c14 = isUnavailable();
        Boolean c15 = verifyTraceSupport();
        Float c16 = roundRatioValue();
        Boolean c17 = isListEmpty();
        Boolean c18 = isCacheEmpty();
        Boolean c19 = checkStackBounds();
        Float c20 = readBorderValue();
        Boolean c21 = isMenuEmpty();
        Float c22 = parseLimitValue();
        Boolean c23 = isGroupEmpty();
        String c24 = formatNumberLabel();
        Boolean c25 = isUnsupported();
        Float c26 = roundDensityValue();
        Boolean c27 = isRecordEmpty();
        Float c28 = roundBorderValue();
        Boolean c29 = isSkipped();
        Boolean c30 = isFooterEmpty();
        Float c31 = parseHeightValue();
    }

    /**
     * The BigDecimal is built from the float's exact binary value. Rounding half-even at two
     * places gives 12.33, returned as 12.33f.
     */
    public Float roundOffsetValue() {
        BigDecimal val = new BigDecimal(12.3333f);
        BigDecimal r = val.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * The trailing f is an accepted type suffix for parseFloat, so the result is 1233.33f.
     */
    public Float parseOffsetValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundRatioValue() {
        BigDecimal val = new BigDecimal(12.3333f);
        BigDecimal r = val.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Parses to 133.33f. The catch returning 1.0f applies only to text that parseFloat rejects,
     * which this literal is not.
     */
    public Float readSampleRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Constant false.
     */
    public Boolean isDisabled() {
        return false;
    }

    /**
     * Building the Throwable records the stack at that point; the return value is true regardless.
     */
    public Boolean verifyStackTrace() {
        Throwable thr = new Throwable();
        return true;
    }

    /**
     * A fresh ArrayList is empty, so the comparison yields true.
     */
    public Boolean isBufferEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    /**
     * The result comes from concatenating the int 1212 with an empty string, giving "1212". The
     * DecimalFormat built on the line before does not take part in producing it.
     */
    public String formatNumberLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isPendingEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    public Boolean isQueueEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    /**
     * Same as verifyStackTrace: it creates a Throwable and returns true.
     */
    public Boolean checkStackDepth() {
        Throwable thr = new Throwable();
        return true;
    }

    public Boolean isCacheEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    public Float roundDensityValue() {
        BigDecimal val = new BigDecimal(12.3333f);
        BigDecimal r = val.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    /**
     * Returns 1233.33f from the suffixed string.
     */
    public Float parseScaleFactor() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    public Boolean checkStackTrace() {
        Throwable thr = new Throwable();
        return true;
    }

    public Float parseHeightValue() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isGroupEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    public Float roundBorderValue() {
        BigDecimal val = new BigDecimal(12.3333f);
        BigDecimal r = val.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return r.floatValue();
    }

    public Float parseLimitValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float readThresholdValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Constant false, like isDisabled.
     */
    public Boolean isHidden() {
        return false;
    }

    public Boolean isRecordEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    public Boolean verifyTraceSupport() {
        Throwable thr = new Throwable();
        return true;
    }

    /**
     * Returns true after creating a Throwable, the same as the other stack checks.
     */
    public Boolean checkStackBounds() {
        Throwable thr = new Throwable();
        return true;
    }

    public Boolean isFooterEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    /**
     * Returns false on every call.
     */
    public Boolean isUnavailable() {
        return false;
    }

    public Boolean isMenuEmpty() {
        List<String> arr = new ArrayList<String>();
        return arr.size() <= 0 ? true : false;
    }

    /**
     * Yields 133.33f. The 1.0f fallback would need an unparsable literal.
     */
    public Float readBorderValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Constant false.
     */
    public Boolean isSkipped() {
        return false;
    }

    /**
     * Constant false; nothing here reads state.
     */
    public Boolean isUnsupported() {
        return false;
    }

}
