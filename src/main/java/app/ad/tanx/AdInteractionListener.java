/*
 * Callback contract reporting ad clicks and impressions for any ad view type extending BaseAdView.
 */
package app.ad.tanx;

import com.alimm.tanx.core.ad.view.TanxAdView;

import app.ad.base.BaseAdView;

public interface AdInteractionListener<T extends BaseAdView> {

    void onAdClicked(TanxAdView adView, T nativeAdView);

    void onAdShow(T nativeAdView);
}
