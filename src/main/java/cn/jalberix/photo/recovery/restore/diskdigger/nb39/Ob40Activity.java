/*
 * Android activity that sets its layout in onCreate, calls loadSampleValue on a new
 * ScanPhotoLoader, then runs runAllChecks. Its helper methods share names with the other
 * activities in this package but return their own fixed values. These come from parsed literals, a
 * BigDecimal rounding, an empty list, a fresh Throwable or the same power-of-two search. Nothing
 * is stored in fields, so repeated calls return equal results and runAllChecks only drives them in
 * sequence.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Ob40Activity extends Activity{
    public Ob40Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super.onCreate call before the override does its own work.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_nb39_activity_ob40);
        ScanPhotoLoader utilScanPhotoLoader = new ScanPhotoLoader();

        // The loader call completes before runAllChecks starts, as both run in sequence on the
        // main thread.
        utilScanPhotoLoader.loadSampleValue();

        runAllChecks();
    }

    /**
     * The size of a just-created ArrayList is 0, so this returns true.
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

    public Float parseSampleFloat(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    /**
     * Unlike the other activities' loadSampleValue, this parses "133.33f" inside a try, returning
     * 133.33f, with 1f only on a parse failure.
     */
    public Float loadSampleValue(){

        try {
            float m = Float.parseFloat("133.33f");
            return m;
        } catch (Exception ex) {
                return 1f;
        }
    }

    /**
     * Invokes the helpers in order and ignores their results; the order has no effect on values
     * because no helper has side effects on the activity.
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

    /**
     * Returns 133.33f; the suffix f is valid in Float.parseFloat input, so the catch path is not
     * taken for this literal.
     */
    public Float formatCountLabel(){

        try {
            float m = Float.parseFloat("133.33f");
            return m;
        } catch (Exception ex) {
                return 1f;
        }
    }

    /**
     * Returns 1233.33f from a direct parse.
     */
    public Float findPowerOfTwoLimit(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    public Boolean isDisabledFlag(){

        return false;
    }

    public Boolean readFallbackFloat(){

        return false;
    }

    public Float formatPhotoLabel(){

        try {
            float m = Float.parseFloat("133.33f");
            return m;
        } catch (Exception ex) {
                return 1f;
        }
    }

    /**
     * Returns true because the new list is empty.
     */
    public Boolean parseThumbnailSize(){
        ArrayList list_ = new ArrayList();
        int size_ = list_.size();
        if (size_ <= 0){
            return true;
        } else {
            return false;
        }
    }

    public Boolean findScaleFactor(){
        Throwable trace = new Throwable();
        return true;
    }

    public Float findBlockStride(){

        try {
            float m = Float.parseFloat("133.33f");
            return m;
        } catch (Exception ex) {
                return 1f;
        }
    }

    /**
     * Returns "1212" from concatenation; no rounding occurs.
     */
    public String roundRecoveryRatio(){

        DecimalFormat df = new DecimalFormat("###.0");
        int m =1212;
        return m+"";
    }

    public Float roundScanScore(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    public Boolean parseHeaderSize(){
        ArrayList list_ = new ArrayList();
        int size_ = list_.size();
        if (size_ <= 0){
            return true;
        } else {
            return false;
        }
    }

    public Float parseFallbackSize(){

        try {
            float m = Float.parseFloat("133.33f");
            return m;
        } catch (Exception ex) {
                return 1f;
        }
    }

    /**
     * Doubling search: the quotients of 2133 and 2112 first both drop below 1213 and 244 at i=16
     * (133 and 132), so 16 is returned as an int.
     */
    public int isQueueEmpty(){
        int i = 1;
        for (; ; i *= 2) {
            if ((2133 / i < 1213) && (2112 / i < 244)) {
                return i;
            }
        }
    }

    /**
     * Returns true; the Throwable is only created.
     */
    public Boolean findSectorCount(){
        Throwable trace = new Throwable();
        return true;
    }

    public Boolean checkStackTrace(){
        Throwable trace = new Throwable();
        return true;
    }

    public Boolean isBufferEmpty(){

        return false;
    }

    public Float parseCacheLimit(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    /**
     * Returns the constant false.
     */
    public Boolean formatStatusLabel(){

        return false;
    }

    public Float findChunkLimit(){

        float m = Float.parseFloat("1233.33f");
        return m;
    }

    /**
     * Empty new list, so the result is true.
     */
    public Boolean readFallbackRatio(){
        ArrayList list_ = new ArrayList();
        int size_ = list_.size();
        if (size_ <= 0){
            return true;
        } else {
            return false;
        }
    }

    public Boolean formatSizeLabel(){
        Throwable trace = new Throwable();
        return true;
    }

    public Boolean formatDateLabel(){
        Throwable trace = new Throwable();
        return true;
    }

    /**
     * Same doubling search, giving 16.
     */
    public int roundPreviewScore(){
        int i = 1;
        for (; ; i *= 2) {
            if ((2133 / i < 1213) && (2112 / i < 244)) {
                return i;
            }
        }
    }

    /**
     * Rounds the float's exact value near 12.3333 to 12.33 with HALF_EVEN and returns it as a
     * Float.
     */
    public Float isPendingFlag(){

        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isResultEmpty(){
        Throwable trace = new Throwable();
        return true;
    }

    public Boolean traceStackPresent(){

        return false;
    }

    /**
     * Returns 16 via the doubling search.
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
     * Same rounding as isPendingFlag, returning 12.33.
     */
    public Float isSkipped(){

        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

}
