/*
 * Sets up this activity's screen, starts a U20Starter, then calls a batch of methods that each
 * return a value fixed by their own literals. None of them reads or writes a field, and each
 * call's outcome is independent of the others. initAll invokes each of the 31 value methods once,
 * in an order that has no effect, and ignores what they return.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class U20Activity extends Activity {
		/**
		 * Keep this public and parameterless, since the framework instantiates activities through
		 * such a constructor.
		 */
		public U20Activity() {
			super();
		}

    /**
		* 所有方法调用入口
		*/
		
		public void initAll(){
			findSize2();
						findSize4();
						isListEmpty8();
						isListEmpty7();
						formatLabel2();
						isTraced1();
						isListEmpty1();
						parseSmall1();
						isListEmpty3();
						isDisabled2();
						formatLabel1();
						parseLarge2();
						findSize3();
						parseSmall4();
						parseSmall2();
						isDisabled4();
						computeRatio1();
						isListEmpty6();
						isListEmpty9();
						isDisabled3();
						formatLabel4();
						parseLarge1();
						parseLarge3();
						findSize1();
						computeRatio2();
						isListEmpty2();
						formatLabel3();
						isDisabled1();
						isListEmpty5();
						isListEmpty4();
						parseSmall3();
		}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first, or the framework raises an error for the missing
        // super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_u20);
				// The starter is started only after setContentView, and before any value method
				// runs.
				new U20Starter().start();
				//入口
				initAll();
    }

    /**
     * Concatenating the int 1212 with an empty string produces "1212".
     */
    public String formatLabel1() {
    	DecimalFormat decimalFormat = new DecimalFormat( "###.0" );
			return 1212+"";
		}
    public Boolean isDisabled1() {
    	return false;
		}
    public Boolean isDisabled2() {
    	return false;
		}
    /**
     * A freshly created ArrayList has size 0, so the <= 0 branch is always taken and true is
     * returned.
     */
    public Boolean isListEmpty1() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    /**
     * Float.parseFloat tolerates the trailing f suffix and returns 1233.33f; a parse failure here
     * would propagate, because there is no catch.
     */
    public Float parseLarge1() {
    	return Float.parseFloat( "1233.33f" );
		}
    public Boolean isDisabled3() {
    	return false;
		}
    public Float parseLarge2() {
    	return Float.parseFloat( "1233.33f" );
		}
    public Boolean isListEmpty2() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    public String formatLabel2() {
    	DecimalFormat decimalFormat = new DecimalFormat( "###.0" );
			return 1212+"";
		}
    public Boolean isListEmpty3() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    /**
     * Parses to 133.33f; the catch supplies 1.0f only when parseFloat throws.
     */
    public Float parseSmall1() {
    	try{
					return Float.parseFloat( "133.33f" );
				}catch(Exception e){
					return 1.0f;
				}
		}
    public Boolean isListEmpty4() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    public Boolean isListEmpty5() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    public Boolean isListEmpty6() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    public Boolean isListEmpty7() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    /**
     * Creating the Throwable records a stack trace, but it is never thrown, so the result is
     * always true.
     */
    public Boolean isTraced1() {
    	Throwable syntheticException = new Throwable();
			return true;
		}
    /**
     * The float literal widens to its exact binary value inside BigDecimal, and half-even rounding
     * to 2 places yields 12.33, returned as a float.
     */
    public Float computeRatio1() {
    	BigDecimal bigDecimal = new BigDecimal( 12.3333f );
			bigDecimal = bigDecimal.setScale( 2, BigDecimal.ROUND_HALF_EVEN );
			return bigDecimal.floatValue();
		}
    public Float computeRatio2() {
    	BigDecimal bigDecimal = new BigDecimal( 12.3333f );
			bigDecimal = bigDecimal.setScale( 2, BigDecimal.ROUND_HALF_EVEN );
			return bigDecimal.floatValue();
		}
    public Float parseSmall2() {
    	try{
					return Float.parseFloat( "133.33f" );
				}catch(Exception e){
					return 1.0f;
				}
		}
    public Boolean isDisabled4() {
    	return false;
		}
    public Boolean isListEmpty8() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    /**
     * Doubling i until both integer quotients drop below their limits: at i=8, 2112/8=264 still
     * passes 244, and at i=16 the quotients 133 and 132 both fail, so 16 is returned.
     */
    public int findSize1() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
    public Float parseSmall3() {
    	try{
					return Float.parseFloat( "133.33f" );
				}catch(Exception e){
					return 1.0f;
				}
		}
    public String formatLabel3() {
    	DecimalFormat decimalFormat = new DecimalFormat( "###.0" );
			return 1212+"";
		}
    public Float parseLarge3() {
    	return Float.parseFloat( "1233.33f" );
		}
    public Float parseSmall4() {
    	try{
					return Float.parseFloat( "133.33f" );
				}catch(Exception e){
					return 1.0f;
				}
		}
    public String formatLabel4() {
    	DecimalFormat decimalFormat = new DecimalFormat( "###.0" );
			return 1212+"";
		}
    public int findSize2() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
    public int findSize3() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
    /**
     * Always true, since the list checked is the empty one created on the line above.
     */
    public Boolean isListEmpty9() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    public int findSize4() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
}
