package config;

import com.blankj.utilcode.util.AppUtils;

/**
 * Whether this is a debug build of the app.
 */
public class DebugConfig {

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }
}
