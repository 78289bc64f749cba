package cn.jalberix.photo.recovery.restore.diskdigger.v21;

import java.math.BigDecimal;

/**
 * Stateless helper: each method works on local constants, so any instance gives the same results.
 */
public class RatioHelperTwo {

    /**
     * The float's exact binary value rounded half-even to two places gives 12.33.
     */
    public Float computeRatio() {
        BigDecimal decimal = new BigDecimal(12.3333f);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
