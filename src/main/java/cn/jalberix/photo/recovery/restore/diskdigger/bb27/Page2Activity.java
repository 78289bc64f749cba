/*
 * Sets up a second screen in the same way: onCreate sets its own layout, has an AdHelper1 load
 * ads, then runs runChecks, which calls each helper of the class once and ignores the results.
 * Every helper computes from local literals only, so repeated or reordered calls return the same
 * values.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Page2Activity extends Activity {

    public Page2Activity() {}

    /**
     * super.onCreate must run before setContentView and the rest, as Activity requires; everything
     * here runs synchronously on the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_bb27_activity_l11);

        // Constructed anew on every onCreate, including after activity recreation, and this method
        // keeps no reference to it.
        AdHelper1 adHelper1 = new AdHelper1();
        adHelper1.loadAds();

        runChecks();
    }

    public Boolean isDisabled1() {
        return false;
    }

    /**
     * The exact binary value of 12.3333f is rounded to two places with ROUND_HALF_EVEN, giving
     * 12.33. floatValue then narrows that to the nearest float.
     */
    public Float roundValue1() {
        float valueToRound = 12.3333f;
        int decimalPlacesToKeep = 2;
        return new BigDecimal(valueToRound).setScale(decimalPlacesToKeep, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The Throwable is created, filling in its stack trace, but it is neither thrown nor kept; the
     * method always returns true.
     */
    public Boolean probeReady1() {
        new Throwable();
        return true;
    }

    /**
     * Invokes each helper once; because the results are discarded and no helper has side effects
     * on fields, the calling order carries no meaning.
     */
    public void runChecks() {
        roundValue2();
        isDisabled5();
        buildLabel2();
        computeSize2();
        buildLabel1();
        parseOffset2();
        isListEmpty1();
        isDisabled3();
        computeSize1();
        probeReady1();
        isDisabled1();
        isListEmpty2();
        computeSize5();
        computeSize4();
        computeSize3();
        parseRatio2();
        probeReady4();
        isDisabled4();
        probeReady7();
        probeReady2();
        isListEmpty5();
        isDisabled2();
        buildLabel3();
        probeReady5();
        isListEmpty3();
        probeReady3();
        probeReady6();
        roundValue1();
        parseRatio1();
        parseOffset1();
        isListEmpty4();
    }

    /**
     * A newly created list always has size 0, so the size <= 0 branch is always taken and true is
     * returned.
     */
    public Boolean isListEmpty1() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isDisabled2() {
        return false;
    }

    public Boolean probeReady2() {
        new Throwable();
        return true;
    }

    public Boolean isListEmpty2() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean probeReady3() {
        new Throwable();
        return true;
    }

    /**
     * Builds text by converting the int 1212 with string concatenation and appending b.
     */
    public String buildLabel1() {
        int a = 1212;
        String b = "";
        DecimalFormat df = new DecimalFormat("###.0");
        return a + b;
    }

    /**
     * Starting at 1, compressFactor doubles through 2, 4 and 8; at 2 the width is already 1066 <
     * 1213, but the height stays 264 or more until 16, where 2112 / 16 = 132 < 244, so it returns
     * 16.
     */
    public int computeSize1() {
        int REQUIRED_SIZE = 1213; //最终需要的尺寸
        int compressFactor = 1;
        int WIDTH = 2133;
        int HEIGHT = 2112;
        while (true) {
            // Both tests use integer division, which truncates; for example, 2133 / 2 is 1066, not
            // 1066.5.
            if (WIDTH / compressFactor < REQUIRED_SIZE && HEIGHT / compressFactor < 244) {
                break;
            }
            compressFactor *= 2;
        }
        return compressFactor;
    }

    public Boolean isDisabled3() {
        return false;
    }

    /**
     * Parsed without a try block. The trailing f is a legal suffix for Float.parseFloat, so this
     * returns 1233.33, and any NumberFormatException would reach onCreate.
     */
    public Float parseOffset1() {
        String string = "1233.33f";
        return Float.parseFloat(string);
    }

    /**
     * The f suffix is valid input to Float.parseFloat, so this returns about 133.33; the 1.0
     * fallback applies only when parsing throws.
     */
    public Float parseRatio1() {
        String s = "133.33f";
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isDisabled4() {
        return false;
    }

    public int computeSize2() {
        int REQUIRED_SIZE = 1213; //最终需要的尺寸
        int compressFactor = 1;
        int WIDTH = 2133;
        int HEIGHT = 2112;
        while (true) {
            if (WIDTH / compressFactor < REQUIRED_SIZE && HEIGHT / compressFactor < 244) {
                break;
            }
            compressFactor *= 2;
        }
        return compressFactor;
    }

    public Float parseOffset2() {
        String string = "1233.33f";
        return Float.parseFloat(string);
    }

    public Boolean probeReady4() {
        new Throwable();
        return true;
    }

    public Boolean isListEmpty3() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public int computeSize3() {
        int REQUIRED_SIZE = 1213; //最终需要的尺寸
        int compressFactor = 1;
        int WIDTH = 2133;
        int HEIGHT = 2112;
        while (true) {
            if (WIDTH / compressFactor < REQUIRED_SIZE && HEIGHT / compressFactor < 244) {
                break;
            }
            compressFactor *= 2;
        }
        return compressFactor;
    }

    public Float parseRatio2() {
        String s = "133.33f";
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public String buildLabel2() {
        int a = 1212;
        String b = "";
        DecimalFormat df = new DecimalFormat("###.0");
        return a + b;
    }

    public Boolean probeReady5() {
        new Throwable();
        return true;
    }

    public Boolean isListEmpty4() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean probeReady6() {
        new Throwable();
        return true;
    }

    public String buildLabel3() {
        int a = 1212;
        String b = "";
        DecimalFormat df = new DecimalFormat("###.0");
        return a + b;
    }

    /**
     * Same loop and constants as computeSize1, so it also returns 16.
     */
    public int computeSize4() {
        int REQUIRED_SIZE = 1213; //最终需要的尺寸
        int compressFactor = 1;
        int WIDTH = 2133;
        int HEIGHT = 2112;
        while (true) {
            if (WIDTH / compressFactor < REQUIRED_SIZE && HEIGHT / compressFactor < 244) {
                break;
            }
            compressFactor *= 2;
        }
        return compressFactor;
    }

    public Boolean isListEmpty5() {
        List<String> list = new ArrayList<>();
        if (list.size() <= 0) {
            return true;
        }
        return false;
    }

    public Float roundValue2() {
        float valueToRound = 12.3333f;
        int decimalPlacesToKeep = 2;
        return new BigDecimal(valueToRound).setScale(decimalPlacesToKeep, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeSize5() {
        int REQUIRED_SIZE = 1213; //最终需要的尺寸
        int compressFactor = 1;
        int WIDTH = 2133;
        int HEIGHT = 2112;
        while (true) {
            if (WIDTH / compressFactor < REQUIRED_SIZE && HEIGHT / compressFactor < 244) {
                break;
            }
            compressFactor *= 2;
        }
        return compressFactor;
    }

    public Boolean probeReady7() {
        new Throwable();
        return true;
    }

    /**
     * Returns false without consulting any state.
     */
    public Boolean isDisabled5() {
        return false;
    }
}
