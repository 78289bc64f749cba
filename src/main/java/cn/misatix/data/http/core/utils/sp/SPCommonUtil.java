/*
 * Stores configuration that is not tied to a user in the "common_data" preferences file through
 * SPStore; setCommonList flattens server config entries into it, one key each.
 */
package cn.misatix.data.http.core.utils.sp;

import android.content.SharedPreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.List;

import cn.misatix.data.http.core.bean.main.CommonListBean;

/**
 * 与用户无关的配置（服务端通用配置、权限记录等）
 */
public class SPCommonUtil {

    private static final String FILE_NAME = "common_data";

    private static SharedPreferences sp() {
        return SPStore.open(FILE_NAME);
    }

    public static Object get(String key, Object defaultObject) {
        return SPStore.get(sp(), key, defaultObject);
    }

    public static void set(String key, Object object) {
        SPStore.set(sp(), key, object);
    }

    /**
     * 保存服务端通用配置：每项按其 key 保存，数字存为 int，布尔存为 boolean，其余存为字符串
     */
    public static void setCommonList(List<CommonListBean> list) {
        for (CommonListBean bean : list) {
            JsonElement value = bean.getValue();
            // Entries without a key, or with a null or JSON null value, are skipped, so any
            // earlier stored value for that key stays.
            if (bean.getKey() == null || value == null || value.isJsonNull()) {
                continue;
            }
            // A JSON array or object is not a primitive, so it is stored as its JSON text.
            if (value.isJsonPrimitive()) {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                // Numbers are read with getAsInt, so a fractional value such as 1.5 is stored as
                // the int 1.
                if (primitive.isNumber()) {
                    set(bean.getKey(), primitive.getAsInt());
                } else if (primitive.isBoolean()) {
                    set(bean.getKey(), primitive.getAsBoolean());
                } else {
                    set(bean.getKey(), primitive.getAsString());
                }
            } else {
                set(bean.getKey(), value.toString());
            }
        }
    }
}
