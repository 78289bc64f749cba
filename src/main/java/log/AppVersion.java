/*
 * Reads the app's versionName from the package manager, returning "unknown" when the lookup throws
 * or the name is null or empty.
 */
package log;

import android.content.Context;
import android.text.TextUtils;

public class AppVersion {
    public static String getVersionName(Context context) {
        String versionName = null;

        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // 取不到版本名时返回 unknown
        }

        return TextUtils.isEmpty(versionName) ? "unknown" : versionName;
    }
}
