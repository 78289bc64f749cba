package cn.misatix.data.http.core.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计事件：事件名加若干键值对
 */
public class ZldMobclickAgent {

    public static void onEvent(Context context, String eventId, String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEventObject(context, eventId, map);
    }

    public static void onEvent(Context context, String eventId, String key1, String value1, String key2, String value2) {
        Map<String, Object> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        MobclickAgent.onEventObject(context, eventId, map);
    }

    /**
     * 同 onEvent，另带上用户 id
     */
    public static void onEventOfNeesUserId(Context context, String eventId, String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        map.put("user_id", SimplifyUtil.getUserId());
        MobclickAgent.onEventObject(context, eventId, map);
    }
}
