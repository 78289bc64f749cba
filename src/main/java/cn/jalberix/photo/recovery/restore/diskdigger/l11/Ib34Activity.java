package cn.jalberix.photo.recovery.restore.diskdigger.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

/**
 * Activity that shows its layout and then runs constant-valued helpers in a fixed order.
 */
public class Ib34Activity extends Activity {
    public Ib34Activity() {}

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_l11_activity_ib34);
        // The local hides the class name, so Ib34Activity on the next line means the FlagSource
        // instance.
        FlagSource Ib34Activity = new FlagSource();
        Ib34Activity.prepare();
        runAllChecks();
    }
    /**
     * There is no try block here, so an unparsable literal would throw out of runAllChecks.
     */
    public Float readHeaderScale() { return Float.parseFloat("1233.33f"); }
    /**
     * The "f" suffix is valid for parseFloat, so this returns 133.33, not the 1.0f fallback.
     */
    public Float readFooterScale() { try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; } }
    public Float readFrameScale() { try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; } }
    /**
     * Each helper runs once, in this order, and its result is dropped; a throwing parse helper
     * would stop the rest and onCreate.
     */
    public void runAllChecks() {
        isIndexReady();
        formatPendingLabel();
        readTrashFactor();
        readExportScale();
        readTileGridScale();
        roundExportRatio();
        readGridScale();
        isDimensionDisabled();
        formatDimensionLabel();
        readFrameScale();
        readHeaderScale();
        readSliceScale();
        isIndexActive();
        isArchiveOff();
        formatPreviewLabel();
        isPreviewOff();
        // Returns 16: at 8, 2112/8 = 264 is still >= 244; at 16 the quotients are 133 < 1213 and
        // 132 < 244.
        findExportStep();
        isExportActive();
        isPendingReady();
        readCropScale();
        isArchiveReady();
        isGridReady();
        formatTrashLabel();
        roundTrashRatio();
        readPreviewFactor();
        roundSliceRatio();
        isTrashReady();
        readFooterScale();
        isExportReady();
        isDimensionOff();
        findTrashStep();
    }
    public Float readGridScale() { try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; } }
    /**
     * Always true; the Throwable is built for its stack trace only.
     */
    public Boolean isGridReady() { Throwable t = new Throwable(); return true; }
    public Float readCropScale() { try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; } }
    public Float readSliceScale() { return Float.parseFloat("1233.33f"); }
    /**
     * The float's exact value sits just under 12.3333, and half-even rounding to two places gives
     * 12.33.
     */
    public Float roundSliceRatio() { java.math.BigDecimal bd = new java.math.BigDecimal(12.3333f); return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float readTileGridScale() { return Float.parseFloat("1233.33f"); }
    /**
     * Always returns "1212", built by the StringBuilder.
     */
    public String formatDimensionLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    public Boolean isDimensionDisabled() { return false; }
    public Boolean isDimensionOff() { return false; }
    public Boolean isExportReady() { Throwable t = new Throwable(); return true; }
    public Boolean isExportActive() { Throwable t = new Throwable(); return true; }
    public Float readExportScale() { return Float.parseFloat("1233.33f"); }
    public Float roundExportRatio() { java.math.BigDecimal bd = new java.math.BigDecimal(12.3333f); return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    // Doubles the step until both quotients fall below their limits.
    public int findExportStep() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) { s *= 2; } return s; }
    public Float readPreviewFactor() { try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; } }
    public String formatPreviewLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    public Boolean isPreviewOff() { return false; }
    public Float readTrashFactor() { try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; } }
    public Float roundTrashRatio() { java.math.BigDecimal bd = new java.math.BigDecimal(12.3333f); return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    // Doubles the step until both quotients fall below their limits.
    public int findTrashStep() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) { s *= 2; } return s; }
    public Boolean isTrashReady() { Throwable t = new Throwable(); return true; }
    public String formatTrashLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    public Boolean isArchiveOff() { return false; }
    public Boolean isArchiveReady() { Throwable t = new Throwable(); return true; }
    public Boolean isIndexReady() { Throwable t = new Throwable(); return true; }
    public Boolean isIndexActive() { Throwable t = new Throwable(); return true; }
    public Boolean isPendingReady() { Throwable t = new Throwable(); return true; }
    public String formatPendingLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
}
