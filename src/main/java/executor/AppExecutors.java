/*
 * Lazily creates one shared instance holding a pool of three background threads and an executor
 * that posts to the main looper. Callers do the work on the first and hand results to the UI
 * through the second.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A background executor for decoding and file work, and the main thread as an executor.
 */
public class AppExecutors {
    private static AppExecutors instance;
    /**
     * At most three tasks run at once; the rest wait in the queue.
     */
    private final Executor executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainExecutor = mainHandler::post;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }
}
