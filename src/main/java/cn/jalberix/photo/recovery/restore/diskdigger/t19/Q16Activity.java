/*
 * Shows its layout, calls a helper's halving-step method, then invokes a fixed run of methods that
 * yield constant values. These values are parsed floats, two-place rounded floats, the text of an
 * integer, always-true empty-list tests, always-false flags and a doubling loop count. Each method
 * uses only its own locals, so their results are independent of call order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Q16Activity extends Activity {
	public Q16Activity() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws if an activity's onCreate skips the superclass call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_t19_activity_q16);
		// Only the helper's own method runs here; the activity's findHalvingStep of the same name
		// is invoked later through runAllChecks.
		ProbeHelperThree probe = new ProbeHelperThree();
		probe.findHalvingStep();
		runAllChecks();
	}
	/**
	 * Every value returned in this sequence is dropped, so adding or removing a call here changes
	 * only the work done.
	 */
	public void  runAllChecks(){
		estimateHalvingStep();
		formatPlainText();
		computeHalvingStep();
		isFlagClear();
		readFloatSafely();
		hasNoListItems();
		returnFalseFlag();
		parseFloatLiteral();
		isEmptyList();
		findHalvingStep();
		roundedFloatValue();
		formatDecimalText();
		checkListEmpty();
		isEmptyListFlag();
		parseFloatWithFallback();
		roundToTwoPlaces();
		roundedFloatTwo();
		roundToDecimalPlaces();
		roundedFloatDisplay();
		readFloatFallback();
		formatLabelText();
		readFloatOrDefault();
		parseFloatConstant();
		alwaysFalse();
		parseFloatSample();
		returnTrueAfterThrowable();
		disabledFlag();
		isListEmptyCheck();
		probeHalvingStep();
		parseLiteralFloat();
		hasEmptyList();
	}
	public Boolean hasNoListItems(){
		List<String> list = new ArrayList<String>();
		// size() of a new empty list is 0, and 0 <= 0 holds, so the result is true.
		return list.size() <= 0;
	}
	public Boolean isEmptyList(){
		List<String> list = new ArrayList<String>();
		return list.size() <= 0;
	}
	public Float roundToDecimalPlaces(){
		// new BigDecimal(float) takes the float widened to double, carrying its binary error;
		// setScale(2, HALF_EVEN) cuts it to 12.33 before floatValue.
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Float parseFloatConstant(){
		return Float.parseFloat("1233.33f");
	}
	public Boolean checkListEmpty(){
		List<String> list = new ArrayList<String>();
		return list.size() <= 0;
	}
	public int findHalvingStep() {
		int i = 1;
		// Starting at 1 and doubling, i reaches 16: at 8 the second quotient 2112/8 = 264 is still
		// at least 244, and at 16 both 133 and 132 fall under their bounds.
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public Float roundedFloatTwo(){
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Float readFloatOrDefault(){
		try {
			// Float.parseFloat allows the trailing f, so 133.33f is returned and the 1f default is
			// not used for this literal.
			return Float.parseFloat("133.33f");
		}catch (Exception ignore){
		}
		return 1f;
	}
	public Float parseFloatLiteral(){
		return Float.parseFloat("1233.33f");
	}
	public Boolean isEmptyListFlag(){
		List<String> list = new ArrayList<String>();
		return list.size() <= 0;
	}
	public Boolean isListEmptyCheck(){
		List<String> list = new ArrayList<String>();
		return list.size() <= 0;
	}
	public Boolean alwaysFalse(){
		return false;
	}
	public String formatLabelText(){
		DecimalFormat df = new DecimalFormat("###.0");
		String text = 1212 + "";
		return text;
	}
	public Float roundedFloatDisplay(){
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public int estimateHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public Boolean hasEmptyList(){
		List<String> list = new ArrayList<String>();
		return list.size() <= 0;
	}
	public String formatDecimalText(){
		DecimalFormat df = new DecimalFormat("###.0");
		String text = 1212 + "";
		return text;
	}
	public Boolean isFlagClear(){
		// A constant false, boxed into Boolean on return.
		return false;
	}
	public Boolean disabledFlag(){
		return false;
	}
	public Float parseFloatWithFallback(){
		try {
			return Float.parseFloat("133.33f");
		}catch (Exception ignore){
		}
		return 1f;
	}
	public int probeHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public Boolean returnFalseFlag(){
		return false;
	}
	public Float parseFloatSample(){
		return Float.parseFloat("1233.33f");
	}
	public Boolean returnTrueAfterThrowable(){
		// Building a Throwable fills in the current stack trace, and the method then returns true.
		Throwable throwable = new Throwable();
		return true;
	}
	public int computeHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public Float roundedFloatValue(){
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Float readFloatSafely(){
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
	public String formatPlainText(){
		DecimalFormat df = new DecimalFormat("###.0");
		String text = 1212 + "";
		return text;
	}
	public Float roundToTwoPlaces(){
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Float parseLiteralFloat(){
		// The same suffixed literal parses to 1233.33f, so no fallback is needed.
		return Float.parseFloat("1233.33f");
	}
}
