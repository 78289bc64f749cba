/*
 * Builds a screen from its layout, then runs a fixed series of value methods and discards what
 * they return. Each method computes a constant: a fixed boolean or the emptiness of a freshly made
 * list, a float parsed from a literal string or rounded through BigDecimal, the text "1212", or a
 * power of two from a doubling loop. onCreate sets the order: layout first, then a FormatHelperOne
 * call, then runAllChecks. The class holds no fields, so no call changes what another returns.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class B1Activity extends Activity {

    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_b1);
        FormatHelperOne formatHelperOne = new FormatHelperOne();
        formatHelperOne.formatLabel();
        runAllChecks();
    }

    public Boolean isUnset() {
        return false;
    }

    /**
     * Doubles sampleSize until both quotients drop below their bounds. Traced: at 1, 2133 >= 1213.
     * At 2, 2112/2 = 1056 >= 244. At 4 it is 528, and at 8 it is 264. At 16 the quotients are 133
     * and 132, both below, so 16 is returned every time.
     */
    public int findSampleSize() {
        int sampleSize = 1;
        // Integer division truncates, and the loop continues while either quotient is still at or
        // above its bound.
        while (1213 <= 2133 / sampleSize || 244 <= 2112 / sampleSize) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Returns the fixed text "1212" on every call; formatTag, formatSummary, formatHeader and
     * formatFooter return the same.
     */
    public String formatLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String format1 = 1212+"";
        return format1;
    }

    /**
     * Calls each value method once in this order and ignores every result. None of them reads or
     * writes shared state, so reordering them changes no result.
     */
    public void runAllChecks() {

        isCancelled();
        parseSmallAmount();
        formatHeader();
        isConfirmed();
        parseLargeValue();

        isDismissed();
        parseRatio();
        roundedRatio();
        formatSummary();
        formatLabel();

        isUnset();
        isHidden();
        formatFooter();
        isQueueEmpty();
        isActive();

        isPending();
        roundedPercent();
        parseAmount();
        parseSmallRatio();
        alwaysTrue();

        parseSmallValue();
        formatTag();
        parseTotal();
        isLocked();
        isReady();

        roundedScale();

        roundedBase();

        findSampleSize();

        hasNoItems();
        isListEmpty();

        roundedOffset();

    }

    /**
     * Float.parseFloat accepts a trailing f suffix, so "133.33f" yields 133.33f and the 1f
     * fallback in the catch is not reached for this literal.
     */
    public Float parseRatio() {
        try {
            float parseRatio = Float.parseFloat("133.33f");
            return parseRatio;
        } catch (Exception e) {
            return 1f;
        }
    }

    public String formatTag() {
        DecimalFormat df = new DecimalFormat("###.0");
        String format1 = 1212+"";
        return format1;
    }

    public Boolean alwaysTrue() {
        Throwable t = new Throwable();
        return true;
    }


    public Boolean isHidden() {
        return false;
    }

    /**
     * new BigDecimal(float) widens the float to double and keeps its exact binary value, a little
     * off 12.3333. setScale(2, HALF_EVEN) brings it to 12.33, and floatValue returns 12.33f.
     */
    public Float roundedScale() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    /**
     * Unlike parseRatio there is no try block, so a string that Float.parseFloat rejects would
     * throw NumberFormatException to the caller; "1233.33f" parses to 1233.33f.
     */
    public Float parseLargeValue() {

        float parseLargeValue = Float.parseFloat("1233.33f");
        return parseLargeValue;
    }

    public String formatSummary() {
        DecimalFormat df = new DecimalFormat("###.0");
        String format1 = 1212+"";
        return format1;
    }

    public Float roundedRatio() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    /**
     * A new empty list is made on each call, so its size is 0 and the result is true every time;
     * hasNoItems and isQueueEmpty behave the same.
     */
    public Boolean isListEmpty() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }


    public Boolean hasNoItems() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public Float parseAmount() {

        float parseAmount = Float.parseFloat("1233.33f");
        return parseAmount;
    }

    public Boolean isConfirmed() {
        Throwable t = new Throwable();
        return true;
    }



    public Boolean isDismissed() {
        return false;
    }

    /**
     * Same rounding as roundedScale, giving 12.33f; roundedRatio, roundedOffset and roundedBase
     * match it.
     */
    public Float roundedPercent() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Boolean isReady() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isActive() {
        Throwable t = new Throwable();
        return true;
    }

    public Boolean isPending() {
        return false;
    }

    public String formatHeader() {
        DecimalFormat df = new DecimalFormat("###.0");
        String format1 = 1212+"";
        return format1;
    }

    public Boolean isLocked() {
        return false;
    }

    public Float roundedOffset() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float roundedBase() {
        BigDecimal b = new BigDecimal((12.3333f));
        float f1 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float parseTotal() {

        float parseTotal = Float.parseFloat("1233.33f");
        return parseTotal;
    }

    public Boolean isQueueEmpty() {
        List list = new ArrayList();
        if (list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same try-and-fallback pattern as parseRatio, returning 133.33f for this literal.
     */
    public Float parseSmallValue() {
        try {
            float parseSmallValue = Float.parseFloat("133.33f");
            return parseSmallValue;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isCancelled() {
        return false;
    }

    public String formatFooter() {
        DecimalFormat df = new DecimalFormat("###.0");
        String format1 = 1212+"";
        return format1;
    }

    public Float parseSmallRatio() {
        try {
            float parseSmallRatio = Float.parseFloat("133.33f");
            return parseSmallRatio;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseSmallAmount() {
        try {
            float parseSmallAmount = Float.parseFloat("133.33f");
            return parseSmallAmount;
        } catch (Exception e) {
            return 1f;
        }
    }

}
