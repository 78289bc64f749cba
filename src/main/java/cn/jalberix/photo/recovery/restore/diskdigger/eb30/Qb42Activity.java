/*
 * Activity that, when created, shows its layout, calls evaluate on a new ProbeHelper, and then
 * runs runAllChecks, which calls the class's value methods in a fixed order and throws away what
 * they return. None of these methods takes arguments or reads or writes fields, so no call depends
 * on an earlier one. Each result is a fixed value: false, true, the string "1212", the int 16,
 * 1233.33f or 12.33f.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Qb42Activity extends Activity {
    public Qb42Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_eb30_activity_qb42);
        new ProbeHelper().evaluate();
        runAllChecks();
    }

    /**
     * The results are discarded and no method here shares state, so the order of these calls does
     * not change any value.
     */
    public void runAllChecks() {
        parseCountValue();
        isEnabled();
        isHidden();
        isGuardOk();
        isActive();
        getLabelText();
        isQueueEmpty();
        parseTestValue();
        getScaledRatio();
        getVersionText();
        isListEmpty();
        isTraceReady();
        isTraceAvailable();
        getRoundedValue();
        isStackEmpty();
        getNumberText();
        getPrefixText();
        isProbeReady();
        isCancelled();
        isProbeOk();
        findStepSize();
        getDecimalText();
        getAdjustedRatio();
        getSuffixText();
        getCountText();
        getPreciseRatio();
        findStepLimit();
        isChecksPassed();
        getValueText();
        parseFallbackValue();
        isDisabled();
    }

    public Float getScaledRatio() {



        // The float literal is widened to its exact binary value, which is near 12.3333 but not
        // equal to it. setScale(2, HALF_EVEN) rounds that to 12.33, and floatValue then gives
        // 12.33f.
        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public int findStepLimit() {
        int i = 1;

        // Integer division drives the loop, and i doubles until both quotients fall below their
        // bounds. At i=1, 2133>=1213. At i=2, 1066 is too small, but 1056>=244. At i=4 it is 528
        // and at i=8 it is 264. At i=16, both 133<1213 and 132<244 fail, so 16 is returned.
        for (; (2133 / i) >= 1213 || (2112 / i) >= 244; ) {
            i *= 2;
        }

        return i;
    }

    public Boolean isEnabled() {



        return false;
    }

    public Boolean isTraceReady() {


        Throwable throwable = new Throwable();

        return true;
    }

    public Boolean isStackEmpty() {


        // The list is created empty just above, so the size test never passes and the method
        // returns true.
        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public Boolean isHidden() {



        return false;
    }

    public Float parseCountValue() {


        // Float.parseFloat accepts a trailing f or F type suffix, so this gives 1233.33f. A
        // malformed string would throw NumberFormatException, which nothing here catches.
        float i = Float.parseFloat("1233.33f");

        return i;
    }

    public Boolean isActive() {



        return false;
    }

    public Float parseTestValue() {


        float i = Float.parseFloat("1233.33f");

        return i;
    }

    public Float getAdjustedRatio() {



        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public String getVersionText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        // Concatenating the int with an empty string yields "1212".
        return (int) 1212 + "";
    }

    public Boolean isQueueEmpty() {


        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public String getLabelText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public Boolean isTraceAvailable() {


        Throwable throwable = new Throwable();

        return true;
    }

    public String getNumberText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public String getPrefixText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public Boolean isCancelled() {



        return false;
    }

    public Float getPreciseRatio() {



        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public Float getRoundedValue() {



        // Same rounding path as getScaledRatio: the widened float rounds half-even to 12.33, which
        // returns as 12.33f.
        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public Boolean isDisabled() {



        return false;
    }

    public String getSuffixText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public Boolean isListEmpty() {


        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public Float parseFallbackValue() {


        // Parses the same way as parseCountValue, giving 1233.33f with no fallback if parsing
        // fails.
        float i = Float.parseFloat("1233.33f");

        return i;
    }

    public int findStepSize() {
        int i = 1;

        // Uses the same loop as findStepLimit, so the doublings 1, 2, 4, 8 end at 16.
        for (; (2133 / i) >= 1213 || (2112 / i) >= 244; ) {
            i *= 2;
        }

        return i;
    }

    public String getDecimalText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public String getCountText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public String getValueText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public Boolean isProbeReady() {


        Throwable throwable = new Throwable();

        return true;
    }

    public Boolean isProbeOk() {


        Throwable throwable = new Throwable();

        return true;
    }

    public Boolean isGuardOk() {


        Throwable throwable = new Throwable();

        return true;
    }

    public Boolean isChecksPassed() {


        Throwable throwable = new Throwable();

        return true;
    }

}
