package cn.misatix.data.http.core.bean.other;

/**
 * 版本更新：status 0 无更新，1 有更新，2 强制更新
 */
public class SoftUpdateBean {

    private String remark;
    private int status;

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

}
