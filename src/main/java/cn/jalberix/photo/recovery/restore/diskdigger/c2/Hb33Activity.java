/*
 * Shows an Activity screen from a fixed layout and, on creation, runs a long chain of small helper
 * methods whose results are all discarded. Each helper works only on literals and local objects:
 * integer doubling loops, BigDecimal rounding, float parsing, empty-list checks and constant
 * booleans or strings. No fields are shared, so the helpers give the same results on every call
 * and in any order. The only required order is the Android lifecycle one in onCreate.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Hb33Activity extends Activity {
	public Hb33Activity() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_c2_activity_hb33);

		ExitPopup popup = new ExitPopup();
		popup.load();
		runAllChecks();
	}

	public Float getSampleFloat() {
		// Java's float grammar accepts a trailing f type suffix, so this parses to 1233.33f
		// instead of throwing NumberFormatException.
		Float d = Float.parseFloat("1233.33f");
		return d;
	}

	public Boolean isQueueEmpty() {
		// The list is freshly created and nothing is added, so size() is 0 and the method returns
		// true on every call.
		ArrayList l = new ArrayList();
		if (l.size() > 0) {
			return false;
		}
		return true;
	}

	public String getFormattedCount() {
		// The DecimalFormat is built but not applied; the result is the int 1212 turned into the
		// string "1212" by concatenation.
		final DecimalFormat df = new DecimalFormat("###.0");
		return 1212 + "";
	}

	/**
	 * Calls the helpers one after another and drops every return value; none touches shared state,
	 * so the order of these calls changes no result, though any exception would propagate into
	 * onCreate.
	 */
	public void runAllChecks() {
		getFormattedLabel();
		findLimit();
		isBufferEmpty();
		getRoundedLevel();
		getRoundedOffset();
		confirmDone();
		findDivisor();
		getRoundedWeight();
		isDisabled();
		getFormattedCount();
		getSampleFloat();
		getRoundedMean();
		getRoundedTotal();
		getFormattedRate();
		isCacheEmpty();
		getSampleScore();
		findStep();
		confirmActive();
		getFormattedTag();
		confirmPaused();
		confirmIdle();
		confirmStarted();
		isMuted();
		confirmPending();
		isListEmpty();
		confirmStopped();
		isHidden();
		isQueueEmpty();
		getRoundedScore();
		getFormattedSize();
		isLocked();
	}

	public int findDivisor() {
		int i = 1;
		// Doubles i until both quotients fall below their bounds: i=1 gives 2133 and 2112, i=2
		// gives 1066 and 1056, i=4 gives 533 and 528, i=8 gives 266 and 264, and i=16 gives 133
		// and 132, the first pass where both tests hold, so the method returns 16.
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public Boolean confirmStarted() {
		// The Throwable records the current stack trace when constructed but is not thrown or
		// read, and the method returns true regardless.
		final Throwable ex = new Throwable();
		return true;
	}

	public Boolean confirmPaused() {
		final Throwable ex = new Throwable();
		return true;
	}

	public Float getRoundedMean() {
		// The float 12.3333f widens to a double just below 12.3333; setScale(2) with half-even
		// rounding gives 12.33, which floatValue returns as the nearest float.
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public Boolean confirmStopped() {
		final Throwable ex = new Throwable();
		return true;
	}

	public Float getRoundedOffset() {
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public Boolean isDisabled() { return false; }

	public Float getRoundedWeight() {
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public String getFormattedSize() {
		final DecimalFormat df = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Float getRoundedScore() {
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public Boolean confirmActive() {
		final Throwable ex = new Throwable();
		return true;
	}

	public Float getRoundedLevel() {
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public Boolean confirmDone() {
		final Throwable ex = new Throwable();
		return true;
	}

	/**
	 * Same doubling search and constants as findDivisor, so it also returns 16.
	 */
	public int findStep() {
		int i = 1;
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}

	public Boolean isListEmpty() {
		ArrayList l = new ArrayList();
		if (l.size() > 0) {
			return false;
		}
		return true;
	}

	public Boolean isCacheEmpty() {
		ArrayList l = new ArrayList();
		if (l.size() > 0) {
			return false;
		}
		return true;
	}

	/**
	 * Same parse as getSampleFloat, giving 1233.33f.
	 */
	public Float getSampleScore() {
		Float d = Float.parseFloat("1233.33f");
		return d;
	}

	public Boolean isBufferEmpty() {
		ArrayList l = new ArrayList();
		if (l.size() > 0) {
			return false;
		}
		return true;
	}

	public Boolean confirmPending() {
		final Throwable ex = new Throwable();
		return true;
	}

	/**
	 * Constant false; no state is consulted.
	 */
	public Boolean isLocked() { return false; }

	public Boolean isHidden() { return false; }

	public Boolean isMuted() { return false; }

	public String getFormattedRate() {
		final DecimalFormat df = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Boolean confirmIdle() {
		final Throwable ex = new Throwable();
		return true;
	}

	public String getFormattedLabel() {
		final DecimalFormat df = new DecimalFormat("###.0");
		return 1212 + "";
	}

	public Float getRoundedTotal() {
		BigDecimal bi = new BigDecimal(12.3333f);
		bi = bi.setScale(2, BigDecimal.ROUND_HALF_EVEN);
		return bi.floatValue();
	}

	public String getFormattedTag() {
		final DecimalFormat df = new DecimalFormat("###.0");
		return 1212 + "";
	}

	/**
	 * Another copy of the doubling search; it returns 16.
	 */
	public int findLimit() {
		int i = 1;
		while (true) {
			if (2133 / i < 1213 && 2112 / i < 244)
				break;
			i *= 2;
		}
		return i;
	}
}
