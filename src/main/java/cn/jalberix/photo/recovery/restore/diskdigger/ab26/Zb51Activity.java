/*
 * Shows a single screen and, once it is created, runs a fixed batch of constant computations whose
 * results are all discarded. onCreate hands control to the framework's super.onCreate and installs
 * the layout. It then calls warmUp on a new SampleHelperOne and finally calls runAllChecks.
 * runAllChecks calls every other method of the class once each. None of these methods read or
 * write fields, so their order has no effect on the results.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Zb51Activity extends Activity {

    /**
     * Android creates activities by reflection, so a public no-argument constructor must exist.
     */
    public Zb51Activity() {}

    /**
     * Runs when the activity is created. super.onCreate must come first, because the framework
     * throws SuperNotCalledException if an activity skips it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the checks run, so the screen content does not depend on their
        // outcome.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_ab26_activity_zb51);

        // The helper is local and dropped after warmUp returns, so nothing from it outlives this
        // call.
        SampleHelperOne util = new SampleHelperOne();
        util.warmUp();

        // Runs on the thread calling onCreate. An exception thrown by one of the unguarded parse
        // methods here would propagate out of onCreate.
        runAllChecks();
    }

    /**
     * Boxes and returns false; isHidden behaves the same way.
     */
    public Boolean isDisabled() {
        Boolean result = false;
        return result;
    }

    /**
     * Returns true; the Throwable only captures a stack trace at construction and is not thrown.
     */
    public Boolean isSupported() {
        Boolean result = true;
        Throwable throwable = new Throwable();
        return result;
    }

    public Boolean isSupportedB() {
        Boolean result = true;
        Throwable throwable = new Throwable();
        return result;
    }

    public Boolean isSupportedC() {
        Boolean result = true;
        Throwable throwable = new Throwable();
        return result;
    }

    public Boolean isSupportedD() {
        Boolean result = true;
        Throwable throwable = new Throwable();
        return result;
    }

    public Boolean isSupportedE() {
        Boolean result = true;
        Throwable throwable = new Throwable();
        return result;
    }

    /**
     * Always returns false.
     */
    public Boolean isHidden() {
        Boolean result = false;
        return result;
    }

    public Boolean isSupportedF() {
        Boolean result = true;
        Throwable throwable = new Throwable();
        return result;
    }

    /**
     * Same doubling search as the helpers, with plain locals: scale 16 is the first value where
     * both 2133/scale (133) and 2112/scale (132) fall below 1213 and 244.
     */
    public int computeScaleStep() {
        int width = 2133;
        int height = 2112;
        int targetWidth = 1213;
        int targetHeight = 244;
        int scale = 1;

        while ((width / scale) >= targetWidth || (height / scale) >= targetHeight) {
            scale *= 2;
        }

        return scale;
    }

    public int computeScaleStepB() {
        int width = 2133;
        int height = 2112;
        int targetWidth = 1213;
        int targetHeight = 244;
        int scale = 1;

        while ((width / scale) >= targetWidth || (height / scale) >= targetHeight) {
            scale *= 2;
        }

        return scale;
    }

    public int computeScaleStepC() {
        int width = 2133;
        int height = 2112;
        int targetWidth = 1213;
        int targetHeight = 244;
        int scale = 1;

        while ((width / scale) >= targetWidth || (height / scale) >= targetHeight) {
            scale *= 2;
        }

        return scale;
    }

    /**
     * Returns "1212", the String.valueOf text of the int.
     */
    public String formatSampleText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(1212) + "";
    }

    public String formatSampleTextB() {
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(1212) + "";
    }

    public String formatSampleTextC() {
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(1212) + "";
    }

    public String formatSampleTextD() {
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(1212) + "";
    }

    public String formatSampleTextE() {
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(1212) + "";
    }

    public String formatSampleTextF() {
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(1212) + "";
    }

    /**
     * Half-even rounding of 12.3333f's exact value to two decimal places gives 12.33f.
     */
    public Float roundSampleFloat() {
        BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundSampleFloatB() {
        BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundSampleFloatC() {
        BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundSampleFloatD() {
        BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses "1233.33f" to 1233.33f with no fallback, so a malformed literal here would throw
     * NumberFormatException through runAllChecks.
     */
    public Float loadSampleFloat() {
        String content = "1233.33f";
        return Float.parseFloat(content);
    }

    public Float loadLargeFloat() {
        String content = "1233.33f";
        return Float.parseFloat(content);
    }

    public Float parseSampleFloat() {
        String content = "1233.33f";
        return Float.parseFloat(content);
    }

    /**
     * The parse succeeds with 133.33f; only a thrown exception selects the 1.0f fallback.
     */
    public Float parseSmallFloatOrOne() {
        String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseFloatOrOne() {
        String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseFloatOrOneC() {
        String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseFloatOrOneD() {
        String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseFloatOrOneE() {
        String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Same guarded parse; it is the second call made by runAllChecks.
     */
    public Float parseFloatOrOneF() {
        String content = "133.33f";
        try {
            return Float.parseFloat(content);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * The Integer list starts and stays empty, so the size test takes the true branch every time.
     */
    public Boolean isListEmpty() {
        ArrayList<Integer> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        } else
            return false;
    }

    /**
     * Calls each of the activity's 31 value methods once, in a fixed order, and ignores every
     * return value. Because none share state, reordering or removing calls changes no result. An
     * exception from any call stops the remaining ones.
     */
    public void runAllChecks() {
        roundSampleFloatD();
        parseFloatOrOneF();
        computeScaleStepC();
        parseFloatOrOneC();
        computeScaleStepB();
        formatSampleTextC();
        parseSmallFloatOrOne();
        formatSampleTextB();
        parseSampleFloat();
        loadLargeFloat();
        loadSampleFloat();
        parseFloatOrOne();
        parseFloatOrOneE();
        isSupportedE();
        roundSampleFloatB();
        isSupportedC();
        isSupportedB();
        isHidden();
        isSupportedF();
        isListEmpty();
        formatSampleTextF();
        computeScaleStep();
        roundSampleFloatC();
        formatSampleTextD();
        parseFloatOrOneD();
        roundSampleFloat();
        formatSampleTextE();
        formatSampleText();
        isDisabled();
        isSupported();
        isSupportedD();
    }
}
