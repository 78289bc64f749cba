/*
 * An Android screen that, in onCreate, shows its layout, calls runProbe on a new ProbeChecker, and
 * then has runAllChecks invoke its helper methods in a fixed order. The helpers return values
 * fixed by their literals: parsed floats with a fallback, a sample size found by doubling a
 * divisor, BigDecimal two-place rounding, the emptiness of a new list, the label "1212", and
 * constant flags. None of the helpers reads fields or arguments, so call order has no effect on
 * any result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Ob40Activity extends Activity {

    public Ob40Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, because Android requires an Activity's onCreate to call
        // through to it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_gb32_activity_ob40);
        // The ProbeChecker is not kept. runAllChecks starts once runProbe returns, after the
        // layout has been set.
        new ProbeChecker().runProbe();
        runAllChecks();
    }

    public Float roundToTwoDigits() {
        // Casting 12.3333 to float gives a nearby binary value, and BigDecimal keeps it exactly.
        // Scale 2 with HALF_EVEN gives 12.33, so the method returns 12.33f.
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundAmount() {
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        // Returns "1212", formed by concatenating the int with an empty string.
        return 1212 + "";
    }

    /**
     * Runs the helpers in this order and keeps none of their return values.
     */
    public void runAllChecks() {
        roundPercent();
        generateCountLabel();
        renderCountLabel();
        readLiteralFloat();
        isListEmpty();
        readCachedFloat();
        readPlainFloat();
        isUnsupported();
        isDisabled();
        formatCountLabel();
        roundToTwoDigits();
        markSucceeded();
        chooseSampleSize();
        testListEmpty();
        markCompleted();
        checkListEmpty();
        roundValue();
        readSavedFloat();
        verifyListEmpty();
        roundRatio();
        produceCountLabel();
        readRawFloat();
        roundTotal();
        readLocalFloat();
        readDefaultFloat();
        buildCountLabel();
        makeCountLabel();
        roundAmount();
        calculateSampleSize();
        readStoredFloat();
        roundScore();
    }

    public Float readPlainFloat() {
        // A parse failure here would propagate, since there is no try block; the f suffix is
        // valid, so the result is 1233.33f.
        return Float.parseFloat("1233.33f");
    }

    public Float readRawFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundRatio() {
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean markSucceeded() {
        // Creates a Throwable without throwing it, then returns true.
        new Throwable();
        return true;
    }

    public String buildCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isListEmpty() {
        // The list is created empty, so size() is 0 and true is returned.
        ArrayList<String> list = new ArrayList<String>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isUnsupported() {
        return false;
    }

    public Float readStoredFloat() {
        // Float.parseFloat accepts the trailing f, so this yields 133.33f. The 1.0f fallback is
        // reached only if parsing throws.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int calculateSampleSize() {
        // Quotients are truncated integers. At size 1, 2133 meets 1213; at 2, 4 and 8, 2112 gives
        // 1056, 528 and 264, each meeting 244. At 16 they give 133 and 132, both below their
        // limits, so the method returns 16.
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float readSavedFloat() {
        // Same as readStoredFloat: the result is 133.33f, with 1.0f only if parsing throws.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float readLiteralFloat() {
        // Has no fallback; the literal parses to 1233.33f.
        return Float.parseFloat("1233.33f");
    }

    public Float readCachedFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float roundValue() {
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readDefaultFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean markCompleted() {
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

    public String renderCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float readLocalFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float roundScore() {
        // Uses the same two-place HALF_EVEN rounding as roundToTwoDigits and returns 12.33f.
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String makeCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundTotal() {
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean testListEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public String produceCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundPercent() {
        // Also returns 12.33f, computed with the same BigDecimal steps as roundToTwoDigits.
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int chooseSampleSize() {
        // Has the same bounds and doubling as calculateSampleSize, so it returns 16.
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean verifyListEmpty() {
        // A new, empty list makes size() 0, so the method returns true.
        ArrayList<String> list = new ArrayList<String>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public String generateCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }
}
