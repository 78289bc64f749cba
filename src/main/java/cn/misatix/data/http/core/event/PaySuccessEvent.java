package cn.misatix.data.http.core.event;

/**
 * 支付成功
 */
public class PaySuccessEvent {
}
