package cn.jalberix.photo.recovery.restore.diskdigger.nb39;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class PhotoScanWorker {

    /**
     * Parses to 1233.33. Nothing catches a parse failure.
     */
    public Float loadSampleValue() {
        return Float.parseFloat("1233.33f");
    }
}
