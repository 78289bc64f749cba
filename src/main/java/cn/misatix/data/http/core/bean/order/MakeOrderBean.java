/*
 * Read-only result of the makeOrderOf calls in ApiService; being Serializable, it can travel whole
 * in an Intent or Bundle.
 */
package cn.misatix.data.http.core.bean.order;

import java.io.Serializable;

/**
 * 下单结果
 */
public class MakeOrderBean implements Serializable {

    private String appid;
    private String form;
    /**
     * callbackGetOrderDetail posts a field of this same name.
     */
    private String order_sn;
    private String referer;
    private String url;

    public String getAppid() {
        return appid;
    }

    public String getForm() {
        return form;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getReferer() {
        return referer;
    }

    public String getUrl() {
        return url;
    }

}
