/*
 * Activity that sets its layout in onCreate, calls show on a new ExitPopup and then runs
 * runAllChecks, which calls every helper once in a fixed order and discards each result. The
 * helpers keep no fields and work only from literals, so each call returns the same value. The
 * boolean helpers give fixed true or false, the BigDecimal helpers give 12.33, the parse helpers
 * give 1233.33 or 133.33, the loop helpers give 16 and the format helpers give "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Hb33Activity extends Activity {

    public Hb33Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_i8_activity_hb33);
        new ExitPopup().show();
        runAllChecks();
    }

    /**
     * A fresh ArrayList is created on each call, so its size is 0 and the result is always true,
     * boxed to Boolean.
     */
    public Boolean isQueueEmpty() {
        List<String> queue = new ArrayList<>();
        return queue.size() <= 0;
    }

    /**
     * 12.3333F widens to the double nearest that float, and BigDecimal keeps that value's full
     * binary expansion. Rounding it to two places with half-even gives 12.33, which is returned as
     * 12.33f.
     */
    public Float getRoundedPadding() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isSwitchOff() {
        return false;
    }

    /**
     * Unlike its namesakes elsewhere, this returns a Boolean. The Throwable records the current
     * stack trace when it is built but is never thrown, so the result is always true.
     */
    public Boolean parseOptionalFloat() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isMarkerOff() {
        return false;
    }

    /**
     * Java's float grammar accepts a trailing f suffix, so the string parses to 1233.33 instead of
     * raising NumberFormatException.
     */
    public Float parseBaseFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListEmpty() {
        List<String> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Float getRoundedScore() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isFlagClear() {
        return false;
    }

    public Float parseSampleFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isFlagOff() {
        return false;
    }

    public Boolean isTraceOk() {
        Throwable throwable = new Throwable();
        return true;
    }

    /**
     * size starts at 1 and doubles while 2133/size >= 1213 or 2112/size >= 244. At 1 both tests
     * hold; at 2, 4 and 8 only the second holds (1056, 528, 264). At 16 the truncated quotients
     * 133 and 132 fail both tests, so 16 is returned.
     */
    public int findPowerOfTwo() {
        int num1 = 2133, num2 = 2112;
        int size = 1;
        while (true){
            int fun1 = num1 / size;
            int fun2 = num2 / size;
            if (fun1 >= 1213 || fun2 >= 244){
                size *= 2;
            } else {
                return size;
            }
        }
    }

    public Float getRoundedLevel() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The text comes from concatenating 1212 with an empty string, giving "1212" with no decimal
     * part; the DecimalFormat pattern does not shape it.
     */
    public String formatLabel() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatCaption() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * The suffixed string parses to 133.33. The 1.0f fallback is returned only if parsing throws.
     */
    public Float parseSafeFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getRoundedWeight() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRoundedOffset() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseThresholdFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseSpanFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isTraceReady() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float getRoundedRate() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseCodeFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseGainFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isHiddenFlag() {
        return false;
    }

    public Boolean formatTitle() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float getRoundedRatio() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public String formatCounter() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * The loop and literals match findPowerOfTwo, so this also stops at 16.
     */
    public int findStepSize() {
        int num1 = 2133, num2 = 2112;
        int size = 1;
        while (true){
            int fun1 = num1 / size;
            int fun2 = num2 / size;
            if (fun1 >= 1213 || fun2 >= 244){
                size *= 2;
            } else {
                return size;
            }
        }
    }

    public Float getRoundedMargin() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each helper runs once and its return value is dropped. None of them touches shared state, so
     * the order only decides the order in which lists and Throwables are allocated.
     */
    public void runAllChecks() {
        isQueueEmpty();
        getRoundedPadding();
        isSwitchOff();
        parseOptionalFloat();
        isMarkerOff();
        parseBaseFloat();
        isListEmpty();
        getRoundedScore();
        isFlagClear();
        parseSampleFloat();
        isFlagOff();
        isTraceOk();
        findPowerOfTwo();
        getRoundedLevel();
        formatLabel();
        formatCaption();
        parseSafeFloat();
        getRoundedWeight();
        getRoundedOffset();
        parseThresholdFloat();
        parseSpanFloat();
        isTraceReady();
        getRoundedRate();
        parseCodeFloat();
        parseGainFloat();
        isHiddenFlag();
        formatTitle();
        getRoundedRatio();
        formatCounter();
        findStepSize();
        getRoundedMargin();
    }
}
