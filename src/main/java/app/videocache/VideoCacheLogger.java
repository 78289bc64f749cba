/*
 * Builds a new TaggedLogger on each forTag call; log forwards messages under the fixed
 * "VideoCache" tag through the same helper that info uses.
 */
package app.videocache;

import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;

public class VideoCacheLogger {

    public static TaggedLogger forTag(String tag) {
        return new TaggedLogger(tag);
    }

    public static void log(String... messages) {
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.鯵筁("VideoCache", messages);
    }
}
