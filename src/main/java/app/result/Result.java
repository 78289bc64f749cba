/*
 * Exposes the Status that ResultCallbacks checks to choose between success and failure handling.
 */
package app.result;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

@app.annotation.ApiMarker
public interface Result {
    @RecentlyNonNull
    @app.annotation.ApiMarker
    Status getStatus();
}
