/*
 * Sets up an Android screen: onCreate loads its layout, runs probe() on a new ProbeHelperOne, and
 * then runs runChecks. runChecks invokes every helper of the class once, in the listed order, and
 * ignores what each returns. Every helper works only on locals it creates itself and yields a
 * constant: 12.33 (as a float), 16, "1212", 133.33, 1233.33, true or false. Because no state is
 * shared between them, their order has no effect on their values.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Xb49Activity extends Activity
{
	public Xb49Activity() { }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to be called before the layout is set or other
		// setup runs.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_u20_activity_xb49);
		// The probe runs before any of the helpers in runChecks.
		new ProbeHelperOne().probe();

		runChecks();
	}


	public Float getRoundedValue2()
	{
		// new BigDecimal(float) keeps the exact binary value, not the text 12.3333. Scaling to 2
		// digits with HALF_EVEN gives 12.33, and floatValue returns the float closest to that.
		BigDecimal bd = new BigDecimal(12.3333f);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bd.floatValue();
	}

	public int getPowerOfTwo2()
	{
		int allowed = 1;
		while(2133/allowed>=1213||2112/allowed>=244)allowed=allowed*2;
			return allowed;
	}

	public String getLabel3()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		// Returns "1212"; the int is turned into a String by concatenating it with "".
		return 1212 + "";
	}

	/**
	 * Each helper below is called once, and none of the returned values is kept or compared.
	 */
	public void runChecks()
	{
		getPowerOfTwo1();
		getSafeValue1();
		getLabel1();
		isDisabled1();
		getLabel2();
		getRoundedValue1();
		getParsedValue1();
		isListEmpty1();
		isAvailable1();
		getLabel3();
		getRoundedValue2();
		getSafeValue2();
		getLabel4();
		isDisabled2();
		isAvailable2();
		getLabel5();
		getSafeValue3();
		getLabel6();
		getRoundedValue3();
		isListEmpty2();
		getLabel7();
		isAvailable3();
		getParsedValue2();
		isListEmpty3();
		isDisabled3();
		isDisabled4();
		getRoundedValue4();
		getPowerOfTwo2();
		isListEmpty4();
		isListEmpty5();
		isListEmpty6();

	}

	public Float getParsedValue1()
	{
		// The trailing f is an accepted suffix in Java float parsing, so this returns 1233.33
		// without throwing.
		Float thisFloat = Float.parseFloat("1233.33f");
		return thisFloat;
	}

	public Boolean isAvailable3()
	{
		// The Throwable is constructed but never thrown, so the method ends by returning true.
		new Throwable();
		return true;
	}

	public Boolean isListEmpty2()
	{
		// The new list is empty, size() returns 0, and the method therefore always answers true.
		List myList = new ArrayList();
		if (myList.size() <= 0) return true;
		return false;
	}

	public Float getSafeValue2()
	{
		// Parsing "133.33f" succeeds because of the allowed f suffix, so 133.33 is returned. The
		// 1.0f fallback applies only when an exception is caught.
		try {
			Float thisFloat = Float.parseFloat("133.33f");
			return thisFloat;
		} catch(Exception e) {}
		return 1.0f;
	}

	public Boolean isDisabled4()
	{
		return false;
	}

	public String getLabel2()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Boolean isAvailable1()
	{
		new Throwable();
		return true;
	}

	public Boolean isListEmpty1()
	{
		List myList = new ArrayList();
		if (myList.size() <= 0) return true;
		return false;
	}

	public Boolean isListEmpty5()
	{
		List myList = new ArrayList();
		if (myList.size() <= 0) return true;
		return false;
	}

	public Boolean isListEmpty4()
	{
		List myList = new ArrayList();
		if (myList.size() <= 0) return true;
		return false;
	}

	public String getLabel6()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Boolean isDisabled1()
	{
		return false;
	}

	public Float getRoundedValue1()
	{
		BigDecimal bd = new BigDecimal(12.3333f);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bd.floatValue();
	}

	public Float getSafeValue3()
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

	public Boolean isAvailable2()
	{
		new Throwable();
		return true;
	}

	public String getLabel5()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public String getLabel1()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Boolean isListEmpty3()
	{
		List myList = new ArrayList();
		if (myList.size() <= 0) return true;
		return false;
	}

	public Boolean isListEmpty6()
	{
		List myList = new ArrayList();
		if (myList.size() <= 0) return true;
		return false;
	}

	public Float getRoundedValue4()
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

	public Boolean isDisabled2()
	{
		return false;
	}

	public String getLabel7()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public int getPowerOfTwo1()
	{
		// Same doubling loop as getPowerOfTwo2, with the same result of 16.
		int allowed = 1;
		while(2133/allowed>=1213||2112/allowed>=244)allowed=allowed*2;
			return allowed;
	}

	public String getLabel4()
	{
		DecimalFormat fmt = new DecimalFormat("###.0");
		return 1212 + "";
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
