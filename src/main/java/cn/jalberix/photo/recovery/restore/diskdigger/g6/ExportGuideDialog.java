package cn.jalberix.photo.recovery.restore.diskdigger.g6;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class ExportGuideDialog {

    /**
     * Parses to 1233.33. Nothing catches a parse failure.
     */
    public Float parseFloatBig() {
        return Float.parseFloat("1233.33f");
    }
}
