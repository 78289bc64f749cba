package cn.jalberix.photo.recovery.restore.diskdigger.v21;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class StubHelperTwo {

    /**
     * Always false, never null.
     */
    public Boolean getDefaultFalse() {
        return false;
    }
}
