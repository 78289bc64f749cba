/*
 * Keeps a started, stopped or destroyed state and forwards each transition to every registered
 * LifecycleListener. It also replays the current state to any listener added later. Listeners are
 * held through a WeakHashMap-backed set, so one no longer reachable elsewhere drops out without
 * removeObserver.
 */
package lifecycle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleDispatcher implements ObserverRegistry {
    public final Set<LifecycleListener> observers = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    public boolean isStarted;
    public boolean isDestroyed;

    public void start() {
        isStarted = true;
        for (LifecycleListener lifecycleListener : ObserverUtils.CollectionUtils.getSnapshot(observers)) {
            lifecycleListener.onStart();
        }
    }

    public void stop() {
        isStarted = false;
        for (LifecycleListener lifecycleListener : ObserverUtils.CollectionUtils.getSnapshot(observers)) {
            lifecycleListener.onStop();
        }
    }

    @Override
    public void removeObserver(@NonNull LifecycleListener listener) {
        observers.remove(listener);
    }

    @Override
    public void addObserver(@NonNull LifecycleListener listener) {
        // A duplicate add leaves the set unchanged but still fires the replay callback again.
        observers.add(listener);

        // Bring the new listener up to the current state
        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    public void destroy() {
        isDestroyed = true;
        for (LifecycleListener lifecycleListener : ObserverUtils.CollectionUtils.getSnapshot(observers)) {
            lifecycleListener.onDestroy();
        }
    }
}
