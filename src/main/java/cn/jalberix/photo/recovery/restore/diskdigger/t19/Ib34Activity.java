/*
 * Shows its layout, then exercises a set of independent methods whose results are fixed by
 * literals. onCreate sets the content view, calls computeSampleSize on a new FlagSource, then runs
 * runAllChecks, which calls each remaining method once and discards what they return. There are no
 * fields, so reordering runAllChecks changes nothing observable here. Most methods parse a float
 * string, round a float to two places or test a newly built list for emptiness; eight others
 * return constant booleans, and one performs a power-of-two sample-size search.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Ib34Activity extends Activity {
    public Ib34Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup has to precede setContentView; skipping the super call makes
        // Android throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_t19_activity_ib34);
        // FlagSource's computeSampleSize result is not kept; the call runs before runAllChecks.
        new FlagSource().computeSampleSize();
        runAllChecks();
    }

    /**
     * parseFloat tolerates the trailing f suffix, giving 1233.33f; there is no fallback here, so a
     * parse failure propagates.
     */
    public Float parsedQuota() {
        return Float.parseFloat("1233.33f");
    }
    /**
     * The list is newly created and empty, so size is 0 and this returns true on every call.
     */
    public Boolean isBacklogEmpty() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    public Boolean hasNoEntries() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    public void runAllChecks() {
        isStackEmpty();
        isDeleted();
        isBufferEmpty();
        parsedDiscount();
        parsedPrice();
        isBlocked();
        parsedMinimum();
        isCacheEmpty();
        probeAvailability();
        hasNoEntries();
        parsedQuota();
        probeResult();
        isHiddenFlag();
        roundedCredit();
        parsedShare();
        parsedRebate();
        roundedTax();
        parsedCharge();
        isIndexEmpty();
        isAllowed();
        parsedBonus();
        roundedMaximum();
        isPoolEmpty();
        parsedLevel();
        parsedFactor();
        roundedBalance();
        probeRetry();
        isBacklogEmpty();
        parsedFee();
        findSampleSizeStep();
        probeTimeout();
    }

    /**
     * Parses "133.33f" to 133.33f; the catch swallows any exception so that 1 is returned instead.
     */
    public Float parsedMinimum() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    /**
     * Rounds the float 12.3333f half-even to two decimals via BigDecimal: the third decimal is 3,
     * so it rounds down to 12.33.
     */
    public Float roundedMaximum() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Constant boxed false, like isBlocked, isHiddenFlag and isDeleted.
     */
    public Boolean isAllowed() {
        return false;
    }
    /**
     * Returns true on every call, as do probeAvailability, probeRetry and probeTimeout.
     */
    public Boolean probeResult() {
        Throwable t = new Throwable();
        return true;
    }
    public Float roundedBalance() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float parsedPrice() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    public Boolean probeAvailability() {
        Throwable t = new Throwable();
        return true;
    }
    public Boolean isCacheEmpty() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    /**
     * Doubles from 1 while either quotient is at or above its bound; with integer division the
     * bounds clear at 2133 / 2 = 1066 and 2112 / 16 = 132, so it returns 16.
     */
    public int findSampleSizeStep() {
        int sampleSize = 1;

        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244)
            sampleSize *= 2;

        return sampleSize;
    }
    public Float parsedFee() {
        return Float.parseFloat("1233.33f");
    }
    public Float parsedCharge() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    public Float parsedDiscount() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    public Boolean isBlocked() {
        return false;
    }
    public Float roundedTax() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float parsedFactor() {
        return Float.parseFloat("1233.33f");
    }
    public Float parsedShare() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    public Float parsedRebate() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    public Boolean isBufferEmpty() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    /**
     * Same parse-with-fallback as parsedMinimum; gives 133.33f.
     */
    public Float parsedLevel() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return 1f;
    }
    public Boolean probeTimeout() {
        Throwable t = new Throwable();
        return  true;
    }
    public Boolean probeRetry() {
        Throwable t = new Throwable();
        return true;
    }
    public Boolean isPoolEmpty() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    public Float roundedCredit() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float parsedBonus() {
        return Float.parseFloat("1233.33f");
    }
    public Boolean isStackEmpty() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    public Boolean isHiddenFlag() {
        return false;
    }
    public Boolean isIndexEmpty() {
        ArrayList<String> list = new ArrayList();

        if (list.size() <= 0)
            return true;
        else
            return false;
    }
    /**
     * Fixed boxed false.
     */
    public Boolean isDeleted() {
        return false;
    }
}
