/*
 * Displays an Activity from a fixed layout and, once created, runs a chain of self-contained
 * helpers whose return values are thrown away. The helpers compute only from literals and locally
 * built objects: guarded float parsing with a 1.0f fallback, BigDecimal rounding to two places, an
 * integer doubling search, empty-list tests and constant results. With no fields shared between
 * them, results do not depend on call order. Only onCreate fixes an order, following the Activity
 * lifecycle.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class I8Activity extends Activity {
	public I8Activity() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_c2_activity_i8);

		DensityUtil densityUtil = new DensityUtil();
		densityUtil.load();
		runAllChecks();
	}

	public Boolean confirmBusy() {
		// Builds a Throwable, which captures the stack trace, but neither throws nor reads it; the
		// result is always true.
		final Throwable ex = new Throwable();
		return true;
	}

	public int findDivisor() {
		int i = 1;
		// Halves nothing, but doubles i from 1: the quotients 2133/i and 2112/i first drop under
		// 1213 and 244 together at i=16 (133 and 132), so 16 is returned.
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public Boolean isSlotEmpty() {
		// A new empty list has size 0, so this returns true.
		ArrayList l = new ArrayList();
		if (l.size() > 0) {
			return false;
		}
		return true;
	}

	/**
	 * Invokes each helper in a fixed sequence and ignores the results; because they share no
	 * state, reordering them changes nothing, but an exception from any one would abort onCreate.
	 */
	public void runAllChecks() {
		confirmLoaded();
		isHalted();
		confirmRunning();
		getRoundedLevel();
		isPoolEmpty();
		isCacheEmpty();
		getSafeScore();
		getRoundedMean();
		isStackEmpty();
		isSlotEmpty();
		confirmBusy();
		confirmReady();
		findBlock();
		getSafeOffset();
		getRoundedAmount();
		getRoundedTotal();
		getSafeSample();
		getSafeLimit();
		isFrozen();
		getFormattedCount();
		isDormant();
		getSafeWeight();
		getFormattedLevel();
		findStep();
		confirmQueued();
		getFormattedSize();
		getFormattedLabel();
		findDivisor();
		findLimit();
		getRoundedMetric();
		findUnit();
	}

	public Float getSafeScore() {
		Float d;
		try {
			// parseFloat accepts the trailing f suffix and yields 133.33f; the catch returning
			// 1.0f applies only if parsing throws, and catching Exception covers
			// NumberFormatException.
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	public Float getSafeWeight() {
		Float d;
		try {
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	public String getFormattedCount() {
		// The DecimalFormat pattern is never used; the string "1212" comes from concatenating the
		// int literal.
		final DecimalFormat df = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Boolean confirmReady() {
		final Throwable ex = new Throwable();
		return true;
	}

	public String getFormattedSize() {
		final DecimalFormat df = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Boolean isPoolEmpty() {
		ArrayList l = new ArrayList();
		if (l.size() > 0) {
			return false;
		}
		return true;
	}

	public Boolean isStackEmpty() {
		ArrayList l = new ArrayList();
		if (l.size() > 0) {
			return false;
		}
		return true;
	}

	public Float getRoundedMean() {
		// 12.3333f as an exact double sits just under 12.3333; rounding to scale 2, half-even,
		// gives 12.33, returned as a float.
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public Float getRoundedMetric() {
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public int findLimit() {
		int i = 1;
		// Identical doubling search to findDivisor, so the result is 16.
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public Float getSafeLimit() {
		Float d;
		try {
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	public Float getRoundedLevel() {
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public Boolean isCacheEmpty() {
		ArrayList l = new ArrayList();
		if (l.size() > 0) {
			return false;
		}
		return true;
	}

	public Float getSafeSample() {
		// Same guarded parse as getSafeScore, returning 133.33f.
		Float d;
		try {
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	public Boolean confirmQueued() {
		final Throwable ex = new Throwable();
		return true;
	}

	public Float getRoundedAmount() {
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public Float getRoundedTotal() {
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public Boolean confirmRunning() {
		final Throwable ex = new Throwable();
		return true;
	}

	public int findStep() {
		int i = 1;
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	/**
	 * Another copy of the doubling loop; returns 16.
	 */
	public int findUnit() {
		int i = 1;
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public String getFormattedLabel() {
		final DecimalFormat df = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public String getFormattedLevel() {
		final DecimalFormat df = new DecimalFormat("###.0");
		return 1212 + "";
	}

	/**
	 * Guarded parse giving 133.33f, with 1.0f only on a parse exception.
	 */
	public Float getSafeOffset() {
		Float d;
		try {
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	public Boolean isDormant() { return false; }

	public Boolean confirmLoaded() {
		final Throwable ex = new Throwable();
		return true;
	}

	/**
	 * Doubling search again, ending at i=16.
	 */
	public int findBlock() {
		int i = 1;
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public Boolean isFrozen() { return false; }

	/**
	 * Fixed false, independent of any state.
	 */
	public Boolean isHalted() { return false; }
}
