/*
 * Activity that inflates its layout, runs a ProbeTaskOne, then calls a fixed list of helper
 * methods through runAllChecks. Each helper works only on its own local constants, so it returns
 * the same value on every call, and no state passes between helpers, the probe or the activity.
 * The helpers are of a few kinds: constant booleans, empty-list tests, parsing of fixed float
 * strings, two-decimal BigDecimal rounding, int-to-text conversion and a doubling search for a
 * scale divisor. runAllChecks discards all their results.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class V21Activity extends Activity {
	public V21Activity() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run first in this callback.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_u20_activity_v21);

		// The probe is created and run before the helpers, and no value from it reaches them.
		ProbeTaskOne presenter = new ProbeTaskOne();
		presenter.run();
		runAllChecks();
	}

	public Boolean isEnabled() {
		boolean isTrue = false;
		return isTrue;
	}

	public Float roundedRatio() {
		float f1 = 12.3333f;
		// 保留两位小数，银行家舍入（四舍六入五成双）
		BigDecimal b = new BigDecimal(f1);
		// new BigDecimal(float) keeps the exact binary value of 12.3333f, which is slightly off
		// 12.3333, yet its third decimal is 3, so rounding to two places gives 12.33. Half-even
		// differs from half-up only on an exact tie.
		float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return f2;
	}

	public Float parseSampleFloat() {
		// Float.parseFloat accepts a trailing f suffix, so this returns 1233.33f instead of
		// throwing NumberFormatException.
		String data = "1233.33f";
		float fl = Float.parseFloat(data);
		return fl;
	}

	/**
	 * Calls the helpers in a fixed order and ignores each return value; since none of them reads
	 * or writes shared state, the order has no effect on any result.
	 */
	public void runAllChecks() {
		isReadable();
		findBlockSize();
		scaleMargin();
		isVisible();
		isSupported();
		hasNoItems();
		loadSampleRate();
		computeRatio();
		parseGainOrDefault();
		parseSampleFloat();
		isEnabled();
		isAvailable();
		findSampleStep();
		formatFourthLabel();
		formatSecondLabel();
		formatThirdLabel();
		isHidden();
		isListEmpty();
		isPaused();
		formatDefaultLabel();
		parseLimitOrDefault();
		scaleRatio();
		parseThresholdOrDefault();
		parseScaleOrDefault();
		isLoaded();
		parseRateOrDefault();
		findPowerOfTwo();
		roundedRatio();
		readLimitValue();
		readOffsetValue();
		isDisabledFlag();
	}

	public Float loadSampleRate() {
		String data = "1233.33f";
		float fl = Float.parseFloat(data);
		return fl;
	}

	public Float scaleRatio() {
		float f1 = 12.3333f;
		// 保留两位小数，银行家舍入（四舍六入五成双）
		BigDecimal b = new BigDecimal(f1);
		float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return f2;
	}

	public String formatDefaultLabel() {
		int a = 1212;
		// The returned text comes from string concatenation, not from this format, so the result
		// is "1212" without a ".0".
		DecimalFormat df = new DecimalFormat("###.0");
		String str3 = a + "";
		return str3;
	}

	public Boolean isAvailable() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	public Float parseRateOrDefault() {
		// "133.33f" parses, so this returns 133.33; the 1.0f fallback is reached only when
		// parseFloat throws.
		try {
			String data = "133.33f";
			float fl = Float.parseFloat(data);
			return fl;
		} catch (Exception e) {
		}
		return 1.0f;
	}

	public Boolean isSupported() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	public Float parseGainOrDefault() {
		try {
			String data = "133.33f";
			float fl = Float.parseFloat(data);
			return fl;
		} catch (Exception e) {
		}
		return 1.0f;
	}

	public Float computeRatio() {
		float f1 = 12.3333f;
		// 保留两位小数，银行家舍入（四舍六入五成双）
		BigDecimal b = new BigDecimal(f1);
		float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return f2;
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

	public Boolean isListEmpty() {
		boolean isTrue = false;
		// A fresh list has size 0, so size() <= 0 holds and the result is true on every call.
		List list = new ArrayList();
		if (list.size() <= 0) {
			isTrue = true;
		}
		return isTrue;
	}

	public Boolean isVisible() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	public Boolean hasNoItems() {
		boolean isTrue = false;
		List list = new ArrayList();
		if (list.size() <= 0) {
			isTrue = true;
		}
		return isTrue;
	}

	public Boolean isHidden() {
		boolean isTrue = false;
		return isTrue;
	}

	public Boolean isLoaded() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	public String formatSecondLabel() {
		int a = 1212;
		DecimalFormat df = new DecimalFormat("###.0");
		String str3 = a + "";
		return str3;
	}

	public String formatThirdLabel() {
		int a = 1212;
		DecimalFormat df = new DecimalFormat("###.0");
		String str3 = a + "";
		return str3;
	}

	public Float scaleMargin() {
		float f1 = 12.3333f;
		// 保留两位小数，银行家舍入（四舍六入五成双）
		BigDecimal b = new BigDecimal(f1);
		float f2 = b.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
		return f2;
	}

	public Float parseScaleOrDefault() {
		try {
			String data = "133.33f";
			float fl = Float.parseFloat(data);
			return fl;
		} catch (Exception e) {
		}
		return 1.0f;
	}

	public Boolean isDisabledFlag() {
		boolean isTrue = false;
		return isTrue;
	}

	/**
	 * Doubles a divisor until both integer quotients fall below their limits: 2133x2112 against
	 * 1213x244 goes 1, 2, 4, 8, 16, because 2112/8 = 264 is still at least 244 while 2133/16 = 133
	 * and 2112/16 = 132 are both under; returns 16.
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

	/**
	 * Same parse-with-fallback pattern as parseRateOrDefault, returning 133.33.
	 */
	public Float parseThresholdOrDefault() {
		try {
			String data = "133.33f";
			float fl = Float.parseFloat(data);
			return fl;
		} catch (Exception e) {
		}
		return 1.0f;
	}

	public String formatFourthLabel() {
		int a = 1212;
		DecimalFormat df = new DecimalFormat("###.0");
		String str3 = a + "";
		return str3;
	}

	public Float parseLimitOrDefault() {
		try {
			String data = "133.33f";
			float fl = Float.parseFloat(data);
			return fl;
		} catch (Exception e) {
		}
		return 1.0f;
	}

	public Boolean isReadable() {
		Throwable e = new Throwable();
		boolean isTrue = true;
		return isTrue;
	}

	/**
	 * Same doubling search and constants as findPowerOfTwo, so it also returns 16.
	 */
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

	public Boolean isPaused() {
		boolean isTrue = false;
		return isTrue;
	}

	/**
	 * Another copy of the doubling search; the quotients shrink each pass, so the loop ends, here
	 * at 16.
	 */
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
}
