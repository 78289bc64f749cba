package core;

import android.app.Application;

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
}
