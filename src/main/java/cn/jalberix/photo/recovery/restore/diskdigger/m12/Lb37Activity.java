/*
 * Sets the lb37 layout, starts an ad load on a new AdHelper3, and then runs runChecks, which calls
 * each of the 31 value helpers once and drops their results. All state lives in locals, so each
 * helper returns the same value on every call: 12.33 after BigDecimal rounding, 133.33 and 1233.33
 * from suffixed float strings, "1212", 16 from a doubling loop, or a fixed true or false. The only
 * required order is the one onCreate keeps: superclass setup, then layout, then the ad call, then
 * the checks.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Lb37Activity extends Activity {

    /**
     * A public no-argument constructor is required so the system can instantiate this activity.
     */
    public Lb37Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to be called, or Activity raises an error. Calling it first lets the
        // framework prepare the window before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_lb37);
        // Because the helper is a new instance per onCreate, a recreated activity starts a second
        // loadAd rather than reusing an earlier one.
        AdHelper3 _ad = new AdHelper3();
        _ad.loadAd();
        // Runs after the ad call on the same thread, so onCreate does not finish until all 31
        // helpers have returned.
        runChecks();
    }

    public Float roundedValue1() {
        // new BigDecimal(float) goes through double and keeps the exact binary expansion near
        // 12.3333. setScale(2, HALF_EVEN) cuts it to 12.33, since the discarded part is under half
        // and no tie arises. floatValue then gives the closest float to 12.33.
        BigDecimal _bd = new BigDecimal(12.3333f);
        _bd = _bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _bd.floatValue();
    }

    public Boolean emptyListCheck2() {
        // The size check sees a list that was just created and is therefore empty, so this returns
        // true on every call.
        List<String> _items = new ArrayList<>();
        if (_items.size() <= 0) return true;
        return false;
    }

    public Float parseOrDefault3() {
        try {
            // The trailing f is a legal float type suffix for parseFloat, so 133.33 is returned.
            // The catch only supplies 1.0f if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    public Float roundedValue5() {
        BigDecimal _bd = new BigDecimal(12.3333f);
        _bd = _bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _bd.floatValue();
    }

    public Boolean throwableTrue6() {
        // Building a Throwable captures the stack, which costs a little, but it is discarded and
        // the method returns true.
        Throwable _err = new Throwable();
        return true;
    }

    public Float parseOrDefault7() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    public Float roundedValue8() {
        BigDecimal _bd = new BigDecimal(12.3333f);
        _bd = _bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _bd.floatValue();
    }

    public Float parseOrDefault9() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    public Boolean flagFalse10() {
        // Always false.
        return false;
    }

    public Float parseOrDefault11() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    public String formatValue12() {
        DecimalFormat _fmt = new DecimalFormat("###.0");
        // 1212 is appended as decimal digits, and the empty string adds nothing, giving "1212".
        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean flagFalse13() {
        return false;
    }

    public Float parseLargeValue14() {
        // No fallback exists here: a NumberFormatException would propagate through runChecks into
        // onCreate. The input parses to 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Float parseOrDefault15() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    public Boolean throwableTrue16() {
        Throwable _err = new Throwable();
        return true;
    }

    public Boolean throwableTrue17() {
        Throwable _err = new Throwable();
        return true;
    }

    public Boolean emptyListCheck18() {
        List<String> _items = new ArrayList<>();
        if (_items.size() <= 0) return true;
        return false;
    }

    public int powerOfTwo19() {
        // Integer division makes the loop step 1, 2, 4, 8, 16. At size 2 the first quotient is
        // already 1066, below 1213, but the second stays at or above 244 (1056, 528, 264) until
        // size 16 gives 132, so 16 is returned.
        int _size = 1;
        // doubles until both quotients fall below their limits
        while (2133 / _size >= 1213 || 2112 / _size >= 244) _size *= 2;
        return _size;
    }

    public String formatValue20() {
        DecimalFormat _fmt = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean emptyListCheck21() {
        List<String> _items = new ArrayList<>();
        if (_items.size() <= 0) return true;
        return false;
    }

    public Boolean throwableTrue22() {
        Throwable _err = new Throwable();
        return true;
    }

    public String formatValue23() {
        DecimalFormat _fmt = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float parseLargeValue24() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean flagFalse25() {
        return false;
    }

    public Float roundedValue26() {
        BigDecimal _bd = new BigDecimal(12.3333f);
        _bd = _bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _bd.floatValue();
    }

    public int powerOfTwo27() {
        int _size = 1;
        // doubles until both quotients fall below their limits
        while (2133 / _size >= 1213 || 2112 / _size >= 244) _size *= 2;
        return _size;
    }

    public int powerOfTwo28() {
        int _size = 1;
        // doubles until both quotients fall below their limits
        while (2133 / _size >= 1213 || 2112 / _size >= 244) _size *= 2;
        return _size;
    }

    public Float parseOrDefault29() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    public Float roundedValue30() {
        BigDecimal _bd = new BigDecimal(12.3333f);
        _bd = _bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _bd.floatValue();
    }

    public Boolean throwableTrue31() {
        Throwable _err = new Throwable();
        return true;
    }

    public Boolean emptyListCheck32() {
        List<String> _items = new ArrayList<>();
        if (_items.size() <= 0) return true;
        return false;
    }

    /**
     * Calls each of the 31 helpers once and discards every result. Since they share no state, the
     * order has no effect on any value.
     */
    public void runChecks() {
        parseOrDefault29();
        emptyListCheck32();
        throwableTrue22();
        throwableTrue16();
        flagFalse10();
        throwableTrue17();
        roundedValue5();
        formatValue12();
        parseOrDefault11();
        parseOrDefault3();
        roundedValue1();
        roundedValue8();
        roundedValue30();
        powerOfTwo27();
        formatValue20();
        emptyListCheck21();
        emptyListCheck18();
        parseOrDefault15();
        throwableTrue31();
        parseOrDefault7();
        powerOfTwo28();
        throwableTrue6();
        roundedValue26();
        formatValue23();
        powerOfTwo19();
        parseOrDefault9();
        flagFalse25();
        emptyListCheck2();
        parseLargeValue14();
        flagFalse13();
        parseLargeValue24();
    }

}
