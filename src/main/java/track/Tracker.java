/*
 * Through one shared instance, track walks a list of ads in order and, for each one, passes the
 * tag "Tracker", the word "won" and "creative=" plus the ad's creative id to a static Tanx utility
 * method.
 */
package track;

import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;

import java.util.List;

import app.ad.base.BaseAdView;

/**
 * 记下竞价胜出的广告。
 */
public class Tracker {

    public static final Tracker instance = new Tracker();

    public static Tracker getInstance() {
        return instance;
    }

    public <T extends BaseAdView> void track(List<T> adItems) {
        for (T item : adItems) {
            u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.鯵筁("Tracker", "won", "creative=" + item.getBidInfo().getCreativeId());
        }
    }
}
