/*
 * Routes a delivered Result by its Status: successful results go to onSuccess, and other results
 * go to onFailure and are then released if they are Releasable.
 */
package app.result;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {

    public abstract void onSuccess(@RecentlyNonNull R takeResult);

    public abstract void onFailure(@RecentlyNonNull Status takeStatus);

    @Override // app.result.ResultCallback
    @app.annotation.ApiMarker
    public final void onResult(@RecentlyNonNull R takeResult) {
        Status status = takeResult.getStatus();
        if (status.isSuccess()) {
            onSuccess(takeResult);
            return;
        }
        onFailure(status);
        // Release happens only on the failure path, so a successful result is passed on
        // unreleased; a RuntimeException from release is caught here and does not leave onResult.
        if (takeResult instanceof Releasable) {
            try {
                ((Releasable) takeResult).release();
            } catch (RuntimeException e) {
                String valueOf = String.valueOf(takeResult);
                new StringBuilder(valueOf.length() + 18).append("Unable to release ").append(valueOf);
            }
        }
    }
}
