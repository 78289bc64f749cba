/*
 * Wraps a private SharedPreferences file named oss_android_sdk_sp as a lazily created singleton.
 * It offers string put, remove and lookup by key, plus a check for whether a key is present.
 * Writes use commit, so each change is stored synchronously before the method returns.
 */
package com.alibaba.sdk.android.oss.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class u6cebu65d0u6038u5e04u6a16u5465u86c2_2 {
    public static u6cebu65d0u6038u5e04u6a16u5465u86c2_2 輒俤断娀;
    public SharedPreferences 阶晛狢书衚卂鉄;

    public u6cebu65d0u6038u5e04u6a16u5465u86c2_2(Context context) {
        this.阶晛狢书衚卂鉄 = context.getSharedPreferences("oss_android_sdk_sp", Context.MODE_PRIVATE);
    }

    public static u6cebu65d0u6038u5e04u6a16u5465u86c2_2 鯵筁(Context context) {
        if (輒俤断娀 == null) {
            synchronized (u6cebu65d0u6038u5e04u6a16u5465u86c2_2.class) {
                if (輒俤断娀 == null) {
                    // Only the first caller's context is used; later calls return this same
                    // instance whatever context they pass.
                    輒俤断娀 = new u6cebu65d0u6038u5e04u6a16u5465u86c2_2(context);
                }
            }
        }
        return 輒俤断娀;
    }

    public void 婇竹奸靜叮瘢桱諟棙挂纥苇(String key) {
        SharedPreferences.Editor editor = 阶晛狢书衚卂鉄.edit();
        editor.remove(key);
        editor.commit();
    }

    public void 衹瘹鮳艓埯择穝(String key, String value) {
        SharedPreferences.Editor editor = 阶晛狢书衚卂鉄.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String 輒俤断娀(String key) {
        // A key that is absent yields an empty string rather than null.
        return 阶晛狢书衚卂鉄.getString(key, "");
    }

    public boolean 阶晛狢书衚卂鉄(String key) {
        return 阶晛狢书衚卂鉄.contains(key);
    }
}
