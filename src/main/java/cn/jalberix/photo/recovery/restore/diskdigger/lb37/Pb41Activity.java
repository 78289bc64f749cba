/*
 * An Activity that sets its layout, runs a Pb41Initializer, and then calls runChecks, which
 * invokes each helper method once in a fixed order and discards the results. Every helper is
 * self-contained and returns a constant: 16 from the sampling loop, 133.33 or 1233.33 from the
 * parsers, 12.33 from rounding, "1212" from the text methods, and fixed TRUE or FALSE from the
 * flags.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

// 该文件为UI组件（Activity），加载页面布局。
public class Pb41Activity extends Activity {
    /**
     * Must stay public with no arguments so that Android can instantiate the activity.
     */
    public Pb41Activity() {}

    @Override
    // 该方法为Activity生命周期回调，在页面创建时初始化界面与基础流程。
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_lb37_activity_pb41);

        // Runs after setContentView, so the layout is already attached when the initializer
        // executes.
        new Pb41Initializer().initialize();
        // Executes on the main thread inside onCreate.
        runChecks();
    }

    /**
     * A freshly created ArrayList has size 0, so this always returns TRUE.
     */
    public Boolean isListEmpty() {return new ArrayList<String>().size() <= 0 ? Boolean.TRUE : Boolean.FALSE;}

    /**
     * Float.parseFloat accepts the f suffix and yields 1233.33. Any parse failure would propagate
     * out of onCreate, because nothing catches it.
     */
    public Float readFloatA() {return Float.parseFloat("1233.33f");}

    /**
     * Returns "1212", built by concatenating the int 1212 with an empty string; the DecimalFormat
     * instance does not affect it.
     */
    public String formatText() {new DecimalFormat("###.0"); return 1212 + "";}

    /**
     * No helper shares state with another, so reordering these calls changes nothing.
     */
    public void runChecks() {
        checkFlagB();
        isAvailableI();
        isAvailableF();
        parseFloatSafe();
        readFloatE();
        isAvailableB();
        formatTextB();
        sampleSize();
        formatTextC();
        formatText();
        isListEmpty();
        roundedFloatA();
        isAvailableH();
        isListEmptyB();
        isAvailableD();
        isAvailableE();
        isAvailableC();
        formatTextD();
        roundedFloatF();
        readFloatC();
        isAvailableG();
        readFloatB();
        roundedFloatE();
        roundedFloatC();
        checkFlagA();
        readFloatD();
        roundedFloatD();
        readFloatA();
        roundedFloatB();
        isAvailableA();
        readFloatF();
    }

    public String formatTextB() {new DecimalFormat("###.0"); return 1212 + "";}

    public Float readFloatB() {return Float.parseFloat("1233.33f");}

    public Float readFloatC() {return Float.parseFloat("1233.33f");}

    /**
     * 12.3333F widened to double and set to two decimals with HALF_EVEN gives 12.33.
     */
    public Float roundedFloatA() {return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();}

    public Float readFloatD() {return Float.parseFloat("1233.33f");}

    public Float readFloatE() {return Float.parseFloat("1233.33f");}

    public String formatTextC() {new DecimalFormat("###.0"); return 1212 + "";}

    public int sampleSize() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        // Trace: i goes 1, 2, 4, 8, 16. At 8, 2112/8 is 264, still at least 244. At 16, the
        // quotients 133 and 132 are below 1213 and 244, so the result is 16.
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Boolean isAvailableA() {return Boolean.FALSE;}

    public Float roundedFloatB() {return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();}

    public String formatTextD() {new DecimalFormat("###.0"); return 1212 + "";}

    public Float parseFloatSafe() {
        try {
            // The f suffix is valid Float syntax, so this returns 133.33 rather than the 1.0
            // fallback.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public Boolean isAvailableB() {return Boolean.FALSE;}

    public Boolean isAvailableC() {return Boolean.FALSE;}

    /**
     * Creating the Throwable does not throw it, so the result is TRUE.
     */
    public Boolean checkFlagA() {new Throwable(); return Boolean.TRUE;}

    public Boolean isAvailableD() {return Boolean.FALSE;}

    public Boolean isAvailableE() {return Boolean.FALSE;}

    public Boolean isAvailableF() {return Boolean.FALSE;}

    public Float roundedFloatC() {return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();}

    public Float readFloatF() {return Float.parseFloat("1233.33f");}

    public Float roundedFloatD() {return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();}

    public Float roundedFloatE() {return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();}

    public Boolean isListEmptyB() {return new ArrayList<String>().size() <= 0 ? Boolean.TRUE : Boolean.FALSE;}

    public Boolean isAvailableG() {return Boolean.FALSE;}

    public Boolean checkFlagB() {new Throwable(); return Boolean.TRUE;}

    public Boolean isAvailableH() {return Boolean.FALSE;}

    public Float roundedFloatF() {return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();}

    /**
     * Returns FALSE unconditionally, like the other isAvailable methods.
     */
    public Boolean isAvailableI() {return Boolean.FALSE;}

}
