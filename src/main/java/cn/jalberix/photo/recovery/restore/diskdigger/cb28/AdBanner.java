package cn.jalberix.photo.recovery.restore.diskdigger.cb28;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class AdBanner {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void show() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
