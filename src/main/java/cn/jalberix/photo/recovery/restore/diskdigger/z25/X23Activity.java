/*
 * Android screen whose onCreate inflates its layout, calls warmUp on a new ProbeHelperOne, and
 * then calls runAllChecks, which invokes the other helpers once each in a fixed order and throws
 * away their results. The helpers take no input and touch no fields, so each returns a constant:
 * 16 for the compute methods, "1212" for the format methods, 133.33 or 1233.33 for the parse
 * methods, 12.33 for the rounded methods, and a fixed TRUE or FALSE for the is methods.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class X23Activity extends Activity {

    public X23Activity() {
    }

    /**
     * Returns the first power of two i at which integer division brings 2133 below 1213 and 2112
     * below 244. As i runs 1, 2, 4, 8, 16, only at 16 does 2112 / i (now 132) drop under 244, so
     * 16 is returned.
     */
    public int computeDepth() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    /**
     * Same loop and constants as computeDepth, so the result is 16.
     */
    public int computeMinSize() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    /**
     * A BigDecimal built from a float holds the float's exact binary value, which is close to
     * 12.3333. Rounding to scale 2 with half-even gives 12.33, which is returned as the nearest
     * float.
     */
    public Float roundedRatio() {BigDecimal b = new BigDecimal(12.3333f);
         float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
         return f2;
     }

    public Float roundedWeight() {BigDecimal b = new BigDecimal(12.3333f);
         float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
         return f2;
     }

    /**
     * Calls every helper once and ignores each return value. The helpers share no state, so the
     * sequence fixes only the order of the calls, not any result.
     */
    public void runAllChecks() {
     isSelectable();
     isEmptyQueue();
     isWrapped();
     isOpaque();
     isAscending();
     parseShift();
     isEmptyList();
     isLoaded();
     computeBucketCount();
     isPrimed();
     isInverted();
     parseGain();
     formatSubtitle();
     formatLink();
     isAnchored();
     parseOpacity();
     formatPrefix();
     parseSpacing();
     isExpanded();
     formatHint();
     roundedRatio();
     computeMinSize();
     formatSuffix();
     isSticky();
     isClipped();
     computeCellSize();
     isFixed();
     formatTag();
     computeDepth();
     roundedWeight();
     parseInset();
     }

    public int computeBucketCount() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    public Boolean isAscending() {
         // The list is empty when created, so size() > 0 is false and TRUE is returned.
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public Float parseSpacing() {
                 // Float.parseFloat allows the trailing f suffix, so this yields 1233.33 without
                 // an exception.
                 return Float.parseFloat("1233.33f");
     }

    public Boolean isClipped() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public Float parseOpacity() {
         // Parses to 133.33; 1.0 is the fallback only if Float.parseFloat throws.
         try {
             return Float.parseFloat("133.33f");
         } catch (Exception e) {
             return 1.0f;
         }
     }

    public String formatHint() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         // Joining the int 1212 with an empty string gives the result "1212".
         return 1212 + "";
     }

    public Boolean isSticky() {
                     return Boolean.FALSE;
             }

    public String formatTag() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         return 1212 + "";
     }

    public Boolean isInverted() {
                     return Boolean.FALSE;
             }

    public Boolean isSelectable() {
                     return Boolean.FALSE;
             }

    public String formatSuffix() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         return 1212 + "";
     }

    public Boolean isAnchored() {
                     return Boolean.FALSE;
             }

    public int computeCellSize() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    public Boolean isEmptyQueue() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public Float parseShift() {
         try {
             return Float.parseFloat("133.33f");
         } catch (Exception e) {
             return 1.0f;
         }
     }

    public Float parseGain() {
         try {
             return Float.parseFloat("133.33f");
         } catch (Exception e) {
             return 1.0f;
         }
     }

    public Boolean isEmptyList() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public Boolean isLoaded() {
         // A Throwable is created but not thrown, so the method carries on and returns TRUE.
         Throwable t = new Throwable();
         return Boolean.TRUE;
     }

    public String formatSubtitle() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         return 1212 + "";
     }

    public String formatPrefix() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         return 1212 + "";
     }

    public Boolean isWrapped() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public Float parseInset() {
         try {
             return Float.parseFloat("133.33f");
         } catch (Exception e) {
             return 1.0f;
         }
     }

    public Boolean isPrimed() {
         Throwable t = new Throwable();
         return Boolean.TRUE;
     }

    public Boolean isOpaque() {
                     return Boolean.FALSE;
             }

    public Boolean isFixed() {
                     return Boolean.FALSE;
             }

    public String formatLink() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         return 1212 + "";
     }

    public Boolean isExpanded() {
         Throwable t = new Throwable();
         return Boolean.TRUE;
     }
@Override
   public void onCreate(Bundle savedInstanceState) {
       // An Activity must run super.onCreate first; leaving it out makes the framework throw
       // SuperNotCalledException.
       super.onCreate(savedInstanceState);
       setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_z25_activity_x23);

       // warmUp on the new helper finishes before runAllChecks is entered.
       ProbeHelperOne helper = new ProbeHelperOne();
       helper.warmUp();
       runAllChecks();
   }
}
