package cn.jalberix.photo.recovery.restore.diskdigger.n13;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class ClickStatTracker {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void record() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
