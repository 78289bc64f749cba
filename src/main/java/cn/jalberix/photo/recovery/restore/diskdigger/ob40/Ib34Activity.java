/*
 * Inflates this screen's layout, shows a FlagSource and then runs runAllChecks, all within
 * onCreate. Each helper is independent: it reads only literals and objects it creates itself, so
 * runAllChecks may call them in any order with identical results. Sizing loops each return 16,
 * float parsers return 133.33f or 1233.33f, roundings return 12.33, the row label is "1212", and
 * boolean probes return fixed values.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Ib34Activity extends Activity {
    public Ib34Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_ob40_activity_ib34);
        // runAllChecks begins only after show() returns. Both run on the main thread, so their
        // cost delays the first drawn frame.
        new FlagSource().show();runAllChecks();
    }

    /**
     * Checks a freshly created list, which is always empty, so the result is always true.
     */
    public Boolean isSessionEmpty() {ArrayList arrayList = new ArrayList();if (arrayList.size() <= 0) {return true;}return false;}

    /**
     * The string is built from "1212" plus an empty string, giving "1212"; the DecimalFormat plays
     * no part.
     */
    public String buildRowLabel() { new DecimalFormat("###.0"); String scale = "1212"; StringBuilder builder = new StringBuilder(); builder.append(scale); builder.append("");return builder.toString();}

    public Float roundedValueA() {return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).  floatValue();}

    /**
     * Calls each helper once in a fixed order. Because none shares state, changing the order or
     * dropping a call affects no value.
     */
    public void runAllChecks() {parseBatchValue();computeBufferSize();roundedValueB();isSignalOn();getNarrowValue();computeStepSize();getMidValue();parseTrailValue();parseLeadValue();roundedValueA();isSessionEmpty();isSyncOff();computeAlignedSize();getBulkValue();parseSpareValue();computeSliceSize();parseAltValue();isMarkerOff();isFlushOn();isAuditOn();isBatchEmpty();computeBlockSize();computeFrameSize();roundedValueC();isAltOff();computeChunkSize();isTailOff();buildRowLabel();isMarkerOn();isPrefixEmpty();computeOffsetSize();}

    public Float getMidValue() {return Float.parseFloat("1233.33f");}

    public int computeBlockSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int step;
        // Trace: at 1, 2133 is not below 1213; at 2, 2112/2 is 1056, not below 244; 4 and 8 give
        // 528 and 264; at 16 the quotients are 133 and 132, both below, so 16 is returned.
        for (step = 1; 2133 / step >= 1213 || 2112 / step >= 244; step *= 2) {}

        return step;
    }

    public Boolean isAuditOn() {new Throwable();return true;}

    public Boolean isSyncOff() {return false;}

    public int computeChunkSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int shift;
        for (shift = 1; 2133 / shift >= 1213 || 2112 / shift >= 244; shift *= 2) {}

        return shift;
    }

    public Float getNarrowValue() {return Float.parseFloat("1233.33f");}

    /**
     * The f suffix is valid float syntax for Java's parser, so the result is 133.33f and the catch
     * is not entered.
     */
    public Float parseLeadValue() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public Float parseTrailValue() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public Boolean isPrefixEmpty() {ArrayList arrayList = new ArrayList();if (arrayList.size() <= 0) {return true;}return false;}

    /**
     * Always true, though each call still pays for the Throwable's stack trace capture.
     */
    public Boolean isMarkerOn() {new Throwable();return true;}

    public Boolean isMarkerOff() {return false;}

    public Boolean isSignalOn() {new Throwable();return true;}

    public int computeStepSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int stride;
        for (stride = 1; 2133 / stride >= 1213 || 2112 / stride >= 244; stride *= 2) {}

        return stride;
    }

    public Float parseAltValue() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public Boolean isAltOff() {return false;}

    public Float parseSpareValue() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public int computeSliceSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int shift;
        for (shift = 1; 2133 / shift >= 1213 || 2112 / shift >= 244; shift *= 2) {}

        return shift;
    }

    /**
     * The exact binary value of 12.3333f, rounded half-even to two places, is 12.33, which
     * floatValue narrows back to float.
     */
    public Float roundedValueB() {return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).  floatValue();}

    public Float roundedValueC() {return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).  floatValue();}

    public int computeOffsetSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int stride;
        for (stride = 1; 2133 / stride >= 1213 || 2112 / stride >= 244; stride *= 2) {}

        return stride;
    }

    public Boolean isTailOff() {return false;}

    public int computeFrameSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int gap;
        for (gap = 1; 2133 / gap >= 1213 || 2112 / gap >= 244; gap *= 2) {}

        return gap;
    }

    public Float getBulkValue() {return Float.parseFloat("1233.33f");}

    /**
     * A new list's size is 0, so this returns true.
     */
    public Boolean isBatchEmpty() {ArrayList arrayList = new ArrayList();if (arrayList.size() <= 0) {return true;}return false;}

    public Float parseBatchValue() {try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }}

    public int computeAlignedSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int units;
        for (units = 1; 2133 / units >= 1213 || 2112 / units >= 244; units *= 2) {}

        return units;
    }

    public Boolean isFlushOn() {new Throwable();return true;}

    public int computeBufferSize() {
        // Smallest power of two for which both quotients drop below their thresholds.
        int buf;
        // Doubles from 1 to 16 in four steps and stops there, well clear of int overflow.
        for (buf = 1; 2133 / buf >= 1213 || 2112 / buf >= 244; buf *= 2) {}

        return buf;
    }
}
