/*
 * Inflates its layout, calls init on a new DensityUtil, then has runAllChecks call the class's
 * helpers in a fixed order and ignore what they return. The helpers keep no fields, so nothing
 * passes between calls and their order has no effect. Each returns a value fixed by literals: 16
 * from a doubling search, 133.33f or 1233.33f from parsing, 12.33f from BigDecimal rounding, a
 * constant Boolean, or "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class I8Activity extends Activity {
    
    public I8Activity() {        
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        // The super call must run before the layout is set, because Android reports an error when
        // an Activity's onCreate does not call it.
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_o14_activity_i8);

        // The DensityUtil instance is not stored in a field, so nothing else in this class can
        // reach it after init returns.
        new DensityUtil().init();

                // The helpers run after init, on each creation of the Activity.
                runAllChecks();
        }
    
    /**
     * Returns TRUE; creating the Throwable records a stack trace but does not change the result.
     */
    public Boolean isActive() {
        Boolean result = Boolean.TRUE;
        Throwable throwable = new Throwable();
        return result;
    }
        
    public Float readLargeValue() {
        return Float.parseFloat("1233.33f");
    }
        
    /**
     * parseFloat accepts the f suffix, so the try block succeeds with 133.33f; 1f is returned only
     * if parsing throws.
     */
    public Float readSafeRate() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    /**
     * BigDecimal(float) keeps the exact binary expansion of 12.3333f. setScale(2, ROUND_HALF_EVEN)
     * turns it into 12.33, and floatValue returns 12.33f.
     */
    public Float roundedResult() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    public Float roundedScore() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    public Float readSafeSize() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    /**
     * Returns "1212", built by adding an empty string to the int 1212.
     */
    public String describeLayout() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }
        
    public String describeSource() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }
        
    public Float readSafeNumber() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    /**
     * A constant FALSE.
     */
    public Boolean isPaused() {
        return Boolean.FALSE;
    }
        
    public Boolean isEnabled() {
        Boolean result = Boolean.TRUE;
        Throwable throwable = new Throwable();
        return result;
    }
        
    public String describeVersion() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }
        
    public Float roundedOffset() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    public Float roundedPercent() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    /**
     * Doubles count until both quotients fall below their bounds. Trace: at 1, 2133 is not below
     * 1213; at 2, 1066 passes but 1056 is still at least 244; at 4 and 8 the second test fails on
     * 528 and 264; at 16 the quotients are 133 and 132, so 16 is returned.
     */
    public int findPowerOfTwoShift() {
        int count = 1;
        while (true) {
            int q = 2133 / count;
            if (q < 1213) {
                int v = 2112 / count;
                if (v < 244) {
                    break;
                }
            }
            count = count * 2;
        }
        return count;
    }
        
    public Boolean isVisible() {
        Boolean result = Boolean.TRUE;
        Throwable throwable = new Throwable();
        return result;
    }
        
    /**
     * Calls each helper once in a fixed order and discards the result. Since no helper keeps
     * state, its place in the list does not matter.
     */
    public void runAllChecks() {
        findPowerOfTwoShift();
        readSafeNumber();
        findPowerOfTwo();
        isActive();
        readLargeValue();
        readSafeSize();
        roundedFloat();
        roundedLimit();
        readSafeValue();
        describeVersion();
        readLargeFloat();
        isPaused();
        describeLayout();
        roundedOffset();
        isEnabled();
        isVisible();
        roundedTotal();
        roundedAmount();
        roundedPercent();
        isLockedFlag();
        describeSource();
        roundedScore();
        findPowerOfTwoBase();
        readLargeCount();
        roundedResult();
        readSafeRate();
        describeBuild();
        isLocked();
        isReady();
        describeSummary();
        readLargeTotal();
    }
        
    /**
     * FALSE, the same as isLocked at the end of the class.
     */
    public Boolean isLockedFlag() {
        return Boolean.FALSE;
    }
        
    /**
     * Rounds 12.3333f to two places with half-even rounding and returns 12.33f.
     */
    public Float roundedLimit() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }

    public String describeSummary() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }
        
    public Float readLargeTotal() {
        return Float.parseFloat("1233.33f");
    }
        
    public Boolean isReady() {
        Boolean result = Boolean.TRUE;
        Throwable throwable = new Throwable();
        return result;
    }

    /**
     * Uses the same nested-if search as findPowerOfTwoShift and findPowerOfTwoBase, so it also
     * returns 16.
     */
    public int findPowerOfTwo() {
        int count = 1;
        while (true) {
            int q = 2133 / count;
            if (q < 1213) {
                int v = 2112 / count;
                if (v < 244) {
                    break;
                }
            }
            count = count * 2;
        }
        return count;
    }
        
    public Float roundedTotal() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    /**
     * Returns 133.33f from the parse; the catch branch's 1f is reached only when parseFloat
     * throws.
     */
    public Float readSafeValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    public Float readLargeCount() {
        return Float.parseFloat("1233.33f");
    }
        
    /**
     * Uses the same rounding as roundedResult and gives 12.33f.
     */
    public Float roundedFloat() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    public String describeBuild() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }
        
    public Float roundedAmount() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    public int findPowerOfTwoBase() {
        int count = 1;
        while (true) {
            int q = 2133 / count;
            if (q < 1213) {
                int v = 2112 / count;
                if (v < 244) {
                    break;
                }
            }
            count = count * 2;
        }
        return count;
    }
        
    /**
     * Returns 1233.33f. There is no try block here, so a parse failure would propagate, but this
     * literal parses.
     */
    public Float readLargeFloat() {
        return Float.parseFloat("1233.33f");
    }
        
    /**
     * A constant FALSE; runAllChecks calls it near the end.
     */
    public Boolean isLocked() {
        return Boolean.FALSE;
    }
}
