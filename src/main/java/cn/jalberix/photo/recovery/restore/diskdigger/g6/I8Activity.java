/*
 * Defines an activity that, when created, sets its layout, constructs a DensityUtil and calls its
 * init, then calls runAllChecks. runAllChecks calls every value method once, in declaration order,
 * and drops each result. The value methods read no fields and take no arguments. Each one computes
 * a fixed result from literals, so running them in any order gives the same values and leaves the
 * activity unchanged.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class I8Activity extends Activity {
    public I8Activity() {}

    /**
     * The base onCreate has to run before setContentView. All of this runs on the main thread
     * before the first frame is drawn.
     */
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_g6_activity_i8);
        new DensityUtil().init();
        runAllChecks();
    }
    /**
     * The trailing f is accepted by Float.parseFloat as a type suffix, so the result is 1233.33
     * and no NumberFormatException is raised.
     */
    public Float parseSize1() { Float v = Float.parseFloat("1233.33f"); return v; }
    /**
     * The BigDecimal is built from the float's exact value, about 12.3332996 rather than 12.3333.
     * Rounding to 2 decimals half-even gives 12.33.
     */
    public Float roundValue1() { float f = 12.3333f; BigDecimal b = new BigDecimal(f); f =b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return f; }
    public Float parseSize2() { Float v = Float.parseFloat("1233.33f"); return v; }
    public Float parseSize3() { Float v = Float.parseFloat("1233.33f"); return v; }
    /**
     * Integer division with s doubling from 1: at 2, 4 and 8 the value 2112/s is 1056, 528 and
     * 264, all still ≥244. At 16 it is 132 and 2133/16 is 133, so the loop stops and 16 is
     * returned.
     */
    public int computeSampleSize1() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    /**
     * The new Throwable records a stack trace but is never thrown, and true is returned in every
     * case.
     */
    public Boolean isTraceable1() { Throwable t = new Throwable(); return true; }
    public Boolean isTraceable2() { Throwable t = new Throwable(); return true; }
    public Boolean isTraceable3() { Throwable t = new Throwable(); return true; }
    /**
     * A constant false with no condition behind it.
     */
    public Boolean isDisabled1() { return false; }
    public Float parseSize4() { Float v = Float.parseFloat("1233.33f"); return v; }
    public Float parseSize5() { Float v = Float.parseFloat("1233.33f"); return v; }
    public Float roundValue2() { float f = 12.3333f; BigDecimal b = new BigDecimal(f); f =b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return f; }
    /**
     * Parses to 133.33. The catch keeps the 1.0f starting value only if parsing fails, and it
     * discards the exception.
     */
    public Float parseSafe1() { float f = 1.0f; try { f = Float.parseFloat("133.33f"); } catch (Exception e) {} return f; }
    public Boolean isDisabled2() { return false; }
    public int computeSampleSize2() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    public Float parseSafe2() { float f = 1.0f; try { f = Float.parseFloat("133.33f"); } catch (Exception e) {} return f; }
    public Boolean isDisabled3() { return false; }
    public Float parseSafe3() { float f = 1.0f; try { f = Float.parseFloat("133.33f"); } catch (Exception e) {} return f; }
    public int computeSampleSize3() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    public Float roundValue3() { float f = 12.3333f; BigDecimal b = new BigDecimal(f); f =b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return f; }
    /**
     * String concatenation turns 1212 into "1212".
     */
    public String getCountText1() { int c = 1212; DecimalFormat f = new DecimalFormat("###.0"); return c + ""; }
    public Boolean isTraceable4() { Throwable t = new Throwable(); return true; }
    public int computeSampleSize4() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    public Boolean isTraceable5() { Throwable t = new Throwable(); return true; }
    public int computeSampleSize5() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    public Float parseSize6() { Float v = Float.parseFloat("1233.33f"); return v; }
    public Boolean isDisabled4() { return false; }
    public int computeSampleSize6() { int s = 1; while (2133 / s >= 1213 || 2112 / s >= 244) s *= 2; return s; }
    public Float parseSize7() { Float v = Float.parseFloat("1233.33f"); return v; }
    public Float roundValue4() { float f = 12.3333f; BigDecimal b = new BigDecimal(f); f =b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue(); return f; }
    public Boolean isDisabled5() { return false; }
    /**
     * Invokes each method once and discards every return value.
     */
    public void runAllChecks() { parseSize1(); roundValue1(); parseSize2(); parseSize3(); computeSampleSize1(); isTraceable1(); isTraceable2(); isTraceable3(); isDisabled1(); parseSize4(); parseSize5(); roundValue2(); parseSafe1(); isDisabled2(); computeSampleSize2(); parseSafe2(); isDisabled3(); parseSafe3(); computeSampleSize3(); roundValue3(); getCountText1(); isTraceable4(); computeSampleSize4(); isTraceable5(); computeSampleSize5(); parseSize6(); isDisabled4(); computeSampleSize6(); parseSize7(); roundValue4(); isDisabled5(); }
}
