/*
 * An Android screen whose onCreate shows its layout, calls runProbe on a new ProbeWorker, and then
 * runs runAllChecks over the class's helper methods in a fixed order. The helpers parse suffixed
 * float literals, find a sample size by doubling a divisor, round a float to two decimals with
 * BigDecimal, test a new list for emptiness, and return fixed labels and flags. The mark methods
 * return true and the is flags return false. No helper depends on fields or arguments.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class O14Activity extends Activity {

    public O14Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The call to super.onCreate comes first, as Android requires of an Activity's onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_gb32_activity_o14);
        // The ProbeWorker is created just for this call, and the checks begin only after runProbe
        // has returned.
        new ProbeWorker().runProbe();
        runAllChecks();
    }

    public Float readStoredFloat() {
        // "133.33f" is valid input for Float.parseFloat because the f suffix is allowed, so the
        // result is 133.33f. The 1.0f branch applies only if parsing throws.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float roundToTwoDigits() {
        // The cast makes 12.3333 a float, and BigDecimal holds that float's exact binary value.
        // Rounding it HALF_EVEN to two places gives 12.33, which is returned as 12.33f.
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        // Returns the string "1212", built by concatenating the int literal with an empty string.
        return 1212 + "";
    }

    /**
     * The calls run in this order, and none of their results is kept.
     */
    public void runAllChecks() {
        readRawFloat();
        chooseSampleSize();
        isHidden();
        readPlainFloat();
        roundRatio();
        buildCountLabel();
        roundAmount();
        isUnsupported();
        isDisabled();
        formatCountLabel();
        readStoredFloat();
        calculateSampleSize();
        readLiteralFloat();
        roundValue();
        markVerified();
        pickSampleSize();
        makeCountLabel();
        checkListEmpty();
        generateCountLabel();
        markCompleted();
        markAccepted();
        markSucceeded();
        isRestricted();
        selectSampleSize();
        formatCountText();
        isListEmpty();
        isArchived();
        roundToTwoDigits();
        markPassed();
        renderCountLabel();
        isLocked();
    }

    public Boolean markCompleted() {
        // The Throwable is created but not thrown, so the method returns true.
        new Throwable();
        return true;
    }

    public int calculateSampleSize() {
        // Integer division with doubling: sizes 1, 2, 4 and 8 keep at least one quotient at or
        // above its bound (2133 against 1213, then 1056, 528 and 264 against 244). At 16 the
        // quotients are 133 and 132, so the loop stops and returns 16.
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isListEmpty() {
        // A new list is empty, so size() is 0, the <= 0 test passes, and the method returns true.
        ArrayList<String> list = new ArrayList<String>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float roundRatio() {
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isUnsupported() {
        return false;
    }

    public String renderCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean markPassed() {
        new Throwable();
        return true;
    }

    public Boolean checkListEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float readPlainFloat() {
        // Without a try block, a parse failure would propagate; "1233.33f" parses to 1233.33f.
        return Float.parseFloat("1233.33f");
    }

    public String buildCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String makeCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatCountText() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean markVerified() {
        new Throwable();
        return true;
    }

    public int pickSampleSize() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isHidden() {
        return false;
    }

    public int selectSampleSize() {
        // Uses the same loop and bounds as calculateSampleSize, so the result is also 16.
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isArchived() {
        return false;
    }

    public Boolean isRestricted() {
        return false;
    }

    public Float roundValue() {
        // Uses the same rounding as roundToTwoDigits and likewise yields 12.33f.
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean markAccepted() {
        new Throwable();
        return true;
    }

    public Float readRawFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float readLiteralFloat() {
        return Float.parseFloat("1233.33f");
    }

    public String generateCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int chooseSampleSize() {
        // Has the same bounds as calculateSampleSize and returns 16.
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float roundAmount() {
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean markSucceeded() {
        // Only constructs a Throwable and returns true, without throwing.
        new Throwable();
        return true;
    }
}
