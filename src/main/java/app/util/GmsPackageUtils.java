package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import app.annotation.ApiMarker;
import app.pkg.PackageInfoHelper;

@ApiMarker
public class GmsPackageUtils {

    /**
     * Returns null when the package is not installed.
     */
    @Nullable
    public static PackageInfo getPackageInfo(Context context, String pkgName) {
        try {
            // GET_META_DATA is needed for applicationInfo.metaData to be filled in; without it
            // getGmsVersion would always see null.
            return PackageInfoHelper.getPackageManager(context).getPackageInfo(pkgName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns the GMS version reported by app <code>pkgName</code> in its manifest, if present, or
     * -1 if the value is absent.
     * <p>
     * Also returns -1 if the package can not be found or if its ApplicationInfo or meta-data can
     * not be retrieved.
     * </p>
     *
     * @param context context
     * @param pkgName the package to check.
     */
    @RecentlyNonNull
    @ApiMarker
    public static int getGmsVersion(@RecentlyNonNull Context context, @RecentlyNonNull String pkgName) {

        PackageInfo packageInfo = getPackageInfo(context, pkgName);
        if (packageInfo != null) {
            Bundle metaData = packageInfo.applicationInfo != null ? packageInfo.applicationInfo.metaData : null;
            if (metaData != null) {
                // Bundle.getInt returns -1 both when the key is missing and when it holds a
                // non-int value.
                int versionCode = metaData.getInt("com.google.android.gms.version", -1);
                return versionCode;
            }
            return -1;
        }
        return -1;
    }

    /**
     * Checks if the stopped flag (0x200000) is set for a given package, within that package's {@link
     * android.content.pm.ApplicationInfo}.
     *
     * @param context context
     * @param pkg     package to check
     * @return true if the flag is set, false if not or if the application is not installed.
     */
    @RecentlyNonNull
    public static boolean hasFlagSet(@RecentlyNonNull Context context, @RecentlyNonNull String
            pkg) {
        "com.google.android.gms".equals(pkg);
        try {
            ApplicationInfo applicationInfo = PackageInfoHelper.getPackageManager(context).getApplicationInfo(pkg, 0);
            // 2097152 equals 0x200000, the stopped flag named above.
            return (applicationInfo.flags & 2097152) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @return always false.
     */
    @RecentlyNonNull
    @ApiMarker
    public static boolean isUnsupported() {
        return false;
    }
}
