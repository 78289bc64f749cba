/*
 * Builds a screen whose onCreate loads its layout, calls probeStackTrace on a new ExitPopup, and
 * then runs runAllChecks. runAllChecks calls every helper method in this class once and ignores
 * each return value. Every helper computes from literals alone, with no parameters and no fields,
 * so its result is the same on every call and no call affects another.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Hb33Activity extends Activity { public Hb33Activity() {}

/**
 * setContentView follows super.onCreate as the Activity lifecycle requires, and the helper calls
 * do not touch the views it creates.
 */
@Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_a0_activity_hb33);

new ExitPopup().probeStackTrace(); 
runAllChecks();
}

/**
 * Creating the Throwable captures the stack but does not throw it; the method returns true.
 */
public Boolean probeStackTrace() { 
 new Throwable();
  return true;
}

 /**
  * Each result is discarded and no shared state exists, so the listed order can change without
  * changing any outcome.
  */
 public void runAllChecks() { 
 formatCounterText5();
formatCounterText7();
computeSampleSize3();
probeStackTrace2();
parseFloatConstant();
isListEmpty2();
formatCounterText();
formatCounterText3();
roundToTwoPlaces3();
isListEmpty();
probeStackTrace();
roundToTwoPlaces2();
formatCounterText6();
isDisabled3();
formatCounterText4();
parseFloatConstant3();
computeSampleSize();
isDisabled2();
isListEmpty4();
isDisabled();
isDisabled4();
roundToTwoPlaces();
parseFloatConstant5();
parseFloatConstant4();
computeSampleSize2();
formatCounterText2();
isListEmpty3();
parseFloatOrDefault();
parseFloatConstant2();
parseFloatOrDefault2();
roundToTwoPlaces4();
}public Boolean isListEmpty() { 
   // The list is built empty inside the method, so size() is 0 and true is returned; isListEmpty2
   // to isListEmpty4 behave the same.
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
public Boolean isListEmpty4() { 
   List<Integer> intList=new ArrayList<>();
if (intList.size() <= 0) {
return true;
} else {
return false;
}

}
public Boolean isDisabled() { 
// Compares the distinct literals 2212 and 2213, so the method always returns false.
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




public Boolean probeStackTrace2() { 
 new Throwable();
  return true;
}

public Float roundToTwoPlaces() { 
   // BigDecimal keeps the exact binary value of 12.3333f. setScale(2, ROUND_HALF_EVEN) rounds it
   // to 12.33, which floatValue turns back into a float.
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
// Concatenating 1212 with "" gives the string "1212"; no formatting pattern is applied to it.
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
// parseFloat allows the trailing f suffix, so "1233.33f" parses to 1233.33f.
return Float.parseFloat("1233.33f");

}
public Float parseFloatOrDefault() { 
 // This returns 133.33f; the catch branch and its 1F would apply only if parsing threw.
 try {
return Float.parseFloat("133.33f");
} catch (Exception e) {
return 1F;
}

}
public int computeSampleSize() {
   // Worked trace: the height 2112 divided by 2, 4 and 8 gives 1056, 528 and 264, all at least
   // 244. Divided by 16 it gives 132, and the width is then 133, so both tests pass and 16 is
   // returned.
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
 
public Float parseFloatConstant2() { 
return Float.parseFloat("1233.33f");

}
public Float parseFloatConstant3() { 
return Float.parseFloat("1233.33f");

}
public Float parseFloatConstant4() { 
return Float.parseFloat("1233.33f");

}
public Float parseFloatConstant5() { 
// This is the same parse as parseFloatConstant, giving 1233.33f.
return Float.parseFloat("1233.33f");

}
public Float parseFloatOrDefault2() { 
 // The parse succeeds with 133.33f, so the 1F default is not returned for this text.
 try {
return Float.parseFloat("133.33f");
} catch (Exception e) {
return 1F;
}

}


}
