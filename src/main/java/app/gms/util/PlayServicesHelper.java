/*
 * Wraps Google Play services availability checks, with most methods delegating straight to
 * u9636u665bu72e2u4e66u885au5342u9244_2. The error-resolution path is built locally:
 * getErrorPendingIntent goes through buildErrorPendingIntent to buildErrorIntent, which maps codes
 * 1 and 2 to a settings or store intent and code 3 to a launch intent, with buildTag naming the
 * store request. getAvailabilityStatus passes PLAY_SERVICES_VERSION_CODE through resolveErrorCode.
 * A shared INSTANCE is returned by getInstance, although the public constructor also allows
 * separate instances.
 */
package app.gms.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.u9636u665bu72e2u4e66u885au5342u9244_2;

import app.annotation.ApiMarker;
import app.parcel.IntentFactory;
import app.parcel.InternalApi;
import app.parcel.SinceAnnotation;
import app.pm.PackageInfoHelper;
import app.util.KeepAnnotation;
import app.util.NetworkChecker;

@ApiMarker
@InternalApi
public class PlayServicesHelper {

    @ApiMarker
    public static final String EMPTY_TAG = "";
    @ApiMarker
    public static final String EMPTY_LABEL = "";

    /**
     * Target package of both the store intent and the launch intent built in buildErrorIntent.
     */
    @RecentlyNonNull
    @ApiMarker
    public static final String GMS_PACKAGE = "com.google.android.gms";
    @RecentlyNonNull
    @ApiMarker
    public static final String VENDING_PACKAGE = "com.android.vending";
    /**
     * Read from the delegate class's static field when this class initialises; it is embedded in
     * every tag from buildTag and used by getAvailabilityStatus.
     */
    @RecentlyNonNull
    @ApiMarker
    public static final int PLAY_SERVICES_VERSION_CODE = u9636u665bu72e2u4e66u885au5342u9244_2.阶晛狢书衚卂鉄;
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    public static final PlayServicesHelper INSTANCE = new PlayServicesHelper();

    @ApiMarker
    public PlayServicesHelper() {
    }

