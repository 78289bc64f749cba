package cn.jalberix.photo.recovery.restore.diskdigger.h7;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class DataLoadHelper {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void load() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
