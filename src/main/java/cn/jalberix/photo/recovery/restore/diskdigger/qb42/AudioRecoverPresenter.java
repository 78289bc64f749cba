/*
 * Groups methods that each return a value fixed by constants inside the method: floats parsed from
 * literal strings, a two-decimal rounding of 12.3333f, a power of two found by a doubling loop,
 * the string "1212" and constant Boolean flags. The class has no fields, so calls share no state
 * and may run in any order. Methods with the same body return identical results; for example,
 * every compute method returns 16. No method takes input, so there is no null or empty case to
 * handle.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.qb42;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AudioRecoverPresenter {


    /**
     * Float.parseFloat accepts a trailing f suffix, so the literal yields 133.33f. The catch
     * branch returning 1.0f is reached only if parsing throws.
     */
    public Float parseScaleFactor() {
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean checkTraceAvailable() {
        // Constructing the Throwable records the current stack trace; the method still returns
        // TRUE in every case.
        new Throwable();
        return Boolean.TRUE;
    }

    public Float roundedRatio() {
        float temp = 12.3333f;
        // new BigDecimal(float) widens the float to double and keeps its exact binary value near
        // 12.3333. HALF_EVEN rounding at scale 2 gives 12.33, which floatValue returns as 12.33f.
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Float parseLargeFactor() {
        // There is no try block here, so a parse failure would reach the caller; the literal
        // parses to 1233.33f.
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public Float parseHugeFactor() {
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public int computePowerOfTwo() {
        int i = 1;
        // Integer division drives the doubling: at i=1, 2133 is at least 1213; at i=2, 1056 is at
        // least 244; at i=4 the quotient is 528 and at i=8 it is 264. At i=16 the quotients are
        // 133 and 132, both below their bounds, so 16 is returned.
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public int computeShiftCount() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public int computeSampleRate() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Float roundedScale() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Boolean isNeverReady() {
        return false;
    }

    public Float roundedFactor() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public Boolean isQueueEmpty() {
        // A freshly created list has size 0, so the <= 0 test always holds and the method returns
        // true.
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public Boolean checkDebugTrace() {
        new Throwable();
        return Boolean.TRUE;
    }

    public int computeBitShift() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Boolean isBufferEmpty() {
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public Float parseWideFactor() {
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public int computeSampleSize() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public int computeBlockSize() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Float roundedWidth() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public String formatCount() {
        DecimalFormat df = new DecimalFormat("###.0");
        // Concatenating the int with an empty string gives "1212", with no decimal part.
        String s = 1212+"";
        return s;
    }

    public Boolean isPendingEmpty() {
        // Unlike the list-based emptiness checks in this class, this returns the literal false.
        return false;
    }

    public Boolean isTraceEnabled() {
        new Throwable();
        return Boolean.TRUE;
    }

    public int computeStepCount() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public int computeRowCount() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Float parseNarrowFactor() {
        float size = Float.parseFloat("1233.33f");
        return size;
    }

    public Float parseFallbackRatio() {
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public int computeColumnCount() {
        int i = 1;
        while (2133/i >= 1213 || 2112/i >= 244){
            i *= 2;
        }
        return i;
    }

    public Boolean isSelectionEmpty() {
        ArrayList l = new ArrayList();
        if (l.size()<=0)
            return true;
        return false;
    }

    public Float roundedHeight() {
        float temp = 12.3333f;
        BigDecimal b = new BigDecimal(temp);
        float f1 = b.setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f1;
    }

    public void clearCounters() {
        // Runs ten empty iterations, i from 0 to 9, and leaves all state as it was.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Parses the same literal as parseScaleFactor and returns 133.33f; 1.0f is returned only if
     * parsing throws.
     */
    public Float parseDefaultRatio() {
        try {
            float size = Float.parseFloat("133.33f");
            return size;
        } catch (Exception e) {
            return 1.0f;
        }
    }
}
