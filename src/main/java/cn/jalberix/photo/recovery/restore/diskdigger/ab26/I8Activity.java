/*
 * An Android activity that sets its layout on creation, calls compute() on a new DensityUtil, and
 * then runs runChecks. runChecks calls each of the class's 31 helpers exactly once and discards
 * their results. The helpers keep no state and depend only on literals. For example, the
 * sample-size helpers always give 16, the rounding helpers always give 12.33 and the list checks
 * always give true.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class I8Activity extends Activity {

    public I8Activity() {}

    public Boolean isHidden1() {
        return false;
    }

    /**
     * Doubles size until 2133/size drops below 1213 and 2112/size drops below 244. Both first
     * happen at 16, where the quotients are 133 and 132.
     */
    public int getSampleSize1() {
        int size = 1;
        while (2133 / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Float getRoundedValue1() {
        // The exact double value of 12.3333f, rounded half-even to two decimals, is 12.33. That
        // value is then converted back to float.
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Boolean isHidden2() {
        return false;
    }

    public Boolean isListEmpty1() {
        // The list is created right here and never filled, so its size is 0 and the method returns
        // true.
        ArrayList tList = new ArrayList();
        return tList.size() <= 0 ? true : false;
    }

    public String getFormattedText1() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        int value = 1212;
        // The returned text is "1212", built from the int by concatenation.
        return value + "";
    }

    public Boolean isAvailable1() {
        // The Throwable is only allocated, which captures a stack trace. It is never thrown, so
        // true is returned.
        new Throwable();
        return true;
    }

    public int getSampleSize2() {
        int size = 1;
        while (2133 / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public String getFormattedText2() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        int value = 1212;
        return value + "";
    }

    public Float getRoundedValue2() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getRoundedValue3() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getSafeFloat1() {
        try {
            // Parsing succeeds because Float.parseFloat treats the trailing f as a type suffix,
            // which gives 133.33. The catch branch returns 1.0f only if parsing fails.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getRoundedValue4() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getLargeFloat1() {
        // Returns 1233.33, since the f suffix is part of the accepted float syntax.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isHidden3() {
        return false;
    }

    public Float getRoundedValue5() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Boolean isHidden4() {
        return false;
    }

    public Boolean isHidden5() {
        return false;
    }

    public Boolean isAvailable2() {
        new Throwable();
        return true;
    }

    public Boolean isAvailable3() {
        new Throwable();
        return true;
    }

    public Boolean isHidden6() {
        return false;
    }

    public Boolean isHidden7() {
        return false;
    }

    public Float getLargeFloat2() {
        return Float.parseFloat("1233.33f");
    }

    public int getSampleSize3() {
        int size = 1;
        while (2133 / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean isListEmpty2() {
        ArrayList tList = new ArrayList();
        return tList.size() <= 0 ? true : false;
    }

    public Boolean isAvailable4() {
        new Throwable();
        return true;
    }

    public Float getSafeFloat2() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getSafeFloat3() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getSafeFloat4() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isListEmpty3() {
        ArrayList tList = new ArrayList();
        return tList.size() <= 0 ? true : false;
    }

    public Boolean isHidden8() {
        return false;
    }

    /**
     * The call order here carries no meaning, because no helper depends on another's result or on
     * shared fields.
     */
    public void runChecks() {
        getSampleSize3();
        isHidden8();
        getSafeFloat2();
        isHidden4();
        isAvailable2();
        isHidden5();
        getSampleSize1();
        isAvailable3();
        getLargeFloat1();
        getRoundedValue1();
        isAvailable1();
        isListEmpty1();
        isListEmpty3();
        isHidden7();
        getSafeFloat1();
        getFormattedText2();
        getLargeFloat2();
        isHidden3();
        getRoundedValue5();
        isHidden2();
        getSafeFloat4();
        getRoundedValue2();
        getSampleSize2();
        getSafeFloat3();
        isHidden6();
        getFormattedText1();
        isListEmpty2();
        isHidden1();
        getRoundedValue3();
        isAvailable4();
        getRoundedValue4();
    }

    @Override
    public void onCreate(Bundle sis) {
        // The superclass call must come first. The framework checks that Activity.onCreate ran and
        // fails the activity otherwise.
        super.onCreate(sis);

        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_ab26_activity_i8);
        // Called after setContentView and before runChecks. The DensityUtil instance is not kept
        // after this line.
        new DensityUtil().compute();
        runChecks();
    }
}
