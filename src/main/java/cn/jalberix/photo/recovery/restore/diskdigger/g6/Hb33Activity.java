/*
 * Defines an activity that, on creation, inflates its layout, constructs an ExitPopup and calls
 * its init, then calls runAllChecks. runAllChecks invokes every value method of the class once, in
 * the order they are declared, and discards each result. None of the value methods takes input,
 * reads a field or touches a view. Each returns a constant or a value worked out from literals, so
 * the class keeps no state between calls.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Hb33Activity extends Activity {
    public Hb33Activity() {}

    /**
     * super.onCreate must come first, as Activity requires. This runs on the main thread, so
     * anything added to runAllChecks delays the first frame.
     */
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_g6_activity_hb33);
        new ExitPopup().init();
        runAllChecks();
    }
    /**
     * Doubles s while either integer quotient is still at or above its limit. s=1 gives 2133≥1213,
     * so s becomes 2. At s=2, 4 and 8 the second quotient (1056, 528, 264) is still ≥244, so s
     * keeps doubling. At 16 both quotients (133, 132) fall below their limits, so the result is
     * always 16.
     */
    public int computeSampleSize1() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    /**
     * The list is created empty just above, so its size is 0, the branch never fires and true is
     * always returned.
     */
    public Boolean isListEmpty1() { ArrayList<String> l = new ArrayList<>(); if (l.size() > 0) return false; return true; }
    /**
     * Returns "1212", the int's plain decimal text with no fractional digits.
     */
    public String getCountText1() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    public String getCountText2() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    public int computeSampleSize2() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    public int computeSampleSize3() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    public Boolean isDisabled1() { return false; }
    /**
     * Float.parseFloat accepts a trailing f type suffix, as Java literals do, so this parses to
     * 1233.33 without throwing.
     */
    public Float parseSize1() { Float v = Float.parseFloat("1233.33f"); return v; }
    /**
     * Always returns true. Building the Throwable captures the current stack, which costs time but
     * changes nothing here.
     */
    public Boolean isTraceable1() { Throwable t = new Throwable(); return true; }
    public Boolean isListEmpty2() { ArrayList<String> l = new ArrayList<>(); if (l.size() > 0) return false; return true; }
    public String getCountText3() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    public int computeSampleSize4() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    public Boolean isListEmpty3() { ArrayList<String> l = new ArrayList<>(); if (l.size() > 0) return false; return true; }
    public String getCountText4() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    /**
     * The string parses to 133.33. The 1.0f default is returned only if parsing throws, and that
     * exception is swallowed.
     */
    public Float parseSafe1() { float f = 1.0f; try { f = Float.parseFloat("133.33f"); } catch (Exception e) {} return f; }
    public Boolean isListEmpty4() { ArrayList<String> l = new ArrayList<>(); if (l.size() > 0) return false; return true; }
    public Float parseSize2() { Float v = Float.parseFloat("1233.33f"); return v; }
    public Boolean isDisabled2() { return false; }
    public Float parseSize3() { Float v = Float.parseFloat("1233.33f"); return v; }
    public Boolean isDisabled3() { return false; }
    public String getCountText5() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    public int computeSampleSize5() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    public Boolean isTraceable2() { Throwable t = new Throwable(); return true; }
    public Float parseSize4() { Float v = Float.parseFloat("1233.33f"); return v; }
    public Boolean isListEmpty5() { ArrayList<String> l = new ArrayList<>(); if (l.size() > 0) return false; return true; }
    public String getCountText6() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    /**
     * new BigDecimal(float) keeps the float's exact binary value, about 12.3332996. Scaling to 2
     * places with half-even rounding gives 12.33, which is then converted back to float.
     */
    public Float roundValue1() { float f = 12.3333f; BigDecimal b = new BigDecimal(f); f =b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return f; }
    public Boolean isListEmpty6() { ArrayList<String> l = new ArrayList<>(); if (l.size() > 0) return false; return true; }
    public Float roundValue2() { float f = 12.3333f; BigDecimal b = new BigDecimal(f); f =b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return f; }
    public Boolean isDisabled4() { return false; }
    public Boolean isTraceable3() { Throwable t = new Throwable(); return true; }
    /**
     * Calls each method exactly once and ignores the results. The numbered copies of a method
     * return the same value as the first one.
     */
    public void runAllChecks() { computeSampleSize1(); isListEmpty1(); getCountText1(); getCountText2(); computeSampleSize2(); computeSampleSize3(); isDisabled1(); parseSize1(); isTraceable1(); isListEmpty2(); getCountText3(); computeSampleSize4(); isListEmpty3(); getCountText4(); parseSafe1(); isListEmpty4(); parseSize2(); isDisabled2(); parseSize3(); isDisabled3(); getCountText5(); computeSampleSize5(); isTraceable2(); parseSize4(); isListEmpty5(); getCountText6(); roundValue1(); isListEmpty6(); roundValue2(); isDisabled4(); isTraceable3(); }
}
