/*
 * Defines an activity that, when created, inflates its layout, calls pauseLoop on a new
 * FallbackProbe, and then invokes runAllChecks. runAllChecks calls each result-named method once
 * in a set order and discards what it returns. Each method uses only constants local to itself, so
 * the calls are independent and share no fields. The methods come in a few repeated forms: a
 * doubling sample-size loop ending at 16, fixed-text float parsing with a 1.0F fallback,
 * two-decimal rounding, emptiness checks on a new list, and constant boolean or string results.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Yb50Activity extends Activity {
    public Yb50Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base must initialise before the layout can be set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_h7_activity_yb50);
        // This is a plain synchronous call, so the checks below begin only once it returns.
        new FallbackProbe().pauseLoop();
        runAllChecks();
    }

    /**
     * Float.parseFloat accepts the trailing f suffix, so this returns about 133.33. The catch path
     * and its 1.0F are used only if parsing throws.
     */
    public Float parseResultFloat() {
        try {
            String str = "133.33f";
            float f = Float.parseFloat(str);
            return f;
        } catch (Exception e) {
        }
        return 1.0F;
    }

    /**
     * The loop doubles size until both 2133/size is below 1213 and 2112/size is below 244, using
     * integer division. Width clears at size 2 (1066). Height needs 1056, 528 and 264 to be
     * passed, so size runs through 4 and 8 to 16, where 2112/16=132. The method returns 16.
     */
    public int computeResultSize() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    /**
     * The suffixed text parses to the float nearest 1233.33.
     */
    public Float getResultValue() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    /**
     * No result is kept. Every callee depends only on its own locals, so changing the order or the
     * set of calls has no effect on the values the others produce.
     */
    public void runAllChecks() {
        getResultDefault();
        roundResultTwo();
        roundResultValue();
        formatResultText();
        getResultSample();
        computeResultStep();
        parseResultRatio();
        isResultQueueEmpty();
        isResultListEmpty();
        getResultValue();
        parseResultFloat();
        getResultRate();
        formatResultSample();
        formatResultDisplay();
        computeResultBlock();
        isResultHistoryEmpty();
        getResultFallback();
        isResultReady();
        isResultHidden();
        computeResultPower();
        roundResultScale();
        isResultEmptyFlag();
        isResultEnabled();
        parseResultOrDefault();
        computeResultPowerTwo();
        checkResultAlwaysTrue();
        computeResultEstimate();
        computeResultSize();
        isResultPending();
        formatResultLabel();
        roundResultDisplay();
    }

    public Float parseResultRatio() {
        try {
            String str = "133.33f";
            float f = Float.parseFloat(str);
            return f;
        } catch (Exception e) {
        }
        return 1.0F;
    }

    /**
     * Returns false on every call.
     */
    public Boolean isResultEmptyFlag() {
        boolean disabled = false;
        return disabled;
    }

    public int computeResultPower() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Float getResultRate() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    /**
     * Always returns true.
     */
    public Boolean checkResultAlwaysTrue() {
        Throwable th = new Throwable();
        return true;
    }

    public Float getResultSample() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    /**
     * A list created here starts empty, so size() is 0 and the result is always true.
     */
    public Boolean isResultListEmpty() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isResultQueueEmpty() {
        final ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns "1212", the int converted by concatenation with an empty string.
     */
    public String formatResultLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    public Boolean isResultPending() {
        ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isResultReady() {
        final ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public String formatResultText() {
        DecimalFormat df = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    /**
     * Fixed inputs of 2133 and 2112 against limits of 1213 and 244 always produce 16.
     */
    public int computeResultStep() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Float getResultFallback() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    public int computeResultPowerTwo() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public int computeResultBlock() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean isResultHistoryEmpty() {
        final ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The float 12.3333f becomes an exact binary BigDecimal slightly off 12.3333. Rounding to
     * scale 2 with HALF_EVEN gives 12.33, and floatValue returns the nearest float.
     */
    public Float roundResultValue() {
        BigDecimal bg = new BigDecimal(12.3333f);
        float result = bg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * On successful parsing the value is about 133.33. The method gives 1.0F only when an
     * exception is caught.
     */
    public Float parseResultOrDefault() {
        try {
            String str = "133.33f";
            float f = Float.parseFloat(str);
            return f;
        } catch (Exception e) {
        }
        return 1.0F;
    }

    public Float roundResultDisplay() {
        BigDecimal bg = new BigDecimal(12.3333f);
        float result = bg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Runs the same doubling loop and returns 16.
     */
    public int computeResultEstimate() {
        final int w = 2133, h = 2112;
        int size = 1;
        while (w / size >= 1213 || h / size >= 244) {
            size *= 2;
        }
        return size;
    }

    /**
     * Returns true, because the list it checks was just created and holds nothing.
     */
    public Boolean isResultEnabled() {
        final ArrayList list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public String formatResultDisplay() {
        DecimalFormat df = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    /**
     * Rounds the same way as roundResultValue, giving about 12.33.
     */
    public Float roundResultScale() {
        BigDecimal bg = new BigDecimal(12.3333f);
        float result = bg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }

    public Float getResultDefault() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }

    public String formatResultSample() {
        DecimalFormat df = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    /**
     * Always false.
     */
    public Boolean isResultHidden() {
        boolean hidden = false;
        return hidden;
    }

    /**
     * Two-decimal HALF_EVEN rounding of 12.3333f, giving about 12.33.
     */
    public Float roundResultTwo() {
        BigDecimal bg = new BigDecimal(12.3333f);
        float result = bg.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return result;
    }
}
