/*
 * Reads and writes the scan settings the user chose, kept in the "set_config" preferences file,
 * with each value typed by SPStore's rules.
 */
package cn.misatix.data.http.core.utils.sp;

import android.content.SharedPreferences;

/**
 * 用户在设置页选择的扫描设置
 */
public class SPSetConfigUtil {

    private static final String FILE_NAME = "set_config";

    private static SharedPreferences sp() {
        return SPStore.open(FILE_NAME);
    }

    public static Object get(String key, Object defaultObject) {
        return SPStore.get(sp(), key, defaultObject);
    }

    public static void set(String key, Object object) {
        SPStore.set(sp(), key, object);
    }
}
