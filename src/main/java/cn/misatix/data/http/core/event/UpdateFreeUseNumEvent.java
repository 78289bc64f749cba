package cn.misatix.data.http.core.event;

/**
 * 免费次数已更新
 */
public class UpdateFreeUseNumEvent {
}
