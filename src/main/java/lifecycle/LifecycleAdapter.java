package lifecycle;

import androidx.annotation.NonNull;

/**
 * ObserverRegistry that keeps no listeners: each added listener gets onStart at once, and removal
 * does nothing.
 */
public class LifecycleAdapter implements ObserverRegistry {

    @Override
    public void addObserver(@NonNull LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public void removeObserver(@NonNull LifecycleListener listener) {
    }
}
