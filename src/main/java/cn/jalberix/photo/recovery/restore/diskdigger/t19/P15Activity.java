/*
 * Sets the screen's layout, runs a helper probe, then calls a fixed list of self-contained
 * methods. These methods parse constant floats, round a float to two places, build integer text,
 * test a new list for emptiness and run a doubling loop. The class has no fields, so no method
 * reads another's output and the call order in runAllChecks affects no result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class P15Activity extends Activity {
	public P15Activity() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate has to run first; Android throws if an activity skips it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_t19_activity_p15);
		// The probe call happens after the layout is set and before the local methods run.
		ProbeHelperOne probe = new ProbeHelperOne();
		probe.throwableCheck();
		runAllChecks();
	}
	/**
	 * Calls each value-returning method once; their results are not stored, so each call only does
	 * its own local work.
	 */
	public void  runAllChecks(){
		readFloatFallback();
		parseFloatWithDefault();
		parseFloatSample();
		estimateHalvingStep();
		hasNoListItems();
		checkListEmpty();
		isEmptyList();
		parseFloatConstant();
		readFloatOrDefault();
		returnTrueAfterThrowable();
		parseFloatLiteral();
		returnFalseFlag();
		roundedFloatTwo();
		formatPlainText();
		deriveHalvingStep();
		probeHalvingStep();
		formatDecimalText();
		roundToTwoPlaces();
		parseFloatWithFallback();
		alwaysFalse();
		sampleHalvingStep();
		computeHalvingStep();
		returnTrueFlag();
		formatIntegerText();
		roundToDecimalPlaces();
		roundedFloatValue();
		disabledFlag();
		findHalvingStep();
		measureHalvingStep();
		formatNumberText();
		alwaysFalseFlag();
	}
	public String formatNumberText(){
		DecimalFormat df = new DecimalFormat("###.0");
		// Int-to-string concatenation yields "1212", with no decimal part.
		String text = 1212 + "";
		return text;
	}
	public Boolean returnFalseFlag(){
		return false;
	}
	public Boolean isEmptyList(){
		List<String> list = new ArrayList<String>();
		// A new ArrayList has size 0, so this returns true on every call.
		return list.size() <= 0;
	}
	public Float parseFloatConstant(){
		// Float.parseFloat accepts a trailing f type suffix, so this parses to 1233.33f instead of
		// throwing NumberFormatException.
		return Float.parseFloat("1233.33f");
	}
	public int probeHalvingStep() {
		int i = 1;
		// Integer division, traced: i=1 gives 2133, not below 1213; i=2 gives 1066 and 1056, the
		// second not below 244; i=4 gives 528; i=8 gives 264; i=16 gives 133 and 132, both below
		// their bounds, so 16 is returned.
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public Float roundToTwoPlaces(){
		// The float widens to a double, so BigDecimal holds that float's exact binary value near
		// 12.3333; half-even rounding at two places yields 12.33, which floatValue narrows back to
		// a float.
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public int measureHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public int estimateHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public int deriveHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public Float parseFloatWithFallback(){
		try {
			return Float.parseFloat("133.33f");
		}catch (Exception ignore){
		}
		return 1f;
	}
	public Boolean alwaysFalseFlag(){
		return false;
	}
	public String formatIntegerText(){
		DecimalFormat df = new DecimalFormat("###.0");
		String text = 1212 + "";
		return text;
	}
	public Float readFloatOrDefault(){
		try {
			return Float.parseFloat("133.33f");
		}catch (Exception ignore){
		}
		return 1f;
	}
	public Float readFloatFallback(){
		try {
			return Float.parseFloat("133.33f");
		}catch (Exception ignore){
		}
		return 1f;
	}
	public Float parseFloatLiteral(){
		return Float.parseFloat("1233.33f");
	}
	public Float roundedFloatTwo(){
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public String formatDecimalText(){
		DecimalFormat df = new DecimalFormat("###.0");
		String text = 1212 + "";
		return text;
	}
	public Float roundedFloatValue(){
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Boolean returnTrueAfterThrowable(){
		Throwable throwable = new Throwable();
		return true;
	}
	public Float roundToDecimalPlaces(){
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Boolean returnTrueFlag(){
		Throwable throwable = new Throwable();
		return true;
	}
	public Boolean checkListEmpty(){
		List<String> list = new ArrayList<String>();
		return list.size() <= 0;
	}
	public String formatPlainText(){
		DecimalFormat df = new DecimalFormat("###.0");
		String text = 1212 + "";
		return text;
	}
	public int findHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public int sampleHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}

	public Boolean alwaysFalse(){
		return false;
	}
	public int computeHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public Float parseFloatWithDefault(){
		// The f suffix is valid, so this returns 133.33f and the 1f fallback is reached only if
		// parsing throws.
		try {
			return Float.parseFloat("133.33f");
		}catch (Exception ignore){
		}
		return 1f;
	}
	public Float parseFloatSample(){
		return Float.parseFloat("1233.33f");
	}
	public Boolean hasNoListItems(){
		List<String> list = new ArrayList<String>();
		return list.size() <= 0;
	}
	public Boolean disabledFlag(){
		return false;
	}
}
