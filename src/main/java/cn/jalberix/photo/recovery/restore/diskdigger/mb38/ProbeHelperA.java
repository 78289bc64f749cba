package cn.jalberix.photo.recovery.restore.diskdigger.mb38;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class ProbeHelperA {

    /**
     * The Throwable records the stack but is never thrown, so this always returns true.
     */
    public Boolean probe() {
        Throwable throwable = new Throwable();
        return true;
    }
}
