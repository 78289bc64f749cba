/*
 * Keeps per-feature usage counts in the "user_account_num" preferences file under numKey keys, so
 * type "3" maps to "type_3_num"; both setUserAccountNum overloads write through that key, and
 * clear empties the whole file.
 */
package cn.misatix.data.http.core.utils.sp;

import android.content.SharedPreferences;

import java.util.List;

import cn.misatix.data.http.core.bean.main.GetUserAccountNum;
import cn.misatix.data.http.core.bean.other.AddUserAppNum1Bean;

/**
 * 用户各功能的可用次数，按功能类型保存在 "type_" + 类型 + "_num"
 */
public class SPUserAccountNumUtil {

    private static final String FILE_NAME = "user_account_num";

    private static SharedPreferences sp() {
        return SPStore.open(FILE_NAME);
    }

    public static Object get(String key, Object defaultObject) {
        return SPStore.get(sp(), key, defaultObject);
    }

    public static void set(String key, Object object) {
        SPStore.set(sp(), key, object);
    }

    public static String numKey(String type) {
        return "type_" + type + "_num";
    }

    public static void setUserAccountNum(List<GetUserAccountNum> list) {
        for (GetUserAccountNum accountNum : list) {
            set(numKey(accountNum.getType()), accountNum.getNum());
        }
    }

    /**
     * The int type is turned into text first, so it writes the same key as the list overload uses
     * for that type.
     */
    public static void setUserAccountNum(int type, AddUserAppNum1Bean bean) {
        set(numKey(String.valueOf(type)), bean.getNum());
    }

    static void clear() {
        sp().edit().clear().apply();
    }
}
