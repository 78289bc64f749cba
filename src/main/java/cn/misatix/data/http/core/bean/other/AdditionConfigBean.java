/*
 * Read-only popup settings; is_show and is_show_checkbox are ints, not booleans, so their meaning
 * depends on the values callers compare them against.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 加购弹窗配置
 */
public class AdditionConfigBean {

    /**
     * countdown is an int with no unit or range fixed here.
     */
    private int countdown;
    private String hit_bottom_txt;
    private String hit_des;
    private String hit_title;
    private int is_show;
    private int is_show_checkbox;

    public int getCountdown() {
        return countdown;
    }

    public String getHit_bottom_txt() {
        return hit_bottom_txt;
    }

    public String getHit_des() {
        return hit_des;
    }

    public String getHit_title() {
        return hit_title;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_show_checkbox() {
        return is_show_checkbox;
    }

}
