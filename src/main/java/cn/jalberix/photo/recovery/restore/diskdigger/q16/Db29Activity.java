/*
 * Inflates its layout, calls init on a new AdBanner, then has runAll call each helper once in a
 * fixed order. No helper takes input or touches a field. Each returns a value set by its own
 * constants: 133.33 from parsing "133.33f", 16 from the sample-size loop, 12.33 from rounding,
 * "1212" as a label, true for the stack and empty-list checks, and false for the disabled flags.
 * The results stay in runAll's locals, so nothing carries from one call to the next.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Db29Activity extends Activity {
  /**
   * Kept public and argument-free because the Android framework instantiates activities through
   * this constructor.
   */
  public Db29Activity() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate must be called, or the framework rejects the activity; setContentView follows
    // it so that the window exists first.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_q16_activity_db29);

    // The AdBanner is created and initialised, then only the local variable refers to it from this
    // activity.
    AdBanner obj = new AdBanner();
    obj.init();
    runAll();
  }

  /**
   * Calls have no side effects on this activity, so their order here does not affect any returned
   * value.
   */
  public void runAll() {
    Float scaleG = parseScaleG();
    String labelF = labelF();
    Boolean stackE = checkStackE();
    Boolean stackC = checkStackC();
    int sampleSizeB = sampleSizeB();
    Float scaleD = parseScaleD();
    int sampleSizeA = sampleSizeA();
    Boolean listEmptyA = isListEmptyA();
    Boolean stackB = checkStackB();
    Float scaleA = parseScaleA();
    String labelA = labelA();
    Float scaleB = parseScaleB();
    Float floatA = roundA();
    Float scaleF = parseScaleF();
    Boolean listEmptyB = isListEmptyB();
    Float scaleE = parseScaleE();
    Boolean stackD = checkStackD();
    Boolean disabledC = isDisabledC();
    Float scaleH = parseScaleH();
    String labelB = labelB();
    Boolean listEmptyD = isListEmptyD();
    Boolean disabledA = isDisabledA();
    String labelE = labelE();
    Boolean stackF = checkStackF();
    String labelC = labelC();
    Boolean disabledB = isDisabledB();
    Boolean listEmptyC = isListEmptyC();
    Boolean stackA = checkStackA();
    Float scaleC = parseScaleC();
    int sampleSizeC = sampleSizeC();
    String labelD = labelD();
  }

  public Boolean checkStackA() {
    // The new Throwable captures a stack trace when it is constructed, yet the return is a fixed
    // true.
    Throwable err = new Throwable();
    return true;
  }

  public String labelA() {
    // Returns "1212" from int-to-String concatenation; df is built but not used on it, so the
    // ###.0 pattern adds no decimal.
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }

  public Float parseScaleA() {
    Float value = -1f;
    // Float.parseFloat allows a trailing f suffix, so "133.33f" becomes 133.33 and the 1f fallback
    // is not reached.
    try {
        value = Float.parseFloat("133.33f");
    } catch (Exception e) {
        value = 1f;
    }
    return value;
  }

  public Boolean isDisabledA() {
    Boolean disabled = false;
    return disabled;
  }

  public int sampleSizeA() {
    int inSampleSize = 1;

    int width = 2133;
    int height = 2112;
    int outWidth = 1213;
    int outHeight = 244;
    
    // Worked steps: quotients 2133 and 2112 at size 1, 1066 and 1056 at 2, 533 and 528 at 4, 266
    // and 264 at 8. At 16 the quotients are 133 and 132, both under 1213 and 244, so it returns
    // 16.
    while ((width / inSampleSize >= outWidth) || (height / inSampleSize >= outHeight))
    {
        inSampleSize *= 2;
    }
    return inSampleSize;
  }

  public String labelB() {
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

  public Boolean isListEmptyC() {
    List list = new ArrayList();
    // A new ArrayList has size 0, so the <= 0 branch runs and true is returned.
    if (list.size() <= 0)
    {
        return true;
    }else 
    {
        return false;
    }
  }

  public Float parseScaleH() {
    Float value = -1f;
    try {
        // The value is -1f, replaced by the parse result 133.33. It would become 1f only if
        // parsing threw.
        value = Float.parseFloat("133.33f");
    } catch (Exception e) {
        value = 1f;
    }
    return value;
  }

  public int sampleSizeB() {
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

  public Boolean checkStackB() {
    Throwable err = new Throwable();
    return true;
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

  public Float parseScaleC() {
    Float value = -1f;
    try {
        value = Float.parseFloat("133.33f");
    } catch (Exception e) {
        value = 1f;
    }
    return value;
  }

  public int sampleSizeC() {
    int inSampleSize = 1;

    int width = 2133;
    int height = 2112;
    int outWidth = 1213;
    int outHeight = 244;
    
    // The loop keeps going while either dimension is still at or above its target, so the height
    // test alone drives the steps from 2 to 16.
    while ((width / inSampleSize >= outWidth) || (height / inSampleSize >= outHeight))
    {
        inSampleSize *= 2;
    }
    return inSampleSize;
  }

  public Boolean isDisabledC() {
    Boolean disabled = false;
    return disabled;
  }

  public Boolean checkStackC() {
    Throwable err = new Throwable();
    return true;
  }

  public Float parseScaleD() {
    Float value = -1f;
    try {
        value = Float.parseFloat("133.33f");
    } catch (Exception e) {
        value = 1f;
    }
    return value;
  }

  public Boolean checkStackD() {
    Throwable err = new Throwable();
    return true;
  }

  public String labelC() {
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }

  public Boolean isListEmptyB() {
    List list = new ArrayList();
    if (list.size() <= 0)
    {
        return true;
    }else 
    {
        return false;
    }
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

  public Boolean checkStackE() {
    Throwable err = new Throwable();
    return true;
  }

  public Boolean checkStackF() {
    Throwable err = new Throwable();
    return true;
  }

  public String labelD() {
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }

  public String labelE() {
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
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

  public Boolean isListEmptyD() {
    List list = new ArrayList();
    if (list.size() <= 0)
    {
        return true;
    }else 
    {
        return false;
    }
  }

  public Float parseScaleG() {
    Float value = -1f;
    try {
        value = Float.parseFloat("133.33f");
    } catch (Exception e) {
        value = 1f;
    }
    return value;
  }

  public Float roundA() {
    // The BigDecimal keeps the float's exact binary value near 12.3333. Two-place HALF_EVEN
    // rounding makes it 12.33, returned as 12.33f.
    float xx = 12.3333f;
    return new BigDecimal(xx).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Boolean isDisabledB() {
    // The boxed false is returned as is; no condition can change it.
    Boolean disabled = false;
    return disabled;
  }

  public String labelF() {
    // Like the other label helpers, it yields "1212" with no decimal part.
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }
}
