package cn.jalberix.photo.recovery.restore.diskdigger.kb36;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class L11Warmup {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
