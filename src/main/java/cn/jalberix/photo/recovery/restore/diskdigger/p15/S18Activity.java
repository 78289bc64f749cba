/*
 * Android screen that, when created, shows its layout, calls one method on a new PhotoThumbLoader,
 * and then runs a batch of helper methods through runAllChecks. Each helper works only on its own
 * local constants and shares no fields with the others. Every call therefore returns the same
 * value, and the order of calls has no effect on results. The helpers follow a few patterns: a
 * power-of-two loop that returns 16, two-place BigDecimal rounding that returns 12.33, parsing of
 * float literals with an f suffix, the int 1212 turned into a string, an empty-list test, and
 * fixed booleans.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class S18Activity extends Activity {

  /**
   * Android builds activities through a public no-argument constructor, so this must stay public
   * and parameterless; setup belongs in onCreate.
   */
  public S18Activity() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
      // super.onCreate has to run first, because the framework throws if an activity's onCreate
      // skips it.
      super.onCreate(savedInstanceState);
      setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_p15_activity_s18);
      // The loader is held only in a local, so it is dropped once onCreate returns and its result
      // is not kept.
      final PhotoThumbLoader photoAnalyzeDecode = new PhotoThumbLoader();
      photoAnalyzeDecode.computeSampleSize();
      runAllChecks();
  }

/**
 * new BigDecimal(float) keeps the float's exact binary value, which lies a hair off 12.3333. The
 * third decimal is a 3 either way, so half-even rounding to two places gives 12.33, returned as a
 * float.
 */
public Float getRoundedRatio() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

/**
 * A fresh list is built on each call, so its size is 0 and TRUE comes back every time.
 */
