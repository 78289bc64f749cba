/*
 * Holds instance methods that each compute a value from literals alone: parsed floats, emptiness
 * checks on newly created lists, a fixed count string and constant flags. No fields are declared,
 * so the methods share no state and can be called in any order on any instance. None of them takes
 * arguments or reads input.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.k10;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ScanHelperA {

    public Float parseScaleOrDefault() {
        try {
            // Float.parseFloat accepts a trailing float-type suffix such as f, so this yields
            // 133.33. The catch branch returning 1.0 is reached only if parsing throws.
            return Float.parseFloat("133.33f"); // 字符串
        } catch (Exception e) {
            return 1.0f;
        }
    }


    public Float parseRatioOrDefault() {
        try {
            return Float.parseFloat("133.33f"); // 字符串
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseLimitOrDefault() {
        try {
            return Float.parseFloat("133.33f"); // 字符串
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float getScaleFloat() {
        // There is no try block here, so a NumberFormatException would propagate to the caller;
        // this literal parses to 1233.33.
        return Float.parseFloat("1233.33f");
    }

    public Float getOffsetFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float getLimitFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float getUnitFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float getDefaultFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseSizeOrDefault() {
        try {
            return Float.parseFloat("133.33f"); // 字符串
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public Float parseOffsetOrDefault() {
        try {
            return Float.parseFloat("133.33f"); // 字符串
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public void warmUpLoop() {
        // The body is empty, so the ten iterations change no state and the method returns nothing.
        for (int d1Index = 0; d1Index < 10; d1Index++) {}
    }

    public Boolean isListEmpty() {
        List<String> list = new ArrayList<>();
        // The list was created on the previous line and nothing is added to it, so size is 0 and
        // the result is always true.
        return list.size() <= 0;
    }


    public Boolean isQueueEmpty() {
        List<String> list = new ArrayList<>();
        return list.size() <= 0;
    }

    public Boolean isStackEmpty() {
        List<String> stack = new ArrayList<>();
        return stack.size() <= 0;
    }

    public Boolean isPoolEmpty() {
        List<String> pool = new ArrayList<>();
        return pool.size() <= 0;
    }

    public Boolean isBufferEmpty() {
        List<String> buffer = new ArrayList<>();
        return buffer.size() <= 0;
    }

    public Float getBaseFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Float getFallbackFloat() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isDisabled() {
        // Returns a constant false, boxed to Boolean, that does not depend on any state.
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isCleared() {
        return false;
    }

    public Boolean isUnset() {
        return false;
    }

    public String formatCountValue() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        // Concatenating the int 1212 with empty strings gives the text "1212". The DecimalFormat
        // pattern is not applied to it, so no ".0" appears.
        String result = "" + 1212 + "";
        return result;
    }

    public String formatCountLabel() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        String result = "" + 1212 + "";
        return result;
    }

    public String formatCountText() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        String result = "" + 1212 + "";
        return result;
    }

    public String formatCountCaption() {
        DecimalFormat dfs = new DecimalFormat("###.0");
        String result = "" + 1212 + "";
        return result;
    }

    public Boolean logTrace() {
        // Constructing a Throwable fills in the current stack trace, but the object is neither
        // thrown nor stored, and the method returns true regardless.
        new Throwable();
        return true;
    }

    public Boolean auditTrace() {
        new Throwable();
        return true;
    }

    public Boolean confirmTrace() {
        new Throwable();
        return true;
    }

    public Boolean verifyTrace() {
        new Throwable();
        return true;
    }

    public Boolean inspectTrace() {
        new Throwable();
        return true;
    }

    public Boolean probeTrace() {
        new Throwable();
        return true;
    }

    public Boolean checkTrace() {
        new Throwable();
        return true;
    }
}
