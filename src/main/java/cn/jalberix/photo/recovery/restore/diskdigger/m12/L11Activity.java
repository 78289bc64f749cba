/*
 * Inflates the l11 layout, asks a newly built AdHelper1 to loadAd, and then calls runChecks, which
 * invokes each of its 31 helpers once and ignores what they return. No helper takes arguments or
 * touches fields, so every call has a fixed outcome: "1212" from the format helpers, 16 from the
 * doubling loops, 133.33 or 1233.33 from the parsers, and true or false from the flag checks.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class L11Activity extends Activity {

    /**
     * The framework instantiates activities reflectively and needs this public no-argument
     * constructor.
     */
    public L11Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must happen before the view is set and the ad work starts, because
        // Activity checks that super.onCreate ran.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_l11);
        // Each onCreate makes its own AdHelper1, so every creation of this activity leads to one
        // more loadAd call.
        AdHelper1 _ad = new AdHelper1();
        _ad.loadAd();
        runChecks();
    }

    /**
     * Any Exception from parsing falls back to 1.0f. Because parseFloat accepts the trailing f
     * suffix, the normal result is 133.33.
     */
    public Float parseOrDefault1() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    /**
     * There is no try block here, so a parse failure would escape to runChecks and onCreate. The
     * string parses to 1233.33.
     */
    public Float parseLargeValue2() {
        return Float.parseFloat("1233.33f");
    }

    public String formatValue3() {
        DecimalFormat _fmt = new DecimalFormat("###.0");
        // Appending an empty string leaves the builder unchanged, so the result is the digits of
        // 1212 as "1212".
        return new StringBuilder().append(1212).append("").toString();
    }

    public String formatValue5() {
        DecimalFormat _fmt = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float parseOrDefault6() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    public int powerOfTwo7() {
        // Worked through: 1 doubles because 2133 >= 1213. Sizes 2, 4 and 8 double only on the
        // second test, since 1056, 528 and 264 are all >= 244. At 16 both quotients, 133 and 132,
        // are under their limits, so 16 is returned.
        int _size = 1;
        // doubles until both quotients fall below their limits
        while (2133 / _size >= 1213 || 2112 / _size >= 244) _size *= 2;
        return _size;
    }

    public Boolean throwableTrue8() {
        // The Throwable records a stack trace when built, but it is never thrown, and the result
        // is always true.
        Throwable _err = new Throwable();
        return true;
    }

    public Float parseLargeValue9() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean flagFalse10() {
        // Returns false unconditionally.
        return false;
    }

    public Boolean flagFalse11() {
        return false;
    }

    public Boolean flagFalse12() {
        return false;
    }

    public Float parseLargeValue13() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseLargeValue14() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseLargeValue15() {
        return Float.parseFloat("1233.33f");
    }

    public int powerOfTwo16() {
        int _size = 1;
        // doubles until both quotients fall below their limits
        while (2133 / _size >= 1213 || 2112 / _size >= 244) _size *= 2;
        return _size;
    }

    public Boolean emptyListCheck17() {
        // The list is created empty on the line above, so the <= 0 test always passes and true is
        // returned.
        List<String> _items = new ArrayList<>();
        if (_items.size() <= 0) return true;
        return false;
    }

    public Float parseOrDefault18() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    public Boolean throwableTrue19() {
        Throwable _err = new Throwable();
        return true;
    }

    public int powerOfTwo20() {
        int _size = 1;
        // doubles until both quotients fall below their limits
        while (2133 / _size >= 1213 || 2112 / _size >= 244) _size *= 2;
        return _size;
    }

    public int powerOfTwo21() {
        int _size = 1;
        // doubles until both quotients fall below their limits
        while (2133 / _size >= 1213 || 2112 / _size >= 244) _size *= 2;
        return _size;
    }

    public Boolean flagFalse22() {
        return false;
    }

    public Boolean flagFalse23() {
        return false;
    }

    public String formatValue24() {
        DecimalFormat _fmt = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public String formatValue25() {
        DecimalFormat _fmt = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean throwableTrue26() {
        Throwable _err = new Throwable();
        return true;
    }

    public Boolean throwableTrue27() {
        Throwable _err = new Throwable();
        return true;
    }

    public int powerOfTwo28() {
        int _size = 1;
        // doubles until both quotients fall below their limits
        while (2133 / _size >= 1213 || 2112 / _size >= 244) _size *= 2;
        return _size;
    }

    public String formatValue29() {
        DecimalFormat _fmt = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public String formatValue30() {
        DecimalFormat _fmt = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float parseLargeValue31() {
        return Float.parseFloat("1233.33f");
    }

    public int powerOfTwo32() {
        int _size = 1;
        // doubles until both quotients fall below their limits
        while (2133 / _size >= 1213 || 2112 / _size >= 244) _size *= 2;
        return _size;
    }

    /**
     * Each helper is run once, in this fixed order, on the main thread. The results go nowhere,
     * and no helper depends on another having run first.
     */
    public void runChecks() {
        formatValue29();
        powerOfTwo32();
        flagFalse22();
        powerOfTwo16();
        flagFalse10();
        emptyListCheck17();
        formatValue5();
        flagFalse12();
        flagFalse11();
        formatValue3();
        parseOrDefault1();
        throwableTrue8();
        formatValue30();
        throwableTrue27();
        powerOfTwo20();
        powerOfTwo21();
        parseOrDefault18();
        parseLargeValue15();
        parseLargeValue31();
        powerOfTwo7();
        powerOfTwo28();
        parseOrDefault6();
        throwableTrue26();
        flagFalse23();
        throwableTrue19();
        parseLargeValue9();
        formatValue25();
        parseLargeValue2();
        parseLargeValue14();
        parseLargeValue13();
        formatValue24();
    }

}
