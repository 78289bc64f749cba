/*
 * Refund-entry settings: an int is_show flag plus the title and url strings that go with it.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 退款入口配置
 */
public class RefundConfigBean {

    private int is_show;
    private String title;
    private String url;

    public int getIs_show() {
        return is_show;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

}
