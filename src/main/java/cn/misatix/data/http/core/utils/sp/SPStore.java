/*
 * Opens a private SharedPreferences file by name through the application context and reads or
 * writes one value, choosing the typed accessor from the value's runtime type; the package's
 * preference helpers all delegate here.
 */
package cn.misatix.data.http.core.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppContext;

/**
 * 按默认值的类型读写一个 SharedPreferences 文件
 */
class SPStore {

    static SharedPreferences open(String fileName) {
        return AppContext.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    static Object get(SharedPreferences sp, String key, Object defaultObject) {
        // The default's type picks the getter, so reading a key stored as another type, such as
        // getInt on a string, throws ClassCastException; a null or unsupported default reads a
        // string with a null default.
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

    static void set(SharedPreferences sp, String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types are stored as their String.valueOf text, and null removes the key.
            editor.putString(key, object == null ? null : String.valueOf(object));
        }
        editor.apply();
    }
}
