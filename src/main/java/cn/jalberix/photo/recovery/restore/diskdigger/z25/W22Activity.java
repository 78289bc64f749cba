/*
 * Android screen that, once created, inflates its layout, runs warmUp on a new ProbeHelperOne, and
 * then calls runAllChecks, which invokes each of the other helpers once. The helpers take no
 * arguments and read no fields, so each call returns the same constant: 16 from the compute
 * methods, "1212" from the format methods, 1233.33 or 133.33 from the parse methods, 12.33 from
 * the rounded methods, and a fixed TRUE or FALSE from each is method.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class W22Activity extends Activity {

    public W22Activity() {
    }

    public String formatCaption() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         // String concatenation turns the int 1212 into the text "1212", and that text is the
         // whole result.
         return 1212 + "";
     }

    public Float parseWidth() {
                 // Float.parseFloat accepts a trailing f type suffix, so this string parses to
                 // 1233.33 rather than throwing NumberFormatException.
                 return Float.parseFloat("1233.33f");
     }

    public String formatFooter() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         return 1212 + "";
     }

    public Boolean isQueueEmpty() {
         // The list is created empty and nothing is added, so size() is 0 and the else branch
         // returns TRUE on every call.
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public Boolean isMuted() {
                     return Boolean.FALSE;
             }

    public Float parseOffset() {
                 return Float.parseFloat("1233.33f");
     }

    /**
     * Searches for the smallest power of two i at which the integer quotients 2133 / i and 2112 /
     * i both fall below their limits of 1213 and 244.
     */
    public int computeGridStep() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         // Trace: i=1 gives 2133 and 2112, i=2 gives 1066 and 1056, i=4 gives 533 and 528, i=8
         // gives 266 and 264 (still at least 244), and i=16 gives 133 and 132, so 16 is returned.
         return i;
     }

    /**
     * Same constants and doubling loop as computeGridStep, so this also returns 16.
     */
    public int computeTileSize() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    public int computeChunkCount() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    public String formatHeader() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         return 1212 + "";
     }

    public Float parseScale() {
         try {
             // Float.parseFloat accepts the f suffix, so the try returns 133.33; the 1.0 fallback
             // is reached only if parsing throws.
             return Float.parseFloat("133.33f");
         } catch (Exception e) {
             return 1.0f;
         }
     }

    public Boolean isHidden() {
                     return Boolean.FALSE;
             }

    public Boolean isPinned() {
                     return Boolean.FALSE;
             }

    public Boolean isPending() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    /**
     * new BigDecimal(float) widens the float to double and keeps its exact binary value, which
     * lies near 12.3333. Rounding that to two decimals with half-even gives 12.33, and floatValue
     * returns the nearest float to it.
     */
    public Float roundedValue() {BigDecimal b = new BigDecimal(12.3333f);
         float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
         return f2;
     }

    public Boolean isFlagged() {
         // The Throwable is constructed but not thrown, so control goes straight on and TRUE is
         // returned.
         Throwable t = new Throwable();
         return Boolean.TRUE;
     }

    public Boolean isReady() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public Float parseAlpha() {
         try {
             return Float.parseFloat("133.33f");
         } catch (Exception e) {
             return 1.0f;
         }
     }

    public Boolean isActive() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public Boolean isVisible() {
                     return Boolean.FALSE;
             }

    public Boolean isQueueClear() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public int computeLoopCount() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    public String formatTitle() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         return 1212 + "";
     }

    public Boolean isLocked() {
         Throwable t = new Throwable();
         return Boolean.TRUE;
     }

    public Float roundedOffset() {BigDecimal b = new BigDecimal(12.3333f);
         float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
         return f2;
     }

    public Boolean isBufferEmpty() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    /**
     * Calls each helper once in a fixed order and discards every return value. None of them read
     * or write fields, so reordering the calls changes no result.
     */
    public void runAllChecks() {
     computeLoopCount();
     formatHeader();
     isBufferEmpty();
     computeGridStep();
     formatLabel();
     isPending();
     isListEmpty();
     isHidden();
     parseAlpha();
     computeSampleSize();
     isSkipped();
     isFlagged();
     parseOffset();
     isQueueClear();
     formatFooter();
     parseWidth();
     computeChunkCount();
     isPinned();
     formatTitle();
     roundedOffset();
     parseScale();
     roundedValue();
     formatCaption();
     isActive();
     isVisible();
     computeTileSize();
     isMuted();
     parseRatio();
     isLocked();
     isQueueEmpty();
     isReady();
     }
@Override
   public void onCreate(Bundle savedInstanceState) {
       // The Activity superclass must run its own onCreate; if that call is left out, the
       // framework throws SuperNotCalledException.
       super.onCreate(savedInstanceState);
       setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_z25_activity_w22);

       // warmUp runs to completion before runAllChecks starts, and both run on the thread that
       // delivers onCreate.
       ProbeHelperOne helper = new ProbeHelperOne();
       helper.warmUp();
       runAllChecks();
   }

    public Float parseRatio() {
         try {
             return Float.parseFloat("133.33f");
         } catch (Exception e) {
             return 1.0f;
         }
     }

    public String formatLabel() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         return 1212 + "";
     }

    /**
     * Same loop as computeGridStep, so the result is 16.
     */
    public int computeSampleSize() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    public Boolean isSkipped() {
                     return Boolean.FALSE;
             }

    public Boolean isListEmpty() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }
}
