/*
 * Sets up an activity screen from its layout, runs a NetworkChecker, then passes through
 * runAllChecks, which calls a series of helpers and discards what they return. Each helper works
 * only on literals: the size searches return 16, the rounding helpers 12.33, the parse helpers
 * 1233.33 or 133.33, and the text helpers "1212". The flags mix constant true results
 * (isConnected, isOnline, isSyncing, isFinished, isAttached, and the empty-list checks) with
 * constant false ones (isDetached, isHidden, isRemoved, isStarted, isPaused). No field is shared,
 * so calls do not interact.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Rb43Activity extends Activity {

    public Rb43Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android needs the superclass onCreate before anything else; the layout is inflated next
        // so it exists before the checks.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_d3_activity_rb43);
        // The NetworkChecker runs before the helpers, so its effects come first.
        NetworkChecker check = new NetworkChecker();
        check.runCheck();
        runAllChecks();
    }

    public Boolean isDetached() {
        // 2 >= 3 is false, so this always returns false.
        boolean detached = 2 >= 3;
        return detached;
    }

    public String getCaptionLabel() {
        // Returns "1212" from String.valueOf; the ###.0 format is not applied to it.
        int number = 1212;
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(number);
    }

    public Float getRoundedRatio() {
        // The exact double form of 12.3333f, rounded half-even to two places, is 12.33, returned
        // as 12.33f.
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    /**
     * Runs the helpers in a fixed sequence and drops each result; since none depends on another,
     * the sequence could change without altering any value.
     */
    public void runAllChecks() {
        isAttached();
        getLegendText();
        isStarted();
        roundEdgeScale();
        getPeakRatio();
        roundCropScale();
        getNoteText();
        roundMaxScale();
        roundPeakScale();
        getRoundedRatio();
        isDetached();
        getSubtitleText();
        getTargetRatio();
        isFinished();
        isRemoved();
        roundMinScale();
        isSyncing();
        isOnline();
        isListReady();
        getBaseRatio();
        getFooterText();
        getSafeScale();
        getOutlineRatio();
        isPaused();
        isBatchEmpty();
        isHidden();
        isBufferEmpty();
        getCaptionLabel();
        computeRowScale();
        isConnected();
        computeClipScale();
    }

    public String getNoteText() {
        int number = 1212;
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(number);
    }

    public Float getSafeScale() {
        // Parsing "133.33f" succeeds, so 133.33f is returned and the fallback value of 1 applies
        // only when parsing throws.
        try {
            Float data = Float.parseFloat("133.33f");
            return data;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getBaseRatio() {
        Float result = Float.parseFloat("1233.33f");
        return result;
    }

    public String getSubtitleText() {
        int number = 1212;
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(number);
    }

    public Boolean isHidden() {
        // 5 >= 7 is false on every call.
        boolean hidden = 5 >= 7;
        return hidden;
    }

    public Float getPeakRatio() {
        Float result = Float.parseFloat("1233.33f");
        return result;
    }

    public Float roundPeakScale() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Float roundMaxScale() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isConnected() {
        new Throwable();
        boolean connected = 4 != 5;
        return connected;
    }

    /**
     * Stops at s=16: 2133/16 is 133, below 1213, and 2112/16 is 132, below 244.
     */
    public int computeRowScale() {
        int s = 1;
        while (true) {
            int w = 2133 / s;
            int h = 2112 / s;
            if (w < 1213 && h < 244) {
                break;
            }
            s *= 2;
        }
        return s;
    }

    public Boolean isOnline() {
        new Throwable();
        // 2 != 6 holds, so the result is always true.
        boolean online = 2 != 6;
        return online;
    }

    public Float roundEdgeScale() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Float roundCropScale() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isSyncing() {
        new Throwable();
        boolean syncing = 9 > 4;
        return syncing;
    }

    public Boolean isBatchEmpty() {
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    public Boolean isRemoved() {
        // 9 > 9 is false, since equal values are not greater.
        boolean removed = 9 > 9;
        return removed;
    }

    public Float roundMinScale() {
        BigDecimal bd = new BigDecimal(12.3333f);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd.floatValue();
    }

    public Boolean isStarted() {
        // 2 > 3 is false, so this always returns false.
        boolean started = 2 > 3;
        return started;
    }

    public Boolean isPaused() {
        boolean paused = 2 == 4;
        return paused;
    }

    /**
     * Same doubling search as computeRowScale; s=8 still leaves height at 264, so the loop runs
     * once more and returns 16.
     */
    public int computeClipScale() {
        int s = 1;
        while (true) {
            int w = 2133 / s;
            int h = 2112 / s;
            if (w < 1213 && h < 244) {
                break;
            }
            s *= 2;
        }
        return s;
    }

    public Boolean isBufferEmpty() {
        // The list is created empty just before the check, so this is always true.
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    public Float getOutlineRatio() {
        try {
            Float data = Float.parseFloat("133.33f");
            return data;
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isFinished() {
        new Throwable();
        // 3 < 7 holds, so the Throwable is discarded and true is returned.
        boolean finished = 3 < 7;
        return finished;
    }

    public String getFooterText() {
        int number = 1212;
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(number);
    }

    public Boolean isAttached() {
        new Throwable();
        boolean attached = 6 > 2;
        return attached;
    }

    public Float getTargetRatio() {
        // Parses the fixed string to 1233.33f.
        Float result = Float.parseFloat("1233.33f");
        return result;
    }

    public Boolean isListReady() {
        // Returns true, the same empty-list test as isBatchEmpty, despite checking readiness by
        // name.
        List<String> dummyList = new ArrayList<>();
        return dummyList.size() <= 0;
    }

    public String getLegendText() {
        // Gives "1212", built from the integer with String.valueOf and not from the DecimalFormat.
        int number = 1212;
        DecimalFormat format = new DecimalFormat("###.0");
        return String.valueOf(number);
    }

}
