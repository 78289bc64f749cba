package cn.jalberix.photo.recovery.restore.diskdigger.db29;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class Q16Initializer {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void initialize() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
