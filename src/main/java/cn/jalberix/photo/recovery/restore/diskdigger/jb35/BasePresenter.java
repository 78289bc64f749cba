package cn.jalberix.photo.recovery.restore.diskdigger.jb35;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class BasePresenter {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void loadData() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
