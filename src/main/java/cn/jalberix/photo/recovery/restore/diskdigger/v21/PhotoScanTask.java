package cn.jalberix.photo.recovery.restore.diskdigger.v21;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class PhotoScanTask {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void execute() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
