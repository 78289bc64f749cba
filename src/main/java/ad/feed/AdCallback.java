/*
 * Receives ad playback position updates, ad completion, and keyed event parameter maps.
 */
package ad.feed;

import java.util.Map;

public interface AdCallback {
    void onDurationUpdated(long currentPosition);

    void onAdEnded();

    void onEvent(Map<String, Object> params);

}
