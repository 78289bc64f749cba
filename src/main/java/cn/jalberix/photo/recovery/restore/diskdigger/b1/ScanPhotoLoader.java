package cn.jalberix.photo.recovery.restore.diskdigger.b1;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class ScanPhotoLoader {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void load() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
