/*
 * Android Activity that sets its layout on creation, calls readBaseRatio on a new BaseHelper, and
 * then runs runAllSteps, which calls a fixed list of this class's own methods in order and ignores
 * each return value. Every method works only on literals and local objects, with no fields or
 * parameters, so results never vary between calls. The size and count methods share one doubling
 * loop that returns 16, the parse methods return 133.33f with 1f as a failure fallback, the
 * readRounded methods round 12.3333f to 12.33f, and the text builders return "1212".
 */
package cn.jalberix.photo.recovery.restore.diskdigger.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class T19Activity extends Activity {
    public T19Activity() {}

    public String buildInfoText() {
        DecimalFormat df = new DecimalFormat("###.0");
        // Appending 1212 and then an empty string gives "1212" regardless of any state.
        return new StringBuilder().append(1212).append("").toString();
    }

    public Boolean isPlaying() {
        return false;
    }

    public String buildTimeText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float readOffsetRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isPlaylistEmpty() {
        // playlist is freshly created with no elements, so the method always returns true.
        final List<String> playlist = new ArrayList<>(); if (playlist.size()<=0){// playlist is a List
            return true;
        }
        return false;
    }

    public int computeSampleCount() {
        int size = 2133;
        int factor = 1;
        // With integer division, factor doubles until 2133/factor < 1213 and 2112/factor < 244.
        // After going from 1 to 2, the second test keeps it going through 4 and 8 (2112/8 = 264),
        // and it stops at 16, where the quotients are 133 and 132.
        while (size / factor >= 1213 || 2112 / factor >= 244) {
            factor *= 2;
        }
        return factor;
    }

    public Float parseOpacity() {
        try {
            // Float.parseFloat allows the trailing f, so 133.33f is returned; 1f comes back only
            // if parsing throws.
            return Float.parseFloat("133.33f");
        }catch(Exception e){
            return 1f;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException when an Activity's onCreate does not call through
        // to the superclass.
        super.onCreate(savedInstanceState);
        //把布局文件加载到当前Activity中
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_d3_activity_t19);
        BaseHelper obj=new BaseHelper();
        obj.readBaseRatio();
        // Steps run after the layout is set and after the helper call; their results are not
        // stored.
        runAllSteps();
    }

    /**
     * Calls run in the order listed; each step returns a constant and writes nothing shared, so
     * the order does not affect any result.
     */
    public void runAllSteps() {
        this.readRoundedAnchor();
        this.readPivotOffset();
        this.readRoundedCenter();
        this.computeGridSize();
        this.readOffsetRatio();
        this.readRoundedScale();
        this.buildInfoText();
        this.computeSampleCount();
        this.isPlaylistEmpty();
        this.readBaseRatio();
        this.parseAlpha();
        this.parseOpacity();
        this.isSubmitted();
        this.readLimitRatio();
        this.readFrameRatio();
        this.isEmptyFolder();
        this.isExpanded();
        this.isPaused();
        this.computeChunkCount();
        this.buildNameText();
        this.isPlaying();
        this.isSelectedItem();
        this.isBufferEmpty();
        this.parseAlpha2();
        this.computeTileSize();
        this.buildSizeText();
        this.parseMargin();
        this.isAnimating();
        this.parseRotation();
        this.buildTimeText();
        this.parseSpeed();
    }

    public Float parseSpeed() {
        try {
            return Float.parseFloat("133.33f");
        }catch(Exception e){
            return 1f;
        }
    }

    public Boolean isPaused() {
        new Throwable();
        return true;
    }

    public Float readFrameRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float readRoundedScale() {
        // new BigDecimal(12.3333f) holds the float's exact binary value; rounding half-even to
        // scale 2 looks at the third decimal, 3, and rounds down to 12.33.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float parseAlpha() {
        try {
            return Float.parseFloat("133.33f");
        }catch(Exception e){
            return 1f;
        }
    }

    public Boolean isAnimating() {
        new Throwable();
        return true;
    }

    public Boolean isSelectedItem() {
        return false;
    }

    public Float readPivotOffset() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isEmptyFolder() {
        final List<String> folders = new ArrayList<>(); if (folders.size()<=0){// folders is a List
            return true;
        }
        return false;
    }

    public Float parseMargin() {
        try {
            return Float.parseFloat("133.33f");
        }catch(Exception e){
            return 1f;
        }
    }

    public int computeTileSize() {
        int size = 2133;
        int factor = 1;
        while (size / factor >= 1213 || 2112 / factor >= 244) {
            factor *= 2;
        }
        return factor;
    }

    public Float parseAlpha2() {
        try {
            return Float.parseFloat("133.33f");
        }catch(Exception e){
            return 1f;
        }
    }

    public Float readRoundedCenter() {
        // Same two-place rounding, giving 12.33f.
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeChunkCount() {
        int size = 2133;
        int factor = 1;
        while (size / factor >= 1213 || 2112 / factor >= 244) {
            factor *= 2;
        }
        return factor;
    }

    public Boolean isBufferEmpty() {
        final List<String> buffer = new ArrayList<>(); if (buffer.size()<=0){// buffer is a List
            return true;
        }
        return false;
    }

    public String buildSizeText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public int computeGridSize() {
        int size = 2133;
        int factor = 1;
        // Same loop and limits as computeSampleCount, so this also ends at 16.
        while (size / factor >= 1213 || 2112 / factor >= 244) {
            factor *= 2;
        }
        return factor;
    }

    public Boolean isExpanded() {
        return false;
    }

    public Float readLimitRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Float parseRotation() {
        try {
            return Float.parseFloat("133.33f");
        }catch(Exception e){
            return 1f;
        }
    }

    public Boolean isSubmitted() {
        new Throwable();
        return true;
    }

    public Float readRoundedAnchor() {
        return new BigDecimal(12.3333f).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float readBaseRatio() {
        // This class's own readBaseRatio, distinct from the one called on BaseHelper, parses to
        // 1233.33f.
        return Float.parseFloat("1233.33f");
    }

    public String buildNameText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }
}
