/*
 * Android activity that sets its layout in onCreate, calls loadSampleValue on a new
 * PhotoRestoreWorker, then runs runAllChecks. It repeats the method names of Nb39Activity, but
 * several return different types and values here; for example, findPowerOfTwoLimit yields a Float
 * 1233.33f rather than the int 16. No helper reads or writes fields, so each returns a fixed value
 * and the call order in runAllChecks affects only timing.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class O14Activity extends Activity{
    public O14Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to precede setContentView; Android requires overrides to call it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_nb39_activity_o14);
        PhotoRestoreWorker utilPhotoRestoreWorker = new PhotoRestoreWorker();

        utilPhotoRestoreWorker.loadSampleValue();

        runAllChecks();
    }

    /**
     * Returns true without inspecting any list; the Throwable is never thrown.
     */
    public Boolean isListEmpty(){
        Throwable trace = new Throwable();
        return true;
    }

    /**
     * The trailing f is accepted as a float suffix, so this parses to 1233.33f.
     */
    public Float parseSampleFloat(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    public Float loadSampleValue(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    /**
     * Same call sequence as in Nb39Activity; each result is discarded, so a helper's changed
     * return type does not affect this method.
     */
    public void runAllChecks() {
        isResultEmpty();
        isSkipped();
        formatStatusLabel();
        parseFallbackSize();
        parseThumbnailSize();
        isQueueEmpty();
        formatCountLabel();
        findBlockStride();
        findScaleFactor();
        loadSampleValue();
        isListEmpty();
        readFallbackFloat();
        traceStackPresent();
        roundPreviewScore();
        isBufferEmpty();
        parseCacheLimit();
        findSectorCount();
        parseHeaderSize();
        findMaxDepth();
        isDisabledFlag();
        isPendingFlag();
        findPowerOfTwoLimit();
        formatDateLabel();
        findChunkLimit();
        checkStackTrace();
        formatPhotoLabel();
        formatSizeLabel();
        parseSampleFloat();
        roundScanScore();
        roundRecoveryRatio();
        readFallbackRatio();
    }

    public String formatCountLabel(){
        DecimalFormat df = new DecimalFormat("###.0");
        int m =1212;
        // Returns "1212" by int-to-string concatenation; df takes no part.
        return m+"";
    }

    /**
     * Unlike Nb39Activity's version, there is no loop here: it parses and returns 1233.33f.
     */
    public Float findPowerOfTwoLimit(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    public Float isDisabledFlag(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    public String readFallbackFloat(){

        DecimalFormat df = new DecimalFormat("###.0");
        int m =1212;
        return m+"";
    }

    public Float formatPhotoLabel(){

        try {
            // Parses to 133.33f; the 1f fallback is reached only if parseFloat throws.
            float m = Float.parseFloat("133.33f");
            return m;
        } catch (Exception ex) {
                return 1f;
        }
    }

    public Float parseThumbnailSize(){

        try {
            float m = Float.parseFloat("133.33f");
            return m;
        } catch (Exception ex) {
                return 1f;
        }
    }

    public int findScaleFactor(){
        int i = 1;
        for (; ; i *= 2) {
            // Doubling stops at i=16, where 2133/16=133 and 2112/16=132 are under 1213 and 244;
            // smaller powers leave 2112/i at 264 or more.
            if ((2133 / i < 1213) && (2112 / i < 244)) {
                return i;
            }
        }
    }

    public int findBlockStride(){
        int i = 1;
        for (; ; i *= 2) {
            if ((2133 / i < 1213) && (2112 / i < 244)) {
                return i;
            }
        }
    }

    /**
     * Returns true; no ratio is computed.
     */
    public Boolean roundRecoveryRatio(){
        Throwable trace = new Throwable();
        return true;
    }

    /**
     * A new ArrayList is empty, so true is returned.
     */
    public Boolean roundScanScore(){
        ArrayList list_ = new ArrayList();
        int size_ = list_.size();
        if (size_ <= 0){
            return true;
        } else {
            return false;
        }
    }

    public Boolean parseHeaderSize(){

        return false;
    }

    public Boolean parseFallbackSize(){

        return false;
    }

    /**
     * The BigDecimal of the float near 12.3333, rounded to two places with HALF_EVEN, gives 12.33
     * as a Float.
     */
    public Float isQueueEmpty(){

        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean findSectorCount(){
        ArrayList list_ = new ArrayList();
        int size_ = list_.size();
        if (size_ <= 0){
            return true;
        } else {
            return false;
        }
    }

    public Float checkStackTrace(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    public Boolean isBufferEmpty(){

        return false;
    }

    public String parseCacheLimit(){

        DecimalFormat df = new DecimalFormat("###.0");
        int m =1212;
        return m+"";
    }

    public Boolean formatStatusLabel(){
        Throwable trace = new Throwable();
        return true;
    }

    /**
     * Same doubling search, returning 16.
     */
    public int findChunkLimit(){
        int i = 1;
        for (; ; i *= 2) {
            if ((2133 / i < 1213) && (2112 / i < 244)) {
                return i;
            }
        }
    }

    /**
     * Returns true regardless; the Throwable is discarded.
     */
    public Boolean readFallbackRatio(){
        Throwable trace = new Throwable();
        return true;
    }

    public String formatSizeLabel(){

        DecimalFormat df = new DecimalFormat("###.0");
        int m =1212;
        return m+"";
    }

    public Boolean formatDateLabel(){
        Throwable trace = new Throwable();
        return true;
    }

    /**
     * Same rounding as isQueueEmpty, returning 12.33.
     */
    public Float roundPreviewScore(){

        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The empty-list branch makes this return true.
     */
    public Boolean isPendingFlag(){
        ArrayList list_ = new ArrayList();
        int size_ = list_.size();
        if (size_ <= 0){
            return true;
        } else {
            return false;
        }
    }

    public Boolean isResultEmpty(){

        return false;
    }

    public Boolean traceStackPresent(){

        return false;
    }

    /**
     * Returns 16 from the doubling search.
     */
    public int findMaxDepth(){
        int i = 1;
        for (; ; i *= 2) {
            if ((2133 / i < 1213) && (2112 / i < 244)) {
                return i;
            }
        }
    }

    /**
     * Returns the constant false.
     */
    public Boolean isSkipped(){

        return false;
    }

}
