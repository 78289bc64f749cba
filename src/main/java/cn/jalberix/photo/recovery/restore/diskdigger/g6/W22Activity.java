/*
 * An Android Activity that loads its layout, calls setup on a new SettingsHelper, and then calls a
 * fixed list of helper methods from runAllSteps. The helpers take no arguments and touch no
 * fields. The size methods return 16 from a doubling search, the round methods return 12.33, and
 * the parse methods return 133.33 unless parsing fails. The read methods return about 1233.33, the
 * emptiness checks test a fresh list and so return true, and the label methods return "1212".
 * Since nothing is shared, the calls in runAllSteps can be reordered without changing any result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class W22Activity extends Activity {

    public W22Activity() {}

    /**
     * Activity needs super.onCreate first; the layout is then set so SettingsHelper.setup and
     * runAllSteps run with the view in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_g6_activity_w22);
        new SettingsHelper().setup();
        runAllSteps();
    }

    /**
     * Parses "133.33f", which Java accepts thanks to its f suffix, giving 133.33; only a parsing
     * exception leads to the fallback value 1.
     */
    public Float parseAlphaOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception defaultEx) { return 1f; }
    }

    public Float readMinValue() {
        return Float.parseFloat("1233.33f");
    }

    public Float readMaxValue() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Each helper is called once in this order, and no helper's return value is fed into another.
     */
    public void runAllSteps() {
        isBufferEmpty();
        formatHeaderLabel();
        isLoggingEnabled();
        parseRatioOrDefault();
        parseScaleOrDefault();
        computeLevelSize();
        parseWeightOrDefault();
        computeOffsetSize();
        isTraceEnabled();
        readMaxValue();
        parseAlphaOrDefault();
        isHistoryEmpty();
        isPendingEmpty();
        readBiasValue();
        computeQuotaSize();
        isTracing();
        parseTimeoutOrDefault();
        parseRateOrDefault();
        isDisabled();
        formatCaptionLabel();
        formatSuffixLabel();
        isResultEmpty();
        roundFactorValue();
        parseDepthOrDefault();
        isDebugEnabled();
        isFilterEmpty();
        formatPrefixLabel();
        readMinValue();
        computeTimeoutSize();
        readLimitValue();
        roundSpacingValue();
    }

    public Float parseWeightOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception defaultEx) { return 1f; }
    }

    /**
     * The list is created here and never filled, so size() is 0 and the method returns true.
     */
    public Boolean isResultEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public String formatCaptionLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isHistoryEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Boolean isFilterEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Float parseScaleOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception defaultEx) { return 1f; }
    }

    public Boolean isTraceEnabled() {
        new Throwable();
        return true;
    }

    /**
     * Searches for a power-of-two divisor: part runs 1, 2, 4, 8, 16, and only at 16 are both 2133
     * / 16 = 133 below 1213 and 2112 / 16 = 132 below 244, so it returns 16.
     */
    public int computeOffsetSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            // Either quotient at or above its bound keeps the loop going; doubling part makes both
            // quotients shrink, so the loop ends.
            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Float readLimitValue() {
        return Float.parseFloat("1233.33f");
    }

    public int computeTimeoutSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Float parseRateOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception defaultEx) { return 1f; }
    }

    public Float parseRatioOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception defaultEx) { return 1f; }
    }

    public int computeLevelSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Float parseTimeoutOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception defaultEx) { return 1f; }
    }

    /**
     * Always returns true, since the new Throwable is created but not thrown.
     */
    public Boolean isDebugEnabled() {
        new Throwable();
        return true;
    }

    public int computeQuotaSize() {

            int size = (int)(2133);
            int chunk = (int)(2112);
            int part = 1;

            while (size / part >= 1213 || chunk / part >= 244)
                part = part * 2;

            return part;
        
    }

    public Boolean isTracing() {
        new Throwable();
        return true;
    }

    public Boolean isLoggingEnabled() {
        new Throwable();
        return true;
    }

    public Float parseDepthOrDefault() {
        try { return Float.parseFloat("133.33f"); } catch (Exception defaultEx) { return 1f; }
    }

    public Float roundSpacingValue() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatPrefixLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * BigDecimal holds the exact double form of 12.3333f, just under 12.3333; HALF_EVEN rounding
     * to scale 2 gives 12.33, which is returned as a float.
     */
    public Float roundFactorValue() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readBiasValue() {
        return Float.parseFloat("1233.33f");
    }

    public String formatSuffixLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isBufferEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Boolean isPendingEmpty() {
        return new ArrayList<String>().size() <= 0;
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Returns "1212", made by joining the int 1212 with an empty string.
     */
    public String formatHeaderLabel() {
        DecimalFormat formatter = new DecimalFormat("###.0");
        return 1212 + "";
    }

}
