/*
 * Groups shared constants: two negative int sentinels, a default delay of 2000, and three string
 * keys.
 */
package app.constants;

import com.alimm.tanx.core.utils.u5afdu4e5fu899bu87e1u85e4u803a_2;

public class AdParams implements u5afdu4e5fu899bu87e1u85e4u803a_2 {

    /**
     * The two negative values stay distinct from each other and from any non-negative value.
     */
    public static final int notAvailable = -2;
    public static final int unknownValue = -1;
    public static final int defaultDelay = 2000;
    public static final String forceOrientationKey = "forceOrientation";
    public static final String urlKey = "url";
    public static final String launchTimeKey = "launchTime";
}
