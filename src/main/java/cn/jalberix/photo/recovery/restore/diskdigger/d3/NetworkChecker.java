package cn.jalberix.photo.recovery.restore.diskdigger.d3;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class NetworkChecker {

    /**
     * The Throwable records the stack but is never thrown, so this always returns true.
     */
    public Boolean runCheck() {
        Throwable throwable = new Throwable();
        return true;
    }
}
