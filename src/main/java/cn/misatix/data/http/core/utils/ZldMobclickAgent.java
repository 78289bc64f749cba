/*
 * Reports Umeng analytics events whose attributes are given as alternating keys and values; both
 * public methods build the attribute map through toMap.
 */
package cn.misatix.data.http.core.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计事件：事件名加若干成对的键和值
 */
public class ZldMobclickAgent {

    public static void onEvent(Context context, String eventId, String... keyValues) {
        MobclickAgent.onEventObject(context, eventId, toMap(keyValues));
    }

    /**
     * 同 onEvent，另带上用户 id
     */
    public static void onEventOfNeesUserId(Context context, String eventId, String... keyValues) {
        Map<String, Object> map = toMap(keyValues);
        map.put("user_id", SimplifyUtil.getUserId());
        MobclickAgent.onEventObject(context, eventId, map);
    }

    private static Map<String, Object> toMap(String... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // A trailing key with no value is dropped: ("a","1","b") gives {a=1}; a repeated key keeps
        // its last value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
