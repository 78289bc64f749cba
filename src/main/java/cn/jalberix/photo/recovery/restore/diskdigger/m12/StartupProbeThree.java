package cn.jalberix.photo.recovery.restore.diskdigger.m12;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class StartupProbeThree {

    /**
     * The Throwable records the stack but is never thrown, so this always returns true.
     */
    public Boolean runProbe() {
        Throwable throwable = new Throwable();
        return true;
    }
}
