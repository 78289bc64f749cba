/*
 * Passes the number of ad items of one bid to 鯵筁 under "Bid" as "items=" text.
 */
package report;

import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;

import java.util.List;

import app.ad.base.BaseAdView;

/**
 * 上报一次竞价拿到的广告。
 */
public class BidReporter {

    public static <T extends BaseAdView> void report(List<T> adItems) {
        // A null list counts as 0.
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.鯵筁("Bid", "items=" + (adItems == null ? 0 : adItems.size()));
    }
}
