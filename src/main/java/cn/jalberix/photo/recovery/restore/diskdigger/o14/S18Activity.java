/*
 * Builds an activity screen from a layout resource, then runs a fixed series of small helper
 * methods whose results are all computed from constants. onCreate calls the superclass, sets the
 * layout, runs probeStack on a new StackProbeTask, and finally calls initViews, which invokes the
 * helpers in turn. The class has no fields, so no helper can see another's result and the order of
 * calls does not change any value. The helpers come in a few repeated shapes: a power-of-two
 * doubling loop, float parsing, BigDecimal rounding, empty-list checks, constant flags and
 * Throwable construction.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class S18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before an activity does its own setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_o14_activity_s18);
        // The StackProbeTask instance is not kept; only its probeStack call runs, before this
        // activity's own helpers.
        new StackProbeTask().probeStack();
        initViews();
    }

    /**
     * Returns a boxed constant false that no input or state can change.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Doubles sampleSize with integer division until 2133/sampleSize is below 1213 and
     * 2112/sampleSize is below 244: 1 to 2 (2133 ≥ 1213), 2 to 4, 4 to 8, 8 to 16 (2112/8 = 264 ≥
     * 244), and at 16 the quotients 133 and 132 are both under their limits, so it returns 16.
     */
    public int computeSampleSize() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
    /**
     * Constructing a Throwable records the current call stack; the method then returns TRUE
     * whatever happened.
     */
    public Boolean probeStack() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }
    /**
     * Calls each of the class's other helpers once in a fixed order and ignores every result;
     * since none reads or writes a field, reordering these calls changes nothing.
     */
    public void initViews() {
        isIndexEmpty();
        isDisabled();
        isBufferEmpty();
        readAlpha();
        isCached();
        computeChunkSize();
        isListEmpty();
        readOffset();
        formatCount();
        probeStack();
        isEnabled();
        probeHeap();
        probeNative();
        roundLevel();
        isMuted();
        formatSize();
        computeBlockSize();
        isLocked();
        readRatio();
        readDensity();
        formatTotal();
        readScale();
        readMaxWidth();
        readThreshold();
        isHidden();
        readLimit();
        roundRatio();
        computeSampleSize();
        isQueueEmpty();
        computeStride();
        computeWindowSize();
    }

    /**
     * The list is created empty just above the test, so size is 0 and the result is always true.
     */
    public Boolean isListEmpty() {
        List<String> list = new ArrayList<String>();
        if (list.size() <= 0) return true;
        return false;
    }

    /**
     * Float.parseFloat accepts a trailing f suffix, so "133.33f" parses to 133.33f and the 1.0f
     * fallback in the catch is not reached.
     */
    public Float readScale() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float readDensity() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean probeHeap() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * Parsed without a try block; the f suffix is valid float syntax, so this yields 1233.33f
     * instead of throwing.
     */
    public Float readLimit() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isCached() {
        return false;
    }

    /**
     * Returns "1212", built by concatenating the int with an empty string, so it has no decimal
     * part.
     */
    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        String str = 1212 + "";
        return str;
    }

    public Float readOffset() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Same doubling loop as computeSampleSize, so it also settles at 16.
     */
    public int computeStride() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Boolean isQueueEmpty() {
        List<String> list = new ArrayList<String>();
        if (list.size() <= 0) return true;
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Float readAlpha() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int computeChunkSize() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public int computeBlockSize() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public String formatSize() {
        DecimalFormat df = new DecimalFormat("###.0");
        String str = 1212 + "";
        return str;
    }

    public Boolean isBufferEmpty() {
        List<String> list = new ArrayList<String>();
        if (list.size() <= 0) return true;
        return false;
    }

    public Float readThreshold() {
        return Float.parseFloat("1233.33f");
    }

    public int computeWindowSize() {
        int sampleSize = 1;
        while (2133 / sampleSize >= 1213 || 2112 / sampleSize >= 244) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * The float 12.3333f is widened to its exact binary value inside the BigDecimal, rounded
     * half-even to two decimals (12.33), then converted back to float.
     */
    public Float roundRatio() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readMaxWidth() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Same rounding as roundRatio, returning 12.33f.
     */
    public Float roundLevel() {
        float f = 12.3333f;
        BigDecimal b = new BigDecimal(f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatTotal() {
        DecimalFormat df = new DecimalFormat("###.0");
        String str = 1212 + "";
        return str;
    }

    public Boolean isIndexEmpty() {
        List<String> list = new ArrayList<String>();
        if (list.size() <= 0) return true;
        return false;
    }

    /**
     * Same as probeStack: a Throwable is built and TRUE is returned.
     */
    public Boolean probeNative() {
        Throwable t = new Throwable();
        return Boolean.TRUE;
    }

    /**
     * Same guarded parse as readScale, returning 133.33f.
     */
    public Float readRatio() {
        try {
            String str = "133.33f";
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Constant false, like isEnabled.
     */
    public Boolean isDisabled() {
        return false;
    }
}
