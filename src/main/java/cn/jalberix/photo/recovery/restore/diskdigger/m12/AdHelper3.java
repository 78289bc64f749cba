package cn.jalberix.photo.recovery.restore.diskdigger.m12;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class AdHelper3 {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void loadAd() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
