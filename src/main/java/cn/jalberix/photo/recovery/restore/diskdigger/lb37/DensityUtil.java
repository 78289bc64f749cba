package cn.jalberix.photo.recovery.restore.diskdigger.lb37;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class DensityUtil {

    /**
     * Always false, never null.
     */
    public Boolean isDisabled() {
        return false;
    }
}
