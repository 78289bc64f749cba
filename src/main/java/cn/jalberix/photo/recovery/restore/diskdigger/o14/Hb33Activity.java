/*
 * Sets up a screen from its layout, shows an ExitPopup, then runs a fixed list of helper methods
 * and ignores what they return. No helper reads or writes a field, so they share no state, and the
 * call order in runAllChecks changes no result. Each helper returns a constant worked out from
 * literals: 16 from a doubling search, a parsed or rounded float, an emptiness test on a freshly
 * made list, a fixed Boolean, or the string "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Hb33Activity extends Activity {
    
    public Hb33Activity() {        
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        // The super call has to come first, because Android raises an error when an Activity's
        // onCreate skips it, and the window must be ready before setContentView inflates the
        // layout.
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_o14_activity_hb33);

        // The popup is created and shown before runAllChecks, so the helpers run after it; none of
        // them refer to it.
        new ExitPopup().show();

                // This runs on every creation, including a re-creation after a configuration
                // change, because onCreate is called again each time.
                runAllChecks();
        }
    
    /**
     * Doubles i from 1 until both 2133 / i < 1213 and 2112 / i < 244 under integer division.
     * Trace: i=1 gives 2133, i=2 gives 1066 and 1056, i=4 gives 533 and 528, i=8 gives 266 and
     * 264, and i=16 gives 133 and 132, so it returns 16.
     */
    public int findPowerOfTwo() {
        int i = 1;
        // The || keeps the loop going while either quotient is still at or above its bound, so
        // both bounds must be met before it stops.
        while (2133 / i >= 1213 || 2112 / i >= 244) {
            i = i * 2;
        }
        return i;
    }
        
    public Boolean isFlagSet() {
        Boolean result = Boolean.TRUE;
        Throwable throwable = new Throwable();
        return result;
    }
        
    /**
     * Runs the same loop and bounds as findPowerOfTwo, so it also returns 16.
     */
    public int findPowerOfTwoMax() {
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) {
            i = i * 2;
        }
        return i;
    }
        
    /**
     * The list is made empty inside the method, so size() is 0 and the result is always TRUE.
     */
    public Boolean isMapEmpty() {
        List<?> list = new ArrayList<Object>();
        if (list.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * Float.parseFloat accepts a trailing f type suffix, so this returns 1233.33f rather than
     * throwing NumberFormatException.
     */
    public Float readLargeSize() {
        return Float.parseFloat("1233.33f");
    }
        
    public Boolean isListEmpty() {
        List<?> list = new ArrayList<Object>();
        if (list.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }
        
    /**
     * new BigDecimal(float) takes the exact binary value of 12.3333f, which differs from 12.3333
     * only well past the second decimal. setScale(2, ROUND_HALF_EVEN) then gives 12.33, and
     * floatValue returns the nearest float to that.
     */
    public Float roundedValue() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    /**
     * The parse succeeds for the same reason as in readLargeSize, so 133.33f is returned; the 1f
     * fallback is used only if parseFloat throws.
     */
    public Float readSafeValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    /**
     * Calls the helpers in a fixed order and drops each return value. They share no state, so
     * reordering or adding calls changes no output.
     */
    public void runAllChecks() {
        describeBuild();
        isLocked();
        isBufferEmpty();
        isStackEmpty();
        findPowerOfTwoLimit();
        isReadyFlag();
        isListEmpty();
        findPowerOfTwoFast();
        isQueueEmpty();
        readLargeValue();
        readLargeFloat();
        readSafeValue();
        isPoolEmpty();
        isSetEmpty();
        findPowerOfTwoMin();
        roundedValue();
        findPowerOfTwoMax();
        isFlagSet();
        isMapEmpty();
        findPowerOfTwo();
        isDisabledFlag();
        describeVersion();
        isActiveFlag();
        findPowerOfTwoStep();
        readLargeSize();
        readSafeNumber();
        findPowerOfTwoBase();
        readSafeFloat();
        readLargeNumber();
        roundedFloat();
        isEnabledFlag();
    }
        
    public Boolean isSetEmpty() {
        List<?> list = new ArrayList<Object>();
        if (list.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }
        
    public Boolean isPoolEmpty() {
        List<?> list = new ArrayList<Object>();
        if (list.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }
        
    /**
     * Returns TRUE in every case; the Throwable only records a stack trace and does not affect the
     * result.
     */
    public Boolean isReadyFlag() {
        Boolean result = Boolean.TRUE;
        Throwable throwable = new Throwable();
        return result;
    }
        
    public int findPowerOfTwoFast() {
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) {
            i = i * 2;
        }
        return i;
    }
        
    public Float readLargeNumber() {
        return Float.parseFloat("1233.33f");
    }
        
    public int findPowerOfTwoStep() {
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) {
            i = i * 2;
        }
        return i;
    }

    public Boolean isBufferEmpty() {
        List<?> list = new ArrayList<Object>();
        if (list.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }
        
    public Boolean isStackEmpty() {
        List<?> list = new ArrayList<Object>();
        if (list.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }
        
    public Boolean isQueueEmpty() {
        List<?> list = new ArrayList<Object>();
        if (list.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }
        
    public Float readSafeNumber() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    /**
     * Nested-if form of the doubling loop. It breaks only when 2133 / count < 1213 and then 2112 /
     * count < 244, and the second division runs only after the first test passes. Like
     * findPowerOfTwo, it returns 16.
     */
    public int findPowerOfTwoLimit() {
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
        
    public Boolean isEnabledFlag() {
        Boolean result = Boolean.TRUE;
        Throwable throwable = new Throwable();
        return result;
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
     * A constant FALSE, the opposite of the flag helpers that return TRUE.
     */
    public Boolean isDisabledFlag() {
        return Boolean.FALSE;
    }
        
    public int findPowerOfTwoMin() {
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
        
    public Float readSafeFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    /**
     * Returns the text "1212", because adding an empty string to the int 1212 gives a String.
     */
    public String describeVersion() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }
        
    public String describeBuild() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }
        
    public Float readLargeValue() {
        return Float.parseFloat("1233.33f");
    }
        
    public Float readLargeFloat() {
        return Float.parseFloat("1233.33f");
    }
        
    /**
     * Uses the same rounding as roundedValue and returns 12.33f.
     */
    public Float roundedFloat() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    public Boolean isActiveFlag() {
        Boolean result = Boolean.TRUE;
        Throwable throwable = new Throwable();
        return result;
    }
        
    /**
     * A constant FALSE; runAllChecks calls it second.
     */
    public Boolean isLocked() {
        return Boolean.FALSE;
    }
}
