/*
 * Sets up an Android screen in the same way as the other screens in this package. onCreate loads
 * its layout, runs probe() on a new ProbeHelperThree, and then calls runChecks. runChecks calls
 * every helper method of the class exactly once and keeps none of the results. Each helper builds
 * its own local values and returns a constant: 133.33, true, false, "1212", 1233.33, 16 or roughly
 * 12.33. The helpers have no fields or shared state, so they can be called in any order and give
 * the same values.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class X23Activity extends Activity
{
	public X23Activity() { }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate has to run first; Android raises an error when an activity
		// subclass omits this call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_u20_activity_x23);
		// The probe finishes before runChecks starts.
		new ProbeHelperThree().probe();

		runChecks();
	}


	/**
	 * "133.33f" is valid input to Float.parseFloat because the grammar allows an f suffix. This
	 * try therefore returns 133.33, and the catch path that returns 1.0f is reached only if
	 * parsing fails.
	 */
	public Float getSafeValue3()
	{
		try {
			Float thisFloat = Float.parseFloat("133.33f");
			return thisFloat;
		} catch(Exception e) {}
		return 1.0f;
	}

	/**
	 * A freshly created ArrayList has size 0, so the condition is met and true is returned every
	 * time.
	 */
	public Boolean isListEmpty3()
	{
		List myList = new ArrayList();
		if (myList.size() <= 0) return true;
		return false;
	}

	public Boolean isDisabled1()
	{
		return false;
	}

	/**
	 * The calls cover all the helpers below. Their results are dropped, so adding, removing or
	 * reordering calls changes no value in this class.
	 */
	public void runChecks()
	{
		getLabel1();
		getSafeValue1();
		isListEmpty1();
		getParsedValue1();
		getSafeValue2();
		getPowerOfTwo1();
		getLabel2();
		getParsedValue2();
		getParsedValue3();
		isDisabled1();
		getSafeValue3();
		getSafeValue4();
		getParsedValue4();
		getPowerOfTwo2();
		getRoundedValue1();
		getPowerOfTwo3();
		getRoundedValue2();
		getLabel3();
		getRoundedValue3();
		isListEmpty2();
		getParsedValue5();
		getLabel4();
		isAvailable1();
		isAvailable2();
		isDisabled2();
		isDisabled3();
		isAvailable3();
		isListEmpty3();
		getPowerOfTwo4();
		getSafeValue5();
		getRoundedValue4();

	}

	/**
	 * The result is the int 1212 turned into the string "1212" by concatenation with "".
	 */
	public String getLabel2()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public String getLabel4()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Boolean isListEmpty2()
	{
		List myList = new ArrayList();
		if (myList.size() <= 0) return true;
		return false;
	}

	public Float getSafeValue4()
	{
		try {
			Float thisFloat = Float.parseFloat("133.33f");
			return thisFloat;
		} catch(Exception e) {}
		return 1.0f;
	}

	public Boolean isDisabled3()
	{
		return false;
	}

	public Float getSafeValue2()
	{
		try {
			Float thisFloat = Float.parseFloat("133.33f");
			return thisFloat;
		} catch(Exception e) {}
		return 1.0f;
	}

	public Float getParsedValue3()
	{
		// Parses "1233.33f" outside any try block. The suffix is legal, so 1233.33 comes back
		// boxed as a Float.
		Float thisFloat = Float.parseFloat("1233.33f");
		return thisFloat;
	}

	public Float getParsedValue2()
	{
		Float thisFloat = Float.parseFloat("1233.33f");
		return thisFloat;
	}

	public Float getSafeValue5()
	{
		try {
			Float thisFloat = Float.parseFloat("133.33f");
			return thisFloat;
		} catch(Exception e) {}
		return 1.0f;
	}

	public int getPowerOfTwo4()
	{
		int allowed = 1;
		while(2133/allowed>=1213||2112/allowed>=244)allowed=allowed*2;
			return allowed;
	}

	public String getLabel3()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Float getParsedValue1()
	{
		Float thisFloat = Float.parseFloat("1233.33f");
		return thisFloat;
	}

	public int getPowerOfTwo1()
	{
		int allowed = 1;
		while(2133/allowed>=1213||2112/allowed>=244)allowed=allowed*2;
			return allowed;
	}

	public Float getRoundedValue2()
	{
		// The BigDecimal holds the float's exact binary value near 12.3333. Rounding half-even to
		// 2 places gives 12.33, which floatValue converts to the nearest float.
		BigDecimal bd = new BigDecimal(12.3333f);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bd.floatValue();
	}

	public Boolean isDisabled2()
	{
		return false;
	}

	public Float getRoundedValue1()
	{
		BigDecimal bd = new BigDecimal(12.3333f);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bd.floatValue();
	}

	public int getPowerOfTwo3()
	{
		int allowed = 1;
		while(2133/allowed>=1213||2112/allowed>=244)allowed=allowed*2;
			return allowed;
	}

	public Boolean isListEmpty1()
	{
		List myList = new ArrayList();
		if (myList.size() <= 0) return true;
		return false;
	}

	public Boolean isAvailable2()
	{
		// Creating the Throwable fills in a stack trace, but nothing throws it, so true is
		// returned.
		new Throwable();
		return true;
	}

	public Float getRoundedValue4()
	{
		BigDecimal bd = new BigDecimal(12.3333f);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bd.floatValue();
	}

	public Boolean isAvailable3()
	{
		new Throwable();
		return true;
	}

	public Boolean isAvailable1()
	{
		new Throwable();
		return true;
	}

	/**
	 * Identical loop to getPowerOfTwo4, ending at 16.
	 */
	public int getPowerOfTwo2()
	{
		int allowed = 1;
		while(2133/allowed>=1213||2112/allowed>=244)allowed=allowed*2;
			return allowed;
	}

	public Float getParsedValue5()
	{
		Float thisFloat = Float.parseFloat("1233.33f");
		return thisFloat;
	}

	public String getLabel1()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Float getParsedValue4()
	{
		Float thisFloat = Float.parseFloat("1233.33f");
		return thisFloat;
	}

	public Float getRoundedValue3()
	{
		BigDecimal bd = new BigDecimal(12.3333f);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bd.floatValue();
	}

	public Float getSafeValue1()
	{
		try {
			Float thisFloat = Float.parseFloat("133.33f");
			return thisFloat;
		} catch(Exception e) {}
		return 1.0f;
	}

}
