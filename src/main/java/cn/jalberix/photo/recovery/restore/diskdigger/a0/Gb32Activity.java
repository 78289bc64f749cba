/*
 * Sets up one screen and, while it is being created, runs a fixed batch of helper methods and
 * throws away what they return. onCreate loads the layout, calls probeStackTrace on a new
 * ActionPopup, and then calls runAllChecks. runAllChecks calls every helper method of this class
 * once. The helpers take no arguments, read no fields and work only from literals, so each one
 * returns the same value every time and the order of the calls changes no result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Gb32Activity extends Activity { public Gb32Activity() {}

/**
 * super.onCreate runs before setContentView, so the layout is in place before any helper is
 * called; no helper touches the views.
 */
@Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_a0_activity_gb32);

new ActionPopup().probeStackTrace(); 
runAllChecks();
}

/**
 * The start values are 2133 by 2112. Integer division by 2 already brings the width under 1213
 * (1066), but the heights at factors 2, 4 and 8 are 1056, 528 and 264, all still at least 244. At
 * factor 16 the values are 133 by 132, so the method always returns 16, and the height limit is
 * what decides it.
 */
public int computeSampleSize() {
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

/**
 * Uses the same constants and loop as computeSampleSize, so it also returns 16.
 */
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

/**
 * Building a Throwable records the current call stack, but nothing is thrown and the method always
 * returns true.
 */
public Boolean probeStackTrace() { 
 new Throwable();
  return true;
}

 /**
  * Return values are ignored and no helper writes any state, so reordering these calls changes no
  * result.
  */
 public void runAllChecks() { 
 parseFloatConstant2();
formatCounterText6();
isDisabled4();
computeSampleSize3();
isDisabled2();
isListEmpty2();
parseFloatOrDefault();
isDisabled3();
roundToTwoPlaces2();
probeStackTrace();
computeSampleSize();
roundToTwoPlaces();
isDisabled7();
isDisabled6();
probeStackTrace3();
probeStackTrace4();
roundToTwoPlaces3();
parseFloatConstant();
probeStackTrace5();
isListEmpty();
formatCounterText5();
isDisabled();
roundToTwoPlaces4();
formatCounterText3();
isListEmpty3();
formatCounterText();
isDisabled5();
computeSampleSize2();
formatCounterText2();
probeStackTrace2();
formatCounterText4();
}public int computeSampleSize3() {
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
   // The list is created empty right here, so its size is 0 and the method always returns true.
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
public Boolean isListEmpty3() { 
   List<Integer> intList=new ArrayList<>();
if (intList.size() <= 0) {
return true;
} else {
return false;
}

}
public Boolean isDisabled() { 
// The test compares two different int literals, so it is false and the method returns false;
// isDisabled2 through isDisabled7 repeat it.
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
public Boolean isDisabled7() { 
if ((2212 == 2213)) {
return true;
} else {
return false;
}

}


public Boolean probeStackTrace2() { 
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
   // new BigDecimal(float) widens the float to double and keeps its exact binary value, which is
   // slightly off 12.3333. setScale(2, HALF_EVEN) brings that to 12.33, and floatValue returns the
   // float nearest 12.33.
   BigDecimal bigDecimal = new BigDecimal(12.3333f);

   BigDecimal roundedDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);

return roundedDecimal.floatValue();

}
public Float roundToTwoPlaces2() { 
   BigDecimal bigDecimal = new BigDecimal(12.3333f);

   BigDecimal roundedDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);

return roundedDecimal.floatValue();

}
public Float roundToTwoPlaces3() { 
   BigDecimal bigDecimal = new BigDecimal(12.3333f);

   BigDecimal roundedDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);

return roundedDecimal.floatValue();

}
public Float roundToTwoPlaces4() { 
   BigDecimal bigDecimal = new BigDecimal(12.3333f);

   BigDecimal roundedDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);

return roundedDecimal.floatValue();

}
public String formatCounterText() { 
   DecimalFormat decimalFormat = new DecimalFormat("###.0");
// The result is the int 1212 joined to an empty string, giving "1212" with no decimal point.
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
public Float parseFloatConstant() { 
// Float.parseFloat accepts a trailing f type suffix, so this returns 1233.33f and does not throw
// NumberFormatException.
return Float.parseFloat("1233.33f");

}
public Float parseFloatOrDefault() { 
 // The text parses to 133.33f; the 1F fallback is returned only if parsing throws, and this fixed
 // literal parses without error.
 try {
return Float.parseFloat("133.33f");
} catch (Exception e) {
return 1F;
}

}
public Float parseFloatConstant2() { 
return Float.parseFloat("1233.33f");

}
}
