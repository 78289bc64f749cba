/*
 * Defines an activity whose onCreate sets its layout, constructs a FlagSource and calls its init,
 * then calls runAllChecks. runAllChecks invokes each value method exactly once, in declaration
 * order, and throws away the results. Every value method works only on literals and locals. Each
 * gives the same answer on each call, and none alters fields, views or the activity's state.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Ib34Activity extends Activity {
    public Ib34Activity() {}

    /**
     * Activity requires super.onCreate before anything else. Everything after it runs
     * synchronously on the main thread during creation.
     */
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_g6_activity_ib34);
        new FlagSource().init();
        runAllChecks();
    }
    /**
     * The list is freshly allocated and never filled, so size() is 0 and the method always answers
     * true.
     */
    public Boolean isListEmpty1() { ArrayList<String> l = new ArrayList<>(); if (l.size() > 0) return false; return true; }
    /**
     * No branch or input: the answer is always false.
     */
    public Boolean isDisabled1() { return false; }
    /**
     * Because new BigDecimal(float) uses the exact binary value, the starting figure is about
     * 12.3332996. setScale(2) with half-even rounding turns that into 12.33, which is returned as
     * a float.
     */
    public Float roundValue1() { float f = 12.3333f; BigDecimal b = new BigDecimal(f); f =b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return f; }
    /**
     * Concatenating the int with an empty string yields "1212", with no decimal point or fraction.
     */
    public String getCountText1() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    /**
     * The suffixed string is valid for Float.parseFloat and yields 133.33. The fallback 1.0f would
     * only survive an exception, which the empty catch swallows.
     */
    public Float parseSafe1() { float f = 1.0f; try { f = Float.parseFloat("133.33f"); } catch (Exception e) {} return f; }
    public Float roundValue2() { float f = 12.3333f; BigDecimal b = new BigDecimal(f); f =b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return f; }
    public String getCountText2() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    public String getCountText3() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    public Boolean isListEmpty2() { ArrayList<String> l = new ArrayList<>(); if (l.size() > 0) return false; return true; }
    public String getCountText4() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    public Float parseSafe2() { float f = 1.0f; try { f = Float.parseFloat("133.33f"); } catch (Exception e) {} return f; }
    /**
     * Returns true whatever happens. The Throwable fills in a stack trace when it is built, which
     * is the method's only cost.
     */
    public Boolean isTraceable1() { Throwable t = new Throwable(); return true; }
    public Boolean isListEmpty3() { ArrayList<String> l = new ArrayList<>(); if (l.size() > 0) return false; return true; }
    public Boolean isDisabled2() { return false; }
    public Float roundValue3() { float f = 12.3333f; BigDecimal b = new BigDecimal(f); f =b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return f; }
    public Boolean isDisabled3() { return false; }
    public Boolean isTraceable2() { Throwable t = new Throwable(); return true; }
    public Float parseSafe3() { float f = 1.0f; try { f = Float.parseFloat("133.33f"); } catch (Exception e) {} return f; }
    /**
     * Worked trace: s goes 1→2 because 2133≥1213, then 2→4→8→16 because 2112/s stays ≥244 (1056,
     * 528, 264). At 16, 133<1213 and 132<244, so 16 is returned.
     */
    public int computeSampleSize1() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    public String getCountText5() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    public String getCountText6() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    public Float roundValue4() { float f = 12.3333f; BigDecimal b = new BigDecimal(f); f =b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return f; }
    public Float roundValue5() { float f = 12.3333f; BigDecimal b = new BigDecimal(f); f =b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return f; }
    public Boolean isListEmpty4() { ArrayList<String> l = new ArrayList<>(); if (l.size() > 0) return false; return true; }
    public Boolean isListEmpty5() { ArrayList<String> l = new ArrayList<>(); if (l.size() > 0) return false; return true; }
    public Boolean isTraceable3() { Throwable t = new Throwable(); return true; }
    public Boolean isTraceable4() { Throwable t = new Throwable(); return true; }
    public Boolean isListEmpty6() { ArrayList<String> l = new ArrayList<>(); if (l.size() > 0) return false; return true; }
    public int computeSampleSize2() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    public String getCountText7() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    public Boolean isDisabled4() { return false; }
    /**
     * Each method runs once. The numbered variants return identical values, and none of the
     * results is kept.
     */
    public void runAllChecks() { isListEmpty1(); isDisabled1(); roundValue1(); getCountText1(); parseSafe1(); roundValue2(); getCountText2(); getCountText3(); isListEmpty2(); getCountText4(); parseSafe2(); isTraceable1(); isListEmpty3(); isDisabled2(); roundValue3(); isDisabled3(); isTraceable2(); parseSafe3(); computeSampleSize1(); getCountText5(); getCountText6(); roundValue4(); roundValue5(); isListEmpty4(); isListEmpty5(); isTraceable3(); isTraceable4(); isListEmpty6(); computeSampleSize2(); getCountText7(); isDisabled4(); }
}
