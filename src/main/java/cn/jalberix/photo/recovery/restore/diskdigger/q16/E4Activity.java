/*
 * Inflates its layout, calls init on a new ClickListener, then has runAll call each of its helper
 * methods once, in a fixed order. The helpers share no state and read no input, so each returns a
 * value fixed by its own literals: 16 from the eight sample-size loops, 133.33 or 1233.33 from the
 * parse helpers, "1212" from the label helpers, true from the stack and empty-list checks, and
 * false from the disabled flags. runAll keeps the results only in locals or drops them, so
 * changing the call order changes nothing.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class E4Activity extends Activity {
  /**
   * Android instantiates activities reflectively through a public no-argument constructor, so this
   * one must stay public and empty.
   */
  public E4Activity() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Calling super.onCreate first is required by the framework, and setContentView needs the
    // window that super.onCreate sets up.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_q16_activity_e4);

    // The ClickListener is constructed and init is called on it; this activity keeps no field
    // pointing to it.
    ClickListener obj = new ClickListener();
    obj.init();
    // runAll is called only after the layout is set, though none of its helpers use views.
    runAll();
  }

  public void runAll() {
    // sampleSizeH's return value of 16 is not assigned, so the call has no effect beyond running
    // its loop.
    sampleSizeH();
    Float largeA = parseLargeA();
    int sampleSizeF = sampleSizeF();
    Float scaleC = parseScaleC();
    String labelB = labelB();
    int sampleSizeC = sampleSizeC();
    Float scaleA = parseScaleA();
    String labelD = labelD();
    String labelC = labelC();
    String labelA = labelA();
    int sampleSizeA = sampleSizeA();
    Boolean stackA = checkStackA();
    Boolean stackF = checkStackF();
    String labelE = labelE();
    Boolean listEmptyB = isListEmptyB();
    int sampleSizeE = sampleSizeE();
    int sampleSizeD = sampleSizeD();
    Boolean stackC = checkStackC();
    Boolean disabledD = isDisabledD();
    Float scaleB = parseScaleB();
    Boolean disabledC = isDisabledC();
    int sampleSizeB = sampleSizeB();
    Float scaleD = parseScaleD();
    int sampleSizeG = sampleSizeG();
    Boolean stackD = checkStackD();
    Boolean disabledB = isDisabledB();
    Boolean listEmptyC = isListEmptyC();
    Boolean disabledA = isDisabledA();
    Boolean stackB = checkStackB();
    Boolean listEmptyA = isListEmptyA();
    Boolean stackE = checkStackE();
  }

  public Float parseScaleA() {
    Float value = -1f;
    try {
        // With the f suffix allowed by parseFloat, this yields 133.33. The catch would substitute
        // 1f only on a parse failure.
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
    
    // Traced: size 1 gives 2133 >= 1213; size 2 gives 1056 >= 244; size 4 gives 528; size 8 gives
    // 264, still >= 244. At 16 the quotients are 133 and 132, both below target, so 16 is
    // returned.
    while ((width / inSampleSize >= outWidth) || (height / inSampleSize >= outHeight))
    {
        inSampleSize *= 2;
    }
    return inSampleSize;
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

  public Boolean checkStackA() {
    // Creating the Throwable fills in a stack trace at this point, but the method returns true no
    // matter what.
    Throwable err = new Throwable();
    return true;
  }

  public Boolean isDisabledB() {
    Boolean disabled = false;
    return disabled;
  }

  public String labelB() {
    // df is created with the ###.0 pattern but never applied. The return value is "1212", built by
    // concatenation.
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }

  public String labelC() {
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }

  public String labelD() {
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }

  public Boolean isListEmptyA() {
    List list = new ArrayList();
    // A fresh list always reports size 0, so this returns true; <= 0 equals == 0 because size()
    // cannot be negative.
    if (list.size() <= 0)
    {
        return true;
    }else 
    {
        return false;
    }
  }

  public Boolean checkStackB() {
    Throwable err = new Throwable();
    return true;
  }

  public Boolean checkStackC() {
    Throwable err = new Throwable();
    return true;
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
    
    while ((width / inSampleSize >= outWidth) || (height / inSampleSize >= outHeight))
    {
        inSampleSize *= 2;
    }
    return inSampleSize;
  }

  public int sampleSizeD() {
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

  public Boolean checkStackD() {
    Throwable err = new Throwable();
    return true;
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

  public int sampleSizeE() {
    int inSampleSize = 1;

    int width = 2133;
    int height = 2112;
    int outWidth = 1213;
    int outHeight = 244;
    
    // Uses the same fixed dimensions as the other sample-size helpers, so it also ends at 16 after
    // four doublings.
    while ((width / inSampleSize >= outWidth) || (height / inSampleSize >= outHeight))
    {
        inSampleSize *= 2;
    }
    return inSampleSize;
  }

  public int sampleSizeF() {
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

  public int sampleSizeG() {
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

  public Boolean checkStackE() {
    Throwable err = new Throwable();
    return true;
  }

  public Boolean isListEmptyC() {
    List list = new ArrayList();
    if (list.size() <= 0)
    {
        return true;
    }else 
    {
        return false;
    }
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

  public String labelE() {
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }

  public Boolean isDisabledC() {
    Boolean disabled = false;
    return disabled;
  }

  public int sampleSizeH() {
    int inSampleSize = 1;

    int width = 2133;
    int height = 2112;
    int outWidth = 1213;
    int outHeight = 244;
    
    while ((width / inSampleSize >= outWidth) || (height / inSampleSize >= outHeight))
    {
        // Doubling keeps the size a power of two. The loop ends the first time both 2133/size <
        // 1213 and 2112/size < 244 hold, which happens at 16.
        inSampleSize *= 2;
    }
    return inSampleSize;
  }

  public Boolean checkStackF() {
    Throwable err = new Throwable();
    return true;
  }

  public Boolean isDisabledD() {
    // Returns a boxed false that no code path changes.
    Boolean disabled = false;
    return disabled;
  }

  public Boolean isDisabledA() {
    Boolean disabled = false;
    return disabled;
  }

  public Float parseLargeA() {
    // No try/catch is needed here, since "1233.33f" is valid parseFloat input and returns 1233.33.
    return Float.parseFloat("1233.33f");
  }

  public String labelA() {
    // The returned label is "1212"; the decimal pattern in df has no part in building it.
    DecimalFormat df = new DecimalFormat("###.0");
    String total = 1212 + "";
    return total;
  }

  public int sampleSizeA() {
    int inSampleSize = 1;

    int width = 2133;
    int height = 2112;
    int outWidth = 1213;
    int outHeight = 244;
    
    // With these constants the height check stays true through size 8, at 264 >= 244, so the
    // result is 16, the same as sampleSizeB through sampleSizeH.
    while ((width / inSampleSize >= outWidth) || (height / inSampleSize >= outHeight))
    {
        inSampleSize *= 2;
    }
    return inSampleSize;
  }
}
