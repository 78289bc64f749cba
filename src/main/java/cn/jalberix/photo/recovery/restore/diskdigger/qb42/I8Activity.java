/*
 * Sets up a screen whose onCreate inflates its layout, calls init on a new DensityUtil and then
 * runs runChecks. runChecks calls the class's parameterless helpers in sequence and discards what
 * they return. None of the helpers reads or writes a field, so each gives a fixed result: false or
 * true, "1212", 12.33f, 133.33f, 1233.33f or the sample size 16. Because nothing is shared, the
 * helpers can be called in any order or any number of times.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class I8Activity extends Activity
{

    public I8Activity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must come before setContentView, since the framework checks that the superclass onCreate
        // was called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_qb42_activity_i8);
        // The DensityUtil instance is created only for this init call and is not stored
        // afterwards.
        new DensityUtil().init();

        // Placed last so it runs after the layout and DensityUtil init; it touches neither.
        runChecks();
    }

    public int getScale(){
        int inSampleSize = 1;
        // With integer division: divisor 1 passes on 2133 >= 1213; 2, 4 and 8 pass only on the
        // second test (1056, 528, 264 >= 244); at 16, 133 < 1213 and 132 < 244, so 16 is returned.
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
    public Float roundedRate() {
        // Widening 12.3333f to double keeps the float's exact binary value, just under 12.3333;
        // HALF_EVEN to two places gives 12.33, returned as 12.33f.
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public Float fixedValue() {
        // There is no try block; the trailing f is a valid type suffix for parseFloat, so this
        // yields 1233.33f rather than throwing.
        return Float.parseFloat("1233.33f");
    }
    public Float readScoreA() {
        // Parses to 133.33f; the fallback of 1f would apply only if parsing threw.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception obj) {
            return 1f;
        }
    }
    public Float lookupValue() {
        return Float.parseFloat("1233.33f");
    }
    public int findScale(){
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
    public String labelText() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        // The DecimalFormat takes no part in the result, which is always the string "1212".
        return 1212+"";
    }
    public int pickScale(){
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
    public Float roundedValue() {
        BigDecimal b = new BigDecimal(12.3333f);
        return ((BigDecimal) b.setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }
    public String formatCount() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        return 1212+"";
    }
    public Boolean noEntries(){
        // The list is new and holds no elements, so size is 0 and the true branch is always taken.
        ArrayList<Float> Floats = new ArrayList<>();
        int count = Floats.size();
        if (count <= 0) {
            return true;
        }else{
            return false;
        }
    }
    public String describeVersion() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        return 1212+"";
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
    public Float constantValue() {
        return Float.parseFloat("1233.33f");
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
    public Float readScore() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception obj) {
            return 1f;
        }
    }
    public Boolean isReady() {
        // The Throwable is built and left unthrown, so the call just records a stack trace and
        // reports true.
        Throwable read = new Throwable();
        return true;
    }
    public Boolean isOnline(){
        Throwable read = new Throwable();
        return true;
    }
    public Float plainValue() {
        return Float.parseFloat("1233.33f");
    }
    public int measureScale(){
        int inSampleSize = 1;
        while (2133 / inSampleSize >= 1213 || 2112 / inSampleSize >= 244) {
            inSampleSize *= 2;
        }
        return inSampleSize;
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
    public String formatText() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        return 1212+"";
    }
    public String makeText() {
        DecimalFormat decimal=new DecimalFormat("###.0");
        return 1212+"";
    }
    /**
     * Like isReady, it creates and discards a Throwable and returns true.
     */
    public Boolean isConnected() {
        Throwable read = new Throwable();
        return true;
    }
    public Boolean isAvailable() {
        Throwable read = new Throwable();
        return true;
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
    public Boolean isSynced() {
        Throwable read = new Throwable();
        return true;
    }
    /**
     * Repeats the getScale loop and also returns 16; the copies share no code, so editing one
     * leaves the others unchanged.
     */
    public int computeSampleSize() {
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
    public Boolean isPaused() {
        return false;
    }

    /**
     * Calls the helpers purely for their return values, all of which are ignored; no call depends
     * on an earlier one.
     */
    public void runChecks() {
        isSynced();isPaused();measureScale();constantValue();
        roundedValue();noRecords();readScoreA();noEntries();
        formatCount();fixedValue();getScale();labelText();
        computeSampleSize();isAvailable();isOnline();plainValue();
        readScore();isDisabled();buildTag();findScale();
        hasNoItems();lookupValue();isConnected();isListEmpty();
        isReady();pickScale();makeText();roundedRate();
        readScoreB();describeVersion();formatText();
    }
}
