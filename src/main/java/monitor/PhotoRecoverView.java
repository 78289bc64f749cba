/*
 * Passes each url of a list to 鯵筁 with "AdMonitor" and the type as "type=" text, one call per url,
 * through one shared instance.
 */
package monitor;

import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;

import java.util.List;

/**
 * 广告监测：按类型记下一组监测地址。
 */
public class PhotoRecoverView {

    public static final PhotoRecoverView instance = new PhotoRecoverView();

    public static PhotoRecoverView getInstance() {
        return instance;
    }

    public void report(List<String> urls, int type) {
        // A null list makes no call at all.
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.鯵筁("AdMonitor", "type=" + type, url);
        }
    }
}
