package cn.misatix.data.http.core.event;

/**
 * 客服配置已更新
 */
public class UpdateServiceConfigEvent {
}
