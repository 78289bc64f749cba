/*
 * Activity whose creation inflates a layout, prepares a new helper once and then calls a fixed
 * list of self-contained methods. Each method returns a value built only from literals in its
 * body, such as a parsed float, a rounded float, a label string, an empty-list check, a sample
 * size or a boolean. Because none of them touches fields or arguments, their order in initSteps
 * has no effect on the results, and all results are ignored.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ScanProgressActivity extends Activity {

    public ScanProgressActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first call; Android throws SuperNotCalledException when it is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_i8_activity_rb43);
        // Created and prepared in one expression; the instance is not retained.
        new FileScanHelper().prepare();
        // Runs after the layout is set, on each creation of the activity.
        initSteps();
    }

    /**
     * Float.parseFloat accepts the trailing f suffix, so this returns roughly 1233.33.
     */
    public Float parsedValueC() {
        return Float.parseFloat("1233.33f");
    }

    public String buildLabelC() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * The constructed Throwable is not thrown, so true is always returned.
     */
    public Boolean flagTrueA() {
        new Throwable();
        return true;
    }

    /**
     * Because each callee is pure over its own constants, a repeated run returns identical values.
     */
    public void initSteps() {
        isListEmptyA();
        flagA();
        readRatioSafeA();
        parsedValueA();
        parsedValueB();
        roundedValueA();
        buildLabelA();
        roundedValueB();
        readRatioSafeB();
        flagTrueA();
        parsedValueC();
        findSampleSizeA();
        flagTrueB();
        findSampleSizeB();
        parsedValueD();
        buildLabelB();
        findSampleSizeC();
        flagTrueC();
        flagTrueD();
        parsedValueE();
        flagTrueE();
        flagTrueF();
        roundedValueC();
        flagTrueG();
        roundedValueD();
        parsedValueF();
        parsedValueG();
        buildLabelC();
        readRatioSafeC();
        roundedValueE();
        buildLabelD();
    }

    public String buildLabelA() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean flagTrueF() {
        new Throwable();
        return true;
    }

    public Float parsedValueE() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Doubling stops at the first n where 2133/n < 1213 and 2112/n < 244. That happens at 16,
     * since 264 at n=8 is still at least 244.
     */
    public int findSampleSizeA() {
        int sampleSize = 1;
        final int rw = 2133;
        final int rh = 2112;
        final int w = 1213;
        final int h = 244;

        // With integer division, 2112/16 truncates to 132.
        while (rw / sampleSize >= w || rh / sampleSize >= h) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float parsedValueF() {
        return Float.parseFloat("1233.33f");
    }

    public Float parsedValueB() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Yields 133.33. The 1.0f branch runs only if parsing throws.
     */
    public Float readRatioSafeB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Rounds the exact binary value of 12.3333F half-even to 12.33 and converts it back to float.
     */
    public Float roundedValueB() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedValueE() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readRatioSafeC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean flagTrueC() {
        new Throwable();
        return true;
    }

    /**
     * Another parse of "1233.33f", about 1233.33, with no exception handling.
     */
    public Float parsedValueA() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundedValueA() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same loop as findSampleSizeA; the sequence 1, 2, 4, 8, 16 ends at 16.
     */
    public int findSampleSizeC() {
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

    public Float roundedValueD() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parsedValueD() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Concatenation turns 1212 into the string "1212".
     */
    public String buildLabelB() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float readRatioSafeA() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Always returns true; the Throwable is only constructed.
     */
    public Boolean flagTrueG() {
        new Throwable();
        return true;
    }

    public String buildLabelD() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parsedValueG() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundedValueC() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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

    public Boolean flagTrueE() {
        new Throwable();
        return true;
    }

    /**
     * A freshly built list has size 0, so this returns true.
     */
    public Boolean isListEmptyA() {
        List<String> list = new ArrayList<String>();
        return list.size() > 0 ? false : true;
    }

    public Boolean flagTrueB() {
        new Throwable();
        return true;
    }

    public Boolean flagTrueD() {
        new Throwable();
        return true;
    }

    public Boolean flagA() {
        return false;
    }
}
