/*
 * Activity screen that sets its layout, prepares a new helper and then runs a fixed chain of
 * constant computations when it is created. Every method derives its value only from literals
 * inside its body and reads no fields or arguments, so each returns the same result on every call.
 * initSteps runs them one after another and ignores their returns; ten of them, roundedValueA to
 * roundedValueJ, share one rounding expression.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewActivity extends Activity {

    public PhotoPreviewActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, or Android throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_i8_activity_r17);
        // The helper instance is used for one prepare call and not kept.
        new ImageSizeHelper().prepare();
        initSteps();
    }

    /**
     * The float 12.3333F becomes an exact BigDecimal, is rounded half-even to two places as 12.33,
     * and is then narrowed back to float.
     */
    public Float roundedValueB() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedValueI() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedValueA() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The calls have no dependencies on one another, because no method reads state that another
     * writes.
     */
    public void initSteps() {
        buildLabelA();
        flagA();
        parsedValueA();
        findSampleSizeA();
        findSampleSizeB();
        isListEmptyA();
        buildLabelB();
        parsedValueB();
        readRatioSafeA();
        roundedValueA();
        roundedValueB();
        findSampleSizeC();
        isListEmptyB();
        roundedValueC();
        parsedValueC();
        roundedValueD();
        roundedValueE();
        flagB();
        buildLabelC();
        roundedValueF();
        isListEmptyC();
        flagC();
        roundedValueG();
        parsedValueD();
        buildLabelD();
        roundedValueH();
        isListEmptyD();
        roundedValueI();
        flagD();
        buildLabelE();
        roundedValueJ();
    }

    public String buildLabelB() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean flagC() {
        return false;
    }

    public Float roundedValueF() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns 16. Halving rw falls below 1213 at n=2, but halving rh needs n=16 (2112/16=132) to
     * fall below 244.
     */
    public int findSampleSizeC() {
        int sampleSize = 1;
        final int rw = 2133;
        final int rh = 2112;
        final int w = 1213;
        final int h = 244;

        // Either dimension at or above its bound forces another doubling.
        while (rw / sampleSize >= w || rh / sampleSize >= h) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Float roundedValueH() {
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

    /**
     * The f suffix is valid for Float.parseFloat, so this yields 133.33 and the catch returning
     * 1.0f applies only on a parse error.
     */
    public Float readRatioSafeA() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Gives about 1233.33. There is no catch here, so a malformed string would throw.
     */
    public Float parsedValueB() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Returns "1212", built by string concatenation with an empty string.
     */
    public String buildLabelE() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean flagD() {
        return false;
    }

    public Boolean flagB() {
        return false;
    }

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

    /**
     * Checks a list created empty on the line above, so the result is true.
     */
    public Boolean isListEmptyA() {
        List<String> list = new ArrayList<String>();
        return list.size() > 0 ? false : true;
    }

    public Float roundedValueE() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String buildLabelD() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parsedValueC() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Half-even rounding matters only at an exact midpoint; 12.3333 rounds down to 12.33
     * regardless.
     */
    public Float roundedValueD() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parsedValueA() {
        return Float.parseFloat("1233.33f");
    }

    public Float parsedValueD() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Same result as roundedValueA, 12.33 as a float.
     */
    public Float roundedValueJ() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always true, since the new list has no elements.
     */
    public Boolean isListEmptyD() {
        List<String> list = new ArrayList<String>();
        return list.size() > 0 ? false : true;
    }

    public Float roundedValueG() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundedValueC() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isListEmptyC() {
        List<String> list = new ArrayList<String>();
        return list.size() > 0 ? false : true;
    }

    /**
     * Produces the constant label "1212".
     */
    public String buildLabelA() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isListEmptyB() {
        List<String> list = new ArrayList<String>();
        return list.size() > 0 ? false : true;
    }

    public String buildLabelC() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean flagA() {
        return false;
    }
}
