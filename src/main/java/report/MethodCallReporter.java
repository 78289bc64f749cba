/*
 * Passes a method call's event name, method name, pid and creative id to 鯵筁 under "MethodCall".
 */
package report;

import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.ut.AdUtConstants;
import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;

/**
 * 上报广告方法的调用。
 */
public class MethodCallReporter {

    public static void reportMethodCall(TanxAdSlot adSlot, String pid, BidInfo bidInfo, String method, AdUtConstants event) {
        // event must not be null, since its name() is read; a null bidInfo gives the text
        // "creative=null".
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.鯵筁("MethodCall", event.name(), method, "pid=" + pid,
                "creative=" + (bidInfo == null ? null : bidInfo.getCreativeId()));
    }
}
