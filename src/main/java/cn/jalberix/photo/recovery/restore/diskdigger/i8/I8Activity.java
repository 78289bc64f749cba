/*
 * Activity that sets its layout in onCreate, calls init on a new DensityUtil and then runs
 * runAllChecks, which calls every helper once in a fixed order. The helpers keep no fields and
 * compute only from literals, so each call yields the same value and no call depends on an earlier
 * one. They yield fixed booleans, 12.33 from BigDecimal rounding, 1233.33 or 133.33 from parsing,
 * 16 from a doubling loop and "1212" from string concatenation.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class I8Activity extends Activity {

    public I8Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_i8_activity_i8);
        new DensityUtil().init();
        runAllChecks();
    }

    /**
     * The trailing f is a legal float suffix in Java's parsing grammar, so this returns 1233.33.
     */
    public Float parseBaseFloat() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * "133.33f" parses without error, so 133.33 is returned; 1.0f is returned only if
     * Float.parseFloat throws.
     */
    public Float parseSafeFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isSwitchOff() {
        return false;
    }

    /**
     * Here this returns a Float, using the same try and fallback shape as parseSafeFloat, and
     * gives 133.33.
     */
    public Float parseOptionalFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isMarkerOff() {
        return false;
    }

    /**
     * The list is created empty on every call, so size() is 0 and the method returns true.
     */
    public Boolean isQueueEmpty() {
        List<String> queue = new ArrayList<>();
        return queue.size() <= 0;
    }

    /**
     * Worked trace: with size 1, 2 and 4, either 2133/size >= 1213 or 2112/size >= 244 holds, and
     * at 8 the second still holds because 2112/8 is 264. At 16 integer division gives 133 and 132,
     * both tests fail, and 16 is returned.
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

    public Float parseSpanFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListEmpty() {
        List<String> list = new ArrayList<>();
        return list.size() <= 0;
    }

    /**
     * Same literals and loop as findStepSize, so the result is 16 too.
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

    /**
     * Building a Throwable fills in its stack trace but nothing is thrown, so the result is always
     * true.
     */
    public Boolean isTraceReady() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isTraceOk() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float parseBackupFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * The float 12.3333F widens to a double whose exact decimal form is kept by BigDecimal.
     * Half-even rounding to scale 2 yields 12.33, converted back to a float.
     */
    public Float getRoundedLevel() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isPoolEmpty() {
        List<String> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Boolean isFlagClear() {
        return false;
    }

    /**
     * Another copy of the doubling loop; it returns 16 for the fixed 2133 and 2112 inputs.
     */
    public int findBlockSize() {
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

    /**
     * Returns "1212", built by appending an empty string to the int 1212, so no decimal point
     * appears.
     */
    public String formatLabel() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isTraceArmed() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float getRoundedWeight() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRoundedRate() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseCodeFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isTraceLive() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isBufferEmpty() {
        List<String> list = new ArrayList<>();
        return list.size() <= 0;
    }

    /**
     * The loop returns 16, as its fixed bounds reach the else branch first at size 16.
     */
    public int findTileSize() {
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

    public String formatCaption() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    public String formatBadge() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Same doubling loop, so 16 again. size grows only by powers of two, so the result is always a
     * power of two.
     */
    public int findFrameStep() {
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

    /**
     * Returns a constant false, boxed to Boolean.
     */
    public Boolean isLatchOff() {
        return false;
    }

    public Boolean isTraceSet() {
        Throwable throwable = new Throwable();
        return true;
    }

    public String formatSummary() {
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        return 1212 + "";
    }

    /**
     * Helpers are called once each in declaration order and all results are dropped. None reads
     * another's output, so swapping calls would not change any returned value.
     */
    public void runAllChecks() {
        parseBaseFloat();
        parseSafeFloat();
        isSwitchOff();
        parseOptionalFloat();
        isMarkerOff();
        isQueueEmpty();
        findStepSize();
        parseSpanFloat();
        isListEmpty();
        findPowerOfTwo();
        isTraceReady();
        isTraceOk();
        parseBackupFloat();
        getRoundedLevel();
        isPoolEmpty();
        isFlagClear();
        findBlockSize();
        formatLabel();
        isTraceArmed();
        getRoundedWeight();
        getRoundedRate();
        parseCodeFloat();
        isTraceLive();
        isBufferEmpty();
        findTileSize();
        formatCaption();
        formatBadge();
        findFrameStep();
        isLatchOff();
        isTraceSet();
        formatSummary();
    }
}
