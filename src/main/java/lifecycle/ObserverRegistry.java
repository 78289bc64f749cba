package lifecycle;

import androidx.annotation.NonNull;

/**
 * A host that LifecycleListeners register with.
 */
public interface ObserverRegistry {
    void addObserver(@NonNull LifecycleListener listener);

    void removeObserver(@NonNull LifecycleListener listener);
}
