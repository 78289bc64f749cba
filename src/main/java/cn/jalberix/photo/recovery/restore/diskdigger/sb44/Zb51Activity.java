/*
 * Android activity that shows one layout and then runs a batch of fixed-value methods. onCreate
 * calls super, sets the content view, calls warmUp on a new ProbeHelperOne, and finally calls
 * initViews. initViews calls each of this class's other value methods once and discards what they
 * return; those methods take no input, touch no fields or views, and always return the same value,
 * so neither the results nor their order change the activity's state.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.sb44;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Zb51Activity extends Activity {

    /**
     * Android creates activities through a public no-argument constructor; this one does nothing
     * beyond that.
     */
    public Zb51Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else, or Activity fails with
        // SuperNotCalledException; the layout is then set so that it is in place before initViews
        // runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_sb44_activity_zb51);

        // The ProbeHelperOne instance is not kept; its warmUp only spins ten empty iterations.
        new ProbeHelperOne().warmUp();

        // Runs after setContentView, although none of the methods it reaches read or change views.
        initViews();
    }

    public Boolean isRunning() {
        new Throwable();
        return true;
    }

    public Boolean isHidden() {
        return false;
    }

    public Float parseDensity() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * These calls resolve to this activity's own methods, not the same-named ones in
     * ProbeHelperOne; no result is stored, and none depends on another, so reordering or removing
     * calls changes nothing observable.
     */
    public void initViews() {

        isListEmpty();

        parseAngle();

        isSelected();

        isLinked();

        isFolderEmpty();

        computeFactor();

        isFrozen();

        parseWidth();

        roundSize();

        parseDensity();

        // Allocates a Throwable (capturing a stack trace) and returns true.
        isRunning();

        isVerified();

        parseLength();

        computeStride();

        parseRatio();

        formatHeader();

        isSupported();

        parseHeight();

        isIndexEmpty();

        parseInterval();

        isDirty();

        roundTotal();

        formatTimestamp();

        computeOverlap();

        isDone();

        isBatchEmpty();

        isOpen();

        isHidden();

        parseChunk();

        formatTag();

        parseScale();
    }

    public Boolean isFrozen() {
        return false;
    }

    public Float roundTotal() {
        // Widening 12.3333f to BigDecimal and rounding half-even to scale 2 gives 12.33f.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseInterval() {
        // Parses to 133.33f; the catch returning 1f covers only a parse failure.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isVerified() {
        return false;
    }

    public Boolean isBatchEmpty() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isFolderEmpty() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Float roundSize() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseWidth() {
        return Float.parseFloat("1233.33f");
    }

    public String formatTag() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseChunk() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseHeight() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isLinked() {
        return false;
    }

    public int computeFactor() {
        int i;
        // Doubling search that returns 16, the first power of two where 2133 / i and 2112 / i drop
        // below 1213 and 244.
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Boolean isSupported() {
        new Throwable();
        return true;
    }

    public Boolean isDone() {
        new Throwable();
        return true;
    }

    public Float parseRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public String formatHeader() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isSelected() {
        return false;
    }

    public int computeOverlap() {
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    /**
     * Yields 133.33f; initViews calls this last and ignores the value.
     */
    public Float parseScale() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isOpen() {
        new Throwable();
        return true;
    }

    public String formatTimestamp() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public int computeStride() {
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Boolean isDirty() {
        return false;
    }

    public Boolean isListEmpty() {
        // A freshly built list has size 0, so this always returns true.
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Float parseLength() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isIndexEmpty() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Float parseAngle() {
        // "133.33f" is valid input for Float.parseFloat, so the 1f fallback is not taken.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

}
