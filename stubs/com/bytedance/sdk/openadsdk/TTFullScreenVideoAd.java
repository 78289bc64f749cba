// Stand-in for a Pangle SDK type (the SDK can't be had here): called members only.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {

    void showFullScreenVideoAd(Activity activity);
}
