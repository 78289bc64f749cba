/*
 * An Android screen that, once created, shows its layout, runs runProbe on a new ProbeRunner, and
 * then calls runAllChecks, which invokes the class's helper methods one after another. The helpers
 * come in a few kinds: suffixed float parsing with a fallback, a doubling sample-size loop,
 * two-decimal BigDecimal rounding, empty-list tests, constant labels, and constant true or false
 * flags. No helper reads a field, an argument or outside state, so each one returns the same value
 * on every call.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Nb39Activity extends Activity {

    public Nb39Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first, because Android raises an error for an Activity whose
        // onCreate does not call through to it.
        super.onCreate(savedInstanceState);
        // The layout is set before the probe and the checks run, so both run with the view
        // hierarchy already in place.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_gb32_activity_nb39);
        // The ProbeRunner is created only for this call and is not kept, and runAllChecks starts
        // only after runProbe returns.
        new ProbeRunner().runProbe();
        runAllChecks();
    }

    public Float readStoredFloat() {
        // Float.parseFloat accepts a trailing f suffix, so "133.33f" parses to 133.33f. The 1.0f
        // fallback is returned only if parsing throws.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float readPlainFloat() {
        // This method has no try block, so any NumberFormatException would reach the caller; this
        // literal parses to 1233.33f.
        return Float.parseFloat("1233.33f");
    }

    /**
     * Doubles inSampleSize until both integer quotients fall below their limits. Traced: at 1,
     * 2133 is at least 1213; at 2, 4 and 8, 2112 divided by the size gives 1056, 528 and 264, each
     * at least 244; at 16 the quotients are 133 and 132, so the method returns 16.
     */
    public int calculateSampleSize() {
        int inSampleSize = 1;
        // Integer division truncates toward zero, and the divisor starts at 1, so the loop never
        // divides by zero.
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * The helpers are called in this fixed order and their return values are not stored.
     */
    public void runAllChecks() {
        buildCountLabel();
        isArchived();
        formatCountLabel();
        roundAmount();
        isListEmpty();
        readFallbackFloat();
        estimateSampleSize();
        readRawFloat();
        readCachedFloat();
        calculateSampleSize();
        readStoredFloat();
        roundToTwoDigits();
        readLiteralFloat();
        isLocked();
        deriveSampleSize();
        testListEmpty();
        markSucceeded();
        checkListEmpty();
        readConstFloat();
        readSavedFloat();
        roundRatio();
        chooseSampleSize();
        renderCountLabel();
        formatCountText();
        verifyListEmpty();
        readLocalFloat();
        pickSampleSize();
        readPlainFloat();
        readBackupFloat();
        readDefaultFloat();
        isHidden();
    }

    /**
     * Uses the same loop and bounds as calculateSampleSize, so it also returns 16.
     */
    public int estimateSampleSize() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public int chooseSampleSize() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Float readSavedFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float roundToTwoDigits() {
        // The float cast rounds 12.3333 to a nearby binary value, and BigDecimal(double) keeps
        // that value exactly. HALF_EVEN at scale 2 then yields 12.33, which floatValue returns as
        // 12.33f.
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readLocalFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isListEmpty() {
        // A newly built list has size 0, so the size() <= 0 branch is taken and the method returns
        // true.
        ArrayList<String> list = new ArrayList<String>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float readCachedFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float readRawFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float readDefaultFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float readBackupFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean checkListEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float roundAmount() {
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readFallbackFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean markSucceeded() {
        // The Throwable is only constructed and is never thrown, so the method returns true
        // without raising anything.
        new Throwable();
        return true;
    }

    public Boolean verifyListEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public int deriveSampleSize() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean testListEmpty() {
        ArrayList<String> list = new ArrayList<String>();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public String formatCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        // Returns "1212", which is built by joining the int literal with an empty string.
        return 1212 + "";
    }

    public String formatCountText() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isHidden() {
        return false;
    }

    public int pickSampleSize() {
        int inSampleSize = 1;
        while (2133/inSampleSize >= 1213 || 2112/inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public String renderCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isLocked() {
        return false;
    }

    public Float roundRatio() {
        return new BigDecimal((float)12.3333).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String buildCountLabel() {
        DecimalFormat df  = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float readLiteralFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float readConstFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isArchived() {
        return false;
    }
}
