package mapper;

import com.google.android.gms.common.api.Status;

/**
 * Turns a failed Status into the exception to report.
 */
public interface BasePresenter {
    Exception convert(Status status);
}
