/*
 * Android Activity that loads its layout on creation and then runs a fixed series of small
 * methods, each computing a constant from literals with no parameters, fields or shared state.
 * onCreate calls the framework's onCreate, sets the content view, calls computeSampleSize on a new
 * PhotoThumbLoader, and finally calls runAllSteps, which calls the listed methods one after
 * another and discards every result. Nothing is read from input, so every call gives the same
 * value: a fixed Boolean for each flag, 16 for each size loop, 1233.33 or 133.33 for each parse,
 * and "1212" for each text builder.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class S18Activity extends Activity {
    public S18Activity() {}

    public Boolean isListEmpty() {
        // The list is created empty right before the test, so size() is 0 and the method returns
        // true on each call.
        final List<String> items = new ArrayList<>(); if (items.size()<=0){// items is a List
            return true;
        }
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    public String buildCountText() {
        DecimalFormat df = new DecimalFormat("###.0");
        // Appending the int 1212 and then an empty string yields the text "1212" on every call.
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float readOffsetRatio() {
        // Float.parseFloat accepts a trailing f suffix, so this yields 1233.33f instead of
        // throwing NumberFormatException.
        return Float.parseFloat("1233.33f");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the call through to super.onCreate; leaving it out makes the framework
        // throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        //把布局文件加载到当前Activity中
        setContentView(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_d3_activity_s18);
        PhotoThumbLoader obj=new PhotoThumbLoader();
        obj.computeSampleSize();
        // Runs only after setContentView, so the layout is already attached while the steps run.
        runAllSteps();
    }

    public void runAllSteps() {
        this.isListEmpty();
        this.isDisabled();
        this.buildCountText();
        this.isHidden();
        this.readOffsetRatio();
        this.readScaleRatio();
        this.readZoomRatio();
        this.computeTileSize();
        this.computeBlockSize();
        this.computeSampleSize();
        this.isReady();
        this.readPivotRatio();
        this.isSelected();
        this.isVisible();
        this.isActive();
        this.isQueueEmpty();
        this.isLoaded();
        this.readFrameRatio();
        this.isPending();
        this.isRunning();
        this.computeChunkSize();
        this.computeStepSize();
        this.computeFrameSize();
        this.parseScale();
        this.isResultEmpty();
        this.isCancelled();
        this.buildLabelText();
        this.parseRatio();
        this.buildCaption();
        this.readBoundsRatio();
        this.isDirty();
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isReady() {
        new Throwable();
        return true;
    }

    public String buildLabelText() {
        DecimalFormat df = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float readPivotRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isSelected() {
        return false;
    }

    public Float parseRatio() {
        try {
            // The text parses, so 133.33f is returned; the 1f fallback applies only if parseFloat
            // throws.
            return Float.parseFloat("133.33f");
        }catch(Exception e){
            return 1f;
        }
    }

    public int computeTileSize() {
        int size = 2133;
        int factor = 1;
        // With integer division, factor doubles until 2133/factor < 1213 and 2112/factor < 244. It
        // goes from 1 to 2 because 2133 ≥ 1213, then from 2 to 4, 8 and 16 because 2112/8 = 264 is
        // still ≥ 244. At 16 the quotients are 133 and 132, so 16 is returned.
        while (size / factor >= 1213 || 2112 / factor >= 244) {
            factor *= 2;
        }
        return factor;
    }

    public Boolean isVisible() {
        new Throwable();
        return true;
    }

    public String buildCaption() {
        DecimalFormat df = new DecimalFormat("###.0");
        return new StringBuilder().append(1212).append("").toString();
    }

    public Float parseScale() {
        try {
            return Float.parseFloat("133.33f");
        }catch(Exception e){
            return 1f;
        }
    }

    public Float readFrameRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isRunning() {
        new Throwable();
        return true;
    }

    public Boolean isPending() {
        new Throwable();
        return true;
    }

    public Boolean isLoaded() {
        new Throwable();
        return true;
    }

    public Float readZoomRatio() {
        return Float.parseFloat("1233.33f");
    }

    public int computeChunkSize() {
        int size = 2133;
        int factor = 1;
        while (size / factor >= 1213 || 2112 / factor >= 244) {
            factor *= 2;
        }
        return factor;
    }

    public Boolean isQueueEmpty() {
        final List<String> list = new ArrayList<>(); if (list.size()<=0){
            return true;
        }

        return false;
    }

    public Boolean isActive() {
        new Throwable();
        return true;
    }

    public Float readBoundsRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isDirty() {
        new Throwable();
        return true;
    }

    public int computeSampleSize() {
        int size = 2133;
        int factor = 1;
        // Same loop and bounds as computeTileSize, so this also returns 16.
        while (size / factor >= 1213 || 2112 / factor >= 244) {
            factor *= 2;
        }
        return factor;
    }

    public Float readScaleRatio() {
        return Float.parseFloat("1233.33f");
    }

    public Boolean isResultEmpty() {
        final List<String> data = new ArrayList<>(); if (data.size()<=0){
            return true;
        }

        return false;
    }

    public int computeFrameSize() {
        int size = 2133;
        int factor = 1;
        while (size / factor >= 1213 || 2112 / factor >= 244) {
            factor *= 2;
        }
        return factor;
    }

    public int computeBlockSize() {
        int size = 2133;
        int factor = 1;
        while (size / factor >= 1213 || 2112 / factor >= 244) {
            factor *= 2;
        }
        return factor;
    }

    public Boolean isCancelled() {
        return false;
    }

    public int computeStepSize() {
        int size = 2133;
        int factor = 1;
        while (size / factor >= 1213 || 2112 / factor >= 244) {
            factor *= 2;
        }
        return factor;
    }
}
