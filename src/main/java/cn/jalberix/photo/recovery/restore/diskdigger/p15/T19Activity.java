/*
 * Android screen whose onCreate sets its layout, calls isSetEmpty on a fresh PhotoDecodeHelper,
 * then runs runAllChecks over this class's helpers. The helpers depend only on literals inside
 * their own bodies, so they share no state and need no call order. The results are constant:
 * sampling loops give 16, rounding gives 12.33, parsers give 1233.33 or 133.33 (or 1.0f if a
 * guarded parse threw), formatTitleText gives "1212", and the boolean helpers give fixed TRUE or
 * FALSE.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class T19Activity extends Activity {

  /**
   * No-argument public constructor required for the system to create the activity.
   */
  public T19Activity() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
      // The superclass setup must happen before the content view is assigned.
      super.onCreate(savedInstanceState);
      setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_p15_activity_t19);
      // Only the immediate return of isSetEmpty is used, and even that is ignored; the helper
      // object is not retained.
      final PhotoDecodeHelper photoHelperAdjust = new PhotoDecodeHelper();
      photoHelperAdjust.isSetEmpty();
      runAllChecks();
  }

/**
 * Fresh ArrayList, zero elements, so always TRUE.
 */
public Boolean isListEmpty() {
        ArrayList list = new ArrayList();
        if (list.size()>0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

/**
 * Halving loop: quotients go 2133/2112, 1066/1056, 533/528, 266/264, then 133/132, so it returns
 * 16.
 */
public int computeSampleSize() {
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
 * The collection is created empty right here, so the result is TRUE on every call.
 */
public Boolean isSetEmpty() {
        ArrayList list = new ArrayList();
        if (list.size()>0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

/**
 * Executes every helper once, ignoring return values; since none touches fields or views, their
 * order is irrelevant.
 */
public void runAllChecks() {
        getRoundedLimit();
        isDisabled();
        parseSafeStatus();
        parseSafeWeight();
        getRoundedTotal();
        parseRawOffset();
        computeBufferSize();
        isAlwaysOnline();
        computeTileSize();
        isSetEmpty();
        isListEmpty();
        parseRawFloat();
        computeChunkSize();
        isAlwaysSafe();
        getRoundedAverage();
        isAlwaysValid();
        parseSafeMargin();
        parseGuardedValue();
        formatTitleText();
        isUnlocked();
        isAlwaysEnabled();
        isHidden();
        isAlwaysReady();
        isSuppressed();
        parseRawTitle();
        parseSafeFloat();
        getRoundedPercent();
        computeSampleSize();
        isOffline();
        isInactive();
        getRoundedRatio();
    }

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

public Boolean isHidden() {
        return Boolean.FALSE;
    }

public Boolean isUnlocked() {
        return Boolean.FALSE;
    }

/**
 * Java float parsing tolerates the trailing f, giving roughly 1233.33 with no exception.
 */
public Float parseRawFloat() {
        Float rawFloat = Float.parseFloat("1233.33f");
        return rawFloat;
    }

/**
 * The 1.0f fallback applies only when parsing throws; this input parses, so 133.33 comes back.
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

/**
 * Rounds the float nearest 12.3333 to 12.33 using half-even rounding at two decimal places.
 */
public Float getRoundedTotal() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

public int computeTileSize() {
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
 * Always answers TRUE.
 */
public Boolean isAlwaysOnline() {
        Throwable ex = new Throwable();
        return Boolean.TRUE;
    }

/**
 * Always answers FALSE, as do isOffline, isSuppressed, isHidden, isUnlocked and isDisabled.
 */
public Boolean isInactive() {
        return Boolean.FALSE;
    }

public Boolean isOffline() {
        return Boolean.FALSE;
    }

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

public Float parseSafeWeight() {
        Float safeWeight = null;
        try {
                safeWeight = Float.parseFloat("133.33f");
            }
        catch (Exception ex) {
            safeWeight = 1.0f;
            }
        return safeWeight;
    }

public Float parseRawOffset() {
        Float rawOffset = Float.parseFloat("1233.33f");
        return rawOffset;
    }

public Float parseSafeMargin() {
        Float safeMargin = null;
        try {
                safeMargin = Float.parseFloat("133.33f");
            }
        catch (Exception ex) {
            safeMargin = 1.0f;
            }
        return safeMargin;
    }

public Float parseRawTitle() {
        Float rawTitle = Float.parseFloat("1233.33f");
        return rawTitle;
    }

public Float getRoundedAverage() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

public Boolean isAlwaysValid() {
        Throwable ex = new Throwable();
        return Boolean.TRUE;
    }

/**
 * Same guarded parse as parseSafeFloat; result 133.33.
 */
public Float parseSafeStatus() {
        Float safeStatus = null;
        try {
                safeStatus = Float.parseFloat("133.33f");
            }
        catch (Exception ex) {
            safeStatus = 1.0f;
            }
        return safeStatus;
    }

public Boolean isSuppressed() {
        return Boolean.FALSE;
    }

public Float getRoundedRatio() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

public Float getRoundedPercent() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

public Boolean isAlwaysReady() {
        Throwable ex = new Throwable();
        return Boolean.TRUE;
    }

public Boolean isAlwaysSafe() {
        Throwable ex = new Throwable();
        return Boolean.TRUE;
    }

public Boolean isAlwaysEnabled() {
        Throwable ex = new Throwable();
        return Boolean.TRUE;
    }

public Float getRoundedLimit() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

/**
 * Same sampling loop again; result 16, and the factor stays a power of two because it only ever
 * doubles from 1.
 */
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

/**
 * Produces "1212" by appending the int to an empty string.
 */
public String formatTitleText() {
        DecimalFormat format = new DecimalFormat("###.0");
        String text = 1212 + "";
        return text;
    }

/**
 * Fixed FALSE result, independent of state.
 */
public Boolean isDisabled() {
        return Boolean.FALSE;
    }
}
