/*
 * Callbacks from a TanxAdView: download started, with its action URL and button text, and ad
 * closed.
 */
package ad.download;

import com.alimm.tanx.core.ad.view.TanxAdView;

/**
 * 开屏广告视图上的交互：点击打开落地页，点击后上报。
 */
public interface AdInteractionListener {

    void onDownloadStarted(TanxAdView adView, String actionUrl, String buttonText);

    void onAdClosed();
}
