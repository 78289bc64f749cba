/*
 * An Android activity that, on creation, sets its layout, calls compute() on a new FlagSource, and
 * then runs runChecks. runChecks calls each of its 31 helpers exactly once and drops their
 * results. Every helper derives its value from literals, with no fields or parameters. The
 * outcomes are fixed: 16 from the sampling loops, 12.33 from rounding, 1233.33 or 133.33 from
 * parsing, "1212" as text, and constant booleans.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Ib34Activity extends Activity {

    public Ib34Activity() {}

    public Float getLargeFloat1() {
        // The f suffix is valid in Float.parseFloat's input syntax, so the result is 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Float getLargeFloat2() {
        return Float.parseFloat("1233.33f");
    }

    public int getSampleSize1() {
        int size = 1;
        // Loop trace: sizes 1, 2, 4 and 8 keep at least one quotient at or above its limit (2133,
        // 1056, 528, 264). At 16 both quotients are below, 133 < 1213 and 132 < 244, so 16 is
        // returned.
        while (2133 / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Float getLargeFloat3() {
        return Float.parseFloat("1233.33f");
    }

    public String getFormattedText1() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        int value = 1212;
        // The result is "1212", produced by int-to-string concatenation.
        return value + "";
    }

    public Float getRoundedValue1() {
        // BigDecimal takes the exact binary value of the widened float. Half-even rounding to
        // scale 2 gives 12.33, since the digit dropped is a 3.
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float getSafeFloat1() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            // Reached only if parsing throws. The literal above parses, so 133.33 is normally
            // returned.
            return 1.0f;
        }
    }

    public String getFormattedText2() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        int value = 1212;
        return value + "";
    }

    public int getSampleSize2() {
        int size = 1;
        while (2133 / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean isAvailable1() {
        // The Throwable captures a stack trace when it is built, but it is discarded. The result
        // is always true.
        new Throwable();
        return true;
    }

    public Boolean isHidden1() {
        return false;
    }

    public Float getSafeFloat2() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isListEmpty1() {
        // The list is new and empty, so size() is 0 and true is returned.
        ArrayList tList = new ArrayList();
        return tList.size() <= 0 ? true : false;
    }

    public int getSampleSize3() {
        int size = 1;
        while (2133 / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean isHidden2() {
        return false;
    }

    public Boolean isHidden3() {
        return false;
    }

    public String getFormattedText3() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        int value = 1212;
        return value + "";
    }

    public String getFormattedText4() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        int value = 1212;
        return value + "";
    }

    public int getSampleSize4() {
        int size = 1;
        while (2133 / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Float getRoundedValue2() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Boolean isListEmpty2() {
        ArrayList tList = new ArrayList();
        return tList.size() <= 0 ? true : false;
    }

    public Boolean isHidden4() {
        return false;
    }

    public Boolean isListEmpty3() {
        ArrayList tList = new ArrayList();
        return tList.size() <= 0 ? true : false;
    }

    public int getSampleSize5() {
        int size = 1;
        while (2133 / size >= 1213 || 2112 / size >= 244) {
            size *= 2;
        }
        return size;
    }

    public Boolean isListEmpty4() {
        ArrayList tList = new ArrayList();
        return tList.size() <= 0 ? true : false;
    }

    public Boolean isAvailable2() {
        new Throwable();
        return true;
    }

    public Boolean isHidden5() {
        return false;
    }

    public Boolean isListEmpty5() {
        ArrayList tList = new ArrayList();
        return tList.size() <= 0 ? true : false;
    }

    public Boolean isAvailable3() {
        new Throwable();
        return true;
    }

    public Float getRoundedValue3() {
        return new BigDecimal(12.3333f)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Boolean isHidden6() {
        return false;
    }

    /**
     * Return values are ignored. The order does not matter, because the helpers share no state.
     */
    public void runChecks() {
        getFormattedText4();
        isListEmpty5();
        isListEmpty4();
        getSampleSize3();
        isListEmpty3();
        getFormattedText2();
        getSafeFloat1();
        isHidden3();
        isHidden2();
        getLargeFloat2();
        isListEmpty1();
        getRoundedValue1();
        isHidden6();
        getSafeFloat2();
        getSampleSize4();
        isHidden4();
        getRoundedValue2();
        isAvailable1();
        getSampleSize5();
        isHidden1();
        isAvailable3();
        isListEmpty2();
        getLargeFloat3();
        getRoundedValue3();
        isAvailable2();
        getSampleSize1();
        isHidden5();
        getLargeFloat1();
        getFormattedText1();
        getSampleSize2();
        getFormattedText3();
    }

    @Override
    public void onCreate(Bundle sis) {
        // Activity.onCreate must run before setContentView. Otherwise the framework rejects the
        // activity.
        super.onCreate(sis);

        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_ab26_activity_ib34);
        // Runs after the layout is set and before runChecks. Its result is not used.
        new FlagSource().compute();
        runChecks();
    }
}
