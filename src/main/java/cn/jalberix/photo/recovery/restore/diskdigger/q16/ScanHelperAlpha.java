package cn.jalberix.photo.recovery.restore.diskdigger.q16;

import java.text.DecimalFormat;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class ScanHelperAlpha {

    /**
     * Always "1212"; the format is built but not applied.
     */
    public String buildDisplayText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
}
