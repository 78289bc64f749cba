/*
 * Android activity that sets its layout in onCreate, calls loadSampleValue on a new
 * PhotoScanWorker, then runs runAllChecks. The helper methods take no arguments and touch no
 * fields. Each one derives its return from literals, a new empty list or a fresh Throwable, so it
 * returns the same value on every call. runAllChecks discards those values, so the order of calls
 * has no effect on results.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Nb39Activity extends Activity{
    public Nb39Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the framework throws SuperNotCalledException when an
        // override skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_nb39_activity_nb39);
        PhotoScanWorker utilPhotoScanWorker = new PhotoScanWorker();

        utilPhotoScanWorker.loadSampleValue();

        runAllChecks();
    }

    /**
     * A new ArrayList always has size 0, so the size_ <= 0 branch returns true on every call.
     */
    public Boolean isListEmpty(){
        ArrayList list_ = new ArrayList();
        int size_ = list_.size();
        if (size_ <= 0){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true; the Throwable is constructed, capturing a stack trace, but never thrown.
     */
    public Boolean parseSampleFloat(){
        Throwable trace = new Throwable();
        return true;
    }

    public Float loadSampleValue(){

        // Float.parseFloat accepts a trailing f type suffix, so this parses to 1233.33f instead of
        // throwing NumberFormatException.
        float m = Float.parseFloat("1233.33f");
        return m;
    }

    /**
     * Calls the helpers in a fixed sequence on the calling thread and drops their returns; with no
     * shared state, the order only matters for timing.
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
        // The string comes from concatenating m, not from df, so it is "1212" with no decimal
        // part.
        int m =1212;
        return m+"";
    }

    public int findPowerOfTwoLimit(){
        int i = 1;
        for (; ; i *= 2) {
            // Worked trace: i=1 gives quotients 2133 and 2112, i=2 gives 1066 and 1056, i=4 gives
            // 533 and 528, i=8 gives 266 and 264, and i=16 gives 133 and 132. That is the first
            // pass with both under their limits, so 16 is returned.
            if ((2133 / i < 1213) && (2112 / i < 244)) {
                return i;
            }
        }
    }

    public Boolean isDisabledFlag(){

        return false;
    }

    public Float readFallbackFloat(){

        try {
            // The suffixed literal parses to 133.33f, so the catch branch that yields 1f runs only
            // if parsing fails.
            float m = Float.parseFloat("133.33f");
            return m;
        } catch (Exception ex) {
                return 1f;
        }
    }

    public String formatPhotoLabel(){

        DecimalFormat df = new DecimalFormat("###.0");
        int m =1212;
        return m+"";
    }

    public Float parseThumbnailSize(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    public int findScaleFactor(){
        int i = 1;
        for (; ; i *= 2) {
            // Same doubling search as findPowerOfTwoLimit, so it returns 16.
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

    public Float roundRecoveryRatio(){

        // new BigDecimal(float) holds the float's exact binary value, which is close to 12.3333;
        // setScale(2, ROUND_HALF_EVEN) reduces it to 12.33, and floatValue returns the nearest
        // float.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float roundScanScore(){

        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseHeaderSize(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    public Float parseFallbackSize(){

        try {
            float m = Float.parseFloat("133.33f");
            return m;
        } catch (Exception ex) {
                return 1f;
        }
    }

    public Boolean isQueueEmpty(){
        ArrayList list_ = new ArrayList();
        int size_ = list_.size();
        if (size_ <= 0){
            return true;
        } else {
            return false;
        }
    }

    public int findSectorCount(){
        int i = 1;
        for (; ; i *= 2) {
            if ((2133 / i < 1213) && (2112 / i < 244)) {
                return i;
            }
        }
    }

    public Boolean checkStackTrace(){
        Throwable trace = new Throwable();
        return true;
    }

    public Boolean isBufferEmpty(){
        ArrayList list_ = new ArrayList();
        int size_ = list_.size();
        if (size_ <= 0){
            return true;
        } else {
            return false;
        }
    }

    public Float parseCacheLimit(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    public String formatStatusLabel(){

        DecimalFormat df = new DecimalFormat("###.0");
        int m =1212;
        return m+"";
    }

    public Float findChunkLimit(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    /**
     * Same parse as readFallbackFloat: 133.33f, with 1f only if parsing fails.
     */
    public Float readFallbackRatio(){

        try {
            float m = Float.parseFloat("133.33f");
            return m;
        } catch (Exception ex) {
                return 1f;
        }
    }

    public String formatSizeLabel(){

        DecimalFormat df = new DecimalFormat("###.0");
        int m =1212;
        return m+"";
    }

    public String formatDateLabel(){

        DecimalFormat df = new DecimalFormat("###.0");
        int m =1212;
        return m+"";
    }

    /**
     * Returns the constant false; no rounding takes place.
     */
    public Boolean roundPreviewScore(){

        return false;
    }

    public Boolean isPendingFlag(){

        return false;
    }

    public Boolean isResultEmpty(){
        ArrayList list_ = new ArrayList();
        int size_ = list_.size();
        if (size_ <= 0){
            return true;
        } else {
            return false;
        }
    }

    public Boolean traceStackPresent(){
        Throwable trace = new Throwable();
        return true;
    }

    public Boolean findMaxDepth(){

        return false;
    }

    /**
     * Returns the int 16 from the same doubling search.
     */
    public int isSkipped(){
        int i = 1;
        for (; ; i *= 2) {
            if ((2133 / i < 1213) && (2112 / i < 244)) {
                return i;
            }
        }
    }

}
