/*
 * Activity that sets its own layout in onCreate, runs a StartupProbeThree probe, and then calls a
 * fixed sequence of argument-free helpers through runChecks. The class has no fields, so the
 * helpers share no state. Each helper returns a value fixed by its literals: TRUE from the list
 * and Throwable checks, FALSE from isCancelled and isLocked, 12.33 from the round methods, 1233.33
 * or 133.33 from the parse methods, and "1212" from the build methods.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class W22Activity extends Activity {
    public W22Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_w22);
        // The probe instance is created, used once and dropped; runChecks runs only if the probe
        // returns normally.
        new StartupProbeThree().runProbe();
        runChecks();
    }

    /**
     * Parsed without a try, so this relies on Float.parseFloat accepting the trailing f; the
     * result is 1233.33.
     */
    public Float readDepthValue() {
                return Float.parseFloat("1233.33f");
    }

    public String buildHeader() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * The catch supplies 1.0f only when parsing throws; "133.33f" parses, so the value is 133.33.
     */
    public Float readWidthValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    /**
     * Constructing the Throwable captures the current stack, but nothing is thrown, so TRUE comes
     * back every time.
     */
    public Boolean isActive() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float readLimitValue() {
                return Float.parseFloat("1233.33f");
    }

    public Boolean isHidden() {
        new Throwable();
        return Boolean.TRUE;
    }

    /**
     * The list is new and empty, so size() <= 0 holds and TRUE is returned.
     */
    public Boolean isQueueEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isBufferEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * BigDecimal receives the float widened to a double near 12.3333, and HALF_EVEN rounding to
     * two places yields 12.33.
     */
    public Float roundRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isCancelled() {
        return Boolean.FALSE;
    }

    public String buildLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Same uncaught parse as readDepthValue, giving 1233.33.
     */
    public Float readPercentValue() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isSearching() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isSelected() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float roundTotal() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isSelectionEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Float readStepValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Boolean isGalleryEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Concatenating the int 1212 with an empty string yields "1212"; the "###.0" pattern does not
     * take part.
     */
    public String buildSummary() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float roundOffset() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isPreviewEmpty() {
        ArrayList<String> list = new ArrayList<>();
        return list.size() <= 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public Float readBufferValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Float roundWeight() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isDirty() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float readThresholdValue() {
                return Float.parseFloat("1233.33f");
    }

    public Boolean isArmed() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float readHeightValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public Float readQualityValue() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; }
    }

    public String buildTitle() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String buildFooter() {
        DecimalFormat df = new DecimalFormat("###.0");
        return 1212 + "";
    }

    // Calls each helper once; the results are not used.
    public void runChecks() {
        isActive();
        isQueueEmpty();
        buildHeader();
        readDepthValue();
        roundRatio();
        readLimitValue();
        isBufferEmpty();
        isSelectionEmpty();
        buildLabel();
        isCancelled();
        isHidden();
        roundTotal();
        isSearching();
        readWidthValue();
        roundWeight();
        readStepValue();
        readBufferValue();
        readHeightValue();
        readQualityValue();
        readPercentValue();
        isGalleryEmpty();
        buildSummary();
        isSelected();
        isPreviewEmpty();
        isLocked();
        buildFooter();
        buildTitle();
        isArmed();
        readThresholdValue();
        roundOffset();
        isDirty();

    }
}
