/*
 * Carries an ad landing request: slot, pid, bid, action, target URL and button text, all fixed at
 * construction, plus a mutable map of extra report parameters.
 */
package landing;

import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.ut.AdUtConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 打开落地页的请求：广告位、竞价信息、交互方式、落地页地址与按钮文字，另带上报参数。
 */
public class PhotoRecoverPresenter {

    public final TanxAdSlot adSlot;
    public final String pid;
    public final BidInfo bidInfo;
    public final AdUtConstants action;
    public final String actionUrl;
    public final String buttonText;
    /**
     * The field is final, but the map itself can still be changed through putExtraParams.
     */
    public final Map<String, String> extraParams = new HashMap<>();

    public PhotoRecoverPresenter(TanxAdSlot adSlot, String pid, BidInfo bidInfo, AdUtConstants action, String actionUrl, String buttonText) {
        this.adSlot = adSlot;
        this.pid = pid;
        this.bidInfo = bidInfo;
        this.action = action;
        this.actionUrl = actionUrl;
        this.buttonText = buttonText;
    }

    /**
     * Copies every entry in; a key that is already present takes the new value, and a null map
     * throws a NullPointerException.
     */
    public void putExtraParams(Map<String, String> params) {
        extraParams.putAll(params);
    }
}
