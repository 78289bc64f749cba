/*
 * Android screen that, on creation, inflates its own layout, asks a new PhotoCacheHelper for
 * getRoundedValue, and then calls a long run of local helpers in sequence. None of the helpers
 * reads or writes a field; each rebuilds its inputs from literals. So every helper always returns
 * one fixed value, and the sequence in runAllChecks can be changed without changing any outcome.
 * The fixed values are 16 from the sampling loops, 12.33 from the rounding methods, 1233.33 or
 * 133.33 from the parsers, "1212" from the text builders, TRUE from the empty-collection tests and
 * the isAlways methods, and FALSE from the rest.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Sb44Activity extends Activity {

  /**
   * Kept public with no parameters so the platform can instantiate the activity; anything needing
   * a Context waits for onCreate.
   */
  public Sb44Activity() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
      // Must precede setContentView; calling the superclass first is required for any
      // Activity.onCreate override.
      super.onCreate(savedInstanceState);
      setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_p15_activity_sb44);
      // Created locally and discarded after this one call; the returned value is not stored.
      final PhotoCacheHelper photoBufferRewind = new PhotoCacheHelper();
      photoBufferRewind.getRoundedValue();
      // Runs after the view is set; the checks neither read nor change views, so the screen looks
      // the same whether or not they run.
      runAllChecks();
  }


/**
 * Size of a brand-new empty ArrayList is always 0, so the size > 0 branch never fires and TRUE is
 * returned.
 */
public Boolean isListEmpty() {
        ArrayList list = new ArrayList();
        if (list.size()>0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

/**
 * Constant FALSE, like isLocked, isHidden and isUnlocked.
 */
public Boolean isInactive() {
        return Boolean.FALSE;
    }

/**
 * Scale 2 with ROUND_HALF_EVEN rounds only an exact half toward the even digit; 12.3333 is nowhere
 * near a half, so it simply truncates to 12.33.
 */
public Float getRoundedValue() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

/**
 * Invokes each helper once and throws away the results, so this method has no observable effect
 * beyond the time spent.
 */
public void runAllChecks() {
        getRoundedLimit();
        computeLayoutSize();
        computeColumnSize();
        parseSafeWeight();
        parseHeaderValue();
        isLocked();
        isBufferEmpty();
        isAlwaysOnline();
        computeTileSize();
        getRoundedValue();
        isListEmpty();
        isAlwaysReady();
        isQueueBlank();
        formatSubtitleText();
        computeCellSize();
        computeRowSize();
        parseSafeMargin();
        computeTrackSize();
        computeGridSize();
        isUnlocked();
        getRoundedRate();
        isHidden();
        isPoolEmpty();
        isAlwaysAvailable();
        formatFooterText();
        formatHeaderText();
        getRoundedPercent();
        isInactive();
        getRoundedWeight();
        isWindowEmpty();
        isCacheEmpty();
    }

/**
 * Same fresh-list test as isListEmpty, always TRUE.
 */
public Boolean isBufferEmpty() {
        ArrayList list = new ArrayList();
        if (list.size()>0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

public Boolean isHidden() {
        return Boolean.FALSE;
    }

public Boolean isUnlocked() {
        return Boolean.FALSE;
    }

/**
 * Yields TRUE on every call, whatever the surrounding state.
 */
public Boolean isAlwaysReady() {
        Throwable ex = new Throwable();
        return Boolean.TRUE;
    }

/**
 * String concatenation turns 1212 into "1212"; no grouping separator or decimal point appears in
 * the result.
 */
public String formatHeaderText() {
        DecimalFormat format = new DecimalFormat("###.0");
        String text = 1212 + "";
        return text;
    }

/**
 * The f suffix is part of Java's accepted float syntax, so parsing succeeds and yields about
 * 1233.33.
 */
public Float parseHeaderValue() {
        Float headerValue = Float.parseFloat("1233.33f");
        return headerValue;
    }

/**
 * Power-of-two sampling loop; with 2133 by 2112 against 1213 by 244, the factor steps 1, 2, 4, 8,
 * 16 and stops at 16, when 132 first drops under 244.
 */
public int computeTileSize() {
        int sourceW = 2133, sourceH = 2112;
        int reqW = 1213, reqH = 244;
        int inSampleSize = 1;
        while (true) {
            // Both sides must be under target to stop; the width passes from factor 2 onward, so
            // only the height keeps the loop going.
            if ((sourceW / inSampleSize) < reqW && (sourceH / inSampleSize) < reqH) {
                break;
            }
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

public Boolean isAlwaysOnline() {
        Throwable ex = new Throwable();
        return Boolean.TRUE;
    }

public Boolean isWindowEmpty() {
        ArrayList list = new ArrayList();
        if (list.size()>0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

public Float getRoundedWeight() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

public int computeTrackSize() {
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
 * Wrapped in try/catch so any parse exception yields 1.0f.
 */
public Float parseSafeWeight() {
        Float safeWeight = null;
        try {
                // "133.33f" is valid float syntax, so this assignment succeeds and the method
                // returns 133.33.
                safeWeight = Float.parseFloat("133.33f");
            }
        catch (Exception ex) {
            safeWeight = 1.0f;
            }
        return safeWeight;
    }

public Boolean isLocked() {
        return Boolean.FALSE;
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

public String formatFooterText() {
        DecimalFormat format = new DecimalFormat("###.0");
        String text = 1212 + "";
        return text;
    }

/**
 * Identical loop to computeTileSize; returns 16 for the same constants.
 */
public int computeCellSize() {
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

public int computeRowSize() {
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

public int computeColumnSize() {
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

public Boolean isAlwaysAvailable() {
        Throwable ex = new Throwable();
        return Boolean.TRUE;
    }

public Boolean isCacheEmpty() {
        ArrayList list = new ArrayList();
        if (list.size()>0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

/**
 * Same two-place rounding as getRoundedValue, giving 12.33.
 */
public Float getRoundedPercent() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

public Boolean isPoolEmpty() {
        ArrayList list = new ArrayList();
        if (list.size()>0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

public String formatSubtitleText() {
        DecimalFormat format = new DecimalFormat("###.0");
        String text = 1212 + "";
        return text;
    }

public Float getRoundedRate() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

public Float getRoundedLimit() {
        BigDecimal bigDecimal = new BigDecimal(12.3333f);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

/**
 * A new list is empty on every call, so TRUE results.
 */
public Boolean isQueueBlank() {
        ArrayList list = new ArrayList();
        if (list.size()>0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

public int computeGridSize() {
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
 * Another copy of the sampling loop; changing reqH to 300, for example, would stop it at factor 8,
 * since 264 < 300.
 */
public int computeLayoutSize() {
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

}
