/*
 * Read-only holder of pay_status, returned by both order-detail calls in ApiService.
 */
package cn.misatix.data.http.core.bean.order;

/**
 * 订单详情：pay_status 为 2 表示已支付
 */
public class CallbackGetOrderDetailBean {

    private int pay_status;

    public int getPay_status() {
        return pay_status;
    }

}
