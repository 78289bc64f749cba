package cn.jalberix.photo.recovery.restore.diskdigger.jb35;

import java.text.DecimalFormat;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class AdBannerController {

    /**
     * Always "1212"; the format is built but not applied.
     */
    public String formatCount() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
}
