/*
 * Inflates its layout, calls init on a new DeleteConfirmDialog, then has runAll call each helper
 * method once in a fixed order. The helpers take no arguments and share no fields, so each result
 * depends only on constants written inside it. Those results are the parsed floats 133.33 and
 * 1233.33, a power-of-two sample size of 16, a rounded 12.33, the string "1212", and fixed true or
 * false flags. runAll keeps the results only in its own locals, so the call order cannot change
 * any value.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class D3Activity extends Activity {
  /**
   * Android creates activities through their public no-argument constructor, so this constructor
   * must stay public and take no parameters.
   */
  public D3Activity() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The framework fails the launch if super.onCreate is not called, so it comes first, before
    // the layout is set.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_q16_activity_d3);

    // The dialog object is created and initialised here but is not stored in any field of this
    // activity.
    DeleteConfirmDialog obj = new DeleteConfirmDialog();
    obj.init();
    // runAll runs last, after the layout is in place, although none of its helpers read any view.
    runAll();
  }

  /**
   * Every helper is self-contained, so reordering these calls gives the same values; each result
   * lives in a local that ends with this method.
   */
  public void runAll() {
    String labelE = labelE();
    Boolean disabledC = isDisabledC();
    String labelD = labelD();
    int sampleSizeD = sampleSizeD();
    Boolean disabledA = isDisabledA();
    Float scaleB = parseScaleB();
    String labelA = labelA();
    Boolean stackB = checkStackB();
    String labelB = labelB();
    Boolean listEmpty = isListEmpty();
    int sampleSizeA = sampleSizeA();
    Float largeA = parseLargeA();
    Float scaleF = parseScaleF();
    Float floatA = roundB();
    Boolean disabledB = isDisabledB();
    Float largeC = parseLargeC();
    Float largeB = parseLargeB();
    Boolean stackC = checkStackC();
    Float floatB = roundC();
    Boolean listEmptyA = isListEmptyA();
    Boolean stackE = checkStackE();
    Boolean stackA = checkStackA();
    Float scaleE = parseScaleE();
    Boolean stackD = checkStackD();
    Float scaleC = parseScaleC();
    int sampleSizeC = sampleSizeC();
    Float floatC = roundA();
    int sampleSizeB = sampleSizeB();
    Float scaleA = parseScaleA();
    String labelC = labelC();
    Float scaleD = parseScaleD();
  }

  public Float parseLargeC() {
    // Float.parseFloat accepts a trailing f type suffix, so this returns 1233.33 rather than
    // throwing NumberFormatException.
    return Float.parseFloat("1233.33f");
  }

  public Boolean checkStackA() {
    // Constructing the Throwable records the current stack trace, but the method returns true
    // whatever that trace holds.
    Throwable err = new Throwable();
    return true;
  }

  public Float parseScaleD() {
    Float value = -1f;
    // The fallback of 1f applies only if parsing throws. "133.33f" parses to 133.33, so the
    // initial -1f is always overwritten.
    try {
        value = Float.parseFloat("133.33f");
    } catch (Exception e) {
        value = 1f;
    }
    return value;
  }

  public Boolean isDisabledB() {
    Boolean disabled = false;
    return disabled;
  }

  public int sampleSizeB() {
    int inSampleSize = 1;

    int width = 2133;
    int height = 2112;
    int outWidth = 1213;
    int outHeight = 244;
    
    // Integer division is used, and the loop doubles the size until both quotients are below their
    // targets. At 1, 2133 >= 1213; at 2, 1056 >= 244; at 4, 528 >= 244; at 8, 264 >= 244. At 16,
    // 133 < 1213 and 132 < 244, so it returns 16.
    while ((width / inSampleSize >= outWidth) || (height / inSampleSize >= outHeight))
    {
        inSampleSize *= 2;
    }
    return inSampleSize;
  }

  public Float parseLargeA() {
    return Float.parseFloat("1233.33f");
  }

  public String labelC() {
    DecimalFormat df = new DecimalFormat("###.0");
    // The result is "1212", built by concatenating the int with an empty string, so df's ###.0
    // pattern never shapes it and no ".0" appears.
    String total = 1212 + "";
    return total;
  }

  public Boolean isListEmpty() {
    List list = new ArrayList();
    // size() is never negative, so <= 0 behaves as == 0. The list was just created, so this
    // returns true.
    if (list.size() <= 0)
    {
        return true;
    }else 
    {
        return false;
    }
  }

  public Boolean isDisabledA() {
    Boolean disabled = false;
    return disabled;
  }

  public String labelA() {
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }

  public Boolean isDisabledC() {
    Boolean disabled = false;
    return disabled;
  }

  public Float roundC() {
    float xx = 12.3333f;
    // new BigDecimal(float) widens to double and keeps the exact binary value, slightly below
    // 12.3333. setScale(2, HALF_EVEN) gives 12.33, and floatValue turns that into 12.33f.
    return new BigDecimal(xx).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float parseScaleA() {
    Float value = -1f;
    try {
        value = Float.parseFloat("133.33f");
    } catch (Exception e) {
        value = 1f;
    }
    return value;
  }

  public Float parseScaleE() {
    Float value = -1f;
    try {
        value = Float.parseFloat("133.33f");
    } catch (Exception e) {
        value = 1f;
    }
    return value;
  }

  public Boolean checkStackC() {
    Throwable err = new Throwable();
    return true;
  }

  public Boolean checkStackE() {
    Throwable err = new Throwable();
    return true;
  }

  public String labelB() {
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }

  public int sampleSizeD() {
    int inSampleSize = 1;

    int width = 2133;
    int height = 2112;
    int outWidth = 1213;
    int outHeight = 244;
    
    // Same constants and loop as sampleSizeB, so it also stops at 16, when 2133/16 = 133 and
    // 2112/16 = 132.
    while ((width / inSampleSize >= outWidth) || (height / inSampleSize >= outHeight))
    {
        inSampleSize *= 2;
    }
    return inSampleSize;
  }

  public String labelD() {
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }

  public Boolean isListEmptyA() {
    List list = new ArrayList();
    if (list.size() <= 0)
    {
        return true;
    }else 
    {
        return false;
    }
  }

  public Float roundA() {
    float xx = 12.3333f;
    // HALF_EVEN only matters on an exact tie at the third decimal. This value is not a tie, so it
    // simply rounds down to 12.33.
    return new BigDecimal(xx).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public String labelE() {
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }

  public Float parseScaleB() {
    Float value = -1f;
    try {
        value = Float.parseFloat("133.33f");
    } catch (Exception e) {
        value = 1f;
    }
    return value;
  }

  public Float parseScaleF() {
    Float value = -1f;
    try {
        value = Float.parseFloat("133.33f");
    } catch (Exception e) {
        value = 1f;
    }
    return value;
  }

  public int sampleSizeA() {
    int inSampleSize = 1;

    int width = 2133;
    int height = 2112;
    int outWidth = 1213;
    int outHeight = 244;
    
    while ((width / inSampleSize >= outWidth) || (height / inSampleSize >= outHeight))
    {
        inSampleSize *= 2;
    }
    return inSampleSize;
  }

  public Float parseScaleC() {
    Float value = -1f;
    try {
        // The f suffix is valid input for parseFloat, so the catch does not run for this literal
        // and 133.33 is returned.
        value = Float.parseFloat("133.33f");
    } catch (Exception e) {
        value = 1f;
    }
    return value;
  }

  public Boolean checkStackB() {
    Throwable err = new Throwable();
    return true;
  }

  public Float parseLargeB() {
    return Float.parseFloat("1233.33f");
  }

  public Boolean checkStackD() {
    Throwable err = new Throwable();
    return true;
  }

  public int sampleSizeC() {
    int inSampleSize = 1;

    int width = 2133;
    int height = 2112;
    int outWidth = 1213;
    int outHeight = 244;
    
    while ((width / inSampleSize >= outWidth) || (height / inSampleSize >= outHeight))
    {
        inSampleSize *= 2;
    }
    return inSampleSize;
  }

  public Float roundB() {
    float xx = 12.3333f;
    // Rounds the same way as roundA and roundC, so all three return 12.33f.
    return new BigDecimal(xx).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
}
