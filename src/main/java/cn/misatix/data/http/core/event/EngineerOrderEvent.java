package cn.misatix.data.http.core.event;

/**
 * 工程师服务已下单
 */
public class EngineerOrderEvent {
}
