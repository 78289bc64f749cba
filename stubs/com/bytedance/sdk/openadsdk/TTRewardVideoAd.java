// Stand-in for a Pangle SDK type (the SDK can't be had here): only the type the app names.
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
}
