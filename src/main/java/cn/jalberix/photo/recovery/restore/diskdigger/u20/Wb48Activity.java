/*
 * Sets up an Android screen: onCreate loads a layout, calls probe() on a new ProbeHelperTwo, then
 * calls runChecks. runChecks calls every helper method in the class once, in a fixed order, and
 * discards each result. The helpers take no input and read or write no fields, so each one returns
 * a constant: "1212", true, false, 16, about 12.33, 1233.33 or 133.33. No state is shared between
 * the helpers, so the order of the calls in runChecks does not change any result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Wb48Activity extends Activity
{
	public Wb48Activity() { }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run before the rest of the setup, and throws
		// if a subclass skips it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_u20_activity_wb48);
		// The probe runs before runChecks, so whatever it does happens before any of the helpers
		// are called.
		new ProbeHelperTwo().probe();

		runChecks();
	}


	/**
	 * new BigDecimal takes the float's exact binary value, not the decimal text 12.3333.
	 * setScale(2, HALF_EVEN) cuts that value to 12.33, and floatValue returns the float nearest to
	 * 12.33.
	 */
	public Float getRoundedValue1()
	{
		BigDecimal bd = new BigDecimal(12.3333f);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bd.floatValue();
	}

	public int getPowerOfTwo4()
	{
		// Doubles allowed until both integer quotients fall below their bounds. 2133/1 ≥ 1213
		// gives 2. Then 2112/2, /4 and /8 (1056, 528, 264) are each ≥ 244, giving 4, 8 and 16. At
		// 16, 2133/16=133 and 2112/16=132 end the loop, so 16 is returned. allowed starts at 1, so
		// the loop never divides by zero.
		int allowed = 1;
		while(2133/allowed>=1213||2112/allowed>=244)allowed=allowed*2;
			return allowed;
	}

	/**
	 * The Throwable is only constructed, which records a stack trace. It is never thrown, so the
	 * method always returns true.
	 */
	public Boolean isAvailable1()
	{
		new Throwable();
		return true;
	}

	/**
	 * Each helper is called once and its return value is ignored.
	 */
	public void runChecks()
	{
		getLabel1();
		isDisabled1();
		isDisabled2();
		isListEmpty1();
		getPowerOfTwo1();
		getParsedValue1();
		getLabel2();
		isDisabled3();
		isListEmpty2();
		isAvailable1();
		getRoundedValue1();
		isListEmpty3();
		getPowerOfTwo2();
		getParsedValue2();
		getRoundedValue2();
		getRoundedValue3();
		getParsedValue3();
		getSafeValue1();
		isAvailable2();
		getLabel3();
		getRoundedValue4();
		getLabel4();
		getRoundedValue5();
		getRoundedValue6();
		getPowerOfTwo3();
		isDisabled4();
		getLabel5();
		getPowerOfTwo4();
		getLabel6();
		getPowerOfTwo5();
		isDisabled5();

	}

	/**
	 * Returns "1212", built by joining the int 1212 to an empty string.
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

	public String getLabel3()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	/**
	 * The list is created empty and nothing is added to it, so size() is 0 and the result is
	 * always true.
	 */
	public Boolean isListEmpty3()
	{
		List myList = new ArrayList();
		if (myList.size() <= 0) return true;
		return false;
	}

	public Boolean isDisabled4()
	{
		return false;
	}

	/**
	 * Same doubling loop as getPowerOfTwo4, so it also returns 16.
	 */
	public int getPowerOfTwo1()
	{
		int allowed = 1;
		while(2133/allowed>=1213||2112/allowed>=244)allowed=allowed*2;
			return allowed;
	}

	public Boolean isListEmpty2()
	{
		List myList = new ArrayList();
		if (myList.size() <= 0) return true;
		return false;
	}

	public Boolean isDisabled3()
	{
		return false;
	}

	public int getPowerOfTwo5()
	{
		int allowed = 1;
		while(2133/allowed>=1213||2112/allowed>=244)allowed=allowed*2;
			return allowed;
	}

	public String getLabel6()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	/**
	 * Java's float grammar accepts a trailing f suffix, so "133.33f" parses to 133.33. The 1.0f
	 * fallback is used only if parsing throws.
	 */
	public Float getSafeValue1()
	{
		try {
			Float thisFloat = Float.parseFloat("133.33f");
			return thisFloat;
		} catch(Exception e) {}
		return 1.0f;
	}

	public Boolean isListEmpty1()
	{
		List myList = new ArrayList();
		if (myList.size() <= 0) return true;
		return false;
	}

	/**
	 * No try block here. The f suffix is valid, so 1233.33 is returned as a boxed Float.
	 */
	public Float getParsedValue1()
	{
		Float thisFloat = Float.parseFloat("1233.33f");
		return thisFloat;
	}

	public Float getParsedValue3()
	{
		Float thisFloat = Float.parseFloat("1233.33f");
		return thisFloat;
	}

	public int getPowerOfTwo3()
	{
		int allowed = 1;
		while(2133/allowed>=1213||2112/allowed>=244)allowed=allowed*2;
			return allowed;
	}

	public Float getRoundedValue2()
	{
		BigDecimal bd = new BigDecimal(12.3333f);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bd.floatValue();
	}

	public Float getRoundedValue3()
	{
		BigDecimal bd = new BigDecimal(12.3333f);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bd.floatValue();
	}

	public Boolean isDisabled2()
	{
		return false;
	}

	public Float getRoundedValue6()
	{
		BigDecimal bd = new BigDecimal(12.3333f);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bd.floatValue();
	}

	public Boolean isDisabled5()
	{
		return false;
	}

	public String getLabel5()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Float getRoundedValue5()
	{
		BigDecimal bd = new BigDecimal(12.3333f);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bd.floatValue();
	}

	public Float getParsedValue2()
	{
		Float thisFloat = Float.parseFloat("1233.33f");
		return thisFloat;
	}

	public Float getRoundedValue4()
	{
		BigDecimal bd = new BigDecimal(12.3333f);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bd.floatValue();
	}

	public String getLabel1()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public int getPowerOfTwo2()
	{
		int allowed = 1;
		while(2133/allowed>=1213||2112/allowed>=244)allowed=allowed*2;
			return allowed;
	}

	public Boolean isAvailable2()
	{
		new Throwable();
		return true;
	}

	public Boolean isDisabled1()
	{
		return false;
	}

}
