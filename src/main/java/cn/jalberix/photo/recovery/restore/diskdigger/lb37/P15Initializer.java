package cn.jalberix.photo.recovery.restore.diskdigger.lb37;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class P15Initializer {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void initialize() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
