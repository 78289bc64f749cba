/*
 * Returned by softUpdate, with a String remark alongside the int status.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 版本更新：status 1 无更新，2 有新版本（只做标记），3 提示更新，4 强制更新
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
