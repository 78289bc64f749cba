/*
 * Activity that, when created, shows its layout, calls evaluate on a new ScanHelper, and then runs
 * runAllChecks. runAllChecks is declared near the end and calls the value methods one after
 * another, discarding the results. The methods take no arguments and touch no fields, so each
 * returns a fixed value whatever the call order. The values are false, true, "1212", 16, 12.33f,
 * and 1233.33f or 133.33f from the parse methods. The parse methods differ in how they fail: some
 * let a parse exception escape, while parseSafeValue falls back to 1f.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class R17Activity extends Activity {
    public R17Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_eb30_activity_r17);
        new ScanHelper().evaluate();
        runAllChecks();
    }

    public int findStepBase() {
        int i = 1;

        // Doubling i from 1, one quotient stays at or above its bound through i=8
        // (2112/8=264>=244). At 16 both 2133/16=133 and 2112/16=132 fall below their bounds, so 16
        // is returned.
        for (; (2133 / i) >= 1213 || (2112 / i) >= 244; ) {
            i *= 2;
        }

        return i;
    }

    public Float getDoubleRatio() {



        // Passing a float into the BigDecimal constructor keeps its binary error. Rounding to two
        // places with HALF_EVEN removes that error and gives 12.33, which returns as 12.33f.
        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public Float getQuarterRatio() {



        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public Boolean isCacheEmpty() {


        // A freshly built ArrayList has size 0, so this branch is skipped and true results.
        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public Boolean isActive() {



        return false;
    }

    public Boolean isTraceOk() {


        Throwable throwable = new Throwable();

        return true;
    }

    public Boolean isGuardEmpty() {


        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public Float parseBaseValue() {


        // The trailing f is a type suffix that Float.parseFloat allows, so the result is 1233.33f
        // and nothing is thrown.
        float i = Float.parseFloat("1233.33f");

        return i;
    }

    public String getFooterText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        // Int-to-string concatenation gives the text "1212".
        return (int) 1212 + "";
    }

    public Float getScaledValue() {



        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public Float parseCountValue() {


        float i = Float.parseFloat("1233.33f");

        return i;
    }

    public Boolean isDone() {



        return false;
    }

    public Boolean isSlotEmpty() {


        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public Boolean isLogEmpty() {


        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public Float parseOffsetValue() {


        float i = Float.parseFloat("1233.33f");

        return i;
    }

    public Boolean isPending() {



        return false;
    }

    public String getHeaderText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public Float getSampleRatio() {



        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public Boolean isReady() {



        return false;
    }

    public Float getRoundedRatio() {



        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public Float parseSafeValue() {


        // 1f is what the method returns only if the parse below throws, because the empty catch
        // keeps this starting value.
        float i = 1f;

        try {
            // This string, with its f suffix, parses to 133.33f, so the 1f fallback is not
            // reached.
            i = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return i;
    }

    public Float getHalfRatio() {



        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public int findStepLimit() {
        int i = 1;

        // Same integer-division loop as findStepBase; the doublings 1, 2, 4, 8 stop at 16.
        for (; (2133 / i) >= 1213 || (2112 / i) >= 244; ) {
            i *= 2;
        }

        return i;
    }

    public Float parseScaleValue() {


        float i = Float.parseFloat("1233.33f");

        return i;
    }

    public String getSubtitleText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public Boolean isTagEmpty() {


        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public Boolean isQueueEmpty() {


        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public Boolean isResultEmpty() {


        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public Boolean isListEmpty() {


        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public Float getTruncatedRatio() {



        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    /**
     * The return values are discarded. The methods share no state, so the listed order affects no
     * result.
     */
    public void runAllChecks() {
        parseCountValue();
        findStepBase();
        parseOffsetValue();
        isGuardEmpty();
        isTraceOk();
        isActive();
        isPending();
        getTruncatedRatio();
        isResultEmpty();
        isQueueEmpty();
        isListEmpty();
        getHeaderText();
        isLogEmpty();
        isCacheEmpty();
        parseSafeValue();
        isSlotEmpty();
        getScaledValue();
        isDone();
        // isProbeOk is declared below this method; Java resolves member calls regardless of where
        // they are declared.
        isProbeOk();
        getSubtitleText();
        getQuarterRatio();
        parseBaseValue();
        getDoubleRatio();
        isReady();
        isTagEmpty();
        findStepLimit();
        getHalfRatio();
        getRoundedRatio();
        parseScaleValue();
        getSampleRatio();
        getFooterText();
    }

    public Boolean isProbeOk() {


        Throwable throwable = new Throwable();

        return true;
    }
}
