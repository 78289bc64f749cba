package cn.jalberix.photo.recovery.restore.diskdigger.g6;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class StatusProbe {

    /**
     * The Throwable records the stack but is never thrown, so this always returns true.
     */
    public Boolean isReady() {
        Throwable throwable = new Throwable();
        return true;
    }
}
