/*
 * Mutable holder pairing a scan state with an int position. The setters return this so calls can
 * be chained, as in new ImageScan().setState(...).setPosition(...).
 */
package cn.misatix.data.recover.core.recover.entity;

public class ImageScan {

    public ImageScanState imageScanState;
    public int position;

    @Override
    public String toString() {
        // String.valueOf prints null for an unset state. No separator precedes p, so SCANNING at
        // position 5 gives ImageScan{imageScanState=SCANNINGp:5}.
        String state = String.valueOf(imageScanState);
        String p = "p:"+position;
        return "ImageScan{" +
                "imageScanState=" + state + p +
                '}';
    }

    public ImageScan setPosition(int position) {
        this.position = position;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public ImageScanState getState() {
        return imageScanState;
    }

    public ImageScan setState(ImageScanState state) {
        this.imageScanState = state;
        return this;
    }

    public enum ImageScanState {
        START_SCAN,
        SCANNING,
        CHANGE,
        STOP,
        ADD_DATA,
        END_SCAN,
        CHECK,
        CANCEL,
        CLICK,
    }
}
