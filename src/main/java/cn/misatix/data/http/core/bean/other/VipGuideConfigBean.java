/*
 * Read-only guide settings; countdown, is_show and is_click are plain ints with no unit or allowed
 * values fixed here, alongside a text string.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 开通会员引导配置
 */
public class VipGuideConfigBean {

    private int countdown;
    private int is_show;
    private int is_click;
    private String text;

    public int getCountdown() {
        return countdown;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_click() {
        return is_click;
    }

    public String getText() {
        return text;
    }

}
