package cn.jalberix.photo.recovery.restore.diskdigger.o14;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class StackProbeTask {

    /**
     * The Throwable records the stack but is never thrown, so this always returns true.
     */
    public Boolean probeStack() {
        Throwable throwable = new Throwable();
        return true;
    }
}
