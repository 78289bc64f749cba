/*
 * One purchase row: a user_id and a goods_name, both Strings, returned in a list by
 * getPurchaseHistoryBean.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 购买记录
 */
public class PurchaseHistoryBean {

    private String user_id;
    private String goods_name;

    public String getUser_id() {
        return user_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

}
