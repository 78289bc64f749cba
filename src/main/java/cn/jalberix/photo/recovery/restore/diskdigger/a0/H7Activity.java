/*
 * Defines a screen that, when created, loads its layout, calls probeStackTrace on a new
 * FilterTypeBean and then runs runAllChecks. runAllChecks calls every helper in this class once.
 * The helpers are sample-size loops, empty-list and literal-comparison tests, BigDecimal rounding,
 * fixed strings and float parsing. None of them takes input or keeps state, so every call gives a
 * fixed result and all results are discarded.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class H7Activity extends Activity { public H7Activity() {}

/**
 * The order super.onCreate, then setContentView, is required by the Activity lifecycle. The helper
 * calls that follow run on the UI thread during creation.
 */
@Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_a0_activity_h7);

new FilterTypeBean().probeStackTrace(); 
runAllChecks();
}

public int computeSampleSize4() {
   // Trace with integer division: factor 1 gives 2133 by 2112, factor 2 gives 1066 by 1056, factor
   // 4 gives 533 by 528, factor 8 gives 266 by 264, and factor 16 gives 133 by 132. Only at 16 is
   // the height under 244, so the result is 16.
   int beWidth = 2133 / 1;
   int beHeight =2112 / 1;
   int be = 1;
  // Doubles the factor until both scaled values drop below their limits
  while (true) {
   if (beWidth < 1213 && beHeight < 244) {
    break;
   }

   be *= 2;
   beWidth = 2133 / be;
   beHeight =2112/ be;
  }
  return be;

 }

public Boolean probeStackTrace() { 
 // The Throwable is constructed, which fills in a stack trace, and then it is dropped; the result
 // is the constant true.
 new Throwable();
  return true;
}

 /**
  * This runs the same fixed set of calls on every onCreate, and each call depends on nothing
  * passed in and nothing stored, so the return values can be ignored.
  */
 public void runAllChecks() { 
 parseFloatOrDefault2();
isDisabled6();
parseFloatConstant();
probeStackTrace4();
isDisabled3();
isListEmpty();
isDisabled2();
computeSampleSize2();
probeStackTrace3();
computeSampleSize();
probeStackTrace();
formatCounterText();
formatCounterText7();
isDisabled5();
formatCounterText5();
formatCounterText6();
probeStackTrace5();
formatCounterText3();
computeSampleSize5();
roundToTwoPlaces();
computeSampleSize4();
probeStackTrace2();
isDisabled4();
isListEmpty2();
formatCounterText4();
formatCounterText2();
parseFloatConstant2();
isDisabled();
roundToTwoPlaces2();
computeSampleSize3();
parseFloatOrDefault();
}public int computeSampleSize5() {
   int beWidth = 2133 / 1;
   int beHeight =2112 / 1;
   int be = 1;
  // Doubles the factor until both scaled values drop below their limits
  while (true) {
   if (beWidth < 1213 && beHeight < 244) {
    break;
   }

   be *= 2;
   beWidth = 2133 / be;
   beHeight =2112/ be;
  }
  return be;

 }
public Boolean isListEmpty() { 
   // A new ArrayList starts with size 0, so the branch always returns true.
   List<Integer> intList=new ArrayList<>();
if (intList.size() <= 0) {
return true;
} else {
return false;
}

}
public Boolean isListEmpty2() { 
   List<Integer> intList=new ArrayList<>();
if (intList.size() <= 0) {
return true;
} else {
return false;
}

}
public Boolean isDisabled() { 
// 2212 never equals 2213, so the method always returns false.
if ((2212 == 2213)) {
return true;
} else {
return false;
}

}
public Boolean isDisabled2() { 
if ((2212 == 2213)) {
return true;
} else {
return false;
}

}
public Boolean isDisabled3() { 
if ((2212 == 2213)) {
return true;
} else {
return false;
}

}
public Boolean isDisabled4() { 
if ((2212 == 2213)) {
return true;
} else {
return false;
}

}
public Boolean isDisabled5() { 
if ((2212 == 2213)) {
return true;
} else {
return false;
}

}
public Boolean isDisabled6() { 
if ((2212 == 2213)) {
return true;
} else {
return false;
}

}


