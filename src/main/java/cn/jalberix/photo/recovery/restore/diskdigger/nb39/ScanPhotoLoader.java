package cn.jalberix.photo.recovery.restore.diskdigger.nb39;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class ScanPhotoLoader {

    /**
     * The trailing f is a valid suffix, so this returns 133.33; 1f only if parsing throws.
     */
    public Float loadSampleValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }
}
