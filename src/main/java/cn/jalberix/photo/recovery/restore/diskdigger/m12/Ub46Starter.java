package cn.jalberix.photo.recovery.restore.diskdigger.m12;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class Ub46Starter {

    /**
     * Ten empty passes that change no state and return nothing.
     */
    public void start() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
