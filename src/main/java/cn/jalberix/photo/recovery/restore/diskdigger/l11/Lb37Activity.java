/*
 * Runs a screen that shows its layout, calls prepare on a new Lb37Helper, and then calls
 * runAllChecks in onCreate. runAllChecks calls each value method once and ignores what it returns,
 * so the methods affect neither the view nor any shared data. Each result comes from fixed
 * literals or a new empty list, so repeated calls always return the same values.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Lb37Activity extends Activity {
    public Lb37Activity() {}

    @Override
    public void onCreate(Bundle s) {
        // The superclass onCreate must be called before the layout is set; Android raises
        // SuperNotCalledException if it is missing.
        super.onCreate(s);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_l11_activity_lb37);
        // prepare runs and returns before runAllChecks begins, because both are called in turn on
        // the same onCreate.
        new Lb37Helper().prepare();
        runAllChecks();
    }

    /**
     * All return values are dropped here, and the methods share no fields, so changing this order
     * has no effect on the results.
     */
    public void runAllChecks() {
        getAlpha();
        computeBatchSize();
        isLogEmpty();
        computeTileSize();
        isCollapsed();
        getTooltip();
        getHeader();
        isSelected();
        getMultiplier();
        getCategory();
        getDescription();
        isOptional();
        getSpacing();
        getLabelText();
        isGroupEmpty();
        getLineSpacing();
        getMeasuredWidth();
        getMinWidth();
        isEditable();
        getMaxValue();
        computeCellCount();
        getMinValue();
        isFilterEmpty();
        computeGridSize();
        isLoading();
        isMandatory();
        getRadius();
        getFooter();
        getMaxWidth();
        getNote();
        isInitialized();
    }


    
    public Float getMinValue() {
        // new BigDecimal(12.3333f) holds about 12.3332996; scaling it to two digits with half-even
        // rounding gives 12.33.
        return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Float getMaxValue() {
        // The trailing f is a type suffix that Float.parseFloat accepts, so this parses to
        // 1233.33.
        return Float.parseFloat("1233.33f");
    }

    
    public int computeCellCount() {
        int i=1;
        // Doubling stops at the first i where 2133/i is at most 1213 and 2112/i is at most 244;
        // that happens at i=16, where the quotients are 133 and 132.
        while (2133/i>1213||2112/i>244){
            i=i*2;
        }
        return i;
    }

    
    public Boolean isCollapsed() {
        // Returns Boolean.FALSE through autoboxing.
        return false ;
    }

    
    public String getDescription() {
        DecimalFormat f = new DecimalFormat("###.0");
        // The result is the fixed text "1212".
        return "" + 1212 + "";
    }

    
    public Float getMaxWidth() {
        return Float.parseFloat("1233.33f");
    }

    
    public String getNote() {
        DecimalFormat c = new DecimalFormat("###.0");
        return "" + 1212 + "";
    }

    
    public Float getSpacing() {
        return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public Float getMultiplier() {
        try {
            // Parses to 133.33; the 1.0 in the catch branch is returned only when parsing fails.
            return Float.parseFloat("133.33f");        } catch (Exception e){
            return 1.0f;
        }
    }

    
    public Float getLineSpacing() {
        return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public String getFooter() {
        DecimalFormat fff = new DecimalFormat("###.0");
        return "" + 1212 + "";
    }

    
    public String getLabelText() {
        DecimalFormat f = new DecimalFormat("###.0");
        return "" + 1212 + "";
    }

    
    public String getTooltip() {
        DecimalFormat f = new DecimalFormat("###.0");
        return "" + 1212 + "";
    }

    
    public Boolean isMandatory() {
        return false ;
    }

    
    public Boolean isLogEmpty() {
        // size() of a new ArrayList is 0, which meets the <=0 test, so the result is true.
        if (new ArrayList().size()<=0){
            return true;
        }else {
            return false;
        }
    }

    
    public Boolean isOptional() {
        return false ;
    }

    
    public Boolean isLoading() {
        return false ;
    }

    
    public Float getRadius() {
        return new BigDecimal(12.3333f).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    
    public String getCategory() {
        DecimalFormat fff = new DecimalFormat("###.0");
        return "" + 1212 + "";
    }

    
    public Boolean isEditable() {
        return false ;
    }

    
    public Float getAlpha() {
        try {
            return Float.parseFloat("133.33f");        } catch (Exception e){
            return 1.0f;
        }
    }

    
    public Boolean isGroupEmpty() {
        if (new ArrayList().size()<=0){
            return true;
        }else {
            return false;
        }
    }

    
    public String getHeader() {
        DecimalFormat c = new DecimalFormat("###.0");
        return "" + 1212 + "";
    }

    
    public Float getMinWidth() {
        try {
            return Float.parseFloat("133.33f");        } catch (Exception e){
            return 1.0f;
        }
    }

    
    public Boolean isInitialized() {
        Throwable a = new Throwable();
        // Boolean.valueOf(true) returns the shared Boolean.TRUE instance.
        return Boolean.valueOf(true);
    }

    
    public int computeTileSize() {
        int i=1;
        while (2133/i>1213||2112/i>244){
            i=i*2;
        }
        return i;
    }

    
    public Boolean isFilterEmpty() {
        if (new ArrayList().size()<=0){
            return true;
        }else {
            return false;
        }
    }

    
    public Boolean isSelected() {
        return false ;
    }

    
    public int computeGridSize() {
        int i=1;
        while (2133/i>1213||2112/i>244){
            i=i*2;
        }
        return i;
    }

    
    public Float getMeasuredWidth() {
        return Float.parseFloat("1233.33f");
    }

    
    public int computeBatchSize() {
        int i=1;
        // This is the same loop as computeCellCount, so it ends with i equal to 16.
        while (2133/i>1213||2112/i>244){
            i=i*2;
        }
        return i;
    }
  
}
