/*
 * Loads this activity's layout, starts a Tb45Starter, and then runs a fixed set of methods that
 * each build a constant from literals. The value methods touch only their own locals and no
 * fields, so their results depend only on their literals. The order of calls in initAll cannot
 * change those results. initAll calls each of the 31 value methods exactly once and discards every
 * result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Tb45Activity extends Activity {
		/**
		 * Android creates activities through a public no-argument constructor, so this must stay
		 * public and parameterless; setup belongs in onCreate.
		 */
		public Tb45Activity() {
			super();
		}

    /**
		* 所有方法调用入口
		*/
		public void initAll(){
			computeRatio5();
						isListEmpty4();
						findSize4();
						isDisabled4();
						parseSmall1();
						findSize2();
						isDisabled1();
						formatLabel3();
						formatLabel2();
						computeRatio1();
						formatLabel1();
						isDisabled2();
						isDisabled6();
						isDisabled5();
						computeRatio3();
						findSize3();
						isListEmpty1();
						isDisabled3();
						findSize6();
						parseLarge2();
						findSize5();
						parseLarge1();
						parseSmall2();
						isTraced2();
						isListEmpty2();
						parseLarge3();
						isListEmpty3();
						isTraced1();
						computeRatio2();
						findSize1();
						computeRatio4();
		}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the Activity framework throws if a subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_tb45);
				// Runs after the layout is set and before initAll, so whatever start does happens
				// ahead of the value methods.
				new Tb45Starter().start();
				//入口
				initAll();
    }

    /**
     * The int 1212 becomes the string "1212" through concatenation with an empty string.
     */
    public String formatLabel1() {
    	DecimalFormat decimalFormat = new DecimalFormat( "###.0" );
			return 1212+"";
		}
    public Boolean isTraced1() {
    	Throwable syntheticException = new Throwable();
			return true;
		}
    /**
     * new BigDecimal(float) keeps the exact binary value of 12.3333f, not its decimal text;
     * setScale(2, ROUND_HALF_EVEN) reduces that to 12.33, which floatValue returns as the nearest
     * float.
     */
    public Float computeRatio1() {
    	BigDecimal bigDecimal = new BigDecimal( 12.3333f );
			bigDecimal = bigDecimal.setScale( 2, BigDecimal.ROUND_HALF_EVEN );
			return bigDecimal.floatValue();
		}
    public Boolean isDisabled1() {
    	return false;
		}
    public Float parseLarge1() {
    	return Float.parseFloat( "1233.33f" );
		}
    public Float parseLarge2() {
    	return Float.parseFloat( "1233.33f" );
		}
    public Boolean isDisabled2() {
    	return false;
		}
    /**
     * parseFloat accepts a trailing f type suffix, so this yields 1233.33f; with no catch, a
     * NumberFormatException would reach the caller.
     */
    public Float parseLarge3() {
    	return Float.parseFloat( "1233.33f" );
		}
    /**
     * "133.33f" parses to 133.33f thanks to the suffix rule, so the 1.0f fallback is reached only
     * if parsing throws.
     */
    public Float parseSmall1() {
    	try{
					return Float.parseFloat( "133.33f" );
				}catch(Exception e){
					return 1.0f;
				}
		}
    public String formatLabel2() {
    	DecimalFormat decimalFormat = new DecimalFormat( "###.0" );
			return 1212+"";
		}
    public String formatLabel3() {
    	DecimalFormat decimalFormat = new DecimalFormat( "###.0" );
			return 1212+"";
		}
    /**
     * Integer division traced: i=1 gives 2133>=1213, i=2 gives 1056>=244, i=4 gives 528, i=8 gives
     * 264, and i=16 gives 133 and 132, both short, so 16 is returned with no overflow.
     */
    public int findSize1() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
    public Float computeRatio2() {
    	BigDecimal bigDecimal = new BigDecimal( 12.3333f );
			bigDecimal = bigDecimal.setScale( 2, BigDecimal.ROUND_HALF_EVEN );
			return bigDecimal.floatValue();
		}
    public Boolean isDisabled3() {
    	return false;
		}
    public Boolean isDisabled4() {
    	return false;
		}
    public int findSize2() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
    /**
     * The list is created empty just before the check, so size() is 0 and the result is always
     * true.
     */
    public Boolean isListEmpty1() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    public Boolean isListEmpty2() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    public Float computeRatio3() {
    	BigDecimal bigDecimal = new BigDecimal( 12.3333f );
			bigDecimal = bigDecimal.setScale( 2, BigDecimal.ROUND_HALF_EVEN );
			return bigDecimal.floatValue();
		}
    public int findSize3() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
    public int findSize4() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
    /**
     * The Throwable is built but never thrown, so nothing escapes and the method always returns
     * true.
     */
    public Boolean isTraced2() {
    	Throwable syntheticException = new Throwable();
			return true;
		}
    public Float computeRatio4() {
    	BigDecimal bigDecimal = new BigDecimal( 12.3333f );
			bigDecimal = bigDecimal.setScale( 2, BigDecimal.ROUND_HALF_EVEN );
			return bigDecimal.floatValue();
		}
    public Boolean isListEmpty3() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    public Float parseSmall2() {
    	try{
					return Float.parseFloat( "133.33f" );
				}catch(Exception e){
					return 1.0f;
				}
		}
    public Boolean isDisabled5() {
    	return false;
		}
    public int findSize5() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
    public Float computeRatio5() {
    	BigDecimal bigDecimal = new BigDecimal( 12.3333f );
			bigDecimal = bigDecimal.setScale( 2, BigDecimal.ROUND_HALF_EVEN );
			return bigDecimal.floatValue();
		}
    /**
     * Returns a boxed false.
     */
    public Boolean isDisabled6() {
    	return false;
		}
    public int findSize6() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
    public Boolean isListEmpty4() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
}
