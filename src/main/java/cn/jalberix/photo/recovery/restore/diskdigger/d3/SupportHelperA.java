package cn.jalberix.photo.recovery.restore.diskdigger.d3;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class SupportHelperA {

    /**
     * The trailing f is a valid suffix, so this returns 133.33; 1f only if parsing throws.
     */
    public Float parseFloatSafelyB() {
        try {
            return Float.parseFloat("133.33f");
        } catch (Exception e) {
            return 1f;
        }
    }
}
