package cn.jalberix.photo.recovery.restore.diskdigger.x23;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class PhotoFilterDialog {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void prepare() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
