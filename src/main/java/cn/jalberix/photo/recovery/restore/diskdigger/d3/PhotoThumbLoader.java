package cn.jalberix.photo.recovery.restore.diskdigger.d3;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class PhotoThumbLoader {

    /**
     * Integer division stops the doubling at 16, where 2133/16 = 133 and 2112/16 = 132 are both under
     * their limits.
     */
    public int computeSampleSize() {
        int scale = 1;
        while (2133 / scale >= 1213 || 2112 / scale >= 244) {
            scale *= 2;
        }
        return scale;
    }
}
