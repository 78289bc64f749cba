package firebase.error;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;

import annotation.ApiMarker;
import mapper.BasePresenter;

@ApiMarker
public class StatusExceptionConverter implements BasePresenter {
  @RecentlyNonNull
  @Override
  public Exception convert(@RecentlyNonNull Status status) {
    // Status code 8 becomes FirebaseException; every other code becomes
    // FirebaseApiNotAvailableException.
    return status.婇竹奸靜叮瘢桱諟棙挂纥苇() == 8
        ? new FirebaseException(status.绗窱镘跋())
        : new FirebaseApiNotAvailableException(status.绗窱镘跋());
  }
}
