package cn.jalberix.photo.recovery.restore.diskdigger.d3;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class BaseHelper {

    /**
     * Parses to 1233.33. Nothing catches a parse failure.
     */
    public Float readBaseRatio() {
        return Float.parseFloat("1233.33f");
    }
}
