/*
 * Loads ads by marking the slot and handing it, with the callback and timeout, to a new AdRequest.
 * It filters bid results by keeping items whose bid info reports a bid result, then reports and
 * tracks them.
 */
package app.ads.bid;

import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.utils.u5afdu4e5fu899bu87e1u85e4u803a_2;
import app.ad.base.BaseAdView;
import report.BidReporter;
import request.AdRequest;
import track.Tracker;

import java.util.ArrayList;
import java.util.List;

public class BidAdLoaderImpl implements BidAdLoader, u5afdu4e5fu899bu87e1u85e4u803a_2 {
    @Override
    public <T extends BaseAdView> void loadAd(TanxAdSlot adSlot, LoadCallback<T> loadCallback, long timeout) {
        adSlot.addAdSlot(2);
        AdRequest adRequest = new AdRequest();
        adRequest.sendRequest(adSlot, loadCallback, timeout);
    }

    @Override
    public void loadAdNoTimeout(TanxAdSlot adSlot, LoadCallback loadCallback) {
        // Passes 0 as the timeout; what zero means is decided by AdRequest.
        loadAd(adSlot, loadCallback, 0);
    }

    @Override
    public <T extends BaseAdView> void filterBidResults(List<T> adItems, ResultCallback<T> resultCallback) {
        // With no callback, nothing is filtered, reported or tracked.
        if (null != resultCallback) {
            // Keep only the items that carry a bid result
            List<T> items = new ArrayList<>();
            if (null != adItems) {
                for (T item : adItems) {
                    if (null != item.getBidInfo() && item.getBidInfo().isBidResult()) {
                        items.add(item);
                    }
                }
            }
            // The callback gets the filtered list before reporting and tracking run, and gets an
            // empty list when adItems is null.
            resultCallback.onResult(items);
            // The reporter gets the full unfiltered list, which may be null, while the tracker
            // gets only the kept items.
            BidReporter.report(adItems);
            Tracker.getInstance().track(items);
        }
    }
}
