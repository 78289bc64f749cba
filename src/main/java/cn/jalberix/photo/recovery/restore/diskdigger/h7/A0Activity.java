/*
 * Shows the h7 a0 layout, initialises a PhotoRecoverView, and then runs runChecks, which calls
 * each helper of the class once in a fixed order and discards every result. No helper reads a
 * field or a parameter. Each one builds its value from literals, so repeated calls give the same
 * answer. The helpers fall into four groups: fixed Boolean checks, text built from the integer
 * 1212, float helpers that either parse a suffixed literal or round 12.3333f to two places, and
 * int helpers that double a counter until it reaches 16.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class A0Activity extends Activity {
    public A0Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        // Android requires this super call, and the framework throws after onCreate returns if it
        // is skipped, so it stays first.
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_h7_activity_a0);
        // The view object lives only in this local variable, and only init is called on it before
        // the checks run.
        PhotoRecoverView photoView = new PhotoRecoverView();
        photoView.init();
        runChecks();
    }

    public Boolean isDisabled() {
        return Boolean.FALSE;
    }

    /**
     * A freshly created ArrayList has size 0, so this returns TRUE on every call; isListEmpty,
     * isGroupEmpty and isPendingEmpty use the same test.
     */
    public Boolean isBufferEmpty() {
        return new ArrayList<>().size() <= 0;
    }

    public Boolean isSelected() {
        // The Throwable records the current stack but is never thrown, so the method still returns
        // TRUE; isVisible, isLocked, isMarked, isChecked, isHidden and isReady follow the same
        // pattern.
        new Throwable();
        return Boolean.TRUE;
    }

    /**
     * Return values are ignored, so the only effect of these calls is the short-lived objects that
     * the helpers allocate.
     */
    public void runChecks() {
        buildHeader();
        isReady();
        buildCaption();
        computeBufferSize();
        parseFloatFallback();
        isActive();
        buildTitle();
        buildSubtitle();
        parseFloatOrDefault();
        isSelected();
        isDisabled();
        isVisible();
        parseFloatSafe();
        buildLabel();
        isChecked();
        isGroupEmpty();
        isLocked();
        getScaledSize();
        computeCapacity();
        isListEmpty();
        findPowerOfTwo();
        getDefaultScale();
        getDefaultRatio();
        getScaledWidth();
        isMarked();
        getScaledValue();
        getScaledHeight();
        isBufferEmpty();
        getScaledRatio();
        isPendingEmpty();
        isHidden();
    }

    public String buildTitle() {
        // The DecimalFormat is created and dropped without formatting anything; buildSubtitle,
        // buildCaption, buildLabel and buildHeader repeat it.
        new DecimalFormat("###.0");
        // The returned text comes only from the StringBuilder fed with the integer 1212.
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float getDefaultScale() {
        // Float.parseFloat accepts a trailing f type suffix, so this yields 1233.33 without
        // throwing; getDefaultRatio parses the same literal.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListEmpty() {
        return new ArrayList<>().size() <= 0;
    }

    public Boolean isVisible() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float getScaledValue() {
        // new BigDecimal(12.3333f) holds the float's exact binary value, which is close to but not
        // exactly 12.3333; setScale(2, HALF_EVEN) rounds it to 12.33 and floatValue gives 12.33f.
        // getScaledRatio, getScaledSize, getScaledWidth and getScaledHeight compute the same
        // value.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseFloatFallback() {
        try {
            // The f suffix is accepted, so this parses to 133.33; parseFloatOrDefault and
            // parseFloatSafe are identical.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            // This fallback is used only if parsing throws, which this literal does not cause.
            return 1.0f;
        }
    }

    public Float parseFloatOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String buildSubtitle() {
        new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean isPendingEmpty() {
        return new ArrayList<>().size() <= 0;
    }

    public Float getScaledRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getScaledSize() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeBufferSize() {
        // With integer division the loop runs while either quotient is still large. At i=1 the
        // first quotient is 2133; at i=2, 4 and 8 the second quotient is 1056, 528 and 264, all at
        // least 244. At i=16 the quotients are 133 and 132, both below their limits, so 16 is
        // returned. findPowerOfTwo and computeCapacity run the same loop.
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) i *= 2;
        return i;
    }

    /**
     * Returns FALSE, as isDisabled does; these two are the only checks here that answer FALSE.
     */
    public Boolean isActive() {
        return Boolean.FALSE;
    }

    public Boolean isLocked() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isMarked() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isChecked() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Boolean isGroupEmpty() {
        return new ArrayList<>().size() <= 0;
    }

    public String buildCaption() {
        new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float getScaledWidth() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isHidden() {
        new Throwable();
        return Boolean.TRUE;
    }

    public Float getScaledHeight() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDefaultRatio() {
        return Float.parseFloat("1233.33f");
    }

    public String buildLabel() {
        new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public int findPowerOfTwo() {
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) i *= 2;
        return i;
    }

    public String buildHeader() {
        new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float parseFloatSafe() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Same doubling loop as computeBufferSize, so this also returns 16.
     */
    public int computeCapacity() {
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) i *= 2;
        return i;
    }

    /**
     * The last of the Throwable-then-TRUE checks, and the second one that runChecks calls.
     */
    public Boolean isReady() {
        new Throwable();
        return Boolean.TRUE;
    }
}
