/*
 * Shows the h7 ab26 layout, initialises a PhotoRecoverPresenter, and then runs runChecks, which
 * calls each helper of the class once in a fixed order and throws the results away. No helper
 * touches a field or takes a parameter. Each builds its value from literals, so every call gives
 * the same answer. The helpers form four groups: fixed Boolean checks, text built from the integer
 * 1212, float helpers that parse a suffixed literal or round 12.3333f to two places, and int
 * helpers that double a counter until it reaches 16.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Ab26Activity extends Activity {
    public Ab26Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        // The framework requires this super call before the activity's own setup, and it raises an
        // error if the call is missing.
        super.onCreate(bundle);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_h7_activity_ab26);
        // The presenter is held only in this local variable; init is called on it before the
        // checks, and nothing else receives it.
        PhotoRecoverPresenter presenter = new PhotoRecoverPresenter();
        presenter.init();
        runChecks();
    }

    public Float parseFloatSafe() {
        try {
            // Float.parseFloat accepts the trailing f suffix, so this yields 133.33. The same
            // try/catch appears in parseFloatFallback, parseFloatOrDefault, parseOrOne,
            // parseScale, parseRatio and parseValue.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            // 1.0 is returned only when parseFloat throws, and this literal does not trigger that.
            return 1.0f;
        }
    }

    public String buildTitle() {
        // The formatter is built but never applied; buildCaption, buildLabel, buildSubtitle and
        // buildHeader do the same.
        new DecimalFormat("###.0");
        // The result is produced by the StringBuilder from the integer 1212 alone.
        return new StringBuilder().append(1212).append("").toString();
    }

    public int findPowerOfTwo() {
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) i *= 2;
        return i;
    }

    /**
     * Return values are discarded, so the order of calls matters only for when each temporary
     * object is allocated.
     */
    public void runChecks() {
        getScaledValue();
        parseValue();
        parseOrOne();
        isDisabled();
        findBufferLimit();
        isBufferEmpty();
        parseFloatFallback();
        isMarked();
        getScaledSize();
        findPowerOfTwo();
        parseFloatSafe();
        getScaledRatio();
        getDefaultScale();
        getDefaultRatio();
        parseFloatOrDefault();
        isActive();
        computeBufferSize();
        isListEmpty();
        buildHeader();
        buildLabel();
        parseRatio();
        buildCaption();
        findMaxPower();
        computeCapacity();
        isHidden();
        isPendingEmpty();
        parseScale();
        buildTitle();
        getScaledHeight();
        buildSubtitle();
        computeLimit();
    }

    public Float parseFloatFallback() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String buildCaption() {
        new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public String buildLabel() {
        new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float getScaledRatio() {
        // The float 12.3333f becomes a BigDecimal with its exact binary value, and HALF_EVEN
        // rounding to two places gives 12.33, returned as a float. getScaledSize, getScaledHeight
        // and getScaledValue repeat it.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isPendingEmpty() {
        // A new ArrayList is empty, so size() <= 0 holds and TRUE comes back; isListEmpty and
        // isBufferEmpty use the same test.
        return new ArrayList<>().size() <= 0;
    }

    /**
     * Same loop as findPowerOfTwo, giving 16; computeBufferSize, computeCapacity, computeLimit and
     * findMaxPower are copies too.
     */
    public int findBufferLimit() {
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) i *= 2;
        return i;
    }

    public Float getScaledSize() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Answers FALSE, as isDisabled and isActive do, while A0Activity's isMarked answers TRUE.
     */
    public Boolean isMarked() {
        return Boolean.FALSE;
    }

    public String buildSubtitle() {
        new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float getScaledHeight() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isListEmpty() {
        return new ArrayList<>().size() <= 0;
    }

    public Boolean isDisabled() {
        return Boolean.FALSE;
    }

    public Boolean isBufferEmpty() {
        return new ArrayList<>().size() <= 0;
    }

    public int computeBufferSize() {
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) i *= 2;
        return i;
    }

    public Boolean isHidden() {
        // The Throwable only captures the stack and is discarded, so execution continues and TRUE
        // is returned.
        new Throwable();
        return Boolean.TRUE;
    }

    public Float parseFloatOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isActive() {
        return Boolean.FALSE;
    }

    public Float parseOrOne() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int computeCapacity() {
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) i *= 2;
        return i;
    }

    public int computeLimit() {
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) i *= 2;
        return i;
    }

    public Float parseScale() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public int findMaxPower() {
        int i = 1;
        while (2133 / i >= 1213 || 2112 / i >= 244) i *= 2;
        return i;
    }

    public Float getDefaultRatio() {
        // The f suffix is a valid float type suffix, so 1233.33 is returned; getDefaultScale
        // parses the same text.
        return Float.parseFloat("1233.33f");
    }

    public Float parseRatio() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getScaledValue() {
        // Rounds 12.3333f to two decimal places with HALF_EVEN, giving 12.33f, like the other
        // getScaled helpers.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDefaultScale() {
        return Float.parseFloat("1233.33f");
    }

    public String buildHeader() {
        new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    /**
     * The last of the parse helpers; the catch branch is only a guard, since the suffixed literal
     * parses to 133.33.
     */
    public Float parseValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }
}