    @RecentlyNonNull
    @ApiMarker
    public static PlayServicesHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Builds gcore_<version>-<tag>-<package>-<versionCode>, keeping every dash even when a segment
     * is empty. For example, a null context with tag "x" gives gcore_<version>-x-- because both
     * the package and versionCode segments are skipped.
     */
    @KeepAnnotation
    public static String buildTag(@Nullable Context context, @Nullable String targetTag) {
        StringBuilder builder = new StringBuilder();
        builder.append("gcore_");
        builder.append(PLAY_SERVICES_VERSION_CODE);
        builder.append("-");
        if (!TextUtils.isEmpty(targetTag)) {
            builder.append(targetTag);
        }
        builder.append("-");
        if (context != null) {
            builder.append(context.getPackageName());
        }
        builder.append("-");
        if (context != null) {
            try {
                // A NameNotFoundException leaves the last segment empty, so the tag simply ends
                // with a dash.
                builder.append(PackageInfoHelper.getPackageManager(context).getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return builder.toString();
    }

    @Deprecated
    @RecentlyNullable
    @ApiMarker
    @InternalApi
    public Intent getErrorIntent(@RecentlyNonNull int errorCode) {
        // With a null context, codes 1 and 2 always take the store-intent branch, and the tag
        // carries no package fields.
        return buildErrorIntent(null, errorCode, null);
    }

    /**
     * Exceptions thrown by the delegate propagate unchanged to the caller, which must handle both
     * declared types.
     */
    @ApiMarker
    public void ensureGooglePlayServices(@RecentlyNonNull Context context, @RecentlyNonNull int error) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        u9636u665bu72e2u4e66u885au5342u9244_2.鯵筁(context, error);
    }

    @RecentlyNonNull
    @ApiMarker
    public boolean isUserRecoverableError(@RecentlyNonNull int error) {
        return u9636u665bu72e2u4e66u885au5342u9244_2.陎語傾欃詧舊抲(error);
    }

    @RecentlyNonNull
    @ApiMarker
    @InternalApi
    public boolean isServiceError(@RecentlyNonNull Context context, @RecentlyNonNull int error) {
        return u9636u665bu72e2u4e66u885au5342u9244_2.岱伂鈕遚俘挂魨坮艺韂齪揑(context, error);
    }

    @RecentlyNonNull
    @ApiMarker
    public boolean isPackageInstalled(@RecentlyNonNull Context context, @RecentlyNonNull String packageName) {
        return u9636u665bu72e2u4e66u885au5342u9244_2.蒣狋崣釧陇銖軲摻(context, packageName);
    }

    @RecentlyNonNull
    @ApiMarker
    @InternalApi
    public boolean checkPlayServices(@RecentlyNonNull Context context, @RecentlyNonNull int error) {
        return u9636u665bu72e2u4e66u885au5342u9244_2.嫽也覛蟡藤耺(context, error);
    }

    @NonNull
    @ApiMarker
    public String getErrorString(@RecentlyNonNull int error) {
        return u9636u665bu72e2u4e66u885au5342u9244_2.綺礖峦(error);
    }

    @RecentlyNullable
    @ApiMarker
    public PendingIntent getErrorPendingIntent(@RecentlyNonNull Context context, @RecentlyNonNull int error, @RecentlyNonNull int requestCode) {
        return buildErrorPendingIntent(context, error, requestCode, null);
    }

    @RecentlyNullable
    @ApiMarker
    @InternalApi
    public PendingIntent buildErrorPendingIntent(@RecentlyNonNull Context context, @RecentlyNonNull int error, @RecentlyNonNull int requestCode, @Nullable String targetTag) {
        Intent intent = buildErrorIntent(context, error, targetTag);
        // Yields null when buildErrorIntent has no intent for the code; FLAG_UPDATE_CURRENT makes
        // an existing matching PendingIntent take this intent's extras.
        return (intent == null) ? null : PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @RecentlyNonNull
    @ApiMarker
    public int resolveErrorCode(@RecentlyNonNull Context context, @RecentlyNonNull int error) {
        // The delegate first resolves the given code for this context.
        final int code = u9636u665bu72e2u4e66u885au5342u9244_2.榕掾聬诘犾熷觼掠駠趱燶駎(context, error);
        // When the same check used by isServiceError reports true for the resolved code, 18 is
        // returned in its place; otherwise the resolved code is returned unchanged.
        return u9636u665bu72e2u4e66u885au5342u9244_2.岱伂鈕遚俘挂魨坮艺韂齪揑(context, code) ? 18 : code;
    }

    @RecentlyNullable
    @ApiMarker
    @InternalApi
    public Intent buildErrorIntent(@Nullable Context context, @RecentlyNonNull int errorCode, @Nullable String targetTag) {
        switch (errorCode) {
            case 1:
            case 2:
                // A non-null context with an available network gets the settings intent; otherwise
                // the store page for GMS_PACKAGE is opened, tagged through buildTag.
                if (context != null && NetworkChecker.isNetworkAvailable(context)) {
                    return IntentFactory.getSettingsIntent();
                }
                return IntentFactory.getMarketIntent(GMS_PACKAGE, buildTag(context, targetTag));
            case 3:
                return IntentFactory.getLaunchIntent(GMS_PACKAGE);
            // Every other code, including 0, yields null, which buildErrorPendingIntent passes on
            // as a null PendingIntent.
            default:
                return null;
        }
    }

    @RecentlyNonNull
    @ApiMarker
    @SinceAnnotation
    public int getAvailabilityStatus(@RecentlyNonNull Context context) {
        // Uses the version constant as the error argument, so the result follows
        // resolveErrorCode's replacement rule.
        return resolveErrorCode(context, PLAY_SERVICES_VERSION_CODE);
    }

    @RecentlyNonNull
    @ApiMarker
    @InternalApi
    public int getServicesVersion(@RecentlyNonNull Context context) {
        return u9636u665bu72e2u4e66u885au5342u9244_2.婇竹奸靜叮瘢桱諟棙挂纥苇(context);
    }

    @ApiMarker
    public void initialize(@RecentlyNonNull Context context) {
        u9636u665bu72e2u4e66u885au5342u9244_2.阶晛狢书衚卂鉄(context);
    }

    @RecentlyNonNull
    @ApiMarker
    @InternalApi
    public int isPlayServicesAvailable(@RecentlyNonNull Context context) {
        return u9636u665bu72e2u4e66u885au5342u9244_2.衹瘹鮳艓埯择穝(context);
    }

}
