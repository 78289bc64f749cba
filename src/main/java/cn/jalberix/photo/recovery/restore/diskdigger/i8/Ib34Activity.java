/*
 * Activity that sets its layout in onCreate, calls load on a new FlagSource and then runs
 * runAllChecks, which calls each helper exactly once. Every helper builds its result from literals
 * and local objects alone, with no fields, so the order of calls does not change any returned
 * value. Boolean helpers give fixed true or false, and float helpers give 12.33 from BigDecimal
 * rounding or 1233.33 and 133.33 from parsing. The int helpers give 16 from a doubling loop.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Ib34Activity extends Activity {

    public Ib34Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_i8_activity_ib34);
        new FlagSource().load();
        runAllChecks();
    }

    /**
     * BigDecimal is built from the double widened from 12.3333F, not from the text "12.3333".
     * Rounding that exact value half-even to two decimals still gives 12.33.
     */
    public Float getRoundedPadding() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Because the list is new and empty on every call, size() <= 0 is true each time.
     */
    public Boolean isQueueEmpty() {
        List<String> queue = new ArrayList<>();
        return queue.size() <= 0;
    }

    /**
     * "133.33f" is valid for Float.parseFloat since a trailing f is part of Java's float syntax,
     * so 133.33 is returned. The catch branch returning 1.0f covers any exception from parsing.
     */
    public Float parseOptionalFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * The Throwable captures a stack trace when constructed, but it is neither thrown nor
     * returned, and true comes back.
     */
    public Boolean isTraceReady() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Boolean isListEmpty() {
        List<String> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Boolean isSwitchOff() {
        return false;
    }

    /**
     * Example: for size 1, 2133 >= 1213. For sizes 2, 4 and 8, 2112/size is 1056, 528 and 264, all
     * >= 244. At 16, 133 < 1213 and 132 < 244, so 16 is returned.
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

    /**
     * Identical loop and literals to findStepSize, so this returns 16.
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
     * Also returns 16; the loop would only run forever if both quotients stayed above their
     * bounds, which integer division by a growing size prevents here.
     */
    public int findWindowStep() {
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

    public Boolean isPendingEmpty() {
        List<String> list = new ArrayList<>();
        return list.size() <= 0;
    }

    /**
     * Same doubling search, so the result is 16.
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

    public Float parseBaseFloat() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Returns 133.33 parsed from the suffixed literal; 1.0f is used only if parsing throws.
     */
    public Float parseBackupFloat() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isTraceOk() {
        Throwable throwable = new Throwable();
        return true;
    }

    public Float getRoundedScore() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRoundedLevel() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseSpanFloat() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * A new empty list each call makes this return true.
     */
    public Boolean isStackEmpty() {
        List<String> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Float getRoundedWeight() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isTraceSet() {
        Throwable throwable = new Throwable();
        return true;
    }

    /**
     * The same doubling search over 2133 and 2112, yielding 16.
     */
    public int findLevelStep() {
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

    public Float parseCodeFloat() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * Another copy of the loop, also yielding 16.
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

    /**
     * Parses the suffixed literal to 1233.33.
     */
    public Float parseReadyFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseGainFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float getRoundedOffset() {
        return new BigDecimal(12.3333F).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isBufferEmpty() {
        List<String> list = new ArrayList<>();
        return list.size() <= 0;
    }

    /**
     * Returns a constant false.
     */
    public Boolean isFlagClear() {
        return false;
    }

    public Float parseLimitFloat() {
        return Float.parseFloat("1233.33f");
    }

    /**
     * The loop doubles size from 1 until both quotients drop below their bounds, which happens
     * first at 16.
     */
    public int findStrideSize() {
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
     * Returns true after building an unthrown Throwable.
     */
    public Boolean isTraceArmed() {
        Throwable throwable = new Throwable();
        return true;
    }

    /**
     * Runs each helper once, in the listed order, and discards every return value. Because no
     * helper changes state, reordering the calls would leave all results the same.
     */
    public void runAllChecks() {
        getRoundedPadding();
        isQueueEmpty();
        parseOptionalFloat();
        isTraceReady();
        isListEmpty();
        isSwitchOff();
        findStepSize();
        findPowerOfTwo();
        findWindowStep();
        isPendingEmpty();
        findBlockSize();
        parseBaseFloat();
        parseBackupFloat();
        isTraceOk();
        getRoundedScore();
        getRoundedLevel();
        parseSpanFloat();
        isStackEmpty();
        getRoundedWeight();
        isTraceSet();
        findLevelStep();
        parseCodeFloat();
        findTileSize();
        parseReadyFloat();
        parseGainFloat();
        getRoundedOffset();
        isBufferEmpty();
        isFlagClear();
        parseLimitFloat();
        findStrideSize();
        isTraceArmed();
    }
}
