package core;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's Application: it holds the one application Context that the whole app reads through
 * {@link #getContext()}.
 */
public class AppContext extends Application {

    public static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The Application itself, so it serves where a Context or an Application is asked for.
     */
    public static AppContext getContext() {
        return instance;
    }

    /**
     * The app's id at the Huawei app market, from the manifest's meta-data, or null when none is set.
     */
    public static String getAppId() {
        try {
            Bundle meta = instance.getPackageManager().getApplicationInfo(instance.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString("com.huawei.hms.client.appid");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
