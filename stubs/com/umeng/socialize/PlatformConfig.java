/*
 * Stand-in for Umeng Share's platform settings (the SDK is not served): no platform key is
 * configured here, so each platform answers an empty app id.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    public static final Map<SHARE_MEDIA, Platform> configs = new EnumMap<>(SHARE_MEDIA.class);

    public static Platform getPlatform(SHARE_MEDIA media) {
        Platform platform = configs.get(media);
        if (platform == null) {
            platform = new Platform();
            configs.put(media, platform);
        }
        return platform;
    }

    public static class Platform {
        public String appId = "";

        public String getAppid() {
            return appId;
        }
    }
}
