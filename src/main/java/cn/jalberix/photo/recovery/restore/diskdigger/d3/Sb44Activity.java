/*
 * Android Activity that sets its layout on creation, calls buildSummaryText on a new
 * SummaryHelper, and then runs runAllSteps, which calls a fixed list of this class's methods in
 * order and discards their results. No method takes parameters or touches fields, so each returns
 * the same constant on every call. Flag checks return a fixed Boolean, parse methods read float
 * literals, text builders give "1212", computeTileCount runs a doubling loop that ends at 16, and
 * the readRounded methods round a float to two decimal places through BigDecimal.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Sb44Activity extends Activity {
    public Sb44Activity() {}

    public Boolean isSelectionEmpty() {
        // The selection list is new and empty, so size() <= 0 holds and true is returned every
        // time.
        final List<String> selection = new ArrayList<>(); if (selection.size()<=0){// selection is a List
            return true;
        }

        return false;
    }

    public Float readOffsetRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float readRoundedScale() {
        // new BigDecimal(float) takes the float's exact binary value, which is near but not
        // exactly 12.3333. setScale(2, ROUND_HALF_EVEN) cuts it to two places, and with 3 as the
        // third decimal it rounds down to 12.33, returned as 12.33f.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an Activity's onCreate does not call through
        // to super.
        super.onCreate(savedInstanceState);
        //把布局文件加载到当前Activity中
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_d3_activity_sb44);
        SummaryHelper obj=new SummaryHelper();
        obj.buildSummaryText();
        // Runs after the helper call and after the layout is set; none of the steps reads the
        // view.
        runAllSteps();
    }

    public void runAllSteps() {
        this.parseLimit();
        this.computeTileCount();
        this.parseDensity();
        this.isSelectionEmpty();
        this.readOffsetRatio();
        this.readRoundedScale();
        this.readZoomRatio();
        this.isBatchEmpty();
        this.readRoundedOffset();
        this.buildSummaryText();
        this.isMuted();
        this.readRoundedPivot();
        this.isSelectable();
        this.isOpen();
        this.readRoundedFrame();
        this.buildTitleText();
        this.readRoundedFocus();
        this.isChecked();
        this.buildFooterText();
        this.readRoundedRatio();
        this.readCropRatio();
        this.isLocked();
        this.readRoundedBound();
        this.isFavorite();
        this.isGalleryEmpty();
        this.parseScale();
        this.readRoundedStep();
        this.isHighlighted();
        this.buildCaption();
        this.isRangeEmpty();
        this.isDirty();
    }

    public Boolean isSelectable() {
        return false;
    }

    public Boolean isOpen() {
        return false;
    }

    public Boolean isChecked() {
        return false;
    }

    public Boolean isLocked() {
        new Throwable();
        return true;
    }

    public String buildCaption() {
        DecimalFormat df = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean isFavorite() {
        return false;
    }

    public String buildTitleText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean isBatchEmpty() {
        final List<String> data = new ArrayList<>(); if (data.size()<=0){
            return true;
        }

        return false;
    }

    public Float parseScale() {
        try {
            // Float.parseFloat accepts the trailing f, so 133.33f is returned; the catch branch,
            // returning 1f, covers only a parse failure.
            return Float.parseFloat("133.33f");
        }catch(Exception e){
            return 1f;
        }
    }

    public Boolean isRangeEmpty() {
        final List<String> range = new ArrayList<>(); if (range.size()<=0){// range is a List
            return true;
        }

        return false;
    }

    public Float readRoundedFrame() {
        // Same rounding as readRoundedScale: 12.3333f to two places gives 12.33f.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readRoundedStep() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readRoundedOffset() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseLimit() {
        try {
            return Float.parseFloat("133.33f");
        }catch(Exception e){
            return 1f;
        }
    }

    public Boolean isHighlighted() {
        return false;
    }

    public Boolean isGalleryEmpty() {
        final List<String> gallery = new ArrayList<>(); if (gallery.size()<=0){// gallery is a List
            return true;
        }

        return false;
    }

    public String buildFooterText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public String buildSummaryText() {
        DecimalFormat df = new DecimalFormat("###.0");
        // The int 1212 followed by an empty string builds the text "1212".
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float readRoundedFocus() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeTileCount() {
        int size = 2133;
        int factor = 1;
        // Doubling loop: factor grows 1, 2, 4, 8, 16. At 8, 2112/8 is still 264 ≥ 244, and at 16
        // the integer quotients 133 and 132 both fall under their limits, so 16 is returned.
        while (size / factor >= 1213 || 2112 / factor >= 244) {
            factor *= 2;
        }
        return factor;
    }

    public Float parseDensity() {
        try {
            return Float.parseFloat("133.33f");
        }catch(Exception e){
            return 1f;
        }
    }

    public Float readZoomRatio() {
        // Parses to 1233.33f; the f suffix does not make parseFloat throw.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isDirty() {
        new Throwable();
        return true;
    }

    public Float readRoundedRatio() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readRoundedPivot() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isMuted() {
        return false;
    }

    public Float readRoundedBound() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readCropRatio() {
        return Float.parseFloat("1233.33f");
    }
}
