package cn.jalberix.photo.recovery.restore.diskdigger.p15;

import java.util.ArrayList;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class PhotoDecodeHelper {

    /**
     * The list is new and nothing is added, so this always returns true.
     */
    public Boolean isSetEmpty() {
        ArrayList<Object> list = new ArrayList<>();
        return list.size() <= 0;
    }
}