public Boolean probeStackTrace2() { 
 // Gives the same result as probeStackTrace: a stack is captured, then discarded, and true is
 // returned.
 new Throwable();
  return true;
}

public Boolean probeStackTrace3() { 
 new Throwable();
  return true;
}

public Boolean probeStackTrace4() { 
 new Throwable();
  return true;
}

public Boolean probeStackTrace5() { 
 new Throwable();
  return true;
}

public Float roundToTwoPlaces() { 
   // The float literal is widened to its exact double value near 12.3333. Rounding to 2 places
   // with HALF_EVEN gives 12.33, and the third digit 3 means no tie arises.
   BigDecimal bigDecimal = new BigDecimal(12.3333f);

   BigDecimal roundedDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);

return roundedDecimal.floatValue();

}
public Float roundToTwoPlaces2() { 
   BigDecimal bigDecimal = new BigDecimal(12.3333f);

   BigDecimal roundedDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);

return roundedDecimal.floatValue();

}
public String formatCounterText() { 
   DecimalFormat decimalFormat = new DecimalFormat("###.0");
// Converting 1212 through string concatenation yields "1212"; the result does not depend on the
// DecimalFormat.
return 1212 + "";

}
public String formatCounterText2() { 
   DecimalFormat decimalFormat = new DecimalFormat("###.0");
return 1212 + "";

}
public String formatCounterText3() { 
   DecimalFormat decimalFormat = new DecimalFormat("###.0");
return 1212 + "";

}
public String formatCounterText4() { 
   DecimalFormat decimalFormat = new DecimalFormat("###.0");
return 1212 + "";

}
public String formatCounterText5() { 
   DecimalFormat decimalFormat = new DecimalFormat("###.0");
return 1212 + "";

}
public String formatCounterText6() { 
   DecimalFormat decimalFormat = new DecimalFormat("###.0");
return 1212 + "";

}
public String formatCounterText7() { 
   DecimalFormat decimalFormat = new DecimalFormat("###.0");
return 1212 + "";

}
public Float parseFloatConstant() { 
// The f suffix is valid input to Float.parseFloat, so the result is 1233.33f.
return Float.parseFloat("1233.33f");

}
public Float parseFloatOrDefault() { 
 try {
return Float.parseFloat("133.33f");
} catch (Exception e) {
return 1F;
}

}
public Float parseFloatOrDefault2() { 
 // The try returns 133.33f; the catch would return 1F only if parsing threw.
 try {
return Float.parseFloat("133.33f");
} catch (Exception e) {
return 1F;
}

}
public Float parseFloatConstant2() { 
return Float.parseFloat("1233.33f");

}
public int computeSampleSize() {
   // Like computeSampleSize4, the height must drop below 244, which first happens at factor 16
   // (2112 / 16 = 132), so this returns 16.
   int beWidth = 2133 / 1;
   int beHeight =2112 / 1;
   int be = 1;
  // Doubles the factor until both scaled values drop below their limits
  while (true) {
   if (beWidth < 1213 && beHeight < 244) {
    break;
   }

   be *= 2;
   beWidth = 2133 / be;
   beHeight =2112/ be;
  }
  return be;

 }
 public int computeSampleSize2() {
   int beWidth = 2133 / 1;
   int beHeight =2112 / 1;
   int be = 1;
  // Doubles the factor until both scaled values drop below their limits
  while (true) {
   if (beWidth < 1213 && beHeight < 244) {
    break;
   }

   be *= 2;
   beWidth = 2133 / be;
   beHeight =2112/ be;
  }
  return be;

 }
 public int computeSampleSize3() {
   // This repeats the same halving search and returns 16.
   int beWidth = 2133 / 1;
   int beHeight =2112 / 1;
   int be = 1;
  // Doubles the factor until both scaled values drop below their limits
  while (true) {
   if (beWidth < 1213 && beHeight < 244) {
    break;
   }

   be *= 2;
   beWidth = 2133 / be;
   beHeight =2112/ be;
  }
  return be;

 }
 
}
