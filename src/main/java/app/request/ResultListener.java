/*
 * Callback that receives a result packed in an Android Bundle.
 */
package app.request;

import android.os.Bundle;

public interface ResultListener {
    void onResult(Bundle bundle);
}
