/*
 * One shared instance forwards a monitor event in a single static Tanx utility call: the tag
 * "AdMonitor", the type's enum name, the ids prefixed "pid=" and "slot=", the extra map as text
 * ("null" when the map is null) and the button text.
 */
package tracking;

import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;
import com.tanx.exposer.achieve.AdMonitorType;

import java.util.Map;

/**
 * 上报广告的监测事件（点击等）。
 */
public class AdMonitorReporter {

    public static final AdMonitorReporter instance = new AdMonitorReporter();

    public static AdMonitorReporter getInstance() {
        return instance;
    }

    public void report(BidInfo bidInfo, String pid, String slotPid, AdMonitorType type, Map<String, String> extra, String buttonText) {
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.鯵筁("AdMonitor", type.name(), "pid=" + pid, "slot=" + slotPid, String.valueOf(extra), buttonText);
    }
}
