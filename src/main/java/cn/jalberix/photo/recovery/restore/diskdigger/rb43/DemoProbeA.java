package cn.jalberix.photo.recovery.restore.diskdigger.rb43;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class DemoProbeA {

    /**
     * The trailing f is a valid suffix, so this returns 133.33; 1f only if parsing throws.
     */
    public Float parseSafeValue() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }
}
