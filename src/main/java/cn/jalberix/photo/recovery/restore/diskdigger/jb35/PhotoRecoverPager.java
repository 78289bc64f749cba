package cn.jalberix.photo.recovery.restore.diskdigger.jb35;

import java.util.ArrayList;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class PhotoRecoverPager {

    /**
     * The list is new and nothing is added, so this always returns true.
     */
    public Boolean isBufferEmpty() {
        ArrayList<Object> list = new ArrayList<>();
        return list.size() <= 0;
    }
}
