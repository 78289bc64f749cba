package cn.misatix.data.http.core.bean.other;

/**
 * 购买记录
 */
public class PurchaseHistoryBean {
}
