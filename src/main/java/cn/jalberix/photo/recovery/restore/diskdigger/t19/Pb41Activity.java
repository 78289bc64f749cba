/*
 * Loads its layout, calls a helper's halving-step method, then runs a fixed set of methods that
 * each compute a constant result: parsed floats, a two-place rounded float, integer text, boolean
 * flags and a doubling count. The class declares no fields, so no state passes between these
 * methods and each call stands alone.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Pb41Activity extends Activity {
	public Pb41Activity() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires this superclass call before the activity's own setup, and throws if it
		// is skipped.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_t19_activity_pb41);
		// The helper is a fresh local object, created on every onCreate and not kept after it
		// returns.
		ProbeHelperTwo probe = new ProbeHelperTwo();
		probe.findHalvingStep();
		runAllChecks();
	}
	/**
	 * Runs each method in the listed order; none takes arguments or changes state, so the order
	 * carries no dependency.
	 */
	public void  runAllChecks(){
		readFloatSafely();
		isFlagClear();
		returnFalseFlag();
		estimateHalvingStep();
		roundToTwoPlaces();
		parseFloatWithFallback();
		formatPlainText();
		computeHalvingStep();
		alwaysFalse();
		findHalvingStep();
		readFloatOrDefault();
		parseFloatLiteral();
		formatDecimalText();
		probeHalvingStep();
		returnTrueAfterThrowable();
		parseFloatConstant();
		roundedFloatValue();
		formatLabelText();
		disabledFlag();
		readFloatWithFallback();
		isFlagOff();
		readFloatFallback();
		sampleHalvingStep();
		formatIntegerText();
		roundedFloatTwo();
		formatDecimalString();
		formatFixedText();
		roundToDecimalPlaces();
		formatNumberText();
		deriveHalvingStep();
		measureHalvingStep();
	}
	public Boolean isFlagClear(){
		// Returns a boxed Boolean that is always false, never null.
		return false;
	}
	public String formatDecimalText(){
		DecimalFormat df = new DecimalFormat("###.0");
		String text = 1212 + "";
		return text;
	}
	public int measureHalvingStep() {
		int i = 1;
		// i doubles until 2133/i < 1213 and 2112/i < 244 both hold; the second bound decides, as
		// 2112/8 = 264 still passes while 2112/16 = 132 does not, so the result is 16.
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public Float readFloatFallback(){
		try {
			// Parsing succeeds because Float.parseFloat permits a trailing f, giving 133.33f; the
			// catch only covers a parse failure, after which 1f is returned.
			return Float.parseFloat("133.33f");
		}catch (Exception ignore){
		}
		return 1f;
	}
	public Float parseFloatConstant(){
		// No try block here: the suffixed literal is a valid float string, so 1233.33f comes back.
		return Float.parseFloat("1233.33f");
	}
	public Boolean isFlagOff(){
		return false;
	}
	public Float readFloatWithFallback(){
		try {
			return Float.parseFloat("133.33f");
		}catch (Exception ignore){
		}
		return 1f;
	}
	public Boolean returnTrueAfterThrowable(){
		// Creating the Throwable captures a stack trace for the current thread, but it is not
		// thrown; the result is true.
		Throwable throwable = new Throwable();
		return true;
	}
	public Float parseFloatLiteral(){
		return Float.parseFloat("1233.33f");
	}
	public String formatPlainText(){
		DecimalFormat df = new DecimalFormat("###.0");
		String text = 1212 + "";
		return text;
	}
	public int deriveHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public Float roundedFloatTwo(){
		// ROUND_HALF_EVEN rounds ties to the even digit; here the digit after the second place is
		// 3, so 12.3333 becomes 12.33 without a tie.
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Boolean returnFalseFlag(){
		return false;
	}
	public Float roundedFloatValue(){
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Float roundToTwoPlaces(){
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Float roundToDecimalPlaces(){
		return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	public Boolean disabledFlag(){
		return false;
	}
	public String formatNumberText(){
		DecimalFormat df = new DecimalFormat("###.0");
		String text = 1212 + "";
		return text;
	}
	public String formatDecimalString(){
		DecimalFormat df = new DecimalFormat("###.0");
		// The returned text is "1212", built by appending an empty string to the int.
		String text = 1212 + "";
		return text;
	}
	public String formatLabelText(){
		DecimalFormat df = new DecimalFormat("###.0");
		String text = 1212 + "";
		return text;
	}
	public int computeHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public String formatFixedText(){
		DecimalFormat df = new DecimalFormat("###.0");
		String text = 1212 + "";
		return text;
	}
	public String formatIntegerText(){
		DecimalFormat df = new DecimalFormat("###.0");
		String text = 1212 + "";
		return text;
	}
	public Float parseFloatWithFallback(){
		try {
			return Float.parseFloat("133.33f");
		}catch (Exception ignore){
		}
		return 1f;
	}
	public int findHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
	public int probeHalvingStep() {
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
	public Float readFloatSafely(){
		try {
			return Float.parseFloat("133.33f");
		}catch (Exception ignore){
		}
		return 1f;
	}
	public Boolean alwaysFalse(){
		return false;
	}
	public Float readFloatOrDefault(){
		try {
			return Float.parseFloat("133.33f");
		}catch (Exception ignore){
		}
		return 1f;
	}
	public int sampleHalvingStep() {
		int i = 1;
		while (2133 / i >= 1213 || 2112 / i >= 244) {
			i *= 2;
		}
		return i;
	}
}
