/*
 * Activity that, when created, shows its layout, calls evaluate on a new CheckHelper, and then
 * runs runAllChecks, which calls the value methods in a set order and discards the results. None
 * of the methods reads or writes fields, so each call is independent of the others. The parse
 * methods come in two forms. parseTestValue, parseDefaultValue, parseSampleValue, parseOffsetValue
 * and parseBaseValue parse "1233.33f" with no guard. The parse methods that use a try block parse
 * "133.33f" and fall back to 1f if parsing throws. The other methods return false, true, "1212",
 * 16 or 12.33f.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.eb30;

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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_eb30_activity_rb43);
        new CheckHelper().evaluate();
        runAllChecks();
    }

    public int findStepCount() {
        int i = 1;

        // Starting at 1 and doubling, the loop continues while 2133/i>=1213 or 2112/i>=244. That
        // holds at 1, 2, 4 and 8 (2112/8=264), but both fail at 16, which is returned.
        for (; (2133 / i) >= 1213 || (2112 / i) >= 244; ) {
            i *= 2;
        }

        return i;
    }

    public Float parseSafeRatio() {


        // The value stays at 1f only when the parse below throws, because the catch block does
        // nothing.
        float i = 1f;

        try {
            // The f suffix is accepted, so this yields 133.33f.
            i = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return i;
    }

    public Boolean isTraceReady() {


        Throwable throwable = new Throwable();

        return true;
    }

    /**
     * Any order of these calls gives the same results, since nothing is stored between them and
     * every return value is ignored.
     */
    public void runAllChecks() {
        parseTestValue();
        parseCheckedValue();
        parseOffsetValue();
        getHeaderText();
        getCodeText();
        getHalfRatio();
        getPercentRatio();
        getTitleText();
        getScaledRatio();
        isTraceReady();
        findStepCount();
        isBufferEmpty();
        getPrefixLabel();
        parseSafeRatio();
        parseDefaultValue();
        parseSampleValue();
        getSuffixLabel();
        parseFallbackValue();
        isRecordEmpty();
        isSkipped();
        isCancelled();
        getCaptionText();
        getTagLabel();
        parseFallbackRatio();
        getFooterLabel();
        isHidden();
        findStepLimit();
        parseRetryValue();
        isGuardOk();
        getDescText();
        parseBaseValue();
    }

    public Float getPercentRatio() {



        // The float 12.3333f widens to a nearby binary value. HALF_EVEN rounding at scale 2 gives
        // 12.33, returned as 12.33f.
        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public String getCodeText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        // The int is turned into the string "1212" by concatenation.
        return (int) 1212 + "";
    }

    public Boolean isSkipped() {



        return false;
    }

    public Boolean isBufferEmpty() {


        // The list is new and empty, so its size is 0 and the method returns true.
        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public Boolean isCancelled() {



        return false;
    }

    public String getHeaderText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public Float getScaledRatio() {



        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public String getSuffixLabel() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public String getPrefixLabel() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public Boolean isGuardOk() {


        Throwable throwable = new Throwable();

        return true;
    }

    public Float parseFallbackValue() {


        // As in parseSafeRatio, 1f is returned only when the parse throws; "133.33f" parses
        // normally to 133.33f.
        float i = 1f;

        try {
            i = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return i;
    }

    public String getFooterLabel() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public Float getHalfRatio() {



        BigDecimal g = new BigDecimal(12.3333f);

        g = g.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return g.floatValue();
    }

    public String getTitleText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public String getTagLabel() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public Float parseDefaultValue() {


        // With no try block, a malformed string here would propagate NumberFormatException to
        // runAllChecks and then to onCreate. This string parses to 1233.33f.
        float i = Float.parseFloat("1233.33f");

        return i;
    }

    public Float parseSampleValue() {


        float i = Float.parseFloat("1233.33f");

        return i;
    }

    public Float parseOffsetValue() {


        float i = Float.parseFloat("1233.33f");

        return i;
    }

    public Float parseRetryValue() {


        float i = 1f;

        try {
            i = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return i;
    }

    public Float parseBaseValue() {


        float i = Float.parseFloat("1233.33f");

        return i;
    }

    public int findStepLimit() {
        int i = 1;

        // Same loop as findStepCount, which gives 16.
        for (; (2133 / i) >= 1213 || (2112 / i) >= 244; ) {
            i *= 2;
        }

        return i;
    }

    public String getDescText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public Float parseFallbackRatio() {


        // Starts at 1f. The try below replaces that value with 133.33f, and the fallback is kept
        // only if the parse throws.
        float i = 1f;

        try {
            i = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return i;
    }

    public Boolean isHidden() {



        return false;
    }

    public Float parseTestValue() {


        float i = Float.parseFloat("1233.33f");

        return i;
    }

    public String getCaptionText() {



        DecimalFormat formatter = new DecimalFormat("###.0");

        return (int) 1212 + "";
    }

    public Boolean isRecordEmpty() {


        // Newly created and empty, this list never makes the size check true.
        List<Integer> list = new ArrayList<>();

        if (list.size() > 0) {
            return false;
        }
        return true;
    }

    public Float parseCheckedValue() {


        // Same fallback pattern as parseRetryValue: the result is 133.33f, or 1f if the parse
        // throws.
        float i = 1f;

        try {
            i = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }

        return i;
    }

}
