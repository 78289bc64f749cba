/*
 * Keeps the logged-in user's profile in the "user_data" preferences file: setData copies each user
 * detail field to a fixed key, with the head image URL under "iocn_url", and clearLocalData
 * empties this file and the usage counts file.
 */
package cn.misatix.data.http.core.utils.sp;

import android.content.SharedPreferences;

import cn.misatix.data.http.core.bean.auth.UserDetailBean;

/**
 * 登录用户的资料与凭证；退出登录时清空
 */
public class SPUserUitl {

    private static final String FILE_NAME = "user_data";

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
     * 保存用户详情
     */
    public static void setData(UserDetailBean bean) {
        set("user_id", bean.getUser_id());
        set("user_id_show", bean.getUser_id_show());
        set("nickname", bean.getNickname());
        set("iocn_url", bean.getHeadimgurl());
        set("vip_type", bean.getVip_type());
        set("vip_end_time", bean.getVip_end_time());
        set("is_all_lift_vip", bean.getIs_all_lift_vip());
        set("is_try_vip", bean.getIs_try_vip());
        set("today_free_can_num", bean.getToday_free_can_num());
        set("today_free_total_num", bean.getToday_free_total_num());
    }

    /**
     * 清空本地登录信息与次数
     */
    public static void clearLocalData() {
        // apply updates the in-memory values at once and writes to disk later, so reads made right
        // after already see the cleared state.
        sp().edit().clear().apply();
        SPUserAccountNumUtil.clear();
    }
}
