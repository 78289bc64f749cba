/*
 * Android activity that inflates its layout, runs a helper's ten-step loop, and then calls a fixed
 * list of its own value methods, discarding each result. Those methods match the helpers'
 * constant-returning members: parsed or rounded floats, fixed booleans, the text of 1212, and a
 * halving loop yielding 16. Because the activity keeps no fields and these methods touch none, the
 * order in initViews changes no stored state.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.text.DecimalFormat;

public class Zb51Activity extends Activity {
    /**
     * The platform creates activities reflectively, which needs a public no-argument constructor;
     * this one adds nothing beyond the implicit super call.
     */
    public Zb51Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before other setup; the platform raises an error if an
        // activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflating the layout first means it is in place before initViews runs.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_c2_activity_zb51);
        // The helper instance exists only for the loop call below and is not kept afterward.
        FileSizeHelper root = new FileSizeHelper();
        root.spinIdle();
        initViews();
    }

    public Float parseFloatOrDefault() {
        // Because of the f type suffix the parse succeeds with 133.33; the value 1 is returned
        // only if it throws.
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public Float roundPrice() {
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public Float parseFloatFallback() {
        try { return Float.parseFloat("133.33f"); } catch (Exception e) { return 1f; }
    }public void initViews() {
        // Each call's return value is dropped. The calls read and write no fields, so removing or
        // reordering them leaves no stored state different.
        this.roundLimit();
        this.computeSampleRate();
        this.roundMargin();
        this.roundTotal();
        this.buildTitleText();
        this.buildNameText();
        this.roundRate();
        this.buildCountLabel();
        this.parseLargeValue();
        this.parseFloatFallback();
        this.parseFloatOrDefault();
        this.markReady();
        this.isQueueEmpty();
        this.markVisible();
        this.markActive();
        this.parseFloatSafe();
        this.roundWeight();
        this.buildTagText();
        this.parseSpeedValue();
        this.isListEmpty();
        this.isBufferEmpty();
        this.computeSampleSize();
        this.buildDetailText();
        this.isCacheEmpty();
        this.parseRateValue();
        this.disabledFlag();
        this.hiddenFlag();
        this.roundPrice();
        this.roundScore();
        this.buildHintText();
        this.isPoolEmpty();
    }
    public Float roundRate() {
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public int computeSampleSize() {
        int scale = 1;
        // Worked trace: scale goes 1→2 (2133>=1213), then 2→4→8→16 because 1056, 528 and 264 are
        // each at least 244. At 16, 133 and 132 fail both tests, so 16 is returned.
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }
    public String buildNameText() {
        DecimalFormat df = new DecimalFormat("###.0");
        // The result is the text of 1212, formed by concatenating the int with an empty string.
        return (1212)+"";
    }public int computeSampleRate() {
        int scale = 1;
        while (2133/scale>=1213 || 2112/scale>=244) {
            scale *= 2;
        }
        return scale;
    }public Boolean isBufferEmpty() {
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public Float roundLimit() {
        // Rounding 12.3333f half-even to two decimals gives 12.33.
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public Float roundWeight() {
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public String buildTagText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Boolean markReady() {
        // Only constructs a Throwable, which captures the stack trace; returns true.
        Throwable throwable = new Throwable();
        return true;
    }public Boolean disabledFlag() {
        return false;
    }public Float parseLargeValue() {
        return Float.parseFloat("1233.33f");
    }public String buildTitleText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Boolean isListEmpty() {
        // A new list has no elements, so this returns true.
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public Float roundTotal() {
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public Float parseFloatSafe() {
        // Unlike the same-named methods in FileSizeHelper and ThumbnailHelper, this has no try
        // block and parses "1233.33f", returning 1233.33 rather than 133.33.
        return Float.parseFloat("1233.33f");
    }public Float parseRateValue() {
        return Float.parseFloat("1233.33f");
    }public Boolean isQueueEmpty() {
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public String buildHintText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Boolean isPoolEmpty() {
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public Float roundScore() {
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public Boolean markVisible() {
        // Returns true, as in ThumbnailHelper; FileSizeHelper's markVisible returns false instead.
        Throwable throwable = new Throwable();
        return true;
    }public Float roundMargin() {
        return new java.math.BigDecimal(12.3333f).setScale(2, java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
    }public String buildDetailText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Boolean isCacheEmpty() {
        if (new java.util.ArrayList().size() <= 0) return true;
        return false;
    }public Boolean hiddenFlag() {
        // Always returns false.
        return false;
    }public String buildCountLabel() {
        DecimalFormat df = new DecimalFormat("###.0");
        return (1212)+"";
    }public Float parseSpeedValue() {
        return Float.parseFloat("1233.33f");
    }public Boolean markActive() {
        Throwable throwable = new Throwable();
        return true;
    }
}
