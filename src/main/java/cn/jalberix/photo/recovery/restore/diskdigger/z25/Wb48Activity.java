/*
 * Android screen that inflates its layout in onCreate, warms up a ProbeHelperOne, and then drives
 * runAllChecks, which calls each helper method once and ignores the results. Every helper takes no
 * arguments and uses no instance state, so its output is fixed: 16 from the compute methods,
 * "1212" from the format methods, 1233.33 or 133.33 from the parse methods, 12.33 from the rounded
 * methods, and a constant TRUE or FALSE from each is method.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Wb48Activity extends Activity {

    public Wb48Activity() {
    }

    public Float parseLimit() {
                 // The trailing f is a legal type suffix for Float.parseFloat, so the value is
                 // 1233.33 and no exception is raised.
                 return Float.parseFloat("1233.33f");
     }

    public String formatCode() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         // The result is the string "1212" on every call, made by concatenating the int literal
         // with an empty string.
         return 1212 + "";
     }

    public Boolean isOpen() {
         // Creating a Throwable records a stack trace but does not throw it, so execution
         // continues to return TRUE.
         Throwable t = new Throwable();
         return Boolean.TRUE;
     }

    public Boolean isLinked() {
                     return Boolean.FALSE;
             }

    public String formatSummary() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         return 1212 + "";
     }

    /**
     * The float literal is widened to double and stored exactly in the BigDecimal. setScale(2)
     * with half-even rounding takes that value near 12.3333 to 12.33, and floatValue then converts
     * it back to a float.
     */
    public Float roundedMargin() {BigDecimal b = new BigDecimal(12.3333f);
         float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
         return f2;
     }

    public Boolean isBlank() {
         // A newly built ArrayList has size 0, so the size check fails and TRUE is returned.
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public String formatNote() {
         DecimalFormat fnum = new DecimalFormat("###.0");
         return 1212 + "";
     }

    /**
     * Doubles i from 1 until 2133 / i is below 1213 and 2112 / i is below 244. The second limit
     * decides it: 2112 / 8 is 264, which still meets 244, while 2112 / 16 is 132, so the result is
     * 16.
     */
    public int computeStride() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    public Boolean isStale() {
         Throwable t = new Throwable();
         return Boolean.TRUE;
     }

    public Boolean isStopped() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public Float roundedPadding() {BigDecimal b = new BigDecimal(12.3333f);
         float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
         return f2;
     }

    public Boolean isIdle() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public Float roundedGap() {BigDecimal b = new BigDecimal(12.3333f);
         float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
         return f2;
     }

    /**
     * Same loop and constants as computeStride, so it returns 16.
     */
    public int computeCapacity() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    public Boolean isMarked() {
                     return Boolean.FALSE;
             }

    public Boolean isEnabled() {
         Throwable t = new Throwable();
         return Boolean.TRUE;
     }

    public int computeRowCount() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    public Boolean isBroken() {
         Throwable t = new Throwable();
         return Boolean.TRUE;
     }

    public Boolean isRunning() {
         ArrayList list = new ArrayList();
         if (list.size() > 0) {
             return Boolean.FALSE;
         } else {
             return Boolean.TRUE;
         }
     }

    public Float parseHeight() {
         try {
             // Float.parseFloat returns 133.33 for this text; the catch yields 1.0 only when
             // parsing throws.
             return Float.parseFloat("133.33f");
         } catch (Exception e) {
             return 1.0f;
         }
     }

    public int computeBatchCount() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    public Float parseBase() {
         try {
             return Float.parseFloat("133.33f");
         } catch (Exception e) {
             return 1.0f;
         }
     }

    public Float roundedLimit() {BigDecimal b = new BigDecimal(12.3333f);
         float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
         return f2;
     }

    public Boolean isTagged() {
         Throwable t = new Throwable();
         return Boolean.TRUE;
     }

    public Float parseMargin() {
                 return Float.parseFloat("1233.33f");
     }

    /**
     * Runs each helper once in sequence and drops every result. The helpers share no state, so the
     * order of calls has no effect on what they return.
     */
    public void runAllChecks() {
     roundedMargin();
     isDefault();
     isBlank();
     isIdle();
     parseMargin();
     isLinked();
     isMarked();
     computeRowCount();
     isOpen();
     parseBase();
     parseLimit();
     isStale();
     parseHeight();
     roundedGap();
     isEnabled();
     isRunning();
     formatCode();
     roundedPadding();
     computeLevelSize();
     isBroken();
     parseThreshold();
     computeStride();
     computeBatchCount();
     isDeprecated();
     computeCapacity();
     formatSummary();
     isStopped();
     roundedLimit();
     formatNote();
     isSelected();
     isTagged();
     }
@Override
   public void onCreate(Bundle savedInstanceState) {
       // Activity requires super.onCreate to be called; without it the framework throws
       // SuperNotCalledException.
       super.onCreate(savedInstanceState);
       setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_z25_activity_wb48);

       // The helper is constructed, and its warmUp completes before runAllChecks begins.
       ProbeHelperOne helper = new ProbeHelperOne();
       helper.warmUp();
       runAllChecks();
   }

    /**
     * Same power-of-two search as computeStride, so the result is again 16.
     */
    public int computeLevelSize() {

         int first = 2133;
         int second = 2112;
         int i = 1;
         // double until both quotients drop below their thresholds
         while (first / i >= 1213 || second / i >= 244) {
             i *= 2;
         }
         return i;
     }

    public Float parseThreshold() {
                 return Float.parseFloat("1233.33f");
     }

    public Boolean isSelected() {
         Throwable t = new Throwable();
         return Boolean.TRUE;
     }

    public Boolean isDeprecated() {
                     return Boolean.FALSE;
             }

    public Boolean isDefault() {
                     return Boolean.FALSE;
             }
}
