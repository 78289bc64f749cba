/*
 * Read-only holder of one content string, returned by getCommentRandomBean.
 */
package cn.misatix.data.http.core.bean.order;

/**
 * 随机好评文案
 */
public class GetCommentRandomBean {

    private String content;

    public String getContent() {
        return content;
    }

}
