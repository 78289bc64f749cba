// Stand-in for the Tanx ad request (the ad network can't be had here): nothing is fetched; every
// request answers the "no ad" error through the loader's callback.
package request;

import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;

import app.ad.base.BaseAdView;
import app.ads.bid.BidAdLoader;

public class AdRequest {

    public <T extends BaseAdView> void sendRequest(TanxAdSlot adSlot, BidAdLoader.LoadCallback<T> loadCallback, long timeout) {
        loadCallback.onError(new TanxError());
    }
}
