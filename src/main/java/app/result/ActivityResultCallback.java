/*
 * Sends a failed Status into its resolution flow when it has one, starting it against the stored
 * activity with the stored request code. Only failures with no resolution, or whose resolution
 * could not be launched, reach onUnresolvableFailure. Subclasses supply onSuccess and
 * onUnresolvableFailure.
 */
package app.result;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import app.parcel.Checks;

public abstract class ActivityResultCallback<R extends Result> extends ResultCallbacks<R> {

    public final Activity activity;
    public final int requestCode;

    public ActivityResultCallback(@RecentlyNonNull Activity activity, @RecentlyNonNull int i) {
        this.activity = Checks.checkNotNull(activity, "Activity must not be null");
        this.requestCode = i;
    }

    @Override // app.result.ResultCallbacks
    @app.annotation.ApiMarker
    public final void onFailure(@RecentlyNonNull Status status) {
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(this.activity, this.requestCode);
                return;
            } catch (IntentSender.SendIntentException e) {
                // If launching the resolution intent throws, a new Status with code 8 is reported
                // in place of the original status.
                onUnresolvableFailure(new Status(8));
                return;
            }
        }
        onUnresolvableFailure(status);
    }

    @Override
    public abstract void onSuccess(@RecentlyNonNull R takeResult);

    public abstract void onUnresolvableFailure(@RecentlyNonNull Status status);
}
