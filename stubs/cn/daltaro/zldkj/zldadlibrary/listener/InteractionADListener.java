// Stand-in for the ad library's listener (the ad library can't be had here): called members only.
package cn.daltaro.zldkj.zldadlibrary.listener;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public interface InteractionADListener {

    void onAdLoad(int sdkChannel, TTNativeExpressAd ttAd, UnifiedInterstitialAD gdtAd);

    void onAdShow();

    void onAdClicked();

    void onADClosed();

    void onAdError();
}
