/*
 * Holds what one splash ad needs while it is shown. The slot, bid info, pid and request id are
 * fixed at construction, and the listener, presenter, button text and finished flag are filled in
 * later. Subclasses supply the view binding and the click action. This base builds the monitor
 * extras and reports its ids and finished state.
 */
package base;

import android.view.View;

import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.ut.AdUtConstants;
import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;

import java.util.HashMap;
import java.util.Map;

import app.ad.base.BaseAdView;
import interaction.RsDownloadStatus;
import landing.PhotoRecoverPresenter;

/**
 * 开屏广告的基础：广告位、竞价信息、请求 id，绑定的监听与落地页请求。
 */
public abstract class BaseSplashAd implements BaseAdView {

    public final TanxAdSlot adSlot;
    public final BidInfo bidInfo;
    public final String pid;
    public final String reqId;
    public RsDownloadStatus adList;
    public PhotoRecoverPresenter photoRecoverPresenter;
    public String buttonText;
    public boolean finished;

    public BaseSplashAd(TanxAdSlot adSlot, BidInfo bidInfo, String pid, String reqId) {
        this.adSlot = adSlot;
        this.bidInfo = bidInfo;
        this.pid = pid;
        this.reqId = reqId;
    }

    @Override
    public BidInfo getBidInfo() {
        return bidInfo;
    }

    /**
     * Returns the same bid info as getBidInfo, unchanged.
     */
    public BidInfo getSanitizedBidInfo() {
        return bidInfo;
    }

    public abstract void bindSplashAdView(TanxAdView adView, View adContainerView, View skipView, RsDownloadStatus listener);

    public abstract AdUtConstants getClickAction();

    /**
     * Each call builds a new map: action "click" with reqId "r1" gives {action=click, req_id=r1},
     * and a null reqId is stored as a null value.
     */
    public Map<String, String> getMonitorExtraMap(String action) {
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("req_id", reqId);
        return map;
    }

    /**
     * 开屏播完时上报一次。
     */
    public void triggerReport() {
        // finished is read at call time, so the report carries whatever value a caller set before
        // this call.
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.鯵筁("TanxSplashAd",
                "pid=" + pid, "reqId=" + reqId, "finished=" + finished);
    }
}
