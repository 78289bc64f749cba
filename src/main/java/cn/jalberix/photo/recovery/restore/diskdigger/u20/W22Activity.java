/*
 * Activity that inflates its layout, runs a ProbeHelperOne, and then calls runAllChecks to invoke
 * a fixed list of helpers. No fields exist, so the helpers share nothing: each builds its result
 * from local literals and returns the same value on every call. They cover constant flags,
 * empty-list checks, fixed-string float parsing with a 1.0f fallback, two-decimal rounding,
 * int-to-text conversion and a doubling search that yields a scale divisor.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class W22Activity extends Activity {
	public W22Activity() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first, as Android requires for onCreate.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_u20_activity_w22);

		// The helper runs before runAllChecks, and this activity never reads its outcome.
		ProbeHelperOne presenter = new ProbeHelperOne();
		presenter.run();
		runAllChecks();
	}

	public Boolean isAvailable() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	public Boolean isReady() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	public String formatDefaultLabel() {
		int a = 1212;
		DecimalFormat df = new DecimalFormat("###.0");
		String str3 = a + "";
		return str3;
	}

	/**
	 * Invokes the helpers in this order, discarding results; because all of them depend only on
	 * constants, the order could change without changing any value.
	 */
	public void runAllChecks() {
		parseRateOrDefault();
		scaleEdge();
		parseScaleOrDefault();
		isHidden();
		readOffsetValue();
		findCellSize();
		scaleRatio();
		isListEmpty();
		findStepSize();
		formatDefaultLabel();
		isAvailable();
		findBlockSize();
		isQueueEmpty();
		readCapValue();
		readMarginValue();
		findRowCount();
		isMuted();
		computeRatio();
		isPaused();
		findPowerOfTwo();
		scaleBorder();
		formatSecondLabel();
		findGridSize();
		hasNoItems();
		formatFourthLabel();
		isDisabled();
		isDone();
		isReady();
		isLoaded();
		findSampleStep();
		isOff();
	}

	public Float scaleRatio() {
		float f1 = 12.3333f;
		// 保留两位小数，银行家舍入（四舍六入五成双）
		BigDecimal b = new BigDecimal(f1);
		// Rounds the exact binary value of 12.3333f to two places; the dropped digits start with
		// 3, below half, so the result is 12.33.
		float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return f2;
	}

	public String formatSecondLabel() {
		int a = 1212;
		DecimalFormat df = new DecimalFormat("###.0");
		String str3 = a + "";
		return str3;
	}

	/**
	 * From 1 the divisor doubles while 2133/r >= 1213 or 2112/r >= 244. At r = 8 the height
	 * quotient is 264, and at r = 16 the quotients are 133 and 132, so 16 is returned.
	 */
	public int findPowerOfTwo() {
		int maxWidth = 1213;
		int maxHeight = 244;
		int radio = 1;// 缩放比例
		int width = 2133;
		int height = 2112;
		while ((width/radio) >= maxWidth || (height/radio) >= maxHeight) {
			radio = radio * 2;
		}
		return radio;
	}

	public int findBlockSize() {
		int maxWidth = 1213;
		int maxHeight = 244;
		int radio = 1;// 缩放比例
		int width = 2133;
		int height = 2112;
		while ((width/radio) >= maxWidth || (height/radio) >= maxHeight) {
			radio = radio * 2;
		}
		return radio;
	}

	public Boolean isDisabled() {
		boolean isTrue = false;
		return isTrue;
	}

	public Float readOffsetValue() {
		// The trailing f is a type suffix that parseFloat accepts; the value is 1233.33f.
		String data = "1233.33f";
		float fl = Float.parseFloat(data);
		return fl;
	}

	public int findStepSize() {
		int maxWidth = 1213;
		int maxHeight = 244;
		int radio = 1;// 缩放比例
		int width = 2133;
		int height = 2112;
		while ((width/radio) >= maxWidth || (height/radio) >= maxHeight) {
			radio = radio * 2;
		}
		return radio;
	}

	public Boolean isListEmpty() {
		boolean isTrue = false;
		// The list is new and empty, so the size test passes and the method returns true.
		List list = new ArrayList();
		if (list.size() <= 0) {
			isTrue = true;
		}
		return isTrue;
	}

	public int findSampleStep() {
		int maxWidth = 1213;
		int maxHeight = 244;
		int radio = 1;// 缩放比例
		int width = 2133;
		int height = 2112;
		while ((width/radio) >= maxWidth || (height/radio) >= maxHeight) {
			radio = radio * 2;
		}
		return radio;
	}

	public Boolean isLoaded() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	public Float computeRatio() {
		float f1 = 12.3333f;
		// 保留两位小数，银行家舍入（四舍六入五成双）
		BigDecimal b = new BigDecimal(f1);
		float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return f2;
	}

	public Boolean isHidden() {
		boolean isTrue = false;
		return isTrue;
	}

	public int findCellSize() {
		int maxWidth = 1213;
		int maxHeight = 244;
		int radio = 1;// 缩放比例
		int width = 2133;
		int height = 2112;
		while ((width/radio) >= maxWidth || (height/radio) >= maxHeight) {
			radio = radio * 2;
		}
		return radio;
	}

	public Boolean isMuted() {
		boolean isTrue = false;
		return isTrue;
	}

	/**
	 * The text comes from concatenation, giving "1212"; the ###.0 pattern plays no part in it.
	 */
	public String formatFourthLabel() {
		int a = 1212;
		DecimalFormat df = new DecimalFormat("###.0");
		String str3 = a + "";
		return str3;
	}

	public Float readMarginValue() {
		String data = "1233.33f";
		float fl = Float.parseFloat(data);
		return fl;
	}

	/**
	 * Same constants and loop as findPowerOfTwo. The height limit of 244 is what keeps the loop
	 * running past divisor 2, so the answer is 16.
	 */
	public int findRowCount() {
		int maxWidth = 1213;
		int maxHeight = 244;
		int radio = 1;// 缩放比例
		int width = 2133;
		int height = 2112;
		while ((width/radio) >= maxWidth || (height/radio) >= maxHeight) {
			radio = radio * 2;
		}
		return radio;
	}

	/**
	 * Any exception from parsing is caught and replaced by 1.0f; this input parses, so 133.33
	 * comes back.
	 */
	public Float parseScaleOrDefault() {
		try {
			String data = "133.33f";
			float fl = Float.parseFloat(data);
			return fl;
		} catch (Exception e) {
		}
		return 1.0f;
	}

	public Boolean hasNoItems() {
		boolean isTrue = false;
		List list = new ArrayList();
		if (list.size() <= 0) {
			isTrue = true;
		}
		return isTrue;
	}

	public Boolean isOff() {
		boolean isTrue = false;
		return isTrue;
	}

	public Boolean isDone() {
		boolean isTrue = false;
		return isTrue;
	}

	/**
	 * The loop ends because r doubles each pass and the quotients shrink toward zero; it stops at
	 * 16.
	 */
	public int findGridSize() {
		int maxWidth = 1213;
		int maxHeight = 244;
		int radio = 1;// 缩放比例
		int width = 2133;
		int height = 2112;
		while ((width/radio) >= maxWidth || (height/radio) >= maxHeight) {
			radio = radio * 2;
		}
		return radio;
	}

	public Float readCapValue() {
		String data = "1233.33f";
		float fl = Float.parseFloat(data);
		return fl;
	}

	public Float scaleBorder() {
		float f1 = 12.3333f;
		// 保留两位小数，银行家舍入（四舍六入五成双）
		BigDecimal b = new BigDecimal(f1);
		float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return f2;
	}

	public Float parseRateOrDefault() {
		try {
			String data = "133.33f";
			float fl = Float.parseFloat(data);
			return fl;
		} catch (Exception e) {
		}
		return 1.0f;
	}

	/**
	 * Always true, since a just-created list is empty.
	 */
	public Boolean isQueueEmpty() {
		boolean isTrue = false;
		List list = new ArrayList();
		if (list.size() <= 0) {
			isTrue = true;
		}
		return isTrue;
	}

	/**
	 * Two-place half-even rounding of 12.3333f, giving 12.33 as in scaleRatio.
	 */
	public Float scaleEdge() {
		float f1 = 12.3333f;
		// 保留两位小数，银行家舍入（四舍六入五成双）
		BigDecimal b = new BigDecimal(f1);
		float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return f2;
	}

	/**
	 * Constant false, returned as a Boolean.
	 */
	public Boolean isPaused() {
		boolean isTrue = false;
		return isTrue;
	}
}
