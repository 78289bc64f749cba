/*
 * Splash-ad listener that adds a close callback to the generic ad interaction callbacks for
 * BaseSplashAd.
 */
package interaction;

import app.ad.tanx.AdInteractionListener;
import base.BaseSplashAd;

/**
 * 开屏广告的监听：点击、展示与关闭（跳过）。
 */
public interface RsDownloadStatus extends AdInteractionListener<BaseSplashAd> {

    void onAdClose();
}
