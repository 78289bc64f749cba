package lifecycle;

/**
 * Told when the host it is registered with starts, stops and is destroyed.
 */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
