/*
 * Stateless, no-argument methods whose results depend only on literals in their own bodies, so
 * each call of a given method returns the same value. They come in a few repeated shapes: a
 * doubling loop that settles on 16, parsing of fixed float strings, BigDecimal rounding to two
 * places, emptiness checks on a freshly built list, and constant booleans or strings. With no
 * fields there is no shared state and no required call order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.sb44;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AudioRecoverPresenter {

    public int computeBlockSize() {
        int i;
        // Doubles i until both 2133 / i < 1213 and 2112 / i < 244; i=1 passes the first test, i=2,
        // 4 and 8 pass the second (1056, 528, 264), and at i=16 both quotients (133, 132) fall
        // short, so 16 is returned.
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Boolean isQueueEmpty() {
        // The list is created empty right here, so size() is 0 and this branch always returns
        // true.
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Float parseRatio() {
        try {
            // Float.parseFloat accepts a trailing f suffix, so this yields 133.33f; the catch
            // returning 1f applies only if parsing throws.
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public int computeChunkCount() {
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Float parseHeight() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean hasNoEntries() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Float roundScale() {
        // The float 12.3333f widens to its exact binary value, which rounds half-even at scale 2
        // to 12.33 before going back to float.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Boolean isPending() {
        return false;
    }

    public Float parseSpacing() {
        return Float.parseFloat("1233.33f");
    }

    public int computeSampleSize() {
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Float parseMargin() {
        return Float.parseFloat("1233.33f");
    }

    public String formatName() {
        // The formatter is built but not applied; 1212 concatenated with an empty string gives
        // "1212".
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isIndexed() {
        // Building a Throwable records a stack trace but nothing is thrown, so the result is
        // always true.
        new Throwable();
        return true;
    }

    public Boolean isBatchEmpty() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Boolean isScanning() {
        new Throwable();
        return true;
    }

    public int computeStride() {
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public String formatPath() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Float parseSpan() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isDirEmpty() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public String formatTag() {
        new DecimalFormat("###.0");
        return 1212 + "";
    }

    public Boolean isReadable() {
        new Throwable();
        return true;
    }

    public Boolean isHidden() {
        return false;
    }

    public int computeBucketSize() {
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Boolean isCancelled() {
        new Throwable();
        return true;
    }

    public Float parseOffset() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseWidth() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isListEmpty() {
        if (new ArrayList<Float>().size() <= 0) {
            return true;
        }
        return false;
    }

    public Float parseQuality() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float parseLength() {
        return Float.parseFloat("1233.33f");
    }

    public int computeGrid() {
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public int computeWindow() {
        int i;
        for (i = 1; 2133 / i >= 1213 || 2112 / i >= 244; i *= 2) {}
        return i;
    }

    public Boolean isSupported() {
        new Throwable();
        return true;
    }

    public void warmUp() {
        // Ten iterations with an empty body; the method has no other effect.
        for (int s = 0; s < 10; s++) {}
    }

}
