/*
 * Adds show, remove, attach and detach commands to the ad callback events.
 */
package ad.feed;

public interface AdController extends AdCallback {

    void show();

    void remove();

    void detach();

    void attach();
}
