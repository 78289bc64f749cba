/*
 * Inflates the activity layout, starts a Ub46Starter, then executes a series of methods whose
 * results come only from literals inside each body. No fields exist, so the methods share no
 * state, and the call order in initAll cannot affect any result. initAll calls each of the 31
 * value methods a single time and throws every returned value away.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Ub46Activity extends Activity {
		/**
		 * The framework needs a public no-argument constructor to create this activity, so keep it
		 * that way and put setup in onCreate.
		 */
		public Ub46Activity() {
			super();
		}

    /**
		* 所有方法调用入口
		*/
		
		public void initAll(){
			formatLabel4();
						isListEmpty5();
						parseLarge2();
						isListEmpty3();
						formatLabel2();
						isListEmpty4();
						isListEmpty1();
						isListEmpty2();
						parseSmall2();
						isDisabled1();
						computeRatio1();
						parseLarge1();
						findSize5();
						parseSmall5();
						computeRatio3();
						isTraced2();
						findSize2();
						parseSmall3();
						formatLabel5();
						formatLabel1();
						parseSmall6();
						findSize1();
						parseLarge3();
						findSize3();
						parseSmall4();
						isTraced1();
						computeRatio4();
						parseSmall1();
						computeRatio2();
						formatLabel3();
						findSize4();
		}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede everything else in onCreate; the framework reports an error when a subclass
        // skips the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_m12_activity_ub46);
				// Kept between setContentView and initAll, so start runs once the layout exists
				// and before the value methods.
				new Ub46Starter().start();
				//入口
				initAll();
    }

    /**
     * BigDecimal receives the exact double form of 12.3333f, and setScale(2, ROUND_HALF_EVEN)
     * rounds it to 12.33, which floatValue turns back into a float.
     */
    public Float computeRatio1() {
    	BigDecimal bigDecimal = new BigDecimal( 12.3333f );
			bigDecimal = bigDecimal.setScale( 2, BigDecimal.ROUND_HALF_EVEN );
			return bigDecimal.floatValue();
		}
    /**
     * Java float parsing allows the trailing f, so the result is 133.33f; 1.0f is returned only if
     * parseFloat throws.
     */
    public Float parseSmall1() {
    	try{
					return Float.parseFloat( "133.33f" );
				}catch(Exception e){
					return 1.0f;
				}
		}
    public Boolean isDisabled1() {
    	return false;
		}
    /**
     * Checks a list created empty on the previous line, so size() is 0 and true is always
     * returned.
     */
    public Boolean isListEmpty1() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    /**
     * The loop doubles i while either integer quotient meets its limit: 2133 for i=1, then 1056,
     * 528 and 264 against 244 for i=2, 4 and 8. At i=16, 133 and 132 both fall short, so 16 is
     * returned.
     */
    public int findSize1() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
    /**
     * Produces "1212" by joining the int 1212 with an empty string.
     */
    public String formatLabel1() {
    	DecimalFormat decimalFormat = new DecimalFormat( "###.0" );
			return 1212+"";
		}
    public Float parseLarge1() {
    	return Float.parseFloat( "1233.33f" );
		}
    /**
     * The new Throwable is never thrown, so control always reaches return true.
     */
    public Boolean isTraced1() {
    	Throwable syntheticException = new Throwable();
			return true;
		}
    public String formatLabel2() {
    	DecimalFormat decimalFormat = new DecimalFormat( "###.0" );
			return 1212+"";
		}
    public Float parseSmall2() {
    	try{
					return Float.parseFloat( "133.33f" );
				}catch(Exception e){
					return 1.0f;
				}
		}
    public Boolean isListEmpty2() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    public String formatLabel3() {
    	DecimalFormat decimalFormat = new DecimalFormat( "###.0" );
			return 1212+"";
		}
    public Float computeRatio2() {
    	BigDecimal bigDecimal = new BigDecimal( 12.3333f );
			bigDecimal = bigDecimal.setScale( 2, BigDecimal.ROUND_HALF_EVEN );
			return bigDecimal.floatValue();
		}
    public Float parseSmall3() {
    	try{
					return Float.parseFloat( "133.33f" );
				}catch(Exception e){
					return 1.0f;
				}
		}
    public Boolean isListEmpty3() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    public Boolean isListEmpty4() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
    public int findSize2() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
    public Float parseSmall4() {
    	try{
					return Float.parseFloat( "133.33f" );
				}catch(Exception e){
					return 1.0f;
				}
		}
    public Float computeRatio3() {
    	BigDecimal bigDecimal = new BigDecimal( 12.3333f );
			bigDecimal = bigDecimal.setScale( 2, BigDecimal.ROUND_HALF_EVEN );
			return bigDecimal.floatValue();
		}
    public Boolean isTraced2() {
    	Throwable syntheticException = new Throwable();
			return true;
		}
    /**
     * The f suffix is accepted, so this returns 1233.33f; without a try block, any
     * NumberFormatException would go straight to the caller.
     */
    public Float parseLarge2() {
    	return Float.parseFloat( "1233.33f" );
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
    public Float computeRatio4() {
    	BigDecimal bigDecimal = new BigDecimal( 12.3333f );
			bigDecimal = bigDecimal.setScale( 2, BigDecimal.ROUND_HALF_EVEN );
			return bigDecimal.floatValue();
		}
    public Float parseLarge3() {
    	return Float.parseFloat( "1233.33f" );
		}
    public Float parseSmall5() {
    	try{
					return Float.parseFloat( "133.33f" );
				}catch(Exception e){
					return 1.0f;
				}
		}
    /**
     * Same parse as the other small variants: 133.33f, with 1.0f reached only through an
     * exception.
     */
    public Float parseSmall6() {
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
    public int findSize5() {
    	int i = 1;
    		while(2133 / i >= 1213 || 2112 / i >= 244) {
    			i *= 2;
    		}
    		return i;
		}
    public String formatLabel5() {
    	DecimalFormat decimalFormat = new DecimalFormat( "###.0" );
			return 1212+"";
		}
    /**
     * Always true, since the list is new and empty when its size is tested.
     */
    public Boolean isListEmpty5() {
    	List<String> strLst = new ArrayList<>();
			if(strLst.size() <= 0){return true;}else{return false;}
		}
}
