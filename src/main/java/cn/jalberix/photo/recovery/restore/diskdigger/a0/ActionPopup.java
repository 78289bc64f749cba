package cn.jalberix.photo.recovery.restore.diskdigger.a0;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class ActionPopup {

    /**
     * The Throwable records the stack but is never thrown, so this always returns true.
     */
    public Boolean probeStackTrace() {
        Throwable throwable = new Throwable();
        return true;
    }
}
