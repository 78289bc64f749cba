package cn.misatix.data.http.core.bean.other;

/**
 * 开通会员引导配置
 */
public class VipGuideConfigBean {

    private int countdown;
    private int is_show;
    private String text;

    public int getCountdown() {
        return countdown;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getText() {
        return text;
    }

}
