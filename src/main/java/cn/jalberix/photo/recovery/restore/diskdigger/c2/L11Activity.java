/*
 * Activity that, on creation, shows its layout, calls roundToTwoDecimals on a separately defined
 * SampleRoundingHelperB and then runs runAllChecks, which invokes each value method of the class
 * once. The methods fall into a few repeated shapes: parsing a fixed numeric string, rounding
 * 12.3333 to two decimals, doubling a sample factor against fixed limits, testing a new list for
 * emptiness, and returning a fixed Boolean. None of them touches fields, so the calls share no
 * state. The order of calls affects nothing that is returned.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class L11Activity extends Activity {

    /**
     * Android instantiates activities reflectively and needs this public no-argument constructor.
     */
    public L11Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android raises SuperNotCalledException unless onCreate reaches the superclass
        // implementation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_c2_activity_l11);
        // SampleRoundingHelperB lives in another file, and the value its rounding method returns
        // is dropped here.
        final SampleRoundingHelperB roundingHelper = new SampleRoundingHelperB();
        roundingHelper.roundToTwoDecimals();
        runAllChecks();
    }

    /**
     * An ArrayList starts with size 0, so this returns TRUE every time.
     */
    public Boolean isListEmpty() {
        ArrayList<Object> list = new ArrayList<>();
        boolean isEmpty = list.size() <= 0;
        return isEmpty ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * The factor doubles while either 2133/n is at least 1213 or 2112/n is at least 244, with
     * integer division. The trace is 1, 2, 4, 8, 16: at 8, 2112/8 = 264 keeps the loop going, and
     * at 16 the values 133 and 132 end it, so the result is 16.
     */
    public int computeSampleSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * BigDecimal takes the exact binary value of 12.3333f, and ROUND_HALF_EVEN at scale 2 drops
     * the trailing 33… to give 12.33. Converting back to float gives the nearest representable
     * value.
     */
    public Float roundToTwoDecimals() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    /**
     * Each call's return value is ignored, and since the methods are independent, this is just one
     * pass over all of them.
     */
    public void runAllChecks() {
        parseSafeLimit();
        computeSampleLimit();
        parseSampleCount();
        computeSampleRate();
        traceThrowable();
        parseSafeFloat();
        probeThrowable();
        parseFloatOrDefault();
        logThrowable();
        roundToTwoDecimals();
        isListEmpty();
        isInactive();
        isNotReady();
        parseSafeCount();
        parseSampleValue();
        roundCountValue();
        parseSafeValue();
        parseFloatConstant();
        checkEmptyItems();
        formatNumberString();
        isDisabled();
        checkListSize();
        parseSafeRate();
        roundSampleFactor();
        isUnavailable();
        checkEmptyList();
        computeSampleFactor();
        computeSampleSize();
        roundValue();
        roundSampleValue();
        parseSafeSample();
    }

    /**
     * Creating the Throwable fills in a stack trace; TRUE is returned unconditionally.
     */
    public Boolean probeThrowable() {
        Throwable error = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean checkListSize() {
        ArrayList<Object> lst = new ArrayList<>();
        boolean isEmptyList = lst.size() <= 0;
        return isEmptyList ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * The returned string is 1212, produced by concatenating the int with an empty string.
     */
    public String formatNumberString() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * With flag always false, the ternary always selects FALSE.
     */
    public Boolean isInactive() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean checkEmptyList() {
        ArrayList<Object> arr = new ArrayList<>();
        boolean empty = arr.size() <= 0;
        return empty ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean traceThrowable() {
        Throwable throwable2 = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean logThrowable() {
        Throwable err = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * Java's float grammar allows a trailing f, so 133.33f parses to 133.33 and the catch branch
     * with its fallback of 1 is not reached for this literal.
     */
    public Float parseFloatOrDefault() {
        try {
            String value = "133.33f";
            float result = Float.parseFloat(value);
            return result;
        } catch (Exception e) {
            float fallback = 1f;
            return fallback;
        }
    }

    public Float roundSampleValue() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    /**
     * Another copy of the two-place half-even rounding, giving 12.33.
     */
    public Float roundValue() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    /**
     * parseFloat tolerates the f suffix, so the result is 1233.33.
     */
    public Float parseFloatConstant() {
        String text = "1233.33f";
        float number = Float.parseFloat(text);
        return number;
    }

    /**
     * Runs the same doubling loop as computeSampleSize and returns 16.
     */
    public int computeSampleRate() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Same guarded parse as parseFloatOrDefault: 133.33 on success, 1 if an exception is thrown.
     */
    public Float parseSafeFloat() {
        try {
            String data = "133.33f";
            float obj = Float.parseFloat(data);
            return obj;
        } catch (Exception e) {
            float fallback = 1f;
            return fallback;
        }
    }

    public Float parseSafeValue() {
        try {
            String value = "133.33f";
            float result = Float.parseFloat(value);
            return result;
        } catch (Exception e) {
            float fallback = 1f;
            return fallback;
        }
    }

    public Boolean isUnavailable() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Parses 1233.33f to 1233.33; this is the unguarded form, so a bad string would throw out of
     * the method.
     */
    public Float parseSampleValue() {
        String text = "1233.33f";
        float number = Float.parseFloat(text);
        return number;
    }

    public Float roundCountValue() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Float parseSampleCount() {
        String text = "1233.33f";
        float number = Float.parseFloat(text);
        return number;
    }

    /**
     * Yields 12.33 by the same rounding steps as roundToTwoDecimals.
     */
    public Float roundSampleFactor() {
        float value = 12.3333f;
        BigDecimal bd = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    /**
     * Guarded parse of 133.33f, returning 133.33; any exception falls back to 1.
     */
    public Float parseSafeSample() {
        try {
            String value = "133.33f";
            float result = Float.parseFloat(value);
            return result;
        } catch (Exception e) {
            float fallback = 1f;
            return fallback;
        }
    }

    public int computeSampleFactor() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Identical in behaviour to parseSafeFloat: 133.33, or 1 on failure.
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

    public Float parseSafeCount() {
        try {
            String value = "133.33f";
            float result = Float.parseFloat(value);
            return result;
        } catch (Exception e) {
            float fallback = 1f;
            return fallback;
        }
    }

    public Boolean isDisabled() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    public Float parseSafeLimit() {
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
     * The flag is a constant false, so FALSE is the only possible result.
     */
    public Boolean isNotReady() {
        boolean flag = false;
        return flag ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * A list just created is empty, so the size test holds and TRUE is returned.
     */
    public Boolean checkEmptyItems() {
        ArrayList<Object> aList = new ArrayList<>();
        boolean emptyList = aList.size() <= 0;
        return emptyList ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Same loop and limits as computeSampleSize, ending at 16.
     */
    public int computeSampleLimit() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
