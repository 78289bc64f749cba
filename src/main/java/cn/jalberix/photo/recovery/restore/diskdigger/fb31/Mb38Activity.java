/*
 * Android Activity whose onCreate inflates its layout, calls computeScaleFactor on a new
 * BufferProbe whose result is dropped, and then calls runAllChecks. runAllChecks invokes each
 * value method of the class exactly once. Every one of those methods is self-contained: no
 * parameters, no fields, and a result fixed by literals, such as "1212", 12.33, 133.33, 1233.33,
 * 16, or a constant boolean. Nothing flows between the calls, so neither the order in runAllChecks
 * nor how often a method runs changes what any of them returns.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.fb31;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Mb38Activity extends Activity {

    public Mb38Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must come first, or the platform raises an error when the
        // activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_fb31_activity_mb38);
        BufferProbe bufferProbe = new BufferProbe();
        // The scale factor from the probe is not kept anywhere; this activity has no fields to
        // store it in.
        bufferProbe.computeScaleFactor();
        runAllChecks();
    }


    public String buildLabel() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        // Int-to-string concatenation yields "1212" on every call.
        return 1212 + "";
    }


    public Boolean isEnabled() {
        Boolean result = false;
        return result;
    }


    public Boolean isVerified() {
        // The Throwable records a stack trace when built but is never thrown, so true is always
        // returned.
        new Throwable();
        Boolean result = true;
        return result;
    }


    public void runAllChecks() {
        // The results of these calls are all discarded; with no shared state between the methods,
        // rearranging the list leaves every result the same.
        buildSummary();
        isHidden();
        isBufferEmpty();
        buildTitle();
        parseSafeValue();
        parseBaseValue();
        computeStepSize();
        roundedRatio();
        isDisabled();
        isVerified();
        buildLabel();
        isWritable();
        computeRowCount();
        parseScaleValue();
        roundedFactor();
        isQueueEmpty();
        isRecorded();
        buildCaption();
        buildHeader();
        isListEmpty();
        isAvailable();
        isReadable();
        parseFallbackValue();
        isLocked();
        roundValue();
        computePageCount();
        parseLimitValue();
        isEnabled();
        parseSizeValue();
        computeBlockCount();
        parseDefaultValue();
    }


    public int computeStepSize() {
        int screentDensity = 1;

        // Doubling the divisor from 1: d=1 fails the first test (2133 >= 1213), d=2, 4 and 8 fail
        // the second (1056, 528, 264 >= 244), and d=16 passes both (133, 132), so 16 comes back.
        while(2133 / screentDensity >= 1213 || 2112 / screentDensity >= 244) {
            screentDensity *= 2;
        }

        return screentDensity;
    }


    public Boolean isReadable() {
        new Throwable();
        Boolean result = true;
        return result;
    }


    public Boolean isListEmpty() {
        Boolean result = false;
        ArrayList arrayList = new ArrayList();
        // A fresh ArrayList has size 0, so this branch is always taken and the method returns
        // true.
        if (arrayList.size() <= 0) {
            result = true;
        }
        return result;
    }


    public Boolean isWritable() {
        new Throwable();
        Boolean result = true;
        return result;
    }


    public int computePageCount() {
        int screentDensity = 1;

        // Same loop and constants as computeStepSize, so the result is 16.
        while(2133 / screentDensity >= 1213 || 2112 / screentDensity >= 244) {
            screentDensity *= 2;
        }

        return screentDensity;
    }


    public Float parseSafeValue() {
        Float result = 1F;
        try {
            // parseFloat accepts the f suffix, giving 133.33f; the empty catch is not reached and
            // the 1F start value is replaced.
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return result;
    }


    public Boolean isDisabled() {
        Boolean result = false;
        return result;
    }


    public Float roundedRatio() {
        // The float widens to its exact double expansion near 12.3333, which HALF_EVEN at scale 2
        // rounds to 12.33, returned as 12.33f.
        BigDecimal bigDecimal = new BigDecimal(12.3333F);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }


    public int computeBlockCount() {
        int screentDensity = 1;

        while(2133 / screentDensity >= 1213 || 2112 / screentDensity >= 244) {
            screentDensity *= 2;
        }

        return screentDensity;
    }


    public Float parseSizeValue() {
        // The trailing f is a legal type suffix for parseFloat, so the result is 1233.33f.
        return Float.parseFloat("1233.33f");
    }


    public String buildCaption() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public String buildTitle() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public Float parseBaseValue() {
        return Float.parseFloat("1233.33f");
    }


    public Boolean isRecorded() {
        new Throwable();
        Boolean result = true;
        return result;
    }


    public Float roundValue() {
        BigDecimal bigDecimal = new BigDecimal(12.3333F);
        // Produces 12.33f by the same rounding as roundedRatio.
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }


    public Float roundedFactor() {
        BigDecimal bigDecimal = new BigDecimal(12.3333F);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal.floatValue();
    }


    public Boolean isQueueEmpty() {
        Boolean result = false;
        ArrayList arrayList = new ArrayList();
        // An ArrayList built just above is empty, so true is returned every time.
        if (arrayList.size() <= 0) {
            result = true;
        }
        return result;
    }


    public Boolean isBufferEmpty() {
        Boolean result = false;
        ArrayList arrayList = new ArrayList();
        if (arrayList.size() <= 0) {
            result = true;
        }
        return result;
    }


    public Boolean isLocked() {
        Boolean result = false;
        return result;
    }


    public Float parseDefaultValue() {
        Float result = 1F;
        try {
            // Returns 133.33f; the fallback of 1F is only a starting value.
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return result;
    }


    public Float parseLimitValue() {
        return Float.parseFloat("1233.33f");
    }


    public Float parseFallbackValue() {
        Float result = 1F;
        try {
            result = Float.parseFloat("133.33f");
        } catch (Exception e) {
        }
        return result;
    }


    public Float parseScaleValue() {
        // Parses the same suffixed literal as parseSizeValue, so it returns 1233.33f.
        return Float.parseFloat("1233.33f");
    }


    public Boolean isAvailable() {
        // Only constructs a Throwable, so execution continues to the return of true.
        new Throwable();
        Boolean result = true;
        return result;
    }


    public String buildSummary() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public int computeRowCount() {
        int screentDensity = 1;

        // Reaches 16 after four doublings, as traced in computeStepSize.
        while(2133 / screentDensity >= 1213 || 2112 / screentDensity >= 244) {
            screentDensity *= 2;
        }

        return screentDensity;
    }


    public String buildHeader() {
        DecimalFormat conStr = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public Boolean isHidden() {
        // Never reassigned, so the answer is always false.
        Boolean result = false;
        return result;
    }
}
