/*
 * Single-method callback for a Result, which ResultCallbacks implements by splitting on the
 * status.
 */
package app.result;

import androidx.annotation.RecentlyNonNull;

public interface ResultCallback<R extends Result> {
    void onResult(@RecentlyNonNull R takeResult);
}
