/*
 * Contract for ad loaders: start a request reporting to a listener, optionally with a timeout,
 * then release it; methods return an AdLoader for chaining.
 */
package app.ads;

import app.ad.tanx.PhotoRecoverPresenter;
import app.ad.base.BaseAdView;
import com.alimm.tanx.core.request.TanxAdSlot;

public interface AdLoader<F extends BaseAdView> {
    // 加载广告
    AdLoader load(TanxAdSlot adSlot, PhotoRecoverPresenter.LoadListener callback);

    AdLoader loadWithTimeout(TanxAdSlot adSlot, PhotoRecoverPresenter.LoadListener callback, long timeout);

    // 销毁广告
    AdLoader destroy();
}
