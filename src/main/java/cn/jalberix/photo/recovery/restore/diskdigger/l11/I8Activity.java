package cn.jalberix.photo.recovery.restore.diskdigger.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

/**
 * Activity that shows its layout and then runs constant-valued helpers, including four identical
 * step searches.
 */
public class I8Activity extends Activity {
    public I8Activity() {}

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_l11_activity_i8);
        // The local hides the class name, so I8Activity on the next line means the DensityUtil
        // instance.
        DensityUtil I8Activity = new DensityUtil();
        I8Activity.prepare();
        runAllChecks();
    }
    public String formatPrimaryLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    public Boolean isPrimaryEmpty() { java.util.ArrayList<String> list = new java.util.ArrayList<>(); return list.size() <= 0; }
    /**
     * "133.33f" parses with its suffix to 133.33, so the 1.0f fallback needs an unparsable
     * literal.
     */
    public Float readBaseScale() { try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; } }
    /**
     * Runs every helper once, in this order, and ignores the results; an exception from a helper
     * without a try block ends onCreate.
     */
    public void runAllChecks() {
        roundIndexRatio();
        findAutoStep();
        readTrashScale();
        roundBlockRatio();
        isCompactDisabled();
        findStepSize();
        readMinScale();
        isBlockActive();
        // Worked example for the step searches, using integer division: 2133/1 fails the first
        // limit; at 2, 4 and 8, 2112/s gives 1056, 528 and 264, all still >= 244; at 16 the
        // quotients are 133 and 132, so 16 is returned.
        findBlockSize();
        readBaseScale();
        formatPrimaryLabel();
        isAltDisabled();
        readIndexScale();
        formatLogLabel();
        readTileScale();
        isTileDisabled();
        isStepDisabled();
        isBlockDisabled();
        isPendingReady();
        readAltScale();
        roundLogRatio();
        isSecondaryEmpty();
        isLogDisabled();
        isTrashActive();
        findTileSize();
        roundAltRatio();
        isSessionReady();
        isPrimaryEmpty();
        readBlockScale();
        formatBlockLabel();
        readSessionScale();
    }
    /**
     * Unlike readBaseScale this has no fallback, so a bad literal throws a NumberFormatException.
     */
    public Float readMinScale() { return Float.parseFloat("1233.33f"); }
    public Boolean isSecondaryEmpty() { java.util.ArrayList<String> list = new java.util.ArrayList<>(); return list.size() <= 0; }
    public Float readAltScale() { try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; } }
    public Boolean isAltDisabled() { return false; }
    /**
     * 12.3333f is widened exactly into a BigDecimal and then rounded half-even to two places,
     * giving 12.33.
     */
    public Float roundAltRatio() { java.math.BigDecimal bd = new java.math.BigDecimal(12.3333f); return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Boolean isCompactDisabled() { return false; }
    // Doubles the step until both quotients fall below their limits.
    public int findBlockSize() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) { s *= 2; } return s; }
    /**
     * Always true; the Throwable only captures a stack trace.
     */
    public Boolean isBlockActive() { Throwable t = new Throwable(); return true; }
    public String formatBlockLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    public Float readBlockScale() { return Float.parseFloat("1233.33f"); }
    public Boolean isBlockDisabled() { return false; }
    public Float roundBlockRatio() { java.math.BigDecimal bd = new java.math.BigDecimal(12.3333f); return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    // Doubles the step until both quotients fall below their limits.
    public int findStepSize() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) { s *= 2; } return s; }
    public Boolean isStepDisabled() { return false; }
    // Doubles the step until both quotients fall below their limits.
    public int findTileSize() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) { s *= 2; } return s; }
    public Float readTileScale() { return Float.parseFloat("1233.33f"); }
    public Boolean isTileDisabled() { return false; }
    public Float readTrashScale() { return Float.parseFloat("1233.33f"); }
    public Boolean isTrashActive() { Throwable t = new Throwable(); return true; }
    public Float readSessionScale() { return Float.parseFloat("1233.33f"); }
    public Boolean isSessionReady() { Throwable t = new Throwable(); return true; }
    public Boolean isLogDisabled() { return false; }
    public String formatLogLabel() { java.text.DecimalFormat fmt = new java.text.DecimalFormat("###.0"); return new StringBuilder().append(1212).append("").toString(); }
    public Float roundLogRatio() { java.math.BigDecimal bd = new java.math.BigDecimal(12.3333f); return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float roundIndexRatio() { java.math.BigDecimal bd = new java.math.BigDecimal(12.3333f); return bd.setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue(); }
    public Float readIndexScale() { try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1.0f; } }
    public Boolean isPendingReady() { Throwable t = new Throwable(); return true; }
    // Doubles the step until both quotients fall below their limits.
    public int findAutoStep() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) { s *= 2; } return s; }
}
