/*
 * Holds the channel in a static field that DataManager's interceptor reads on every request;
 * setChannel maps null to an empty string, so the header value is never null.
 */
package cn.misatix.data.http.core.utils;

/**
 * 请求头里带的渠道号，启动时由应用设置
 */
public class HttpDataChannelUtil {

    private static String channel = "";

    public static void setChannel(String channel) {
        HttpDataChannelUtil.channel = channel == null ? "" : channel;
    }

    public static String getChannel() {
        return channel;
    }
}
