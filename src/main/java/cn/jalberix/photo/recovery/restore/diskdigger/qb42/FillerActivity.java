/*
 * An Android Activity that, when created, inflates its layout, builds a ScanMetricsC and calls its
 * clearCounters, then runs runStartupTasks. runStartupTasks calls 31 of this class's own methods
 * one after another and ignores each result. Every one of those methods works only on constants
 * and locals and the class has no fields, so the call order does not change any outcome. The parse
 * methods give 133.33f or 1233.33f, rounding gives 12.33f, compute methods give 16 and format
 * methods give "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class FillerActivity extends Activity {

    /**
     * The public no-argument constructor lets the Android framework instantiate the Activity.
     */
    public FillerActivity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call here; if it is skipped, the framework throws
        // SuperNotCalledException after onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_qb42_activity_zb51);

        // The ScanMetricsC instance lives only in this method. Its clearCounters runs a ten-step
        // loop with an empty body, so the call leaves all state as it was.
        ScanMetricsC s = new ScanMetricsC();
        s.clearCounters();

        // Runs synchronously on the thread that calls onCreate, after the content view is set.
        runStartupTasks();
    }

    public int computeSampleSize() {
        int i = 1;
        // Doubles i while either integer quotient is still at or above its bound. The trace goes
        // 1, 2, 4, 8 and stops at 16, where 2133/16=133 and 2112/16=132.
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Boolean checkDebugTrace() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float parseScaleFactor() {
        try {
            // parseFloat tolerates the trailing f and gives 133.33f; 1.0f is returned only if an
            // exception is thrown.
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Calls 31 methods in a fixed sequence and discards every return value. None of them reads or
     * writes shared state, so the order of the calls does not affect their results.
     */
    public void runStartupTasks() {
        formatTitleLabel();
        computeBitShift();
        formatPageLabel();
        parseDefaultRatio();
        isBufferEmpty();
        checkTraceAvailable();
        parseLargeFactor();
        parseScaleRatio();
        parseMediumFactor();
        parseScaleFactor();
        computeSampleSize();
        isListEmpty();
        formatStatusLabel();
        isPendingEmpty();
        parseWideFactor();
        formatCount();
        isCacheEmpty();
        roundedScale();
        isNeverReady();
        computePowerOfTwo();
        formatSizeLabel();
        parseSmallFactor();
        parseFallbackRatio();
        isTraceEnabled();
        computeSampleRate();
        parseHugeFactor();
        formatTotalLabel();
        checkDebugTrace();
        roundedRatio();
        isQueueEmpty();
        parseNarrowFactor();
    }

    public Float parseLargeFactor() {
        // With no try block, any NumberFormatException would propagate into runStartupTasks and
        // onCreate; the literal parses to 1233.33f.
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public Float parseSmallFactor() {
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int computePowerOfTwo() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Boolean isListEmpty() {
        // A new ArrayList starts at size 0, so this always returns true.
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public Float parseHugeFactor() {
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public Boolean isBufferEmpty() {
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public Float parseMediumFactor() {
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public Float parseScaleRatio() {
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isQueueEmpty() {
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public Float roundedRatio() {
        float temp = 12.3333f;
        // The exact binary value of 12.3333f rounds with HALF_EVEN at two places to 12.33, which
        // is then converted back to float.
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float roundedScale() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float parseDefaultRatio() {
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean checkTraceAvailable() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isCacheEmpty() {
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public int computeSampleRate() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Float parseWideFactor() {
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        // String concatenation turns the int into "1212", so the result has no fraction digit.
        String s = 1212+"";
        return s;
    }

    public String formatPageLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String s = 1212+"";
        return s;
    }

    public Boolean isTraceEnabled() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float parseNarrowFactor() {
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public String formatTotalLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String s = 1212+"";
        return s;
    }

    public Float parseFallbackRatio() {
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isPendingEmpty() {
        // This version tests a new empty list and returns true, whereas
        // AudioRecoverPresenter.isPendingEmpty returns the literal false.
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public String formatSizeLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String s = 1212+"";
        return s;
    }

    public String formatTitleLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String s = 1212+"";
        return s;
    }

    public String formatStatusLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        String s = 1212+"";
        return s;
    }

    public Boolean isNeverReady() {
        return false;
    }

    public int computeBitShift() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }
}
