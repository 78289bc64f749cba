/*
 * Reads the free export count as an int from the named SharedPreferences file.
 */
package freeuse;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 列表页的免费导出个数：由打开列表的入口给出的配置文件名（key_type_file）和键名（key_path_file）读取
 */
public class FreeUseNumUtil {

    public static int getFreeNum(String spName, String key) {
        // 没有配置时没有免费个数
        if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(key)) {
            return 0;
        }
        // The default of 0 covers a key that was never written.
        return SPUtils.getInstance(spName).getInt(key, 0);
    }
}
