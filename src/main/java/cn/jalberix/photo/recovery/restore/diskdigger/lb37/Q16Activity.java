/*
 * An Activity that loads its layout, runs a Q16Initializer, and then calls runChecks. runChecks
 * calls each of the class's argument-free helpers once and ignores what they return. No helper
 * reads fields or input, so the results never vary. The sampling loops give 16, the float readers
 * give 1233.33, the guarded parsers give 133.33, rounding gives 12.33, the text methods give
 * "1212", and the list checks give TRUE. The remaining flag methods give fixed values.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

// 该文件为UI组件（Activity），加载页面布局。
public class Q16Activity extends Activity {
    /**
     * Android needs this public no-argument constructor to create the activity.
     */
    public Q16Activity() {}

    @Override
    // 该方法为Activity生命周期回调，在页面创建时初始化界面与基础流程。
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_lb37_activity_q16);

        // Called after the layout is set and before runChecks; the initializer object is not
        // stored.
        new Q16Initializer().initialize();
        // Runs synchronously on the main thread as part of activity creation.
        runChecks();
    }

    /**
     * The returned value is "1212", from concatenating the int with an empty string; the
     * DecimalFormat is not involved.
     */
    public String formatText() {new DecimalFormat("###.0"); return 1212 + "";}

    /**
     * The Throwable is only constructed, never thrown, so control reaches the TRUE return.
     */
    public Boolean checkFlag() {new Throwable(); return Boolean.TRUE;}

    /**
     * Returns FALSE regardless of any state.
     */
    public Boolean isAvailable() {return Boolean.FALSE;}

    /**
     * The order is free to change, because every helper is independent. Every result is discarded.
     */
    public void runChecks() {
        isListEmptyE();
        formatTextD();
        formatTextB();
        readFloatE();
        roundedFloat();
        roundedFloatB();
        readFloatA();
        readFloatD();
        sampleSize();
        isAvailable();
        formatText();
        parseFloatSafe();
        formatTextC();
        isAvailableB();
        isListEmptyC();
        readFloatG();
        readFloatF();
        isListEmpty();
        sampleSizeF();
        readFloatC();
        isListEmptyD();
        readFloatB();
        sampleSizeE();
        roundedFloatC();
        isListEmptyB();
        parseFloatSafeB();
        sampleSizeD();
        checkFlag();
        sampleSizeC();
        sampleSizeB();
        parseFloatSafeC();
    }

    /**
     * Parses to 1233.33 because Float.parseFloat accepts the f suffix. Without a try block, a
     * parse error would escape onCreate.
     */
    public Float readFloatA() {return Float.parseFloat("1233.33f");}

    public Float readFloatB() {return Float.parseFloat("1233.33f");}

    public Float readFloatC() {return Float.parseFloat("1233.33f");}

    public Float parseFloatSafe() {
        try {
            // Yields 133.33. The catch returns 1.0 only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Float parseFloatSafeB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    /**
     * 12.3333F widens to a nearby double, and two-place half-even rounding gives 12.33, which
     * floatValue returns.
     */
    public Float roundedFloat() {return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();}

    public int sampleSize() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        // With i doubling, 2112/i is 1056, 528 and 264 at i = 2, 4 and 8, all still at least 244.
        // At i=16 it is 132 and 2133/16 is 133, so the loop ends and 16 is returned.
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Float readFloatD() {return Float.parseFloat("1233.33f");}

    public int sampleSizeB() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public int sampleSizeC() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    /**
     * The new list has no elements, so size() <= 0 holds and TRUE is returned.
     */
    public Boolean isListEmpty() {return new ArrayList<String>().size() <= 0 ? Boolean.TRUE : Boolean.FALSE;}

    public Float readFloatE() {return Float.parseFloat("1233.33f");}

    public Float roundedFloatB() {return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();}

    public Float readFloatF() {return Float.parseFloat("1233.33f");}

    public Boolean isListEmptyB() {return new ArrayList<String>().size() <= 0 ? Boolean.TRUE : Boolean.FALSE;}

    public Boolean isListEmptyC() {return new ArrayList<String>().size() <= 0 ? Boolean.TRUE : Boolean.FALSE;}

    public Float readFloatG() {return Float.parseFloat("1233.33f");}

    public String formatTextB() {new DecimalFormat("###.0"); return 1212 + "";}

    public Float roundedFloatC() {return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();}

    public Float parseFloatSafeC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public int sampleSizeD() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        // Identical thresholds to sampleSize, so this also returns 16.
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public int sampleSizeE() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Boolean isAvailableB() {return Boolean.FALSE;}

    public Boolean isListEmptyD() {return new ArrayList<String>().size() <= 0 ? Boolean.TRUE : Boolean.FALSE;}

    public Boolean isListEmptyE() {return new ArrayList<String>().size() <= 0 ? Boolean.TRUE : Boolean.FALSE;}

    public String formatTextC() {new DecimalFormat("###.0"); return 1212 + "";}

    public int sampleSizeF() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    /**
     * Like the other format methods, it returns "1212".
     */
    public String formatTextD() {new DecimalFormat("###.0"); return 1212 + "";}

}
