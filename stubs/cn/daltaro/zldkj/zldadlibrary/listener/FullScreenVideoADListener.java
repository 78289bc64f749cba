// Stand-in for the ad library's listener (the ad library can't be had here): called members only.
package cn.daltaro.zldkj.zldadlibrary.listener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public interface FullScreenVideoADListener {

    void onADLoad(int sdkChannel, TTFullScreenVideoAd ttAd, UnifiedInterstitialAD gdtAd);

    void onCached();

    void onAdShow();

    void onAdClicked();

    void onVideoComplete();

    void onReward();

    void onADClosed();

    void onAdError();
}
