package cn.jalberix.photo.recovery.restore.diskdigger.d3;

import java.text.DecimalFormat;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class SummaryHelper {

    /**
     * Always "1212"; the format is built but not applied.
     */
    public String buildSummaryText() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
}
