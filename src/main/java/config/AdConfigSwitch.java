package config;

import cn.misatix.data.http.core.utils.SimplifyUtil;

/**
 * Whether ads run at all: off when the stored config closes them.
 */
public class AdConfigSwitch {

    public static boolean isEnabled() {
        return !SimplifyUtil.isCloseAd();
    }
}
