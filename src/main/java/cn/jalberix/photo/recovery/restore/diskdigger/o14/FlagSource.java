package cn.jalberix.photo.recovery.restore.diskdigger.o14;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class FlagSource {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void init() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
