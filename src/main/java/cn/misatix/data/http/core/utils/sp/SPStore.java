package cn.misatix.data.http.core.utils.sp;

import com.blankj.utilcode.util.SPUtils;

/**
 * 按默认值的类型读写一个 SharedPreferences 文件
 */
class SPStore {

    static Object get(SPUtils sp, String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, null);
    }

    static void set(SPUtils sp, String key, Object object) {
        if (object instanceof String) {
            sp.put(key, (String) object);
        } else if (object instanceof Integer) {
            sp.put(key, (Integer) object);
        } else if (object instanceof Boolean) {
            sp.put(key, (Boolean) object);
        } else if (object instanceof Float) {
            sp.put(key, (Float) object);
        } else if (object instanceof Long) {
            sp.put(key, (Long) object);
        } else {
            sp.put(key, String.valueOf(object));
        }
    }
}