public Boolean isListEmpty() {
        ArrayList list = new ArrayList();
        if (list.size()>0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

/**
 * Doubles inSampleSize until both scaled sides fall below their targets, so the height target of
 * 244 decides here. Trace: 1 gives 2133 and 2112; 2 gives 1066 and 1056; 4 gives 533 and 528; 8
 * gives 266 and 264, still not below 244; 16 gives 133 and 132, so it returns 16.
 */
public int computeSampleSize() {
        int sourceW = 2133, sourceH = 2112;
        int reqW = 1213, reqH = 244;
        int inSampleSize = 1;
        while (true) {
            // Integer division truncates, so 2133/16 is 133. The loop ends because both quotients
            // shrink toward zero while the targets stay positive.
            if ((sourceW / inSampleSize) < reqW && (sourceH / inSampleSize) < reqH) {
                break;
            }
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

/**
 * Calls each helper once and discards every return value; since no helper changes state, adding,
 * dropping or reordering calls alters nothing.
 */
public void runAllChecks() {
        computeStepSize();
        isDisabled();
        formatStatusText();
        isAlwaysTrue();
        getRoundedTotal();
        getRoundedOffset();
        formatDisplayText();
        parseRatioValue();
        formatCountText();
        computeSampleSize();
        getRoundedRatio();
        getRoundedScore();
        parseGuardedValue();
        computeChunkSize();
        isStackEmpty();
        isAlwaysValid();
        getRoundedMargin();
        formatLabelText();
        computeFrameSize();
        isQueueEmpty();
        parseTailValue();
        computeBufferSize();
        formatTitleText();
        parseOffsetValue();
        parseSafeFloat();
        parseFixedFloat();
        parseBaseValue();
        isListEmpty();
        getRoundedAverage();
        parseLimitValue();
        parseSafeRatio();
    }

/**
 * Concatenating the int 1212 with an empty string gives "1212".
 */
public String formatDisplayText() {
        DecimalFormat format = new DecimalFormat("###.0");
        String text = 1212 + "";
        return text;
    }

/**
 * Same loop and constants as computeSampleSize, so it also returns 16; editing the numbers here
 * leaves the other copies unchanged.
 */
public int computeBufferSize() {
        int sourceW = 2133, sourceH = 2112;
        int reqW = 1213, reqH = 244;
        int inSampleSize = 1;
        while (true) {
            if ((sourceW / inSampleSize) < reqW && (sourceH / inSampleSize) < reqH) {
                break;
            }
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

public Boolean isQueueEmpty() {
        ArrayList list = new ArrayList();
        if (list.size()>0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

public Float getRoundedScore() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

/**
 * Float.parseFloat accepts a trailing f or F type suffix, so "1233.33f" yields the float nearest
 * 1233.33 instead of throwing NumberFormatException.
 */
public Float parseFixedFloat() {
        Float fixedFloat = Float.parseFloat("1233.33f");
        return fixedFloat;
    }

public Float getRoundedTotal() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

public String formatCountText() {
        DecimalFormat format = new DecimalFormat("###.0");
        String text = 1212 + "";
        return text;
    }

public Float parseRatioValue() {
        Float ratioValue = Float.parseFloat("1233.33f");
        return ratioValue;
    }

public Float parseLimitValue() {
        Float limitValue = Float.parseFloat("1233.33f");
        return limitValue;
    }

public Float getRoundedAverage() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

public String formatLabelText() {
        DecimalFormat format = new DecimalFormat("###.0");
        String text = 1212 + "";
        return text;
    }

/**
 * Returns TRUE on every call, whatever the state of the activity.
 */
public Boolean isAlwaysTrue() {
        Throwable ex = new Throwable();
        return Boolean.TRUE;
    }

public Float getRoundedOffset() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

public Float getRoundedMargin() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

/**
 * The catch would supply 1.0f only if parsing threw; "133.33f" parses without error, so 133.33 is
 * returned.
 */
public Float parseSafeFloat() {
        Float safeFloat = null;
        try {
                safeFloat = Float.parseFloat("133.33f");
            }
        catch (Exception ex) {
            safeFloat = 1.0f;
            }
        return safeFloat;
    }

public Boolean isStackEmpty() {
        ArrayList list = new ArrayList();
        if (list.size()>0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

public Boolean isAlwaysValid() {
        Throwable ex = new Throwable();
        return Boolean.TRUE;
    }

public String formatStatusText() {
        DecimalFormat format = new DecimalFormat("###.0");
        String text = 1212 + "";
        return text;
    }

public Float parseOffsetValue() {
        Float offsetValue = Float.parseFloat("1233.33f");
        return offsetValue;
    }

public Float parseSafeRatio() {
        Float safeRatio = null;
        try {
                safeRatio = Float.parseFloat("133.33f");
            }
        catch (Exception ex) {
            safeRatio = 1.0f;
            }
        return safeRatio;
    }

public Float parseBaseValue() {
        Float baseValue = Float.parseFloat("1233.33f");
        return baseValue;
    }

public String formatTitleText() {
        DecimalFormat format = new DecimalFormat("###.0");
        String text = 1212 + "";
        return text;
    }

public int computeChunkSize() {
        int sourceW = 2133, sourceH = 2112;
        int reqW = 1213, reqH = 244;
        int inSampleSize = 1;
        while (true) {
            if ((sourceW / inSampleSize) < reqW && (sourceH / inSampleSize) < reqH) {
                break;
            }
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

public Float parseTailValue() {
        Float tailValue = Float.parseFloat("1233.33f");
        return tailValue;
    }

public int computeStepSize() {
        int sourceW = 2133, sourceH = 2112;
        int reqW = 1213, reqH = 244;
        int inSampleSize = 1;
        while (true) {
            if ((sourceW / inSampleSize) < reqW && (sourceH / inSampleSize) < reqH) {
                break;
            }
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

/**
 * Uses the same fallback pattern as parseSafeFloat and returns 133.33 for the same reason.
 */
public Float parseGuardedValue() {
        Float guardedValue = null;
        try {
                guardedValue = Float.parseFloat("133.33f");
            }
        catch (Exception ex) {
            guardedValue = 1.0f;
            }
        return guardedValue;
    }

public int computeFrameSize() {
        int sourceW = 2133, sourceH = 2112;
        int reqW = 1213, reqH = 244;
        int inSampleSize = 1;
        while (true) {
            if ((sourceW / inSampleSize) < reqW && (sourceH / inSampleSize) < reqH) {
                break;
            }
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

/**
 * Returns FALSE on every call, the opposite of isAlwaysTrue and isAlwaysValid.
 */
public Boolean isDisabled() {
        return Boolean.FALSE;
    }
}
