/*
 * Builds a screen whose creation inflates its layout, calls init on a new ExitPopup and then calls
 * runChecks, which invokes the class's no-argument helpers one after another and ignores their
 * return values. The helpers read no fields and take no input, so each gives the same value on
 * every call: a fixed boolean, the string "1212", 12.33f after BigDecimal rounding, 133.33f or
 * 1233.33f parsed from text, or 16 from a doubling loop. No state passes between them, so their
 * call order has no effect on any result.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Hb33Activity extends Activity
{

    public Hb33Activity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Activity requires the superclass onCreate to run first; if it is skipped, the framework
        // throws once creation finishes.
        super.onCreate(savedInstanceState);
        // The layout is set before the popup init and runChecks, though runChecks reads no view
        // from it.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_qb42_activity_hb33);
        // The ExitPopup is not kept in a field, so nothing in this class can reach it after init
        // returns.
        new ExitPopup().init();

        // Runs on the main thread during creation; each helper it calls returns at once, without
        // I/O or waiting.
        runChecks();
    }

    public Boolean isDisabled(){
        return false;
    }
    public Float roundedRate() {
        // new BigDecimal(float) widens the float to double and keeps its exact binary value,
        // slightly below 12.3333; setScale(2, HALF_EVEN) gives 12.33, and floatValue returns
        // 12.33f.
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public Boolean noEntries(){
        // A freshly created list has size 0, so count <= 0 holds and the method returns true.
        ArrayList<Float> Floats = new ArrayList<>();
        int count = Floats.size();
        if (count <= 0) {
            return true;
        }else{
            return false;
        }
    }
    public Boolean noRecords(){
        ArrayList<Float> Floats = new ArrayList<>();
        int count = Floats.size();
        if (count <= 0) {
            return true;
        }else{
            return false;
        }
    }
    public int getScale(){
        int inSampleSize = 1;
        // Integer division floors each quotient: at 1, 2133 >= 1213 doubles it to 2; at 2, 1066 <
        // 1213 but 1056 >= 244 gives 4; then 528 gives 8 and 264 gives 16; at 16, 133 and 132 are
        // both below their bounds, so 16 is returned.
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
    public String labelText(){
        DecimalFormat decimal=new DecimalFormat("###.0");
        // The result is the string "1212", built by joining an int to an empty string; the
        // DecimalFormat pattern is not applied to it.
        return 1212+"";
    }
    public Boolean isListEmpty(){
        ArrayList<Float> Floats = new ArrayList<>();
        int count = Floats.size();
        if (count <= 0) {
            return true;
        }else{
            return false;
        }
    }
    public Float readScoreA() {
        try {
            // Float.parseFloat accepts a trailing f type suffix, so this parses to 133.33f and the
            // fallback of 1f is not reached for this text.
            return Float.parseFloat("133.33f");
        } catch (Exception obj) {
            return 1f;
        }
    }
    public Float roundedValue() {
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public int findScale(){
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
    public Boolean isPaused() {
        return false;
    }
    public Float roundedScore() {
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public String formatCount() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        return 1212+"";
    }
    public Float readScoreB(){
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception obj) {
            return 1f;
        }
    }
    public int pickScale(){
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
    public Float fixedValue() {
        // There is no try here; the f suffix is accepted, giving 1233.33f, but any text that
        // parseFloat rejected would raise NumberFormatException to the caller.
        return Float.parseFloat("1233.33f");
    }
    public Boolean isLocked() {
        return false;
    }
    public String describeVersion() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        return 1212+"";
    }
    public int measureScale(){
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
    public Float readScore() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception obj) {
            return 1f;
        }
    }
    public String formatText() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        return 1212+"";
    }
    public String makeText() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        return 1212+"";
    }
    public Boolean hasNoItems(){
        ArrayList<Float> Floats = new ArrayList<>();
        int count = Floats.size();
        if (count <= 0) {
            return true;
        }else{
            return false;
        }
    }
    public Boolean isHidden(){
        return false;
    }
    public Boolean isReady() {
        // The Throwable is only constructed, capturing a stack trace, and never thrown; the method
        // still returns true.
        Throwable read = new Throwable();
        return true;
    }
    public Boolean isInactive() {
        return false;
    }
    public Float roundedAverage() {
        // Uses the same rounding as roundedRate and so also returns 12.33f.
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public String buildTag() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        return 1212+"";
    }
    public Float lookupValue() {
        return Float.parseFloat("1233.33f");
    }
    public Float roundedRatio() {
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public int computeSampleSize() {
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Each call is made only for its return value, which is dropped; since no helper changes
     * state, reordering or removing calls alters nothing later.
     */
    public void runChecks() {
        buildTag();computeSampleSize();formatText();pickScale();
        roundedValue();fixedValue();noRecords();isPaused();
        findScale();noEntries();isDisabled();isListEmpty();
        lookupValue();isInactive();measureScale();readScore();
        isLocked();readScoreB();roundedRatio();labelText();
        roundedAverage();getScale();isReady();makeText();
        describeVersion();readScoreA();isHidden();roundedRate();
        formatCount();roundedScore();hasNoItems();
    }
}
