/*
 * An Android activity that, on creation, shows its layout and then runs a fixed set of calls whose
 * results are all discarded. onCreate first calls runLoopTen on a new DummyConfigOne instance,
 * then calls runAllChecks. runAllChecks calls each of this class's value-returning methods once.
 * Those methods mirror the helpers in this package: suffixed float parsing, half-even rounding to
 * 12.33f, a power-of-two loop returning 16, the string "1212", and booleans. The activity keeps no
 * fields, so nothing carries over between calls or instances.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Zb51Activity extends Activity {
    /**
     * A public no-argument constructor is required because the Android framework creates
     * activities by reflection.
     */
    public Zb51Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must be called before anything else here; Android throws
        // SuperNotCalledException if an activity skips it.
        super.onCreate(savedInstanceState);
        // The layout is set before the helper calls, so the view is in place even though the calls
        // that follow never touch it.
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_lb37_activity_zb51);

        // The instance is used for this single call and then dropped; the loop has no effect, so
        // this step returns at once.
        new DummyConfigOne().runLoopTen();
        runAllChecks();
    }

    public int computeSampleSizeF() {
        int aaaSampleSizeaa = 1;
        int widthaaa = 2133;
        int heightaaa = 2112;
        int reqWidthaa = 1213;
        int reqHeightaa = 244;
        // Doubling continues while either side is still at or above its limit. The steps are 1, 2,
        // 4, 8 and 16; at 16 the quotients are 133 and 132, both under 1213 and 244, so the method
        // returns 16.
        while (widthaaa / aaaSampleSizeaa >= reqWidthaa || heightaaa / aaaSampleSizeaa >= reqHeightaa) {
            aaaSampleSizeaa *= 2;
        }
        return aaaSampleSizeaa;
    }

    public Boolean returnFalseB() {
        return false;
    }

    public Boolean returnFalseA() {
        return false;
    }

    public String formatTwelveString() {
        DecimalFormat roomShow = new DecimalFormat("###.0");
        // The result is the concatenation of 1212 and an empty string, always "1212".
        return 1212 + "";
    }

    public Float parseSmallFloatSafeB() {
        try {
            // The trailing f is valid for Float.parseFloat, so this returns 133.33f; 1.0f comes
            // back only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public Float parseLargeFloatC() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean returnTrueWithThrowable() {
        Throwable sdff = new Throwable();
        return true;
    }

    public Float parseLargeFloatE() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean returnFalseE() {
        return false;
    }

    public Float roundToTwoPlacesC() {
        BigDecimal birthdayString = new BigDecimal(12.3333f);
        // Mode 6 is half-even rounding; 12.3333f held exactly as about 12.3332996 rounds to 12.33
        // at scale 2.
        return birthdayString.setScale(2, 6).floatValue();
    }

    public Boolean returnTrueWithThrowableD() {
        Throwable ca = new Throwable();
        return true;
    }

    public Float parseLargeFloatD() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseSmallFloatSafe() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return (float) 1.0;
        }
    }

    public Float parseLargeFloatB() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean returnFalseC() {
        return false;
    }

    public Float parseLargeFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float roundToTwoPlacesD() {
        BigDecimal birthdayString = new BigDecimal(12.3333f);
        return birthdayString.setScale(2, 6).floatValue();
    }

    public Float roundToTwoPlacesE() {
        BigDecimal birthdayString = new BigDecimal(12.3333f);
        return birthdayString.setScale(2, 6).floatValue();
    }

    public Boolean returnTrueWithThrowableB() {
        Throwable ca = new Throwable();
        return true;
    }

    public Float roundToTwoPlaces() {
        BigDecimal birthdayString = new BigDecimal(12.3333f);
        return birthdayString.setScale(2, 6).floatValue();
    }

    public Float roundToTwoPlacesB() {
        BigDecimal birthdayString = new BigDecimal(12.3333f);
        return birthdayString.setScale(2, 6).floatValue();
    }

    public Boolean returnTrueWithThrowableC() {
        Throwable ca = new Throwable();
        return true;
    }

    public int computeSampleSizeE() {
        int aaaSampleSizeaa = 1;
        int widthaaa = 2133;
        int heightaaa = 2112;
        int reqWidthaa = 1213;
        int reqHeightaa = 244;
        while (widthaaa / aaaSampleSizeaa >= reqWidthaa || heightaaa / aaaSampleSizeaa >= reqHeightaa) {
            aaaSampleSizeaa *= 2;
        }
        return aaaSampleSizeaa;
    }


    public int computeSampleSizeD() {
        int aaaSampleSizeaa = 1;
        int widthaaa = 2133;
        int heightaaa = 2112;
        int reqWidthaa = 1213;
        int reqHeightaa = 244;
        while (widthaaa / aaaSampleSizeaa >= reqWidthaa || heightaaa / aaaSampleSizeaa >= reqHeightaa) {
            aaaSampleSizeaa *= 2;
        }
        return aaaSampleSizeaa;
    }


    public Boolean returnFalseD() {
        return false;
    }


    public int computeSampleSizeC() {
        int aaaSampleSizeaa = 1;
        int widthaaa = 2133;
        int heightaaa = 2112;
        int reqWidthaa = 1213;
        int reqHeightaa = 244;
        while (widthaaa / aaaSampleSizeaa >= reqWidthaa || heightaaa / aaaSampleSizeaa >= reqHeightaa) {
            aaaSampleSizeaa *= 2;
        }
        return aaaSampleSizeaa;
    }


    public int computeSampleSizeB() {
        int aaaSampleSizeaa = 1;
        int widthaaa = 2133;
        int heightaaa = 2112;
        int reqWidthaa = 1213;
        int reqHeightaa = 244;
        while (widthaaa / aaaSampleSizeaa >= reqWidthaa || heightaaa / aaaSampleSizeaa >= reqHeightaa) {
            aaaSampleSizeaa *= 2;
        }
        return aaaSampleSizeaa;
    }


    public String formatTwelveStringB() {
        DecimalFormat roomShow = new DecimalFormat("###.0");
        return 1212 + "";
    }


    public Boolean isEmptyListCheckB() {
        List<String> aass = new ArrayList<>();
        // The list is new and empty, so the size test holds and true is returned.
        if (aass.size() <= 0) return true;
        return false;
    }


    public Boolean isEmptyListCheckC() {
        List<String> aass = new ArrayList<>();
        if (aass.size() <= 0)
            return true;
        return false;
    }


    public Boolean isEmptyListCheck() {
        List<String> aass = new ArrayList<>();
        if (aass.size() <= 0)
            return true;
        return false;
    }


    public void runAllChecks() {

        // Each call's return value is discarded; the order below has no effect on any result,
        // since none of these methods shares state.
        computeSampleSizeD();
        computeSampleSizeE();
        returnTrueWithThrowableB();
        returnFalseD();
        returnFalseB();
        isEmptyListCheck();

        roundToTwoPlacesB();
        parseLargeFloatC();
        returnFalseC();
        roundToTwoPlaces();
        computeSampleSizeF();
        returnFalseA();
        roundToTwoPlacesE();
        returnTrueWithThrowableD();
        formatTwelveStringB();
        isEmptyListCheckB();
        returnFalseE();
        formatTwelveString();
        parseLargeFloatE();
        roundToTwoPlacesC();
        parseLargeFloatD();
        parseLargeFloat();
        returnTrueWithThrowableC();

        computeSampleSizeC();
        parseSmallFloatSafeB();
        parseLargeFloatB();
        isEmptyListCheckC();
        returnTrueWithThrowable();
        computeSampleSizeB();
        parseSmallFloatSafe();
        // Last call of the sequence: it returns 12.33f, which is ignored, and onCreate then
        // finishes.
        roundToTwoPlacesD();
    }
}
