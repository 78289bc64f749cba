package lifecycle;

import android.app.Activity;

/**
 * Called once an activity is ready.
 */
public interface ActivityCallbacks {
    void onActivityReady(Activity activity);
}
