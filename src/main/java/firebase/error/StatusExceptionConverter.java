/*
 * Maps a Play services Status to a Firebase exception that carries the status message.
 */
package firebase.error;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;

import app.annotation.ApiMarker;
import mapper.BasePresenter;

@ApiMarker
public class StatusExceptionConverter implements BasePresenter {
  @RecentlyNonNull
  @Override
  public Exception convert(@RecentlyNonNull Status status) {
    // Code 8 yields a plain FirebaseException; every other code, success included, yields
    // FirebaseApiNotAvailableException.
    return status.getStatusCode() == 8
        ? new FirebaseException(status.getStatusMessage())
        : new FirebaseApiNotAvailableException(status.getStatusMessage());
  }
}
