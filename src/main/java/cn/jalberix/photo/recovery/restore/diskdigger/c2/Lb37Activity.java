/*
 * Activity that, on creation, shows its layout, calls roundToTwoDecimals on a separately defined
 * SampleRoundingHelperC and then runs runAllChecks, which invokes each value method once. Every
 * method derives its result from literals and locals alone. Each therefore returns the same fixed
 * value on every call: 16 from the sample-factor loops, 12.33 from rounding, parsed floats from
 * fixed strings, TRUE for new-list emptiness and Throwable creation, and FALSE for the flag tests.
 * No field is shared, so the call order inside runAllChecks has no effect on results.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Lb37Activity extends Activity {

    /**
     * A public no-argument constructor is required because Android instantiates activities by
     * reflection.
     */
    public Lb37Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate must call through to the superclass or Android throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_c2_activity_lb37);
        // SampleRoundingHelperC is defined elsewhere; the rounded value it returns is not stored.
        final SampleRoundingHelperC roundingHelper = new SampleRoundingHelperC();
        roundingHelper.roundToTwoDecimals();
        runAllChecks();
    }

    /**
     * flag never changes from false, so the method always answers FALSE.
     */
    public Boolean isDisabled() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Doubles n while 2133/n is at least 1213 or 2112/n is at least 244, using integer division.
     * Starting at 1, the loop passes 2, 4 and 8, where 2112/8 = 264 still meets 244. At 16 both
     * quotients, 133 and 132, are under their limits, so 16 is returned.
     */
    public int computeSampleSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Same loop as computeSampleSize, so it also returns 16.
     */
    public int computeSampleStep() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Results are thrown away and the methods share nothing, so this only runs each one once in
     * the listed order.
     */
    public void runAllChecks() {
        logThrowable();
        isPaused();
        computeSampleLimit();
        computeSampleFactor();
        probeThrowable();
        parseFloatConstant();
        computeSampleRate();
        checkListSize();
        isClosed();
        computeSampleStep();
        isDisabled();
        isNotReady();
        checkItemsEmpty();
        roundSampleCount();
        parseSampleValue();
        parseSampleCount();
        traceThrowable();
        computeSampleCount();
        computeSampleRatio();
        roundToTwoDecimals();
        checkListEmpty();
        isInactive();
        parseSafeRate();
        isOff();
        isBlocked();
        isUnavailable();
        isDormant();
        computeSampleSize();
        checkEmptyBatch();
        checkEmptyItems();
        formatNumberString();
    }

    public int computeSampleRate() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isInactive() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * new BigDecimal keeps the exact binary value of 12.3333f; half-even rounding at scale 2 gives
     * 12.33, which floatValue maps to the closest float.
     */
    public Float roundToTwoDecimals() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isNotReady() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * The local is named enabled but is fixed at false, so FALSE is returned.
     */
    public Boolean isUnavailable() {
        boolean enabled = false;
        return enabled ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * A new Throwable captures the stack at this point; the method returns TRUE in all cases.
     */
    public Boolean probeThrowable() {
        Throwable error = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isClosed() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * A new list's size is 0, which satisfies the size test, so TRUE results.
     */
    public Boolean checkListSize() {
        ArrayList<Object> lst = new ArrayList<>();
        boolean isEmptyList = lst.size() <= 0;
        return isEmptyList ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean checkEmptyItems() {
        ArrayList<Object> aList = new ArrayList<>();
        boolean emptyList = aList.size() <= 0;
        return emptyList ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean checkEmptyBatch() {
        ArrayList<Object> items = new ArrayList<>();
        boolean empty = items.size() <= 0;
        return empty ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean checkItemsEmpty() {
        ArrayList<Object> entries = new ArrayList<>();
        boolean empty = entries.size() <= 0;
        return empty ? Boolean.TRUE : Boolean.FALSE;
    }

    public int computeSampleCount() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public int computeSampleFactor() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * parseFloat accepts the trailing f suffix, giving 1233.33 without an exception.
     */
    public Float parseFloatConstant() {
        String data = "1233.33f";
        float value = Float.parseFloat(data);
        return value;
    }

    public Boolean traceThrowable() {
        Throwable throwable = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isBlocked() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    public Float parseSampleValue() {
        String text = "1233.33f";
        float number = Float.parseFloat(text);
        return number;
    }

    /**
     * Same fixed parse as parseFloatConstant, returning 1233.33.
     */
    public Float parseSampleCount() {
        String data = "1233.33f";
        float value = Float.parseFloat(data);
        return value;
    }

    public int computeSampleLimit() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public Boolean isOff() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Returns 1212 as text by joining the int to an empty string.
     */
    public String formatNumberString() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isDormant() {
        boolean enabled = false;
        return enabled ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * The f-suffixed string parses to 133.33; the value 1 is returned only if parseFloat throws.
     */
    public Float parseSafeRate() {
        try {
            String value = "133.33f";
            float result = Float.parseFloat(value);
            return result;
        } catch (Exception e) {
            float fallback = 1f;
            return fallback;
        }
    }

    /**
     * Rounds 12.3333 half-even to two places, giving 12.33.
     */
    public Float roundSampleCount() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean checkListEmpty() {
        ArrayList<Object> data = new ArrayList<>();
        boolean emptyList = data.size() <= 0;
        return emptyList ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Always TRUE, as with the other Throwable-building methods.
     */
    public Boolean logThrowable() {
        Throwable err = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isPaused() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * One more copy of the doubling loop; the result is 16.
     */
    public int computeSampleRatio() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
