/*
 * User profile as the server returns it, read only through getters; PhotoRecoverPresenter stores
 * it with SPUserUitl.setData after a paid order.
 */
package cn.misatix.data.http.core.bean.auth;

/**
 * 用户详情：vip_type 0 非会员，1 黄金会员，2 钻石会员；vip_end_time 为秒
 */
public class UserDetailBean {

    private String user_id;
    /**
     * Kept apart from user_id; callers pick which of the two to show.
     */
    private String user_id_show;
    private String nickname;
    private String headimgurl;
    private int vip_type;
    /**
     * In seconds, so multiply by 1000 before comparing it with System.currentTimeMillis(); 0 if
     * the field is missing.
     */
    private long vip_end_time;
    private int is_all_lift_vip;
    private int is_try_vip;
    private int today_free_can_num;
    private int today_free_total_num;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_id_show() {
        return user_id_show;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getVip_type() {
        return vip_type;
    }

    public long getVip_end_time() {
        return vip_end_time;
    }

    public int getIs_all_lift_vip() {
        return is_all_lift_vip;
    }

    public int getIs_try_vip() {
        return is_try_vip;
    }

    public int getToday_free_can_num() {
        return today_free_can_num;
    }

    public int getToday_free_total_num() {
        return today_free_total_num;
    }

}
