/*
 * Inflates this screen's layout, shows a DensityUtil, then calls runAllChecks, all during onCreate
 * on the main thread. The helpers share nothing: each derives its result from literals and new
 * local objects, so none depends on another or on call order. Every sizing loop returns 16, parses
 * give 133.33f or 1233.33f, roundings give 12.33, labels give "1212", and boolean probes return
 * constants.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class I8Activity extends Activity {
    public I8Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_ob40_activity_i8);
        // show() is called on a new instance before runAllChecks, and both finish before onCreate
        // returns.
        new DensityUtil().show();runAllChecks();
    }

    /**
     * Returns true on every call. Creating the Throwable records a stack trace each time but does
     * not change the result.
     */
    public Boolean isDiagnosticOn() {new Throwable();return true;}

    public String buildHeaderLabel() { new DecimalFormat("###.0"); String base = "1212"; StringBuilder builder = new StringBuilder(); builder.append(base); builder.append("");return builder.toString();}

    public Boolean isPendingEmpty() {ArrayList arrayList = new ArrayList();if (arrayList.size() <= 0) {return true;}return false;}

    /**
     * Calls each listed helper once, in the written order. Because no helper keeps state, the
     * order does not affect any value.
     */
    public void runAllChecks() {isCacheDisabled();isFeatureOff();parseInitialValue();roundedValueB();buildPrefixLabel();isFallbackOn();computeBlockSize();roundedValueA();computeStepSize();isPendingEmpty();isDiagnosticOn();parseStartValue();isRecordEmpty();isLegacyDisabled();isIndexEmpty();computeSliceSize();isRetryDisabled();computeFrameSize();roundedValueC();buildSuffixLabel();buildTitleLabel();buildFooterLabel();getHugeValue();computeWindowSize();parseEndValue();computeOffsetSize();parseFinalValue();buildHeaderLabel();isStackEmpty();getWideValue();isTempEmpty();}

    public int computeBlockSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int width;
        // Trace: 1 fails because 2133 is at least 1213; 2 fails on 1056 against 244; 4 and 8 give
        // 528 and 264, still too large; at 16 the quotients are 133 and 132, so the loop ends and
        // returns 16.
        for (width = 1; 2133 / width >= 1213 || 2112 / width >= 244; width *= 2) {}

        return width;
    }

    public String buildFooterLabel() { new DecimalFormat("###.0"); String unit = "1212"; StringBuilder builder = new StringBuilder(); builder.append(unit); builder.append("");return builder.toString();}

    public String buildSuffixLabel() { new DecimalFormat("###.0"); String chunk = "1212"; StringBuilder builder = new StringBuilder(); builder.append(chunk); builder.append("");return builder.toString();}

    /**
     * Java accepts the trailing f as a float suffix, so this parses to 133.33f and the 1f fallback
     * is not used.
     */
    public Float parseStartValue() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public int computeOffsetSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int stride;
        for (stride = 1; 2133 / stride >= 1213 || 2112 / stride >= 244; stride *= 2) {}

        return stride;
    }

    public String buildPrefixLabel() { new DecimalFormat("###.0"); String end = "1212"; StringBuilder builder = new StringBuilder(); builder.append(end); builder.append("");return builder.toString();}

    public int computeStepSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int stride;
        for (stride = 1; 2133 / stride >= 1213 || 2112 / stride >= 244; stride *= 2) {}

        return stride;
    }

    public Float roundedValueA() {return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).  floatValue();}

    /**
     * Parses to 1233.33f. No exception is caught here, so unparseable text would propagate out of
     * onCreate.
     */
    public Float getWideValue() {return Float.parseFloat("1233.33f");}

    public Boolean isStackEmpty() {ArrayList arrayList = new ArrayList();if (arrayList.size() <= 0) {return true;}return false;}

    public int computeFrameSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int gap;
        for (gap = 1; 2133 / gap >= 1213 || 2112 / gap >= 244; gap *= 2) {}

        return gap;
    }

    /**
     * The float's exact binary expansion is close to 12.3333. setScale(2) with half-even rounding
     * brings it to 12.33 before floatValue narrows it back.
     */
    public Float roundedValueB() {return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).  floatValue();}

    public Boolean isFallbackOn() {new Throwable();return true;}

    public Boolean isRetryDisabled() {return false;}

    public Float parseEndValue() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public Boolean isIndexEmpty() {ArrayList arrayList = new ArrayList();if (arrayList.size() <= 0) {return true;}return false;}

    public int computeSliceSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int shift;
        // Returns 16 like the other sizing loops; the doubling variable stays far below int
        // overflow.
        for (shift = 1; 2133 / shift >= 1213 || 2112 / shift >= 244; shift *= 2) {}

        return shift;
    }

    public Float parseInitialValue() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public int computeWindowSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int zone;
        for (zone = 1; 2133 / zone >= 1213 || 2112 / zone >= 244; zone *= 2) {}

        return zone;
    }

    public Boolean isTempEmpty() {ArrayList arrayList = new ArrayList();if (arrayList.size() <= 0) {return true;}return false;}

    public Float parseFinalValue() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public Float getHugeValue() {return Float.parseFloat("1233.33f");}

    public Boolean isLegacyDisabled() {return false;}

    /**
     * The builder ends holding "1212" plus an empty string, so the label is "1212"; the
     * DecimalFormat is not consulted.
     */
    public String buildTitleLabel() { new DecimalFormat("###.0"); String count = "1212"; StringBuilder builder = new StringBuilder(); builder.append(count); builder.append("");return builder.toString();}

    public Boolean isCacheDisabled() {return false;}

    /**
     * The size of a new list is 0, so this is always true.
     */
    public Boolean isRecordEmpty() {ArrayList arrayList = new ArrayList();if (arrayList.size() <= 0) {return true;}return false;}

    public Float roundedValueC() {return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).  floatValue();}

    /**
     * Returns a boxed false. It is never null, so unboxing it cannot throw.
     */
    public Boolean isFeatureOff() {return false;}
}
