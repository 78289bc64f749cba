/*
 * Android Activity that, when created, inflates its layout, calls computeScaleFactor on a new
 * ScaleProbe without keeping the result, and then runs runAllChecks, which invokes each of this
 * class's value methods once. None of these methods takes arguments or touches a field. Each
 * returns a value fixed by the literals in its own body, so no call can change another's result.
 * The integer loops all yield 16, the BigDecimal helpers 12.33, the parse helpers 1233.33 or
 * 133.33, the string builders "1212", and the flag methods a constant true or false.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.fb31;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class M12Activity extends Activity {

    public M12Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first; leaving it out makes the
        // framework throw when the activity is launched.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_fb31_activity_m12);
        // The returned scale factor is neither stored nor passed on, and the probe is kept only in
        // this local variable.
        ScaleProbe scaleProbe = new ScaleProbe();
        scaleProbe.computeScaleFactor();
        runAllChecks();
    }


    public Boolean isActive() {
        // The local is never reassigned, so every call returns false.
        Boolean result = false;
        return result;
    }


    public Float roundedRatio() {
        // new BigDecimal(float) widens the value to double and keeps its exact binary form, which
        // is slightly off 12.3333. setScale(2, HALF_EVEN) then gives 12.33 because the next digit
        // is 3, and floatValue returns 12.33f.
        BigDecimal bigDecimal = new BigDecimal(12.3333F);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }


    public int computeScaleFactor() {
        int screentDensity = 1;

        // The divisor doubles until both integer quotients fall under their limits. At 1, 2133 >=
        // 1213 holds. At 2, 4 and 8, only 2112/d (1056, 528, 264) is still >= 244. At 16 the
        // quotients are 133 and 132, both tests fail, and 16 is returned.
        while(2133 / screentDensity >= 1213 || 2112 / screentDensity >= 244) {
            screentDensity *= 2;
        }

        return screentDensity;
    }


    /**
     * Each return value is discarded. Because no method here reads or writes shared state, the
     * order of this list has no effect on any result. The computeScaleFactor called here is this
     * activity's own method, not the probe's.
     */
    public void runAllChecks() {
        isLocked();
        computeRowCount();
        computePageCount();
        isDisabled();
        computeStepCount();
        isReadable();
        computeStepSize();
        parseSafeValue();
        computeBlockCount();
        computeScaleFactor();
        isActive();
        isEnabled();
        parseOptionalValue();
        roundScaleValue();
        parseBaseValue();
        computeTileCount();
        isWritable();
        isListEmpty();
        buildCaption();
        buildLabel();
        buildSummary();
        parseSizeValue();
        parseLimitValue();
        parseDefaultValue();
        roundedFactor();
        roundValue();
        buildTitle();
        roundedRatio();
        parseFallbackValue();
        isVerified();
        isHidden();
    }


    public int computeStepSize() {
        int screentDensity = 1;

        // Same constants and loop as computeScaleFactor, so this also always ends at 16.
        while(2133 / screentDensity >= 1213 || 2112 / screentDensity >= 244) {
            screentDensity *= 2;
        }

        return screentDensity;
    }


    public Float parseSizeValue() {
        // Float.parseFloat accepts a trailing f or d type suffix, so this parses to 1233.33f
        // instead of throwing NumberFormatException.
        return Float.parseFloat("1233.33f");
    }


    public String buildLabel() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        // Concatenating the int 1212 with an empty string gives the text "1212".
        return 1212 + "";
    }


    public Boolean isEnabled() {
        Boolean result = false;
        return result;
    }


    public Float roundValue() {
        BigDecimal bigDecimal = new BigDecimal(12.3333F);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }


    public int computeStepCount() {
        int screentDensity = 1;

        // Returns 16 by the same doubling trace as computeScaleFactor.
        while(2133 / screentDensity >= 1213 || 2112 / screentDensity >= 244) {
            screentDensity *= 2;
        }

        return screentDensity;
    }


    public int computeBlockCount() {
        int screentDensity = 1;

        while(2133 / screentDensity >= 1213 || 2112 / screentDensity >= 244) {
            screentDensity *= 2;
        }

        return screentDensity;
    }


    public Float parseSafeValue() {
        Float result = 1F;
        try {
            // The f suffix is legal for parseFloat, so this yields 133.33f. The catch never runs
            // for this literal, and the 1F default is always overwritten.
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return result;
    }


    public Boolean isVerified() {
        // Constructing a Throwable fills in the current stack trace but does not throw it, so
        // control always reaches the return of true.
        new Throwable();
        Boolean result = true;
        return result;
    }


    public Float parseFallbackValue() {
        Float result = 1F;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return result;
    }


    public Boolean isListEmpty() {
        Boolean result = false;
        ArrayList arrayList = new ArrayList();
        // The list was created one line earlier and holds no elements, so size() is 0 and result
        // always becomes true.
        if (arrayList.size() <= 0) {
            result = true;
        }
        return result;
    }


    public Boolean isDisabled() {
        Boolean result = false;
        return result;
    }


    public Boolean isReadable() {
        new Throwable();
        Boolean result = true;
        return result;
    }


    public Boolean isWritable() {
        new Throwable();
        Boolean result = true;
        return result;
    }


    public Float roundedFactor() {
        BigDecimal bigDecimal = new BigDecimal(12.3333F);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }


    public Float parseBaseValue() {
        // Same suffixed literal as parseSizeValue, giving 1233.33f.
        return Float.parseFloat("1233.33f");
    }


    public int computeTileCount() {
        int screentDensity = 1;

        // Ends at 16, as traced in computeScaleFactor.
        while(2133 / screentDensity >= 1213 || 2112 / screentDensity >= 244) {
            screentDensity *= 2;
        }

        return screentDensity;
    }


    public int computePageCount() {
        int screentDensity = 1;

        while(2133 / screentDensity >= 1213 || 2112 / screentDensity >= 244) {
            screentDensity *= 2;
        }

        return screentDensity;
    }


    public Float parseDefaultValue() {
        Float result = 1F;
        try {
            // Parses to 133.33f, so the 1F default is never what comes back.
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return result;
    }


    public Boolean isHidden() {
        Boolean result = false;
        return result;
    }


    public String buildTitle() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public Float parseLimitValue() {
        return Float.parseFloat("1233.33f");
    }


    public Float roundScaleValue() {
        // 12.3333F rounded half-even to two decimals gives 12.33.
        BigDecimal bigDecimal = new BigDecimal(12.3333F);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }


    public String buildSummary() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public Boolean isLocked() {
        Boolean result = false;
        return result;
    }


    public Float parseOptionalValue() {
        Float result = 1F;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return result;
    }


    public String buildCaption() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public int computeRowCount() {
        int screentDensity = 1;

        // Stops at 16 like the other doubling loops.
        while(2133 / screentDensity >= 1213 || 2112 / screentDensity >= 244) {
            screentDensity *= 2;
        }

        return screentDensity;
    }
}
