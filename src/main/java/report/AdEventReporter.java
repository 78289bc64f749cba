/*
 * Passes a splash ad's close to 鯵筁 with "AdEvent", "close", and its pid and from_type as labelled
 * texts.
 */
package report;

import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;

import base.BaseSplashAd;

/**
 * 上报广告事件。
 */
public class AdEventReporter {

    public static void reportClose(BaseSplashAd ad, int fromType) {
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.鯵筁("AdEvent", "close", "pid=" + ad.pid, "from_type=" + fromType);
    }
}
