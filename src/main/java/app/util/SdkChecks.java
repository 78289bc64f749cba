/*
 * Answers Android platform questions from the Build constants, each as a static boolean. Most
 * methods compare SDK_INT with a fixed API level, and three return true whatever the device.
 * isGoogleDevice builds on isAtLeastApi29 and combines SDK level, release codename, brand, build
 * ID and incremental build number. It stores its build check in a public static field that all
 * callers share.
 */
package app.util;

import android.os.Build;

import androidx.annotation.RecentlyNonNull;

import app.annotation.ApiMarker;

/**
 * Utility helpers for checking various Android SDK versions.
 */
@ApiMarker
@KeepAnnotation
public final class SdkChecks {
    /**
     * Holds the result of the brand, ID and incremental check in isGoogleDevice, with null meaning
     * not yet computed; being public and non-final, any code can overwrite it.
     */
    public static Boolean cachedGoogleCheck = null;
    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi15() {
        return Build.VERSION.SDK_INT >= 15;
    }
    @RecentlyNonNull
    @ApiMarker
    public static boolean isGoogleDevice() {
        if (!isAtLeastApi29()) {
            return false;
        }

        // A released build at API 30 or above passes here without reading or filling the cache.
        if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.CODENAME.equals("REL")) {
            return true;
        }

        // Otherwise only a single-letter codename from R to Z is accepted
        if (!(Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'R' && Build.VERSION.CODENAME.charAt(0) <= 'Z')) {
            // For example, API 29 with codename "REL" fails the check above because 29 is below
            // 30, then ends here because "REL" is not one letter.
            return false;
        }

        // The result of the build check is cached
        if (cachedGoogleCheck != null) {
            return cachedGoogleCheck;
        }
        try {
            // All three parts must hold, and the incremental is parsed as a decimal int, so a
            // numeric value too large for an int also throws and lands in the catch below.
            cachedGoogleCheck = "google".equals(Build.BRAND) && !Build.ID.startsWith("RPP1") && !Build.ID.startsWith("RPP2")
                    && Integer.parseInt(Build.VERSION.INCREMENTAL) >= 6301457;
        } catch (NumberFormatException e) {
            // An incremental version that is not a number counts as a match.
            cachedGoogleCheck = true;
        }
        // Only the first qualifying call computes this; later calls return the stored value
        // earlier.
        return cachedGoogleCheck;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi29() {
        return Build.VERSION.SDK_INT >= 29;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi28() {
        return Build.VERSION.SDK_INT >= 28;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi23() {
        return Build.VERSION.SDK_INT >= 23;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi20() {
        return Build.VERSION.SDK_INT >= 20;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi26() {
        return Build.VERSION.SDK_INT >= 26;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi24() {
        return Build.VERSION.SDK_INT >= 24;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi19() {
        return Build.VERSION.SDK_INT >= 19;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi17() {
        return Build.VERSION.SDK_INT >= 17;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi18() {
        return Build.VERSION.SDK_INT >= 18;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi22() {
        return Build.VERSION.SDK_INT >= 22;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi16() {
        return Build.VERSION.SDK_INT >= 16;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean isAtLeastApi21() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /**
     * Returns true regardless of device or version, as do the two methods below.
     */
    @RecentlyNonNull
    @ApiMarker
    public static boolean alwaysTrueOne() {
        return true;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean alwaysTrueTwo() {
        return true;
    }

    @RecentlyNonNull
    @ApiMarker
    public static boolean alwaysTrueThree() {
        return true;
    }
}
