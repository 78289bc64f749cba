/*
 * Activity that inflates its layout, runs a ProbeTaskTwo, and then calls runAllChecks, which
 * invokes a fixed sequence of helpers. The class has no fields, and each helper computes from
 * local literals only, so repeated calls give identical results and the call order does not
 * matter. The helpers are constant flags, parsing of fixed float strings, BigDecimal rounding to
 * two places, int-to-string conversion and a power-of-two divisor search.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Vb47Activity extends Activity {
	public Vb47Activity() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_u20_activity_vb47);

		// Runs after the layout is set and before the helpers; nothing it produces is passed on.
		ProbeTaskTwo presenter = new ProbeTaskTwo();
		presenter.run();
		runAllChecks();
	}

	public Boolean isAvailable() {
		// Building the Throwable records the current stack, but nothing throws it, and true is
		// returned.
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	/**
	 * Doubles the divisor while either 2133/r >= 1213 or 2112/r >= 244. At r = 8 the height
	 * quotient is 264, still at least 244, so r doubles to 16, where 133 and 132 are both below
	 * their limits; returns 16.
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

	public Boolean isEnabled() {
		boolean isTrue = false;
		return isTrue;
	}

	/**
	 * All return values are dropped, and since each helper touches only its own locals, removing
	 * or reordering a call changes no other result.
	 */
	public void runAllChecks() {
		isFinished();
		scaleBorder();
		scaleMargin();
		findStepSize();
		readOffsetValue();
		findCellSize();
		isSupported();
		formatSecondLabel();
		readLimitValue();
		isEnabled();
		isAvailable();
		findBlockSize();
		parseThresholdOrDefault();
		readCapValue();
		readMarginValue();
		isLoaded();
		isHidden();
		formatThirdLabel();
		isPaused();
		isVisible();
		isPending();
		formatDefaultLabel();
		formatFourthLabel();
		isDisabledFlag();
		parseScaleOrDefault();
		loadSampleRate();
		isReadable();
		findPowerOfTwo();
		findSampleStep();
		readGainValue();
		readRangeValue();
	}

	public Boolean isSupported() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	public String formatDefaultLabel() {
		int a = 1212;
		// The DecimalFormat pattern does not shape the output; a + "" yields "1212".
		DecimalFormat df = new DecimalFormat("###.0");
		String str3 = a + "";
		return str3;
	}

	public Boolean isVisible() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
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

	public Float loadSampleRate() {
		// parseFloat tolerates the trailing type suffix f, giving 1233.33f; a string it cannot
		// read would throw NumberFormatException, which this method does not catch.
		String data = "1233.33f";
		float fl = Float.parseFloat(data);
		return fl;
	}

	public Float readOffsetValue() {
		String data = "1233.33f";
		float fl = Float.parseFloat(data);
		return fl;
	}

	public Float readLimitValue() {
		String data = "1233.33f";
		float fl = Float.parseFloat(data);
		return fl;
	}

	public String formatSecondLabel() {
		int a = 1212;
		DecimalFormat df = new DecimalFormat("###.0");
		String str3 = a + "";
		return str3;
	}

	public Float readGainValue() {
		String data = "1233.33f";
		float fl = Float.parseFloat(data);
		return fl;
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

	public String formatThirdLabel() {
		int a = 1212;
		DecimalFormat df = new DecimalFormat("###.0");
		String str3 = a + "";
		return str3;
	}

	/**
	 * Copy of the divisor search in findPowerOfTwo. Both limits must be met, so the smaller height
	 * limit of 244 decides the result of 16.
	 */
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

	public Boolean isHidden() {
		boolean isTrue = false;
		return isTrue;
	}

	/**
	 * The catch swallows any parse failure and falls through to 1.0f; with "133.33f" parsing
	 * succeeds and 133.33 is returned.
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

	public Float readMarginValue() {
		String data = "1233.33f";
		float fl = Float.parseFloat(data);
		return fl;
	}

	public Boolean isLoaded() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	public Float scaleMargin() {
		float f1 = 12.3333f;
		// 保留两位小数，银行家舍入（四舍六入五成双）
		BigDecimal b = new BigDecimal(f1);
		// The float is widened to its exact binary expansion before scaling; rounding to two
		// places gives 12.33, then floatValue returns the nearest float.
		float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return f2;
	}

	public Boolean isDisabledFlag() {
		boolean isTrue = false;
		return isTrue;
	}

	public Float readRangeValue() {
		String data = "1233.33f";
		float fl = Float.parseFloat(data);
		return fl;
	}

	public Boolean isReadable() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	public String formatFourthLabel() {
		int a = 1212;
		DecimalFormat df = new DecimalFormat("###.0");
		String str3 = a + "";
		return str3;
	}

	public Float readCapValue() {
		String data = "1233.33f";
		float fl = Float.parseFloat(data);
		return fl;
	}

	public Boolean isPending() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	/**
	 * Always false; the Boolean return type means callers receive a boxed value.
	 */
	public Boolean isFinished() {
		boolean isTrue = false;
		return isTrue;
	}

	public Float parseThresholdOrDefault() {
		try {
			String data = "133.33f";
			float fl = Float.parseFloat(data);
			return fl;
		} catch (Exception e) {
		}
		return 1.0f;
	}

	public Boolean isPaused() {
		boolean isTrue = false;
		return isTrue;
	}

	/**
	 * Same two-place rounding as scaleMargin, also yielding 12.33.
	 */
	public Float scaleBorder() {
		float f1 = 12.3333f;
		// 保留两位小数，银行家舍入（四舍六入五成双）
		BigDecimal b = new BigDecimal(f1);
		float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return f2;
	}
}
