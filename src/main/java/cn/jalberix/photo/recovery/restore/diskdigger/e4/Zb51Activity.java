/*
 * An Android screen that, when created, sets its layout and then runs a fixed sequence of local
 * computations whose results are discarded. onCreate calls super.onCreate first, sets the content
 * view, builds a ProbeOne and runs its counter loop, and finally calls runAllSteps, which invokes
 * the activity's value methods once each in a set order. The helper methods match those in the
 * Probe classes: float parses of suffixed literals, a two-place BigDecimal rounding, a doubling
 * loop that ends at 16, empty-list checks and constant flags. No method here reads or writes a
 * field.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Zb51Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor, so this must stay
     * public and take no arguments. It does nothing beyond the implicit Activity superclass call.
     */
    public Zb51Activity() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run. If it is skipped, the framework throws
        // SuperNotCalledException once onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout is set before the computations. Everything after this line runs synchronously
        // inside onCreate, so it adds to the time before the screen first draws.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_e4_activity_zb51);
        // A fresh ProbeOne is made on each onCreate and dropped after this call. runCounterLoop
        // returns nothing.
        ProbeOne _helper = new ProbeOne();
        _helper.runCounterLoop();

        // Runs last, after the view is set and the helper loop is done.
        runAllSteps();
    }


    /**
     * parseFloat accepts the f suffix, giving about 1233.33. This method has no catch.
     */
    public Float readPreviewFloat() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }
    public Float readSmallFloat() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    /**
     * Always true. The Throwable records a stack trace but is not thrown.
     */
    public Boolean checkThrowableFlag() {
        Throwable throwable = new Throwable();
        return true;
    }

    /**
     * Calls 31 methods in a fixed order and ignores every return value. None of them reads or
     * writes fields, so the order affects no state. No call is wrapped in a catch here, so an
     * exception from an unguarded parse such as readLargeFloat would leave onCreate.
     */
    public void runAllSteps() {
        findPowerOfTwoB();
        checkFlagFive();
        isEmptyList();
        formatCountNote();
        readPreviewFloat();
        readSmallFloatAlt();
        isDisabled();
        isListEmpty();
        roundedBigDecimal();
        checkThrowableFlag();
        readLargeFloat();
        formatCountLabel();
        roundedFloatB();
        isListEmptyC();
        roundedFloatValue();
        formatCountHint();
        isOffFlag();
        checkFlagTwo();
        formatCountLabelB();
        formatCountText();
        isListEmptyD();
        readSmallFloatSafe();
        isListEmptyB();
        checkFlagThree();
        findPowerOfTwoAlt();
        isHiddenFlag();
        isListEmptyAlt();
        readSmallFloat();
        findPowerOfTwo();
        formatCountCaption();
        checkFlagFour();
    }
    public Boolean isDisabled() {
        return false;
    }
    public Float readSmallFloatSafe() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    /**
     * Produces "1212" from int concatenation. The DecimalFormat pattern does not shape the result.
     */
    public String formatCountText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public String formatCountLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Boolean isHiddenFlag() {
        return false;
    }
    public Float readLargeFloat() {
        String str = "1233.33f";
        return Float.parseFloat(str);
    }
    /**
     * The exact binary value of the float 12.3333 is scaled to two places with HALF_EVEN. The
     * third decimal is 3, so it rounds down to 12.33, and floatValue returns the nearest float.
     */
    public Float roundedBigDecimal() {
        BigDecimal d = new BigDecimal(12.3333f);
        d = d.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    /**
     * A list made here is always empty, so the method returns true.
     */
    public Boolean isListEmpty() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    public String formatCountCaption() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    /**
     * The doubling sequence 1, 2, 4, 8, 16 stops at 16, the first j where 2133/j < 1213 and 2112/j
     * < 244 both hold (133 and 132).
     */
    public int findPowerOfTwo() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    public Boolean checkFlagTwo() {
        Throwable throwable = new Throwable();
        return true;
    }
    public String formatCountNote() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Float readSmallFloatAlt() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1f;
        }

    }
    /**
     * A constant false that takes no input.
     */
    public Boolean isOffFlag() {
        return false;
    }
    public int findPowerOfTwoAlt() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    public Float roundedFloatValue() {
        BigDecimal d = new BigDecimal(12.3333f);
        d = d.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    public String formatCountHint() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    public Boolean isEmptyList() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    public Boolean checkFlagThree() {
        Throwable throwable = new Throwable();
        return true;
    }
    public Boolean checkFlagFour() {
        Throwable throwable = new Throwable();
        return true;
    }
    public Boolean isListEmptyAlt() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    public Boolean isListEmptyB() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    public Boolean isListEmptyC() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    public Boolean isListEmptyD() {
        List list = new ArrayList();
        if (list.size() > 0) {
            return false;
        }
        return true;
    }
    /**
     * The same loop as findPowerOfTwo, also returning 16.
     */
    public int findPowerOfTwoB() {
        int j = 1;
        while (2133 / j >= 1213 || 2112 / j >= 244) {
            j *= 2;
        }
        return j;
    }
    public Float roundedFloatB() {
        BigDecimal d = new BigDecimal(12.3333f);
        d = d.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return d.floatValue();
    }
    public String formatCountLabelB() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }
    /**
     * Returns true. The Throwable is created and left unthrown.
     */
    public Boolean checkFlagFive() {
        Throwable throwable = new Throwable();
        return true;
    }

}
