/*
 * LifecycleListener extension that nests a callback reporting visibility changes as a boolean.
 */
package lifecycle;

public interface ObservableLifecycle extends LifecycleListener {
    interface StateChangeCallback {
        void onStateChanged(boolean isVisible);
    }
}
