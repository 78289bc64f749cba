/*
 * Android activity that, on creation, shows its layout, runs the empty ten-pass loop of
 * ScanHelperA and then calls each of its own value methods once through runAllChecks, discarding
 * every result. Those methods mirror the helper classes: two-decimal rounding, float parsing, a
 * power-of-two search, empty-list checks, a count string, Throwable construction and flags that
 * come out false. No fields are declared, so every result depends only on literals. The order of
 * calls inside runAllChecks does not change any value.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Zb51Activity extends Activity {

    /**
     * A public no-argument constructor, which the Android framework needs in order to instantiate
     * the activity.
     */
    public Zb51Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the framework throws SuperNotCalledException if an
        // activity's onCreate skips it.
        super.onCreate(savedInstanceState);

        // The layout is set before the checks run, so the view exists even though none of the
        // later calls reads or changes it.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_k10_activity_zb51);
        new ScanHelperA().warmUpLoop();
        // This runs synchronously on the main thread during onCreate, so any time the calls take
        // delays the first frame.
        runAllChecks();
    }

    /**
     * Calls 31 methods in a fixed order and ignores every return value. A method that threw would
     * propagate out of onCreate.
     */
    public void runAllChecks() {
        roundToTwoDecimal();
        roundToTwoPlaces();
        parseFloatOrDefault();
        hiddenFlag();
        formatCountValue();
        disabledFlag();
        computeSampleSize();
        alwaysFalse();
        traceAndConfirm();
        traceAndReturnTrue();
        isListEmpty();
        formatCountLabel();
        parseScaleOrDefault();
        getLimitFloat();
        isQueueEmpty();
        computeSampleCount();
        getFallbackFloat();
        inactiveFlag();
        computePowerOfTwo();
        offFlag();
        parseRatioOrDefault();
        formatCountText();
        roundToTwoDigits();
        clearedFlag();
        unsetFlag();
        roundToTwoUnits();
        formatCountCaption();
        parseOffsetOrDefault();
        noneFlag();
        parseLimitOrDefault();
        isUnset();
    }


    // float + BigDecimal
    public Float roundToTwoDecimal() {
        float f = 12.3333f;
        // Inside BigDecimal the float becomes its exact binary value near 12.3333. setScale(2,
        // half-even) then yields 12.33 before conversion back to Float.
        return new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundToTwoUnits() {
        float f = 12.3333f;
        return new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundToTwoPlaces() {
        float f = 12.3333f;
        return new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundToTwoDigits() {
        float f = 12.3333f;
        return new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseFloatOrDefault() {
        try {
            // parseFloat accepts the trailing f, so 133.33 is returned; 1.0 is the fallback only
            // when parsing throws.
            return Float.parseFloat("133.33f"); // 字符串
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseScaleOrDefault() {
        try {
            return Float.parseFloat("133.33f"); // 字符串
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseRatioOrDefault() {
        try {
            return Float.parseFloat("133.33f"); // 字符串
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseOffsetOrDefault() {
        try {
            return Float.parseFloat("133.33f"); // 字符串
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseLimitOrDefault() {
        try {
            return Float.parseFloat("133.33f"); // 字符串
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getLimitFloat() {
        // There is no exception handling, so a parse failure would escape to runAllChecks; this
        // literal parses to 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Float getFallbackFloat() {
        return Float.parseFloat("1233.33f");
    }

    public int computeSampleSize() {
        int target = 1;
        int width = 2133;
        int height = 2112;
        int minWidth = 1213;
        int minHeight = 244;

        // target doubles until both width/target < minWidth and height/target < minHeight, using
        // truncating division. 2133 >= 1213 moves it from 1 to 2. The height quotients 1056, 528
        // and 264, each >= 244, take it to 16. At 16, 133 and 132 are below both bounds, so 16 is
        // returned.
        while (width / target >= minWidth * (1) || height / target >= minHeight * (1))
            target *= 2;
        return target;
    }

    public int computeSampleCount() {
        int target = 1;
        int cb1 = 2133;
        int cb2 = 2112;
        int cb3 = 1213;
        int cb4 = 244;

        // Same values under different names, so this also ends at 16.
        while (cb1 / target >= cb3 * (1) || cb2 / target >= cb4 * (1))
            target *= 2;
        return target;
    }

    public int computePowerOfTwo() {
        int target = 1;
        int cb1 = 2133;
        int cb2 = 2112;
        int cb3 = 1213;
        int cb4 = 244;

        while (cb1 / target >= cb3 * (1) || cb2 / target >= cb4 * (1))
            target *= 2;
        return target;
    }

    public Boolean isListEmpty() {
        List<String> list = new ArrayList<>();
        // The newly made list holds no items, giving true.
        return list.size() <= 0;
    }

    public Boolean isQueueEmpty() {
        List<String> list = new ArrayList<>();
        return list.size() <= 0;
    }


    public Boolean unsetFlag() {
        // The flag starts false, so the while body never executes and false is returned. Even with
        // a true start, the body would negate the flag and return false on its first pass.
        boolean unset_flag = false;
        while (unset_flag) {
            unset_flag = !unset_flag;
            return unset_flag;
        }
        return unset_flag;
    }

    public Boolean noneFlag() {
        boolean none_flag = false;
        while (none_flag) {
            none_flag = !none_flag;
            return none_flag;
        }
        return none_flag;
    }

    public Boolean isUnset() {
        boolean unset = false;
        while (unset) {
            unset = !unset;
            return unset;
        }
        return unset;
    }

    public Boolean alwaysFalse() {
        // Though the local is named hidden, this method starts false, skips the loop and returns
        // false like the other flag methods.
        boolean hidden = false;
        while (hidden) {
            hidden = !hidden;
            return hidden;
        }
        return hidden;
    }

    public Boolean disabledFlag() {
        boolean disabled = false;
        while (disabled) {
            disabled = !disabled;
            return disabled;
        }
        return disabled;
    }

    public Boolean clearedFlag() {
        boolean clearedFlag = false;
        while (clearedFlag) {
            clearedFlag = !clearedFlag;
            return clearedFlag;
        }
        return clearedFlag;
    }

    public Boolean hiddenFlag() {
        boolean hiddenFlag = false;
        while (hiddenFlag) {
            hiddenFlag = !hiddenFlag;
            return hiddenFlag;
        }
        return hiddenFlag;
    }

    public Boolean inactiveFlag() {
        boolean inactiveFlag = false;
        while (inactiveFlag) {
            inactiveFlag = !inactiveFlag;
            return inactiveFlag;
        }
        return inactiveFlag;
    }

    public Boolean offFlag() {
        boolean offFlag = false;
        while (offFlag) {
            offFlag = !offFlag;
            return offFlag;
        }
        return offFlag;
    }

    public String formatCountValue() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        // Concatenation turns 1212 into "1212". The DecimalFormat is not applied, so the text has
        // no ".0".
        String result = "" + 1212 + "";
        return result;
    }

    public String formatCountLabel() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        String result = "" + 1212 + "";
        return result;
    }

    public String formatCountText() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        String result = "" + 1212 + "";
        return result;
    }

    public String formatCountCaption() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        String result = "" + 1212 + "";
        return result;
    }

    public Boolean traceAndConfirm() {
        // A new Throwable snapshots the current stack trace on construction; it is then discarded,
        // and true is returned.
        new Throwable();
        return true;
    }

    public Boolean traceAndReturnTrue() {
        new Throwable();
        return true;
    }


}
