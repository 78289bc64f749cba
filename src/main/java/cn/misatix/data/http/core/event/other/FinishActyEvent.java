/*
 * Event carrying one String, fixed by the constructor and returned unchanged.
 */
package cn.misatix.data.http.core.event.other;

/**
 * 关闭指定页面（页面类名）
 */
public class FinishActyEvent {

    private String actyStr;

    public FinishActyEvent(String actyStr) {
        this.actyStr = actyStr;
    }

    public String getActyStr() {
        return actyStr;
    }

}
