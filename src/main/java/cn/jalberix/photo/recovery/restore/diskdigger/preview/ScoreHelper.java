/*
 * A field-free helper whose methods return constants made from literals: fixed booleans,
 * empty-list tests, "1212" as text, parsed floats and a power of two from a doubling loop.
 * PlaceholderActivity and StubActivity each create a ScoreHelper in onCreate and call its
 * isFlagged, which only runs an empty loop. No method reads state or calls another method of the
 * class, so results do not depend on call order.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.preview;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ScoreHelper {

    public Float getAltScore() {

        // The f suffix is valid for Float.parseFloat, so the result is 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Boolean isAlerted() {
        // The Throwable is created but not thrown; TRUE is returned every time.
        new Throwable();
        return Boolean.TRUE;
    }

    public int computeBatchCount() {

            int size = 1;
            // Doubles from 1 through 2, 4 and 8 while 2112/size still reaches 244; at 16 both
            // quotients (133, 132) are below their bounds, so 16 is returned.
            while (2133 / size >= 1213 || 2112 / size >= 244) {
               size *= 2;
            }

               return size;

    }

    public void isFlagged() {
        // Returns nothing: the loop makes ten passes with an empty body, and that is all the
        // activities get when they call it from onCreate.
        for (int i = 0; i < 10; i++) {}
    }

    public String formatTally() {
            new DecimalFormat("###.0");
            // The DecimalFormat is discarded; the text returned is "1212".
            String text = 1212 + "";
            return text;

    }

    public String formatLedger() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public Float getAltBaseline() {

        return Float.parseFloat("1233.33f");
    }

    public Boolean isAltListEmpty() {

            // A new ArrayList has size 0, so this is true.
            return (new ArrayList()).size() <= 0;

    }

    public Float getAltFallback() {

        return Float.parseFloat("1233.33f");
    }

    public Float parseSafeRate() {
        // Parses to 133.33; the catch returns 1 only if parsing throws.
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public String formatCounter() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public Float parseSafeLimit() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Boolean isDeferred() {
            // A fixed false; no branch changes it.
            Boolean result = false;
               return result;

    }

    public Float parseSafeGain() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public Float getAltCeiling() {

        return Float.parseFloat("1233.33f");
    }

    public Float getAltOffset() {

        return Float.parseFloat("1233.33f");
    }

    public Boolean isAltPoolEmpty() {

            return (new ArrayList()).size() <= 0;

    }

    public Boolean isRecentEmpty() {

            return (new ArrayList()).size() <= 0;

    }

    public Boolean isGroupEmpty() {

            return (new ArrayList()).size() <= 0;

    }

    public String formatBanner() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public Boolean isStale() {
            Boolean result = false;
               return result;

    }

    public Float getAltDefault() {

        return Float.parseFloat("1233.33f");
    }

    public String formatHeader() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public String formatFooter() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public Float getAltSeed() {

        return Float.parseFloat("1233.33f");
    }

    public Float parseSafeDelta() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }

    public String formatNotice() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public String formatCaption() {
            new DecimalFormat("###.0");
            String text = 1212 + "";
            return text;

    }

    public Boolean isTrailEmpty() {

            return (new ArrayList()).size() <= 0;

    }

    public Boolean isBlocked() {
            Boolean result = false;
               return result;

    }

    public Boolean isSpareEmpty() {

            return (new ArrayList()).size() <= 0;

    }

    public Float getAltReserve() {

        return Float.parseFloat("1233.33f");
    }

    public String formatAltLabel() {
            new DecimalFormat("###.0");
            // Like the other format methods, returns "1212" without using the pattern.
            String text = 1212 + "";
            return text;

    }
}
