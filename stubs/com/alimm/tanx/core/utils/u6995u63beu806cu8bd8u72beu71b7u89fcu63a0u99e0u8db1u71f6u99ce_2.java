// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the SDK's log helper, under the
// names the app's Tanx classes call; every call goes to android.util.Log under the given tag.
package com.alimm.tanx.core.utils;

import android.text.TextUtils;
import android.util.Log;

public class u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2 {

    public static final String TAG = "TanxSDK";

    public static void 鯵筁(String tag, String... messages) {
        Log.i(tag, join(messages));
    }

    public static void 梼栕宜嵵繼閤椟烑铈豋痢向(String tag, String... messages) {
        Log.d(tag, join(messages));
    }

    public static void 陎語傾欃詧舊抲(String tag, String... messages) {
        Log.w(tag, join(messages));
    }

    public static void 泫旐怸帄樖呥蛂(String tag, String... messages) {
        Log.e(tag, join(messages));
    }

    public static void 阶晛狢书衚卂鉄(String tag, String... messages) {
        Log.v(tag, join(messages));
    }

    public static void 襐齽瀨姱樯邇瑷欈圛勾嗢(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void 衹瘹鮳艓埯择穝(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static String 崚肱屮慨廣秧氼罠弦榠(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    private static String join(String... messages) {
        return messages == null ? "" : TextUtils.join(" ", messages);
    }
}
