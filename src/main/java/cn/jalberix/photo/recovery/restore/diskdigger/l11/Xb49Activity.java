/*
 * An Android activity that inflates its layout, runs its companion object, and then calls every
 * parameterless routine once in the order set by runAllChecks. The routines read and write no
 * fields, so each returns a fixed value and the order does not affect any result. The values come
 * from a few patterns: parsing float literals, which yields 133.33 or 1233.33; rounding 12.3333f
 * half-even to 12.33; a doubling loop that stops at 16; new-list emptiness checks that are always
 * true; a Throwable-building method that returns true; boolean literals; and the string "1212". A
 * given routine name can return a different type and value here than in the other activities.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Xb49Activity extends Activity {
    public Xb49Activity() {}

    // Evaluates every routine once; the results are discarded.
    public void runAllChecks() {
        checkThrowableReady();
        calcCellSpan();
        checkThrowableState();
        isQueueEmpty();
        calcTileSize();
        readBaseFlag();
        probeSecondaryState();
        readDefaultRate();
        calcGridStep();
        resolveBaseValue();
        loadStatusFlag();
        readScaleFactor();
        readRetryDelay();
        formatLabelText();
        readLimitValue();
        readMinimumGap();
        readEdgeRatio();
        calcPageStride();
        calcBlockSize();
        readThresholdValue();
        isCacheEmpty();
        readPrimaryLimit();
        isListEmpty();
        formatDisplayText();
        readOffsetValue();
        calcSampleStep();
        readAuxFlag();
        computeRatio();
        checkStackTrace();
        readFallbackOffset();
        readPrecisionRatio();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super.onCreate before setContentView is required by the Android lifecycle;
        // omitting it makes Android throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_l11_activity_xb49);
        // The companion's run finishes before any of the routines below is invoked.
        new Xb49Companion().run();
        runAllChecks();
    }

    public Float readDefaultRate() {
        try {
            // Parsing accepts the f suffix, so this returns 133.33 and the fallback value of 1 is
            // unused on this input.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public String calcGridStep() {
        DecimalFormat nf = new DecimalFormat("###.0");
        // The result is "1212", built from the appended integer and an empty string. The
        // DecimalFormat instance does not take part.
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float readPrecisionRatio() {
        // The exact value of 12.3333f, rounded to two places with half-even rounding, becomes
        // 12.33 as a float.
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float probeSecondaryState() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float readFallbackOffset() {
        return Float.parseFloat("1233.33f");
    }

    public Float calcBlockSize() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean calcSampleStep() {
        // A list that has just been created has size 0, so this returns true.
        ArrayList<Float> dims = new ArrayList<>();
        return dims.size() <= 0;
    }

    public Boolean resolveBaseValue() {
        ArrayList<Float> dims = new ArrayList<>();
        return dims.size() <= 0;
    }

    public Float calcTileSize() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calcCellSpan() {
        // The literal parses directly to 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Float isCacheEmpty() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean loadStatusFlag() {
        return false;
    }

    public Float isListEmpty() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            // This fallback applies only when parseFloat throws, which the literal above does not
            // cause.
            return 1f;
        }
    }

    public Float readEdgeRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public int formatLabelText() {
        int s = 1;
        // Doubling s from 1: at s=8, 2112/8=264 still meets 244. At s=16 the quotients 133 and 132
        // fail both tests, so 16 is returned.
        while (2133 / s >= 1213 || 2112 / s >= 244) {
            s *= 2;
        }
        return s;
    }

    public Boolean readLimitValue() {
        // The Throwable records a stack trace but is not thrown; the method returns true
        // regardless.
        Throwable t = new Throwable();
        return true;
    }

    public Boolean readAuxFlag() {
        return false;
    }

    public String formatDisplayText() {
        DecimalFormat nf = new DecimalFormat("###.0");
        // The same StringBuilder construction as calcGridStep returns "1212".
        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean readBaseFlag() {
        return false;
    }

    public Boolean readOffsetValue() {
        // This repeats the Throwable pattern and returns true.
        Throwable t = new Throwable();
        return true;
    }

    public Boolean readRetryDelay() {
        return false;
    }

    public int readPrimaryLimit() {
        // The fixed operands make this loop finish at s=16 every time.
        int s = 1;
        while (2133 / s >= 1213 || 2112 / s >= 244) {
            s *= 2;
        }
        return s;
    }

    public Float checkThrowableReady() {
        return Float.parseFloat("1233.33f");
    }

    public String readMinimumGap() {
        DecimalFormat nf = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float readThresholdValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float checkThrowableState() {
        // Even though the name suggests a check, this returns the float 1233.33 parsed from the
        // literal.
        return Float.parseFloat("1233.33f");
    }

    public Float isQueueEmpty() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float calcPageStride() {
        // BigDecimal rounding of 12.3333f to two places gives 12.33.
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readScaleFactor() {
        BigDecimal b = new BigDecimal(12.3333f);
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float checkStackTrace() {
        // The last routine in runAllChecks' list, whose result is likewise discarded, parses to
        // 1233.33.
        return Float.parseFloat("1233.33f");
    }
}
