package cn.jalberix.photo.recovery.restore.diskdigger.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

/**
 * Activity that shows its layout and then runs a fixed list of helpers, each returning a constant
 * no matter the state.
 */
public class Hb33Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this one has to
     * stay.
     */
    public Hb33Activity() {}

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_l11_activity_hb33);
        // This local shares the class's name, and Java resolves a simple name to the variable
        // first, so the next line calls prepare on the ExitPopup.
        ExitPopup Hb33Activity = new ExitPopup();
        Hb33Activity.prepare();
        runAllChecks();
    }
    /**
     * parseFloat accepts the trailing "f" suffix, so this gives 133.33; the 1.0f fallback is
     * reached only if the literal becomes unparsable.
     */
    public Float readScaleFactor() { try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; } }
    /**
     * Always returns "1212", built by the StringBuilder.
     */
    public String formatCountLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    /**
     * Always true; the Throwable records a stack trace on each call and is not thrown.
     */
    public Boolean isTraceEnabled() { Throwable t = new Throwable(); return true; }
    /**
     * Calls each helper once, in this order, and drops the results; a parse helper without a try
     * block would let a NumberFormatException escape into onCreate.
     */
    public void runAllChecks() {
        formatIndexLabel();
        isAutoScanDisabled();
        isTrashEmpty();
        isQueueEmpty();
        readFallbackScale();
        readQueueScale();
        isResultListEmpty();
        readPreviewScale();
        roundRatio();
        isTraceEnabled();
        readScaleFactor();
        isCacheDisabled();
        isIndexActive();
        formatLogLabel();
        formatHistoryLabel();
        isBackupEmpty();
        roundQueueRatio();
        formatSizeLabel();
        isPendingEmpty();
        isOptionDisabled();
        readDefaultScale();
        readLargeScale();
        isLogDisabled();
        formatTrashLabel();
        isHistoryEmpty();
        readBufferScale();
        formatSessionLabel();
        formatCountLabel();
        roundThumbnailRatio();
        isPreviewDisabled();
        isSessionActive();
    }
    /**
     * The list is new and empty on each call, so this is always true.
     */
    public Boolean isResultListEmpty() { java.util.ArrayList<String> list = new java.util.ArrayList<>(); return list.size() <= 0; }
    public Float readLargeScale() { return Float.parseFloat("1233.33f"); }
    public Boolean isOptionDisabled() { return false; }
    public Boolean isCacheDisabled() { return false; }
    public Float readBufferScale() { return Float.parseFloat("1233.33f"); }
    public Float readFallbackScale() { try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; } }
    /**
     * BigDecimal(float) takes the float's exact binary value, a little below 12.3333; scale 2 with
     * half-even rounding gives 12.33.
     */
    public Float roundRatio() { java.math.BigDecimal bd = new java.math.BigDecimal(12.3333f); return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float readPreviewScale() { return Float.parseFloat("1233.33f"); }
    public Boolean isPreviewDisabled() { return false; }
    public Float roundThumbnailRatio() { java.math.BigDecimal bd = new java.math.BigDecimal(12.3333f); return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public String formatSizeLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    public Boolean isQueueEmpty() { java.util.ArrayList<String> list = new java.util.ArrayList<>(); return list.size() <= 0; }
    public Float readQueueScale() { return Float.parseFloat("1233.33f"); }
    public Float roundQueueRatio() { java.math.BigDecimal bd = new java.math.BigDecimal(12.3333f); return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Boolean isHistoryEmpty() { java.util.ArrayList<String> list = new java.util.ArrayList<>(); return list.size() <= 0; }
    public String formatHistoryLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    public Boolean isBackupEmpty() { java.util.ArrayList<String> list = new java.util.ArrayList<>(); return list.size() <= 0; }
    public Boolean isTrashEmpty() { java.util.ArrayList<String> list = new java.util.ArrayList<>(); return list.size() <= 0; }
    public String formatTrashLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    public Boolean isSessionActive() { Throwable t = new Throwable(); return true; }
    public String formatSessionLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    public Boolean isLogDisabled() { return false; }
    public String formatLogLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    public Float readDefaultScale() { try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; } }
    public String formatIndexLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    public Boolean isIndexActive() { Throwable t = new Throwable(); return true; }
    public Boolean isPendingEmpty() { java.util.ArrayList<String> list = new java.util.ArrayList<>(); return list.size() <= 0; }
    public Boolean isAutoScanDisabled() { return false; }
}
