package cn.jalberix.photo.recovery.restore.diskdigger.m12;

import java.text.DecimalFormat;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class FormatHelperThree {

    /**
     * Always "1212"; the format is built but not applied.
     */
    public String formatLabel() {
        DecimalFormat format = new DecimalFormat("###.0");
        return 1212 + "";
    }
}
