/*
 * Inflates its layout, calls init on a new FlagSource, then has runAllChecks call the helpers one
 * after another without using their results. The helpers have no fields, so they share no state
 * and their order does not matter. Each returns a value fixed by literals: TRUE for a freshly made
 * empty list, 16 from doubling, 133.33f or 1233.33f from parsing, 12.33f from rounding, a constant
 * Boolean, or "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Ib34Activity extends Activity {
    
    public Ib34Activity() {        
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        // Android requires this super call before the layout is set, or it reports an error for
        // the Activity.
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_o14_activity_ib34);

        // FlagSource is created and initialised before the helpers run, and it is not kept in a
        // field.
        new FlagSource().init();

                runAllChecks();
        }
    
    /**
     * The list is created empty right here, so size() is 0 and TRUE is returned.
     */
    public Boolean isQueueEmpty() {
        List<?> list = new ArrayList<Object>();
        if (list.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }
        
    /**
     * Loops while 2133 / i >= 1213 or 2112 / i >= 244. The second bound holds longer and first
     * fails at i=16, where 2112 / 16 = 132, so 16 is returned.
     */
    public int findPowerOfTwoFast() {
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
        
    /**
     * The exact value of 12.3333f is set to scale 2 with half-even rounding, giving 12.33f.
     */
    public Float roundedFloat() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    /**
     * Returns TRUE; the Throwable built on the way does not change the result.
     */
    public Boolean isActive() {
        Boolean result = Boolean.TRUE;
        Throwable throwable = new Throwable();
        return result;
    }
        
    public Boolean isEmptyList() {
        List<?> list = new ArrayList<Object>();
        if (list.size() <= 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }
        
    public Float roundedScore() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    /**
     * Uses the same loop as findPowerOfTwoFast and returns 16.
     */
    public int findPowerOfTwo() {
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) {
            i = i * 2;
        }
        return i;
    }
        
    /**
     * The trailing f is a type suffix that parseFloat accepts, so this yields 1233.33f.
     */
    public Float readLargeValue() {
        return Float.parseFloat("1233.33f");
    }
        
    public Float roundedAmount() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    public String describeSummary() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }
        
    public Boolean isFlagged() {
        Boolean result = Boolean.TRUE;
        Throwable throwable = new Throwable();
        return result;
    }
        
    public Float readLargeOffset() {
        return Float.parseFloat("1233.33f");
    }
        
    /**
     * Returns 133.33f; 1f comes back only if parseFloat throws.
     */
    public Float readSafeOffset() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    /**
     * A constant FALSE.
     */
    public Boolean isDisabled() {
        return Boolean.FALSE;
    }
        
    public Float roundedValue() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }
        
    public Float readSafeCount() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    public Float readLargeNumber() {
        return Float.parseFloat("1233.33f");
    }
        
    public Float readLargeRate() {
        return Float.parseFloat("1233.33f");
    }
        
    public Boolean isReadyFlag() {
        Boolean result = Boolean.TRUE;
        Throwable throwable = new Throwable();
        return result;
    }
        
    public Float readSafeSize() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    public Float readSafeScore() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    public Float readSafeValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    /**
     * Calls the helpers in a fixed order and discards every return value. With no shared state,
     * changing the order changes no outcome.
     */
    public void runAllChecks() {
        isActive();
        readSafeValue();
        readLargeNumber();
        describeSummary();
        describeBuild();
        roundedFloat();
        isQueueEmpty();
        readSafeOffset();
        roundedValue();
        isEmptyList();
        readSafeFloat();
        readLargeValue();
        describeSource();
        readSafeCount();
        isFlagged();
        isDisabled();
        isDisabledFlag();
        roundedScore();
        findPowerOfTwo();
        isReadyFlag();
        roundedAmount();
        isLocked();
        readSafeSize();
        isBufferEmpty();
        readSafeScore();
        readLargeOffset();
        readLargeRate();
        describeLayout();
        roundedTotal();
        findPowerOfTwoFast();
        describeVersion();
    }
        
    /**
     * A constant FALSE, like isDisabled.
     */
    public Boolean isDisabledFlag() {
        return Boolean.FALSE;
    }
        
    /**
     * Returns "1212", built by adding an empty string to the int 1212.
     */
    public String describeSource() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }
        
    public Float readSafeFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e){
            return 1f;
        }
    }
        
    public String describeBuild() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }
        
    /**
     * Gives the same 12.33f as roundedFloat.
     */
    public Float roundedTotal() {
        float value = 12.3333f;
        BigDecimal big = new BigDecimal(value);
        big = big.setScale(2,BigDecimal.ROUND_HALF_EVEN);
        return big.floatValue();
    }

    public String describeLayout() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }
        
    public String describeVersion() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }
        
    /**
     * A constant FALSE.
     */
    public Boolean isLocked() {
        return Boolean.FALSE;
    }
}
