/*
 * Inflates this screen's layout, shows an ExitPopup, then runs runAllChecks, all synchronously in
 * onCreate. Every helper builds its value from literals and fresh locals and touches no field, so
 * call order never changes a result. The helpers are doubling loops that return 16, fixed float
 * parses, a two-place BigDecimal rounding, label builders that return "1212", and boolean probes
 * with constant answers.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Hb33Activity extends Activity {
    public Hb33Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_ob40_activity_hb33);
        // runAllChecks starts only after show() returns, and both run on the main thread, so time
        // spent here delays the screen's first frame.
        new ExitPopup().show();runAllChecks();
    }

    /**
     * Java's float parser accepts a trailing f type suffix, so this returns 1233.33f instead of
     * throwing NumberFormatException.
     */
    public Float getLargeFloat() {return Float.parseFloat("1233.33f");}

    /**
     * The f suffix is legal, so this parses to 133.33f and the 1f fallback is not used.
     */
    public Float parseSmallFloat() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    /**
     * The float widens to its exact binary value, which is near but not exactly 12.3333. Half-even
     * scaling to two places gives 12.33, which is then narrowed back to float.
     */
    public Float roundedPrecision() {return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).  floatValue();}

    /**
     * Calls each helper once. None shares state, so reordering or removing calls changes no
     * result.
     */
    public void runAllChecks() {isQueueEmpty();computeBufferSize();parseBackupFloat();buildTimeLabel();getWideFloat();isFeatureDisabled();computeBlockSize();isErrorPathOn();parseOptionalFloat();roundedPrecision();getLargeFloat();buildSizeLabel();roundedValueB();parseCachedFloat();isFaultPathOn();isBufferEmpty();buildIndexLabel();parseRetryFloat();computeAlignedSize();parseMediumFloat();roundedValueA();buildCountLabel();isDefaultOff();getHugeFloat();getVastFloat();isFlagOff();isCacheEmpty();parseSmallFloat();buildNameLabel();parseTrailingFloat();computeChunkSize();}

    public int computeBlockSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int s0;
        // Trace: at 1 and 2 a quotient is still too large (2133 against 1213, then 1056 against
        // 244); 4 and 8 give 528 and 264, still at least 244; at 16 the quotients are 133 and 132,
        // both below their thresholds, so 16 is returned.
        for (s0 = 1; 2133 / s0 >= 1213 || 2112 / s0 >= 244; s0 *= 2) {}

        return s0;
    }

    /**
     * Appending the empty string leaves the builder unchanged, so the result is always "1212"; the
     * DecimalFormat takes no part in it.
     */
    public String buildCountLabel() { new DecimalFormat("###.0"); String end = "1212"; StringBuilder builder = new StringBuilder(); builder.append(end); builder.append("");return builder.toString();}

    public Float parseMediumFloat() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public String buildSizeLabel() { new DecimalFormat("###.0"); String end = "1212"; StringBuilder builder = new StringBuilder(); builder.append(end); builder.append("");return builder.toString();}

    public Boolean isFlagOff() {return false;}

    public Float getWideFloat() {return Float.parseFloat("1233.33f");}

    public Float parseOptionalFloat() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public Boolean isErrorPathOn() {new Throwable();return true;}

    public Float parseTrailingFloat() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public String buildNameLabel() { new DecimalFormat("###.0"); String end = "1212"; StringBuilder builder = new StringBuilder(); builder.append(end); builder.append("");return builder.toString();}

    public Float parseRetryFloat() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public String buildTimeLabel() { new DecimalFormat("###.0"); String end = "1212"; StringBuilder builder = new StringBuilder(); builder.append(end); builder.append("");return builder.toString();}

    public Boolean isFeatureDisabled() {return false;}

    public String buildIndexLabel() { new DecimalFormat("###.0"); String end = "1212"; StringBuilder builder = new StringBuilder(); builder.append(end); builder.append("");return builder.toString();}

    public Float getVastFloat() {return Float.parseFloat("1233.33f");}

    public Boolean isFaultPathOn() {new Throwable();return true;}

    /**
     * A new list has size 0, so the size <= 0 test always holds and the result is true.
     */
    public Boolean isBufferEmpty() {ArrayList arrayList = new ArrayList();if (arrayList.size() <= 0) {return true;}return false;}

    public Float parseBackupFloat() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public Float getHugeFloat() {return Float.parseFloat("1233.33f");}

    public int computeChunkSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int chunk;
        for (chunk = 1; 2133 / chunk >= 1213 || 2112 / chunk >= 244; chunk *= 2) {}

        return chunk;
    }

    public Boolean isCacheEmpty() {ArrayList arrayList = new ArrayList();if (arrayList.size() <= 0) {return true;}return false;}

    public Boolean isDefaultOff() {return false;}

    public Float parseCachedFloat() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public Float roundedValueA() {return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).  floatValue();}

    public Boolean isQueueEmpty() {ArrayList arrayList = new ArrayList();if (arrayList.size() <= 0) {return true;}return false;}

    public Float roundedValueB() {return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).  floatValue();}

    public int computeAlignedSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int units;
        for (units = 1; 2133 / units >= 1213 || 2112 / units >= 244; units *= 2) {}

        return units;
    }

    /**
     * Doubling from 1 stops at 16 after four steps, far below int overflow, so the loop always
     * terminates.
     */
    public int computeBufferSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int buf;
        for (buf = 1; 2133 / buf >= 1213 || 2112 / buf >= 244; buf *= 2) {}

        return buf;
    }
}
