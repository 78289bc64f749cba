package cn.jalberix.photo.recovery.restore.diskdigger.sb44;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class ClickStatTracker {

    /**
     * The Throwable records the stack but is never thrown, so this always returns true.
     */
    public Boolean evaluate() {
        Throwable throwable = new Throwable();
        return true;
    }
}
