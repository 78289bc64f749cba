/*
 * Sets up a second activity screen in the same way: after the superclass call and layout, it runs
 * probeStack on a new NativeProbeTask and then initViews. initViews calls a fixed list of helpers
 * one after another and discards what they return. No fields exist, so each helper's result
 * depends only on its own constants and the call order does not matter. The helpers repeat a few
 * forms: float parsing with and without a catch, half-even BigDecimal rounding, an empty-list
 * test, constant flags, a doubling loop and Throwable construction.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Sb44Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before the activity's own setup, as Android requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_o14_activity_sb44);
        // Only the probeStack call on the NativeProbeTask matters here; the instance is dropped
        // afterwards.
        new NativeProbeTask().probeStack();
        initViews();
    }

    /**
     * The trailing f is accepted by Float.parseFloat, so this returns 1233.33f rather than
     * throwing.
     */
    public Float readFactor() {
        return Float.parseFloat("1233.33f");
    }

    public Float readRate() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * A new Throwable captures the current call stack on construction; TRUE is returned in every
     * case.
     */
    public Boolean probeStack() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }
    /**
     * Runs the helpers in a fixed sequence and keeps none of their results; no helper touches
     * shared state, so reordering these calls has no effect.
     */
    public void initViews() {
        readAngle();
        roundOffset();
        probeQueue();
        readGain();
        readTimeout();
        roundDelta();
        isListEmpty();
        isHistoryEmpty();
        isVisible();
        probeStack();
        readFactor();
        isRunning();
        probeThread();
        probeFile();
        readWeight();
        probeIo();
        readDelay();
        computeRetryCount();
        readOpacity();
        isReady();
        readRadius();
        probeDevice();
        isOverflowing();
        probeCache();
        probeMemory();
        isPendingEmpty();
        readCapacity();
        readRate();
        formatTime();
        readBufferSize();
        probeIndex();
    }

    /**
     * The list is always newly created and empty, so the size check passes and true is returned.
     */
    public Boolean isListEmpty() {
        List<String> list = new ArrayList<String>();
        if (list.size() <= 0) return true;
        return false;
    }

    public Boolean probeDevice() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isPendingEmpty() {
        List<String> list = new ArrayList<String>();
        if (list.size() <= 0) return true;
        return false;
    }

    public Float readTimeout() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isHistoryEmpty() {
        List<String> list = new ArrayList<String>();
        if (list.size() <= 0) return true;
        return false;
    }

    public Float readBufferSize() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Produces "1212" by concatenating the int with an empty string; no decimal places are added.
     */
    public String formatTime() {
        DecimalFormat df = new DecimalFormat("###.0");
        String str = 1212 + "";
        return str;
    }

    /**
     * Doubles from 1 while either integer quotient, 2133/n against 1213 or 2112/n against 244, is
     * still at or above its limit: n runs 1, 2, 4, 8, 16, and at 16 the quotients are 133 and 132,
     * so it returns 16.
     */
    public int computeRetryCount() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * The parse of "133.33f" succeeds because the f suffix is valid, so 133.33f is returned and
     * the 1.0f fallback is not used.
     */
    public Float readGain() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * 12.3333f goes into the BigDecimal as its exact binary value, is rounded half-even to two
     * places (12.33), and comes back as a float.
     */
    public Float roundDelta() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readDelay() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean probeMemory() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float readWeight() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Same shape as probeStack: builds a Throwable and returns TRUE.
     */
    public Boolean probeIo() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean probeQueue() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean probeCache() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Boolean probeIndex() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float readCapacity() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Always returns a boxed false.
     */
    public Boolean isOverflowing() {
        return false;
    }

    public Boolean probeFile() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float readRadius() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float readAngle() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean probeThread() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    public Float readOpacity() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Same rounding as roundDelta, giving 12.33f.
     */
    public Float roundOffset() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
