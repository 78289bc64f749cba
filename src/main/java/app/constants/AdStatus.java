/*
 * Holds eight distinct string constants whose values are the digit strings "1" through "8".
 */
package app.constants;

import com.alimm.tanx.core.utils.u5afdu4e5fu899bu87e1u85e4u803a_2;

public class AdStatus implements u5afdu4e5fu899bu87e1u85e4u803a_2 {

    public static final String stateOne = "1";
    public static final String stateTwo = "2";
    public static final String stateThree = "3";
    public static final String stateFour = "4";
    public static final String stateFive = "5";
    public static final String stateSix = "6";
    /**
     * These last two names break the stateN pattern but continue the same sequence.
     */
    public static final String scanRootLayout = "7";
    public static final String bottomLayout2 = "8";
}
