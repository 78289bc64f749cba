/*
 * Passes a splash ad's monitor data to 鯵筁 under "SplashMonitor" as labelled texts: pid, template,
 * creative, from_type, ad_mode, the data map and the session.
 */
package report;

import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;

import java.util.Map;

/**
 * 上报开屏广告的监测数据。
 */
public class SplashReporter {

    public static void reportMonitorData(TanxAdSlot adSlot, String pid, String templateId, String creativeId,
                                         int fromType, int adMode, Map<String, Object> data, String sessionId) {
        // String.valueOf turns a null map into "null" instead of throwing.
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.鯵筁("SplashMonitor", "pid=" + pid, "template=" + templateId, "creative=" + creativeId,
                "from_type=" + fromType, "ad_mode=" + adMode, String.valueOf(data), "session=" + sessionId);
    }
}
