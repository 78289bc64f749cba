/*
 * Declares how ads are loaded for a TanxAdSlot, with or without a timeout, and how loaded items
 * are narrowed to bid winners. Load outcomes come back through LoadCallback, and filtered lists
 * come back through ResultCallback.
 */
package app.ads.bid;

import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import app.ad.base.BaseAdView;

import java.util.List;

public interface BidAdLoader {
    <T extends BaseAdView> void loadAd(TanxAdSlot adSlot, LoadCallback<T> loadCallback, long timeout);
    <T extends BaseAdView> void loadAdNoTimeout(TanxAdSlot  adSlot, LoadCallback<T> loadCallback);
    <T extends BaseAdView> void filterBidResults(List<T> adItems, ResultCallback<T> resultCallback);

    interface LoadCallback<T extends BaseAdView> {
        void onLoaded(List<T> adItems);
        void onError(TanxError error);
        /**
         * Kept apart from onError, so callers can handle a timeout differently from a failed
         * request.
         */
        void onTimeOut();
    }

    interface ResultCallback<T extends BaseAdView> {
        void onResult(List<T> adItems);
    }
}
