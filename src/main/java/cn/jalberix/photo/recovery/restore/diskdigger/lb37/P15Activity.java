/*
 * An Activity that shows its layout in onCreate, builds a P15Initializer and calls its initialize
 * method, then runs runChecks. runChecks calls each helper method of the class once and drops
 * every return value. The helpers take no arguments and touch no fields, so each gives the same
 * constant on every call. The sampling loops return 16, the parsers return 133.33 or 1233.33,
 * rounding returns 12.33, the text methods return "1212", and the flags return fixed booleans.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

// 该文件为UI组件（Activity），加载页面布局。
public class P15Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor, so this must stay
     * public and take no parameters; it sets no state.
     */
    public P15Activity() {}

    @Override
    // 该方法为Activity生命周期回调，在页面创建时初始化界面与基础流程。
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate; if it is left out, the framework throws once onCreate
        // returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_lb37_activity_p15);

        // The initializer runs after the layout is set and before runChecks, and its instance is
        // not kept.
        new P15Initializer().initialize();
        // This runs on the main thread during creation, so any cost added to the helpers delays
        // the first frame.
        runChecks();
    }

    public int sampleSizeA() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        // Trace: at i=1 the test fails because 2133>=1213. At i=2, 4 and 8 the width quotients
        // 1056, 528 and 264 are still at least 244. At i=16 the quotients are 133 and 132, both
        // under their thresholds, so the method returns 16.
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public int sampleSizeB() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Float parseFloatSafe() {
        try {
            // Float.parseFloat accepts the trailing f type suffix, so this gives 133.33, and the
            // 1.0 fallback is returned only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    /**
     * The call order has no effect on the results, because no helper reads or writes shared state.
     * Every result is thrown away.
     */
    public void runChecks() {
        sampleSizeC();
        sampleSizeD();
        isListEmpty();
        readFloatA();
        formatTextA();
        isAvailableA();
        parseFloatSafeB();
        sampleSizeE();
        parseFloatSafeC();
        parseFloatSafe();
        sampleSizeA();
        formatTextB();
        isAvailableD();
        formatTextC();
        isAvailableC();
        sampleSizeF();
        isAvailableB();
        readFloatB();
        roundedFloatA();
        formatTextD();
        checkFlagA();
        formatTextE();
        formatTextF();
        formatTextG();
        roundedFloatB();
        roundedFloatC();
        readFloatC();
        sampleSizeB();
        sampleSizeG();
        sampleSizeH();
        formatTextH();
    }

    public Float parseFloatSafeB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    /**
     * The result is the int 1212 turned into a string by concatenation, "1212"; the DecimalFormat
     * plays no part in it.
     */
    public String formatTextE() {new DecimalFormat("###.0"); return 1212 + "";}

    public String formatTextD() {new DecimalFormat("###.0"); return 1212 + "";}

    public String formatTextB() {new DecimalFormat("###.0"); return 1212 + "";}

    /**
     * The float 12.3333F widens to a double close to, but not exactly, 12.3333. Scale 2 with
     * half-even rounding cuts it to 12.33, and floatValue returns that.
     */
    public Float roundedFloatC() {return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();}

    public String formatTextA() {new DecimalFormat("###.0"); return 1212 + "";}

    public Float parseFloatSafeC() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0F;
        }
    }

    public int sampleSizeE() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public int sampleSizeH() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public int sampleSizeG() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    /**
     * There is no try here, so a string that fails to parse would throw NumberFormatException up
     * through runChecks and onCreate. This one parses to 1233.33.
     */
    public Float readFloatB() {return Float.parseFloat("1233.33f");}

    public Float readFloatA() {return Float.parseFloat("1233.33f");}

    /**
     * Returns the constant FALSE with no check behind it.
     */
    public Boolean isAvailableA() {return Boolean.FALSE;}

    public Boolean isAvailableB() {return Boolean.FALSE;}

    public Float roundedFloatB() {return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();}

    public Boolean isAvailableC() {return Boolean.FALSE;}

    public int sampleSizeF() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    /**
     * The list is new and empty, so size() is 0 and the result is always TRUE.
     */
    public Boolean isListEmpty() {return new ArrayList<String>().size() <= 0 ? Boolean.TRUE : Boolean.FALSE;}

    public String formatTextG() {new DecimalFormat("###.0"); return 1212 + "";}

    public String formatTextH() {new DecimalFormat("###.0"); return 1212 + "";}

    public Float readFloatC() {return Float.parseFloat("1233.33f");}

    public String formatTextF() {new DecimalFormat("###.0"); return 1212 + "";}

    public String formatTextC() {new DecimalFormat("###.0"); return 1212 + "";}

    /**
     * The Throwable is constructed but not thrown, so the method returns TRUE normally.
     */
    public Boolean checkFlagA() {new Throwable(); return Boolean.TRUE;}

    public int sampleSizeC() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Boolean isAvailableD() {return Boolean.FALSE;}

    /**
     * Same computation as roundedFloatC, giving 12.33.
     */
    public Float roundedFloatA() {return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();}

    public int sampleSizeD() {
        // 倍增 i，直到 2133/i 与 2112/i 均低于阈值
        int i;
        // Same loop and thresholds as sampleSizeA, so it also stops at i=16.
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

}
