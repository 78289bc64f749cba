/*
 * Runs a screen that on creation inflates its layout, calls init on a new FlagSource and then
 * calls runChecks. runChecks steps through the class's argument-free helpers and throws away their
 * results. The helpers share no fields, so each returns a constant: most flags are false, isReady
 * and noEntries are true, the rounded values are 12.33f, the parsed ones 133.33f or 1233.33f, and
 * the scale methods 16. In this class isSynced returns false.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Ib34Activity extends Activity
{

    public Ib34Activity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Calling the superclass onCreate first is required by Activity before the content view is
        // set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_qb42_activity_ib34);
        // The FlagSource is not assigned anywhere, so only the effects of its init call outlast
        // this line.
        new FlagSource().init();

        // Runs during creation on the main thread; none of the helpers blocks or changes state.
        runChecks();
    }

    public Float readScoreA() {
        // The f suffix is legal for parseFloat, so the result is 133.33f and the catch returning
        // 1f is not entered for this text.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception obj) {
            return 1f;
        }
    }
    public Float readScoreB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception obj) {
            return 1f;
        }
    }
    public Boolean isDisabled(){
        return false;
    }
    public String labelText() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        return 1212+"";
    }
    public Boolean isPaused() {
        return false;
    }
    public int getScale(){
        int inSampleSize = 1;
        // Trace with floored division: 1 passes on 2133 >= 1213; 2, 4 and 8 pass because 1056, 528
        // and 264 are >= 244; at 16 both 133 and 132 are below their bounds, so 16 is returned.
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
    public Float roundedRate() {
        // The float constant is converted exactly to a decimal just under 12.3333, rounded
        // half-even to 12.33 and turned back into 12.33f.
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public Float roundedValue() {
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public Boolean isLocked() {
        return false;
    }
    public Float readScore() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception obj) {
            return 1f;
        }
    }
    /**
     * Same parse as readScore, giving 133.33f, with 1f as the value if parsing failed.
     */
    public Float parseOrDefault() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception obj) {
            return 1f;
        }
    }
    public Boolean isHidden(){
        return false;
    }
    public int findScale(){
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
    public String formatText() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        return 1212+"";
    }
    public Boolean isInactive() {
        return false;
    }
    public Float roundedScore() {
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public Float roundedAverage() {
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public Float roundedRatio() {
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public Float fixedValue() {
        return Float.parseFloat("1233.33f");
    }
    /**
     * Parses the same text as readScore and also returns 133.33f.
     */
    public Float readLevel() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception obj) {
            return 1f;
        }
    }
    public Float constantValue() {
        return Float.parseFloat("1233.33f");
    }
    public int pickScale(){
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
    public int measureScale(){
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
    public String buildTag() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        return 1212+"";
    }
    public Boolean isSynced() {
        // Unlike the version that builds a Throwable, this one simply returns false.
        return false;
    }
    public Boolean isMuted() {
        return false;
    }
    public Float roundedSum() {
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public Boolean isArchived(){
        return false;
    }
    public Boolean isReady() {
        // A Throwable is constructed for its stack trace only and is not thrown; true is returned.
        Throwable read = new Throwable();
        return true;
    }
    public Boolean noEntries(){
        // The list has just been created empty, so count is 0 and true is returned.
        ArrayList<Float> Floats = new ArrayList<>();
        int count = Floats.size();
        if (count <= 0) {
            return true;
        }else{
            return false;
        }
    }
    public Float roundedTotal() {
        // Same rounding as roundedRate, so it also returns 12.33f.
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    /**
     * Each helper result is discarded, and since the helpers keep no state, the order of these
     * calls affects no outcome.
     */
    public void runChecks() {
        isArchived();roundedTotal();constantValue();
        isInactive();isLocked();roundedScore();
        labelText();parseOrDefault();readScore();
        isDisabled();readScoreA();roundedRate();
        isReady();isMuted();fixedValue();
        readLevel();roundedAverage();formatText();
        noEntries();getScale();roundedSum();
        isPaused();isSynced();pickScale();
        roundedRatio();roundedValue();buildTag();
        readScoreB();findScale();isHidden();
        measureScale();
    }
}
