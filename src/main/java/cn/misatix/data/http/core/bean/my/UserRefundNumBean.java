/*
 * Holds one refund entry's int status; getUserRefundNumList returns a list of these.
 */
package cn.misatix.data.http.core.bean.my;

/**
 * 退款记录
 */
public class UserRefundNumBean {

    private int status;

    public int getStatus() {
        return status;
    }

}
