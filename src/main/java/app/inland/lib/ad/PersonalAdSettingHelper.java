package app.inland.lib.ad;

import android.app.Activity;

/**
 * The personal-ad explanation page calls back here to return to the setting screen that opened it.
 */
public class PersonalAdSettingHelper {

    public static void goBack(Activity activity) {
        activity.finish();
    }
}
