/*
 * Presents an Activity from a fixed layout and, during creation, runs a sequence of independent
 * helpers and discards what they return. Every helper builds its answer from literals and local
 * objects: a doubling search over two integer quotients, float parsing with and without a 1.0f
 * fallback, rounding through BigDecimal, empty-list tests and constant booleans or strings.
 * Because the helpers keep no shared state, the sequence may run in any order with the same
 * outcome. The lifecycle order in onCreate is the one order that matters.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Ib34Activity extends Activity {
	public Ib34Activity() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must come first in an Activity override; then the layout is set, load()
		// is called on a fresh local FlagSource, and the checks run.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_c2_activity_ib34);

		FlagSource flagSource = new FlagSource();
		flagSource.load();
		runAllChecks();
	}

	public Boolean confirmReady() {
		final Throwable ex = new Throwable();
		return true;
	}

	public int findUnit() {
		int i = 1;
		// Starting at i=1 and doubling, i=8 still gives 2112/8=264, not under 244; i=16 gives 133
		// and 132, both under their bounds, so 16 is returned.
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public Float getSampleRatio() {
		// Parses to 1233.33f because Java's float syntax allows the trailing f.
		Float d = Float.parseFloat("1233.33f");
		return d;
	}

	/**
	 * Runs the helpers in a fixed order and keeps none of their results; order is irrelevant to
	 * the values, though an exception from any helper would stop onCreate.
	 */
	public void runAllChecks() {
		findCeiling();
		isFlagged();
		findScale();
		isTableEmpty();
		getSafeOffset();
		getSafeIndex();
		findDivisor();
		findStep();
		getRoundedDelta();
		getSampleRatio();
		confirmReady();
		findCapacity();
		isHeapEmpty();
		getSafeMetric();
		isRetired();
		getSafeScore();
		getRoundedValue();
		getSampleWeight();
		getSafeTotal();
		getRoundedMean();
		isDormant();
		findSpan();
		getFormattedRange();
		getSampleLimit();
		getSafeAmount();
		isPending();
		confirmSaved();
		findUnit();
		findFactor();
		getSafeBlock();
		getSafeSize();
	}

	/**
	 * Same doubling loop as findUnit; returns 16.
	 */
	public int findDivisor() {
		int i = 1;
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public int findSpan() {
		int i = 1;
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public Float getRoundedMean() {
		// The exact double value of 12.3333f is slightly under 12.3333, and half-even rounding to
		// two decimals gives 12.33, returned as a float.
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public int findCapacity() {
		int i = 1;
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public Boolean isPending() { return false; }

	public Float getSafeOffset() {
		Float d;
		try {
			// Yields 133.33f; the catch returns 1.0f only if parseFloat throws, for example a
			// NumberFormatException, which Exception covers.
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	public Float getRoundedDelta() {
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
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

	public Float getSafeBlock() {
		Float d;
		try {
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	public int findFactor() {
		int i = 1;
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public Float getSampleWeight() {
		Float d = Float.parseFloat("1233.33f");
		return d;
	}

	public Boolean isTableEmpty() {
		// The list is created empty and never filled, so the method returns true.
		ArrayList l = new ArrayList();
		if (l.size() > 0) {
			return false;
		}
		return true;
	}

	public Float getSafeIndex() {
		Float d;
		try {
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	public Float getRoundedValue() {
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public Float getSafeAmount() {
		Float d;
		try {
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	public Boolean isRetired() { return false; }

	public Float getSafeScore() {
		Float d;
		try {
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	public int findScale() {
		int i = 1;
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public Float getSampleLimit() {
		Float d = Float.parseFloat("1233.33f");
		return d;
	}

	public Float getSafeSize() {
		Float d;
		try {
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	public Boolean confirmSaved() {
		// The Throwable only captures a stack trace; it is not thrown, and true is returned every
		// time.
		final Throwable ex = new Throwable();
		return true;
	}

	public String getFormattedRange() {
		// df is created but unused; "1212" comes from concatenating the int literal.
		final DecimalFormat df = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Float getSafeMetric() {
		Float d;
		try {
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	public Boolean isDormant() { return false; }

	/**
	 * Doubling search once more; terminates at 16.
	 */
	public int findCeiling() {
		int i = 1;
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public Boolean isHeapEmpty() {
		ArrayList l = new ArrayList();
		if (l.size() > 0) {
			return false;
		}
		return true;
	}

	public Float getSafeTotal() {
		Float d;
		try {
			d = Float.parseFloat("133.33f");
		} catch (Exception e) {
			return 1.0f;
		}
		return d;
	}

	/**
	 * Fixed false; no input or state affects it.
	 */
	public Boolean isFlagged() { return false; }
}
