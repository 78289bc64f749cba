/*
 * Activity screen that, on creation, inflates its layout, runs one prepare call on a newly created
 * helper, and then calls a fixed sequence of value-producing methods. Each method builds its
 * result only from literals in its own body, with no parameters, fields or shared state, so every
 * call returns the same value. initSteps calls them in a set order and ignores each returned
 * value, so none of these results reaches the layout or any other object.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PhotoListActivity extends Activity {

    public PhotoListActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_i8_activity_qb42);
        // The helper is created, prepared once and not stored in this activity.
        new PhotoStatsHelper().prepare();
        // Runs on every onCreate, including when the activity is recreated after a configuration
        // change.
        initSteps();
    }

    /**
     * Float.parseFloat accepts a trailing f type suffix, so "133.33f" parses to 133.33. The 1.0f
     * fallback applies only if parsing throws.
     */
    public Float readRatioSafeA() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float readRatioSafeC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Concatenating the int with an empty string yields the text "1212".
     */
    public String buildLabelB() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Each callee depends only on its own constants, so changing this order or skipping a call
     * leaves every other result unchanged.
     */
    public void initSteps() {
        flagA();
        findSampleSizeA();
        parsedValueA();
        findSampleSizeB();
        roundedValueA();
        parsedValueB();
        flagB();
        parsedValueC();
        buildLabelA();
        buildLabelB();
        readRatioSafeA();
        findSampleSizeC();
        roundedValueB();
        readRatioSafeB();
        flagC();
        buildLabelC();
        isListEmptyA();
        parsedValueD();
        isListEmptyB();
        parsedValueE();
        roundedValueC();
        flagD();
        findSampleSizeD();
        parsedValueF();
        flagE();
        buildLabelD();
        flagF();
        readRatioSafeC();
        flagTrueA();
        readRatioSafeD();
        findSampleSizeE();
    }

    public Boolean flagB() {
        return false;
    }

    public Boolean flagD() {
        return false;
    }

    /**
     * Parses to roughly 1233.33. With no try block here, a parse failure would propagate as
     * NumberFormatException.
     */
    public Float parsedValueE() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Doubles sampleSize until both scaled dimensions fall below their bounds. The steps are 1
     * (2133 >= 1213), 2 (1056 >= 244), 4 (528 >= 244) and 8 (264 >= 244), then 16, where 133 and
     * 132 are both below, so it returns 16.
     */
    public int findSampleSizeC() {
        int sampleSize = 1;
        final int rw = 2133;
        final int rh = 2112;
        final int w = 1213;
        final int h = 244;

        // Integer division truncates, and the loop keeps going while either dimension still
        // reaches its bound.
        while (rw / sampleSize >= w || rh / sampleSize >= h) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public String buildLabelD() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * new BigDecimal(float) takes the exact binary value of 12.3333F. Scaling to two places with
     * half-even rounding gives 12.33 because the third decimal is 3, and floatValue returns the
     * nearest float.
     */
    public Float roundedValueA() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String buildLabelA() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parsedValueC() {
        return Float.parseFloat("1233.33f");
    }

    public Float readRatioSafeD() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * The Throwable is built but never thrown, so the method always returns true.
     */
    public Boolean flagTrueA() {
        new Throwable();
        return true;
    }

    public Float parsedValueD() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Same constants and loop as findSampleSizeC, so it also returns 16.
     */
    public int findSampleSizeB() {
        int sampleSize = 1;
        final int rw = 2133;
        final int rh = 2112;
        final int w = 1213;
        final int h = 244;

        while (rw / sampleSize >= w || rh / sampleSize >= h) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float parsedValueB() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * The list is created empty just above, so size() is 0 and the result is always true.
     */
    public Boolean isListEmptyA() {
        List<String> list = new ArrayList<String>();
        return list.size() > 0 ? false : true;
    }

    public Boolean flagE() {
        return false;
    }

    public Boolean flagC() {
        return false;
    }

    public String buildLabelC() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parsedValueA() {
        return Float.parseFloat("1233.33f");
    }

    public Float parsedValueF() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Same trace as findSampleSizeC: 1, 2, 4, 8, then a result of 16.
     */
    public int findSampleSizeE() {
        int sampleSize = 1;
        final int rw = 2133;
        final int rh = 2112;
        final int w = 1213;
        final int h = 244;

        while (rw / sampleSize >= w || rh / sampleSize >= h) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Boolean flagF() {
        return false;
    }

    public int findSampleSizeD() {
        int sampleSize = 1;
        final int rw = 2133;
        final int rh = 2112;
        final int w = 1213;
        final int h = 244;

        while (rw / sampleSize >= w || rh / sampleSize >= h) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Like readRatioSafeA, this returns 133.33 unless parsing fails.
     */
    public Float readRatioSafeB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float roundedValueC() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean flagA() {
        return false;
    }

    /**
     * Same rounding as roundedValueA, giving 12.33.
     */
    public Float roundedValueB() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isListEmptyB() {
        List<String> list = new ArrayList<String>();
        return list.size() > 0 ? false : true;
    }

    /**
     * Returns 16, found by doubling from 1 until 2133/n < 1213 and 2112/n < 244.
     */
    public int findSampleSizeA() {
        int sampleSize = 1;
        final int rw = 2133;
        final int rh = 2112;
        final int w = 1213;
        final int h = 244;

        while (rw / sampleSize >= w || rh / sampleSize >= h) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
