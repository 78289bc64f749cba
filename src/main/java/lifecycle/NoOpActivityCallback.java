/*
 * An ActivityCallbacks whose onActivityReady ignores the activity; the annotation limits it to API
 * level 26 (Android O) and above.
 */
package lifecycle;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.O)
public final class NoOpActivityCallback implements ActivityCallbacks {

    @Override
    public void onActivityReady(Activity activity) {
        // Do nothing
    }
}
