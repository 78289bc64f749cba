package cn.jalberix.photo.recovery.restore.diskdigger.g6;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class ScanHelper {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void setup() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
