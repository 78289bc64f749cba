/*
 * Shows the kb36 layout, starts an ad load through a new AdHelper2, then runs a fixed batch of
 * value helpers and discards their results. onCreate drives the whole flow in one pass: the
 * superclass call, setContentView, loadAd, then runChecks, which calls each of the 31 helpers once
 * in a fixed order. The helpers take no input and share no fields, so each call yields the same
 * constant every time: true, false, about 12.33, 133.33, 1233.33, "1212" or 16.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Kb36Activity extends Activity {

    /**
     * Android creates activities by reflection, so this public no-argument constructor has to
     * stay.
     */
    public Kb36Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called, and calling it first keeps the
        // framework's setup ahead of the layout and ad work below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_kb36);
        // A fresh AdHelper2 is built on every onCreate, so a recreated activity, for example after
        // rotation, calls loadAd again.
        AdHelper2 _ad = new AdHelper2();
        _ad.loadAd();
        // runChecks runs synchronously on the main thread after loadAd returns, so an exception
        // from a helper without a catch would propagate out of onCreate from here.
        runChecks();
    }

    /**
     * A new empty list is built on each call, so its size is 0 and the method always returns true.
     */
    public Boolean emptyListCheck1() {
        List<String> _items = new ArrayList<>();
        if (_items.size() <= 0) return true;
        return false;
    }

    public Float roundedValue2() {
        // The float literal is widened to double, and BigDecimal keeps that exact binary value,
        // which is slightly off 12.3333. Scale 2 gives 12.33, because the dropped digits are below
        // half and HALF_EVEN only matters on a tie. floatValue then returns the float nearest
        // 12.33.
        BigDecimal _bd = new BigDecimal(12.3333f);
        _bd = _bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _bd.floatValue();
    }

    public Float parseOrDefault3() {
        try {
            // Float.parseFloat accepts a trailing f or F type suffix, so this parses to 133.33,
            // and the 1.0f fallback is reached only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    /**
     * Each of the 31 helpers is called exactly once and its return value is dropped. No helper
     * reads or writes shared state, so reordering these calls changes nothing.
     */
    public void runChecks() {
        flagFalse29();
        emptyListCheck32();
        emptyListCheck22();
        parseLargeValue16();
        roundedValue10();
        roundedValue17();
        throwableTrue5();
        throwableTrue12();
        parseLargeValue11();
        parseOrDefault3();
        emptyListCheck1();
        formatValue8();
        parseLargeValue30();
        parseOrDefault27();
        parseOrDefault20();
        roundedValue21();
        parseLargeValue18();
        formatValue15();
        throwableTrue31();
        parseOrDefault7();
        formatValue28();
        throwableTrue6();
        emptyListCheck26();
        powerOfTwo23();
        roundedValue19();
        parseLargeValue9();
        parseOrDefault25();
        roundedValue2();
        parseLargeValue14();
        parseLargeValue13();
        flagFalse24();
    }

    public Boolean throwableTrue5() {
        // Constructing the Throwable fills in the current stack trace, but it is never thrown, so
        // the method returns true on every call.
        Throwable _err = new Throwable();
        return true;
    }

    public Boolean throwableTrue6() {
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

    public String formatValue8() {
        DecimalFormat _fmt = new DecimalFormat("###.0");
        // Appending 1212 and then the empty string yields "1212".
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float parseLargeValue9() {
        // Unlike the parseOrDefault helpers, this one has no catch, so a NumberFormatException
        // would reach runChecks. With the f suffix accepted, the result is 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Float roundedValue10() {
        BigDecimal _bd = new BigDecimal(12.3333f);
        _bd = _bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _bd.floatValue();
    }

    public Float parseLargeValue11() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean throwableTrue12() {
        Throwable _err = new Throwable();
        return true;
    }

    public Float parseLargeValue13() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseLargeValue14() {
        return Float.parseFloat("1233.33f");
    }

    public String formatValue15() {
        DecimalFormat _fmt = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float parseLargeValue16() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundedValue17() {
        BigDecimal _bd = new BigDecimal(12.3333f);
        _bd = _bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _bd.floatValue();
    }

    public Float parseLargeValue18() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundedValue19() {
        BigDecimal _bd = new BigDecimal(12.3333f);
        _bd = _bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _bd.floatValue();
    }

    public Float parseOrDefault20() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    public Float roundedValue21() {
        BigDecimal _bd = new BigDecimal(12.3333f);
        _bd = _bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return _bd.floatValue();
    }

    public Boolean emptyListCheck22() {
        List<String> _items = new ArrayList<>();
        if (_items.size() <= 0) return true;
        return false;
    }

    public int powerOfTwo23() {
        // With integer division, size 1 gives quotients 2133 and 2112, 2 gives 1066 and 1056, 4
        // gives 533 and 528, 8 gives 266 and 264, and 16 gives 133 and 132. The first quotient
        // drops under 1213 at size 2, but the second drops under 244 only at 16, so 16 is
        // returned.
        int _size = 1;
        // doubles until both quotients fall below their limits
        while (2133 / _size >= 1213 || 2112 / _size >= 244) _size *= 2;
        return _size;
    }

    public Boolean flagFalse24() {
        // Returns a constant false with no side effects.
        return false;
    }

    public Float parseOrDefault25() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    public Boolean emptyListCheck26() {
        List<String> _items = new ArrayList<>();
        if (_items.size() <= 0) return true;
        return false;
    }

    public Float parseOrDefault27() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception _e) {
            return 1.0f;
        }
    }

    public String formatValue28() {
        DecimalFormat _fmt = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean flagFalse29() {
        return false;
    }

    public Float parseLargeValue30() {
        return Float.parseFloat("1233.33f");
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

}
