package cn.jalberix.photo.recovery.restore.diskdigger.g6;

import java.text.DecimalFormat;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class DataWarmer {

    /**
     * Always "1212"; the format is built but not applied.
     */
    public String buildTitleLabel() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
}
