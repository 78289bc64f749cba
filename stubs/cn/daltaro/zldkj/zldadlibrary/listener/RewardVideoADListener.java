// Stand-in for the ad library's listener (the ad library can't be had here): called members only.
package cn.daltaro.zldkj.zldadlibrary.listener;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public interface RewardVideoADListener {

    void onADLoad(int sdkChannel, TTRewardVideoAd ttAd, RewardVideoAD gdtAd);

    void onCached();

    void onAdShow();

    void onAdClicked();

    void onVideoComplete();

    void onReward();

    void onADClosed();

    void onAdError();
}
