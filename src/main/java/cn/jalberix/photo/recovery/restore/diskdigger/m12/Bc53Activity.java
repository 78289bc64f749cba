/*
 * Sets this activity's layout, then runs a fixed series of value methods and discards what they
 * return. The methods compute constants: fixed booleans, the emptiness of a fresh list, floats
 * parsed from literal strings, 12.3333f rounded to 12.33f through BigDecimal, the text "1212", and
 * 16 from a doubling loop. onCreate sets the layout, calls FormatHelperThree's formatLabel, then
 * runAllChecks. No fields exist, so no call affects another.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Bc53Activity extends Activity {

    public Bc53Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_bc53);
        FormatHelperThree formatHelperThree = new FormatHelperThree();
        formatHelperThree.formatLabel();
        runAllChecks();
    }

    public Boolean isUnset() {
        return false;
    }

    public Float roundedScale() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    /**
     * Returns the text "1212" on every call, as do formatHeader, formatFooter, formatTag and
     * formatCaption.
     */
    public String formatLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String format1 = 1212+"";
        return format1;
    }

    /**
     * Calls each method once in this order and ignores its result. None of them touches shared
     * state, so the order leaves every value unchanged.
     */
    public void runAllChecks() {
        roundedBase();
        parseWindowValue();
        formatTag();
        isReady();
        roundedValue();

        isActive();
        isListEmpty();
        parseAmount();
        isDismissed();
        formatLabel();

        isUnset();
        findSampleSize();
        isEnabled();
        formatCaption();
        parseTotal();

        formatFooter();
        hasNoItems();
        formatHeader();
        isPending();
        isQueueEmpty();

        parseFallbackRatio();
        parseSmallValue();
        parseSmallRatio();
        parseLargeRatio();
        roundedOffset();

        isHidden();
        parseBaseRatio();
        roundedScale();
        findBlockSize();
        roundedRatio();

        parseBaseValue();
    }

    public Boolean isListEmpty() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Float.parseFloat accepts the trailing f suffix, so this returns 133.33f and the 1f fallback
     * is not reached for this literal.
     */
    public Float parseSmallValue() {
        try {
            float parseSmallValue = Float.parseFloat("133.33f");
            return parseSmallValue;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isQueueEmpty() {
        List list1 = new ArrayList();
        if (list1.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Doubles sampleSize while either truncated quotient is still at or above its bound. 2112/8 =
     * 264 keeps the loop going at 8. At 16 the quotients are 133 and 132, so 16 is returned.
     */
    public int findSampleSize() {
        int sampleSize = 1;
        while (1213 <= 2133 / sampleSize || 244 <= 2112 / sampleSize) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * The float 12.3333f becomes its exact binary value as a BigDecimal. Half-even rounding to two
     * places gives 12.33, returned as 12.33f; the other rounded* methods match it.
     */
    public Float roundedValue() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Boolean isDismissed() {
        return false;
    }

    /**
     * There is no try block, so a string Float.parseFloat rejected would throw
     * NumberFormatException to the caller; this literal yields 1233.33f.
     */
    public Float parseAmount() {

        float parseAmount = Float.parseFloat("1233.33f");
        return parseAmount;
    }

    public Float roundedRatio() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    /**
     * Runs the same loop as findSampleSize, so it also returns 16.
     */
    public int findBlockSize() {
        int blockSize = 1;
        while (1213 <= 2133 / blockSize || 244 <= 2112 / blockSize) {
            blockSize *= 2;
        }
        return blockSize;
    }


    public String formatHeader() {
        DecimalFormat df = new DecimalFormat("###.0");
        String format1 = 1212+"";
        return format1;
    }

    public Boolean isReady() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isActive() {
        Throwable t = new Throwable();
        return true;
    }

    /**
     * Uses a list created in the call, so its size is 0 and the result is true; isListEmpty and
     * isQueueEmpty match it.
     */
    public Boolean hasNoItems() {
        List list1 = new ArrayList();
        if (list1.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float roundedOffset() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float parseTotal() {

        float parseTotal = Float.parseFloat("1233.33f");
        return parseTotal;
    }

    public String formatFooter() {
        DecimalFormat df = new DecimalFormat("###.0");
        String format1 = 1212+"";
        return format1;
    }

    public String formatTag() {
        DecimalFormat df = new DecimalFormat("###.0");
        String format1 = 1212+"";
        return format1;
    }

    /**
     * Like parseAmount it returns 1233.33f without a catch; parseBaseValue, parseBaseRatio,
     * parseWindowValue and parseTotal match it.
     */
    public Float parseLargeRatio() {

        float parseLargeRatio = Float.parseFloat("1233.33f");
        return parseLargeRatio;
    }

    public Float parseBaseValue() {

        float parseBaseValue = Float.parseFloat("1233.33f");
        return parseBaseValue;
    }

    public Float parseBaseRatio() {

        float parseBaseRatio = Float.parseFloat("1233.33f");
        return parseBaseRatio;
    }

    public Float parseSmallRatio() {
        try {
            float parseSmallRatio = Float.parseFloat("133.33f");
            return parseSmallRatio;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseWindowValue() {

        float parseWindowValue = Float.parseFloat("1233.33f");
        return parseWindowValue;
    }



    public String formatCaption() {
        DecimalFormat df = new DecimalFormat("###.0");
        String format1 = 1212+"";
        return format1;
    }

    /**
     * Falls back to 1f only if parsing throws; "133.33f" parses, so 133.33f is returned, as in
     * parseSmallRatio.
     */
    public Float parseFallbackRatio() {
        try {
            float parseFallbackRatio = Float.parseFloat("133.33f");
            return parseFallbackRatio;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float roundedBase() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    /**
     * Returns true on every call, as do isReady and isActive.
     */
    public Boolean isEnabled() {
        Throwable t = new Throwable();
        return true;
    }

    /**
     * Returns false on every call, as do isHidden, isDismissed and isUnset.
     */
    public Boolean isPending() {
        return false;
    }
}
