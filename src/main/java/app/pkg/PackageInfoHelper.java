package app.pkg;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Where the package queries get their PackageManager.
 */
public final class PackageInfoHelper {
    private PackageInfoHelper() {
    }

    public static PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }
}
