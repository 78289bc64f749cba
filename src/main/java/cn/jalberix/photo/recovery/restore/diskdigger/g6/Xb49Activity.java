/*
 * Sets up an Android screen that inflates its layout, asks a DataWarmer for a title label once,
 * and then runs a fixed series of constant-based methods. The class has no fields, so nothing is
 * shared between methods and call order does not matter. Each method builds its value from
 * literals or a new empty list: parsed floats, two-place rounded floats, power-of-two divisors,
 * fixed labels and fixed flags. runAllChecks, called from onCreate, discards them all.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

@SuppressWarnings(value = { "unused" })
public class Xb49Activity extends Activity {
    public Xb49Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, or the framework raises an exception after onCreate
        // returns; it comes before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_g6_activity_xb49);
        // A new DataWarmer builds one title label, which is dropped; later steps do not depend on
        // it.
        final DataWarmer dataWarmer = new DataWarmer();
        dataWarmer.buildTitleLabel();
        runAllChecks();
    }

    // Calls each method once in a fixed order and ignores the results. None of them read fields or
    // throw for their literal inputs, so any other order would give the same values.
    public void runAllChecks() {
        parseLimitValue();

        parseOffsetValue();

        computeGridSize();

        buildDefaultLabel();

        parseOpacityValue();

        isLoaded();

        buildHeaderLabel();

        isPaused();

        isFailed();

        buildTitleLabel();

        computeBlockSize();

        parseAlphaValue();

        isDirty();

        isCollapsed();

        computeScaleFactor();

        parseMinValue();

        parseSpeedValue();

        computePageSize();

        buildFooterLabel();

        getRoundedWidth();

        getRoundedHeight();

        parseHeightValue();

        getRoundedDepth();

        buildSummaryLabel();

        getRoundedBias();

        isListEmpty();

        isEmptyList();

        buildCaptionLabel();

        computeRowCount();

        isHidden();

        getRoundedSize();
    }

    // Float.parseFloat accepts the trailing f suffix and yields about 1233.33. With no fallback, a
    // bad literal would throw out of onCreate.
    public Float parseLimitValue() {
        final String DATA_B = "1233.33f";
        final float g;
        g = Float.parseFloat(DATA_B);
        return g;
    }

    // Parses "133.33f" to the float nearest 133.33; the catch that returns 1.0f runs only if
    // parsing throws.
    public Float parseOffsetValue() {
        try {
            final String DATA_A = "133.33f";
            final float e;
            e = Float.parseFloat(DATA_A);
            return e;
        } catch (Exception err) {
            return 1.0f;
        }
    }

    public int computeGridSize() {
        int i = 1;
        final int SLOT_A = 2133;
        final int SLOT_B = 2112;
        // The loop doubles i until 2133/i < 1213 and 2112/i < 244. At 8, 2112/8 = 264 still fails;
        // at 16, 133 and 132 pass, so the result is 16.
        while (SLOT_A / i >= 1213 || SLOT_B / i >= 244) { i *= 2; }
        return i;
    }

    // Returns "1212", built by concatenating the int with an empty string, so no decimal point
    // appears.
    public String buildDefaultLabel() {
        DecimalFormat fmt = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    public Float parseOpacityValue() {
        try {
            final String DATA_F = "133.33f";
            final float m;
            m = Float.parseFloat(DATA_F);
            return m;
        } catch (Exception err) {
            return 1.0f;
        }
    }

    public Boolean isLoaded() {
        Throwable t = new Throwable();
        return true;
    }

    // Returns "1212", the same as buildDefaultLabel.
    public String buildHeaderLabel() {
        DecimalFormat fmt = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isFailed() {
        return false;
    }

    // Has the same name as the DataWarmer call in onCreate, but runs this class's own body and
    // returns "1212".
    public String buildTitleLabel() {
        DecimalFormat fmt = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    public int computeBlockSize() {
        int f = 1;
        final int TILE_X = 2133;
        final int TILE_Y = 2112;
        while (TILE_X / f >= 1213 || TILE_Y / f >= 244) { f *= 2; }
        return f;
    }

    // Returns about 1233.33, parsed without a catch.
    public Float parseAlphaValue() {
        final String DATA_C = "1233.33f";
        final float h;
        h = Float.parseFloat(DATA_C);
        return h;
    }

    // A constant false.
    public Boolean isDirty() {
        return false;
    }

    public Boolean isCollapsed() {
        return false;
    }

    // Returns 16; its bounds and limits match computeGridSize.
    public int computeScaleFactor() {
        int m = 1;
        final int DIM_X = 2133;
        final int DIM_Y = 2112;
        while (DIM_X / m >= 1213 || DIM_Y / m >= 244) { m *= 2; }
        return m;
    }

    public Float parseMinValue() {
        final String DATA_D = "1233.33f";
        final float j;
        j = Float.parseFloat(DATA_D);
        return j;
    }

    public Float parseSpeedValue() {
        try {
            final String DATA_G = "133.33f";
            final float n;
            n = Float.parseFloat(DATA_G);
            return n;
        } catch (Exception err) {
            return 1.0f;
        }
    }

    // Returns 16 by the same integer-division trace.
    public int computePageSize() {
        int g = 1;
        final int GRID_A = 2133;
        final int GRID_B = 2112;
        while (GRID_A / g >= 1213 || GRID_B / g >= 244) { g *= 2; }
        return g;
    }

    public String buildFooterLabel() {
        DecimalFormat fmt = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    public Float getRoundedWidth() {
        // The float literal widens to its exact binary value, which is not exactly 12.3333.
        BigDecimal lblA = new BigDecimal(12.3333f);
        // Half-even rounding to two decimals gives 12.33, since the dropped digit is 3 and no tie
        // occurs.
        BigDecimal lblB = lblA.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float f = lblB.floatValue();
        return f;
    }

    public Float getRoundedHeight() {
        BigDecimal lblC = new BigDecimal(12.3333f);
        BigDecimal lblD = lblC.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float i = lblD.floatValue();
        return i;
    }

    // Returns about 1233.33; a parse failure would not be caught here.
    public Float parseHeightValue() {
        final String DATA_E = "1233.33f";
        final float l;
        l = Float.parseFloat(DATA_E);
        return l;
    }

    public Float getRoundedDepth() {
        BigDecimal lblE = new BigDecimal(12.3333f);
        BigDecimal lblF = lblE.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float p = lblF.floatValue();
        return p;
    }

    public String buildSummaryLabel() {
        DecimalFormat fmt = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    // Follows the getRoundedWidth steps and returns 12.33.
    public Float getRoundedBias() {
        BigDecimal lblG = new BigDecimal(12.3333f);
        BigDecimal lblH = lblG.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float k = lblH.floatValue();
        return k;
    }

    // The list is created empty immediately before size is read, so the method always returns
    // true.
    public Boolean isListEmpty() {
        if (new ArrayList<String>().size() > 0) {
            return false;
        }
        return true;
    }

    // Tests the same empty-list condition as isListEmpty and returns true.
    public Boolean isEmptyList() {
        if (new ArrayList<String>().size() > 0) {
            return false;
        }
        return true;
    }

    // Returns the text "1212".
    public String buildCaptionLabel() {
        DecimalFormat fmt = new DecimalFormat("###.0");
        int num = 1212;
        return num + "";
    }

    // The divisor doubles from 1, so the loop ends and returns 16.
    public int computeRowCount() {
        int f = 1;
        final int FRAME_X = 2133;
        final int FRAME_Y = 2112;
        while (FRAME_X / f >= 1213 || FRAME_Y / f >= 244) { f *= 2; }
        return f;
    }

    // A fixed false with no inputs.
    public Boolean isHidden() {
        return false;
    }

    // The last call made by runAllChecks; it rounds 12.3333f half-even to 12.33.
    public Float getRoundedSize() {
        BigDecimal lblI = new BigDecimal(12.3333f);
        BigDecimal lblJ = lblI.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        final float q = lblJ.floatValue();
        return q;
    }
}
